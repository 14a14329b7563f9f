/*
 * Gives typed access to the item_shenq_jl layout: a ConstraintLayout root with four TextViews
 * (contentJil, dataJl, fuChi, stateJil) and one ImageView, deleteJl. bind looks up each of the
 * five ids in turn and builds the binding only once all are found. The inflate overloads create
 * the root view and pass it to bind. The fields are public and final, so callers read the views
 * directly and the references never change after binding.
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

public final class ItemShenqJlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentJil;

  @NonNull
  public final TextView dataJl;

  @NonNull
  public final ImageView deleteJl;

  @NonNull
  public final TextView fuChi;

  @NonNull
  public final TextView stateJil;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ItemShenqJlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentJil,
      @NonNull TextView dataJl, @NonNull ImageView deleteJl, @NonNull TextView fuChi,
      @NonNull TextView stateJil) {
    this.rootView = rootView;
    this.contentJil = contentJil;
    this.dataJl = dataJl;
    this.deleteJl = deleteJl;
    this.fuChi = fuChi;
    this.stateJil = stateJil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShenqJlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShenqJlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params, but attaching is left to the step below, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.item_shenq_jl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShenqJlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first id that yields no view ends the block with id
    // still set to it. For instance, a layout lacking fu_chi throws an exception naming fu_chi,
    // and state_jil is never checked.
    missingId: {
      id = R.id.content_jil;
      TextView contentJil = ViewBindings.findChildViewById(rootView, id);
      if (contentJil == null) {
        break missingId;
      }

      id = R.id.data_jl;
      TextView dataJl = ViewBindings.findChildViewById(rootView, id);
      if (dataJl == null) {
        break missingId;
      }

      id = R.id.delete_jl;
      ImageView deleteJl = ViewBindings.findChildViewById(rootView, id);
      if (deleteJl == null) {
        break missingId;
      }

      id = R.id.fu_chi;
      TextView fuChi = ViewBindings.findChildViewById(rootView, id);
      if (fuChi == null) {
        break missingId;
      }

      id = R.id.state_jil;
      TextView stateJil = ViewBindings.findChildViewById(rootView, id);
      if (stateJil == null) {
        break missingId;
      }

      return new ItemShenqJlBinding((ConstraintLayout) rootView, contentJil, dataJl, deleteJl,
          fuChi, stateJil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
