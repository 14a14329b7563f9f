/*
 * Inflates or binds the item_new_game layout and holds its ConstraintLayout root together with
 * fifteen child views: seven TextViews, three ImageViews, three nested ConstraintLayouts, a
 * LinearLayout and a WlSurfaceView. Both inflate overloads feed the resulting tree to bind. bind
 * looks up all fifteen children in a fixed order and builds the binding only after the last one is
 * found. The private constructor only stores the references, so a returned instance has every
 * field set; a layout missing any child yields a NullPointerException naming that child.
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
import com.ywl5320.wlmedia.surface.WlSurfaceView;

public final class ItemNewGameBinding implements ViewBinding {
  /**
   * This is separate from the three nested ConstraintLayout fields. getRoot returns this one, the
   * outermost view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biaoqian1;

  @NonNull
  public final TextView biaoqian2;

  @NonNull
  public final TextView biaoqian3;

  @NonNull
  public final TextView categoryTx;

  @NonNull
  public final TextView downItem;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout layoutNewGame;

  @NonNull
  public final TextView nameBan;

  @NonNull
  public final TextView sizeTx;

  @NonNull
  public final LinearLayout superView;

  /**
   * Typed as WlSurfaceView, so the generic result of findChildViewById is cast to it on
   * assignment. A different view class under video_new fails there with ClassCastException.
   */
  @NonNull
  public final WlSurfaceView videoNew;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final ConstraintLayout welcome;

  /**
   * The sixteen parameters follow the field order, and bind passes its arguments in that order.
   * Reordering one side without the other would silently swap same-typed views such as biaoqian1
   * and biaoqian2.
   */
  private ItemNewGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView biaoqian1,
      @NonNull TextView biaoqian2, @NonNull TextView biaoqian3, @NonNull TextView categoryTx,
      @NonNull TextView downItem, @NonNull ImageView gameImg, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout itemLayout, @NonNull ConstraintLayout layoutNewGame,
      @NonNull TextView nameBan, @NonNull TextView sizeTx, @NonNull LinearLayout superView,
      @NonNull WlSurfaceView videoNew, @NonNull ImageView voiceImg,
      @NonNull ConstraintLayout welcome) {
    this.rootView = rootView;
    this.biaoqian1 = biaoqian1;
    this.biaoqian2 = biaoqian2;
    this.biaoqian3 = biaoqian3;
    this.categoryTx = categoryTx;
    this.downItem = downItem;
    this.gameImg = gameImg;
    this.imgIcon = imgIcon;
    this.itemLayout = itemLayout;
    this.layoutNewGame = layoutNewGame;
    this.nameBan = nameBan;
    this.sizeTx = sizeTx;
    this.superView = superView;
    this.videoNew = videoNew;
    this.voiceImg = voiceImg;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done separately through addView, so bind
    // always receives the inflated root itself; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view just tried.
    missingId: {
      id = R.id.biaoqian1;
      TextView biaoqian1 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian1 == null) {
        break missingId;
      }

      id = R.id.biaoqian2;
      TextView biaoqian2 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian2 == null) {
        break missingId;
      }

      id = R.id.biaoqian3;
      TextView biaoqian3 = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian3 == null) {
        break missingId;
      }

      id = R.id.category_tx;
      TextView categoryTx = ViewBindings.findChildViewById(rootView, id);
      if (categoryTx == null) {
        break missingId;
      }

      id = R.id.down_item;
      TextView downItem = ViewBindings.findChildViewById(rootView, id);
      if (downItem == null) {
        break missingId;
      }

      id = R.id.game_img;
      ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.layout_new_game;
      ConstraintLayout layoutNewGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewGame == null) {
        break missingId;
      }

      id = R.id.name_ban;
      TextView nameBan = ViewBindings.findChildViewById(rootView, id);
      if (nameBan == null) {
        break missingId;
      }

      id = R.id.size_tx;
      TextView sizeTx = ViewBindings.findChildViewById(rootView, id);
      if (sizeTx == null) {
        break missingId;
      }

      id = R.id.super_view;
      LinearLayout superView = ViewBindings.findChildViewById(rootView, id);
      if (superView == null) {
        break missingId;
      }

      // video_new is found by id like any other child; the binding only stores the WlSurfaceView
      // and does not start or configure it.
      id = R.id.video_new;
      WlSurfaceView videoNew = ViewBindings.findChildViewById(rootView, id);
      if (videoNew == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.welcome;
      ConstraintLayout welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      return new ItemNewGameBinding((ConstraintLayout) rootView, biaoqian1, biaoqian2, biaoqian3,
          categoryTx, downItem, gameImg, imgIcon, itemLayout, layoutNewGame, nameBan, sizeTx,
          superView, videoNew, voiceImg, welcome);
    }
    // For example, if the first eleven lookups succeed and super_view is absent, id equals
    // R.id.super_view here and the message ends with id/super_view. Later views such as video_new
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
