/*
 * Inflates or binds item_points_detail, a LinearLayout root with three TextViews for note, point
 * and time. Both inflate overloads pass the inflated root to bind, which builds the binding only
 * after all three are found.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemPointsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView time;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemPointsDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView note,
      @NonNull TextView point, @NonNull TextView time) {
    this.rootView = rootView;
    this.note = note;
    this.point = point;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Attaching is left to addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without an instanceof test; another root type throws
      // ClassCastException instead of the missing-view message.
      return new ItemPointsDetailBinding((LinearLayout) rootView, note, point, time);
    }
    // For example, if note and point resolve but time does not, id equals R.id.time and the
    // message ends with id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
