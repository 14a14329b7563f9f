/*
 * Binds trade activity entries into item_dong_tai rows; each entry may be tied to a mobile game
 * and to a goods listing. The game part and the goods part are handled independently, so either
 * can be absent without affecting the other.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.DealDongTai.DataDTO;

import java.util.List;

public class DongTaiAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {

    private Context mContext;
    public DongTaiAdapter(Context context,List<DataDTO> data) {
        super(R.layout.item_dong_tai,data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataDTO item) {

        // Without a game, the game entry is made INVISIBLE, which keeps its space in the layout.
        // With a game, the icon and name are read from the game object by key, and the entry is
        // shown again because a recycled row may have hidden it.
        if(item.getShouyou()==null){
            holder.getView(R.id.game_go).setVisibility(View.INVISIBLE);
        }else {
            ImageView imageView = holder.getView(R.id.game_logo);
            Glide.with(mContext).load(item.getShouyou().getString("icon")).into(imageView);
            holder.setText(R.id.game_name,item.getShouyou().getString("name"));
            holder.getView(R.id.game_go).setVisibility(View.VISIBLE);
        }

        // With no goods, texts and image from a recycled row are cleared.
        if(item.getJiaoyi_goods()!=null){
            ImageView imageView = holder.getView(R.id.img_dong_tai);
            // The name and introduction come from the goods, while the money and time come from
            // the entry itself.
            holder.setText(R.id.game_dong_tai,item.getJiaoyi_goods().getName())
                    .setText(R.id.content_dong_tai,item.getJiaoyi_goods().getIntroduction())
                    .setText(R.id.money_dong_tai,item.getMoney())
                    .setText(R.id.time_dong_tai,item.getTime());
            String image = item.getJiaoyi_goods().getImage();
            // The goods image gets "http:" added when its first four characters are not "http";
            // values of four characters or fewer are not loaded.
            if(image.length() > 4){
                String pre = image.substring(0,4);
                if(pre.equals("http")){
                    Glide.with(mContext).load(image).into(imageView);
                }else {
                    Glide.with(mContext).load("http:"+image).into(imageView);
                }
            }
        }else {
            ImageView imageView = holder.getView(R.id.img_dong_tai);
            Glide.with(mContext).clear(imageView);
            imageView.setImageDrawable(null);
            holder.setText(R.id.game_dong_tai,"")
                    .setText(R.id.content_dong_tai,"")
                    .setText(R.id.money_dong_tai,"")
                    .setText(R.id.time_dong_tai,"");
        }
    }
}
