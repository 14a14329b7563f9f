/*
 * Wraps the fragment_my layout, holding 33 required child views: 10 ImageViews, 8 TextViews, 7
 * nested ConstraintLayouts, 5 CardViews and 3 LinearLayouts. Both inflate overloads produce a root
 * view and delegate to bind, which looks up each child by id in a fixed order. bind then builds
 * the binding through the private constructor only after all lookups succeed. Every public field
 * is final and non-null once an instance exists. A missing id, a child of the wrong class or a
 * root that is not a ConstraintLayout makes bind throw, so callers never receive a partly filled
 * binding.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot. It is a different object from the seven nested
   * ConstraintLayout fields, which bind finds beneath it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceBind;

  /**
   * A CardView with no setText, so text for this area goes through the separate balanceBind
   * TextView. The two are independent views found by different ids.
   */
  @NonNull
  public final CardView balanceBindBtn;

  @NonNull
  public final TextView balanceCoin;

  /**
   * Like balanceBindBtn, a CardView paired by name with a separate TextView, balanceCoin; the two
   * are looked up by their own ids.
   */
  @NonNull
  public final CardView balanceCoinBtn;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView dongMan;

  @NonNull
  public final LinearLayout haoGeMyLayout;

  @NonNull
  public final TextView haoGeTx;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgCh;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgKef;

  @NonNull
  public final ImageView imgSecurity;

  @NonNull
  public final ImageView imgZhang;

  /**
   * An ImageView; any image loading into it is done by the caller, since bind only locates the
   * view.
   */
  @NonNull
  public final ImageView infoHeader;

  @NonNull
  public final TextView infoLoginBtn;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final LinearLayout infoSetting;

  /**
   * itemAbout, itemAccount, itemBill, itemCustomerService, itemDownload and itemSetting are each a
   * ConstraintLayout. They are found by their own ids, so each can carry its own listener.
   */
  @NonNull
  public final ConstraintLayout itemAbout;

  @NonNull
  public final ConstraintLayout itemAccount;

  @NonNull
  public final ConstraintLayout itemBill;

  @NonNull
  public final ConstraintLayout itemCustomerService;

  @NonNull
  public final ConstraintLayout itemDownload;

  @NonNull
  public final ConstraintLayout itemSetting;

  @NonNull
  public final LinearLayout myCollection;

  @NonNull
  public final CardView myCollectionSuper;

  /**
   * Also a ConstraintLayout, unlike the neighbouring myCollection (LinearLayout) and
   * myCollectionSuper (CardView). Each of the three is a distinct view with its own id.
   */
  @NonNull
  public final ConstraintLayout myCollectionTitle;

  @NonNull
  public final CardView myDongMan;

  @NonNull
  public final TextView myJiFen;

  @NonNull
  public final ImageView setUp;

  @NonNull
  public final TextView shuoMing;

  @NonNull
  public final TextView textView71;

  /**
   * Private, so the only path to an instance is bind, which supplies the root plus 33 views, each
   * already checked for null.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balanceBind,
      @NonNull CardView balanceBindBtn, @NonNull TextView balanceCoin,
      @NonNull CardView balanceCoinBtn, @NonNull CardView cardView4, @NonNull ImageView dongMan,
      @NonNull LinearLayout haoGeMyLayout, @NonNull TextView haoGeTx,
      @NonNull ImageView imageView29, @NonNull ImageView imgAbout, @NonNull ImageView imgCh,
      @NonNull ImageView imgDown, @NonNull ImageView imgKef, @NonNull ImageView imgSecurity,
      @NonNull ImageView imgZhang, @NonNull ImageView infoHeader, @NonNull TextView infoLoginBtn,
      @NonNull TextView infoName, @NonNull LinearLayout infoSetting,
      @NonNull ConstraintLayout itemAbout, @NonNull ConstraintLayout itemAccount,
      @NonNull ConstraintLayout itemBill, @NonNull ConstraintLayout itemCustomerService,
      @NonNull ConstraintLayout itemDownload, @NonNull ConstraintLayout itemSetting,
      @NonNull LinearLayout myCollection, @NonNull CardView myCollectionSuper,
      @NonNull ConstraintLayout myCollectionTitle, @NonNull CardView myDongMan,
      @NonNull TextView myJiFen, @NonNull ImageView setUp, @NonNull TextView shuoMing,
      @NonNull TextView textView71) {
    this.rootView = rootView;
    this.balanceBind = balanceBind;
    this.balanceBindBtn = balanceBindBtn;
    this.balanceCoin = balanceCoin;
    this.balanceCoinBtn = balanceCoinBtn;
    this.cardView4 = cardView4;
    this.dongMan = dongMan;
    this.haoGeMyLayout = haoGeMyLayout;
    this.haoGeTx = haoGeTx;
    this.imageView29 = imageView29;
    this.imgAbout = imgAbout;
    this.imgCh = imgCh;
    this.imgDown = imgDown;
    this.imgKef = imgKef;
    this.imgSecurity = imgSecurity;
    this.imgZhang = imgZhang;
    this.infoHeader = infoHeader;
    this.infoLoginBtn = infoLoginBtn;
    this.infoName = infoName;
    this.infoSetting = infoSetting;
    this.itemAbout = itemAbout;
    this.itemAccount = itemAccount;
    this.itemBill = itemBill;
    this.itemCustomerService = itemCustomerService;
    this.itemDownload = itemDownload;
    this.itemSetting = itemSetting;
    this.myCollection = myCollection;
    this.myCollectionSuper = myCollectionSuper;
    this.myCollectionTitle = myCollectionTitle;
    this.myDongMan = myDongMan;
    this.myJiFen = myJiFen;
    this.setUp = setUp;
    this.shuoMing = shuoMing;
    this.textView71 = textView71;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and the
    // root stays detached. The caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so parent is only used to create fitting layout params.
    // Attaching is done below, by hand, when requested.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The 33 lookups follow the field order. When several ids are missing, only the first in
      // this order is reported, and the rest are never searched.
      id = R.id.balance_bind;
      TextView balanceBind = ViewBindings.findChildViewById(rootView, id);
      if (balanceBind == null) {
        break missingId;
      }

      id = R.id.balance_bind_btn;
      // The generic return type is inferred from this declaration and cast on assignment. A view
      // with id balance_bind_btn that is not a CardView throws ClassCastException here instead of
      // breaking out.
      CardView balanceBindBtn = ViewBindings.findChildViewById(rootView, id);
      if (balanceBindBtn == null) {
        break missingId;
      }

      id = R.id.balance_coin;
      TextView balanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (balanceCoin == null) {
        break missingId;
      }

      id = R.id.balance_coin_btn;
      CardView balanceCoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (balanceCoinBtn == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.dong_man;
      ImageView dongMan = ViewBindings.findChildViewById(rootView, id);
      if (dongMan == null) {
        break missingId;
      }

      id = R.id.haoGe_myLayout;
      LinearLayout haoGeMyLayout = ViewBindings.findChildViewById(rootView, id);
      if (haoGeMyLayout == null) {
        break missingId;
      }

      id = R.id.haoGe_tx;
      TextView haoGeTx = ViewBindings.findChildViewById(rootView, id);
      if (haoGeTx == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.img_about;
      ImageView imgAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.img_ch;
      ImageView imgCh = ViewBindings.findChildViewById(rootView, id);
      if (imgCh == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_kef;
      ImageView imgKef = ViewBindings.findChildViewById(rootView, id);
      if (imgKef == null) {
        break missingId;
      }

      id = R.id.img_security;
      ImageView imgSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imgSecurity == null) {
        break missingId;
      }

      id = R.id.img_zhang;
      ImageView imgZhang = ViewBindings.findChildViewById(rootView, id);
      if (imgZhang == null) {
        break missingId;
      }

      id = R.id.info_header;
      ImageView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.info_login_btn;
      TextView infoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoLoginBtn == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_setting;
      LinearLayout infoSetting = ViewBindings.findChildViewById(rootView, id);
      if (infoSetting == null) {
        break missingId;
      }

      id = R.id.item_about;
      // The ConstraintLayout cast applies to this nested view, not the root; the root's own cast
      // happens separately when the binding is built.
      ConstraintLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_account;
      ConstraintLayout itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.item_bill;
      ConstraintLayout itemBill = ViewBindings.findChildViewById(rootView, id);
      if (itemBill == null) {
        break missingId;
      }

      id = R.id.item_customer_service;
      ConstraintLayout itemCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = R.id.item_download;
      ConstraintLayout itemDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemDownload == null) {
        break missingId;
      }

      id = R.id.item_setting;
      ConstraintLayout itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.my_collection;
      LinearLayout myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_collection_super;
      CardView myCollectionSuper = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionSuper == null) {
        break missingId;
      }

      id = R.id.my_collection_title;
      ConstraintLayout myCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionTitle == null) {
        break missingId;
      }

      id = R.id.my_dong_man;
      CardView myDongMan = ViewBindings.findChildViewById(rootView, id);
      if (myDongMan == null) {
        break missingId;
      }

      id = R.id.my_jiFen;
      TextView myJiFen = ViewBindings.findChildViewById(rootView, id);
      if (myJiFen == null) {
        break missingId;
      }

      id = R.id.setUp;
      ImageView setUp = ViewBindings.findChildViewById(rootView, id);
      if (setUp == null) {
        break missingId;
      }

      id = R.id.shuo_ming;
      TextView shuoMing = ViewBindings.findChildViewById(rootView, id);
      if (shuoMing == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeeded. The root cast requires the layout's top view
      // to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new FragmentMyBinding((ConstraintLayout) rootView, balanceBind, balanceBindBtn,
          balanceCoin, balanceCoinBtn, cardView4, dongMan, haoGeMyLayout, haoGeTx, imageView29,
          imgAbout, imgCh, imgDown, imgKef, imgSecurity, imgZhang, infoHeader, infoLoginBtn,
          infoName, infoSetting, itemAbout, itemAccount, itemBill, itemCustomerService,
          itemDownload, itemSetting, myCollection, myCollectionSuper, myCollectionTitle,
          myDongMan, myJiFen, setUp, shuoMing, textView71);
    }
    // id still holds the lookup that broke out. For example, if balance_bind through item_setting
    // are all present but my_collection is missing, id is R.id.my_collection and the remaining
    // seven ids are never looked up. getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
