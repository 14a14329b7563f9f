/*
 * Wraps the dialog_update_app layout, a LinearLayout root with four TextViews: tvCancel,
 * tvContent, tvUpdate and tvVersionName. The inflate overloads inflate the layout and optionally
 * add it to a parent, then call bind. bind looks each child up by id in a fixed order and either
 * builds a complete instance or throws naming the first id not found. Callers read and write the
 * views through the public final fields.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionName;

  /**
   * All four view parameters are TextViews, so the argument order in bind is the only thing that
   * ties each field to its id; reordering one side without the other binds the wrong views
   * silently.
   */
  private DialogUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvUpdate, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below handles attachToParent, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tv_cancel, tv_content, tv_update, tv_version_name. With tv_content
    // and tv_version_name both missing, the block breaks at tv_content, and only that one is
    // named.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root.
      return new DialogUpdateAppBinding((LinearLayout) rootView, tvCancel, tvContent, tvUpdate,
          tvVersionName);
    }
    // id still holds the failed lookup; its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
