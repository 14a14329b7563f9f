/*
 * Binds the home_new_banner layout, a ConstraintLayout root with three ImageViews and seven
 * TextViews, exposed as final fields for callers to fill. Either inflate method produces the root
 * and passes it to bind; bind checks all ten ids in turn and constructs the binding only if every
 * lookup succeeds, so no field of a returned binding is null.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class HomeNewBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banImg;

  @NonNull
  public final TextView biaoqian1;

  @NonNull
  public final TextView biaoqian2;

  @NonNull
  public final TextView biaoqian3;

  @NonNull
  public final TextView categoryTx;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgRr;

  @NonNull
  public final TextView nameBan;

  @NonNull
  public final TextView sizeTx;

  @NonNull
  public final TextView tag;

  private HomeNewBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banImg,
      @NonNull TextView biaoqian1, @NonNull TextView biaoqian2, @NonNull TextView biaoqian3,
      @NonNull TextView categoryTx, @NonNull ImageView imgIcon, @NonNull ImageView imgRr,
      @NonNull TextView nameBan, @NonNull TextView sizeTx, @NonNull TextView tag) {
    this.rootView = rootView;
    this.banImg = banImg;
    this.biaoqian1 = biaoqian1;
    this.biaoqian2 = biaoqian2;
    this.biaoqian3 = biaoqian3;
    this.categoryTx = categoryTx;
    this.imgIcon = imgIcon;
    this.imgRr = imgRr;
    this.nameBan = nameBan;
    this.sizeTx = sizeTx;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the XML layout parameters of the root are not applied, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; when
    // attachToParent is true it is then added to parent, which must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.home_new_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that a break leaves id pointing at the view
      // that was not found; ban_img is checked first and tag last.
      id = R.id.ban_img;
      ImageView banImg = ViewBindings.findChildViewById(rootView, id);
      if (banImg == null) {
        break missingId;
      }

      id = R.id.biaoqian1;
      TextView biaoqian1 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian1 == null) {
        break missingId;
      }

      id = R.id.biaoqian2;
      TextView biaoqian2 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian2 == null) {
        break missingId;
      }

      id = R.id.biaoqian3;
      TextView biaoqian3 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian3 == null) {
        break missingId;
      }

      id = R.id.category_tx;
      TextView categoryTx = ViewBindings.findChildViewById(rootView, id);
      if (categoryTx == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_rr;
      ImageView imgRr = ViewBindings.findChildViewById(rootView, id);
      if (imgRr == null) {
        break missingId;
      }

      id = R.id.name_ban;
      TextView nameBan = ViewBindings.findChildViewById(rootView, id);
      if (nameBan == null) {
        break missingId;
      }

      id = R.id.size_tx;
      TextView sizeTx = ViewBindings.findChildViewById(rootView, id);
      if (sizeTx == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The ten children are passed in field order; the cast fails with ClassCastException if the
      // root of home_new_banner is anything other than a ConstraintLayout.
      return new HomeNewBannerBinding((ConstraintLayout) rootView, banImg, biaoqian1, biaoqian2,
          biaoqian3, categoryTx, imgIcon, imgRr, nameBan, sizeTx, tag);
    }
    // Converting the id to its resource name gives a readable message, such as one ending in
    // id/size_tx when only size_tx is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
