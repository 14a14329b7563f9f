/*
 * Binds each invite record to an item_jilu row by filling the friend name, points and time.
 * BaseQuickAdapter calls convert once for every row it shows.
 */
package com.example.chybox.adapter.welfare;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.inviteJiLu.InviteJiLuRespon;

import java.util.List;

/**
 * Invite records: the invited friend, the points earned and when.
 */
public class InviteJiLuAdapter extends BaseQuickAdapter<InviteJiLuRespon, BaseViewHolder> {
    private Context mContext;

    public InviteJiLuAdapter(Context context, List<InviteJiLuRespon> data) {
        super(R.layout.item_jilu, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteJiLuRespon item) {
        // Each value goes straight from the record into its view with no formatting, and the
        // chained calls return the same holder.
        helper.setText(R.id.fri_name, item.getPet_name())
                .setText(R.id.money_num, item.getPoints())
                .setText(R.id.time_tx, item.getCreate_time());
    }
}
