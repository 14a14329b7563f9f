/*
 * Gives typed access to the item_video layout: a ConstraintLayout root with five TextViews
 * (changTxOne, changVideo, contentVideo, nameVideo, shareTx) and three ImageViews (iconVideo,
 * imgVideo, shareVideo). Every instance comes from bind, called directly or through either inflate
 * overload. bind resolves all eight ids before it calls the private constructor. The fields are
 * final, so a binding keeps the same view references for its whole lifetime.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changTxOne;

  @NonNull
  public final TextView changVideo;

  @NonNull
  public final TextView contentVideo;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView nameVideo;

  @NonNull
  public final TextView shareTx;

  @NonNull
  public final ImageView shareVideo;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView changTxOne,
      @NonNull TextView changVideo, @NonNull TextView contentVideo, @NonNull ImageView iconVideo,
      @NonNull ImageView imgVideo, @NonNull TextView nameVideo, @NonNull TextView shareTx,
      @NonNull ImageView shareVideo) {
    this.rootView = rootView;
    this.changTxOne = changTxOne;
    this.changVideo = changVideo;
    this.contentVideo = contentVideo;
    this.iconVideo = iconVideo;
    this.imgVideo = imgVideo;
    this.nameVideo = nameVideo;
    this.shareTx = shareTx;
    this.shareVideo = shareVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached, so bind always receives the layout's own root rather
    // than the parent. A true attachToParent then requires a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order, and the first that returns null breaks out with id
    // naming it. For example, if img_video is missing, chang_tx_one through icon_video have
    // already been found, name_video onward are never looked up, and the message names img_video.
    missingId: {
      id = R.id.chang_tx_one;
      TextView changTxOne = ViewBindings.findChildViewById(rootView, id);
      if (changTxOne == null) {
        break missingId;
      }

      id = R.id.chang_video;
      TextView changVideo = ViewBindings.findChildViewById(rootView, id);
      if (changVideo == null) {
        break missingId;
      }

      id = R.id.content_video;
      TextView contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.icon_video;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.name_video;
      TextView nameVideo = ViewBindings.findChildViewById(rootView, id);
      if (nameVideo == null) {
        break missingId;
      }

      id = R.id.share_tx;
      TextView shareTx = ViewBindings.findChildViewById(rootView, id);
      if (shareTx == null) {
        break missingId;
      }

      id = R.id.share_video;
      ImageView shareVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemVideoBinding((ConstraintLayout) rootView, changTxOne, changVideo, contentVideo,
          iconVideo, imgVideo, nameVideo, shareTx, shareVideo);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
