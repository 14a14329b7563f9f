/*
 * Binds the activity_my_account_order layout, whose ConstraintLayout root must contain a
 * RefreshRecyclerView with id recycler and a CustomTitleBar with id titleBar. The inflate
 * overloads produce the root and pass it to bind. bind checks both children, then builds a holder
 * whose references are all final.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

public final class ActivityMyAccountOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityMyAccountOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView recycler, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; the view returned is the layout root, which
    // is what bind expects, and it is attached afterwards only on request.
    View root = inflater.inflate(R.layout.activity_my_account_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // recycler is checked before titleBar, so if both are missing the exception names recycler.
      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException, but
      // only after both lookups have passed.
      return new ActivityMyAccountOrderBinding((ConstraintLayout) rootView, recycler, titleBar);
    }
    // id still holds the lookup that broke out of the block, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
