/*
 * Inflates or binds item_point_exchange_record, a LinearLayout root with five TextViews, a
 * CardView and an ImageView. Both inflate overloads hand the new tree to bind. bind resolves the
 * seven children in field order and only then calls the private constructor, so a returned binding
 * has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemPointExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * kfBtn is looked up by its own id rather than through this view, so both need ids in the layout
   * for bind to succeed.
   */
  @NonNull
  public final CardView kf;

  @NonNull
  public final TextView kfBtn;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView time;

  /**
   * Argument order mirrors the field order and the lookup order in bind. Five of the seven are
   * TextViews, so a swapped pair would still compile without error.
   */
  private ItemPointExchangeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull CardView kf, @NonNull TextView kfBtn, @NonNull ImageView orderImage,
      @NonNull TextView orderName, @NonNull TextView orderPrice, @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.kf = kf;
    this.kfBtn = kfBtn;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params. addView then
    // attaches it only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointExchangeRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.kf;
      CardView kf = ViewBindings.findChildViewById(rootView, id);
      if (kf == null) {
        break missingId;
      }

      id = R.id.kf_btn;
      TextView kfBtn = ViewBindings.findChildViewById(rootView, id);
      if (kfBtn == null) {
        break missingId;
      }

      id = R.id.order_image;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // time is the last lookup, so reaching the constructor means all seven ids were found under
      // rootView.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemPointExchangeRecordBinding((LinearLayout) rootView, count, kf, kfBtn,
          orderImage, orderName, orderPrice, time);
    }
    // For example, with count and kf present but kf_btn missing, id still equals R.id.kf_btn. The
    // message ends with id/kf_btn, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
