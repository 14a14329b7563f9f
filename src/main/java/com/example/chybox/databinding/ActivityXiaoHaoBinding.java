/*
 * Binds the activity_xiao_hao layout to seven typed children: a header ConstraintLayout, an image,
 * a RecyclerView and its SmartRefreshLayout, a TabLayout, a custom title bar and a no-data
 * TextView. inflate creates the tree and passes its root to bind. bind resolves each child by id
 * and returns a fully populated binding, or stops at the first absent id and throws with that id's
 * resource name. The binding is immutable, and the private constructor is reachable only from
 * bind.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityXiaoHaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by its own id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView txNoData;

  /**
   * Private so every instance comes from bind with all seven views found. Parameter order must
   * match the call in bind.
   */
  private ActivityXiaoHaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerTitle, @NonNull ImageView imageView9,
      @NonNull RecyclerView recView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TabLayout tabLayout, @NonNull CustomTitleBar titleBar, @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.imageView9 = imageView9;
    this.recView = recView;
    this.refreshView = refreshView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiaoHaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoHaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which is what bind expects. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_xiao_hao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoHaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and id is overwritten before each one. After a break it names
    // exactly the view that was missing. For example, if header_title and imageView9 are found but
    // rec_view is not, the exception names rec_view.
    missingId: {
      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The field name txNoData is taken from this id as written, so the id must stay exactly
      // tx_noData for the lookup to succeed.
      id = R.id.tx_noData;
      TextView txNoData = ViewBindings.findChildViewById(rootView, id);
      if (txNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityXiaoHaoBinding((ConstraintLayout) rootView, headerTitle, imageView9,
          recView, refreshView, tabLayout, titleBar, txNoData);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
