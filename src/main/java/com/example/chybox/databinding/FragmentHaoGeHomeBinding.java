/*
 * Wraps the fragment_hao_ge_home layout, whose root is a FrameLayout, and exposes its twenty-one
 * required views as typed final fields. Callers get an instance from inflate, which builds the
 * tree and optionally adds it to a parent, or from bind when they already hold an inflated root.
 * bind resolves each id in a fixed sequence and constructs the binding only if every view is
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. Each
 * instance refers to exactly one view tree and keeps no other state.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.BannerLayout.BannerTwoLayout;

public final class FragmentHaoGeHomeBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * FrameLayout, so the layout file's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as the project's BannerTwoLayout type, so the element with id banner_2 must be that class
   * or extend it for bind's assignment to succeed.
   */
  @NonNull
  public final BannerTwoLayout banner2;

  /**
   * This field and every public field after it are descendants located by bind. They are assigned
   * once and are non-null whenever an instance exists, because a null lookup aborts bind before
   * the constructor runs.
   */
  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final ConstraintLayout const9;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final RecyclerView maihaoRec;

  @NonNull
  public final LinearLayout moreShop;

  /**
   * Held as an EditText. The binding only keeps the reference, so any text read from it reflects
   * the view's current state at the moment of the call.
   */
  @NonNull
  public final EditText problemEd;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView topUp;

  @NonNull
  public final TextView txShiWu;

  @NonNull
  public final TextView txXuNi;

  @NonNull
  public final TextView yesSub;

  @NonNull
  public final ImageView zhaoCaiImg;

  /**
   * Private so no caller can build a binding with unchecked or null views; bind is the only path
   * here.
   */
  private FragmentHaoGeHomeBinding(@NonNull FrameLayout rootView,
      @NonNull BannerTwoLayout banner2, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull CardView cardView8, @NonNull ConstraintLayout const9, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26,
      @NonNull RecyclerView maihaoRec, @NonNull LinearLayout moreShop, @NonNull EditText problemEd,
      @NonNull RecyclerView recAct, @NonNull TextView textView72, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull TextView textView75, @NonNull TextView topUp,
      @NonNull TextView txShiWu, @NonNull TextView txXuNi, @NonNull TextView yesSub,
      @NonNull ImageView zhaoCaiImg) {
    this.rootView = rootView;
    this.banner2 = banner2;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.const9 = const9;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.maihaoRec = maihaoRec;
    this.moreShop = moreShop;
    this.problemEd = problemEd;
    this.recAct = recAct;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.topUp = topUp;
    this.txShiWu = txShiWu;
    this.txXuNi = txXuNi;
    this.yesSub = yesSub;
    this.zhaoCaiImg = zhaoCaiImg;
  }

  /**
   * Returns the same FrameLayout captured at construction, typed narrowly so callers can use
   * FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. Layout params declared on the root have no parent to
   * resolve against, and the returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHaoGeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and adding happens afterwards, so the parent still
   * drives the root's layout params. When attachToParent is true, parent must not be null, because
   * addView is then called on it directly.
   */
  @NonNull
  public static FragmentHaoGeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hao_ge_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaoGeHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the failing id. For
    // example, if both more_shop and top_up are missing, only more_shop is reported, because the
    // search stops there.
    missingId: {
      id = R.id.banner_2;
      BannerTwoLayout banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.const9;
      ConstraintLayout const9 = ViewBindings.findChildViewById(rootView, id);
      if (const9 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.maihao_rec;
      RecyclerView maihaoRec = ViewBindings.findChildViewById(rootView, id);
      if (maihaoRec == null) {
        break missingId;
      }

      id = R.id.more_shop;
      LinearLayout moreShop = ViewBindings.findChildViewById(rootView, id);
      if (moreShop == null) {
        break missingId;
      }

      id = R.id.problem_ed;
      EditText problemEd = ViewBindings.findChildViewById(rootView, id);
      if (problemEd == null) {
        break missingId;
      }

      id = R.id.rec_act;
      RecyclerView recAct = ViewBindings.findChildViewById(rootView, id);
      if (recAct == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.top_up;
      TextView topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.tx_shiWu;
      TextView txShiWu = ViewBindings.findChildViewById(rootView, id);
      if (txShiWu == null) {
        break missingId;
      }

      id = R.id.tx_xuNi;
      TextView txXuNi = ViewBindings.findChildViewById(rootView, id);
      if (txXuNi == null) {
        break missingId;
      }

      id = R.id.yesSub;
      TextView yesSub = ViewBindings.findChildViewById(rootView, id);
      if (yesSub == null) {
        break missingId;
      }

      id = R.id.zhaoCai_img;
      ImageView zhaoCaiImg = ViewBindings.findChildViewById(rootView, id);
      if (zhaoCaiImg == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups found a view. The FrameLayout cast comes last, so a
      // root of another type fails here, after the child checks have passed.
      return new FragmentHaoGeHomeBinding((FrameLayout) rootView, banner2, cardView6, cardView7,
          cardView8, const9, imageView24, imageView25, imageView26, maihaoRec, moreShop, problemEd,
          recAct, textView72, textView73, textView74, textView75, topUp, txShiWu, txXuNi, yesSub,
          zhaoCaiImg);
    }
    // Converts the integer id into a readable package:type/entry name, e.g.
    // com.example.chybox:id/top_up, so the exception message identifies the layout element
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
