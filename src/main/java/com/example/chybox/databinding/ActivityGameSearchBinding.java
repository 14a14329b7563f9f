/*
 * Binds the fifteen child views of the activity_game_search layout, including the search input and
 * button, several lists, a loading bar, a failure block and a title bar. inflate creates the view
 * tree from that layout and hands its root to bind. bind resolves the IDs one by one in declared
 * order and either builds a binding holding all of them or throws naming the first one not found.
 * The fields are final, so a binding keeps the views it was built with.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

/**
 * As a ViewBinding, its getRoot result can be used wherever a generic binding's root view is
 * expected.
 */
public final class ActivityGameSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView allPlay;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout loveLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final RecyclerView recLove;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayout searchFailure;

  @NonNull
  public final TextView searchFailureReload;

  @NonNull
  public final TextView searchFailureText;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RefreshRecyclerView searchList;

  @NonNull
  public final ProgressBar searchLoading;

  @NonNull
  public final RecyclerView searchOrder;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only bind invokes this, after checking that each of the fifteen lookups returned a view.
   */
  private ActivityGameSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView allPlay,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout loveLayout,
      @NonNull LinearLayout orderLayout, @NonNull RecyclerView recLove,
      @NonNull TextView searchBtn, @NonNull LinearLayout searchFailure,
      @NonNull TextView searchFailureReload, @NonNull TextView searchFailureText,
      @NonNull ConstraintLayout searchLayout, @NonNull RefreshRecyclerView searchList,
      @NonNull ProgressBar searchLoading, @NonNull RecyclerView searchOrder,
      @NonNull EditText searchText, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.allPlay = allPlay;
    this.linearLayout7 = linearLayout7;
    this.loveLayout = loveLayout;
    this.orderLayout = orderLayout;
    this.recLove = recLove;
    this.searchBtn = searchBtn;
    this.searchFailure = searchFailure;
    this.searchFailureReload = searchFailureReload;
    this.searchFailureText = searchFailureText;
    this.searchLayout = searchLayout;
    this.searchList = searchList;
    this.searchLoading = searchLoading;
    this.searchOrder = searchOrder;
    this.searchText = searchText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the rootView given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately gives both inflate paths the same flow into
    // bind.
    View root = inflater.inflate(R.layout.activity_game_search, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // all_play is looked up first. For example, a layout missing all_play and search_text
      // reports all_play, because the block is left at the first failure.
      id = R.id.all_play;
      CardView allPlay = ViewBindings.findChildViewById(rootView, id);
      if (allPlay == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.love_layout;
      LinearLayout loveLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveLayout == null) {
        break missingId;
      }

      id = R.id.order_layout;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.rec_love;
      RecyclerView recLove = ViewBindings.findChildViewById(rootView, id);
      if (recLove == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_failure;
      LinearLayout searchFailure = ViewBindings.findChildViewById(rootView, id);
      if (searchFailure == null) {
        break missingId;
      }

      id = R.id.search_failure_reload;
      TextView searchFailureReload = ViewBindings.findChildViewById(rootView, id);
      if (searchFailureReload == null) {
        break missingId;
      }

      id = R.id.search_failure_text;
      TextView searchFailureText = ViewBindings.findChildViewById(rootView, id);
      if (searchFailureText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_list;
      // The list is declared as RefreshRecyclerView; a view with this ID of another class fails
      // the cast with ClassCastException instead of leading to the missing-view message.
      RefreshRecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_loading;
      ProgressBar searchLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchLoading == null) {
        break missingId;
      }

      id = R.id.search_order;
      RecyclerView searchOrder = ViewBindings.findChildViewById(rootView, id);
      if (searchOrder == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The final check. Any null before this point skips the return and leads to the exception
      // below.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // ClassCastException if the root passed to bind is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityGameSearchBinding((ConstraintLayout) rootView, allPlay, linearLayout7,
          loveLayout, orderLayout, recLove, searchBtn, searchFailure, searchFailureReload,
          searchFailureText, searchLayout, searchList, searchLoading, searchOrder, searchText,
          titleBar);
    }
    // Resolves the failing ID to its package:type/entry name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
