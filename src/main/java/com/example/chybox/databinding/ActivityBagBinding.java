/*
 * Binds the views of the activity_bag layout to typed final fields so callers skip repeated view
 * lookups. A caller either inflates the layout through one of the inflate overloads, which both
 * end in bind, or passes an already inflated root to bind directly. bind looks up the four
 * required children in a fixed order. It builds the binding only if every one is present, and
 * otherwise throws naming the first missing id.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noFindTx;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityBagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noFindTx,
      @NonNull RecyclerView recResult, @NonNull SearchView searchView,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.noFindTx = noFindTx;
    this.recResult = recResult;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and passing parent still lets it build layout
    // params for the root. Attaching is then done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.noFind_tx;
      TextView noFindTx = ViewBindings.findChildViewById(rootView, id);
      if (noFindTx == null) {
        break missingId;
      }

      id = R.id.rec_result;
      RecyclerView recResult = ViewBindings.findChildViewById(rootView, id);
      if (recResult == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBagBinding((ConstraintLayout) rootView, noFindTx, recResult, searchView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
