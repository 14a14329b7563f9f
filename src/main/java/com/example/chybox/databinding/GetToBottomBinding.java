package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.chybox.R;

/**
 * This is used to access layout elements in your code without the need for findViewById.
 * Simply reference any view in your layout by the id defined in your xml.
 */
public final class GetToBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GetToBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetToBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetToBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind works on the new root. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.get_to_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetToBottomBinding bind(@NonNull View rootView) {
    // The layout binds no child ids, so this null test is the only check. The cast below throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GetToBottomBinding((LinearLayout) rootView);
  }
}
