/*
 * Binds the seven required views of the activity_bind_email layout to final fields: two EditTexts,
 * two TextViews, two ImageViews and a CardView. Inflation goes through inflate, which delegates to
 * bind, and bind can also wrap a root inflated elsewhere. Lookups run in a fixed order and stop at
 * the first absent view, so the thrown message names only that one id. getRoot returns the same
 * ConstraintLayout that was passed to bind.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CardView content;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView infoHeader;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView sendSmscode;

  @NonNull
  public final EditText smscode;

  private ActivityBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull CardView content, @NonNull EditText email, @NonNull ImageView infoHeader,
      @NonNull ImageView navBack, @NonNull TextView sendSmscode, @NonNull EditText smscode) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.email = email;
    this.infoHeader = infoHeader;
    this.navBack = navBack;
    this.sendSmscode = sendSmscode;
    this.smscode = smscode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must place getRoot in
    // the view hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A true attachToParent adds the root through
    // addView afterwards, and a null parent in that case fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed. For example, a
    // missing send_smscode skips the smscode lookup and reports send_smscode.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.info_header;
      ImageView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.send_smscode;
      TextView sendSmscode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmscode == null) {
        break missingId;
      }

      id = R.id.smscode;
      EditText smscode = ViewBindings.findChildViewById(rootView, id);
      if (smscode == null) {
        break missingId;
      }

      return new ActivityBindEmailBinding((ConstraintLayout) rootView, confirm, content, email,
          infoHeader, navBack, sendSmscode, smscode);
    }
    // getResourceName yields the package-qualified entry name of the id, which is what the
    // exception message shows instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
