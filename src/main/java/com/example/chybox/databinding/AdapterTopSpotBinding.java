/*
 * Binds the adapter_top_spot layout, a ConstraintLayout root holding a title, two LinearLayouts
 * (top_spot and top_spot_linear), and three parallel slot groups suffixed One, Two and Three. Each
 * slot group has a ConstraintLayout, an ImageView inside a CardView, and name, point and size
 * TextViews. Inflation always goes through bind, which resolves all twenty-one children by id
 * before anything is constructed. Callers then fill each slot through the matching public fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class AdapterTopSpotBinding implements ViewBinding {
  /**
   * The root as a ConstraintLayout; getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The slot fields are declared in One, Three, Two order per kind, not in slot order; the
   * constructor and bind follow the same sequence.
   */
  @NonNull
  public final ConstraintLayout spotConstraintOne;

  @NonNull
  public final ConstraintLayout spotConstraintThree;

  @NonNull
  public final ConstraintLayout spotConstraintTwo;

  /**
   * Each ImageView has a CardView field with the same stem plus Card; both are required, so a
   * layout that drops a card fails bind.
   */
  @NonNull
  public final ImageView spotImgOne;

  @NonNull
  public final CardView spotImgOneCard;

  @NonNull
  public final ImageView spotImgThree;

  @NonNull
  public final CardView spotImgThreeCard;

  @NonNull
  public final ImageView spotImgTwo;

  @NonNull
  public final CardView spotImgTwoCard;

  @NonNull
  public final TextView spotNameOne;

  @NonNull
  public final TextView spotNameThree;

  @NonNull
  public final TextView spotNameTwo;

  @NonNull
  public final TextView spotPointOne;

  @NonNull
  public final TextView spotPointThree;

  @NonNull
  public final TextView spotPointTwo;

  @NonNull
  public final TextView spotSizeOne;

  @NonNull
  public final TextView spotSizeThree;

  @NonNull
  public final TextView spotSizeTwo;

  @NonNull
  public final TextView spotTitle;

  @NonNull
  public final LinearLayout topSpot;

  @NonNull
  public final LinearLayout topSpotLinear;

  /**
   * Many parameters share a type, for example nine TextViews and three ConstraintLayouts in a row.
   * Swapping two of them still compiles but binds the wrong view, so the order here, the
   * assignments below and the bind call must change together.
   */
  private AdapterTopSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout spotConstraintOne, @NonNull ConstraintLayout spotConstraintThree,
      @NonNull ConstraintLayout spotConstraintTwo, @NonNull ImageView spotImgOne,
      @NonNull CardView spotImgOneCard, @NonNull ImageView spotImgThree,
      @NonNull CardView spotImgThreeCard, @NonNull ImageView spotImgTwo,
      @NonNull CardView spotImgTwoCard, @NonNull TextView spotNameOne,
      @NonNull TextView spotNameThree, @NonNull TextView spotNameTwo,
      @NonNull TextView spotPointOne, @NonNull TextView spotPointThree,
      @NonNull TextView spotPointTwo, @NonNull TextView spotSizeOne,
      @NonNull TextView spotSizeThree, @NonNull TextView spotSizeTwo, @NonNull TextView spotTitle,
      @NonNull LinearLayout topSpot, @NonNull LinearLayout topSpotLinear) {
    this.rootView = rootView;
    this.spotConstraintOne = spotConstraintOne;
    this.spotConstraintThree = spotConstraintThree;
    this.spotConstraintTwo = spotConstraintTwo;
    this.spotImgOne = spotImgOne;
    this.spotImgOneCard = spotImgOneCard;
    this.spotImgThree = spotImgThree;
    this.spotImgThreeCard = spotImgThreeCard;
    this.spotImgTwo = spotImgTwo;
    this.spotImgTwoCard = spotImgTwoCard;
    this.spotNameOne = spotNameOne;
    this.spotNameThree = spotNameThree;
    this.spotNameTwo = spotNameTwo;
    this.spotPointOne = spotPointOne;
    this.spotPointThree = spotPointThree;
    this.spotPointTwo = spotPointTwo;
    this.spotSizeOne = spotSizeOne;
    this.spotSizeThree = spotSizeThree;
    this.spotSizeTwo = spotSizeTwo;
    this.spotTitle = spotTitle;
    this.topSpot = topSpot;
    this.topSpotLinear = topSpotLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent is then handled by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_top_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopSpotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the sequence shown, and the first null ends the block. For example, if both
    // spot_img_two_card and spot_title are missing, the loop stops at spot_img_two_card, and only
    // that id appears in the message; a second problem shows up only after the first is resolved.
    missingId: {
      id = R.id.spot_constraint_one;
      ConstraintLayout spotConstraintOne = ViewBindings.findChildViewById(rootView, id);
      if (spotConstraintOne == null) {
        break missingId;
      }

      id = R.id.spot_constraint_three;
      ConstraintLayout spotConstraintThree = ViewBindings.findChildViewById(rootView, id);
      if (spotConstraintThree == null) {
        break missingId;
      }

      id = R.id.spot_constraint_two;
      ConstraintLayout spotConstraintTwo = ViewBindings.findChildViewById(rootView, id);
      if (spotConstraintTwo == null) {
        break missingId;
      }

      id = R.id.spot_img_one;
      ImageView spotImgOne = ViewBindings.findChildViewById(rootView, id);
      if (spotImgOne == null) {
        break missingId;
      }

      // The card is looked up by its own id and is not derived from the ImageView, so a layout
      // where the image is not inside the card still binds.
      id = R.id.spot_img_one_card;
      CardView spotImgOneCard = ViewBindings.findChildViewById(rootView, id);
      if (spotImgOneCard == null) {
        break missingId;
      }

      id = R.id.spot_img_three;
      ImageView spotImgThree = ViewBindings.findChildViewById(rootView, id);
      if (spotImgThree == null) {
        break missingId;
      }

      id = R.id.spot_img_three_card;
      CardView spotImgThreeCard = ViewBindings.findChildViewById(rootView, id);
      if (spotImgThreeCard == null) {
        break missingId;
      }

      id = R.id.spot_img_two;
      ImageView spotImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (spotImgTwo == null) {
        break missingId;
      }

      id = R.id.spot_img_two_card;
      CardView spotImgTwoCard = ViewBindings.findChildViewById(rootView, id);
      if (spotImgTwoCard == null) {
        break missingId;
      }

      id = R.id.spot_name_one;
      TextView spotNameOne = ViewBindings.findChildViewById(rootView, id);
      if (spotNameOne == null) {
        break missingId;
      }

      id = R.id.spot_name_three;
      TextView spotNameThree = ViewBindings.findChildViewById(rootView, id);
      if (spotNameThree == null) {
        break missingId;
      }

      id = R.id.spot_name_two;
      TextView spotNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (spotNameTwo == null) {
        break missingId;
      }

      id = R.id.spot_point_one;
      TextView spotPointOne = ViewBindings.findChildViewById(rootView, id);
      if (spotPointOne == null) {
        break missingId;
      }

      id = R.id.spot_point_three;
      TextView spotPointThree = ViewBindings.findChildViewById(rootView, id);
      if (spotPointThree == null) {
        break missingId;
      }

      id = R.id.spot_point_two;
      TextView spotPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (spotPointTwo == null) {
        break missingId;
      }

      id = R.id.spot_size_one;
      TextView spotSizeOne = ViewBindings.findChildViewById(rootView, id);
      if (spotSizeOne == null) {
        break missingId;
      }

      id = R.id.spot_size_three;
      TextView spotSizeThree = ViewBindings.findChildViewById(rootView, id);
      if (spotSizeThree == null) {
        break missingId;
      }

      id = R.id.spot_size_two;
      TextView spotSizeTwo = ViewBindings.findChildViewById(rootView, id);
      if (spotSizeTwo == null) {
        break missingId;
      }

      // spot_title has no slot suffix and is shared by the whole layout.
      id = R.id.spot_title;
      TextView spotTitle = ViewBindings.findChildViewById(rootView, id);
      if (spotTitle == null) {
        break missingId;
      }

      // top_spot and top_spot_linear are found by id under rootView like the others, so both must
      // exist even though they are LinearLayouts and not slot members.
      id = R.id.top_spot;
      LinearLayout topSpot = ViewBindings.findChildViewById(rootView, id);
      if (topSpot == null) {
        break missingId;
      }

      id = R.id.top_spot_linear;
      LinearLayout topSpotLinear = ViewBindings.findChildViewById(rootView, id);
      if (topSpotLinear == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root must be a ConstraintLayout or
      // the cast throws.
      return new AdapterTopSpotBinding((ConstraintLayout) rootView, spotConstraintOne,
          spotConstraintThree, spotConstraintTwo, spotImgOne, spotImgOneCard, spotImgThree,
          spotImgThreeCard, spotImgTwo, spotImgTwoCard, spotNameOne, spotNameThree, spotNameTwo,
          spotPointOne, spotPointThree, spotPointTwo, spotSizeOne, spotSizeThree, spotSizeTwo,
          spotTitle, topSpot, topSpotLinear);
    }
    // id still holds the lookup that failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
