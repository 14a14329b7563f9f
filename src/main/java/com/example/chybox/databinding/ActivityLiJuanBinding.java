/*
 * Wraps the activity_li_juan layout, holding its RecyclerView, SmartRefreshLayout, SearchView and
 * CustomTitleBar as typed final fields. inflate creates the view tree and passes its root to bind.
 * bind looks up the four children in the order rec_act, refresh_layout, searchView, titleBar and
 * builds the holder only when all are present. Any absence stops it with an exception naming the
 * first ID not found, so a holder is never built with a null view.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_li_juan, the coupon search and list.
 */
public final class ActivityLiJuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the AndroidX appcompat SearchView, so the view under this ID must be that class or a
   * subclass. Any other class there fails the cast at lookup.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityLiJuanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recAct,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SearchView searchView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recAct = recAct;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the returned view the layout root, which bind casts.
    // Attaching is done by addView, so the caller's flag takes effect only after inflation.
    View root = inflater.inflate(R.layout.activity_li_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiJuanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be used to
    // build the error message.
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLiJuanBinding((LinearLayout) rootView, recAct, refreshLayout, searchView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
