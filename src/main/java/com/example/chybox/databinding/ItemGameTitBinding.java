/*
 * Wraps the item_game_tit layout. bind finds a TextView and an ImageView by ID under the
 * ConstraintLayout root, and inflate builds the tree and passes its root to bind. If either view
 * is missing, the exception names whichever ID was looked up first without a match.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemGameTitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameTitTx;

  @NonNull
  public final ImageView viewTit;

  private ItemGameTitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gameTitTx,
      @NonNull ImageView viewTit) {
    this.rootView = rootView;
    this.gameTitTx = gameTitTx;
    this.viewTit = viewTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_tit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTitBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path reports the view that failed, not the last
    // one tried.
    int id;
    missingId: {
      id = R.id.game_tit_tx;
      TextView gameTitTx = ViewBindings.findChildViewById(rootView, id);
      if (gameTitTx == null) {
        break missingId;
      }

      id = R.id.view_tit;
      ImageView viewTit = ViewBindings.findChildViewById(rootView, id);
      if (viewTit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemGameTitBinding((ConstraintLayout) rootView, gameTitTx, viewTit);
    }
    // Turns the int ID into a resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
