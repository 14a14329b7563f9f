/*
 * List adapter for item_banner_2 rows that shows only each news item's title. The layout is fixed
 * in the constructor, so callers pass just the data list.
 */
package com.example.chybox.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.haohe.NewDTO;

import java.util.List;

public class BannerTwoAdapter extends BaseQuickAdapter<NewDTO, BaseViewHolder> {
    public BannerTwoAdapter(@Nullable List<NewDTO> data) {
        super(R.layout.item_banner_2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewDTO newDTO) {
        baseViewHolder.setText(R.id.tv_item,newDTO.getTitle());
    }
}
