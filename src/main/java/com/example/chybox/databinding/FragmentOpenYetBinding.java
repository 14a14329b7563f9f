/*
 * Binds the views of the fragment_open_yet layout. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds the refresh_video SmartRefreshLayout and the yet_rec
 * RecyclerView and stores them, with the root, in final fields. Callers reach these views through
 * the fields and the whole tree through getRoot.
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

public final class FragmentOpenYetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView yetRec;

  private FragmentOpenYetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshVideo, @NonNull RecyclerView yetRec) {
    this.rootView = rootView;
    this.refreshVideo = refreshVideo;
    this.yetRec = yetRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenYetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenYetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply the root's layout
    // parameters, while the tree stays detached until the step below.
    View root = inflater.inflate(R.layout.fragment_open_yet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenYetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found, and later views are never searched.
    missingId: {
      id = R.id.refresh_video;
      SmartRefreshLayout refreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideo == null) {
        break missingId;
      }

      id = R.id.yet_rec;
      RecyclerView yetRec = ViewBindings.findChildViewById(rootView, id);
      if (yetRec == null) {
        break missingId;
      }

      return new FragmentOpenYetBinding((ConstraintLayout) rootView, refreshVideo, yetRec);
    }
    // For example, if yet_rec is absent, the message ends with its resource name, in the form
    // package:id/yet_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
