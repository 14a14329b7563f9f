/*
 * Gives typed access to the item_reg_ban layout: a ConstraintLayout root with two TextViews,
 * dataBanTv and nameBanTv, which bind finds by id. The inflate overloads produce the root and hand
 * it to bind. Only bind calls the private constructor, so every returned binding has both fields
 * set.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemRegBanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataBanTv;

  @NonNull
  public final TextView nameBanTv;

  private ItemRegBanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dataBanTv,
      @NonNull TextView nameBanTv) {
    this.rootView = rootView;
    this.dataBanTv = dataBanTv;
    this.nameBanTv = nameBanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent needs a non-null parent.
    // A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_reg_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegBanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // data_ban_tv is looked up before name_ban_tv. If both are absent, the exception names
    // data_ban_tv, because the first failure breaks out.
    missingId: {
      id = R.id.data_ban_tv;
      TextView dataBanTv = ViewBindings.findChildViewById(rootView, id);
      if (dataBanTv == null) {
        break missingId;
      }

      id = R.id.name_ban_tv;
      TextView nameBanTv = ViewBindings.findChildViewById(rootView, id);
      if (nameBanTv == null) {
        break missingId;
      }

      return new ItemRegBanBinding((ConstraintLayout) rootView, dataBanTv, nameBanTv);
    }
    // getResourceName turns the numeric id that failed into its resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
