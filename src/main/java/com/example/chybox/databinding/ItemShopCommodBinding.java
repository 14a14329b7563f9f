/*
 * Gives typed access to the item_shop_commod layout: a LinearLayout root holding a CardView
 * (duiHuan), an ImageView (shopImg) and two TextViews (shopJiFen, shopName). Callers get a binding
 * from an inflate overload or by calling bind on an existing view. Either way, bind resolves all
 * four ids before it calls the private constructor, so every field is non-null.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemShopCommodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView duiHuan;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView shopJiFen;

  @NonNull
  public final TextView shopName;

  private ItemShopCommodBinding(@NonNull LinearLayout rootView, @NonNull CardView duiHuan,
      @NonNull ImageView shopImg, @NonNull TextView shopJiFen, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.duiHuan = duiHuan;
    this.shopImg = shopImg;
    this.shopJiFen = shopJiFen;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCommodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCommodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when attachToParent is true. The addView call below does
    // the attaching, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_shop_commod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCommodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup is typed by the variable it fills, so the view under the duiHuan id must be a
      // CardView. A view of another type throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.duiHuan;
      CardView duiHuan = ViewBindings.findChildViewById(rootView, id);
      if (duiHuan == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shop_jiFen;
      TextView shopJiFen = ViewBindings.findChildViewById(rootView, id);
      if (shopJiFen == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      return new ItemShopCommodBinding((LinearLayout) rootView, duiHuan, shopImg, shopJiFen,
          shopName);
    }
    // Reached only through a break, so id is the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
