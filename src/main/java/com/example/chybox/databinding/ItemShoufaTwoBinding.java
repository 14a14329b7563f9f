/*
 * Gives typed access to the item_shoufa_two layout: a ConstraintLayout root holding eight views.
 * These are a LinearLayout (dateLinear), a CYDownloadView (twoButton), two ImageViews (twoIcon,
 * twoShare) and four TextViews (twoDay, twoName, twoServer, twoTime). bind looks up the eight ids
 * in a fixed order and builds the binding only when every one is found, so all fields are
 * non-null. The inflate overloads create the root view and hand it to bind; bind can also be
 * called on a view inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CYDownloadView;

public final class ItemShoufaTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dateLinear;

  @NonNull
  public final CYDownloadView twoButton;

  @NonNull
  public final TextView twoDay;

  @NonNull
  public final ImageView twoIcon;

  @NonNull
  public final TextView twoName;

  @NonNull
  public final TextView twoServer;

  @NonNull
  public final ImageView twoShare;

  @NonNull
  public final TextView twoTime;

  /**
   * Private; bind is the only caller and passes the views in the same order as its lookups.
   */
  private ItemShoufaTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dateLinear, @NonNull CYDownloadView twoButton,
      @NonNull TextView twoDay, @NonNull ImageView twoIcon, @NonNull TextView twoName,
      @NonNull TextView twoServer, @NonNull ImageView twoShare, @NonNull TextView twoTime) {
    this.rootView = rootView;
    this.dateLinear = dateLinear;
    this.twoButton = twoButton;
    this.twoDay = twoDay;
    this.twoIcon = twoIcon;
    this.twoName = twoName;
    this.twoServer = twoServer;
    this.twoShare = twoShare;
    this.twoTime = twoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoufaTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoufaTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always receives the layout's own
    // root. The root is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shoufa_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoufaTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order date_linear, two_button, two_day, two_icon, two_name, two_server,
    // two_share, two_time, and the first null breaks out with id still set. For example, a layout
    // without two_server throws an exception naming two_server, and two_share and two_time are
    // skipped.
    missingId: {
      id = R.id.date_linear;
      LinearLayout dateLinear = ViewBindings.findChildViewById(rootView, id);
      if (dateLinear == null) {
        break missingId;
      }

      id = R.id.two_button;
      // If the view under two_button is not a CYDownloadView, this assignment throws
      // ClassCastException before the missing-view error can be reached.
      CYDownloadView twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.two_day;
      TextView twoDay = ViewBindings.findChildViewById(rootView, id);
      if (twoDay == null) {
        break missingId;
      }

      id = R.id.two_icon;
      ImageView twoIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoIcon == null) {
        break missingId;
      }

      id = R.id.two_name;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      id = R.id.two_server;
      TextView twoServer = ViewBindings.findChildViewById(rootView, id);
      if (twoServer == null) {
        break missingId;
      }

      id = R.id.two_share;
      ImageView twoShare = ViewBindings.findChildViewById(rootView, id);
      if (twoShare == null) {
        break missingId;
      }

      id = R.id.two_time;
      TextView twoTime = ViewBindings.findChildViewById(rootView, id);
      if (twoTime == null) {
        break missingId;
      }

      return new ItemShoufaTwoBinding((ConstraintLayout) rootView, dateLinear, twoButton, twoDay,
          twoIcon, twoName, twoServer, twoShare, twoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
