/*
 * Wraps the LinearLayout root of activity_shuo_ming with its required Button and TextView. Either
 * inflate overload creates the tree and passes it to bind. bind looks up exit_wanfa, then
 * jiesi_tx, and returns a binding only when both exist, so neither public field is ever null.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

/**
 * Binding for activity_shuo_ming, the event rules page.
 */
public final class ActivityShuoMingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference; any click handler is attached by callers.
   */
  @NonNull
  public final Button exitWanfa;

  @NonNull
  public final TextView jiesiTx;

  private ActivityShuoMingBinding(@NonNull LinearLayout rootView, @NonNull Button exitWanfa,
      @NonNull TextView jiesiTx) {
    this.rootView = rootView;
    this.exitWanfa = exitWanfa;
    this.jiesiTx = jiesiTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuoMingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShuoMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand so that the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_shuo_ming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuoMingBinding bind(@NonNull View rootView) {
    int id;
    // If exit_wanfa is missing, jiesi_tx is never looked up and the error names exit_wanfa; the id
    // variable records which lookup failed.
    missingId: {
      id = R.id.exit_wanfa;
      Button exitWanfa = ViewBindings.findChildViewById(rootView, id);
      if (exitWanfa == null) {
        break missingId;
      }

      id = R.id.jiesi_tx;
      TextView jiesiTx = ViewBindings.findChildViewById(rootView, id);
      if (jiesiTx == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException.
      return new ActivityShuoMingBinding((LinearLayout) rootView, exitWanfa, jiesiTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
