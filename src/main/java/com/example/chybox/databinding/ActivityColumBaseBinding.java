/*
 * Binds the activity_colum_base layout to typed fields for a ColumHeader, a RefreshRecyclerView
 * and a CustomTitleBar under a ConstraintLayout root. inflate builds the tree and hands its root
 * to bind. bind looks the three views up by id in order and throws a NullPointerException naming
 * the first id it cannot find, so a returned object always has all three fields set.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.ColumHeader;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

public final class ActivityColumBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColumHeader columHeader;

  /**
   * The recycler id must resolve to RefreshRecyclerView or a subclass of it, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityColumBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColumHeader columHeader, @NonNull RefreshRecyclerView recycler,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.columHeader = columHeader;
    this.recycler = recycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards by hand, so bind receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_colum_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumBaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    // colum_header is checked first, so a layout missing all three views reports colum_header.
    missingId: {
      id = R.id.colum_header;
      ColumHeader columHeader = ViewBindings.findChildViewById(rootView, id);
      if (columHeader == null) {
        break missingId;
      }

      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityColumBaseBinding((ConstraintLayout) rootView, columHeader, recycler,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
