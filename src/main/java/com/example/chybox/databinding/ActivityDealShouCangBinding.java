/*
 * View binding for activity_deal_shou_cang. bind finds the empty-state text, the RecyclerView, the
 * SmartRefreshLayout and the title bar once and keeps them as fields. Both inflate overloads end
 * in bind, and any missing id stops with a NullPointerException that names it.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_deal_shou_cang, the favourite accounts list.
 */
public final class ActivityDealShouCangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityDealShouCangBinding(@NonNull LinearLayout rootView, @NonNull TextView noData,
      @NonNull RecyclerView recAct, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.noData = noData;
    this.recAct = recAct;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealShouCangBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealShouCangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for addView below.
    View root = inflater.inflate(R.layout.activity_deal_shou_cang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealShouCangBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names the first view that
    // is absent. For example, if no_data and rec_act are found but refresh_layout is not, the
    // message names refresh_layout.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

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

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The fields are public and final, so callers reach the views directly without another
      // findViewById.
      return new ActivityDealShouCangBinding((LinearLayout) rootView, noData, recAct, refreshLayout,
          titleBar);
    }
    // Reached only through break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
