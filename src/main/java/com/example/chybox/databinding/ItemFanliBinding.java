/*
 * Holds the views of the item_fanli layout. inflate creates the tree and calls bind, which looks
 * up eight descendants by ID: a nested ConstraintLayout, text and image views, and a RecyclerView.
 * They are stored with the ConstraintLayout root in final public fields. Nothing here sets an
 * adapter or layout manager on the RecyclerView, so the caller has to do that after binding. A
 * missing ID makes bind throw and name the first one that was absent.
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

public final class ItemFanliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found inside the root by ID; it is not the root itself, which is
   * reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView dataFanli;

  @NonNull
  public final ImageView iconFanli;

  /**
   * Found by ID only. Its adapter and layout manager are not configured by this class.
   */
  @NonNull
  public final RecyclerView itemFanliRec;

  @NonNull
  public final TextView nameFanli;

  @NonNull
  public final TextView noRoles;

  @NonNull
  public final TextView numberFanli;

  @NonNull
  public final ImageView radioFanli;

  private ItemFanliBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView dataFanli,
      @NonNull ImageView iconFanli, @NonNull RecyclerView itemFanliRec,
      @NonNull TextView nameFanli, @NonNull TextView noRoles, @NonNull TextView numberFanli,
      @NonNull ImageView radioFanli) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.dataFanli = dataFanli;
    this.iconFanli = iconFanli;
    this.itemFanliRec = itemFanliRec;
    this.nameFanli = nameFanli;
    this.noRoles = noRoles;
    this.numberFanli = numberFanli;
    this.radioFanli = radioFanli;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanliBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. When attachToParent is true, addView attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanliBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block can tell which one
    // failed.
    int id;
    // Each failed lookup breaks out straight away, so the order of these steps decides which ID
    // the error names. For example, if data_fanli and item_fanli_rec are both missing, only
    // data_fanli is reported.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.data_fanli;
      TextView dataFanli = ViewBindings.findChildViewById(rootView, id);
      if (dataFanli == null) {
        break missingId;
      }

      id = R.id.icon_fanli;
      ImageView iconFanli = ViewBindings.findChildViewById(rootView, id);
      if (iconFanli == null) {
        break missingId;
      }

      id = R.id.item_fanli_rec;
      RecyclerView itemFanliRec = ViewBindings.findChildViewById(rootView, id);
      if (itemFanliRec == null) {
        break missingId;
      }

      id = R.id.name_fanli;
      TextView nameFanli = ViewBindings.findChildViewById(rootView, id);
      if (nameFanli == null) {
        break missingId;
      }

      id = R.id.no_roles;
      TextView noRoles = ViewBindings.findChildViewById(rootView, id);
      if (noRoles == null) {
        break missingId;
      }

      id = R.id.number_fanli;
      TextView numberFanli = ViewBindings.findChildViewById(rootView, id);
      if (numberFanli == null) {
        break missingId;
      }

      id = R.id.radio_fanli;
      ImageView radioFanli = ViewBindings.findChildViewById(rootView, id);
      if (radioFanli == null) {
        break missingId;
      }

      // The cast assumes the root of item_fanli is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemFanliBinding((ConstraintLayout) rootView, constraintLayout4, dataFanli,
          iconFanli, itemFanliRec, nameFanli, noRoles, numberFanli, radioFanli);
    }
    // getResourceName maps the failing int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
