/*
 * Gives typed access to the adapter_hot layout, a ConstraintLayout root holding a CardView, a
 * LinearLayout, an ImageView and two TextViews. The inflate overloads create the view tree and
 * hand its root to bind. bind looks up the five children by ID and returns a binding only when
 * every one is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class AdapterHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHot;

  @NonNull
  public final TextView contentHome;

  @NonNull
  public final ImageView hotImg;

  @NonNull
  public final LinearLayout linearHot;

  @NonNull
  public final TextView titleHome;

  private AdapterHotBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewHot,
      @NonNull TextView contentHome, @NonNull ImageView hotImg, @NonNull LinearLayout linearHot,
      @NonNull TextView titleHome) {
    this.rootView = rootView;
    this.cardViewHot = cardViewHot;
    this.contentHome = contentHome;
    this.hotImg = hotImg;
    this.linearHot = linearHot;
    this.titleHome = titleHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no LayoutParams and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the inflated root. When attachToParent is true the
    // root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root's descendants, and the first one that returns null breaks out
    // of the block with id naming it.
    missingId: {
      id = R.id.cardView_hot;
      CardView cardViewHot = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHot == null) {
        break missingId;
      }

      id = R.id.content_home;
      TextView contentHome = ViewBindings.findChildViewById(rootView, id);
      if (contentHome == null) {
        break missingId;
      }

      // The same hot_img ID is also looked up by the bag and lijuan bindings; that works because
      // every search is limited to the given root.
      id = R.id.hot_img;
      ImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      id = R.id.linear_hot;
      LinearLayout linearHot = ViewBindings.findChildViewById(rootView, id);
      if (linearHot == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout root.
      return new AdapterHotBinding((ConstraintLayout) rootView, cardViewHot, contentHome, hotImg,
          linearHot, titleHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
