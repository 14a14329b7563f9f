/*
 * Wraps the adapter_open layout: a ConstraintLayout root with three TextViews, createTime,
 * serverName and type. The inflate overloads inflate the layout, attach it only if asked, and then
 * call bind. bind resolves each child by id and either returns a complete instance or throws. The
 * public fields are final and are set once in the private constructor.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class AdapterOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView type;

  private AdapterOpenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createTime,
      @NonNull TextView serverName, @NonNull TextView type) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.serverName = serverName;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params at this point; the view is added to it
    // separately below.
    View root = inflater.inflate(R.layout.adapter_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOpenBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order create_time, server_name, type. The first one missing ends
    // the block, so when both server_name and type are absent, the exception names server_name.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the cast fails if the root is not a
      // ConstraintLayout.
      return new AdapterOpenBinding((ConstraintLayout) rootView, createTime, serverName, type);
    }
    // The id left over from the last attempted lookup is turned into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
