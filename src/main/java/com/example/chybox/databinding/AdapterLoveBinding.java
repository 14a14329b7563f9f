/*
 * Holds typed references to the root LinearLayout of the adapter_love layout and to its love_img
 * and love_text children. Both inflate overloads inflate the layout and then call bind, and an
 * existing root can also be passed to bind directly. bind builds an instance only when every child
 * id is found.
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

public final class AdapterLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loveImg;

  @NonNull
  public final TextView loveText;

  private AdapterLoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView loveImg,
      @NonNull TextView loveText) {
    this.rootView = rootView;
    this.loveImg = loveImg;
    this.loveText = loveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; adding happens below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first id not found, and id still holds that id for the
    // message; if love_img exists but love_text does not, love_text is reported.
    missingId: {
      id = R.id.love_img;
      ImageView loveImg = ViewBindings.findChildViewById(rootView, id);
      if (loveImg == null) {
        break missingId;
      }

      id = R.id.love_text;
      TextView loveText = ViewBindings.findChildViewById(rootView, id);
      if (loveText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new AdapterLoveBinding((LinearLayout) rootView, loveImg, loveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
