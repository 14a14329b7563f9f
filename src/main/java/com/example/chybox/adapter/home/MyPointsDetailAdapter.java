/*
 * Fills item_points_detail rows with each entry's time, points and type name, all set as text.
 */
package com.example.chybox.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.PointsDetailRespon;

import java.util.List;

public class MyPointsDetailAdapter extends BaseQuickAdapter<PointsDetailRespon, BaseViewHolder> {
    private Context mcontext;
    public MyPointsDetailAdapter(Context mcontext,List<PointsDetailRespon> data) {
        super(R.layout.item_points_detail, data);
        this.mcontext = mcontext;
    }

    /**
     * Values go to setText as returned, with no formatting or null handling.
     */
    @Override
    protected void convert(BaseViewHolder helper, PointsDetailRespon item) {
        helper.setText(R.id.time,item.getTime_at());
        helper.setText(R.id.point,item.getPoints());
        helper.setText(R.id.note,item.getType_name());
    }
}
