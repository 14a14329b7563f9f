/*
 * Holds typed references to the views of activity_invite_ji_lu: a RecyclerView, a
 * SmartRefreshLayout and the CustomTitleBar. inflate builds the layout and hands its root to bind.
 * bind resolves the three children in order and either returns the holder or throws on the first
 * one it cannot find. The instance cannot change once built.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_invite_ji_lu, the invite record list.
 */
public final class ActivityInviteJiLuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recJilu;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityInviteJiLuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recJilu,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recJilu = recJilu;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent, while the returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_invite_ji_lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of the layout itself. The cast below fails with ClassCastException for any
   * view that is not a LinearLayout, and the child lookups search only beneath rootView, never
   * rootView itself.
   */
  @NonNull
  public static ActivityInviteJiLuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rec_jilu;
      RecyclerView recJilu = ViewBindings.findChildViewById(rootView, id);
      if (recJilu == null) {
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

      return new ActivityInviteJiLuBinding((LinearLayout) rootView, recJilu, refreshLayout,
          titleBar);
    }
    // Reached only by a break, with id still set to the lookup that returned null. For example, it
    // names refresh_layout when that is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
