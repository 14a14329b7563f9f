/*
 * Binds the activity_fan_li layout to four typed child views plus its ConstraintLayout root. Both
 * inflate overloads inflate the layout and then call bind. bind finds each child by id, throws
 * naming the first id it cannot find, and otherwise returns an instance holding all of them.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFanLiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as the app's NoScrollViewPager, so a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager regViewpager;

  /**
   * Material TabLayout; like the other fields, it must exist under the root or bind throws.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so the only way to get an instance is through bind after all four views were found.
   */
  private ActivityFanLiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull NoScrollViewPager regViewpager, @NonNull TabLayout tabLayout,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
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
  public static ActivityFanLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching manually keeps the inflated root, not
    // parent, as the argument to bind.
    View root = inflater.inflate(R.layout.activity_fan_li, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanLiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id then still holds the id that failed.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      // Assumes the layout root is a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new ActivityFanLiBinding((ConstraintLayout) rootView, imageView3, regViewpager,
          tabLayout, titleBar);
    }
    // Converts the failing id to a readable name, such as one ending in id/tab_layout, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
