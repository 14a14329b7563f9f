/*
 * Keeps typed references to the twenty-three required views of the fragment_new_home layout, so
 * callers use fields instead of id lookups. Among them are a Banner, a BannerTwoLayout, three
 * RecyclerViews and a NestedScrollView. Both inflate overloads turn the layout XML into a view
 * tree and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves the views one at a time in a fixed order and builds the holder only when all of them
 * exist; otherwise it throws with the name of the first missing id. Fields are final and set once
 * in the constructor.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.BannerLayout.BannerTwoLayout;
import com.youth.banner.Banner;

public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to FrameLayout, so a root of another
   * type fails with a ClassCastException only after all twenty-three lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banNew;

  @NonNull
  public final BannerTwoLayout bannerReg;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final LinearLayout firstPub;

  @NonNull
  public final ImageView ivModuleImg;

  @NonNull
  public final ImageView ivRegImg;

  @NonNull
  public final CardView layoutSearch;

  @NonNull
  public final LinearLayout llReg;

  @NonNull
  public final LinearLayout llShouFa;

  @NonNull
  public final LinearLayout llTrends;

  @NonNull
  public final RecyclerView moduleRec;

  @NonNull
  public final RecyclerView recFirstPub;

  @NonNull
  public final RecyclerView recTrends;

  @NonNull
  public final LinearLayout regSum;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shouyouCategryRec;

  @NonNull
  public final LinearLayout topSpotEmpty;

  @NonNull
  public final TextView topSpotEmptyReload;

  @NonNull
  public final TextView topSpotEmptyText;

  @NonNull
  public final LinearLayout trends;

  @NonNull
  public final TextView tvJingXuan;

  @NonNull
  public final TextView tvReg;

  /**
   * Only bind calls this private constructor, and only once every lookup is non-null, so no field
   * of a built binding is null.
   */
  private FragmentNewHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banNew,
      @NonNull BannerTwoLayout bannerReg, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView downloadImg, @NonNull LinearLayout firstPub, @NonNull ImageView ivModuleImg,
      @NonNull ImageView ivRegImg, @NonNull CardView layoutSearch, @NonNull LinearLayout llReg,
      @NonNull LinearLayout llShouFa, @NonNull LinearLayout llTrends,
      @NonNull RecyclerView moduleRec, @NonNull RecyclerView recFirstPub,
      @NonNull RecyclerView recTrends, @NonNull LinearLayout regSum,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout shouyouCategryRec,
      @NonNull LinearLayout topSpotEmpty, @NonNull TextView topSpotEmptyReload,
      @NonNull TextView topSpotEmptyText, @NonNull LinearLayout trends,
      @NonNull TextView tvJingXuan, @NonNull TextView tvReg) {
    this.rootView = rootView;
    this.banNew = banNew;
    this.bannerReg = bannerReg;
    this.constraintLayout3 = constraintLayout3;
    this.downloadImg = downloadImg;
    this.firstPub = firstPub;
    this.ivModuleImg = ivModuleImg;
    this.ivRegImg = ivRegImg;
    this.layoutSearch = layoutSearch;
    this.llReg = llReg;
    this.llShouFa = llShouFa;
    this.llTrends = llTrends;
    this.moduleRec = moduleRec;
    this.recFirstPub = recFirstPub;
    this.recTrends = recTrends;
    this.regSum = regSum;
    this.scrollView = scrollView;
    this.shouyouCategryRec = shouyouCategryRec;
    this.topSpotEmpty = topSpotEmpty;
    this.topSpotEmptyReload = topSpotEmptyReload;
    this.topSpotEmptyText = topSpotEmptyText;
    this.trends = trends;
    this.tvJingXuan = tvJingXuan;
    this.tvReg = tvReg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root then gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: a given parent still supplies layout params for the root, and
    // the call returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; with ban_new through
    // download_img present and firstPub absent, id is R.id.firstPub, the eighteen later lookups
    // are skipped and the exception names firstPub.
    missingId: {
      id = R.id.ban_new;
      // The found view is assigned to Banner without a type check, so a view with this id of
      // another class throws ClassCastException here instead of reaching the missing-id path.
      Banner banNew = ViewBindings.findChildViewById(rootView, id);
      if (banNew == null) {
        break missingId;
      }

      id = R.id.banner_reg;
      BannerTwoLayout bannerReg = ViewBindings.findChildViewById(rootView, id);
      if (bannerReg == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.firstPub;
      LinearLayout firstPub = ViewBindings.findChildViewById(rootView, id);
      if (firstPub == null) {
        break missingId;
      }

      id = R.id.iv_module_img;
      ImageView ivModuleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleImg == null) {
        break missingId;
      }

      id = R.id.iv_reg_img;
      ImageView ivRegImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRegImg == null) {
        break missingId;
      }

      id = R.id.layout_search;
      CardView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_reg;
      LinearLayout llReg = ViewBindings.findChildViewById(rootView, id);
      if (llReg == null) {
        break missingId;
      }

      id = R.id.ll_shouFa;
      LinearLayout llShouFa = ViewBindings.findChildViewById(rootView, id);
      if (llShouFa == null) {
        break missingId;
      }

      id = R.id.ll_trends;
      LinearLayout llTrends = ViewBindings.findChildViewById(rootView, id);
      if (llTrends == null) {
        break missingId;
      }

      id = R.id.module_rec;
      RecyclerView moduleRec = ViewBindings.findChildViewById(rootView, id);
      if (moduleRec == null) {
        break missingId;
      }

      id = R.id.rec_firstPub;
      RecyclerView recFirstPub = ViewBindings.findChildViewById(rootView, id);
      if (recFirstPub == null) {
        break missingId;
      }

      id = R.id.rec_trends;
      RecyclerView recTrends = ViewBindings.findChildViewById(rootView, id);
      if (recTrends == null) {
        break missingId;
      }

      id = R.id.reg_sum;
      LinearLayout regSum = ViewBindings.findChildViewById(rootView, id);
      if (regSum == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shouyou_categry_rec;
      LinearLayout shouyouCategryRec = ViewBindings.findChildViewById(rootView, id);
      if (shouyouCategryRec == null) {
        break missingId;
      }

      id = R.id.top_spot_empty;
      LinearLayout topSpotEmpty = ViewBindings.findChildViewById(rootView, id);
      if (topSpotEmpty == null) {
        break missingId;
      }

      id = R.id.top_spot_empty_reload;
      TextView topSpotEmptyReload = ViewBindings.findChildViewById(rootView, id);
      if (topSpotEmptyReload == null) {
        break missingId;
      }

      id = R.id.top_spot_empty_text;
      TextView topSpotEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (topSpotEmptyText == null) {
        break missingId;
      }

      id = R.id.trends;
      LinearLayout trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      id = R.id.tv_jingXuan;
      TextView tvJingXuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJingXuan == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      // Reached only after all twenty-three checks pass; the argument order must match the
      // constructor's parameter order, since neighbours such as llReg, llShouFa and llTrends share
      // a type and a swap would still compile.
      return new FragmentNewHomeBinding((FrameLayout) rootView, banNew, bannerReg, constraintLayout3,
          downloadImg, firstPub, ivModuleImg, ivRegImg, layoutSearch, llReg, llShouFa, llTrends,
          moduleRec, recFirstPub, recTrends, regSum, scrollView, shouyouCategryRec, topSpotEmpty,
          topSpotEmptyReload, topSpotEmptyText, trends, tvJingXuan, tvReg);
    }
    // getResourceName gives the full package:type/entry name of the missing id; an id with no
    // resource entry would make this call throw Resources.NotFoundException rather than the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
