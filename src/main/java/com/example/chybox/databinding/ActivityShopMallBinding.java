/*
 * Binds the LinearLayout root of activity_shop_mall to nine required descendants: six TextViews, a
 * RecyclerView, a SmartRefreshLayout and a CustomTitleBar. Callers either use an inflate overload,
 * which inflates without attaching, optionally adds the root to a parent and hands it to bind, or
 * call bind directly on an existing tree. bind checks the ids one by one and constructs an
 * instance only once all nine are found; otherwise it throws with the missing id's name. Ids such
 * as rec_act, refresh_layout and titleBar also appear in other bindings, and each binding resolves
 * them only within its own root.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_shop_mall, the points header, type tabs and product grid.
 */
public final class ActivityShopMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convertJiLu;

  @NonNull
  public final TextView jiFenDetail;

  /**
   * Holds only the RecyclerView; its adapter and layout manager come from callers.
   */
  @NonNull
  public final RecyclerView recAct;

  /**
   * The SmartRefreshLayout is kept as a plain reference; no refresh or load-more listeners are set
   * here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView txMyJiFen;

  @NonNull
  public final TextView txMyJiFenReload;

  @NonNull
  public final TextView txShiWu;

  @NonNull
  public final TextView txXuNi;

  private ActivityShopMallBinding(@NonNull LinearLayout rootView, @NonNull TextView convertJiLu,
      @NonNull TextView jiFenDetail, @NonNull RecyclerView recAct,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTitleBar titleBar,
      @NonNull TextView txMyJiFen, @NonNull TextView txMyJiFenReload, @NonNull TextView txShiWu,
      @NonNull TextView txXuNi) {
    this.rootView = rootView;
    this.convertJiLu = convertJiLu;
    this.jiFenDetail = jiFenDetail;
    this.recAct = recAct;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.txMyJiFen = txMyJiFen;
    this.txMyJiFenReload = txMyJiFenReload;
    this.txShiWu = txShiWu;
    this.txXuNi = txXuNi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; the manual addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_shop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopMallBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view; e.g. if convert_jiLu and jiFen_detail exist but
    // rec_act does not, the error names rec_act.
    missingId: {
      id = R.id.convert_jiLu;
      TextView convertJiLu = ViewBindings.findChildViewById(rootView, id);
      if (convertJiLu == null) {
        break missingId;
      }

      id = R.id.jiFen_detail;
      TextView jiFenDetail = ViewBindings.findChildViewById(rootView, id);
      if (jiFenDetail == null) {
        break missingId;
      }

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

      id = R.id.tx_my_ji_fen;
      TextView txMyJiFen = ViewBindings.findChildViewById(rootView, id);
      if (txMyJiFen == null) {
        break missingId;
      }

      id = R.id.tx_my_ji_fen_reload;
      TextView txMyJiFenReload = ViewBindings.findChildViewById(rootView, id);
      if (txMyJiFenReload == null) {
        break missingId;
      }

      id = R.id.tx_shiWu;
      TextView txShiWu = ViewBindings.findChildViewById(rootView, id);
      if (txShiWu == null) {
        break missingId;
      }

      id = R.id.tx_xuNi;
      TextView txXuNi = ViewBindings.findChildViewById(rootView, id);
      if (txXuNi == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; the six TextViews share a type, so
      // reordering them would compile and bind the wrong views.
      return new ActivityShopMallBinding((LinearLayout) rootView, convertJiLu, jiFenDetail, recAct,
          refreshLayout, titleBar, txMyJiFen, txMyJiFenReload, txShiWu, txXuNi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
