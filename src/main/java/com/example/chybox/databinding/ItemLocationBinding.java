/*
 * Wraps the item_location layout. bind finds five views by ID under the LinearLayout root (three
 * TextViews, an inner LinearLayout and an ImageView) and keeps them in public fields for the
 * caller to fill and attach listeners to. inflate creates the tree and passes its root to bind. A
 * missing ID stops the lookups and throws with that ID's resource name.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout choose;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout choose, @NonNull ImageView edit, @NonNull TextView name,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.choose = choose;
    this.edit = edit;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the addView below attaches instead. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // The order address, choose, edit, name, phone decides which ID is reported. For example, if
    // both edit and phone are missing, the error names edit, because the block ends there.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.choose;
      LinearLayout choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemLocationBinding((LinearLayout) rootView, address, choose, edit, name, phone);
    }
    // Reached only through a break; the int ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
