/*
 * Gives typed access to the adapter_lijuan layout, a ConstraintLayout root with two ImageViews and
 * five TextViews. The inflate overloads inflate the layout and then call bind. bind looks up the
 * seven children by ID in a fixed order and builds the binding only when every one exists;
 * otherwise it throws with the first missing ID's name.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class AdapterLijuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyTx;

  @NonNull
  public final ImageView hotImg;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView moneyLi;

  @NonNull
  public final TextView moneyMax;

  @NonNull
  public final TextView nameGame;

  @NonNull
  public final TextView timeLi;

  private AdapterLijuanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyTx,
      @NonNull ImageView hotImg, @NonNull ImageView imageView4, @NonNull TextView moneyLi,
      @NonNull TextView moneyMax, @NonNull TextView nameGame, @NonNull TextView timeLi) {
    this.rootView = rootView;
    this.copyTx = copyTx;
    this.hotImg = hotImg;
    this.imageView4 = imageView4;
    this.moneyLi = moneyLi;
    this.moneyMax = moneyMax;
    this.nameGame = nameGame;
    this.timeLi = timeLi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLijuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root receives no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLijuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. With attachToParent true the root
    // is added to parent here, so parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_lijuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLijuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // copy_tx and hot_img are also looked up by AdapterBagBinding; this works because each
      // search is confined to the given root.
      id = R.id.copy_tx;
      TextView copyTx = ViewBindings.findChildViewById(rootView, id);
      if (copyTx == null) {
        break missingId;
      }

      id = R.id.hot_img;
      ImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.money_li;
      TextView moneyLi = ViewBindings.findChildViewById(rootView, id);
      if (moneyLi == null) {
        break missingId;
      }

      id = R.id.money_max;
      TextView moneyMax = ViewBindings.findChildViewById(rootView, id);
      if (moneyMax == null) {
        break missingId;
      }

      id = R.id.name_game;
      TextView nameGame = ViewBindings.findChildViewById(rootView, id);
      if (nameGame == null) {
        break missingId;
      }

      id = R.id.time_li;
      TextView timeLi = ViewBindings.findChildViewById(rootView, id);
      if (timeLi == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a ConstraintLayout root.
      return new AdapterLijuanBinding((ConstraintLayout) rootView, copyTx, hotImg, imageView4,
          moneyLi, moneyMax, nameGame, timeLi);
    }
    // For example, with money_li found but money_max absent, id is R.id.money_max, the message
    // names money_max, and name_game and time_li are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
