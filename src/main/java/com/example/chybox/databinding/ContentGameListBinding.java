/*
 * Wraps the content_game_list layout, whose ConstraintLayout root is the only view it exposes. The
 * inflate overloads inflate and optionally attach the layout, then call bind, which checks and
 * casts the root.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.chybox.R;

public final class ContentGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentGameListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below only when
    // requested.
    View root = inflater.inflate(R.layout.content_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGameListBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what keeps a null root from being cast and
    // stored, since casting null would succeed; the exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type than ConstraintLayout.
    return new ContentGameListBinding((ConstraintLayout) rootView);
  }
}
