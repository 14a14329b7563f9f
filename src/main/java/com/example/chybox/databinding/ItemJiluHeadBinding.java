/*
 * Wraps the item_jilu_head layout, keeping only the LinearLayout root. No child lookups are made,
 * so bind only rejects null and casts.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.chybox.R;

public final class ItemJiluHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemJiluHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiluHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiluHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does so on request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_jilu_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiluHeadBinding bind(@NonNull View rootView) {
    // No children are resolved, so this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a LinearLayout.
    return new ItemJiluHeadBinding((LinearLayout) rootView);
  }
}
