/*
 * Keeps typed references to the eighteen required views of the fragment_new_welfare layout, which
 * are ImageViews, LinearLayouts, CardViews and TextViews, so callers reach them through fields.
 * The inflate overloads inflate the layout and hand its root to bind, and bind also accepts a root
 * inflated by other means. bind resolves the views in a fixed order and creates the holder only
 * when none is missing. The first absent id ends the search and is named in the thrown exception.
 * Each field is final and assigned once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class FragmentNewWelfareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout, so any other root type fails
   * with a ClassCastException only after all eighteen lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bagImg;

  @NonNull
  public final ImageView chouJiangImg;

  @NonNull
  public final CardView constraintLayout8;

  @NonNull
  public final LinearLayout fanLiLayout;

  @NonNull
  public final LinearLayout friLayout;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imgFuli;

  @NonNull
  public final ImageView jiFenImg;

  @NonNull
  public final LinearLayout jiLuLayout;

  @NonNull
  public final ImageView juanImg;

  @NonNull
  public final TextView numJifen;

  @NonNull
  public final CardView recordTx;

  @NonNull
  public final LinearLayout sqJlLayout;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final CardView topContent;

  @NonNull
  public final ImageView ziXunImg;

  /**
   * Private and called only from bind once every view is found, which keeps every field of a built
   * binding non-null.
   */
  private FragmentNewWelfareBinding(@NonNull FrameLayout rootView, @NonNull ImageView bagImg,
      @NonNull ImageView chouJiangImg, @NonNull CardView constraintLayout8,
      @NonNull LinearLayout fanLiLayout, @NonNull LinearLayout friLayout,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28, @NonNull ImageView imgFuli,
      @NonNull ImageView jiFenImg, @NonNull LinearLayout jiLuLayout, @NonNull ImageView juanImg,
      @NonNull TextView numJifen, @NonNull CardView recordTx, @NonNull LinearLayout sqJlLayout,
      @NonNull TextView textView77, @NonNull TextView textView78, @NonNull CardView topContent,
      @NonNull ImageView ziXunImg) {
    this.rootView = rootView;
    this.bagImg = bagImg;
    this.chouJiangImg = chouJiangImg;
    this.constraintLayout8 = constraintLayout8;
    this.fanLiLayout = fanLiLayout;
    this.friLayout = friLayout;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imgFuli = imgFuli;
    this.jiFenImg = jiFenImg;
    this.jiLuLayout = jiLuLayout;
    this.juanImg = juanImg;
    this.numJifen = numJifen;
    this.recordTx = recordTx;
    this.sqJlLayout = sqJlLayout;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.topContent = topContent;
    this.ziXunImg = ziXunImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so no layout params are built for the root from its XML
    // attributes until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when the caller wants the view attached, so inflate returns the
    // layout root for bind rather than the parent; a given parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_new_welfare, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup means a break leaves id on the missing view; if bag_img and
    // chouJiang_img are found but constraintLayout8 is not, id is R.id.constraintLayout8 and the
    // fifteen remaining lookups are skipped.
    missingId: {
      id = R.id.bag_img;
      ImageView bagImg = ViewBindings.findChildViewById(rootView, id);
      if (bagImg == null) {
        break missingId;
      }

      id = R.id.chouJiang_img;
      ImageView chouJiangImg = ViewBindings.findChildViewById(rootView, id);
      if (chouJiangImg == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      // The view with id constraintLayout8 is bound as a CardView; if the layout held some other
      // class under that id, this assignment would throw ClassCastException.
      CardView constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.fanLi_layout;
      LinearLayout fanLiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanLiLayout == null) {
        break missingId;
      }

      id = R.id.fri_layout;
      LinearLayout friLayout = ViewBindings.findChildViewById(rootView, id);
      if (friLayout == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imgFuli;
      ImageView imgFuli = ViewBindings.findChildViewById(rootView, id);
      if (imgFuli == null) {
        break missingId;
      }

      id = R.id.jiFen_img;
      ImageView jiFenImg = ViewBindings.findChildViewById(rootView, id);
      if (jiFenImg == null) {
        break missingId;
      }

      id = R.id.jiLu_layout;
      LinearLayout jiLuLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiLuLayout == null) {
        break missingId;
      }

      id = R.id.juan_img;
      ImageView juanImg = ViewBindings.findChildViewById(rootView, id);
      if (juanImg == null) {
        break missingId;
      }

      id = R.id.num_jifen;
      TextView numJifen = ViewBindings.findChildViewById(rootView, id);
      if (numJifen == null) {
        break missingId;
      }

      id = R.id.record_tx;
      CardView recordTx = ViewBindings.findChildViewById(rootView, id);
      if (recordTx == null) {
        break missingId;
      }

      id = R.id.sqJl_layout;
      LinearLayout sqJlLayout = ViewBindings.findChildViewById(rootView, id);
      if (sqJlLayout == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.top_content;
      CardView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.ziXun_img;
      ImageView ziXunImg = ViewBindings.findChildViewById(rootView, id);
      if (ziXunImg == null) {
        break missingId;
      }

      // Runs only when all eighteen checks passed; neighbouring arguments such as imageView27,
      // imageView28 and imgFuli share a type, so their order must follow the constructor's
      // parameters exactly, since a swap would still compile.
      return new FragmentNewWelfareBinding((FrameLayout) rootView, bagImg, chouJiangImg,
          constraintLayout8, fanLiLayout, friLayout, imageView27, imageView28, imgFuli, jiFenImg,
          jiLuLayout, juanImg, numJifen, recordTx, sqJlLayout, textView77, textView78, topContent,
          ziXunImg);
    }
    // The full package:type/entry name of the missing id goes into the message, so the exception
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
