/*
 * Wraps the fragment_mobile layout, a screen of 18 required child views: text inputs, radio
 * buttons, layouts and labels. Either inflate overload creates the tree and funnels into bind,
 * which resolves every child by id in a fixed order. bind then hands them all to the private
 * constructor, which stores them in final fields. Because construction happens only after all 18
 * lookups succeed, every public field is non-null for the life of the binding. Any absent id stops
 * bind with a NullPointerException naming that id, and no partial binding is returned.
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

public final class FragmentMobileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the ConstraintLayout that bind casts the
   * inflated root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout linearPass;

  @NonNull
  public final LinearLayout linearPasstwo;

  @NonNull
  public final LinearLayout linearSmscode;

  @NonNull
  public final LinearLayout linearWeb;

  /**
   * plaName, plaPass, plaPassTwo and plaSmscode are the four EditText fields. Each is a live
   * reference to the on-screen widget, so reading its text gives the current input, not a
   * snapshot.
   */
  @NonNull
  public final EditText plaName;

  @NonNull
  public final EditText plaPass;

  @NonNull
  public final EditText plaPassTwo;

  /**
   * Held as a TextView rather than a Button. A click listener can still be set on it, since
   * setOnClickListener belongs to View.
   */
  @NonNull
  public final TextView plaSendCode;

  @NonNull
  public final EditText plaSmscode;

  @NonNull
  public final TextView policy;

  /**
   * Typed as LinearLayout, unlike radioPass and radioPassTwo, which are RadioButtons. Only View
   * and LinearLayout methods are reachable through this field.
   */
  @NonNull
  public final LinearLayout radioAgreement;

  @NonNull
  public final ImageView radioAgreementSelected;

  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final RadioButton radioPassTwo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so an instance can only come from bind, which passes a found, non-null view for every
   * parameter.
   */
  private FragmentMobileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull Button button2, @NonNull LinearLayout linearPass, @NonNull LinearLayout linearPasstwo,
      @NonNull LinearLayout linearSmscode, @NonNull LinearLayout linearWeb,
      @NonNull EditText plaName, @NonNull EditText plaPass, @NonNull EditText plaPassTwo,
      @NonNull TextView plaSendCode, @NonNull EditText plaSmscode, @NonNull TextView policy,
      @NonNull LinearLayout radioAgreement, @NonNull ImageView radioAgreementSelected,
      @NonNull RadioButton radioPass, @NonNull RadioButton radioPassTwo,
      @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.button2 = button2;
    this.linearPass = linearPass;
    this.linearPasstwo = linearPasstwo;
    this.linearSmscode = linearSmscode;
    this.linearWeb = linearWeb;
    this.plaName = plaName;
    this.plaPass = plaPass;
    this.plaPassTwo = plaPassTwo;
    this.plaSendCode = plaSendCode;
    this.plaSmscode = plaSmscode;
    this.policy = policy;
    this.radioAgreement = radioAgreement;
    this.radioAgreementSelected = radioAgreementSelected;
    this.radioPass = radioPass;
    this.radioPassTwo = radioPassTwo;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false gives the root layout params suited to parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.fragment_mobile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The 18 lookups run in the same order as the fields. That order only decides which id is
      // reported when several are missing, since the first failure wins.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.button2;
      // The target type is inferred from this declaration, and a cast to Button happens on
      // assignment. A view with this id but of another class throws ClassCastException rather than
      // breaking out.
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.linear_pass;
      LinearLayout linearPass = ViewBindings.findChildViewById(rootView, id);
      if (linearPass == null) {
        break missingId;
      }

      id = R.id.linear_passtwo;
      LinearLayout linearPasstwo = ViewBindings.findChildViewById(rootView, id);
      if (linearPasstwo == null) {
        break missingId;
      }

      id = R.id.linear_smscode;
      LinearLayout linearSmscode = ViewBindings.findChildViewById(rootView, id);
      if (linearSmscode == null) {
        break missingId;
      }

      id = R.id.linear_web;
      LinearLayout linearWeb = ViewBindings.findChildViewById(rootView, id);
      if (linearWeb == null) {
        break missingId;
      }

      id = R.id.pla_name;
      EditText plaName = ViewBindings.findChildViewById(rootView, id);
      if (plaName == null) {
        break missingId;
      }

      id = R.id.pla_pass;
      EditText plaPass = ViewBindings.findChildViewById(rootView, id);
      if (plaPass == null) {
        break missingId;
      }

      id = R.id.pla_pass_two;
      EditText plaPassTwo = ViewBindings.findChildViewById(rootView, id);
      if (plaPassTwo == null) {
        break missingId;
      }

      id = R.id.pla_send_code;
      TextView plaSendCode = ViewBindings.findChildViewById(rootView, id);
      if (plaSendCode == null) {
        break missingId;
      }

      id = R.id.pla_smscode;
      EditText plaSmscode = ViewBindings.findChildViewById(rootView, id);
      if (plaSmscode == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.radio_agreement;
      // The declared type here is LinearLayout, so the cast on assignment expects a LinearLayout
      // (or subclass) at radio_agreement, not a RadioButton.
      LinearLayout radioAgreement = ViewBindings.findChildViewById(rootView, id);
      if (radioAgreement == null) {
        break missingId;
      }

      id = R.id.radio_agreement_selected;
      ImageView radioAgreementSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioAgreementSelected == null) {
        break missingId;
      }

      id = R.id.radio_pass;
      RadioButton radioPass = ViewBindings.findChildViewById(rootView, id);
      if (radioPass == null) {
        break missingId;
      }

      id = R.id.radio_pass_two;
      RadioButton radioPassTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioPassTwo == null) {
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

      // Reached only when all 18 lookups returned non-null views. The root is cast to
      // ConstraintLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentMobileBinding((ConstraintLayout) rootView, agreement, button2, linearPass,
          linearPasstwo, linearSmscode, linearWeb, plaName, plaPass, plaPassTwo, plaSendCode,
          plaSmscode, policy, radioAgreement, radioAgreementSelected, radioPass, radioPassTwo,
          textView2, textView5);
    }
    // id holds the lookup that broke out. For example, if agreement through pla_smscode are all
    // found but policy is missing, id is R.id.policy and the later views are never searched.
    // getResourceName turns the int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
