/*
 * Wraps the views of the activity_invite layout so callers reach them through typed fields instead
 * of repeated lookups. Callers either call inflate, which builds the layout and runs bind on the
 * new root, or pass a root they already hold straight to bind. bind fetches each required child in
 * a fixed order and builds the holder only when all six were found. If one is absent, it throws
 * with the first absent ID. All fields are final and set once in the private constructor, so a
 * holder never refers to a partly found layout.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

/**
 * Binding for activity_invite, the invite counts, QR code and share button.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView erWeiImg;

  @NonNull
  public final TextView jifenTx;

  @NonNull
  public final TextView numTx;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView yaoQingTx;

  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView erWeiImg, @NonNull TextView jifenTx, @NonNull TextView numTx,
      @NonNull CustomTitleBar titleBar, @NonNull TextView yaoQingTx) {
    this.rootView = rootView;
    this.button = button;
    this.erWeiImg = erWeiImg;
    this.jifenTx = jifenTx;
    this.numTx = numTx;
    this.titleBar = titleBar;
    this.yaoQingTx = yaoQingTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is left to the explicit addView below, so inflate returns the layout root itself rather than
    // the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. Lookups run in field order, so if both jifen_tx and num_tx are absent, the message
    // names jifen_tx.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.erWei_img;
      ImageView erWeiImg = ViewBindings.findChildViewById(rootView, id);
      if (erWeiImg == null) {
        break missingId;
      }

      id = R.id.jifen_tx;
      TextView jifenTx = ViewBindings.findChildViewById(rootView, id);
      if (jifenTx == null) {
        break missingId;
      }

      id = R.id.num_tx;
      TextView numTx = ViewBindings.findChildViewById(rootView, id);
      if (numTx == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.yaoQing_tx;
      TextView yaoQingTx = ViewBindings.findChildViewById(rootView, id);
      if (yaoQingTx == null) {
        break missingId;
      }

      return new ActivityInviteBinding((LinearLayout) rootView, button, erWeiImg, jifenTx, numTx,
          titleBar, yaoQingTx);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
