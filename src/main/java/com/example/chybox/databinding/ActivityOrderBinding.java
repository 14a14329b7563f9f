/*
 * Binds the activity_order layout: two LinearLayout panels, two RefreshRecyclerViews named after
 * them, two TextViews with nav_ IDs, and the CustomTitleBar. inflate creates the tree and hands
 * its root to bind. bind fetches the seven children in declared order and builds the holder only
 * if every lookup succeeds. The binding shows or hides nothing itself, and it does not tie the nav
 * TextViews to their panels.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

/**
 * Binding for activity_order, the coin and bind-coin bill tabs.
 */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bindView and coinView are looked up separately from the RefreshRecyclerViews named after them.
   * The lookup searches the whole tree, so it does not require each list to sit inside its panel.
   */
  @NonNull
  public final LinearLayout bindView;

  @NonNull
  public final RefreshRecyclerView bindViewRecyclerView;

  @NonNull
  public final LinearLayout coinView;

  @NonNull
  public final RefreshRecyclerView coinViewRecyclerView;

  @NonNull
  public final TextView navBind;

  @NonNull
  public final TextView navCoin;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Parameter order must match the call in bind, where the two LinearLayout arguments or the two
   * RefreshRecyclerView arguments could be swapped without a compile error.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bindView,
      @NonNull RefreshRecyclerView bindViewRecyclerView, @NonNull LinearLayout coinView,
      @NonNull RefreshRecyclerView coinViewRecyclerView, @NonNull TextView navBind,
      @NonNull TextView navCoin, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.bindView = bindView;
    this.bindViewRecyclerView = bindViewRecyclerView;
    this.coinView = coinView;
    this.coinViewRecyclerView = coinViewRecyclerView;
    this.navBind = navBind;
    this.navCoin = navCoin;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root for bind; the optional attach happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bind_view_recyclerView exists but bind_view does not, the error names bind_view, since
      // the lookups stop at the first null.
      id = R.id.bind_view;
      LinearLayout bindView = ViewBindings.findChildViewById(rootView, id);
      if (bindView == null) {
        break missingId;
      }

      id = R.id.bind_view_recyclerView;
      RefreshRecyclerView bindViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bindViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.coin_view;
      LinearLayout coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.coin_view_recyclerView;
      RefreshRecyclerView coinViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_bind;
      TextView navBind = ViewBindings.findChildViewById(rootView, id);
      if (navBind == null) {
        break missingId;
      }

      id = R.id.nav_coin;
      TextView navCoin = ViewBindings.findChildViewById(rootView, id);
      if (navCoin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOrderBinding((LinearLayout) rootView, bindView, bindViewRecyclerView,
          coinView, coinViewRecyclerView, navBind, navCoin, titleBar);
    }
    // Turns the failing numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
