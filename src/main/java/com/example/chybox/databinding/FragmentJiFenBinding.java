/*
 * Wraps the fragment_ji_fen layout. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up the RecyclerView, SmartRefreshLayout and TextView children by id and keeps
 * them, with the root, in final fields. A binding is only built when all three children were
 * found, so callers can use the fields without null checks; a missing child makes bind throw
 * instead.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentJiFenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView txNoData;

  private FragmentJiFenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TextView txNoData) {
    this.rootView = rootView;
    this.recView = recView;
    this.refreshView = refreshView;
    this.txNoData = txNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiFenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent-derived layout params, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent to build matching layout
    // params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_ji_fen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiFenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tx_noData;
      TextView txNoData = ViewBindings.findChildViewById(rootView, id);
      if (txNoData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentJiFenBinding((ConstraintLayout) rootView, recView, refreshView, txNoData);
    }
    // Reached only through a break, so id still holds the failing lookup. For example, if rec_view
    // is found but refresh_view is absent, the message names refresh_view and tx_noData is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
