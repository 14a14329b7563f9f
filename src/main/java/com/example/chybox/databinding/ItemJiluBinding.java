/*
 * Wraps the item_jilu layout. bind finds three TextViews by ID under the LinearLayout root and
 * stores them in public fields, and inflate builds the tree and then calls bind. Lookups stop at
 * the first missing ID, which is named in a NullPointerException.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemJiluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friName;

  @NonNull
  public final TextView moneyNum;

  @NonNull
  public final TextView timeTx;

  private ItemJiluBinding(@NonNull LinearLayout rootView, @NonNull TextView friName,
      @NonNull TextView moneyNum, @NonNull TextView timeTx) {
    this.rootView = rootView;
    this.friName = friName;
    this.moneyNum = moneyNum;
    this.timeTx = timeTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiluBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attachToParent is true, addView attaches the
    // root, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_jilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiluBinding bind(@NonNull View rootView) {
    // Records which ID is being resolved, so the code after the block can name the one that was
    // missing.
    int id;
    // Lookups go fri_name, money_num, time_tx. For example, if fri_name is present and money_num
    // is absent, the block ends with id set to R.id.money_num and time_tx is never looked up.
    missingId: {
      id = R.id.fri_name;
      TextView friName = ViewBindings.findChildViewById(rootView, id);
      if (friName == null) {
        break missingId;
      }

      id = R.id.money_num;
      TextView moneyNum = ViewBindings.findChildViewById(rootView, id);
      if (moneyNum == null) {
        break missingId;
      }

      id = R.id.time_tx;
      TextView timeTx = ViewBindings.findChildViewById(rootView, id);
      if (timeTx == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemJiluBinding((LinearLayout) rootView, friName, moneyNum, timeTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
