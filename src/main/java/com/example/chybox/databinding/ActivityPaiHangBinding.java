/*
 * Holds typed references to the LinearLayout root of activity_pai_hang and its two required
 * children, a FrameLayout and a TextView. Callers either use an inflate overload, which always
 * ends in bind, or pass an already inflated view straight to bind. bind resolves each id in turn
 * and builds an instance only once every view is found, so a returned binding never carries a null
 * field.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

/**
 * Binding for activity_pai_hang, a back button over the fragment container.
 */
public final class ActivityPaiHangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView leftImg;

  private ActivityPaiHangBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull TextView leftImg) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.leftImg = leftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent,
    // and parent only lends its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pai_hang, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, which is why
      // the single-argument overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiHangBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so a break leaves it naming the first missing view; e.g.
    // with fragment present and left_img absent, the error names left_img.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.left_img;
      TextView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPaiHangBinding((LinearLayout) rootView, fragment, leftImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
