/*
 * Holds typed references to the child views of the ii_module layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and a caller that already has an inflated
 * view can call bind directly. bind looks up eight views by id in a fixed order. It builds the
 * binding only when every one of them is found; otherwise it throws and names the first id it
 * could not find.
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

public final class IiModuleBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biaoqian1Ii;

  @NonNull
  public final TextView biaoqian2Ii;

  @NonNull
  public final TextView biaoqian3Ii;

  @NonNull
  public final TextView categoryTxIi;

  @NonNull
  public final TextView download;

  @NonNull
  public final ImageView imgIconIi;

  @NonNull
  public final TextView nameBanIi;

  @NonNull
  public final TextView sizeTxIi;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private IiModuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView biaoqian1Ii,
      @NonNull TextView biaoqian2Ii, @NonNull TextView biaoqian3Ii,
      @NonNull TextView categoryTxIi, @NonNull TextView download, @NonNull ImageView imgIconIi,
      @NonNull TextView nameBanIi, @NonNull TextView sizeTxIi) {
    this.rootView = rootView;
    this.biaoqian1Ii = biaoqian1Ii;
    this.biaoqian2Ii = biaoqian2Ii;
    this.biaoqian3Ii = biaoqian3Ii;
    this.categoryTxIi = categoryTxIi;
    this.download = download;
    this.imgIconIi = imgIconIi;
    this.nameBanIi = nameBanIi;
    this.sizeTxIi = sizeTxIi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IiModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IiModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.ii_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IiModuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the failed
    // lookup. For example, if download is absent, the checks stop there and the message ends with
    // its resource name in package:id/download form.
    missingId: {
      id = R.id.biaoqian1_ii;
      TextView biaoqian1Ii = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian1Ii == null) {
        break missingId;
      }

      id = R.id.biaoqian2_ii;
      TextView biaoqian2Ii = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian2Ii == null) {
        break missingId;
      }

      id = R.id.biaoqian3_ii;
      TextView biaoqian3Ii = ViewBindings.findChildViewById(rootView, id);
      if (biaoqian3Ii == null) {
        break missingId;
      }

      id = R.id.category_tx_ii;
      TextView categoryTxIi = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxIi == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img_icon_ii;
      ImageView imgIconIi = ViewBindings.findChildViewById(rootView, id);
      if (imgIconIi == null) {
        break missingId;
      }

      id = R.id.name_ban_ii;
      TextView nameBanIi = ViewBindings.findChildViewById(rootView, id);
      if (nameBanIi == null) {
        break missingId;
      }

      id = R.id.size_tx_ii;
      TextView sizeTxIi = ViewBindings.findChildViewById(rootView, id);
      if (sizeTxIi == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new IiModuleBinding((ConstraintLayout) rootView, biaoqian1Ii, biaoqian2Ii,
          biaoqian3Ii, categoryTxIi, download, imgIconIi, nameBanIi, sizeTxIi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
