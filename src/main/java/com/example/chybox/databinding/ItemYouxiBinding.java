/*
 * Gives typed access to the nine views of the item_youxi layout: text and image views plus a
 * CYDownloadView, under a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * checks every id in a fixed order and builds the binding only when all nine are present. Every
 * field is final and assigned once in the private constructor, so a binding stays tied to the view
 * tree it was built from.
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
import com.example.chybox.view.CYDownloadView;

public final class ItemYouxiBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type intact.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentYouXi;

  @NonNull
  public final TextView dateYouXi;

  /**
   * If the view carrying down_youXi is not a CYDownloadView, the assignment in bind fails with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  public final CYDownloadView downYouXi;

  @NonNull
  public final TextView fenSuYouXi;

  @NonNull
  public final ImageView iconYouXi;

  @NonNull
  public final TextView kaPaYouXi;

  @NonNull
  public final TextView nameYouXi;

  @NonNull
  public final TextView numYouXi;

  @NonNull
  public final ImageView shouCYouXi;

  private ItemYouxiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentYouXi,
      @NonNull TextView dateYouXi, @NonNull CYDownloadView downYouXi,
      @NonNull TextView fenSuYouXi, @NonNull ImageView iconYouXi, @NonNull TextView kaPaYouXi,
      @NonNull TextView nameYouXi, @NonNull TextView numYouXi, @NonNull ImageView shouCYouXi) {
    this.rootView = rootView;
    this.contentYouXi = contentYouXi;
    this.dateYouXi = dateYouXi;
    this.downYouXi = downYouXi;
    this.fenSuYouXi = fenSuYouXi;
    this.iconYouXi = iconYouXi;
    this.kaPaYouXi = kaPaYouXi;
    this.nameYouXi = nameYouXi;
    this.numYouXi = numYouXi;
    this.shouCYouXi = shouCYouXi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. Attachment is
    // a separate addView step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_youxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouxiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps straight to the throw with id still naming that view. For example, if
    // content_youXi and date_youXi resolve but down_youXi does not, the message reports down_youXi
    // and the six later lookups never run.
    missingId: {
      id = R.id.content_youXi;
      TextView contentYouXi = ViewBindings.findChildViewById(rootView, id);
      if (contentYouXi == null) {
        break missingId;
      }

      id = R.id.date_youXi;
      TextView dateYouXi = ViewBindings.findChildViewById(rootView, id);
      if (dateYouXi == null) {
        break missingId;
      }

      id = R.id.down_youXi;
      CYDownloadView downYouXi = ViewBindings.findChildViewById(rootView, id);
      if (downYouXi == null) {
        break missingId;
      }

      id = R.id.fenSu_youXi;
      TextView fenSuYouXi = ViewBindings.findChildViewById(rootView, id);
      if (fenSuYouXi == null) {
        break missingId;
      }

      id = R.id.icon_youXi;
      ImageView iconYouXi = ViewBindings.findChildViewById(rootView, id);
      if (iconYouXi == null) {
        break missingId;
      }

      id = R.id.kaPa_youXi;
      TextView kaPaYouXi = ViewBindings.findChildViewById(rootView, id);
      if (kaPaYouXi == null) {
        break missingId;
      }

      id = R.id.name_youXi;
      TextView nameYouXi = ViewBindings.findChildViewById(rootView, id);
      if (nameYouXi == null) {
        break missingId;
      }

      id = R.id.num_youXi;
      TextView numYouXi = ViewBindings.findChildViewById(rootView, id);
      if (numYouXi == null) {
        break missingId;
      }

      id = R.id.shouC_youXi;
      ImageView shouCYouXi = ViewBindings.findChildViewById(rootView, id);
      if (shouCYouXi == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a ConstraintLayout fails
      // this cast.
      return new ItemYouxiBinding((ConstraintLayout) rootView, contentYouXi, dateYouXi, downYouXi,
          fenSuYouXi, iconYouXi, kaPaYouXi, nameYouXi, numYouXi, shouCYouXi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
