/*
 * Binds the four child views of the item_commen_problem layout to typed final fields on a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up icon, line_commen, number and text in that order. It returns a binding only if all four
 * exist and otherwise throws, naming the first missing id.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemCommenProblemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Found as a child of the root, so it is a nested LinearLayout distinct from rootView.
   */
  @NonNull
  public final LinearLayout lineCommen;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances only come from bind after all four views are found.
   */
  private ItemCommenProblemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout lineCommen, @NonNull TextView number, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.lineCommen = lineCommen;
    this.number = number;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommenProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommenProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_commen_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommenProblemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If number and text are both absent, the break happens at number, and the message names that
    // id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line_commen;
      LinearLayout lineCommen = ViewBindings.findChildViewById(rootView, id);
      if (lineCommen == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemCommenProblemBinding((LinearLayout) rootView, icon, lineCommen, number, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
