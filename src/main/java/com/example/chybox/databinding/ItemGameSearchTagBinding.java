/*
 * Wraps the item_game_search_tag layout. bind finds a TextView and a CardView under the
 * LinearLayout root and stores them in public fields. inflate builds the tree first and then calls
 * bind. A missing ID makes bind throw a NullPointerException that names it.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemGameSearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final CardView textTag;

  private ItemGameSearchTagBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull CardView textTag) {
    this.rootView = rootView;
    this.text = text;
    this.textTag = textTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, addView does the attaching
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.item_game_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSearchTagBinding bind(@NonNull View rootView) {
    // After a break this holds the ID that was not found: R.id.text if the first lookup fails,
    // otherwise R.id.text_tag.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_tag;
      CardView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemGameSearchTagBinding((LinearLayout) rootView, text, textTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
