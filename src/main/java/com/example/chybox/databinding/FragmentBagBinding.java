package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

/**
 * Binding for fragment_bag, the gift list of a game.
 */
public final class FragmentBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBag;

  private FragmentBagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerBag) {
    this.rootView = rootView;
    this.recyclerBag = recyclerBag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_bag;
      RecyclerView recyclerBag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBag == null) {
        break missingId;
      }

      return new FragmentBagBinding((LinearLayout) rootView, recyclerBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
