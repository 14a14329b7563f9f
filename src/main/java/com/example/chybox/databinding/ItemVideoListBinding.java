/*
 * Gives typed access to the item_video_list layout: a ConstraintLayout root with a
 * PointsView_Video (pointsViewVideo) and a TextView (txVideoList). Both inflate overloads delegate
 * to bind, which finds both ids before it builds the binding.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.PointsView_Video;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PointsView_Video pointsViewVideo;

  @NonNull
  public final TextView txVideoList;

  private ItemVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PointsView_Video pointsViewVideo, @NonNull TextView txVideoList) {
    this.rootView = rootView;
    this.pointsViewVideo = pointsViewVideo;
    this.txVideoList = txVideoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params while the root stays detached. If attachToParent is
    // true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pointsView_video is checked first, so if both views are absent the exception names
    // pointsView_video.
    missingId: {
      id = R.id.pointsView_video;
      // A view of another type under this id fails the assignment with ClassCastException instead
      // of the missing-view error.
      PointsView_Video pointsViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (pointsViewVideo == null) {
        break missingId;
      }

      id = R.id.tx_video_list;
      TextView txVideoList = ViewBindings.findChildViewById(rootView, id);
      if (txVideoList == null) {
        break missingId;
      }

      return new ItemVideoListBinding((ConstraintLayout) rootView, pointsViewVideo, txVideoList);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
