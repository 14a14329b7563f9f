/*
 * Binds the activity_my_collection_game layout: a ConstraintLayout root with a RefreshRecyclerView
 * under id recyclerView and a CustomTitleBar under id titleBar. Inflation and binding are separate
 * steps, so bind can also wrap a tree built elsewhere. bind throws before construction if either
 * child cannot be found.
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

public final class ActivityMyCollectionGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityMyCollectionGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView recyclerView, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root;
    // the addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.activity_my_collection_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // The id here is recyclerView, unlike the recycler id used by the account-order layout, so
      // the two layouts cannot share one binding class.
      id = R.id.recyclerView;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root of the wrong type is reported
      // as a ClassCastException, not as a missing view.
      return new ActivityMyCollectionGameBinding((ConstraintLayout) rootView, recyclerView,
          titleBar);
    }
    // Turns the failing numeric id into its resource name for the message; for example, a missing
    // titleBar is reported by its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
