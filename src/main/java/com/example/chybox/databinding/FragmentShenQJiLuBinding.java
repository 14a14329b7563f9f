/*
 * Binds the fragment_shen_q_ji_lu layout, whose ConstraintLayout root must contain a RecyclerView
 * with ID rec_act and a SmartRefreshLayout with ID refresh_layout. Both inflate overloads build
 * the tree and pass its root to bind, which finds the two views or throws.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShenQJiLuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * recAct and refreshLayout refer to the views inside the inflated tree, so settings made through
   * them apply on screen.
   */
  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentShenQJiLuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recAct, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recAct = recAct;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShenQJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root and places getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShenQJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_shen_q_ji_lu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShenQJiLuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rec_act is checked before refresh_layout, so if both are missing the exception names
    // rec_act.
    missingId: {
      id = R.id.rec_act;
      RecyclerView recAct = ViewBindings.findChildViewById(rootView, id);
      if (recAct == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentShenQJiLuBinding((ConstraintLayout) rootView, recAct, refreshLayout);
    }
    // id names whichever lookup failed, shown as its resource name, for example
    // package:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
