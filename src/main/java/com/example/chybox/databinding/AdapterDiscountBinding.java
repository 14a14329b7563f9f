/*
 * Gives typed access to the adapter_discount layout, a ConstraintLayout root containing a
 * CardView, a nested ConstraintLayout, an ImageView and two TextViews. Both inflate overloads feed
 * their root into bind. bind resolves the five children by ID in order and builds the binding only
 * when all exist; otherwise it throws with the name of the first missing one.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class AdapterDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewDis;

  @NonNull
  public final TextView contentDis;

  @NonNull
  public final ImageView discountImg;

  @NonNull
  public final ConstraintLayout linearDis;

  @NonNull
  public final TextView titleDis;

  private AdapterDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewDis, @NonNull TextView contentDis, @NonNull ImageView discountImg,
      @NonNull ConstraintLayout linearDis, @NonNull TextView titleDis) {
    this.rootView = rootView;
    this.cardViewDis = cardViewDis;
    this.contentDis = contentDis;
    this.discountImg = discountImg;
    this.linearDis = linearDis;
    this.titleDis = titleDis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout root and not the parent. An attach request
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscountBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup jump past the constructor to the error path, with id still
    // set to the ID that failed.
    int id;
    missingId: {
      id = R.id.cardView_dis;
      CardView cardViewDis = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDis == null) {
        break missingId;
      }

      id = R.id.content_dis;
      TextView contentDis = ViewBindings.findChildViewById(rootView, id);
      if (contentDis == null) {
        break missingId;
      }

      id = R.id.discount_img;
      ImageView discountImg = ViewBindings.findChildViewById(rootView, id);
      if (discountImg == null) {
        break missingId;
      }

      id = R.id.linear_dis;
      ConstraintLayout linearDis = ViewBindings.findChildViewById(rootView, id);
      if (linearDis == null) {
        break missingId;
      }

      id = R.id.title_dis;
      TextView titleDis = ViewBindings.findChildViewById(rootView, id);
      if (titleDis == null) {
        break missingId;
      }

      return new AdapterDiscountBinding((ConstraintLayout) rootView, cardViewDis, contentDis,
          discountImg, linearDis, titleDis);
    }
    // For instance, if cardView_dis and content_dis are present but discount_img is absent, the
    // message names discount_img, and linear_dis and title_dis are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
