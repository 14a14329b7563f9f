/*
 * Binds the activity_edit_user layout to typed fields. The inflate overloads create the view tree
 * and pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up
 * thirteen required children by id, stops and throws at the first one that is absent, and
 * otherwise constructs an instance whose final fields keep those views for its lifetime.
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

public final class ActivityEditUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView brithday;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView confirm;

  /**
   * Looked up with the app's R.id.content, not android.R.id.content, so it refers to a CardView
   * inside this layout rather than the window's content frame.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView infoHeader;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final ImageView navBack;

  /**
   * The only field typed as EditText; the other text fields are typed as TextView.
   */
  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sex;

  /**
   * Private constructor, reachable only from bind once every lookup below has returned a non-null
   * view.
   */
  private ActivityEditUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull TextView brithday, @NonNull CardView cardView5, @NonNull TextView confirm,
      @NonNull CardView content, @NonNull TextView email, @NonNull ImageView imageView23,
      @NonNull ImageView infoHeader, @NonNull TextView infoName, @NonNull ImageView navBack,
      @NonNull EditText nickname, @NonNull TextView phone, @NonNull TextView sex) {
    this.rootView = rootView;
    this.account = account;
    this.brithday = brithday;
    this.cardView5 = cardView5;
    this.confirm = confirm;
    this.content = content;
    this.email = email;
    this.imageView23 = imageView23;
    this.infoHeader = infoHeader;
    this.infoName = infoName;
    this.navBack = navBack;
    this.nickname = nickname;
    this.phone = phone;
    this.sex = sex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params. Attaching is done by hand below so that
    // bind gets the inflated root instead of parent.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds the id that was not found.
    int id;
    // The labeled block lets every null check jump straight to the error path. Falling through to
    // the return means all thirteen views exist.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.brithday;
      TextView brithday = ViewBindings.findChildViewById(rootView, id);
      if (brithday == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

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
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.info_header;
      ImageView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.nickname;
      // If this id belongs to a view that is not an EditText, the assignment throws
      // ClassCastException rather than breaking to the missing-id path.
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new ActivityEditUserBinding((ConstraintLayout) rootView, account, brithday, cardView5,
          confirm, content, email, imageView23, infoHeader, infoName, navBack, nickname, phone,
          sex);
    }
    // Resolves the failing id to its resource name, for instance one ending in id/nav_back if
    // navBack was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; views after it are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
