/*
 * Binds the item_banner_2 layout, a LinearLayout root holding one TextView. The inflate overloads
 * end in bind, which fails if that TextView is absent.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemBanner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  /**
   * Private; bind is the only path in, and only after tvItem is found.
   */
  private ItemBanner2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since attaching is done by hand with
    // addView.
    View root = inflater.inflate(R.layout.item_banner_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner2Binding bind(@NonNull View rootView) {
    // With a single view, the check throws inline with the name of tv_item instead of going
    // through a labelled block.
    TextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tv_item);
    if (tvItem == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tv_item)));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemBanner2Binding((LinearLayout) rootView, tvItem);
  }
}
