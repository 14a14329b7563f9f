/*
 * Binds the fragment_welfare layout: a ConstraintLayout root and eleven named children of mixed
 * types (ConstraintLayouts, a CardView, LinearLayouts, a Guideline and an ImageView), all exposed
 * as final fields. Inflation and binding follow one path, from inflate to bind, and bind
 * constructs the object only when every one of the eleven ids resolves, so a caller holding a
 * binding can use any field without a null check. The root view itself is private and reached
 * through getRoot.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bagConst;

  @NonNull
  public final CardView constraintLayout8;

  @NonNull
  public final LinearLayout fanLiLayout;

  @NonNull
  public final LinearLayout friLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout jiLuLayout;

  @NonNull
  public final ConstraintLayout juanConst;

  @NonNull
  public final ConstraintLayout myBagConst;

  @NonNull
  public final ConstraintLayout myJuanConst;

  @NonNull
  public final LinearLayout sqJlLayout;

  private FragmentWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bagConst, @NonNull CardView constraintLayout8,
      @NonNull LinearLayout fanLiLayout, @NonNull LinearLayout friLayout,
      @NonNull Guideline guideline2, @NonNull ImageView imageView2, @NonNull LinearLayout jiLuLayout,
      @NonNull ConstraintLayout juanConst, @NonNull ConstraintLayout myBagConst,
      @NonNull ConstraintLayout myJuanConst, @NonNull LinearLayout sqJlLayout) {
    this.rootView = rootView;
    this.bagConst = bagConst;
    this.constraintLayout8 = constraintLayout8;
    this.fanLiLayout = fanLiLayout;
    this.friLayout = friLayout;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.jiLuLayout = jiLuLayout;
    this.juanConst = juanConst;
    this.myBagConst = myBagConst;
    this.myJuanConst = myJuanConst;
    this.sqJlLayout = sqJlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root still needs to
    // be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false even when attachToParent is true, because inflating
    // with attachment would return the parent instead of the layout root, and bind must search
    // under the layout root.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups go in the order of the fields; if several views are missing, for example
      // guideline2 and sqJl_layout, the exception names guideline2 because it is checked first.
      id = R.id.bag_const;
      ConstraintLayout bagConst = ViewBindings.findChildViewById(rootView, id);
      if (bagConst == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      CardView constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.fanLi_layout;
      LinearLayout fanLiLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanLiLayout == null) {
        break missingId;
      }

      id = R.id.fri_layout;
      LinearLayout friLayout = ViewBindings.findChildViewById(rootView, id);
      if (friLayout == null) {
        break missingId;
      }

      // A Guideline is an ordinary View in the hierarchy, so it must be present with this id just
      // like the visible children.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.jiLu_layout;
      LinearLayout jiLuLayout = ViewBindings.findChildViewById(rootView, id);
      if (jiLuLayout == null) {
        break missingId;
      }

      id = R.id.juan_const;
      ConstraintLayout juanConst = ViewBindings.findChildViewById(rootView, id);
      if (juanConst == null) {
        break missingId;
      }

      id = R.id.myBag_const;
      ConstraintLayout myBagConst = ViewBindings.findChildViewById(rootView, id);
      if (myBagConst == null) {
        break missingId;
      }

      id = R.id.myJuan_const;
      ConstraintLayout myJuanConst = ViewBindings.findChildViewById(rootView, id);
      if (myJuanConst == null) {
        break missingId;
      }

      id = R.id.sqJl_layout;
      LinearLayout sqJlLayout = ViewBindings.findChildViewById(rootView, id);
      if (sqJlLayout == null) {
        break missingId;
      }

      // Only this line returns; every other exit from the block falls through to the exception
      // below. The cast requires a ConstraintLayout root.
      return new FragmentWelfareBinding((ConstraintLayout) rootView, bagConst, constraintLayout8,
          fanLiLayout, friLayout, guideline2, imageView2, jiLuLayout, juanConst, myBagConst,
          myJuanConst, sqJlLayout);
    }
    // The id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
