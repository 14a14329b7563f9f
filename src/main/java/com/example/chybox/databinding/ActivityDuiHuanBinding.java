/*
 * Holds typed references to the views of the activity_dui_huan layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind
 * can also wrap a view tree that was inflated elsewhere. bind finds twenty required child views by
 * id in a fixed order and throws at the first one that is absent. Only when all of them are found
 * does it build an instance, which keeps the root ConstraintLayout and every child in final fields
 * that are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityDuiHuanBinding implements ViewBinding {
  /**
   * The object returned by getRoot: the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView btDuiHuan;

  @NonNull
  public final CardView confirmBtn;

  @NonNull
  public final ImageView confirmClose;

  @NonNull
  public final TextView confirmCount;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final TextView confirmName;

  @NonNull
  public final TextView confirmPayText;

  @NonNull
  public final TextView confirmPoints;

  @NonNull
  public final TextView confirmPrice;

  /**
   * A ConstraintLayout found under the root by R.id.confirm_view; it is a separate object from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout confirmView;

  @NonNull
  public final TextView count;

  @NonNull
  public final CardView kf;

  @NonNull
  public final TextView kfBtn;

  @NonNull
  public final LinearLayout llDiZhi;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  /**
   * Typed as the app's CustomTitleBar. If the view with this id is of another class, bind fails
   * with a ClassCastException on assignment instead of returning null.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView txDiZhi;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityDuiHuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView btDuiHuan,
      @NonNull CardView confirmBtn, @NonNull ImageView confirmClose, @NonNull TextView confirmCount,
      @NonNull ImageView confirmImage, @NonNull TextView confirmName,
      @NonNull TextView confirmPayText, @NonNull TextView confirmPoints,
      @NonNull TextView confirmPrice, @NonNull ConstraintLayout confirmView, @NonNull TextView count,
      @NonNull CardView kf, @NonNull TextView kfBtn, @NonNull LinearLayout llDiZhi,
      @NonNull ImageView orderImage, @NonNull TextView orderName, @NonNull TextView orderPrice,
      @NonNull CustomTitleBar titleBar, @NonNull TextView txDiZhi) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btDuiHuan = btDuiHuan;
    this.confirmBtn = confirmBtn;
    this.confirmClose = confirmClose;
    this.confirmCount = confirmCount;
    this.confirmImage = confirmImage;
    this.confirmName = confirmName;
    this.confirmPayText = confirmPayText;
    this.confirmPoints = confirmPoints;
    this.confirmPrice = confirmPrice;
    this.confirmView = confirmView;
    this.count = count;
    this.kf = kf;
    this.kfBtn = kfBtn;
    this.llDiZhi = llDiZhi;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.titleBar = titleBar;
    this.txDiZhi = txDiZhi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; the binding never reinflates or replaces it.
    return rootView;
  }

  @NonNull
  public static ActivityDuiHuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuiHuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build matching layout params. With
    // true, it would return parent instead of the layout root, and bind would then be given the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_dui_huan, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuiHuanBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor call. Reaching the return means all twenty views were found.
    missingId: {
      id = R.id.address_layout;
      // Returns null when no view under rootView has this id; a view with the id but of another
      // class fails the cast instead.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bt_DuiHuan;
      TextView btDuiHuan = ViewBindings.findChildViewById(rootView, id);
      if (btDuiHuan == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      CardView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_close;
      ImageView confirmClose = ViewBindings.findChildViewById(rootView, id);
      if (confirmClose == null) {
        break missingId;
      }

      id = R.id.confirm_count;
      TextView confirmCount = ViewBindings.findChildViewById(rootView, id);
      if (confirmCount == null) {
        break missingId;
      }

      id = R.id.confirm_image;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.confirm_name;
      TextView confirmName = ViewBindings.findChildViewById(rootView, id);
      if (confirmName == null) {
        break missingId;
      }

      id = R.id.confirm_pay_text;
      TextView confirmPayText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayText == null) {
        break missingId;
      }

      id = R.id.confirm_points;
      TextView confirmPoints = ViewBindings.findChildViewById(rootView, id);
      if (confirmPoints == null) {
        break missingId;
      }

      id = R.id.confirm_price;
      TextView confirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrice == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      ConstraintLayout confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.kf;
      CardView kf = ViewBindings.findChildViewById(rootView, id);
      if (kf == null) {
        break missingId;
      }

      id = R.id.kf_btn;
      TextView kfBtn = ViewBindings.findChildViewById(rootView, id);
      if (kfBtn == null) {
        break missingId;
      }

      id = R.id.ll_diZhi;
      LinearLayout llDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (llDiZhi == null) {
        break missingId;
      }

      id = R.id.order_image;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tx_diZhi;
      TextView txDiZhi = ViewBindings.findChildViewById(rootView, id);
      if (txDiZhi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityDuiHuanBinding((ConstraintLayout) rootView, addressLayout, btDuiHuan,
          confirmBtn, confirmClose, confirmCount, confirmImage, confirmName, confirmPayText,
          confirmPoints, confirmPrice, confirmView, count, kf, kfBtn, llDiZhi, orderImage,
          orderName, orderPrice, titleBar, txDiZhi);
    }
    // Turns the numeric id into its full resource name. For example, a missing txDiZhi is reported
    // by a name ending in id/tx_diZhi rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, because the block is left at the first
    // failure and later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
