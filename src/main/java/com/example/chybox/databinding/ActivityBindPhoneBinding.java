/*
 * Binds the activity_bind_phone layout: two EditTexts, two TextViews, two ImageViews and a
 * CardView are looked up once and exposed as final fields. The inflate overloads inflate the
 * layout detached and funnel into bind, which also accepts a root inflated by other means. bind
 * checks the views one at a time in declaration order. It constructs the binding only after all
 * seven are found.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CardView content;

  @NonNull
  public final ImageView infoHeader;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView sendSmscode;

  @NonNull
  public final EditText smscode;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull CardView content, @NonNull ImageView infoHeader, @NonNull ImageView navBack,
      @NonNull EditText phone, @NonNull TextView sendSmscode, @NonNull EditText smscode) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.infoHeader = infoHeader;
    this.navBack = navBack;
    this.phone = phone;
    this.sendSmscode = sendSmscode;
    this.smscode = smscode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive the root's layout params
    // from the parent. The manual addView below then attaches it only when asked, and requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.info_header;
      ImageView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      // If phone is missing, id is R.id.phone when the block is exited, and the later send_smscode
      // and smscode lookups are skipped.
      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here, after all seven lookups have passed.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, confirm, content, infoHeader,
          navBack, phone, sendSmscode, smscode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
