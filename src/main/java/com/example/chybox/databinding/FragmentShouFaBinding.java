/*
 * Binds the fragment_shou_fa layout, whose ConstraintLayout root must contain a SmartRefreshLayout
 * with ID refresh_video and a RecyclerView with ID shouFa_rec. Both inflate overloads build the
 * tree and pass its root to bind, which finds the two views or throws.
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

public final class FragmentShouFaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * refreshVideo and shouFaRec refer to the views inside the inflated tree, so settings made
   * through them apply on screen.
   */
  @NonNull
  public final SmartRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView shouFaRec;

  private FragmentShouFaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshVideo, @NonNull RecyclerView shouFaRec) {
    this.rootView = rootView;
    this.refreshVideo = refreshVideo;
    this.shouFaRec = shouFaRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShouFaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root and places getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShouFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_shou_fa, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShouFaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // refresh_video is checked before shouFa_rec, so if both are missing the exception names
    // refresh_video.
    missingId: {
      id = R.id.refresh_video;
      SmartRefreshLayout refreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideo == null) {
        break missingId;
      }

      id = R.id.shouFa_rec;
      RecyclerView shouFaRec = ViewBindings.findChildViewById(rootView, id);
      if (shouFaRec == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentShouFaBinding((ConstraintLayout) rootView, refreshVideo, shouFaRec);
    }
    // id names whichever lookup failed, shown as its resource name, for example
    // package:id/shouFa_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
