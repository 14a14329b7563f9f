/*
 * Binds the activity_certification layout, whose required views are two EditTexts, a CardView, a
 * custom title bar and an included keyboard. The keyboard is not stored as a raw view: bind finds
 * it and wraps it in its own IdcardKeyboardBinding, so its child views are reached through that
 * nested binding. As in the other bindings, inflate funnels into bind, and the first missing id
 * aborts the whole bind.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView confirm;

  @NonNull
  public final EditText idcard;

  @NonNull
  public final IdcardKeyboardBinding idcardKeyboard;

  @NonNull
  public final EditText name;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Holds the same ConstraintLayout instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout view;

  private ActivityCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView confirm, @NonNull EditText idcard,
      @NonNull IdcardKeyboardBinding idcardKeyboard, @NonNull EditText name,
      @NonNull CustomTitleBar titleBar, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.idcard = idcard;
    this.idcardKeyboard = idcardKeyboard;
    this.name = name;
    this.titleBar = titleBar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirm;
      CardView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.idcard;
      EditText idcard = ViewBindings.findChildViewById(rootView, id);
      if (idcard == null) {
        break missingId;
      }

      id = R.id.idcardKeyboard;
      // Looked up as a plain View because its inner views are resolved by IdcardKeyboardBinding.
      // The wrapper is created at this point, ahead of the name and titleBar lookups.
      View idcardKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (idcardKeyboard == null) {
        break missingId;
      }
      IdcardKeyboardBinding binding_idcardKeyboard = IdcardKeyboardBinding.bind(idcardKeyboard);

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // No lookup is needed for view, because it is the root cast again, so view and getRoot
      // always refer to the same object.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ActivityCertificationBinding((ConstraintLayout) rootView, confirm, idcard,
          binding_idcardKeyboard, name, titleBar, view);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
