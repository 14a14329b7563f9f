/*
 * Binds the activity_my_li_juan layout: a TextView, a RecyclerView, a SmartRefreshLayout and a
 * CustomTitleBar under a ConstraintLayout root. The inflate overloads create that root and defer
 * to bind. bind checks the four ids in order and throws a NullPointerException naming the first
 * one missing, so a returned binding always has all four views.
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
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyLiJuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noLijuan;

  /**
   * A plain RecyclerView; the SmartRefreshLayout is kept as its own field rather than being part
   * of the list type.
   */
  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityMyLiJuanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noLijuan,
      @NonNull RecyclerView recAct, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.noLijuan = noLijuan;
    this.recAct = recAct;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLiJuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiJuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the returned view
    // stays the layout root, and attaching happens below only if requested.
    View root = inflater.inflate(R.layout.activity_my_li_juan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLiJuanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // no_lijuan is checked first, so if the layout lacks it the error names it even when later
      // views are missing too.
      id = R.id.no_lijuan;
      TextView noLijuan = ViewBindings.findChildViewById(rootView, id);
      if (noLijuan == null) {
        break missingId;
      }

      id = R.id.rec_act;
      RecyclerView recAct = ViewBindings.findChildViewById(rootView, id);
      if (recAct == null) {
        break missingId;
      }

      // The refresh_layout id is looked up across the root's subtree, so it need not be a direct
      // child of the root.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than as a missing view.
      return new ActivityMyLiJuanBinding((ConstraintLayout) rootView, noLijuan, recAct,
          refreshLayout, titleBar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
