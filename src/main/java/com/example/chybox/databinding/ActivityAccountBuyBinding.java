/*
 * Holds typed references to the views of the activity_account_buy layout. These include a title
 * bar, a web view, product text views, four payment rows (balance, coin, alipay and wechat), a
 * confirm panel, a reload panel and a user protocol row. inflate creates the layout unattached,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up all 36 child
 * views by id in a fixed order. It builds the binding only when every lookup succeeds, and
 * otherwise throws an exception naming the first id it could not find.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityAccountBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The alipay and wechat rows each have an image and a container, whereas the balance and coin
   * rows below also have a text and a not-enough text.
   */
  @NonNull
  public final ImageView alipayImage;

  @NonNull
  public final LinearLayout alipayView;

  /**
   * The balance row consists of an image, a not-enough text, a value text and its container, bound
   * from four separate ids.
   */
  @NonNull
  public final ImageView balanceImage;

  @NonNull
  public final TextView balanceNotEnough;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout balanceView;

  /**
   * The coin row uses the same four-part layout as the balance row.
   */
  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final TextView coinNotEnough;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final LinearLayout coinView;

  /**
   * The confirm panel's buy, close and give-up controls and the panel itself are separate fields,
   * so each one can be handled on its own.
   */
  @NonNull
  public final TextView confirmBuy;

  @NonNull
  public final ImageView confirmClose;

  @NonNull
  public final TextView confirmGiveUp;

  @NonNull
  public final LinearLayout confirmView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  /**
   * The five info text views map to the ids info_1 through info_5; the underscore is dropped in
   * the field names.
   */
  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView info4;

  @NonNull
  public final TextView info5;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  /**
   * The reload panel consists of a button, a text and their container.
   */
  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final TextView reloadText;

  @NonNull
  public final LinearLayout reloadView;

  @NonNull
  public final TextView time;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The user protocol row consists of a container, an image and a text.
   */
  @NonNull
  public final LinearLayout userProtocol;

  @NonNull
  public final ImageView userProtocolImage;

  @NonNull
  public final TextView userProtocolText;

  /**
   * This field holds the child whose id is view, and is separate from the private rootView.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * The only WebView in the binding; it is found by the camel-case id webView, unlike most ids
   * here.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final LinearLayout wechatView;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * 36 views are found.
   */
  private ActivityAccountBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alipayImage, @NonNull LinearLayout alipayView,
      @NonNull ImageView balanceImage, @NonNull TextView balanceNotEnough,
      @NonNull TextView balanceText, @NonNull LinearLayout balanceView,
      @NonNull ImageView coinImage, @NonNull TextView coinNotEnough, @NonNull TextView coinText,
      @NonNull LinearLayout coinView, @NonNull TextView confirmBuy,
      @NonNull ImageView confirmClose, @NonNull TextView confirmGiveUp,
      @NonNull LinearLayout confirmView, @NonNull TextView detail, @NonNull ImageView image,
      @NonNull TextView info1, @NonNull TextView info2, @NonNull TextView info3,
      @NonNull TextView info4, @NonNull TextView info5, @NonNull TextView name,
      @NonNull TextView pay, @NonNull TextView price, @NonNull TextView reloadButton,
      @NonNull TextView reloadText, @NonNull LinearLayout reloadView, @NonNull TextView time,
      @NonNull CustomTitleBar titleBar, @NonNull LinearLayout userProtocol,
      @NonNull ImageView userProtocolImage, @NonNull TextView userProtocolText,
      @NonNull LinearLayout view, @NonNull WebView webView, @NonNull ImageView wechatImage,
      @NonNull LinearLayout wechatView) {
    // Each field is assigned once here and is final, so the references cannot change after
    // construction.
    this.rootView = rootView;
    this.alipayImage = alipayImage;
    this.alipayView = alipayView;
    this.balanceImage = balanceImage;
    this.balanceNotEnough = balanceNotEnough;
    this.balanceText = balanceText;
    this.balanceView = balanceView;
    this.coinImage = coinImage;
    this.coinNotEnough = coinNotEnough;
    this.coinText = coinText;
    this.coinView = coinView;
    this.confirmBuy = confirmBuy;
    this.confirmClose = confirmClose;
    this.confirmGiveUp = confirmGiveUp;
    this.confirmView = confirmView;
    this.detail = detail;
    this.image = image;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.name = name;
    this.pay = pay;
    this.price = price;
    this.reloadButton = reloadButton;
    this.reloadText = reloadText;
    this.reloadView = reloadView;
    this.time = time;
    this.titleBar = titleBar;
    this.userProtocol = userProtocol;
    this.userProtocolImage = userProtocolImage;
    this.userProtocolText = userProtocolText;
    this.view = view;
    this.webView = webView;
    this.wechatImage = wechatImage;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_account_buy, parent, false);
    if (attachToParent) {
      // The view is added by hand only after inflating; attachToParent true with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, so the lookups search the same
    // tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the return inside the block means all 36 views were found.
    missingId: {
      // The lookups run in a fixed order, so when several views are missing, the error names the
      // first missing one in this order.
      id = R.id.alipay_image;
      ImageView alipayImage = ViewBindings.findChildViewById(rootView, id);
      if (alipayImage == null) {
        break missingId;
      }

      id = R.id.alipay_view;
      LinearLayout alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = R.id.balance_image;
      ImageView balanceImage = ViewBindings.findChildViewById(rootView, id);
      if (balanceImage == null) {
        break missingId;
      }

      id = R.id.balance_not_enough;
      TextView balanceNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (balanceNotEnough == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // Container views are looked up separately from their children; a missing container fails
      // the bind even when its children are found.
      id = R.id.balance_view;
      LinearLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.coin_image;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.coin_not_enough;
      TextView coinNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (coinNotEnough == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, which is what lets the code after the block
      // report the right name.
      id = R.id.coin_view;
      LinearLayout coinView = ViewBindings.findChildViewById(rootView, id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.confirm_buy;
      TextView confirmBuy = ViewBindings.findChildViewById(rootView, id);
      if (confirmBuy == null) {
        break missingId;
      }

      id = R.id.confirm_close;
      ImageView confirmClose = ViewBindings.findChildViewById(rootView, id);
      if (confirmClose == null) {
        break missingId;
      }

      id = R.id.confirm_give_up;
      TextView confirmGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (confirmGiveUp == null) {
        break missingId;
      }

      // The confirm panel is looked up after its buttons, so a missing buy button is reported
      // before a missing panel.
      id = R.id.confirm_view;
      LinearLayout confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The ids info_1 to info_5 are checked one by one, and the first missing one stops the bind.
      id = R.id.info_1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info_2;
      TextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info_3;
      TextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info_4;
      TextView info4 = ViewBindings.findChildViewById(rootView, id);
      if (info4 == null) {
        break missingId;
      }

      // If info_5 is missing, the error reports info_5 even when later views such as name or price
      // are also missing.
      id = R.id.info_5;
      TextView info5 = ViewBindings.findChildViewById(rootView, id);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.reload_button;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.reload_text;
      TextView reloadText = ViewBindings.findChildViewById(rootView, id);
      if (reloadText == null) {
        break missingId;
      }

      id = R.id.reload_view;
      LinearLayout reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The title bar is looked up under the id titleBar, which has the same spelling as the
      // field.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      LinearLayout userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.user_protocol_image;
      ImageView userProtocolImage = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolImage == null) {
        break missingId;
      }

      id = R.id.user_protocol_text;
      TextView userProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolText == null) {
        break missingId;
      }

      // The field for the id view is looked up like any other child, by id under the root.
      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The web view is required like every other view here; a layout without it cannot be bound.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wechat_image;
      ImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatImage == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the next statement means no required view is missing.
      id = R.id.wechat_view;
      LinearLayout wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and any other root type throws a
      // ClassCastException; the arguments follow the constructor's order.
      return new ActivityAccountBuyBinding((ConstraintLayout) rootView, alipayImage, alipayView,
          balanceImage, balanceNotEnough, balanceText, balanceView, coinImage, coinNotEnough,
          coinText, coinView, confirmBuy, confirmClose, confirmGiveUp, confirmView, detail, image,
          info1, info2, info3, info4, info5, name, pay, price, reloadButton, reloadText, reloadView,
          time, titleBar, userProtocol, userProtocolImage, userProtocolText, view, webView,
          wechatImage, wechatView);
    }
    // This line is reached only through a break, so id is the first view that was not found,
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time instead of leaving a null
    // field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
