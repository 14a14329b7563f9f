/*
 * Wraps the item_game_search_empty layout, whose root LinearLayout is the only view kept. No child
 * is looked up by ID, so inflate and bind simply hand back the root through getRoot.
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

public final class ItemGameSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGameSearchEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then uses addView when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_game_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSearchEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new ItemGameSearchEmptyBinding((LinearLayout) rootView);
  }
}
