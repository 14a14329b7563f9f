/*
 * Builds a row of category buttons directly into a given LinearLayout instead of a RecyclerView.
 * The constructor clears the layout, adds one inflated cell per category with its image and name,
 * then appends a fixed "更多" cell. Each click is passed to CategryInterface with that category, or
 * with null for the trailing cell. All the work happens in the constructor, and the class has no
 * method to update the row afterwards.
 */
package com.example.chybox.adapter.NewHome;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.example.chybox.R;
import com.example.chybox.databinding.ItemNewHomeCategoryBinding;
import com.example.chybox.respon.NewHome.ShouyouCategryDTO;

import java.util.List;

public class CategryAdapter {
    private LinearLayout content;
    private Context mContext;
    private CategryInterface categryInterface;
    public CategryAdapter(Context context,List<ShouyouCategryDTO> list, LinearLayout linearLayout, CategryInterface inface){
        mContext = context;
        content = linearLayout;
        categryInterface = inface;
        // Clearing first lets a new instance rebuild the same layout without duplicating cells.
        content.removeAllViews();
        for (ShouyouCategryDTO shouyouCategryDTO:list){
            CategryItemView categryItemView = new CategryItemView(mContext);
            // Zero width with weight 1 gives each cell an equal share. With 4 categories the row
            // has 5 cells, each one fifth of the width.
            categryItemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            Glide.with(mContext).load(shouyouCategryDTO.getImage()).into(categryItemView.binding.imageView);
            categryItemView.binding.text.setText(shouyouCategryDTO.getName());
            categryItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    categryInterface.categoryClick(shouyouCategryDTO);
                }
            });
            content.addView(categryItemView);
        }
        CategryItemView categryItemView = new CategryItemView(mContext);
        categryItemView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        categryItemView.binding.imageView.setImageResource(R.mipmap.gengdutb);
        categryItemView.binding.text.setText("更多");
        categryItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null marks the "更多" cell, so categoryClick must accept a null argument.
                categryInterface.categoryClick(null);
            }
        });
        content.addView(categryItemView);
    }

    private  class CategryItemView extends LinearLayout {
        ItemNewHomeCategoryBinding binding;

        public CategryItemView(Context context) {
            super(context);
            // inflate with this as root attaches the layout to the cell and returns the cell
            // itself, which the binding is then bound to.
            binding = ItemNewHomeCategoryBinding.bind(inflate(context,R.layout.item_new_home_category,this));
        }
    }

    public interface CategryInterface{
        void categoryClick(ShouyouCategryDTO bean);
    }
}
