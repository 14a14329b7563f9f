/*
 * Binds the three child views of the activity_game_list2 layout: a RecyclerView, a
 * SmartRefreshLayout and a title bar. inflate creates the tree and calls bind on its root. bind
 * looks each ID up in that order and either returns a binding holding all three or throws for the
 * first missing one.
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
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGameList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Reachable only from bind, once all three views have been found.
   */
  private ActivityGameList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recAct, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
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
  public static ActivityGameList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the root joins parent only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_game_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameList2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // rec_act is checked first. If both rec_act and refresh_layout are missing, the exception
      // names rec_act.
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

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups succeed.
      return new ActivityGameList2Binding((ConstraintLayout) rootView, recAct, refreshLayout,
          titleBar);
    }
    // getResourceName would throw Resources.NotFoundException if id were not a known resource, but
    // id here always comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
