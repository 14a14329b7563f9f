/*
 * Gives typed access to the adapter_bag layout, whose root is a LinearLayout holding four
 * TextViews and an ImageView. bind finds each child by ID, and both inflate overloads end there,
 * so a binding exists only when all five views were found.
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

public final class AdapterBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bagContext;

  @NonNull
  public final TextView bagName;

  @NonNull
  public final TextView copyTx;

  @NonNull
  public final TextView explainTx;

  @NonNull
  public final ImageView hotImg;

  private AdapterBagBinding(@NonNull LinearLayout rootView, @NonNull TextView bagContext,
      @NonNull TextView bagName, @NonNull TextView copyTx, @NonNull TextView explainTx,
      @NonNull ImageView hotImg) {
    this.rootView = rootView;
    this.bagContext = bagContext;
    this.bagName = bagName;
    this.copyTx = copyTx;
    this.explainTx = explainTx;
    this.hotImg = hotImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBagBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached, so it has no LayoutParams until a
    // container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root. When attachToParent is true
    // the root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bag_context;
      TextView bagContext = ViewBindings.findChildViewById(rootView, id);
      if (bagContext == null) {
        break missingId;
      }

      // This ID is bagName in camel case, not snake case like its neighbours, and must match the
      // layout exactly.
      id = R.id.bagName;
      TextView bagName = ViewBindings.findChildViewById(rootView, id);
      if (bagName == null) {
        break missingId;
      }

      id = R.id.copy_tx;
      TextView copyTx = ViewBindings.findChildViewById(rootView, id);
      if (copyTx == null) {
        break missingId;
      }

      id = R.id.explain_tx;
      TextView explainTx = ViewBindings.findChildViewById(rootView, id);
      if (explainTx == null) {
        break missingId;
      }

      id = R.id.hot_img;
      ImageView hotImg = ViewBindings.findChildViewById(rootView, id);
      if (hotImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterBagBinding((LinearLayout) rootView, bagContext, bagName, copyTx, explainTx,
          hotImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
