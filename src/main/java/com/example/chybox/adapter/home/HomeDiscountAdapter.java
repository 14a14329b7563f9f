/*
 * Shows discount promotions as image cards with a title and summary, or a single no-data row when
 * the list is empty. Clicks on a card are passed, with the row position, to the HomeDiscountInter
 * listener held by that card's holder.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.chybox.databinding.AdapterDiscountBinding;
import com.example.chybox.databinding.NoDataBinding;
import com.example.chybox.inter.home.HomeDiscountInter;
import com.example.chybox.respon.home.DiscountDTO;

import java.util.List;

public class HomeDiscountAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DiscountDTO> discountDTOList;
    private HomeDiscountInter homeInter;
    public HomeDiscountAdapter(List<DiscountDTO> discountDTOList,Context context){
        this.discountDTOList = discountDTOList;
        this.context = context;
    }
    @Override
    public int getItemViewType(int position) {
        // Type 0 is a card and 1 is the placeholder; the choice depends only on whether the list
        // is empty.
        return discountDTOList.size()!=0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==0){
            //返回主界面布局
            AdapterDiscountBinding adapterDiscountBinding = AdapterDiscountBinding.inflate(LayoutInflater.from(context),parent,false);
            // The holder copies the listener at this point, so setOnItemClickListener must run
            // before cards are created; cards built earlier keep the old value.
            return new HomeDiscountHolder(adapterDiscountBinding,homeInter);
        }else{
            //无数据
            NoDataBinding noDataBinding = NoDataBinding.inflate(LayoutInflater.from(context),parent,false);
            return new HomeDiscountHolder(noDataBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(discountDTOList.size()!=0){

            HomeDiscountHolder homeDiscountHolder = (HomeDiscountHolder)holder;

            if(homeDiscountHolder.binding!=null){
                DiscountDTO discountDTO = discountDTOList.get(position);
                // The image address is loaded as given, with no scheme added.
                Glide.with(context).load(discountDTO.getImage()).into(homeDiscountHolder.binding.discountImg);
                homeDiscountHolder.binding.titleDis.setText(discountDTO.getName());
                homeDiscountHolder.binding.contentDis.setText(discountDTO.getSummary());
            }
        }

    }

    public void setOnItemClickListener(HomeDiscountInter homeInter){
        this.homeInter = homeInter;
    }

    //返回item个数
    @Override
    public int getItemCount() {

        if(discountDTOList.size()!=0){
            return discountDTOList.size();
        }else{
            // An empty list still reports one item, so the placeholder row appears.
            return 1;
        }

    }

    //列表项的ViewHolder
    public class HomeDiscountHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private HomeDiscountInter homeDiscountInter;
        private AdapterDiscountBinding binding;
        public HomeDiscountHolder(AdapterDiscountBinding binding, HomeDiscountInter homeDiscountInter){
            super(binding.getRoot());
            this.binding = binding;
            this.homeDiscountInter = homeDiscountInter;
            binding.getRoot().setOnClickListener(this);
            // Drawable alpha runs from 0 to 255, so 50 leaves the card's text background at about
            // a fifth of full opacity.
            this.binding.linearDis.getBackground().setAlpha(50);
        }

        public HomeDiscountHolder(NoDataBinding noDataBinding) {
            super(noDataBinding.getRoot());
        }

        @Override
        public void onClick(View v) {
            // Placeholder holders, and cards created before a listener was set, have no listener,
            // so the click is ignored. Exceptions thrown by the listener are caught and printed
            // rather than crashing the app.
            if(homeDiscountInter!=null){
                try{
                    homeDiscountInter.onItemClick(v,getAdapterPosition());
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
        }
    }



}
