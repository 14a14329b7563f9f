/*
 * Binds the activity_forget layout to twelve typed child views and its ConstraintLayout root. The
 * inflate overloads create the tree and pass its root to bind, and bind also accepts a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order. The first absent one makes
 * it throw with that id's resource name, and only a complete set produces an instance whose final
 * fields hold every view.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.confirm is bound as a TextView in the edit-user binding but as a Button here. Each field
   * refers only to the view inside its own tree, and here the view must be a Button or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout confirmControl;

  /**
   * Typed as RadioButton, so the view with this id must be a RadioButton or a subclass.
   */
  @NonNull
  public final RadioButton confirmControlIcon;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final EditText inputConfirm;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputSmscode;

  @NonNull
  public final LinearLayout passwordControl;

  @NonNull
  public final RadioButton passwordControlIcon;

  @NonNull
  public final TextView sendSmscode;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private constructor; instances exist only after bind has found all twelve views.
   */
  private ActivityForgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirm,
      @NonNull LinearLayout confirmControl, @NonNull RadioButton confirmControlIcon,
      @NonNull ImageView imageView5, @NonNull EditText inputConfirm,
      @NonNull EditText inputPassword, @NonNull EditText inputPhone, @NonNull EditText inputSmscode,
      @NonNull LinearLayout passwordControl, @NonNull RadioButton passwordControlIcon,
      @NonNull TextView sendSmscode, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmControl = confirmControl;
    this.confirmControlIcon = confirmControlIcon;
    this.imageView5 = imageView5;
    this.inputConfirm = inputConfirm;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.inputSmscode = inputSmscode;
    this.passwordControl = passwordControl;
    this.passwordControlIcon = passwordControlIcon;
    this.sendSmscode = sendSmscode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, since inflate with true would
    // return parent. Parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still names the view that was not found.
    int id;
    // Every null check leaves this labeled block early. The constructor call at its end runs only
    // when all twelve lookups succeed.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_control;
      LinearLayout confirmControl = ViewBindings.findChildViewById(rootView, id);
      if (confirmControl == null) {
        break missingId;
      }

      id = R.id.confirm_control_icon;
      RadioButton confirmControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmControlIcon == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.input_confirm;
      EditText inputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirm == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_smscode;
      // Like every lookup here, this returns null when no descendant of rootView carries the id,
      // and that triggers the error path.
      EditText inputSmscode = ViewBindings.findChildViewById(rootView, id);
      if (inputSmscode == null) {
        break missingId;
      }

      id = R.id.password_control;
      LinearLayout passwordControl = ViewBindings.findChildViewById(rootView, id);
      if (passwordControl == null) {
        break missingId;
      }

      id = R.id.password_control_icon;
      RadioButton passwordControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordControlIcon == null) {
        break missingId;
      }

      id = R.id.send_smscode;
      TextView sendSmscode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmscode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException at this cast.
      return new ActivityForgetBinding((ConstraintLayout) rootView, confirm, confirmControl,
          confirmControlIcon, imageView5, inputConfirm, inputPassword, inputPhone, inputSmscode,
          passwordControl, passwordControlIcon, sendSmscode, titleBar);
    }
    // Resolves the numeric id to a name; a missing sendSmscode, for instance, gives one ending in
    // id/send_smscode.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure with a NullPointerException that names only the first view missing in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
