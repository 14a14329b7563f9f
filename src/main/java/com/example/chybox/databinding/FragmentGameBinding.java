/*
 * Wraps the fragment_game layout so callers can reach its views through typed fields instead of
 * repeated id lookups. inflate builds the tree from R.layout.fragment_game, attaches it to a
 * parent only when asked, and hands the root to bind. bind looks up eighteen required child views
 * by id and passes them, with the root, to the private constructor, which stores them in final
 * fields. The result is either a complete binding for that one tree, or a NullPointerException
 * naming the first id that could not be found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout's outermost element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the following public fields are the views bind found under the root. Each is assigned
   * once in the constructor and is never null in a constructed binding, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final CardView constraintLayout5;

  @NonNull
  public final ImageView downloadImg;

  /**
   * The element with id game_viewpager must be a NoScrollViewPager or a subclass; otherwise the
   * assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NoScrollViewPager gameViewpager;

  @NonNull
  public final TextView haoGeGame;

  @NonNull
  public final LinearLayout haoGeLayout;

  @NonNull
  public final TextView haoGeTop;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView recYouXi;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView searchGame;

  @NonNull
  public final TabLayout tabGame;

  @NonNull
  public final TextView typeAll;

  @NonNull
  public final TextView typeBt;

  @NonNull
  public final TextView typeDiscount;

  @NonNull
  public final TextView typeGame;

  @NonNull
  public final TextView typeH5;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private FragmentGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CardView constraintLayout5,
      @NonNull ImageView downloadImg, @NonNull NoScrollViewPager gameViewpager,
      @NonNull TextView haoGeGame, @NonNull LinearLayout haoGeLayout, @NonNull TextView haoGeTop,
      @NonNull LinearLayout layoutSearch, @NonNull ImageView leftImg,
      @NonNull RecyclerView recYouXi, @NonNull TextView search, @NonNull TextView searchGame,
      @NonNull TabLayout tabGame, @NonNull TextView typeAll, @NonNull TextView typeBt,
      @NonNull TextView typeDiscount, @NonNull TextView typeGame, @NonNull TextView typeH5) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.downloadImg = downloadImg;
    this.gameViewpager = gameViewpager;
    this.haoGeGame = haoGeGame;
    this.haoGeLayout = haoGeLayout;
    this.haoGeTop = haoGeTop;
    this.layoutSearch = layoutSearch;
    this.leftImg = leftImg;
    this.recYouXi = recYouXi;
    this.search = search;
    this.searchGame = searchGame;
    this.tabGame = tabGame;
    this.typeAll = typeAll;
    this.typeBt = typeBt;
    this.typeDiscount = typeDiscount;
    this.typeGame = typeGame;
    this.typeH5 = typeH5;
  }

  /**
   * Returns the root held since construction, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout_ attributes have no parent to resolve
   * against, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards, so the parent
   * still shapes the root's layout params. parent must be non-null when attachToParent is true,
   * since addView is called on it directly.
   */
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Lookups run in a fixed order, and id always holds the one being tried. If both
    // constraintLayout3 and download_img are absent, the error names constraintLayout3, and no
    // later id is checked.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      CardView constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.game_viewpager;
      NoScrollViewPager gameViewpager = ViewBindings.findChildViewById(rootView, id);
      if (gameViewpager == null) {
        break missingId;
      }

      id = R.id.haoGe_game;
      TextView haoGeGame = ViewBindings.findChildViewById(rootView, id);
      if (haoGeGame == null) {
        break missingId;
      }

      id = R.id.haoGe_layout;
      LinearLayout haoGeLayout = ViewBindings.findChildViewById(rootView, id);
      if (haoGeLayout == null) {
        break missingId;
      }

      id = R.id.haoGe_top;
      TextView haoGeTop = ViewBindings.findChildViewById(rootView, id);
      if (haoGeTop == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.rec_youXi;
      RecyclerView recYouXi = ViewBindings.findChildViewById(rootView, id);
      if (recYouXi == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_game;
      TextView searchGame = ViewBindings.findChildViewById(rootView, id);
      if (searchGame == null) {
        break missingId;
      }

      id = R.id.tab_game;
      TabLayout tabGame = ViewBindings.findChildViewById(rootView, id);
      if (tabGame == null) {
        break missingId;
      }

      id = R.id.type_all;
      TextView typeAll = ViewBindings.findChildViewById(rootView, id);
      if (typeAll == null) {
        break missingId;
      }

      id = R.id.type_bt;
      TextView typeBt = ViewBindings.findChildViewById(rootView, id);
      if (typeBt == null) {
        break missingId;
      }

      id = R.id.type_discount;
      TextView typeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (typeDiscount == null) {
        break missingId;
      }

      id = R.id.type_game;
      TextView typeGame = ViewBindings.findChildViewById(rootView, id);
      if (typeGame == null) {
        break missingId;
      }

      id = R.id.type_h5;
      TextView typeH5 = ViewBindings.findChildViewById(rootView, id);
      if (typeH5 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast happens here, after the
      // child checks.
      return new FragmentGameBinding((ConstraintLayout) rootView, constraintLayout3,
          constraintLayout5, downloadImg, gameViewpager, haoGeGame, haoGeLayout, haoGeTop,
          layoutSearch, leftImg, recYouXi, search, searchGame, tabGame, typeAll, typeBt,
          typeDiscount, typeGame, typeH5);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // search_game is reported as com.example.chybox:id/search_game rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
