/*
 * Binds the seven child views of the item_bag layout to typed final fields. The root is a
 * ConstraintLayout, and inside it is a second ConstraintLayout, a RecyclerView, two ImageViews and
 * three TextViews. Both inflate overloads call bind, which looks up each view in a fixed order. It
 * returns a binding only when all are found, and otherwise throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemBagBinding implements ViewBinding {
  /**
   * Private, so callers reach the outer layout only through getRoot, which is separate from the
   * inner constraintLayout4 field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by findChildViewById under the root, so it is a distinct nested ConstraintLayout, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView iconBag;

  /**
   * Only held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemRec;

  @NonNull
  public final TextView nameBag;

  @NonNull
  public final TextView numberBag;

  @NonNull
  public final ImageView radioBag;

  @NonNull
  public final TextView textView16;

  /**
   * Private, so only bind creates instances, after each of the seven views has been checked.
   */
  private ItemBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView iconBag,
      @NonNull RecyclerView itemRec, @NonNull TextView nameBag, @NonNull TextView numberBag,
      @NonNull ImageView radioBag, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.iconBag = iconBag;
    this.itemRec = itemRec;
    this.nameBag = nameBag;
    this.numberBag = numberBag;
    this.radioBag = radioBag;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. An attachToParent of
    // true then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the lookup that failed. If item_rec is missing, icon_bag has
    // already passed, and the message names item_rec.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.icon_bag;
      ImageView iconBag = ViewBindings.findChildViewById(rootView, id);
      if (iconBag == null) {
        break missingId;
      }

      id = R.id.item_rec;
      RecyclerView itemRec = ViewBindings.findChildViewById(rootView, id);
      if (itemRec == null) {
        break missingId;
      }

      id = R.id.name_bag;
      TextView nameBag = ViewBindings.findChildViewById(rootView, id);
      if (nameBag == null) {
        break missingId;
      }

      id = R.id.number_bag;
      TextView numberBag = ViewBindings.findChildViewById(rootView, id);
      if (numberBag == null) {
        break missingId;
      }

      id = R.id.radio_bag;
      ImageView radioBag = ViewBindings.findChildViewById(rootView, id);
      if (radioBag == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemBagBinding((ConstraintLayout) rootView, constraintLayout4, iconBag, itemRec,
          nameBag, numberBag, radioBag, textView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
