/*
 * Inflates or binds item_new_home_category, a LinearLayout root holding an ImageView and a
 * TextView, and exposes them as final fields. The inflate overloads create the tree, and bind
 * resolves imageView and then text, throwing if either is absent.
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

public final class ItemNewHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  private ItemNewHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the root carries no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_new_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast without an instanceof test, so a layout whose top element is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      return new ItemNewHomeCategoryBinding((LinearLayout) rootView, imageView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
