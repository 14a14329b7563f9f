/*
 * Binds the dialog_softupdate_progress layout, a LinearLayout root holding the updateProgress
 * ProgressBar and the updateText and updateTitle TextViews. Both inflate overloads inflate the
 * layout, attach it only on request, and finish in bind. bind resolves the three children in a
 * fixed order and stops at the first one missing. The fields are public and final, and they are
 * fixed for the life of the instance.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class DialogSoftupdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView updateTitle;

  /**
   * Two TextView parameters sit side by side, so their order must match the call in bind or the
   * fields are bound to the wrong views without a compile error.
   */
  private DialogSoftupdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar updateProgress, @NonNull TextView updateText,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.updateProgress = updateProgress;
    this.updateText = updateText;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so only if asked, and needs parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.dialog_softupdate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftupdateProgressBinding bind(@NonNull View rootView) {
    int id;
    // Order is update_progress, update_text, update_title. If update_text and update_title are
    // both gone, id is update_text when the block breaks, so only that name is reported.
    missingId: {
      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; all three children are non-null here.
      return new DialogSoftupdateProgressBinding((LinearLayout) rootView, updateProgress,
          updateText, updateTitle);
    }
    // Builds the message from the resource name of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
