/*
 * Binds the LinearLayout root of activity_register to its ViewPager, TabLayout and CustomTitleBar
 * children. The inflate overloads create the view tree and pass it to bind. bind checks the three
 * ids in order and returns an instance only when all three exist. Linking the TabLayout to the
 * ViewPager is left to callers, since this class only exposes the references.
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
 * Binding for activity_register, the user name and phone register tabs.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager regViewpager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ViewPager regViewpager,
      @NonNull TabLayout tabLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.regViewpager = regViewpager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still on that view; e.g. with reg_viewpager present but
    // tab_layout missing, the error names tab_layout and titleBar is never looked up.
    missingId: {
      id = R.id.reg_viewpager;
      ViewPager regViewpager = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast needs a LinearLayout at the top of activity_register, otherwise
      // ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, regViewpager, tabLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
