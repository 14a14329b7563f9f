/*
 * Holds typed references to the views of the activity_g_details layout, so callers reach them
 * without repeated lookups. inflate builds the view tree from that layout, optionally adds it to a
 * parent, then hands the root to bind. bind looks up fourteen child views by ID in a fixed order
 * and either builds the binding or throws for the first one absent. Every field is final and set
 * once in the private constructor, so an instance can only come from inflate or bind, and then
 * every field is non-null.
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
import com.example.chybox.view.CYDownloadView;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot to reach the top view
 * without knowing the layout.
 */
public final class ActivityGDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout bottomCon;

  @NonNull
  public final ImageView gameBackground;

  @NonNull
  public final ImageView gameCollect;

  @NonNull
  public final CYDownloadView gameDownload;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView gameShare;

  @NonNull
  public final NoScrollViewPager gameViewpager;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView pointTx;

  @NonNull
  public final TabLayout tabGame;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView txSize;

  /**
   * Private so that only bind can call it, and bind does so only after all fourteen lookups
   * returned non-null, which keeps the NonNull annotations true for each field.
   */
  private ActivityGDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull ConstraintLayout bottomCon,
      @NonNull ImageView gameBackground, @NonNull ImageView gameCollect,
      @NonNull CYDownloadView gameDownload, @NonNull TextView gameName,
      @NonNull ImageView gameShare, @NonNull NoScrollViewPager gameViewpager,
      @NonNull ImageView imgHead, @NonNull TextView pointTx, @NonNull TabLayout tabGame,
      @NonNull TextView textView6, @NonNull CustomTitleBar titleBar, @NonNull TextView txSize) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.bottomCon = bottomCon;
    this.gameBackground = gameBackground;
    this.gameCollect = gameCollect;
    this.gameDownload = gameDownload;
    this.gameName = gameName;
    this.gameShare = gameShare;
    this.gameViewpager = gameViewpager;
    this.imgHead = imgHead;
    this.pointTx = pointTx;
    this.tabGame = tabGame;
    this.textView6 = textView6;
    this.titleBar = titleBar;
    this.txSize = txSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; this is the view to pass to setContentView or to
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityGDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and has
    // no parent; the caller must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false keeps the
    // inflater from attaching; attaching is done below so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_g_details, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws only once the root is already
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in declared order. For example, if game_name is absent, ablAppBar through
    // gameDownload are found, id holds R.id.game_name at the break, and the remaining eight
    // lookups never run.
    missingId: {
      id = R.id.ablAppBar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID. A view with the ID but of another type fails the implicit
      // cast with ClassCastException instead.
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_con;
      ConstraintLayout bottomCon = ViewBindings.findChildViewById(rootView, id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.game_background;
      ImageView gameBackground = ViewBindings.findChildViewById(rootView, id);
      if (gameBackground == null) {
        break missingId;
      }

      id = R.id.game_collect;
      ImageView gameCollect = ViewBindings.findChildViewById(rootView, id);
      if (gameCollect == null) {
        break missingId;
      }

      id = R.id.game_download;
      CYDownloadView gameDownload = ViewBindings.findChildViewById(rootView, id);
      if (gameDownload == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_share;
      ImageView gameShare = ViewBindings.findChildViewById(rootView, id);
      if (gameShare == null) {
        break missingId;
      }

      id = R.id.game_viewpager;
      NoScrollViewPager gameViewpager = ViewBindings.findChildViewById(rootView, id);
      if (gameViewpager == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.point_tx;
      TextView pointTx = ViewBindings.findChildViewById(rootView, id);
      if (pointTx == null) {
        break missingId;
      }

      id = R.id.tab_game;
      TabLayout tabGame = ViewBindings.findChildViewById(rootView, id);
      if (tabGame == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tx_size;
      TextView txSize = ViewBindings.findChildViewById(rootView, id);
      if (txSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all fourteen children were found.
      return new ActivityGDetailsBinding((ConstraintLayout) rootView, ablAppBar, bottomCon,
          gameBackground, gameCollect, gameDownload, gameName, gameShare, gameViewpager, imgHead,
          pointTx, tabGame, textView6, titleBar, txSize);
    }
    // getResourceName returns the package:type/entry form of the ID, so the message identifies the
    // layout ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
