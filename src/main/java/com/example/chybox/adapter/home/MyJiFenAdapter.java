/*
 * Binds record entries into item_zj_record rows showing a formatted time, a note and a gold
 * amount.
 */
package com.example.chybox.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.ZjRecor.DataDTO;
import com.example.chybox.util.Static;

import java.util.List;

public class MyJiFenAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    private Context mContext;
    public MyJiFenAdapter(Context mContext,List<DataDTO> data) {
        super(R.layout.item_zj_record, data);
        this.mContext = mContext;
    }

    /**
     * getTime is narrowed with intValue and must not be null; the gold value is joined to "" so
     * setText gets a string and not a resource id.
     */
    @Override
    protected void convert(BaseViewHolder helper, DataDTO item) {
        // Formats getTime through Static.formatData as month-day and 24-hour clock time.
        helper.setText(R.id.tx_tim, Static.formatData("MM-dd  HH:mm",item.getTime().intValue()))
              .setText(R.id.jiang_li,item.getNote())
                .setText(R.id.ji_fen,item.getGold()+"");
    }
}
