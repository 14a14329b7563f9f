/*
 * Holds direct references to the views of the activity_main layout, so callers reach them without
 * doing their own id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required child by id and throws a NullPointerException naming the first
 * id it cannot find. Only when every child is found does it call the private constructor. The root
 * must be a ConstraintLayout, and every reference is final, so a binding stays tied to the one
 * tree it was built from; inflating again yields a new tree and a new binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.WindowInsetsFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind will not build one
   * while any of these views is missing.
   */
  @NonNull
  public final WindowInsetsFrameLayout container;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final ImageView gameImage2;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivServe;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llServe;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvWelfare;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the references are stored as given, with no further checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull WindowInsetsFrameLayout container, @NonNull ImageView gameImage,
      @NonNull ImageView gameImage2, @NonNull ImageView ivHome, @NonNull ImageView ivMy,
      @NonNull ImageView ivServe, @NonNull ImageView ivWelfare,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llMy, @NonNull LinearLayout llServe,
      @NonNull LinearLayout llWelfare, @NonNull TextView tvHome, @NonNull TextView tvImg,
      @NonNull TextView tvMy, @NonNull TextView tvServe, @NonNull TextView tvWelfare) {
    this.rootView = rootView;
    this.container = container;
    this.gameImage = gameImage;
    this.gameImage2 = gameImage2;
    this.ivHome = ivHome;
    this.ivMy = ivMy;
    this.ivServe = ivServe;
    this.ivWelfare = ivWelfare;
    this.linearLayout8 = linearLayout8;
    this.llHome = llHome;
    this.llImg = llImg;
    this.llMy = llMy;
    this.llServe = llServe;
    this.llWelfare = llWelfare;
    this.tvHome = tvHome;
    this.tvImg = tvImg;
    this.tvMy = tvMy;
    this.tvServe = tvServe;
    this.tvWelfare = tvWelfare;
  }

  /**
   * Returns the same view that was handed to bind, so for a binding made by inflate it is the
   * inflated layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from that
    // parent while still returning the layout's own root; attaching here instead would make
    // inflate return the parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attachment is done by hand after inflation, so the view given to bind is the inflated root
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view, not only on one from inflate, so it can wrap a tree that was
   * already inflated elsewhere; a root that is not a ConstraintLayout ends in a
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id is set before each lookup and is still in scope after the break, so once the block exits
    // it holds exactly the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported; for example, with both iv_my and tv_home absent, the message names iv_my.
      id = R.id.container;
      WindowInsetsFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_image;
      ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.game_image2;
      ImageView gameImage2 = ViewBindings.findChildViewById(rootView, id);
      if (gameImage2 == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_serve;
      ImageView ivServe = ViewBindings.findChildViewById(rootView, id);
      if (ivServe == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_serve;
      LinearLayout llServe = ViewBindings.findChildViewById(rootView, id);
      if (llServe == null) {
        break missingId;
      }

      id = R.id.ll_welfare;
      LinearLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      TextView tvServe = ViewBindings.findChildViewById(rootView, id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of the wrong type shows up as a
      // ClassCastException only after all eighteen children have been found.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, gameImage, gameImage2,
          ivHome, ivMy, ivServe, ivWelfare, linearLayout8, llHome, llImg, llMy, llServe, llWelfare,
          tvHome, tvImg, tvMy, tvServe, tvWelfare);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message is readable, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception signals that the layout no longer matches the fields this class expects, for
    // example after an id is renamed in the XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
