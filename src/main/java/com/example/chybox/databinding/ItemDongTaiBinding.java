/*
 * Turns the item_dong_tai layout into a typed holder: inflate builds the view tree and passes its
 * root to bind, which finds ten child views by ID and keeps them in final fields next to the
 * ConstraintLayout root. A caller can inflate a new tree, or call bind on a view already inflated
 * from this layout, and then fill the row through the public fields. If any of the ten IDs is
 * missing, bind throws at once, so dropping or renaming one in the layout breaks every caller
 * here.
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

public final class ItemDongTaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentDongTai;

  @NonNull
  public final LinearLayout game;

  @NonNull
  public final TextView gameDongTai;

  @NonNull
  public final ImageView gameGo;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView imgDongTai;

  @NonNull
  public final TextView moneyDongTai;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView timeDongTai;

  private ItemDongTaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentDongTai, @NonNull LinearLayout game,
      @NonNull TextView gameDongTai, @NonNull ImageView gameGo, @NonNull ImageView gameLogo,
      @NonNull TextView gameName, @NonNull ImageView imgDongTai, @NonNull TextView moneyDongTai,
      @NonNull TextView textView64, @NonNull TextView timeDongTai) {
    this.rootView = rootView;
    this.contentDongTai = contentDongTai;
    this.game = game;
    this.gameDongTai = gameDongTai;
    this.gameGo = gameGo;
    this.gameLogo = gameLogo;
    this.gameName = gameName;
    this.imgDongTai = imgDongTai;
    this.moneyDongTai = moneyDongTai;
    this.textView64 = textView64;
    this.timeDongTai = timeDongTai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDongTaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDongTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params here. Attaching is
    // left to the addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_dong_tai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDongTaiBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Lookups run in field order and the first miss leaves the block, so only one ID is ever
    // reported. For example, if content_dong_tai is found but game is not, id is R.id.game when
    // the block ends.
    missingId: {
      id = R.id.content_dong_tai;
      TextView contentDongTai = ViewBindings.findChildViewById(rootView, id);
      if (contentDongTai == null) {
        break missingId;
      }

      id = R.id.game;
      LinearLayout game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.game_dong_tai;
      TextView gameDongTai = ViewBindings.findChildViewById(rootView, id);
      if (gameDongTai == null) {
        break missingId;
      }

      id = R.id.game_go;
      ImageView gameGo = ViewBindings.findChildViewById(rootView, id);
      if (gameGo == null) {
        break missingId;
      }

      id = R.id.game_logo;
      ImageView gameLogo = ViewBindings.findChildViewById(rootView, id);
      if (gameLogo == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.img_dong_tai;
      ImageView imgDongTai = ViewBindings.findChildViewById(rootView, id);
      if (imgDongTai == null) {
        break missingId;
      }

      id = R.id.money_dong_tai;
      TextView moneyDongTai = ViewBindings.findChildViewById(rootView, id);
      if (moneyDongTai == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.time_dong_tai;
      TextView timeDongTai = ViewBindings.findChildViewById(rootView, id);
      if (timeDongTai == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as a root inflated
      // from a different layout.
      return new ItemDongTaiBinding((ConstraintLayout) rootView, contentDongTai, game, gameDongTai,
          gameGo, gameLogo, gameName, imgDongTai, moneyDongTai, textView64, timeDongTai);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
