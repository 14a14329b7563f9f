/*
 * Binds the activity_video layout to seven typed fields: a search row (container, edit field,
 * image, text), a TabLayout, a custom title bar and a NoScrollViewPager. inflate builds the tree
 * and hands its root to bind. bind fetches each view by id in field order and builds the binding
 * only when all seven are present. Otherwise it throws a NullPointerException that names the first
 * absent id. Instances cannot be built any other way, so callers may use every field without null
 * checks.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchTx;

  @NonNull
  public final TabLayout tabVideo;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final NoScrollViewPager videoViewpager;

  private ActivityVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSearch, @NonNull EditText searchEd, @NonNull ImageView searchImg,
      @NonNull TextView searchTx, @NonNull TabLayout tabVideo, @NonNull CustomTitleBar titleBar,
      @NonNull NoScrollViewPager videoViewpager) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.searchEd = searchEd;
    this.searchImg = searchImg;
    this.searchTx = searchTx;
    this.tabVideo = tabVideo;
    this.titleBar = titleBar;
    this.videoViewpager = videoViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Use the
    // three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Passing true
    // would make it return parent, and bind would then search and cast the wrong view. parent must
    // be non-null if attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id always holds the id being checked. A break therefore
    // leaves id on the first view that was not found, even if later ones are also absent.
    missingId: {
      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_tx;
      TextView searchTx = ViewBindings.findChildViewById(rootView, id);
      if (searchTx == null) {
        break missingId;
      }

      id = R.id.tab_video;
      TabLayout tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      // Other layouts here use the same titleBar id. The lookup is scoped to rootView, so only the
      // title bar inside this layout's tree is found.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_viewpager;
      NoScrollViewPager videoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, which getRoot then returns
      // without a further check.
      return new ActivityVideoBinding((ConstraintLayout) rootView, layoutSearch, searchEd,
          searchImg, searchTx, tabVideo, titleBar, videoViewpager);
    }
    // The numeric id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
