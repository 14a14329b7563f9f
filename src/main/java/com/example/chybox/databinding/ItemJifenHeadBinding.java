/*
 * Wraps the item_jifen_head layout and keeps only its LinearLayout root. No child is looked up by
 * ID, so bind just checks for null and casts the root.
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

public final class ItemJifenHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemJifenHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView attaches on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_jifen_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenHeadBinding bind(@NonNull View rootView) {
    // The only failure check in bind, because no child IDs are resolved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a LinearLayout.
    return new ItemJifenHeadBinding((LinearLayout) rootView);
  }
}
