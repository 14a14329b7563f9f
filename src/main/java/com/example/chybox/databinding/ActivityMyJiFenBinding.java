/*
 * Binds the activity_my_ji_fen layout, giving access to a header ConstraintLayout, a
 * NoScrollViewPager, a TabLayout and a CustomTitleBar. bind resolves the four children in a fixed
 * order and stops at the first absent one, reporting its resource name. Only a complete set
 * reaches the private constructor. The root must also be a ConstraintLayout, separate from the
 * header one.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyJiFenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: both are ConstraintLayout, but this one is found by the id
   * header_title below the root, while the root is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final NoScrollViewPager regViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityMyJiFenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerTitle, @NonNull NoScrollViewPager regViewpager,
      @NonNull TabLayout tabLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.regViewpager = regViewpager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyJiFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJiFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned even when a parent is given; the
    // optional addView then attaches it.
    View root = inflater.inflate(R.layout.activity_my_ji_fen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyJiFenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // The order here fixes which id is reported: with both header_title and tab_layout missing,
      // the message names header_title.
      id = R.id.header_title;
      ConstraintLayout headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.reg_viewpager;
      NoScrollViewPager regViewpager = ViewBindings.findChildViewById(rootView, id);
      if (regViewpager == null) {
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

      // The cast to ConstraintLayout comes last, so a root of another type only fails after all
      // four lookups have succeeded.
      return new ActivityMyJiFenBinding((ConstraintLayout) rootView, headerTitle, regViewpager,
          tabLayout, titleBar);
    }
    // Reached only by a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
