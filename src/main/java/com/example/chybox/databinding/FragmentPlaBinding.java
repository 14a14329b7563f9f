/*
 * Binds the fragment_pla layout into fifteen typed view fields under a ConstraintLayout root. Both
 * inflate overloads create the tree from the layout and always end in bind. bind looks up the
 * fifteen views in a fixed order and builds the binding only when every one is present. Each field
 * refers to the very view object in the tree, so changes made through a field show on screen.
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

public final class FragmentPlaBinding implements ViewBinding {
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
  public final LinearLayout linearWeb;

  /**
   * plaName, plaPass and plaPassTwo are the layout's three EditText views; their current text is
   * read through these references.
   */
  @NonNull
  public final EditText plaName;

  @NonNull
  public final EditText plaPass;

  @NonNull
  public final EditText plaPassTwo;

  @NonNull
  public final TextView policy;

  @NonNull
  public final LinearLayout radioAgreement;

  /**
   * radioAgreementSelected is an ImageView, not a checkable widget like radioPass and
   * radioPassTwo, so it has no checked state of its own to query.
   */
  @NonNull
  public final ImageView radioAgreementSelected;

  /**
   * radioPass and radioPassTwo are separate RadioButton fields; their checked state is read
   * through isChecked on each reference.
   */
  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final RadioButton radioPassTwo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so bind is the only way to get an instance. bind passes every view already found and
   * non-null, in the order of these parameters, and each one is stored unchanged.
   */
  private FragmentPlaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull Button button2, @NonNull LinearLayout linearPass,
      @NonNull LinearLayout linearPasstwo, @NonNull LinearLayout linearWeb,
      @NonNull EditText plaName, @NonNull EditText plaPass, @NonNull EditText plaPassTwo,
      @NonNull TextView policy, @NonNull LinearLayout radioAgreement,
      @NonNull ImageView radioAgreementSelected, @NonNull RadioButton radioPass,
      @NonNull RadioButton radioPassTwo, @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.button2 = button2;
    this.linearPass = linearPass;
    this.linearPasstwo = linearPasstwo;
    this.linearWeb = linearWeb;
    this.plaName = plaName;
    this.plaPass = plaPass;
    this.plaPassTwo = plaPassTwo;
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
  public static FragmentPlaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a parent and
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree, and the step below does that instead. A
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_pla, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The fifteen lookups run in field order. Each sets id first, so a break leaves id at the
    // first missing view and skips every lookup after it.
    missingId: {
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
      // For example, if both pla_pass and policy are absent, this check breaks first and the
      // exception names only pla_pass. policy's absence shows only once pla_pass exists.
      EditText plaPass = ViewBindings.findChildViewById(rootView, id);
      if (plaPass == null) {
        break missingId;
      }

      id = R.id.pla_pass_two;
      EditText plaPassTwo = ViewBindings.findChildViewById(rootView, id);
      if (plaPassTwo == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.radio_agreement;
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

      // Reached only when all fifteen lookups returned a view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPlaBinding((ConstraintLayout) rootView, agreement, button2, linearPass,
          linearPasstwo, linearWeb, plaName, plaPass, plaPassTwo, policy, radioAgreement,
          radioAgreementSelected, radioPass, radioPassTwo, textView2, textView5);
    }
    // getResourceName turns the stored ID back into its name, so the message reads like Missing
    // required view with ID: package:id/pla_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
