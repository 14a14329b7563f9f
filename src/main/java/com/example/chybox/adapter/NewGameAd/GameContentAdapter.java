/*
 * Binds new-game entries into item_new_game rows: icon, name, category, size, up to three tags,
 * and a download or open label. When an entry carries a video object, the row also shows a cover
 * image in its video area. One WlMedia player from the caller is shared by every row, so the
 * speaker button on any row mutes or unmutes that single player. Rows without video get a top,
 * bottom or plain white background chosen by their position in the data.
 */
package com.example.chybox.adapter.NewGameAd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.respon.NewGameContent.DataDTO;
import com.example.chybox.respon.NewGameContent.ShouyouCategoryDTO;
import com.example.chybox.respon.NewGameContent.ShouyouVideoDTO;
import com.example.chybox.util.DensityUtil;
import com.example.chybox.util.RoundedCornersTransform;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.surface.WlSurfaceView;

import java.util.List;

public class GameContentAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    private Context mContext;
    private WlMedia wlMedia;

    public GameContentAdapter(Context context, List<DataDTO> data, WlMedia media) {
        super(R.layout.item_new_game, data);
        mContext = context;
        this.wlMedia = media;
        // Registering these ids makes the library attach click handling to those child views and
        // forward their clicks to the child-click listener set on this adapter.
        addChildClickViewIds(R.id.game_img);
        addChildClickViewIds(R.id.item_layout);
        addChildClickViewIds(R.id.video_new);
        addChildClickViewIds(R.id.voice_img);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataDTO bean) {
        View super_view = holder.getView(R.id.super_view);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) super_view.getLayoutParams();
        ImageView img_icon = holder.getView(R.id.img_icon);
        ImageView game_img = holder.getView(R.id.game_img);
        TextView down_item = holder.getView(R.id.down_item);
        ConstraintLayout layout_new_game = holder.getView(R.id.layout_new_game);
        ImageView voice_img = holder.getView(R.id.voice_img);
        WlSurfaceView video_new = holder.getView(R.id.video_new);
        TextView biaoqian1 = holder.getView(R.id.biaoqian1);
        TextView biaoqian2 = holder.getView(R.id.biaoqian2);
        TextView biaoqian3 = holder.getView(R.id.biaoqian3);
        // getBiaoqians() must be non-null, and only its first three entries are shown.
        int size = bean.getBiaoqians().size();

        // A new listener replaces the old one on every bind. The check reads the shared player's
        // current volume. At 0 it sets volume 50 and swaps the icon; at any other value it mutes
        // and swaps to the other icon.
        voice_img.setOnClickListener(v -> {
            if ( wlMedia.getVolume() ==0){
                wlMedia.setVolume(50);
                voice_img.setImageResource(R.mipmap.yxyksy);
            }else {
                wlMedia.setVolume(0);
                voice_img.setImageResource(R.mipmap.yxysybf);
            }
        });
        Glide.with(mContext).load(bean.getIcon()).into(img_icon);
        ShouyouCategoryDTO category = bean.getShouyou_category();
        String category_name = "";
        String video_img = "";
        // Falls back to an empty category name when the category or its name is null, so the label
        // is cleared on a recycled row.
        if (category != null && bean.getShouyou_category().getName() != null) {
            category_name = bean.getShouyou_category().getName();
        }
        holder.setText(R.id.name_ban, bean.getName())
                .setText(R.id.category_tx, category_name)
                .setText(R.id.size_tx, bean.getSize());
        // Tags beyond this item's count are hidden, so a recycled row shows only its own tags.
        if (size >= 1) {
            biaoqian1.setVisibility(View.VISIBLE);
            biaoqian1.setText(bean.getBiaoqians().get(0));
        } else biaoqian1.setVisibility(View.GONE);
        if (size >= 2) {
            biaoqian2.setVisibility(View.VISIBLE);
            biaoqian2.setText(bean.getBiaoqians().get(1));
        } else biaoqian2.setVisibility(View.GONE);
        if (size >= 3) {
            biaoqian3.setVisibility(View.VISIBLE);
            biaoqian3.setText(bean.getBiaoqians().get(2));
        } else biaoqian3.setVisibility(View.GONE);
        // 视频判断
        ShouyouVideoDTO video = bean.getShouyou_video();
        if (video != null) {
            String image = video.getImage();
            if (image != null) {
                video_img = image;
            }
            // The video area is shown whenever a video object exists, even when it has no cover
            // image.
            layout_new_game.setVisibility(View.VISIBLE);
            if (!video_img.isEmpty()) {
                super_view.setBackgroundResource(R.drawable.rectangle_new_game_all);
                // Sets 15dp left and right and a 12dp bottom margin by changing super_view's
                // existing layout params.
                layoutParams.setMargins(DensityUtil.dip2px(getContext(), 15), 0, DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 12));
                game_img.setVisibility(View.VISIBLE);
                RoundedCornersTransform transform = new RoundedCornersTransform(getContext(), DensityUtil.dp2px(mContext, 6));
                transform.setNeedCorner(true, true, false, false);
                // The cover is requested at 628 by 346 pixels and center-cropped. It then passes
                // through the project rounded-corner transform, built with a 6dp value and the
                // corner flags set above.
                Glide.with(mContext).load(bean.getShouyou_video().getImage())
                        .override(628, 346)
                        .transform(new CenterCrop(), transform) // 进行裁剪
                        .into(game_img);
            } else {
                game_img.setVisibility(View.GONE);
            }
        } else {
            layout_new_game.setVisibility(View.GONE);
            // indexOf returns the first element equal to bean, so an item missing from the data
            // gives -1 and falls to the middle case. For example, with five items, index 0 gets
            // the top background with no bottom margin. Index 4 gets the bottom background with a
            // 12dp bottom margin, and indexes 1 to 3 are plain white. A single-item list matches
            // index 0 first and takes the top case.
            int index = getData().indexOf(bean);
            if (index == 0) {
                super_view.setBackgroundResource(R.drawable.rectangle_new_game_top);
                layoutParams.setMargins(DensityUtil.dip2px(getContext(), 15), 0, DensityUtil.dip2px(getContext(), 15), 0);
            } else if (index == getData().size() - 1) {
                super_view.setBackgroundResource(R.drawable.rectangle_new_game_bottom);
                layoutParams.setMargins(DensityUtil.dip2px(getContext(), 15), 0, DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 12));
            } else {
                super_view.setBackgroundColor(Color.WHITE);
                layoutParams.setMargins(DensityUtil.dip2px(getContext(), 15), 0, DensityUtil.dip2px(getContext(), 15), 0);
            }
        }
        // Type 32 shows "打开" on the button; other types show "下载", also on a recycled row.
        if ( bean!=null && bean.getType()!=null && bean.getType()==32){
            down_item.setText("打开");
        } else {
            down_item.setText("下载");
        }
    }
}
