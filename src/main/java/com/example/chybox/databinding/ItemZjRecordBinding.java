/*
 * Gives typed access to the three text views of the item_zj_record layout, whose root is a
 * LinearLayout. Each inflate overload hands the inflated root to bind. bind looks up ji_fen,
 * jiang_li and tx_tim in that order and returns a binding only when all three are found.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemZjRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jiFen;

  @NonNull
  public final TextView jiangLi;

  @NonNull
  public final TextView txTim;

  private ItemZjRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView jiFen,
      @NonNull TextView jiangLi, @NonNull TextView txTim) {
    this.rootView = rootView;
    this.jiFen = jiFen;
    this.jiangLi = jiangLi;
    this.txTim = txTim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZjRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZjRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is left to addView so the method
    // returns the layout root, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_zj_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZjRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With ji_fen present but jiang_li absent, id is left at R.id.jiang_li and tx_tim is never
    // searched.
    missingId: {
      id = R.id.ji_fen;
      TextView jiFen = ViewBindings.findChildViewById(rootView, id);
      if (jiFen == null) {
        break missingId;
      }

      id = R.id.jiang_li;
      TextView jiangLi = ViewBindings.findChildViewById(rootView, id);
      if (jiangLi == null) {
        break missingId;
      }

      id = R.id.tx_tim;
      TextView txTim = ViewBindings.findChildViewById(rootView, id);
      if (txTim == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ItemZjRecordBinding((LinearLayout) rootView, jiFen, jiangLi, txTim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
