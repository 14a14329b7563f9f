/*
 * Binds rebate-application records into item_fanli rows. Each row shows the game name, the rebate
 * figure and a validity range built from the start and end times, and loads the nested game's icon
 * with Glide.
 */
package com.example.chybox.adapter.NewGameAd;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.shenqingfanli.DataDTO;

import java.util.List;

public class FanliAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    private Context mContext;
    public FanliAdapter(Context context,  List<DataDTO> data) {
        super(R.layout.item_fanli, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataDTO bean) {
        // Both times are joined as "有效期：start至end" after trimming. A null time is concatenated as
        // the text "null".
        String s = bean.getStart_time();
        String s1 = bean.getEnd_time();
        // Strings of 10 chars or fewer, and null, are shown unchanged; longer ones keep only the
        // first 10 characters.
        if ( s!=null && s.length()>10){
            s = s.substring(0, 10);
        }
        if ( s1!=null && s1.length()>10){
            s1 = s1.substring(0, 10);
        }
        holder.setText(R.id.name_fanli,bean.getName()).setText(R.id.number_fanli,bean.getFl()).setText(R.id.data_fanli,"有效期："+s+"至"+s1);
        ImageView icon_fanli = holder.getView(R.id.icon_fanli);
        // The icon URL comes from the nested game object, so getShouyou() must not return null for
        // any bound item.
        Glide.with(mContext).load(bean.getShouyou().getIcon()).into(icon_fanli);
    }
}
