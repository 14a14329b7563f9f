/*
 * Binds the activity_fan_li_list layout to five typed children and its ConstraintLayout root. The
 * inflate overloads create the tree and hand its root to bind, which can also take a tree inflated
 * elsewhere. bind checks each child in a fixed order and throws at the first missing one.
 * Otherwise it returns an instance whose final fields hold every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFanLiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recAct;

  /**
   * Comes from the SmartRefresh library rather than AndroidX. The view with this id must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view.
   */
  private ActivityFanLiListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull ImageView imageView3, @NonNull RecyclerView recAct,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.empty = empty;
    this.imageView3 = imageView3;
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
  public static ActivityFanLiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanLiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means parent only shapes the layout params. Attaching happens afterwards so that
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_fan_li_list, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanLiListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the error path. The return inside the block is reached only
    // when all five views were found.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Returns null when nothing under rootView has this id, which leads to the missing-id
      // exception below.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFanLiListBinding((ConstraintLayout) rootView, empty, imageView3, recAct,
          refreshLayout, titleBar);
    }
    // For example, if recAct was absent, this yields a name ending in id/rec_act.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since lookup stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
