/*
 * Shows categories as image-and-name tiles with one highlighted selection, or a single no-data row
 * when the list is empty. The selected id decides which tile is drawn at full opacity while the
 * others are dimmed to 0.3; it is first given to the constructor and later updated on click. The
 * adapter also keeps the holder that is currently highlighted, so a new selection, whether from
 * binding or from a click, can dim the old tile directly. Clicks on a different category are
 * reported to the GameInter listener with the row position.
 */
package com.example.chybox.adapter.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.chybox.databinding.AdapterInterestBinding;
import com.example.chybox.databinding.NoDataBinding;
import com.example.chybox.inter.game.GameInter;
import com.example.chybox.respon.Category.DataDTO;

import java.util.List;

public class GameCategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DataDTO> categoryRespons;

    private GameInter gameInter;

    /**
     * Holder whose tile is drawn at full opacity; it is dimmed when another holder takes the
     * selection.
     */
    private HomeInterestHolder selected_holder;
    private String selected_id;

    public GameCategoryAdapter(List<DataDTO> categoryRespons, Context context, String id) {
        this.categoryRespons = categoryRespons;
        this.context = context;
        this.selected_id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no view-type override, so the layout is picked from the list size when the
        // holder is created. Holders copy gameInter here, so the listener must be set before rows
        // are created.
        if (categoryRespons.size() != 0) {
            //返回主界面布局
            AdapterInterestBinding adapterInterestBinding = AdapterInterestBinding.inflate(LayoutInflater.from(context), parent, false);
            return new HomeInterestHolder(adapterInterestBinding, gameInter);
        } else {
            //无数据
            NoDataBinding noDataBinding = NoDataBinding.inflate(LayoutInflater.from(context), parent, false);
            return new HomeInterestHolder(noDataBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (categoryRespons.size() != 0) {

            HomeInterestHolder interestHolder = (HomeInterestHolder) holder;

            if (interestHolder.binding != null) {
                DataDTO data = categoryRespons.get(position);
                String imgStr = data.getImage();
                // An image string whose first four characters are not "http" gets the "http:"
                // scheme added; strings of four characters or fewer are passed on unchanged.
                if (imgStr.length() > 4) {
                    String pre = imgStr.substring(0, 4);

                    if (!pre.equals("http")) {
                        imgStr = "http:" + imgStr;
                    }
                }
                // Loaded at the image's original size.
                Glide.with(context).load(imgStr).dontAnimate().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(interestHolder.binding.interestImg);
                interestHolder.binding.interestText.setText(data.getName());
                // With a selected id of "5", the row whose id is "5" becomes the selected holder
                // at alpha 1.0 and every other bound row gets 0.3; with no selected id, all rows
                // are dimmed.
                if (selected_id != null && !selected_id.isEmpty()) {
                    if (selected_id.equals(data.getId())) {
                        //当前是选定项
                        if (selected_holder != null) {
                            selected_holder.binding.superView.setAlpha(0.3f);
                        }
                        selected_holder = interestHolder;

                        interestHolder.binding.superView.setAlpha(1.0f);
                    } else {
                        interestHolder.binding.superView.setAlpha(0.3f);
                    }
                } else {
                    interestHolder.binding.superView.setAlpha(0.3f);
                }
            }
        }

    }




    public void setOnItemClickListener(GameInter gameInter) {
        this.gameInter = gameInter;
    }

    //返回item个数
    @Override
    public int getItemCount() {
        if (categoryRespons.size() != 0) {
            return categoryRespons.size();
        } else {
            // One row is still reported for an empty list, so the no-data placeholder is shown.
            return 1;
        }

    }

    //列表项的ViewHolder
    public class HomeInterestHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private GameInter homeInter;
        private AdapterInterestBinding binding;

        public HomeInterestHolder(@NonNull AdapterInterestBinding binding, GameInter homeInter) {
            super(binding.getRoot());
            this.binding = binding;
            this.homeInter = homeInter;
            binding.getRoot().setOnClickListener(this);
        }

        public HomeInterestHolder(@NonNull NoDataBinding noDataBinding) {
            super(noDataBinding.getRoot());
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Clicking the category that is already selected does nothing. Otherwise the highlight
            // moves to this holder, the id is stored so later rebinds keep it, and the listener is
            // told.
            if (selected_id == null || !selected_id.equals(categoryRespons.get(position).getId())) {
                if (selected_holder != null) {
                    selected_holder.binding.superView.setAlpha(0.3f);
                }
                selected_holder = this;
                selected_holder.binding.superView.setAlpha(1.0f);

                selected_id = categoryRespons.get(position).getId();

                homeInter.onItemClick(v, position);
            }
        }

    }
}
