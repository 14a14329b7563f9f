/*
 * Binds the user's collected trade listings into item_deal_sh_cang rows with name, introduction,
 * listing time, price and cover image.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.shoucanglist.DataDTO;

import java.util.List;

public class DealShCangAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {

    private Context mContext;
    public DealShCangAdapter(Context context,List<DataDTO> data) {
        super(R.layout.item_deal_sh_cang,data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataDTO item) {

        ImageView imageView = holder.getView(R.id.sh_cang_img);

        // The time is prefixed with "上架时间：" and the price with "￥", so a money value of 30 shows
        // as ￥30.
        holder.setText(R.id.sh_cang_game,item.getName())
                .setText(R.id.sh_cang_content,item.getIntroduction())
                .setText(R.id.sh_cang_time,"上架时间："+item.getCreate_time())
                .setText(R.id.sh_cang_money,"￥"+item.getMoney());

        String image = item.getImage();
        // Images whose first four characters are not "http" get the "http:" scheme added; a value
        // of four characters or fewer loads nothing.
        if(image.length() > 4){
            String pre = image.substring(0,4);
            if(pre.equals("http")){
                Glide.with(mContext).load(image).into(imageView);
            }else {
                Glide.with(mContext).load("http:"+image).into(imageView);
            }
        }
    }
}
