/*
 * Binds the activity_new_game_list layout, whose ConstraintLayout root holds a CardView, two
 * RecyclerViews, two TextViews, two Guidelines, an ImageView, a nested ConstraintLayout and a
 * SmartRefreshLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up all ten children in a fixed order, throws a NullPointerException naming the first one
 * absent, and otherwise builds a holder with final references. Because Guidelines are ordinary
 * views in the tree, they are required here just like the visible widgets.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNewGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardGame;

  @NonNull
  public final RecyclerView contentGame;

  @NonNull
  public final TextView empty;

  /**
   * Guidelines are held like any other view; removing either from the layout makes bind throw,
   * even though code may never touch them.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView leftImg;

  /**
   * Although named linearLayout7, the field is typed and cast as a ConstraintLayout, so the layout
   * XML must declare it as one.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final RecyclerView titGame;

  /**
   * Private; called only from bind, after each of the ten children has been checked against null.
   */
  private ActivityNewGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardGame, @NonNull RecyclerView contentGame, @NonNull TextView empty,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView leftImg,
      @NonNull ConstraintLayout linearLayout7, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchText, @NonNull RecyclerView titGame) {
    this.rootView = rootView;
    this.cardGame = cardGame;
    this.contentGame = contentGame;
    this.empty = empty;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.leftImg = leftImg;
    this.linearLayout7 = linearLayout7;
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
    this.titGame = titGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching it
    // to the parent, when asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_new_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGameListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Lookups follow this order, so with card_game and tit_game both missing the message names
      // card_game, the first in the sequence.
      id = R.id.card_game;
      CardView cardGame = ViewBindings.findChildViewById(rootView, id);
      if (cardGame == null) {
        break missingId;
      }

      id = R.id.content_game;
      RecyclerView contentGame = ViewBindings.findChildViewById(rootView, id);
      if (contentGame == null) {
        break missingId;
      }

      // The id is empty; the field shares that name, so callers reach it as binding.empty.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // A Guideline is a View subclass, so findChildViewById finds it by id the same way as the
      // other widgets.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tit_game;
      RecyclerView titGame = ViewBindings.findChildViewById(rootView, id);
      if (titGame == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null; the root is cast to ConstraintLayout
      // here, so a root of another type fails with a ClassCastException.
      return new ActivityNewGameListBinding((ConstraintLayout) rootView, cardGame, contentGame,
          empty, guideline3, guideline4, leftImg, linearLayout7, refreshLayout, searchText, titGame);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
