/*
 * Gives typed access to the adapter_act layout, a ConstraintLayout root with two ImageViews and
 * four TextViews. Inflating goes through bind, which resolves the six children by ID in a fixed
 * order. It either returns a binding with every field set or throws, naming the missing view.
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

public final class AdapterActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAct;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txJian;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txTitle;

  private AdapterActBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAct,
      @NonNull ImageView imgIcon, @NonNull TextView txContent, @NonNull TextView txJian,
      @NonNull TextView txTime, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.imgAct = imgAct;
    this.imgIcon = imgIcon;
    this.txContent = txContent;
    this.txJian = txJian;
    this.txTime = txTime;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from the inflater and whoever adds it
    // to a container must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type while attach stays
    // false, so bind receives the layout root itself. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_act, img_icon, tx_content, tx_jian, tx_time, tx_title and stop
    // at the first miss, so later IDs are never searched once one fails.
    missingId: {
      id = R.id.img_act;
      ImageView imgAct = ViewBindings.findChildViewById(rootView, id);
      if (imgAct == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tx_content;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.tx_jian;
      TextView txJian = ViewBindings.findChildViewById(rootView, id);
      if (txJian == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new AdapterActBinding((ConstraintLayout) rootView, imgAct, imgIcon, txContent, txJian,
          txTime, txTitle);
    }
    // If img_act and img_icon exist but tx_content does not, id is R.id.tx_content and
    // getResourceName turns it into a package:id/tx_content string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
