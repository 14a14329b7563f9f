/*
 * Binds account listings into item_account_list rows with name, game name, time, price and a cover
 * image loaded through Glide.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.accountList.DataDTO;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {

    private Context mContext;
    public AccountAdapter(Context context,List<DataDTO> data) {
        super(R.layout.item_account_list,data);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataDTO item) {

        ImageView imageView = holder.getView(R.id.acc_img);

        holder.setText(R.id.acc_game_name,item.getName())
        .setText(R.id.acc_content,item.getGname())
        .setText(R.id.acc_time,item.getTime())
          .setText(R.id.acc_money,item.getMoney());

        String image = item.getImage();
        // Images not starting with "http" are loaded with the "http:" scheme added; a value of
        // four characters or fewer loads nothing.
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
