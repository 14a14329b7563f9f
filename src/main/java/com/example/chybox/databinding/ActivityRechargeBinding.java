/*
 * Collects the seventeen required views of activity_recharge under a LinearLayout root: TextViews,
 * two LinearLayout rows with their ImageViews, an EditText, six money_ TextViews, a Button and a
 * WebView. inflate always inflates without attaching, optionally adds the root to the parent and
 * then calls bind, so both entry points share one validation path. bind looks up every id in a
 * fixed order and either returns a fully populated instance or throws. Callers can therefore use
 * every public field without null checks.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

/**
 * Binding for activity_recharge, the amount and payment choice with the payment WebView.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout alipay;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView checkOrder;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final TextView money10;

  @NonNull
  public final TextView money168;

  @NonNull
  public final TextView money18;

  @NonNull
  public final TextView money6;

  @NonNull
  public final TextView money68;

  @NonNull
  public final TextView money688;

  @NonNull
  public final TextView navBack;

  /**
   * The WebView is only referenced here; the binding itself does nothing to load, pause or destroy
   * it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final ImageView wechatIcon;

  /**
   * Private, so instances only come from bind, which has checked every argument; the argument
   * order matches the lookup order in bind.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout alipay, @NonNull ImageView alipayIcon, @NonNull TextView balance,
      @NonNull TextView checkOrder, @NonNull Button confirm, @NonNull EditText inputMoney,
      @NonNull TextView money10, @NonNull TextView money168, @NonNull TextView money18,
      @NonNull TextView money6, @NonNull TextView money68, @NonNull TextView money688,
      @NonNull TextView navBack, @NonNull WebView webView, @NonNull LinearLayout wechat,
      @NonNull ImageView wechatIcon) {
    this.rootView = rootView;
    this.account = account;
    this.alipay = alipay;
    this.alipayIcon = alipayIcon;
    this.balance = balance;
    this.checkOrder = checkOrder;
    this.confirm = confirm;
    this.inputMoney = inputMoney;
    this.money10 = money10;
    this.money168 = money168;
    this.money18 = money18;
    this.money6 = money6;
    this.money68 = money68;
    this.money688 = money688;
    this.navBack = navBack;
    this.webView = webView;
    this.wechat = wechat;
    this.wechatIcon = wechatIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break always leaves id on the view that
    // was not found; e.g. if all views up to input_money exist but money_10 does not, the
    // exception names money_10 and no later id is checked.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.alipay;
      LinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_icon;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.check_order;
      TextView checkOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkOrder == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input_money;
      EditText inputMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputMoney == null) {
        break missingId;
      }

      // The six money_ lookups run in the order money_10, money_168, money_18, money_6, money_68,
      // money_688, which is string order rather than numeric. If several are missing, this order
      // decides which name the error reports.
      id = R.id.money_10;
      TextView money10 = ViewBindings.findChildViewById(rootView, id);
      if (money10 == null) {
        break missingId;
      }

      id = R.id.money_168;
      TextView money168 = ViewBindings.findChildViewById(rootView, id);
      if (money168 == null) {
        break missingId;
      }

      id = R.id.money_18;
      TextView money18 = ViewBindings.findChildViewById(rootView, id);
      if (money18 == null) {
        break missingId;
      }

      id = R.id.money_6;
      TextView money6 = ViewBindings.findChildViewById(rootView, id);
      if (money6 == null) {
        break missingId;
      }

      id = R.id.money_68;
      TextView money68 = ViewBindings.findChildViewById(rootView, id);
      if (money68 == null) {
        break missingId;
      }

      id = R.id.money_688;
      TextView money688 = ViewBindings.findChildViewById(rootView, id);
      if (money688 == null) {
        break missingId;
      }

      id = R.id.nav_back;
      TextView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_icon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityRechargeBinding((LinearLayout) rootView, account, alipay, alipayIcon,
          balance, checkOrder, confirm, inputMoney, money10, money168, money18, money6, money68,
          money688, navBack, webView, wechat, wechatIcon);
    }
    // getResourceName resolves the failing id to its full resource name so that the message
    // identifies the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
