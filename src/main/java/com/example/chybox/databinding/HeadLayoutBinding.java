/*
 * Binds the head_layout title bar views: two Buttons and a TextView. Unlike the other layouts
 * here, its content is inflated directly into a caller-supplied parent, and the binding's root is
 * that parent, so getRoot returns the container passed in rather than a new view.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class HeadLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button titleBarLeft;

  @NonNull
  public final Button titleBarRight;

  @NonNull
  public final TextView titleBarTitle;

  private HeadLayoutBinding(@NonNull View rootView, @NonNull Button titleBarLeft,
      @NonNull Button titleBarRight, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.titleBarLeft = titleBarLeft;
    this.titleBarRight = titleBarRight;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the views are attached to it and bind then searches it for
    // the three ids.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the title bar views
    // become children of the caller's container.
    inflater.inflate(R.layout.head_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static HeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.title_bar_left;
      Button titleBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeft == null) {
        break missingId;
      }

      id = R.id.title_bar_right;
      Button titleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRight == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // No cast is needed since the root is kept as a plain View, which is whatever container was
      // searched.
      return new HeadLayoutBinding(rootView, titleBarLeft, titleBarRight, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
