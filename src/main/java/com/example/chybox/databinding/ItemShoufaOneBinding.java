/*
 * Gives typed access to the item_shoufa_one layout: a ConstraintLayout root with a single
 * TextView, oneMonth. bind finds oneMonth by id before it builds the binding, and the inflate
 * overloads create the root and pass it to bind.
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

public final class ItemShoufaOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oneMonth;

  private ItemShoufaOneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView oneMonth) {
    this.rootView = rootView;
    this.oneMonth = oneMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoufaOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoufaOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from parent without attaching. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_shoufa_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoufaOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labeled block either returns a binding or breaks with id equal to
    // R.id.one_month. That id then names the missing view in the message.
    missingId: {
      id = R.id.one_month;
      TextView oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemShoufaOneBinding((ConstraintLayout) rootView, oneMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
