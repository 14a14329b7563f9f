/*
 * Binds each prize record into the item_zhong_jiang row layout, showing the winner's name and the
 * points won.
 */
package com.example.chybox.adapter.chouJiang;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.zhongJiang.ZhongjiangDTO;

import java.util.List;

public class BannerTwoAdapter extends BaseQuickAdapter<ZhongjiangDTO, BaseViewHolder> {
    public BannerTwoAdapter(List<ZhongjiangDTO> data) {
        super(R.layout.item_zhong_jiang,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZhongjiangDTO item) {
        // The points text is built as "获得" + value + "积分", so a value of 50 shows as 获得50积分.
        holder.setText(R.id.tx_phone,item.getName())
                .setText(R.id.tx_jiFen,"获得"+item.getValue()+"积分");
    }
}
