/*
 * Binds one game of a home module into ii_module rows. Each row shows up to three tags, the name,
 * the category name, the size and the icon, all read from the entry's nested game object. The
 * activity is kept as a weak reference and passed to Glide for each icon load.
 */
package com.example.chybox.adapter.NewHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.respon.NewHome.ModuleDTO;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModuleListAdapter extends BaseQuickAdapter<ModuleDTO.ListDTO, BaseViewHolder> {
    private WeakReference<BaseActivity> activityWeakReference;
    public ModuleListAdapter(BaseActivity activity, @Nullable List<ModuleDTO.ListDTO> data) {
        super(R.layout.ii_module, data);
        this.activityWeakReference = new WeakReference<>(activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModuleDTO.ListDTO listDTO) {
        // The nested game and its tag list must be non-null. Only the first three tags are shown;
        // for example, a list of two shows the first two tags and hides the third view.
        int size = listDTO.getShouyou().getBiaoqians().size();
        TextView biaoqian1 = holder.getView(R.id.biaoqian1_ii);
        TextView biaoqian2 = holder.getView(R.id.biaoqian2_ii);
        TextView biaoqian3 = holder.getView(R.id.biaoqian3_ii);

        // Tags beyond the list size are hidden, so recycled rows do not keep stale tags.
        if (size >= 1) {
            biaoqian1.setVisibility(View.VISIBLE);
            biaoqian1.setText(listDTO.getShouyou().getBiaoqians().get(0));
        } else {
            biaoqian1.setVisibility(View.GONE);
        }
        if (size >= 2) {
            biaoqian2.setVisibility(View.VISIBLE);
            biaoqian2.setText(listDTO.getShouyou().getBiaoqians().get(1));
        } else {
            biaoqian2.setVisibility(View.GONE);
        }
        if (size >= 3) {
            biaoqian3.setVisibility(View.VISIBLE);
            biaoqian3.setText(listDTO.getShouyou().getBiaoqians().get(2));
        } else {
            biaoqian3.setVisibility(View.GONE);
        }
        // getShouyou_category() must also be non-null for every entry.
        holder.setText(R.id.name_ban_ii,listDTO.getShouyou().getName())
                .setText(R.id.category_tx_ii,listDTO.getShouyou().getShouyou_category().getName())
                .setText(R.id.size_tx_ii,listDTO.getShouyou().getSize());
        ImageView img_icon_ii = holder.getView(R.id.img_icon_ii);
        // The activity from the weak reference is the Glide context, so the request is tied to
        // that activity's lifecycle.
        Glide.with(activityWeakReference.get()).load(listDTO.getShouyou().getIcon()).into(img_icon_ii);
    }

}
