/*
 * Binds the views of the activity_account_safety layout to typed final fields, either after
 * inflate builds the layout or on a tree handed straight to bind. bind requires eight IDs and
 * builds the object only when all are present. The first missing ID ends binding with a
 * NullPointerException naming it.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The certification, email, password and phone rows are LinearLayouts; all but password have a
   * paired status TextView, which with titleBar gives the eight IDs bind checks.
   */
  @NonNull
  public final LinearLayout certification;

  @NonNull
  public final TextView certificationStatus;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final TextView emailStatus;

  @NonNull
  public final LinearLayout password;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final TextView phoneStatus;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Nine parameters matched by position, several sharing a type; the call in bind must keep this
   * order, or fields would point at the wrong views.
   */
  private ActivityAccountSafetyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout certification, @NonNull TextView certificationStatus,
      @NonNull LinearLayout email, @NonNull TextView emailStatus,
      @NonNull LinearLayout password, @NonNull LinearLayout phone,
      @NonNull TextView phoneStatus, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.certification = certification;
    this.certificationStatus = certificationStatus;
    this.email = email;
    this.emailStatus = emailStatus;
    this.password = password;
    this.phone = phone;
    this.phoneStatus = phoneStatus;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root; a requested attach
    // follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, which reports its ID.
    int id;
    // Lookups run in a fixed order; if email_status were missing, id would be left as
    // R.id.email_status for the error and the four later IDs would not be searched.
    missingId: {
      id = R.id.certification;
      LinearLayout certification = ViewBindings.findChildViewById(rootView, id);
      if (certification == null) {
        break missingId;
      }

      id = R.id.certification_status;
      TextView certificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (certificationStatus == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_status;
      TextView emailStatus = ViewBindings.findChildViewById(rootView, id);
      if (emailStatus == null) {
        break missingId;
      }

      id = R.id.password;
      LinearLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      LinearLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_status;
      TextView phoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (phoneStatus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAccountSafetyBinding((ConstraintLayout) rootView, certification,
          certificationStatus, email, emailStatus, password, phone, phoneStatus, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
