/*
 * Binds the activity_change_password layout: three EditTexts, two TextViews, a CardView, a custom
 * title bar and an IDCardKeyboardView. Unlike in the certification binding, the keyboard here is
 * one custom view referenced directly, not an included layout wrapped in its own binding.
 * Inflation funnels through inflate into bind, which resolves eight ids in order before building
 * the instance. Any gap stops at the first missing id and throws.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.IDCardKeyboardView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirm;

  @NonNull
  public final EditText confirmPassword;

  /**
   * Typed as the custom view class itself, so callers use its methods directly instead of going
   * through a nested binding.
   */
  @NonNull
  public final IDCardKeyboardView idKeyboard;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sendSmscode;

  @NonNull
  public final EditText smscode;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Alias of the root, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout view;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView confirm, @NonNull EditText confirmPassword,
      @NonNull IDCardKeyboardView idKeyboard, @NonNull EditText newPassword,
      @NonNull TextView phone, @NonNull TextView sendSmscode, @NonNull EditText smscode,
      @NonNull CustomTitleBar titleBar, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmPassword = confirmPassword;
    this.idKeyboard = idKeyboard;
    this.newPassword = newPassword;
    this.phone = phone;
    this.sendSmscode = sendSmscode;
    this.smscode = smscode;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that was absent.
    // With confirm_password missing, the remaining six lookups never run.
    missingId: {
      id = R.id.confirm;
      CardView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.idKeyboard;
      IDCardKeyboardView idKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (idKeyboard == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send_smscode;
      TextView sendSmscode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmscode == null) {
        break missingId;
      }

      id = R.id.smscode;
      EditText smscode = ViewBindings.findChildViewById(rootView, id);
      if (smscode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so view can never be reported missing.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, confirm, confirmPassword,
          idKeyboard, newPassword, phone, sendSmscode, smscode, titleBar, view);
    }
    // The message carries the resource name of the failing id, which locates the absent view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
