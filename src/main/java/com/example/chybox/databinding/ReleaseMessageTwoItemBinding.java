/*
 * Gives typed access to one ImageView with id imageview2 in the release_message_two_item layout,
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, which returns a binding
 * when imageview2 is found under the root. Otherwise it throws a NullPointerException naming that
 * id.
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

public final class ReleaseMessageTwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview2;

  private ReleaseMessageTwoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageview2) {
    this.rootView = rootView;
    this.imageview2 = imageview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseMessageTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseMessageTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here, so the result is the layout root. addView below
    // runs only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.release_message_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseMessageTwoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is a single lookup, so any failure reports R.id.imageview2.
    missingId: {
      id = R.id.imageview2;
      ImageView imageview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageview2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ReleaseMessageTwoItemBinding((ConstraintLayout) rootView, imageview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
