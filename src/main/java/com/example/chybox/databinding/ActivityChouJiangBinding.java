/*
 * Gives typed access to the views of the activity_chou_jiang layout, so callers use fields instead
 * of looking views up by id. A caller either calls inflate, which builds the view tree and hands
 * its root to bind, or passes an existing tree straight to bind. bind looks up 47 child views by
 * id in a fixed order. Only when every one is found does it pass them, with the root, to the
 * private constructor. The first absent id stops the lookups and ends in a NullPointerException
 * naming that id, and a finished object holds only final references that never change.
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
import com.example.chybox.view.BannerLayout.BannerTwoLayout;
import com.example.chybox.view.CustomTitleBar;

/**
 * Instances come only from bind, so every public field below is non-null for the object's whole
 * life. Adding a view takes four changes: a field, a constructor parameter, an assignment and a
 * lookup in bind. The argument order in bind's final constructor call must match the parameter
 * order.
 */
public final class ActivityChouJiangBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup for banner_two assigns the found view to BannerTwoLayout, so the layout element
   * with that id must be that class or a subclass of it.
   */
  @NonNull
  public final BannerTwoLayout bannerTwo;

  /**
   * bt_jiLu must be a CardView. bt_jiLu_space, bound next, is typed as a plain View, so any view
   * class satisfies that id.
   */
  @NonNull
  public final CardView btJiLu;

  @NonNull
  public final View btJiLuSpace;

  @NonNull
  public final CardView cardView;

  /**
   * center_item and its text are two independent lookups from the root. Both must exist, but
   * nothing here checks that center_item_text sits inside center_item.
   */
  @NonNull
  public final CardView centerItem;

  @NonNull
  public final TextView centerItemText;

  /**
   * The three ConstraintLayout fields are required just like the leaf views. A layout that drops
   * any of them fails in bind even if no code reads the field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * imageView7 must be an ImageView, while imageView7_space, like btJiLuSpace and redView, is
   * typed only as View.
   */
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final View imageView7Space;

  /**
   * info_header is bound as an ImageView, so the layout element must be ImageView or a subclass.
   */
  @NonNull
  public final ImageView infoHeader;

  @NonNull
  public final View redView;

  /**
   * Eight result items follow, numbered 1 to 8. Each has a CardView, an ImageView and a TextView
   * with ids result_itemN, result_itemN_image and result_itemN_text. All three are found from the
   * root separately, so the grouping is by name only.
   */
  @NonNull
  public final CardView resultItem1;

  @NonNull
  public final ImageView resultItem1Image;

  @NonNull
  public final TextView resultItem1Text;

  @NonNull
  public final CardView resultItem2;

  @NonNull
  public final ImageView resultItem2Image;

  @NonNull
  public final TextView resultItem2Text;

  @NonNull
  public final CardView resultItem3;

  @NonNull
  public final ImageView resultItem3Image;

  @NonNull
  public final TextView resultItem3Text;

  @NonNull
  public final CardView resultItem4;

  @NonNull
  public final ImageView resultItem4Image;

  @NonNull
  public final TextView resultItem4Text;

  @NonNull
  public final CardView resultItem5;

  @NonNull
  public final ImageView resultItem5Image;

  @NonNull
  public final TextView resultItem5Text;

  @NonNull
  public final CardView resultItem6;

  @NonNull
  public final ImageView resultItem6Image;

  @NonNull
  public final TextView resultItem6Text;

  @NonNull
  public final CardView resultItem7;

  @NonNull
  public final ImageView resultItem7Image;

  @NonNull
  public final TextView resultItem7Text;

  @NonNull
  public final CardView resultItem8;

  @NonNull
  public final ImageView resultItem8Image;

  @NonNull
  public final TextView resultItem8Text;

  /**
   * textView26 and textView27 are plain TextViews bound by ids of the same names.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * titleBar uses the same id name as the titleBar field of the other bindings in this package,
   * but each binding resolves it against its own layout.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * The tx_ fields are all TextViews. Field names drop the id's underscores and capitalise the
   * next letter, e.g. tx_my_jiFen becomes txMyJiFen and tx_1 becomes tx1.
   */
  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView txHuoDong;

  @NonNull
  public final TextView txMyJiFen;

  @NonNull
  public final TextView txOne;

  @NonNull
  public final TextView txShuoMing;

  @NonNull
  public final TextView txTime;

  @NonNull
  public final TextView txTwo;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * checks nothing itself, relying on bind having rejected every null.
   */
  private ActivityChouJiangBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerTwoLayout bannerTwo, @NonNull CardView btJiLu, @NonNull View btJiLuSpace,
      @NonNull CardView cardView, @NonNull CardView centerItem, @NonNull TextView centerItemText,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView imageView7,
      @NonNull View imageView7Space, @NonNull ImageView infoHeader, @NonNull View redView,
      @NonNull CardView resultItem1, @NonNull ImageView resultItem1Image,
      @NonNull TextView resultItem1Text, @NonNull CardView resultItem2,
      @NonNull ImageView resultItem2Image, @NonNull TextView resultItem2Text,
      @NonNull CardView resultItem3, @NonNull ImageView resultItem3Image,
      @NonNull TextView resultItem3Text, @NonNull CardView resultItem4,
      @NonNull ImageView resultItem4Image, @NonNull TextView resultItem4Text,
      @NonNull CardView resultItem5, @NonNull ImageView resultItem5Image,
      @NonNull TextView resultItem5Text, @NonNull CardView resultItem6,
      @NonNull ImageView resultItem6Image, @NonNull TextView resultItem6Text,
      @NonNull CardView resultItem7, @NonNull ImageView resultItem7Image,
      @NonNull TextView resultItem7Text, @NonNull CardView resultItem8,
      @NonNull ImageView resultItem8Image, @NonNull TextView resultItem8Text,
      @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tx1, @NonNull TextView txHuoDong,
      @NonNull TextView txMyJiFen, @NonNull TextView txOne, @NonNull TextView txShuoMing,
      @NonNull TextView txTime, @NonNull TextView txTwo) {
    // Each final field must be assigned exactly once here, so a new field without an assignment
    // fails to compile.
    this.rootView = rootView;
    this.bannerTwo = bannerTwo;
    this.btJiLu = btJiLu;
    this.btJiLuSpace = btJiLuSpace;
    this.cardView = cardView;
    this.centerItem = centerItem;
    this.centerItemText = centerItemText;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.imageView7 = imageView7;
    this.imageView7Space = imageView7Space;
    this.infoHeader = infoHeader;
    this.redView = redView;
    this.resultItem1 = resultItem1;
    this.resultItem1Image = resultItem1Image;
    this.resultItem1Text = resultItem1Text;
    this.resultItem2 = resultItem2;
    this.resultItem2Image = resultItem2Image;
    this.resultItem2Text = resultItem2Text;
    this.resultItem3 = resultItem3;
    this.resultItem3Image = resultItem3Image;
    this.resultItem3Text = resultItem3Text;
    this.resultItem4 = resultItem4;
    this.resultItem4Image = resultItem4Image;
    this.resultItem4Text = resultItem4Text;
    this.resultItem5 = resultItem5;
    this.resultItem5Image = resultItem5Image;
    this.resultItem5Text = resultItem5Text;
    this.resultItem6 = resultItem6;
    this.resultItem6Image = resultItem6Image;
    this.resultItem6Text = resultItem6Text;
    this.resultItem7 = resultItem7;
    this.resultItem7Image = resultItem7Image;
    this.resultItem7Text = resultItem7Text;
    this.resultItem8 = resultItem8;
    this.resultItem8Image = resultItem8Image;
    this.resultItem8Text = resultItem8Text;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.titleBar = titleBar;
    this.tx1 = tx1;
    this.txHuoDong = txHuoDong;
    this.txMyJiFen = txMyJiFen;
    this.txOne = txOne;
    this.txShuoMing = txShuoMing;
    this.txTime = txTime;
    this.txTwo = txTwo;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor; every public field refers to a
   * view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build layout params from, and the root
   * element's layout_ attributes are not applied to the returned root.
   */
  @NonNull
  public static ActivityChouJiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and, if given, only supplies layout params for the root.
   */
  @NonNull
  public static ActivityChouJiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent. Otherwise bind would get the parent, and its cast and lookups would
    // run against the wrong view.
    View root = inflater.inflate(R.layout.activity_chou_jiang, parent, false);
    // Attaching after inflation keeps the binding wrapped around the layout root. addView without
    // an index appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any expected id, bind throws here, so renaming or removing a
    // view in the layout fails on first inflation rather than later on a null field.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. rootView must be a ConstraintLayout containing every id
   * below; otherwise a ClassCastException or the NullPointerException at the end is thrown.
   */
  @NonNull
  public static ActivityChouJiangBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if result_item3_image is absent, the lookups stop there, the views after it are
    // never searched, and the message names result_item3_image.
    missingId: {
      id = R.id.banner_two;
      // findChildViewById takes its return type from the variable it is assigned to. A view of an
      // incompatible class under this id therefore throws ClassCastException at the assignment,
      // not the missing-view error.
      BannerTwoLayout bannerTwo = ViewBindings.findChildViewById(rootView, id);
      if (bannerTwo == null) {
        break missingId;
      }

      id = R.id.bt_jiLu;
      CardView btJiLu = ViewBindings.findChildViewById(rootView, id);
      if (btJiLu == null) {
        break missingId;
      }

      id = R.id.bt_jiLu_space;
      View btJiLuSpace = ViewBindings.findChildViewById(rootView, id);
      if (btJiLuSpace == null) {
        break missingId;
      }

      // cardView is a fourth CardView besides btJiLu and centerItem; each is matched only by its
      // own id.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.center_item;
      CardView centerItem = ViewBindings.findChildViewById(rootView, id);
      if (centerItem == null) {
        break missingId;
      }

      id = R.id.center_item_text;
      TextView centerItemText = ViewBindings.findChildViewById(rootView, id);
      if (centerItemText == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView7_space;
      View imageView7Space = ViewBindings.findChildViewById(rootView, id);
      if (imageView7Space == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields above, so the failure reported for a
      // layout missing several views is always the earliest in this sequence.
      id = R.id.info_header;
      ImageView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      // The first of 24 result-item lookups, done item by item as card, then image, then text.
      id = R.id.result_item1;
      CardView resultItem1 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem1 == null) {
        break missingId;
      }

      id = R.id.result_item1_image;
      ImageView resultItem1Image = ViewBindings.findChildViewById(rootView, id);
      if (resultItem1Image == null) {
        break missingId;
      }

      id = R.id.result_item1_text;
      TextView resultItem1Text = ViewBindings.findChildViewById(rootView, id);
      if (resultItem1Text == null) {
        break missingId;
      }

      id = R.id.result_item2;
      CardView resultItem2 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem2 == null) {
        break missingId;
      }

      id = R.id.result_item2_image;
      ImageView resultItem2Image = ViewBindings.findChildViewById(rootView, id);
      if (resultItem2Image == null) {
        break missingId;
      }

      id = R.id.result_item2_text;
      TextView resultItem2Text = ViewBindings.findChildViewById(rootView, id);
      if (resultItem2Text == null) {
        break missingId;
      }

      id = R.id.result_item3;
      CardView resultItem3 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem3 == null) {
        break missingId;
      }

      id = R.id.result_item3_image;
      ImageView resultItem3Image = ViewBindings.findChildViewById(rootView, id);
      if (resultItem3Image == null) {
        break missingId;
      }

      id = R.id.result_item3_text;
      TextView resultItem3Text = ViewBindings.findChildViewById(rootView, id);
      if (resultItem3Text == null) {
        break missingId;
      }

      id = R.id.result_item4;
      CardView resultItem4 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem4 == null) {
        break missingId;
      }

      id = R.id.result_item4_image;
      ImageView resultItem4Image = ViewBindings.findChildViewById(rootView, id);
      if (resultItem4Image == null) {
        break missingId;
      }

      id = R.id.result_item4_text;
      TextView resultItem4Text = ViewBindings.findChildViewById(rootView, id);
      if (resultItem4Text == null) {
        break missingId;
      }

      id = R.id.result_item5;
      CardView resultItem5 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem5 == null) {
        break missingId;
      }

      id = R.id.result_item5_image;
      ImageView resultItem5Image = ViewBindings.findChildViewById(rootView, id);
      if (resultItem5Image == null) {
        break missingId;
      }

      id = R.id.result_item5_text;
      TextView resultItem5Text = ViewBindings.findChildViewById(rootView, id);
      if (resultItem5Text == null) {
        break missingId;
      }

      id = R.id.result_item6;
      CardView resultItem6 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem6 == null) {
        break missingId;
      }

      id = R.id.result_item6_image;
      ImageView resultItem6Image = ViewBindings.findChildViewById(rootView, id);
      if (resultItem6Image == null) {
        break missingId;
      }

      id = R.id.result_item6_text;
      TextView resultItem6Text = ViewBindings.findChildViewById(rootView, id);
      if (resultItem6Text == null) {
        break missingId;
      }

      id = R.id.result_item7;
      CardView resultItem7 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem7 == null) {
        break missingId;
      }

      id = R.id.result_item7_image;
      ImageView resultItem7Image = ViewBindings.findChildViewById(rootView, id);
      if (resultItem7Image == null) {
        break missingId;
      }

      id = R.id.result_item7_text;
      TextView resultItem7Text = ViewBindings.findChildViewById(rootView, id);
      if (resultItem7Text == null) {
        break missingId;
      }

      id = R.id.result_item8;
      CardView resultItem8 = ViewBindings.findChildViewById(rootView, id);
      if (resultItem8 == null) {
        break missingId;
      }

      id = R.id.result_item8_image;
      ImageView resultItem8Image = ViewBindings.findChildViewById(rootView, id);
      if (resultItem8Image == null) {
        break missingId;
      }

      id = R.id.result_item8_text;
      TextView resultItem8Text = ViewBindings.findChildViewById(rootView, id);
      if (resultItem8Text == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // The id must resolve to CustomTitleBar or a subclass of it; a view of another class under
      // titleBar throws ClassCastException here.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tx_1;
      TextView tx1 = ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      id = R.id.tx_huoDong;
      TextView txHuoDong = ViewBindings.findChildViewById(rootView, id);
      if (txHuoDong == null) {
        break missingId;
      }

      id = R.id.tx_my_jiFen;
      TextView txMyJiFen = ViewBindings.findChildViewById(rootView, id);
      if (txMyJiFen == null) {
        break missingId;
      }

      id = R.id.tx_one;
      TextView txOne = ViewBindings.findChildViewById(rootView, id);
      if (txOne == null) {
        break missingId;
      }

      id = R.id.tx_shuoMing;
      TextView txShuoMing = ViewBindings.findChildViewById(rootView, id);
      if (txShuoMing == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      // The last lookup; passing it means all 47 views were found.
      id = R.id.tx_two;
      TextView txTwo = ViewBindings.findChildViewById(rootView, id);
      if (txTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast is not guarded, so a root of
      // another class throws ClassCastException even with all children present.
      return new ActivityChouJiangBinding((ConstraintLayout) rootView, bannerTwo, btJiLu,
          btJiLuSpace, cardView, centerItem, centerItemText, constraintLayout10, constraintLayout6,
          constraintLayout7, imageView7, imageView7Space, infoHeader, redView, resultItem1,
          resultItem1Image, resultItem1Text, resultItem2, resultItem2Image, resultItem2Text,
          resultItem3, resultItem3Image, resultItem3Text, resultItem4, resultItem4Image,
          resultItem4Text, resultItem5, resultItem5Image, resultItem5Text, resultItem6,
          resultItem6Image, resultItem6Text, resultItem7, resultItem7Image, resultItem7Text,
          resultItem8, resultItem8Image, resultItem8Text, textView26, textView27, titleBar, tx1,
          txHuoDong, txMyJiFen, txOne, txShuoMing, txTime, txTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends like :id/tx_time rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
