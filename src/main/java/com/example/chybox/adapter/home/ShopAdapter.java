/*
 * Shows shop goods in item_shop_commod rows with market price plus a points label, name and
 * thumbnail. The duiHuan button is registered so its taps reach the adapter's child-click
 * listener.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.shopList.DataDTO;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    private Context mContext;
    public ShopAdapter(Context mContext , List<DataDTO> data) {
        super(R.layout.item_shop_commod, data);
        this.mContext = mContext;
        addChildClickViewIds(R.id.duiHuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDTO item) {

        ImageView shop_img = (ImageView)helper.getView(R.id.shop_img);
        helper.setText(R.id.shop_jiFen, item.getMarket_price()+"积分")
                .setText(R.id.shop_name,item.getGoods_name());
        String goods_thumb = item.getGoods_thumb();
        if (goods_thumb.length()>4){
            if (!goods_thumb.substring(0,4).equals("http")) {
                goods_thumb = "http:"+goods_thumb;
            }
            Glide.with(mContext).load(goods_thumb).into(shop_img);
        }


    }
}
