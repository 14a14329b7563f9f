/*
 * Shows coupons as adapter_lijuan rows and turns copy_tx into a claim button. Its label, enabled
 * state and background follow the coupon's status. Taps on copy_tx go to whatever child-click
 * listener is set on the adapter.
 */
package com.example.chybox.adapter.welfare;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.LiJuan.DataDTO;

import java.util.List;

/**
 * Coupons: game, value, minimum spend and validity; copy_tx claims (status 1 is already claimed).
 */
public class LiJuanAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    private Context mContext;

    public LiJuanAdapter(Context context, List<DataDTO> data) {
        super(R.layout.adapter_lijuan, data);
        mContext = context;
        // Registering copy_tx makes the adapter send its taps to the child-click listener rather
        // than the row click.
        addChildClickViewIds(R.id.copy_tx);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDTO item) {
        // Money gets a yuan sign in front, and max is put inside a minimum-spend phrase.
        helper.setText(R.id.name_game, item.getGname())
                .setText(R.id.money_li, "￥" + item.getMoney())
                .setText(R.id.money_max, "满" + item.getMax() + "元可用")
                .setText(R.id.time_li, item.getTime());
        // Any status other than 1, including 0 or any other code, counts as unclaimed and leaves
        // the button active.
        boolean claimed = item.getStatus() == 1;
        TextView copyTx = helper.getView(R.id.copy_tx);
        copyTx.setText(claimed ? "已领取" : "领取");
        // A disabled button sends no click, so a claimed coupon can't be claimed twice from this
        // row. All three properties are set on every bind because a recycled row keeps the last
        // coupon's state.
        copyTx.setEnabled(!claimed);
        copyTx.setBackgroundResource(claimed ? R.drawable.rectangle_bag_yes : R.drawable.rectangle_bag);
    }
}
