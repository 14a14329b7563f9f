/*
 * View binding for activity_customer_center. bind finds six required views: the common-problem
 * list, the confirm button, the back text, the phone and description fields and the upload image.
 * It wraps them with the LinearLayout root. inflate calls bind right away, so a layout missing any
 * of these ids throws during inflation, not later.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

/**
 * Binding for activity_customer_center, the FAQ list and feedback form.
 */
public final class ActivityCustomerCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonProblem;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView navBack;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText problemDescription;

  @NonNull
  public final ImageView uploadImage;

  private ActivityCustomerCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonProblem, @NonNull Button confirm, @NonNull TextView navBack,
      @NonNull EditText phone, @NonNull EditText problemDescription,
      @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.commonProblem = commonProblem;
    this.confirm = confirm;
    this.navBack = navBack;
    this.phone = phone;
    this.problemDescription = problemDescription;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, addView attaches the root,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_customer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerCenterBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order listed. On the first null the block is left with id still set
    // to that view, so a layout missing phone reports phone even if later views are missing too.
    missingId: {
      id = R.id.common_problem;
      LinearLayout commonProblem = ViewBindings.findChildViewById(rootView, id);
      if (commonProblem == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.nav_back;
      TextView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.problem_description;
      EditText problemDescription = ViewBindings.findChildViewById(rootView, id);
      if (problemDescription == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // All six views are non-null here, and the root must be a LinearLayout for the cast to work.
      return new ActivityCustomerCenterBinding((LinearLayout) rootView, commonProblem, confirm,
          navBack, phone, problemDescription, uploadImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
