/*
 * Binds the activity_login layout, holding seventeen required child views plus the root as typed
 * final fields. Callers get an instance from inflate, which creates the layout and passes its root
 * to bind, or from bind on a root they already hold. bind checks the children one at a time in
 * declared order and stops at the first missing ID. So either every field refers to a view in this
 * layout, or no instance exists. The holder does no work of its own; reading the views and wiring
 * them up is left to whoever holds it.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

/**
 * Binding for activity_login, the account and password form.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView phoneRegister;

  @NonNull
  public final TextView policy;

  /**
   * radioAgreement and radioUser are FrameLayouts, each paired with a plain View field below. The
   * views in each pair are bound separately, and nothing here links their states.
   */
  @NonNull
  public final FrameLayout radioAgreement;

  /**
   * Declared as plain View, so any view class under radio_agreement_selected passes the lookup.
   * Callers that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View radioAgreementSelected;

  @NonNull
  public final FrameLayout radioUser;

  @NonNull
  public final View radioUserSelected;

  /**
   * textView, textView2 and textView5 take their names from their layout IDs. The binding assumes
   * only that each one is a TextView.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView userRegister;

  /**
   * Private, so an instance can only come from bind, which guarantees every argument was found.
   * The parameter order must match the call in bind: many neighbouring parameters share the
   * TextView type, so swapping two would still compile but bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull Button button2, @NonNull EditText etAccount, @NonNull EditText etPass,
      @NonNull TextView forgetPass, @NonNull ImageView imageView, @NonNull TextView phoneRegister,
      @NonNull TextView policy, @NonNull FrameLayout radioAgreement,
      @NonNull View radioAgreementSelected, @NonNull FrameLayout radioUser,
      @NonNull View radioUserSelected, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull CustomTitleBar titleBar,
      @NonNull TextView userRegister) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.button2 = button2;
    this.etAccount = etAccount;
    this.etPass = etPass;
    this.forgetPass = forgetPass;
    this.imageView = imageView;
    this.phoneRegister = phoneRegister;
    this.policy = policy;
    this.radioAgreement = radioAgreement;
    this.radioAgreementSelected = radioAgreementSelected;
    this.radioUser = radioUser;
    this.radioUserSelected = radioUserSelected;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.titleBar = titleBar;
    this.userRegister = userRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, and the
    // layout root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; on failure, that is the view that was missing.
    int id;
    missingId: {
      // Lookups follow field order from agreement through userRegister. If both policy and
      // textView are absent, policy is reported because its lookup runs first.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.forget_pass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.phoneRegister;
      TextView phoneRegister = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegister == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.radio_agreement;
      FrameLayout radioAgreement = ViewBindings.findChildViewById(rootView, id);
      if (radioAgreement == null) {
        break missingId;
      }

      // Looked up on its own, apart from its FrameLayout neighbour. findChildViewById searches the
      // whole tree below the root, so this view may sit inside radio_agreement or anywhere else in
      // the layout.
      id = R.id.radio_agreement_selected;
      View radioAgreementSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioAgreementSelected == null) {
        break missingId;
      }

      id = R.id.radio_user;
      FrameLayout radioUser = ViewBindings.findChildViewById(rootView, id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.radio_user_selected;
      View radioUserSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioUserSelected == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userRegister;
      TextView userRegister = ViewBindings.findChildViewById(rootView, id);
      if (userRegister == null) {
        break missingId;
      }

      // All seventeen children are non-null here. Only the root cast can still fail, with
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, agreement, button2, etAccount,
          etPass, forgetPass, imageView, phoneRegister, policy, radioAgreement,
          radioAgreementSelected, radioUser, radioUserSelected, textView, textView2, textView5,
          titleBar, userRegister);
    }
    // Builds the message from the resource's full name, in package:type/entry form, so the absent
    // view can be identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
