/*
 * Binds each comment into an item_video_list row, setting its content as text and giving its point
 * value to the row's PointsView_Video.
 */
package com.example.chybox.adapter.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.pinglun.DataDTO;
import com.example.chybox.view.PointsView_Video;

import java.util.List;

public class PingLunAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    private Context mcontext;
    public PingLunAdapter(Context mcontext,List<DataDTO> data) {
        super(R.layout.item_video_list, data);
        this.mcontext = mcontext;

    }

    @Override
    protected void convert(BaseViewHolder helper, DataDTO item) {
        // The row's pointsView_video view must be a PointsView_Video, otherwise this cast throws
        // ClassCastException.
        PointsView_Video pointsView_video = (PointsView_Video) helper.getView(R.id.pointsView_video);
        helper.setText(R.id.tx_video_list,item.getContent());
        pointsView_video.setPoint(item.getPoint());
    }

}
