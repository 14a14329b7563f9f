/*
 * Binds the views of the activity_account_details layout to typed final fields. inflate builds the
 * view tree and passes its root to bind, which also accepts a tree inflated elsewhere. bind looks
 * up thirty-two required IDs one after another and stops at the first ID not found, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does bind call the private
 * constructor. The resulting object holds those references and the root unchanged for its whole
 * life, and it keeps no listeners or data of its own.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the ConstraintLayout type instead of
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accDeGame;

  @NonNull
  public final LinearLayout accountImagesView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView accountInfoDetail;

  @NonNull
  public final ImageView accountInfoImage;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountPrice;

  @NonNull
  public final TextView accountServer;

  @NonNull
  public final TextView accountSystem;

  @NonNull
  public final TextView accountTime;

  /**
   * bottomBuy belongs with the three bottom containers bottomView, bottomBuyView and bottomMyView;
   * bind demands all of them, so a layout that drops any one fails binding rather than leaving a
   * null field.
   */
  @NonNull
  public final TextView bottomBuy;

  @NonNull
  public final ConstraintLayout bottomBuyView;

  @NonNull
  public final TextView bottomMyDelete;

  @NonNull
  public final TextView bottomMyEdit;

  @NonNull
  public final LinearLayout bottomMyView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final TextView collectionText;

  @NonNull
  public final LinearLayout collectionView;

  @NonNull
  public final TextView gameDetail;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  /**
   * The reload views are required like every other field, so they must exist in the layout whether
   * or not they are shown.
   */
  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final TextView reloadText;

  @NonNull
  public final LinearLayout reloadView;

  @NonNull
  public final TextView sellerCer;

  @NonNull
  public final TextView sellerMobile;

  @NonNull
  public final TextView sellerRegister;

  @NonNull
  public final TextView sellerSelling;

  @NonNull
  public final TextView sellerSoldout;

  /**
   * R.id.titleBar is also looked up by the other bindings in this package; this works because each
   * bind searches only the tree it is given.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * A LinearLayout field named view, separate from the root held in rootView.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * The thirty-three parameters, twenty-one of them TextView, are matched by position. Swapping
   * two same-typed arguments in the call from bind still compiles but points fields at the wrong
   * views, so the order here and the order in that call must stay in step.
   */
  private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accDeGame, @NonNull LinearLayout accountImagesView,
      @NonNull TextView accountInfo, @NonNull TextView accountInfoDetail,
      @NonNull ImageView accountInfoImage, @NonNull TextView accountName,
      @NonNull TextView accountPrice, @NonNull TextView accountServer,
      @NonNull TextView accountSystem, @NonNull TextView accountTime,
      @NonNull TextView bottomBuy, @NonNull ConstraintLayout bottomBuyView,
      @NonNull TextView bottomMyDelete, @NonNull TextView bottomMyEdit,
      @NonNull LinearLayout bottomMyView, @NonNull ConstraintLayout bottomView,
      @NonNull ImageView collectionImage, @NonNull TextView collectionText,
      @NonNull LinearLayout collectionView, @NonNull TextView gameDetail,
      @NonNull ImageView gameIcon, @NonNull TextView gameName, @NonNull TextView reloadButton,
      @NonNull TextView reloadText, @NonNull LinearLayout reloadView, @NonNull TextView sellerCer,
      @NonNull TextView sellerMobile, @NonNull TextView sellerRegister,
      @NonNull TextView sellerSelling, @NonNull TextView sellerSoldout,
      @NonNull CustomTitleBar titleBar, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.accDeGame = accDeGame;
    this.accountImagesView = accountImagesView;
    this.accountInfo = accountInfo;
    this.accountInfoDetail = accountInfoDetail;
    this.accountInfoImage = accountInfoImage;
    this.accountName = accountName;
    this.accountPrice = accountPrice;
    this.accountServer = accountServer;
    this.accountSystem = accountSystem;
    this.accountTime = accountTime;
    this.bottomBuy = bottomBuy;
    this.bottomBuyView = bottomBuyView;
    this.bottomMyDelete = bottomMyDelete;
    this.bottomMyEdit = bottomMyEdit;
    this.bottomMyView = bottomMyView;
    this.bottomView = bottomView;
    this.collectionImage = collectionImage;
    this.collectionText = collectionText;
    this.collectionView = collectionView;
    this.gameDetail = gameDetail;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.reloadButton = reloadButton;
    this.reloadText = reloadText;
    this.reloadView = reloadView;
    this.sellerCer = sellerCer;
    this.sellerMobile = sellerMobile;
    this.sellerRegister = sellerRegister;
    this.sellerSelling = sellerSelling;
    this.sellerSoldout = sellerSoldout;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is not
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // rather than the layout's root. bind must receive the layout's own root, so attaching, when
    // requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    // When true, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, which reports its ID.
    int id;
    // Every lookup sits inside this labeled block, so one break skips the remaining lookups and
    // the constructor call and falls through to the error after the block.
    missingId: {
      // id is written before each lookup and never after it, so on a failed lookup it holds
      // exactly the ID that was missing.
      id = R.id.acc_de_game;
      // findChildViewById searches the descendants of rootView; a view found under this ID but of
      // a class other than TextView throws ClassCastException here instead of taking the break.
      TextView accDeGame = ViewBindings.findChildViewById(rootView, id);
      if (accDeGame == null) {
        break missingId;
      }

      id = R.id.account_images_view;
      LinearLayout accountImagesView = ViewBindings.findChildViewById(rootView, id);
      if (accountImagesView == null) {
        break missingId;
      }

      id = R.id.account_info;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.account_info_detail;
      TextView accountInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoDetail == null) {
        break missingId;
      }

      id = R.id.account_info_image;
      ImageView accountInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoImage == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_price;
      TextView accountPrice = ViewBindings.findChildViewById(rootView, id);
      if (accountPrice == null) {
        break missingId;
      }

      id = R.id.account_server;
      TextView accountServer = ViewBindings.findChildViewById(rootView, id);
      if (accountServer == null) {
        break missingId;
      }

      id = R.id.account_system;
      TextView accountSystem = ViewBindings.findChildViewById(rootView, id);
      if (accountSystem == null) {
        break missingId;
      }

      id = R.id.account_time;
      TextView accountTime = ViewBindings.findChildViewById(rootView, id);
      if (accountTime == null) {
        break missingId;
      }

      // The bottom-bar lookups start here; if bottom_buy_view were absent, id would end as
      // R.id.bottom_buy_view and the twenty lookups after it would not run.
      id = R.id.bottom_buy;
      TextView bottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuy == null) {
        break missingId;
      }

      id = R.id.bottom_buy_view;
      ConstraintLayout bottomBuyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyView == null) {
        break missingId;
      }

      id = R.id.bottom_my_delete;
      TextView bottomMyDelete = ViewBindings.findChildViewById(rootView, id);
      if (bottomMyDelete == null) {
        break missingId;
      }

      id = R.id.bottom_my_edit;
      TextView bottomMyEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomMyEdit == null) {
        break missingId;
      }

      id = R.id.bottom_my_view;
      LinearLayout bottomMyView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMyView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.collection_image;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collection_text;
      TextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.collection_view;
      LinearLayout collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.game_detail;
      TextView gameDetail = ViewBindings.findChildViewById(rootView, id);
      if (gameDetail == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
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

      id = R.id.seller_cer;
      TextView sellerCer = ViewBindings.findChildViewById(rootView, id);
      if (sellerCer == null) {
        break missingId;
      }

      id = R.id.seller_mobile;
      TextView sellerMobile = ViewBindings.findChildViewById(rootView, id);
      if (sellerMobile == null) {
        break missingId;
      }

      id = R.id.seller_register;
      TextView sellerRegister = ViewBindings.findChildViewById(rootView, id);
      if (sellerRegister == null) {
        break missingId;
      }

      id = R.id.seller_selling;
      TextView sellerSelling = ViewBindings.findChildViewById(rootView, id);
      if (sellerSelling == null) {
        break missingId;
      }

      id = R.id.seller_soldout;
      TextView sellerSoldout = ViewBindings.findChildViewById(rootView, id);
      if (sellerSoldout == null) {
        break missingId;
      }

      // Here the titleBar ID must resolve to a CustomTitleBar.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirty-two views are found; rootView is cast to ConstraintLayout,
      // so a layout whose root has another class throws ClassCastException even with every child
      // present.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, accDeGame,
          accountImagesView, accountInfo, accountInfoDetail, accountInfoImage, accountName,
          accountPrice, accountServer, accountSystem, accountTime, bottomBuy, bottomBuyView,
          bottomMyDelete, bottomMyEdit, bottomMyView, bottomView, collectionImage, collectionText,
          collectionView, gameDetail, gameIcon, gameName, reloadButton, reloadText, reloadView,
          sellerCer, sellerMobile, sellerRegister, sellerSelling, sellerSoldout, titleBar, view);
    }
    // Converts the numeric ID into its package:id/entry resource name; only the first missing ID
    // in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
