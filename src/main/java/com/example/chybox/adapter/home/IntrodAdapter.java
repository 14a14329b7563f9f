/*
 * Shows a list of games as rows with a Glide-loaded icon and the game name, or a single no-data
 * row when the list is null or empty. getItemViewType, getItemCount and onBindViewHolder all test
 * the same null-or-empty condition, so an empty list yields one item of type 1 and no binding
 * work. Row taps go from each holder to the listener passed to setOnItemClickListener, which has
 * to be set before a game row is tapped.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.chybox.databinding.AdapterLoveBinding;
import com.example.chybox.databinding.NoDataBinding;
import com.example.chybox.inter.home.IntrodInter;
import com.example.chybox.respon.Details.GamesDTO;

import java.util.List;

public class IntrodAdapter extends RecyclerView.Adapter {
    /**
     * Stored as passed in by the constructor, so the adapter reads the caller's list object
     * directly.
     */
    private List<GamesDTO> listLikeDTOS;
    private Context context;
    private IntrodInter introdInter;


    public IntrodAdapter(List<GamesDTO> listLikeDTOS, Context context) {
        this.listLikeDTOS = listLikeDTOS;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, 0 for a non-empty list and 1 otherwise, so the whole
        // list switches layout at once.
        return listLikeDTOS != null && listLikeDTOS.size() != 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A null or empty list inflates the no-data layout; a non-empty list gets the
        // game row layout.
        if (i == 0) {
            AdapterLoveBinding loveBinding = AdapterLoveBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            HomeLoveHolder loveHolder = new HomeLoveHolder(loveBinding);
            return loveHolder;
        } else {
            NoDataBinding binding = NoDataBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            HomeLoveHolder loveHolder = new HomeLoveHolder(binding);
            return loveHolder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (listLikeDTOS != null && listLikeDTOS.size() != 0) {
            HomeLoveHolder holder = (HomeLoveHolder) viewHolder;
            // Holders built from the no-data layout leave binding null, so this guard skips them.
            if (holder.binding != null) {
                String icon = listLikeDTOS.get(i).getIcon();
                if (!icon.startsWith("http")){
                    icon = "http:"+icon;
                }
                // SIZE_ORIGINAL makes Glide decode the image at its own pixel size rather than the
                // view's size, and dontAnimate drops the fade-in.
                Glide.with(context)
                        .load(icon)
                        .dontAnimate()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(holder.binding.loveImg);
                holder.binding.loveText.setText(listLikeDTOS.get(i).getName());
            }
        }

    }

    /**
     * Only the game-row constructor stores a binding and registers the click listener, so no-data
     * rows never report clicks.
     */
    public class HomeLoveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AdapterLoveBinding binding;


        public HomeLoveHolder(@NonNull AdapterLoveBinding loveBinding) {
            super(loveBinding.getRoot());
            this.binding = loveBinding;
            binding.getRoot().setOnClickListener(this);
        }

        public HomeLoveHolder(NoDataBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, which is
            // RecyclerView.NO_POSITION while the row is being removed or the data set is changing.
            introdInter.onItemClick(v, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(IntrodInter introdInter) {
        this.introdInter = introdInter;
    }

    @Override
    public int getItemCount() {
        // Matches getItemViewType: one placeholder row stands in for a null or empty list.
        if (listLikeDTOS != null && listLikeDTOS.size() != 0) {
            return (listLikeDTOS.size());
        }
        return 1;
    }
}
