/*
 * Binds the activity_compile layout's form views to fields: EditTexts for address, name and phone,
 * a Switch for default_address, a TextView for save, and a CustomTitleBar. inflate and bind work
 * as in the other bindings here. bind checks all six ids in order, stops at the first absent one
 * with a NullPointerException, and only then builds the object around its ConstraintLayout root.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityCompileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  /**
   * The field's type is the platform android.widget.Switch, so the layout's default_address
   * element must be that class or a subclass.
   */
  @NonNull
  public final Switch defaultAddress;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  /**
   * save is typed as TextView, so any TextView subclass under that id, a Button included,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityCompileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull Switch defaultAddress, @NonNull EditText name, @NonNull EditText phone,
      @NonNull TextView save, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.defaultAddress = defaultAddress;
    this.name = name;
    this.phone = phone;
    this.save = save;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_compile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.default_address;
      Switch defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }

      // name is checked after address and default_address, so if address and name are both absent,
      // the error reports address only.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityCompileBinding((ConstraintLayout) rootView, address, defaultAddress, name,
          phone, save, titleBar);
    }
    // For example, if phone is missing, id still holds R.id.phone, and the message ends in
    // :id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
