/*
 * Lists shop products with an image, a name and a points price. It registers the duiHuan view so
 * that taps on it reach the adapter's child-click listener.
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
import com.example.chybox.respon.haohe.ProductDTO;

import java.util.List;

public class HaoGeShopAdapter extends BaseQuickAdapter<ProductDTO, BaseViewHolder> {
    private Context mContext;

    public HaoGeShopAdapter(Context context, @Nullable List<ProductDTO> data) {
        super(R.layout.item_shop_commod, data);
        this.mContext = context;
        addChildClickViewIds(R.id.duiHuan);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ProductDTO productDTO) {
        ImageView iconImg = baseViewHolder.getView(R.id.shop_img);
        // The price text is the market price followed by the 积分 suffix.
        baseViewHolder.setText(R.id.shop_jiFen, productDTO.getMarket_price() + "积分");
        baseViewHolder.setText(R.id.shop_name, productDTO.getGoods_name());
        String imgUrl = productDTO.getGoods_thumb();
        if (imgUrl.length() > 4) {
            if (!imgUrl.startsWith("http")) {
                imgUrl = "http:" + imgUrl;
            }
            Glide.with(mContext).load(imgUrl).into(iconImg);
        }

    }
}
