/*
 * Flattens a list of card-pack groups into one list of RecyclerView rows: each group becomes a
 * header row, followed by one row per card it holds. The flattening runs once, in the constructor,
 * so later changes to the source list are not shown. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read that flattened list. Header rows show name, count and icon, and card
 * rows show name, content and usage text. The click listener has to be set before rows are
 * created, because each header holder copies it at construction.
 */
package com.example.chybox.adapter.BagAct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.chybox.databinding.AdapterBagBinding;
import com.example.chybox.databinding.ItemBagBinding;
import com.example.chybox.inter.bag.BagActInter;
import com.example.chybox.respon.Bag.BagResult;
import com.example.chybox.respon.Bag.DataDTO;
import com.example.chybox.respon.Bag.LbDTO;

import java.util.ArrayList;
import java.util.List;

public class BagActAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Rows in display order, built by handleContact; this list is the only source for count, view
     * type and binding.
     */
    private List<BagResult> bagResults;
    private List<DataDTO> dataDTOS;
    /**
     * Holds the current group's card list while the rows are being flattened.
     */
    private List<LbDTO> lbDTOS;
    private BagActInter bagActInter;
    /* 第一级*/
    public final static int TYPE_ONE = 0;
    /* 第二级*/
    public final static int TYPE_TWO = 1;

    public BagActAdapter(List<DataDTO> datas, Context act) {
        this.dataDTOS = datas;
        this.context = act;
        // If flattening throws partway, for example on a group whose card list is null, the error
        // is only printed and the adapter shows the rows added before the failure.
        try {
            handleContact();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*解析list成ArrayList*/
    private void handleContact() {
        bagResults = new ArrayList<>();

        // Example: two groups holding 2 and 1 cards give the rows header, card, card, header,
        // card, five in all.
        for (int i = 0; i < dataDTOS.size(); i++) {

            lbDTOS=dataDTOS.get(i).getLb();
            bagResults.add(new BagResult(TYPE_ONE,dataDTOS.get(i).getName(),dataDTOS.get(i).getLb_num(),dataDTOS.get(i).getIcon()));

            for (int j=0;j<lbDTOS.size();j++){
                bagResults.add(new BagResult(TYPE_TWO,lbDTOS.get(j).getCardname(),lbDTOS.get(j).getContent(),lbDTOS.get(j).getMeth()));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns TYPE_ONE for a header row or TYPE_TWO for a card row, as stored when the row was
        // built.
        return bagResults.get(position).getmType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated on every call; viewType below decides whose root becomes the
        // row's view.
        ItemBagBinding binding = ItemBagBinding.inflate(LayoutInflater.from(context), parent, false);

        AdapterBagBinding adapterBagBinding = AdapterBagBinding.inflate(LayoutInflater.from(context), parent, false);


        // Any type other than TYPE_ONE is treated as a card row.
        if (viewType == TYPE_ONE) {
            // The holder captures the listener set at this moment; a listener set later does not
            // reach holders that already exist.
            return new BagActHolder(binding,bagActInter,adapterBagBinding);
        } else {
            return new BagHolder(adapterBagBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BagActHolder) {
            ((BagActHolder) holder).binding.nameBag.setText(bagResults.get(position).getName());
            ((BagActHolder) holder).binding.numberBag.setText(bagResults.get(position).getLb_num().toString());
            // SIZE_ORIGINAL asks Glide for the image at its source size instead of the view's
            // size, and dontAnimate drops the transition.
            Glide.with(context).load(bagResults.get(position).getIcon())
                    .dontAnimate().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(((BagActHolder) holder).binding.iconBag);
        } else if (holder instanceof BagHolder) {
            ((BagHolder) holder).binding.bagName.setText(bagResults.get(position).getCardname());
            ((BagHolder) holder).binding.bagContext.setText(bagResults.get(position).getContent());
            ((BagHolder) holder).binding.explainTx.setText(bagResults.get(position).getMeth());

        }
    }

    /*暴露设置点击监听方法*/
    public void setOnItemClickListener(BagActInter bagActInter) {

        this.bagActInter = bagActInter;
    }


    @Override
    public int getItemCount() {
        return bagResults.size();
    }

    /*卡包一级视图*/
    public class BagActHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemBagBinding binding;
        private BagActInter bagActInter;
        private AdapterBagBinding adapterBagBinding;
        BagHolder bagHolder;

        public BagActHolder(ItemBagBinding binding, BagActInter bagActInter, AdapterBagBinding adapterBagBinding) {
            super(binding.getRoot());
            this.binding = binding;
            this.bagActInter=bagActInter;
            this.adapterBagBinding=adapterBagBinding;

        }

        @Override
        public void onClick(View v) {
        }
    }


    /*卡包二级视图*/
    public class BagHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AdapterBagBinding binding;

        public BagHolder(AdapterBagBinding adapterBagBinding) {
            super(adapterBagBinding.getRoot());
            binding = adapterBagBinding;

        }
        /**
         * Resizes the row through its layout params: true sets width and height to 0, and false
         * restores wrap-content height and full width. itemView must already have RecyclerView
         * layout params, otherwise the cast result is null.
         */
        public void setVisibility(boolean visible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visible) {
                param.height = 0;
                param.width = 0;
            } else {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            }
            // Setting the params again makes the view request a layout with the new size.
            itemView.setLayoutParams(param);

        }

        @Override
        public void onClick(View view) {

        }
    }
}
