/*
 * Gives typed access to the adapter_interest layout, a ConstraintLayout root with three
 * ImageViews, three LinearLayouts and three TextViews, plus the root exposed a second time as
 * superView. bind resolves the nine children by ID in a fixed order and returns a binding only
 * when all exist; otherwise it throws, naming the first missing ID. Both inflate overloads pass
 * their inflated root to bind.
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

public final class AdapterInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iImg;

  @NonNull
  public final ImageView iiImg;

  @NonNull
  public final ImageView interestImg;

  @NonNull
  public final TextView interestText;

  @NonNull
  public final LinearLayout ltD;

  @NonNull
  public final LinearLayout ltInter;

  @NonNull
  public final LinearLayout lttD;

  /**
   * Refers to the same object as rootView, so changes made through superView and through getRoot
   * affect one view. It is taken by casting the root rather than by a lookup, because
   * findChildViewById searches only below the root, never the root itself.
   */
  @NonNull
  public final ConstraintLayout superView;

  @NonNull
  public final TextView tText;

  @NonNull
  public final TextView ttText;

  private AdapterInterestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iImg,
      @NonNull ImageView iiImg, @NonNull ImageView interestImg, @NonNull TextView interestText,
      @NonNull LinearLayout ltD, @NonNull LinearLayout ltInter, @NonNull LinearLayout lttD,
      @NonNull ConstraintLayout superView, @NonNull TextView tText, @NonNull TextView ttText) {
    this.rootView = rootView;
    this.iImg = iImg;
    this.iiImg = iiImg;
    this.interestImg = interestImg;
    this.interestText = interestText;
    this.ltD = ltD;
    this.ltInter = ltInter;
    this.lttD = lttD;
    this.superView = superView;
    this.tText = tText;
    this.ttText = ttText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind. An attach request adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInterestBinding bind(@NonNull View rootView) {
    // Stays at the last looked-up ID. Assigning superView does not change it, so a later failure
    // still reports t_text or tt_text correctly.
    int id;
    missingId: {
      id = R.id.i_img;
      ImageView iImg = ViewBindings.findChildViewById(rootView, id);
      if (iImg == null) {
        break missingId;
      }

      id = R.id.ii_img;
      ImageView iiImg = ViewBindings.findChildViewById(rootView, id);
      if (iiImg == null) {
        break missingId;
      }

      id = R.id.interest_img;
      ImageView interestImg = ViewBindings.findChildViewById(rootView, id);
      if (interestImg == null) {
        break missingId;
      }

      id = R.id.interest_text;
      TextView interestText = ViewBindings.findChildViewById(rootView, id);
      if (interestText == null) {
        break missingId;
      }

      id = R.id.lt_d;
      LinearLayout ltD = ViewBindings.findChildViewById(rootView, id);
      if (ltD == null) {
        break missingId;
      }

      id = R.id.lt_inter;
      LinearLayout ltInter = ViewBindings.findChildViewById(rootView, id);
      if (ltInter == null) {
        break missingId;
      }

      id = R.id.ltt_d;
      LinearLayout lttD = ViewBindings.findChildViewById(rootView, id);
      if (lttD == null) {
        break missingId;
      }

      // The root view itself serves as superView
      ConstraintLayout superView = (ConstraintLayout) rootView;

      id = R.id.t_text;
      TextView tText = ViewBindings.findChildViewById(rootView, id);
      if (tText == null) {
        break missingId;
      }

      id = R.id.tt_text;
      TextView ttText = ViewBindings.findChildViewById(rootView, id);
      if (ttText == null) {
        break missingId;
      }

      // rootView and superView are passed as the same reference; the casts require a
      // ConstraintLayout root.
      return new AdapterInterestBinding((ConstraintLayout) rootView, iImg, iiImg, interestImg,
          interestText, ltD, ltInter, lttD, superView, tText, ttText);
    }
    // For example, if the seven lookups before superView succeed but t_text is missing, id equals
    // R.id.t_text and tt_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
