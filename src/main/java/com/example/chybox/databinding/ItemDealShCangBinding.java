/*
 * Binds the five child views of the item_deal_sh_cang layout, one ImageView and four TextViews
 * under a LinearLayout root, to final fields. Both inflate overloads inflate the layout and pass
 * it to bind. bind finds the views by id in a fixed order and builds the binding only when each is
 * present. Otherwise it throws with the resource name of the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemDealShCangBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, the same type bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shCangContent;

  @NonNull
  public final TextView shCangGame;

  @NonNull
  public final ImageView shCangImg;

  @NonNull
  public final TextView shCangMoney;

  @NonNull
  public final TextView shCangTime;

  /**
   * Private, so bind is the only way to get an instance, and only after each of the five views has
   * been found.
   */
  private ItemDealShCangBinding(@NonNull LinearLayout rootView, @NonNull TextView shCangContent,
      @NonNull TextView shCangGame, @NonNull ImageView shCangImg, @NonNull TextView shCangMoney,
      @NonNull TextView shCangTime) {
    this.rootView = rootView;
    this.shCangContent = shCangContent;
    this.shCangGame = shCangGame;
    this.shCangImg = shCangImg;
    this.shCangMoney = shCangMoney;
    this.shCangTime = shCangTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealShCangBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealShCangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is manual, so attachToParent set to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_deal_sh_cang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealShCangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first missing view. If sh_cang_img is absent, the two text lookups
    // before it have already passed, and the message names sh_cang_img.
    missingId: {
      id = R.id.sh_cang_content;
      TextView shCangContent = ViewBindings.findChildViewById(rootView, id);
      if (shCangContent == null) {
        break missingId;
      }

      id = R.id.sh_cang_game;
      TextView shCangGame = ViewBindings.findChildViewById(rootView, id);
      if (shCangGame == null) {
        break missingId;
      }

      id = R.id.sh_cang_img;
      ImageView shCangImg = ViewBindings.findChildViewById(rootView, id);
      if (shCangImg == null) {
        break missingId;
      }

      id = R.id.sh_cang_money;
      TextView shCangMoney = ViewBindings.findChildViewById(rootView, id);
      if (shCangMoney == null) {
        break missingId;
      }

      id = R.id.sh_cang_time;
      TextView shCangTime = ViewBindings.findChildViewById(rootView, id);
      if (shCangTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemDealShCangBinding((LinearLayout) rootView, shCangContent, shCangGame,
          shCangImg, shCangMoney, shCangTime);
    }
    // getResourceName turns the stored id into its package:id/name form. An id with no name would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
