/*
 * Wraps the fragment_open_service layout, whose root is a ConstraintLayout holding one required
 * RecyclerView, and exposes both through fields; inflate builds the layout and passes its root to
 * bind, which throws if the RecyclerView is absent.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class FragmentOpenServiceBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerOpen;

  private FragmentOpenServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerOpen) {
    this.rootView = rootView;
    this.recyclerOpen = recyclerOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_service, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly;
    // inflation itself never attaches, so bind gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.recycler_open;
      RecyclerView recyclerOpen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOpen == null) {
        break missingId;
      }

      return new FragmentOpenServiceBinding((ConstraintLayout) rootView, recyclerOpen);
    }
    // Reached only when recycler_open was not found; the message carries its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
