/*
 * Gives typed access to the five views of the activity_game_h5 layout, a failure container with
 * two text views, a title bar and a WebView. inflate creates the tree from that layout and passes
 * its root to bind. bind resolves the five IDs in turn and either constructs the binding or throws
 * naming the first ID not found.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityGameH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout failure;

  @NonNull
  public final TextView reload;

  @NonNull
  public final TextView text;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the five fields is ever null.
   */
  private ActivityGameH5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout failure,
      @NonNull TextView reload, @NonNull TextView text, @NonNull CustomTitleBar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.failure = failure;
    this.reload = reload;
    this.text = text;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the next step so the inflater
    // never adds the root on its own.
    View root = inflater.inflate(R.layout.activity_game_h5, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameH5Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // failure is checked first, so a layout lacking both failure and webView reports failure.
      id = R.id.failure;
      LinearLayout failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is any view other than a
      // ConstraintLayout.
      return new ActivityGameH5Binding((ConstraintLayout) rootView, failure, reload, text, titleBar,
          webView);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
