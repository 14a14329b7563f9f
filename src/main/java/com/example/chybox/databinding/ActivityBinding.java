/*
 * Binds the layout named activity, which holds a RecyclerView, a SmartRefreshLayout, a TextView,
 * an EditText, a LinearLayout and a custom title bar. Callers get the binding from inflate or bind
 * and then reach each view through its final field. bind resolves the six ids in sequence. It
 * throws NullPointerException with the resource name of the first one not found.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchGame;

  /**
   * Typed as LinearLayout here, while the bag binding in this package uses the same searchView id
   * for a SearchView. The field type therefore depends on the layout each binding is built from.
   */
  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recAct,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView search,
      @NonNull EditText searchGame, @NonNull LinearLayout searchView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recAct = recAct;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchGame = searchGame;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attachment is controlled only by the addView call below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rec_act;
      RecyclerView recAct = ViewBindings.findChildViewById(rootView, id);
      if (recAct == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_game;
      EditText searchGame = ViewBindings.findChildViewById(rootView, id);
      if (searchGame == null) {
        break missingId;
      }

      // The generic return of findChildViewById is cast at this assignment. A view with this id
      // but another type throws ClassCastException rather than being treated as missing.
      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityBinding((ConstraintLayout) rootView, recAct, refreshLayout, search,
          searchGame, searchView, titleBar);
    }
    // Runs only after a break, so id is the failing lookup. For example, if refresh_layout is
    // absent, the message names refresh_layout and search is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
