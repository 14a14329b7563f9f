/*
 * Gives typed access to the item_points_video layout: a LinearLayout root holding five ImageViews
 * with ids rating1 to rating5. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. bind resolves every id before an instance exists, so a returned binding
 * never has a null field.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemPointsVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rating1;

  @NonNull
  public final ImageView rating2;

  @NonNull
  public final ImageView rating3;

  @NonNull
  public final ImageView rating4;

  @NonNull
  public final ImageView rating5;

  /**
   * Private, so each instance is built by bind, and only after all five lookups have returned a
   * view.
   */
  private ItemPointsVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView rating1,
      @NonNull ImageView rating2, @NonNull ImageView rating3, @NonNull ImageView rating4,
      @NonNull ImageView rating5) {
    this.rootView = rootView;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.rating3 = rating3;
    this.rating4 = rating4;
    this.rating5 = rating5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root with no layout params taken from a parent and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_points_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, with id still
    // holding the id that failed. For example, if rating3 is absent, rating4 and rating5 are never
    // looked up and the message names rating3.
    missingId: {
      id = R.id.rating1;
      ImageView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating2;
      ImageView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating3;
      ImageView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating4;
      ImageView rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating5;
      ImageView rating5 = ViewBindings.findChildViewById(rootView, id);
      if (rating5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemPointsVideoBinding((LinearLayout) rootView, rating1, rating2, rating3, rating4,
          rating5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
