/*
 * Binds latest-game entries into adapter_latest rows. It normalises the icon address, shortens the
 * shelf time and rewrites the first-release text, then loads the icon with Glide.
 */
package com.example.chybox.adapter.NewHome;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.NewHome.ListLatestDTO;

import java.util.List;

public class LatestAdapter extends BaseQuickAdapter<ListLatestDTO, BaseViewHolder> {
    private Context mContext;
    public LatestAdapter(Context mContext, List<ListLatestDTO> list) {
        super(R.layout.adapter_latest, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ListLatestDTO listLatestDTO) {
        String icon = listLatestDTO.getIcon();
        // A value without an http prefix, such as one starting with two slashes, gets "http:"
        // prepended. getIcon() must be non-null.
        if ( !icon.startsWith("http")){
            icon = "http:"+icon;
        }
        String shangjia = listLatestDTO.getShangjia();
        // Strings of 8 or more characters keep only their last 8. For example, a 12-character
        // value keeps characters 5 to 12, while shorter or null values pass through unchanged.
        if ( shangjia!=null && !shangjia.isEmpty() && shangjia.length()>=8){
            shangjia = shangjia.substring(shangjia.length()-8);
        }
        ImageView latest_img= viewHolder.getView(R.id.latest_img);
        Glide.with(mContext).load(icon).into(latest_img);
        // Each 月 becomes a dot and each 日 is removed. getShoufa() must be non-null.
        viewHolder.setText(R.id.latest_shouFa,listLatestDTO.getShoufa().replace("月",".").replace("日",""))
                .setText(R.id.latest_text,listLatestDTO.getName())
                .setText(R.id.latest_data,shangjia);
    }

}
