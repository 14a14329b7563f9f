/*
 * View binding for activity_dong_tai that exposes the ViewPager, the TabLayout and the title bar
 * over a LinearLayout root. bind finds each one by id in a fixed order and throws at the first
 * that is missing, naming its resource.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_dong_tai, the trade feed tabs.
 */
public final class ActivityDongTaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager dongTaiViewpager;

  @NonNull
  public final TabLayout tabDongTai;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityDongTaiBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager dongTaiViewpager, @NonNull TabLayout tabDongTai,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.dongTaiViewpager = dongTaiViewpager;
    this.tabDongTai = tabDongTai;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDongTaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDongTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView step below decides whether parent receives the
    // root.
    View root = inflater.inflate(R.layout.activity_dong_tai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDongTaiBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is viewpager, tabs, then title bar. id is overwritten before each search, so
    // after a break it names the missing view, for example tab_dong_tai when only the tabs are
    // absent.
    missingId: {
      id = R.id.dong_tai_viewpager;
      ViewPager dongTaiViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dongTaiViewpager == null) {
        break missingId;
      }

      id = R.id.tab_dong_tai;
      TabLayout tabDongTai = ViewBindings.findChildViewById(rootView, id);
      if (tabDongTai == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ViewPager and TabLayout come back unconnected, and linking them is up to the caller.
      return new ActivityDongTaiBinding((LinearLayout) rootView, dongTaiViewpager, tabDongTai,
          titleBar);
    }
    // Reached only through break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
