/*
 * Binds the fragment_video layout, whose ConstraintLayout root must contain a RecyclerView with id
 * rec_video and a SmartRefreshLayout with id refresh_video. Callers inflate it through either
 * inflate method or hand an existing root to bind; each path returns only a fully populated
 * binding or throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recVideo;

  @NonNull
  public final SmartRefreshLayout refreshVideo;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recVideo,
      @NonNull SmartRefreshLayout refreshVideo) {
    this.rootView = rootView;
    this.recVideo = recVideo;
    this.refreshVideo = refreshVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The two lookups run in a fixed order, so when both views are absent the error reports
      // rec_video, the first one checked.
      id = R.id.rec_video;
      RecyclerView recVideo = ViewBindings.findChildViewById(rootView, id);
      if (recVideo == null) {
        break missingId;
      }

      id = R.id.refresh_video;
      SmartRefreshLayout refreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideo == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentVideoBinding((ConstraintLayout) rootView, recVideo, refreshVideo);
    }
    // getResourceName expands the int id into a name of the form package:id/refresh_video, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
