/*
 * Exposes the LinearLayout root of activity_shop_details and ten required descendants: a
 * ConstraintLayout, an ImageView, a Button, four TextViews, a ProgressBar, a CustomTitleBar and a
 * WebView. The inflate overloads create the tree without attaching it, optionally add it to a
 * parent and then run bind. bind resolves each id in a fixed order and builds the binding only
 * after all ten succeed, so every public field is non-null on a returned instance. Filling in
 * text, images, progress and WebView content is left to callers; this class only holds references.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

/**
 * Binding for activity_shop_details, the product page with its exchange bar.
 */
public final class ActivityShopDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final Button detailsDuiHuan;

  @NonNull
  public final TextView detailsJiFen;

  @NonNull
  public final ProgressBar goodProgress;

  @NonNull
  public final TextView goodProgressText;

  @NonNull
  public final TextView shopDetailName;

  @NonNull
  public final TextView shopDetailNum;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The WebView is only referenced here; loading content into it and releasing it is up to whoever
   * owns the binding.
   */
  @NonNull
  public final WebView txH5;

  /**
   * The parameter order mirrors the lookup order in bind. Several parameters share a type, so
   * swapping two TextViews here would still compile and would silently bind the wrong views.
   */
  private ActivityShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ImageView detailImg,
      @NonNull Button detailsDuiHuan, @NonNull TextView detailsJiFen,
      @NonNull ProgressBar goodProgress, @NonNull TextView goodProgressText,
      @NonNull TextView shopDetailName, @NonNull TextView shopDetailNum,
      @NonNull CustomTitleBar titleBar, @NonNull WebView txH5) {
    this.rootView = rootView;
    this.constraintLayout11 = constraintLayout11;
    this.detailImg = detailImg;
    this.detailsDuiHuan = detailsDuiHuan;
    this.detailsJiFen = detailsJiFen;
    this.goodProgress = goodProgress;
    this.goodProgressText = goodProgressText;
    this.shopDetailName = shopDetailName;
    this.shopDetailNum = shopDetailNum;
    this.titleBar = titleBar;
    this.txH5 = txH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be resolved against it, even though
    // attaching waits until below.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break reports exactly the first missing
    // view; e.g. with constraintLayout11 and detail_img present but details_duiHuan absent, the
    // message names details_duiHuan and the remaining seven are not searched.
    missingId: {
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.details_duiHuan;
      Button detailsDuiHuan = ViewBindings.findChildViewById(rootView, id);
      if (detailsDuiHuan == null) {
        break missingId;
      }

      id = R.id.details_jiFen;
      TextView detailsJiFen = ViewBindings.findChildViewById(rootView, id);
      if (detailsJiFen == null) {
        break missingId;
      }

      id = R.id.good_progress;
      ProgressBar goodProgress = ViewBindings.findChildViewById(rootView, id);
      if (goodProgress == null) {
        break missingId;
      }

      id = R.id.good_progress_text;
      TextView goodProgressText = ViewBindings.findChildViewById(rootView, id);
      if (goodProgressText == null) {
        break missingId;
      }

      id = R.id.shop_detail_name;
      TextView shopDetailName = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailName == null) {
        break missingId;
      }

      id = R.id.shop_detail_num;
      TextView shopDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailNum == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup; a failure here means all nine earlier views were found.
      id = R.id.tx_h5;
      WebView txH5 = ViewBindings.findChildViewById(rootView, id);
      if (txH5 == null) {
        break missingId;
      }

      return new ActivityShopDetailsBinding((LinearLayout) rootView, constraintLayout11, detailImg,
          detailsDuiHuan, detailsJiFen, goodProgress, goodProgressText, shopDetailName,
          shopDetailNum, titleBar, txH5);
    }
    // Runs only after a break; the thrown NullPointerException carries the resource name of the
    // failing id, which points to the layout problem directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
