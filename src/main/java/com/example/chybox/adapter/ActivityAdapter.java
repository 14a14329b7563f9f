/*
 * Binds each news entry to one list row. The row shows the title, the description, a yyyy-MM-dd
 * date formatted from the entry's numeric time, and an image loaded from the entry's image URL.
 */
package com.example.chybox.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.News.DataDTO;
import com.example.chybox.util.Static;

import java.util.List;

public class ActivityAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    /**
     * Glide requests are tied to this context, so each image load follows that context's
     * lifecycle.
     */
    private Context mcontext;

    public ActivityAdapter(Context context,int layoutResId,@Nullable List<DataDTO> data) {
        super(layoutResId,data);
        this.mcontext=context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DataDTO dataDTO) {
        String img=dataDTO.getImage();
        baseViewHolder.setText(R.id.tx_title,dataDTO.getTitle())
                .setText(R.id.tx_content,dataDTO.getDescription())
                .setText(R.id.tx_time, Static.formatData("yyyy-MM-dd",  dataDTO.getTime().intValue()));
        ImageView imageView=baseViewHolder.getView(R.id.img_icon);
        Glide.with(mcontext).load(img).into(imageView);

    }


}
