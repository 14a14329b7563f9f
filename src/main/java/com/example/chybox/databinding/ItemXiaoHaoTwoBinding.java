/*
 * Gives typed access to the six views of the item_xiao_hao_two layout, whose root is a
 * ConstraintLayout. Inflating hands the root to bind, which resolves every id under it and
 * constructs the binding only once all of them resolve. A root missing any id produces a
 * NullPointerException naming that id instead of a binding with gaps.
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

public final class ItemXiaoHaoTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast to use its own API.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView serverid;

  @NonNull
  public final TextView servername;

  @NonNull
  public final TextView xiaoHaoGame;

  private ItemXiaoHaoTwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull TextView level, @NonNull TextView roleName, @NonNull TextView serverid,
      @NonNull TextView servername, @NonNull TextView xiaoHaoGame) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.level = level;
    this.roleName = roleName;
    this.serverid = serverid;
    this.servername = servername;
    this.xiaoHaoGame = xiaoHaoGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaoHaoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaoHaoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to create layout params. Attaching, when requested, is done by
    // addView so that the method still returns the inflated root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_xiao_hao_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaoHaoTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order below decides which id is reported. With both role_name and servername absent, the
    // break at role_name fires first and only role_name appears in the message.
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.serverid;
      TextView serverid = ViewBindings.findChildViewById(rootView, id);
      if (serverid == null) {
        break missingId;
      }

      id = R.id.servername;
      TextView servername = ViewBindings.findChildViewById(rootView, id);
      if (servername == null) {
        break missingId;
      }

      id = R.id.xiao_hao_game;
      TextView xiaoHaoGame = ViewBindings.findChildViewById(rootView, id);
      if (xiaoHaoGame == null) {
        break missingId;
      }

      // All six references are non-null at this point, and the cast requires the root to be a
      // ConstraintLayout.
      return new ItemXiaoHaoTwoBinding((ConstraintLayout) rootView, imageView10, level, roleName,
          serverid, servername, xiaoHaoGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
