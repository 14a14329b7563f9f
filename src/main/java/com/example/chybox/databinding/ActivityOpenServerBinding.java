/*
 * Binds the activity_open_server layout: a NoScrollViewPager, a TabLayout and a CustomTitleBar
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks
 * up the three children in order and stops at the first missing one with a NullPointerException
 * naming it. Only a complete set is passed to the private constructor, whose fields are final.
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

public final class ActivityOpenServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollViewPager openViewpager;

  @NonNull
  public final TabLayout tabOpen;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityOpenServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollViewPager openViewpager, @NonNull TabLayout tabOpen,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.openViewpager = openViewpager;
    this.tabOpen = tabOpen;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the layout root is returned either
    // way, and addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // open_viewpager is checked first; if it and tab_open are both missing, the error names
      // open_viewpager.
      id = R.id.open_viewpager;
      NoScrollViewPager openViewpager = ViewBindings.findChildViewById(rootView, id);
      if (openViewpager == null) {
        break missingId;
      }

      id = R.id.tab_open;
      TabLayout tabOpen = ViewBindings.findChildViewById(rootView, id);
      if (tabOpen == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root of the wrong type fails with
      // a ClassCastException at this point.
      return new ActivityOpenServerBinding((ConstraintLayout) rootView, openViewpager, tabOpen,
          titleBar);
    }
    // Reached only through a break, with id set to the lookup that returned null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
