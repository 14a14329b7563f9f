/*
 * Gives typed access to the adapter_latest layout, a LinearLayout root with one ImageView and
 * three TextViews. The inflate overloads create the tree and pass its root to bind. bind finds the
 * four children by ID and returns a binding only if all are present.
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

public final class AdapterLatestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView latestData;

  @NonNull
  public final ImageView latestImg;

  @NonNull
  public final TextView latestShouFa;

  @NonNull
  public final TextView latestText;

  private AdapterLatestBinding(@NonNull LinearLayout rootView, @NonNull TextView latestData,
      @NonNull ImageView latestImg, @NonNull TextView latestShouFa, @NonNull TextView latestText) {
    this.rootView = rootView;
    this.latestData = latestData;
    this.latestImg = latestImg;
    this.latestShouFa = latestShouFa;
    this.latestText = latestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLatestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no LayoutParams until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. When attachToParent is true,
    // parent must be non-null because the root is added to it here.
    View root = inflater.inflate(R.layout.adapter_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLatestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go latest_data, latest_img, latest_shouFa, latest_text; a null result breaks out
    // with id left on the failing ID.
    missingId: {
      id = R.id.latest_data;
      TextView latestData = ViewBindings.findChildViewById(rootView, id);
      if (latestData == null) {
        break missingId;
      }

      id = R.id.latest_img;
      ImageView latestImg = ViewBindings.findChildViewById(rootView, id);
      if (latestImg == null) {
        break missingId;
      }

      id = R.id.latest_shouFa;
      TextView latestShouFa = ViewBindings.findChildViewById(rootView, id);
      if (latestShouFa == null) {
        break missingId;
      }

      id = R.id.latest_text;
      TextView latestText = ViewBindings.findChildViewById(rootView, id);
      if (latestText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new AdapterLatestBinding((LinearLayout) rootView, latestData, latestImg,
          latestShouFa, latestText);
    }
    // If latest_img is missing, id is R.id.latest_img, the message names it, and the last two IDs
    // are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
