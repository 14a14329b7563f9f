/*
 * Gives typed access to the two text views of the item_zhong_jiang layout under a ConstraintLayout
 * root. Inflating ends in bind, which resolves tx_jiFen and then tx_phone. It constructs the
 * binding only if both exist, and otherwise throws with the first missing id.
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

/**
 * Both fields are set once by the private constructor, which only bind calls after its checks.
 */
public final class ItemZhongJiangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txJiFen;

  @NonNull
  public final TextView txPhone;

  private ItemZhongJiangBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txJiFen,
      @NonNull TextView txPhone) {
    this.rootView = rootView;
    this.txJiFen = txJiFen;
    this.txPhone = txPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhongJiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhongJiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_zhong_jiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhongJiangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tx_jiFen is absent, tx_phone is never looked up, and the message names tx_jiFen even when
    // both are missing.
    missingId: {
      id = R.id.tx_jiFen;
      TextView txJiFen = ViewBindings.findChildViewById(rootView, id);
      if (txJiFen == null) {
        break missingId;
      }

      id = R.id.tx_phone;
      TextView txPhone = ViewBindings.findChildViewById(rootView, id);
      if (txPhone == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemZhongJiangBinding((ConstraintLayout) rootView, txJiFen, txPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
