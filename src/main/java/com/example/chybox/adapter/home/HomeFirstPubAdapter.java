/*
 * Shows a list of ListLatestDTO entries as RecyclerView rows, each filled with an icon, a release
 * label, a name and a shortened listing date. The list passed to the constructor is kept by
 * reference and read on every call, and an empty list still reports one row. Row clicks go from a
 * holder to the HomeLatestInter it copied at creation, so setOnItemClickListener must run before
 * the first holders are made.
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
import com.example.chybox.databinding.AdapterLatestBinding;
import com.example.chybox.databinding.NoDataBinding;
import com.example.chybox.inter.home.HomeLatestInter;
import com.example.chybox.respon.home.ListLatestDTO;

import java.util.List;

public class HomeFirstPubAdapter extends RecyclerView.Adapter {

    private List<ListLatestDTO> latestDTOS;
    private HomeLatestInter homeInter;
    private  Context context;

    public HomeFirstPubAdapter(List<ListLatestDTO> latestDTOS,  Context context) {
        this.latestDTOS = latestDTOS;
        this.context=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A non-null list, even an empty one, gets the item layout, so an empty list's single row
        // is an item layout that the bind step leaves unfilled; only a null list gets the no-data
        // layout.
        if (latestDTOS !=null){
            AdapterLatestBinding binding= AdapterLatestBinding.inflate(LayoutInflater.from(context),parent,false);
          return new HomeLatestHolder(binding,homeInter);
        }else{
            NoDataBinding binding=NoDataBinding.inflate(LayoutInflater.from(context),parent,false);
            return new HomeLatestHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Holders built from the no-data layout have a null binding, and the inner check skips
        // them.
        if (latestDTOS.size()!=0){
            HomeLatestHolder homeLatestHolder= (HomeLatestHolder) holder;
            if (homeLatestHolder.binding!=null){

                String url;
                String icon = latestDTOS.get(position).getIcon();
                // An icon that does not start with "http" gets "http:" put in front, which gives a
                // scheme-less path that begins with two slashes a full scheme.
                if (icon.startsWith("http")){
                    url=icon;
                }else{
                    url="http:"+icon;
                }

                String shoufa = latestDTOS.get(position).getShoufa();

                String shangjia = latestDTOS.get(position).getShangjia();
                // keep only the last five characters of the listing date
                String shangjiaTime=shangjia;
                // Null values and values shorter than five characters are shown unchanged; a
                // ten-character value keeps only characters 5 to 9.
                if ((shangjia!=null)&&(!shangjia.isEmpty()&&(shangjia.length()>=5))){
                    shangjiaTime = shangjia.substring(shangjia.length() - 5);
                }


                // SIZE_ORIGINAL loads the image at its own pixel size instead of the view's size,
                // and dontAnimate drops the fade-in on every bind.
                Glide.with(context).load(url).dontAnimate().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).into(homeLatestHolder.binding.latestImg);
                // A missing release label shows as empty; otherwise 月 becomes a dot and 日 is
                // removed, which turns a month-day label into a dotted pair of numbers.
                homeLatestHolder.binding.latestShouFa.setText(shoufa==null ? "" : shoufa.replace("月",".").replace("日",""));
                homeLatestHolder.binding.latestText.setText(latestDTOS.get(position).getName());
                homeLatestHolder.binding.latestData.setText(shangjiaTime);

            }
        }
    }

    public void setOnItemClickListener( HomeLatestInter homeInter){
        this.homeInter=homeInter;
    }

    @Override
    public int getItemCount() {
        if (latestDTOS.size()!=0){
            return  latestDTOS.size();
        }
        // Returning one here gives the RecyclerView a placeholder position even when there are no
        // entries.
        return 1;
    }
    public class HomeLatestHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private HomeLatestInter homeInter;
        private AdapterLatestBinding binding;

        public HomeLatestHolder(@NonNull AdapterLatestBinding binding,HomeLatestInter homeInter) {
            super(binding.getRoot());
            this.binding=binding;
            this.homeInter=homeInter;
            this.binding.getRoot().setOnClickListener(this);
        }
        public HomeLatestHolder(NoDataBinding binding) {
            super(binding.getRoot());

        }
        @Override
        public void onClick(View view) {

            // getAdapterPosition can return RecyclerView.NO_POSITION while the row is being
            // removed.
            homeInter.onItemClick(view,getAdapterPosition());
        }
    }
}
