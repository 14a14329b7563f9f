/*
 * Shows ListHotDTO entries as rows with an image, a name and a summary, or one placeholder row
 * when the list is empty. Each holder copies the HomeHotInter that is set when the holder is
 * created and forwards row clicks to it with the row position, so the listener must be set before
 * the first rows are made.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chybox.databinding.AdapterHotBinding;
import com.example.chybox.databinding.NoDataBinding;
import com.example.chybox.inter.home.HomeHotInter;
import com.example.chybox.respon.home.ListHotDTO;

import java.util.List;

public class HomeHotAdapter extends RecyclerView.Adapter {

    private List<ListHotDTO> listHotDTOS;
    private HomeHotInter homeInter;
    private Context context;

    public HomeHotAdapter(List<ListHotDTO> listHotDTOS, Context context) {
        this.listHotDTOS = listHotDTOS;
        this.context =context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any non-null list, including an empty one, gets the item layout; the no-data layout is
        // used only for a null list.
        if (listHotDTOS!=null){
            AdapterHotBinding adapterHotBinding= AdapterHotBinding.inflate(LayoutInflater.from(context),parent,false);
            return new HomeHotHolder(adapterHotBinding,homeInter);
        }else{
            NoDataBinding binding=NoDataBinding.inflate(LayoutInflater.from(context),parent,false);
            return new HomeHotHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (listHotDTOS.size()!=0){
            HomeHotHolder homeHotHolder= (HomeHotHolder) holder;
            if (homeHotHolder.binding!=null){
                // The image value goes to Glide as given, with no scheme added, and Glide's
                // default sizing fits it to the view.
                Glide.with(context).load(listHotDTOS.get(position).getImage()).into(homeHotHolder.binding.hotImg);
                homeHotHolder.binding.titleHome.setText(listHotDTOS.get(position).getName());
                homeHotHolder.binding.contentHome.setText(listHotDTOS.get(position).getSummary());

            }
        }
    }

    public void setOnItemClickListener(HomeHotInter homeInter){
        this.homeInter=homeInter;
    }

    @Override
    public int getItemCount() {
        // For an empty list this single row is an item layout that the bind step does not fill.
        if (listHotDTOS.size()!=0){
            return listHotDTOS.size();
        }
            return 1;


    }

    public class HomeHotHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HomeHotInter homeInter;
        private AdapterHotBinding binding;
        public HomeHotHolder(@NonNull AdapterHotBinding binding,HomeHotInter homeInter) {
            super(binding.getRoot());
            this.binding=binding;
            this.homeInter=homeInter;
            this.binding.getRoot().setOnClickListener(this);
            // An alpha of 50 out of 255 leaves the row background about one fifth opaque.
            this.binding.linearHot.getBackground().setAlpha(50);
        }
        public HomeHotHolder(NoDataBinding binding) {
            super(binding.getRoot());

        }
        @Override
        public void onClick(View view) {

            // The position passed on can be RecyclerView.NO_POSITION while the row is being
            // removed.
            homeInter.onItemClick(view,getAdapterPosition());
        }
    }
}
