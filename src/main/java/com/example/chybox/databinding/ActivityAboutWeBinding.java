/*
 * Holds typed references to the views of the activity_about_we layout: a title bar, two cards,
 * several text views and an image. inflate creates the layout without attaching it, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up each required child by id in a
 * fixed order. It returns a binding only when every child is found, and otherwise throws an
 * exception naming the first id it could not find.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

public final class ActivityAboutWeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contactDetails;

  @NonNull
  public final CardView htmlContent;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView qun;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final ImageView wechatIcon;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ActivityAboutWeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contactDetails, @NonNull CardView htmlContent, @NonNull TextView htmlText,
      @NonNull TextView phone, @NonNull TextView qq, @NonNull TextView qun,
      @NonNull CustomTitleBar titleBar, @NonNull TextView wechat, @NonNull ImageView wechatIcon) {
    this.rootView = rootView;
    this.contactDetails = contactDetails;
    this.htmlContent = htmlContent;
    this.htmlText = htmlText;
    this.phone = phone;
    this.qq = qq;
    this.qun = qun;
    this.titleBar = titleBar;
    this.wechat = wechat;
    this.wechatIcon = wechatIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about_we, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutWeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the view
    // it did not find; the binding is returned from inside the block only when all nine lookups
    // succeed.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, the error names
      // the first one in this order.
      id = R.id.contact_details;
      CardView contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.html_content;
      CardView htmlContent = ViewBindings.findChildViewById(rootView, id);
      if (htmlContent == null) {
        break missingId;
      }

      id = R.id.html_text;
      TextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qun;
      TextView qun = ViewBindings.findChildViewById(rootView, id);
      if (qun == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_icon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityAboutWeBinding((ConstraintLayout) rootView, contactDetails, htmlContent,
          htmlText, phone, qq, qun, titleBar, wechat, wechatIcon);
    }
    // This line is reached only through a break, so id is the view that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
