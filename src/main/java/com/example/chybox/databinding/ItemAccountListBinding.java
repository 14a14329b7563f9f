/*
 * Binds the six child views of the item_account_list layout, whose root is a LinearLayout, to
 * typed final fields. The two inflate overloads inflate the layout and hand the root to bind. bind
 * finds each view by id in a fixed order and throws, naming the first missing one, unless all six
 * are present.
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

public final class ItemAccountListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accContent;

  @NonNull
  public final TextView accGameName;

  @NonNull
  public final ImageView accImg;

  @NonNull
  public final TextView accMoney;

  @NonNull
  public final TextView accTime;

  /**
   * Named after its layout id textView34; bind requires it like the other five views.
   */
  @NonNull
  public final TextView textView34;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private ItemAccountListBinding(@NonNull LinearLayout rootView, @NonNull TextView accContent,
      @NonNull TextView accGameName, @NonNull ImageView accImg, @NonNull TextView accMoney,
      @NonNull TextView accTime, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.accContent = accContent;
    this.accGameName = accGameName;
    this.accImg = accImg;
    this.accMoney = accMoney;
    this.accTime = accTime;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in this order, so the first absent id wins. For example, if acc_money and
    // acc_time are both missing, the message names acc_money.
    missingId: {
      id = R.id.acc_content;
      TextView accContent = ViewBindings.findChildViewById(rootView, id);
      if (accContent == null) {
        break missingId;
      }

      id = R.id.acc_game_name;
      TextView accGameName = ViewBindings.findChildViewById(rootView, id);
      if (accGameName == null) {
        break missingId;
      }

      id = R.id.acc_img;
      ImageView accImg = ViewBindings.findChildViewById(rootView, id);
      if (accImg == null) {
        break missingId;
      }

      id = R.id.acc_money;
      TextView accMoney = ViewBindings.findChildViewById(rootView, id);
      if (accMoney == null) {
        break missingId;
      }

      id = R.id.acc_time;
      TextView accTime = ViewBindings.findChildViewById(rootView, id);
      if (accTime == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemAccountListBinding((LinearLayout) rootView, accContent, accGameName, accImg,
          accMoney, accTime, textView34);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
