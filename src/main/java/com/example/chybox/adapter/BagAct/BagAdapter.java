/*
 * Renders a mixed list of card-pack header rows and card rows with the library's multi-item
 * adapter, using item_bag for type ONE and adapter_bag for type TWO. Every entity is cast to
 * BagResult, so the list may hold only that type. Header rows fill name, count and icon, and card
 * rows fill name, content and usage text.
 */
package com.example.chybox.adapter.BagAct;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.Bag.BagResult;

import java.util.List;

public class BagAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
   private Context mContext ;
    /*第一级*/
    public static int ONE=0;
    /* 第二级*/
    public static int TWO=1;

    public BagAdapter(Context context,@Nullable List<MultiItemEntity> list) {
        super(list);
        addItemType(ONE,R.layout.item_bag);
        addItemType(TWO,R.layout.adapter_bag);
        mContext=context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        BagResult entity = (BagResult) multiItemEntity;
        int type = multiItemEntity.getItemType();
        // A type other than 0 or 1 leaves the row unbound.
        switch (type) {
            case 0:
                baseViewHolder.setText(R.id.name_bag, entity.getName()).setText(R.id.number_bag, entity.getLb_num() + "");
                ImageView iconImg = baseViewHolder.getView(R.id.icon_bag);
                Glide.with(mContext).load(entity.getIcon())
                        .dontAnimate().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(iconImg);
                break;
            case 1:
                baseViewHolder.setText(R.id.bagName,entity.getCardname())
                        .setText(R.id.bag_context,entity.getContent())
                        .setText(R.id.explain_tx,entity.getMeth());
                break;


        }
    }

}
