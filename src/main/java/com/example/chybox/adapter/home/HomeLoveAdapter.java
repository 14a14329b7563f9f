/*
 * Shows ListLikeDTO entries as rows with an icon and a name, and falls back to one placeholder row
 * when the list is empty. The adapter reads the constructor's list directly. Each holder keeps the
 * HomeLoveInter that was set when it was created and forwards row clicks to it with the row
 * position.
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
import com.example.chybox.inter.home.HomeLoveInter;
import com.example.chybox.respon.home.ListLikeDTO;

import java.util.List;

public class HomeLoveAdapter extends RecyclerView.Adapter {

    private HomeLoveInter homeInter;
    private Context context;
    private List<ListLikeDTO> listLikeDTOS;

    public HomeLoveAdapter(List<ListLikeDTO> listLikeDTOS, Context context) {
        this.listLikeDTOS = listLikeDTOS;
        this.context=context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only a null list yields the no-data layout; an empty list's single row uses the item
        // layout and stays unbound.
        if (listLikeDTOS!=null){
            AdapterLoveBinding binding=AdapterLoveBinding.inflate(LayoutInflater.from(context),parent,false);
            return new HomeLoveHolder(binding,homeInter);
        }else{
            NoDataBinding binding=NoDataBinding.inflate(LayoutInflater.from(context),parent,false);
            return new HomeLoveHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (listLikeDTOS.size()!=0){
            HomeLoveHolder homeLoveHolder= (HomeLoveHolder) holder;
            if (homeLoveHolder.binding!=null){
                String url;
                String icon = listLikeDTOS.get(position).getIcon();
                // The image and the name are set only for icons longer than four characters; a
                // shorter icon leaves both views as they were.
                if (icon.length()>4){
                    // An icon whose first four characters are "http" is used as given; any other
                    // icon gets "http:" in front.
                    if (icon.substring(0,4).equals("http")){
                        url=icon;
                    }else{
                        url="http:"+icon;
                    }

                    // The icon loads at its original pixel size, with no fade-in.
                    Glide.with(context).load(url).dontAnimate().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).into(homeLoveHolder.binding.loveImg);
                    homeLoveHolder.binding.loveText.setText(listLikeDTOS.get(position).getName());
                }

            }
        }
    }

    /**
     * Call this before the RecyclerView creates holders, since each holder stores the listener it
     * receives in its constructor.
     */
    public void setOnItemClickListener( HomeLoveInter homeInter) {
        this.homeInter = homeInter;
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row, so the placeholder position always exists.
        if (listLikeDTOS.size()!=0){
            return listLikeDTOS.size();
        }
        return 1;
    }

    public class HomeLoveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HomeLoveInter homeInter;
        private AdapterLoveBinding binding;

        public HomeLoveHolder(@NonNull AdapterLoveBinding binding,HomeLoveInter homeInter) {
            super(binding.getRoot());
            this.binding=binding;
            this.homeInter=homeInter;
            this.binding.getRoot().setOnClickListener(this);
        }
        public HomeLoveHolder(NoDataBinding binding) {
            super(binding.getRoot());

        }

        @Override
        public void onClick(View view) {
            homeInter.onItemClick(view,getAdapterPosition());

        }
    }
}
