/*
 * Binds the fragment_home layout's views to typed fields, using the androidx view binding library.
 * One of the two inflate overloads builds the view tree from R.layout.fragment_home, or bind wraps
 * a tree that is already inflated. bind then looks up each required child by id in a fixed order,
 * and it builds a binding only when every lookup succeeds. Once built, the object holds final
 * references that never change, and getRoot returns the root view for the host to display. If any
 * child is missing, bind throws instead of returning a partly filled object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.youth.banner.Banner;

/**
 * Holds direct references to the 37 child views of fragment_home plus the root. Callers can reach
 * them as fields and need no findViewById of their own. Each field is final and is checked
 * non-null by bind before construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final LinearLayout firstPub;

  /**
   * Typed as the Banner class from the com.youth.banner package. The lookup at R.id.home_banner
   * must therefore find a view of that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final LinearLayout interest;

  @NonNull
  public final CardView layoutSearch;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutFunction;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llChoujiang;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llFirstPub;

  @NonNull
  public final LinearLayout llGiftBag;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llJiaoyi;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llPaiHang;

  @NonNull
  public final LinearLayout llShangCheng;

  @NonNull
  public final LinearLayout llTrends;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final LinearLayout love;

  @NonNull
  public final RecyclerView recDiscount;

  @NonNull
  public final RecyclerView recFirstPub;

  @NonNull
  public final RecyclerView recInterest;

  @NonNull
  public final RecyclerView recLove;

  @NonNull
  public final RecyclerView recTrends;

  @NonNull
  public final RecyclerView recWelcome;

  /**
   * This NestedScrollView is a child found by R.id.scrollView, not the root. The root stays the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * topSpot and the three topSpotEmpty fields that follow are stored side by side. The binding
   * sets no visibility on any of them, so switching between the list and its empty views happens
   * outside this class.
   */
  @NonNull
  public final RecyclerView topSpot;

  @NonNull
  public final LinearLayout topSpotEmpty;

  @NonNull
  public final TextView topSpotEmptyReload;

  @NonNull
  public final TextView topSpotEmptyText;

  @NonNull
  public final LinearLayout trends;

  @NonNull
  public final LinearLayout welcome;

  /**
   * Private, so bind is the only way to create an instance. It only stores references and checks
   * nothing, since bind has already confirmed that each argument is non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout discount,
      @NonNull ImageView downloadImg, @NonNull LinearLayout firstPub, @NonNull Banner homeBanner,
      @NonNull LinearLayout interest, @NonNull CardView layoutSearch,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayoutFunction,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llChoujiang,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llFirstPub,
      @NonNull LinearLayout llGiftBag, @NonNull LinearLayout llInterest,
      @NonNull LinearLayout llJiaoyi, @NonNull LinearLayout llLove, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llPaiHang, @NonNull LinearLayout llShangCheng,
      @NonNull LinearLayout llTrends, @NonNull LinearLayout llVideo,
      @NonNull LinearLayout llWelcome, @NonNull LinearLayout love,
      @NonNull RecyclerView recDiscount, @NonNull RecyclerView recFirstPub,
      @NonNull RecyclerView recInterest, @NonNull RecyclerView recLove,
      @NonNull RecyclerView recTrends, @NonNull RecyclerView recWelcome,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView topSpot,
      @NonNull LinearLayout topSpotEmpty, @NonNull TextView topSpotEmptyReload,
      @NonNull TextView topSpotEmptyText, @NonNull LinearLayout trends,
      @NonNull LinearLayout welcome) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.discount = discount;
    this.downloadImg = downloadImg;
    this.firstPub = firstPub;
    this.homeBanner = homeBanner;
    this.interest = interest;
    this.layoutSearch = layoutSearch;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutFunction = linearLayoutFunction;
    this.llActivity = llActivity;
    this.llChoujiang = llChoujiang;
    this.llDiscount = llDiscount;
    this.llFirstPub = llFirstPub;
    this.llGiftBag = llGiftBag;
    this.llInterest = llInterest;
    this.llJiaoyi = llJiaoyi;
    this.llLove = llLove;
    this.llOpen = llOpen;
    this.llPaiHang = llPaiHang;
    this.llShangCheng = llShangCheng;
    this.llTrends = llTrends;
    this.llVideo = llVideo;
    this.llWelcome = llWelcome;
    this.love = love;
    this.recDiscount = recDiscount;
    this.recFirstPub = recFirstPub;
    this.recInterest = recInterest;
    this.recLove = recLove;
    this.recTrends = recTrends;
    this.recWelcome = recWelcome;
    this.scrollView = scrollView;
    this.topSpot = topSpot;
    this.topSpotEmpty = topSpotEmpty;
    this.topSpotEmptyReload = topSpotEmptyReload;
    this.topSpotEmptyText = topSpotEmptyText;
    this.trends = trends;
    this.welcome = welcome;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers get
   * the layout type without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater does not turn the root's layout_ attributes from the XML
   * into LayoutParams. Use the three-argument form when the target container is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams for it from the XML. Attaching
    // stays false, because inflate with attach true would return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or parent.addView throws a
    // NullPointerException. The view is added before bind runs, so a missing child still throws
    // after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all the required ids,
   * whether this class inflated it or not. A successful call returns a new binding each time and
   * does not cache it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the code after the block
    // always means a lookup came back null. At that point id still holds the id of that failed
    // lookup. Lookups run in this fixed order and stop at the first miss. For example, if only
    // download_img were absent, the constraintLayout3 and discount lookups would succeed, the
    // third would break with id equal to R.id.download_img, and later views would not be checked
    // at all.
    missingId: {
      id = R.id.constraintLayout3;
      // findChildViewById is generic, and its result type is inferred from the variable. A view
      // that has this id but a different class causes a ClassCastException here, not the
      // NullPointerException below.
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.discount;
      LinearLayout discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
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

      id = R.id.home_banner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.interest;
      LinearLayout interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.layout_search;
      CardView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_function;
      LinearLayout linearLayoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFunction == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_choujiang;
      LinearLayout llChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (llChoujiang == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_firstPub;
      LinearLayout llFirstPub = ViewBindings.findChildViewById(rootView, id);
      if (llFirstPub == null) {
        break missingId;
      }

      id = R.id.ll_giftBag;
      LinearLayout llGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (llGiftBag == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      LinearLayout llInterest = ViewBindings.findChildViewById(rootView, id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.ll_jiaoyi;
      LinearLayout llJiaoyi = ViewBindings.findChildViewById(rootView, id);
      if (llJiaoyi == null) {
        break missingId;
      }

      id = R.id.ll_love;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_paiHang;
      LinearLayout llPaiHang = ViewBindings.findChildViewById(rootView, id);
      if (llPaiHang == null) {
        break missingId;
      }

      id = R.id.ll_shangCheng;
      LinearLayout llShangCheng = ViewBindings.findChildViewById(rootView, id);
      if (llShangCheng == null) {
        break missingId;
      }

      id = R.id.ll_trends;
      LinearLayout llTrends = ViewBindings.findChildViewById(rootView, id);
      if (llTrends == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_welcome;
      LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      id = R.id.love;
      LinearLayout love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.rec_discount;
      RecyclerView recDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recDiscount == null) {
        break missingId;
      }

      id = R.id.rec_firstPub;
      RecyclerView recFirstPub = ViewBindings.findChildViewById(rootView, id);
      if (recFirstPub == null) {
        break missingId;
      }

      id = R.id.rec_interest;
      RecyclerView recInterest = ViewBindings.findChildViewById(rootView, id);
      if (recInterest == null) {
        break missingId;
      }

      id = R.id.rec_love;
      RecyclerView recLove = ViewBindings.findChildViewById(rootView, id);
      if (recLove == null) {
        break missingId;
      }

      id = R.id.rec_trends;
      RecyclerView recTrends = ViewBindings.findChildViewById(rootView, id);
      if (recTrends == null) {
        break missingId;
      }

      id = R.id.rec_welcome;
      RecyclerView recWelcome = ViewBindings.findChildViewById(rootView, id);
      if (recWelcome == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_spot;
      RecyclerView topSpot = ViewBindings.findChildViewById(rootView, id);
      if (topSpot == null) {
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

      id = R.id.welcome;
      LinearLayout welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // Reached only after all 37 lookups return non-null views. The cast throws a
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintLayout3, discount,
          downloadImg, firstPub, homeBanner, interest, layoutSearch, linearLayout2,
          linearLayoutFunction, llActivity, llChoujiang, llDiscount, llFirstPub, llGiftBag,
          llInterest, llJiaoyi, llLove, llOpen, llPaiHang, llShangCheng, llTrends, llVideo,
          llWelcome, love, recDiscount, recFirstPub, recInterest, recLove, recTrends, recWelcome,
          scrollView, topSpot, topSpotEmpty, topSpotEmptyReload, topSpotEmptyText, trends,
          welcome);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.example.chybox:id/download_img, so the message names the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an empty
    // field, which matches the NonNull markings on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
