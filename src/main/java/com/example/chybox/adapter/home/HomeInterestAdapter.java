/*
 * Shows DataDTO entries as rows with an image and a name, and reveals an extra view on the last
 * row. The list reference from the constructor is read directly on each call, and an empty list
 * still reports one row. Each holder passes clicks to the HomeInterestInter it copied when it was
 * created, together with the row position.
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
import com.example.chybox.databinding.AdapterInterestBinding;
import com.example.chybox.databinding.NoDataBinding;
import com.example.chybox.inter.home.HomeInterestInter;
import com.example.chybox.respon.Category.DataDTO;

import java.util.List;

public class HomeInterestAdapter extends RecyclerView.Adapter {

    private HomeInterestInter homeInter;
    private List<DataDTO> listInterestedDTOS;
    private Context context;

    public HomeInterestAdapter(List<DataDTO> listInterestedDTOS,  Context context) {
        this.listInterestedDTOS = listInterestedDTOS;
        this.context=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only a null list gets the no-data layout; an empty list gets an item row that is left
        // unbound.
        if (listInterestedDTOS!=null){
            AdapterInterestBinding binding=AdapterInterestBinding.inflate(LayoutInflater.from(context),parent,false);
            return new HomeInterestHolder(binding,homeInter);
        }else{
            NoDataBinding binding=NoDataBinding.inflate(LayoutInflater.from(context),parent,false);
            return new HomeInterestHolder(binding);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Holders built from the no-data layout carry no binding and are skipped.
        if (listInterestedDTOS.size()!=0){
            HomeInterestHolder holder1= (HomeInterestHolder) holder;
            if (holder1.binding!=null){
                String url;
                String image = listInterestedDTOS.get(position).getImage();
                // Values of four characters or fewer, "http" itself included, load unchanged; a
                // longer value gets "http:" in front unless its first four characters are "http".
                if (image.length()>4){
                    if (image.substring(0,4).equals("http")){
                        url=image;
                    }else{
                        url="http:"+image;
                    }
                }else{
                    url=image;
                }


                // The image loads at its original pixel size, without a fade-in.
                Glide.with(context).load(url).dontAnimate().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).into(holder1.binding.interestImg);
                holder1.binding.interestText.setText(listInterestedDTOS.get(position).getName());

                // In a list of five entries only position 4 makes ltD visible; the other positions
                // leave its visibility as it is.
                if (position==listInterestedDTOS.size()-1){
                    holder1.binding.ltD.setVisibility(View.VISIBLE);

                }
            }

        }
    }

    public void setOnItemClickListener(HomeInterestInter homeInter){
        this.homeInter=homeInter;
    }

    @Override
    public int getItemCount() {
        if (listInterestedDTOS.size()!=0){
            return listInterestedDTOS.size();
        }
        return 1;
    }

    public class HomeInterestHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HomeInterestInter homeInter;
        private AdapterInterestBinding binding;

        public HomeInterestHolder(@NonNull AdapterInterestBinding binding,HomeInterestInter homeInter) {
            super(binding.getRoot());
            this.binding=binding;
            this.homeInter=homeInter;
            this.binding.getRoot().setOnClickListener(this);
        }
        public HomeInterestHolder(NoDataBinding binding) {

            super(binding.getRoot());

        }

        @Override
        public void onClick(View view) {
            // This listener is the one that was set when the holder was created; later calls to
            // setOnItemClickListener reach only holders created after them.
            homeInter.onItemClick(view,getAdapterPosition());
        }
    }
}
