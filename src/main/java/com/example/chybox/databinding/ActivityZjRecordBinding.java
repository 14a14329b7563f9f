/*
 * Gives typed access to the views of the activity_zj_record layout, whose root is a
 * ConstraintLayout holding a RecyclerView, a SmartRefreshLayout and a CustomTitleBar. Both inflate
 * overloads end in bind. bind looks up each child by ID and builds the object only when all three
 * exist, so a caller gets either every field non-null or an exception.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityZjRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityZjRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recAct, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recAct = recAct;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZjRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZjRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because inflating with attach true would return the parent rather than
    // the layout root. The view is added by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zj_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZjRecordBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the first missing view.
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

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityZjRecordBinding((ConstraintLayout) rootView, recAct, refreshLayout,
          titleBar);
    }
    // For example, if rec_act is found but refresh_layout is not, id equals R.id.refresh_layout
    // and the message ends in a name of the form package:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
