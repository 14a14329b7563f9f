/*
 * Inflates or binds the item_module layout and holds its ConstraintLayout root with six child
 * views as final fields. Both inflate overloads pass the inflated tree to bind. bind looks up each
 * child by id and builds the binding only once all six are found, so a caller gets either a fully
 * populated binding or an exception.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.youth.banner.Banner;

public final class ItemModuleBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jingXuan;

  @NonNull
  public final Banner jxBan;

  @NonNull
  public final LinearLayout llWelcomeNew;

  @NonNull
  public final ImageView moduleImg;

  @NonNull
  public final RecyclerView recJx;

  @NonNull
  public final LinearLayout welcome;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked there.
   */
  private ItemModuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jingXuan,
      @NonNull Banner jxBan, @NonNull LinearLayout llWelcomeNew, @NonNull ImageView moduleImg,
      @NonNull RecyclerView recJx, @NonNull LinearLayout welcome) {
    this.rootView = rootView;
    this.jingXuan = jingXuan;
    this.jxBan = jxBan;
    this.llWelcomeNew = llWelcomeNew;
    this.moduleImg = moduleImg;
    this.recJx = recJx;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attachToRoot false, so the root takes layout params from parent
   * but is not added to it; the optional addView happens afterwards, before bind. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.jingXuan;
      TextView jingXuan = ViewBindings.findChildViewById(rootView, id);
      if (jingXuan == null) {
        break missingId;
      }

      id = R.id.jx_ban;
      Banner jxBan = ViewBindings.findChildViewById(rootView, id);
      if (jxBan == null) {
        break missingId;
      }

      id = R.id.ll_welcome_new;
      LinearLayout llWelcomeNew = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeNew == null) {
        break missingId;
      }

      id = R.id.module_img;
      ImageView moduleImg = ViewBindings.findChildViewById(rootView, id);
      if (moduleImg == null) {
        break missingId;
      }

      id = R.id.rec_jx;
      RecyclerView recJx = ViewBindings.findChildViewById(rootView, id);
      if (recJx == null) {
        break missingId;
      }

      id = R.id.welcome;
      LinearLayout welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      return new ItemModuleBinding((ConstraintLayout) rootView, jingXuan, jxBan, llWelcomeNew,
          moduleImg, recJx, welcome);
    }
    // Reached only by a break, so id still holds the last id tried. For example, if the first four
    // lookups succeed and rec_jx is missing, the message ends with id/rec_jx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
