/*
 * Binds each rebate application to an item_shenq_jl row. The row shows game, server and role on
 * one line, then the creation time, the server's status text and the amount with a yuan sign.
 */
package com.example.chybox.adapter.welfare;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.shenqingjilu.DataDTO;

import java.util.List;

/**
 * My rebate applications: game and role, when, the review state and the amount.
 */
public class ShenQqingJiAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    private Context mContext;

    public ShenQqingJiAdapter(Context context, List<DataDTO> data) {
        super(R.layout.item_shenq_jl, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDTO item) {
        // getShouyou() must return non-null, or binding the row throws NullPointerException. The
        // three parts are joined with two spaces.
        helper.setText(R.id.content_jil, item.getShouyou().getName() + "  " + item.getServer_name() + "  " + item.getRole_name())
                .setText(R.id.data_jl, item.getCreate_time())
                .setText(R.id.state_jil, item.getStatus_text())
                .setText(R.id.fu_chi, "￥" + item.getMoney());
    }
}
