/*
 * Binds home-page modules. Each row shows a title, an icon chosen by the module's value, an
 * auto-looping banner of swiper images, and a nested vertical game list backed by
 * ModuleListAdapter. Both banner clicks and nested list clicks open GameDetails with the chosen
 * game's gid as a string. The row layout id comes from the caller and must contain every view
 * looked up in convert.
 */
package com.example.chybox.adapter.NewHome;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.respon.NewHome.ModuleDTO;
import com.example.chybox.ui.GameDetails;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModuleAdapter extends BaseQuickAdapter<ModuleDTO, BaseViewHolder> implements OnBannerListener {
    /**
     * Held weakly so the adapter does not keep the activity reachable. get() returns null once the
     * activity has been collected.
     */
    private WeakReference<BaseActivity> activityWeakReference;
    public ModuleAdapter( BaseActivity context, int layoutResId, @Nullable List<ModuleDTO> data) {
        super(layoutResId, data);
        this.activityWeakReference = new WeakReference<>(context);
        addChildClickViewIds(R.id.ll_welcome_new);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ModuleDTO moduleDTO) {
        ImageView module_img = viewHolder.getView(R.id.module_img);
        Banner jx_ban = viewHolder.getView(R.id.jx_ban);

        RecyclerView rec_jx = viewHolder.getView(R.id.rec_jx);
        viewHolder.setText(R.id.jingXuan,moduleDTO.getTitle());
        // Only wst1 to wst4 set an icon; any other value leaves whatever image the view already
        // had.
        switch (moduleDTO.getValue()){
            case "wst1":
                module_img.setImageResource(R.mipmap.yxjsdjlpftb);
                break;
            case "wst2":
                module_img.setImageResource(R.mipmap.syczphtb);
                break;
            case "wst3":
                module_img.setImageResource(R.mipmap.syksdlbtb);
                break;
            case "wst4":
                module_img.setImageResource(R.mipmap.sydcyxtb);
                break;
        }
        // Each bind builds a new banner adapter over getSwiper(), with a circle indicator and a
        // 5000 ms loop. Banner clicks are routed to OnBannerClick.
        jx_ban.setAdapter(new BannerImageAdapter<ModuleDTO.SwiperDTO>(moduleDTO.getSwiper()) {
            @Override
            public void onBindView(BannerImageHolder holder, ModuleDTO.SwiperDTO data, int position, int size) {
                Glide.with(holder.itemView).load(data.getImage()).into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(getContext())).setLoopTime(5000).setOnBannerListener(this);
        // A fresh layout manager and list adapter are created on every bind.
        rec_jx.setLayoutManager(new LinearLayoutManager(activityWeakReference.get()));
        ModuleListAdapter listAdapter =new ModuleListAdapter(activityWeakReference.get(),moduleDTO.getList());
        rec_jx.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the same list that was given to the nested adapter,
                // captured from this bind's module.
                GameDetails.intAct(activityWeakReference.get(),moduleDTO.getList().get(position).getGid()+"");
            }
        });
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // data is the SwiperDTO the banner bound at that position. Its gid is turned into a string
        // for GameDetails.
        Integer gid = ((ModuleDTO.SwiperDTO) data).getGid();
        GameDetails.intAct(activityWeakReference.get(),gid+"");
    }
}
