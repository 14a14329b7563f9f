/*
 * Binds the custom_view_my_game layout, a LinearLayout root holding the myGameIcon ImageView and
 * the myGameName TextView. Inflating through either overload ends in bind, and a root inflated
 * elsewhere can be passed to bind directly. bind yields an instance only when both children exist.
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

public final class CustomViewMyGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, and non-null once bind returns.
   */
  @NonNull
  public final ImageView myGameIcon;

  @NonNull
  public final TextView myGameName;

  private CustomViewMyGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView myGameIcon,
      @NonNull TextView myGameName) {
    this.rootView = rootView;
    this.myGameIcon = myGameIcon;
    this.myGameName = myGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; addView below attaches
    // it on request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_my_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMyGameBinding bind(@NonNull View rootView) {
    int id;
    // Checks my_game_icon first and then my_game_name; when both are missing, the message names
    // my_game_icon.
    missingId: {
      id = R.id.my_game_icon;
      ImageView myGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (myGameIcon == null) {
        break missingId;
      }

      id = R.id.my_game_name;
      TextView myGameName = ViewBindings.findChildViewById(rootView, id);
      if (myGameName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new CustomViewMyGameBinding((LinearLayout) rootView, myGameIcon, myGameName);
    }
    // Turns id, still set to the failed lookup, into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
