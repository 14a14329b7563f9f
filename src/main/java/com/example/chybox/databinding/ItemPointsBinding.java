/*
 * Inflates or binds item_points, a LinearLayout root holding five ImageViews named rating1 through
 * rating5. The inflate overloads produce the tree, and bind looks up each view in ascending order,
 * returning the binding only when all five are present.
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

public final class ItemPointsBinding implements ViewBinding {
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
   * Only bind calls this, passing rating1 to rating5 in order, so each field matches the view with
   * the same numeric suffix.
   */
  private ItemPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView rating1,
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
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent for layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so afterwards only if asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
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

      // All five lookups have succeeded at this point; the cast requires the layout's top element
      // to be a LinearLayout.
      return new ItemPointsBinding((LinearLayout) rootView, rating1, rating2, rating3, rating4,
          rating5);
    }
    // For example, if rating1 to rating3 exist but rating4 does not, the chain breaks at the
    // fourth step and the message ends with id/rating4. rating5 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
