/*
 * Wraps the bag_dialog layout: a ConstraintLayout root with four TextViews (copyBag, liBaoMa,
 * quXiao, textView68) and two children typed only as View (view12 and view3). The inflate
 * overloads inflate the layout and delegate to bind, which finds each child by id in a fixed order
 * and throws on the first that is absent. The fields are final and public and are assigned once.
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

public final class BagDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyBag;

  @NonNull
  public final TextView liBaoMa;

  @NonNull
  public final TextView quXiao;

  @NonNull
  public final TextView textView68;

  /**
   * Typed as plain View, so any kind of view with id view12 satisfies bind; the caller gets no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View view12;

  /**
   * Like view12, any view type with id view3 is accepted.
   */
  @NonNull
  public final View view3;

  private BagDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyBag,
      @NonNull TextView liBaoMa, @NonNull TextView quXiao, @NonNull TextView textView68,
      @NonNull View view12, @NonNull View view3) {
    this.rootView = rootView;
    this.copyBag = copyBag;
    this.liBaoMa = liBaoMa;
    this.quXiao = quXiao;
    this.textView68 = textView68;
    this.view12 = view12;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root carries no container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional addView below does it instead and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is copy_bag, li_bao_ma, qu_xiao, textView68, view12, view3. For a layout
    // lacking qu_xiao and view3, id is qu_xiao when the block breaks, and that is the name
    // reported.
    missingId: {
      id = R.id.copy_bag;
      TextView copyBag = ViewBindings.findChildViewById(rootView, id);
      if (copyBag == null) {
        break missingId;
      }

      id = R.id.li_bao_ma;
      TextView liBaoMa = ViewBindings.findChildViewById(rootView, id);
      if (liBaoMa == null) {
        break missingId;
      }

      id = R.id.qu_xiao;
      TextView quXiao = ViewBindings.findChildViewById(rootView, id);
      if (quXiao == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.view12;
      // No type narrowing happens for view12 or view3, so these two lookups fail only when the id
      // is absent.
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; all six children are non-null by this point.
      return new BagDialogBinding((ConstraintLayout) rootView, copyBag, liBaoMa, quXiao, textView68,
          view12, view3);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
