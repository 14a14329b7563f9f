/*
 * Collects the eighteen child views of the activity_game_list layout, from the search row to the
 * type labels, list, empty state, tabs and view pager, as public final fields. inflate turns the
 * layout into a view tree and calls bind on its root. bind resolves each ID in the order the
 * fields are declared and either builds the binding or throws for the first absent view. Holding
 * the binding avoids repeating findViewById for these views.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Fields are declared in alphabetical order of their layout IDs, and bind uses that same order, so
 * the order decides which missing view gets reported.
 */
public final class ActivityGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The field named constraintLayout5 is declared as a CardView, and bind looks it up as one.
   */
  @NonNull
  public final CardView constraintLayout5;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final NoScrollViewPager gameViewpager;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout recEmpty;

  @NonNull
  public final TextView recEmptyReload;

  @NonNull
  public final TextView recEmptyText;

  @NonNull
  public final RecyclerView recYouXi;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchGame;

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
   * Private so that only bind, which verifies all eighteen views first, can create an instance.
   */
  private ActivityGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull CardView constraintLayout5,
      @NonNull ImageView downloadImg, @NonNull NoScrollViewPager gameViewpager,
      @NonNull LinearLayout layoutSearch, @NonNull ImageView leftImg,
      @NonNull LinearLayout recEmpty, @NonNull TextView recEmptyReload,
      @NonNull TextView recEmptyText, @NonNull RecyclerView recYouXi, @NonNull TextView search,
      @NonNull EditText searchGame, @NonNull TabLayout tabGame, @NonNull TextView typeAll,
      @NonNull TextView typeBt, @NonNull TextView typeDiscount, @NonNull TextView typeGame,
      @NonNull TextView typeH5) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.downloadImg = downloadImg;
    this.gameViewpager = gameViewpager;
    this.layoutSearch = layoutSearch;
    this.leftImg = leftImg;
    this.recEmpty = recEmpty;
    this.recEmptyReload = recEmptyReload;
    this.recEmptyText = recEmptyText;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The top view of the layout, returned unchanged on every call.
    return rootView;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_game_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent was passed as null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The first lookup. If constraintLayout3 is missing, none of the other seventeen views is
      // looked up.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      // If the view with this ID is not a CardView, the implicit cast to CardView throws
      // ClassCastException rather than taking the break.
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

      id = R.id.rec_empty;
      LinearLayout recEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recEmpty == null) {
        break missingId;
      }

      id = R.id.rec_empty_reload;
      TextView recEmptyReload = ViewBindings.findChildViewById(rootView, id);
      if (recEmptyReload == null) {
        break missingId;
      }

      id = R.id.rec_empty_text;
      TextView recEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (recEmptyText == null) {
        break missingId;
      }

      // Worked case: if rec_youXi is absent, the nine lookups before it succeed, id stays
      // R.id.rec_youXi at the break, and the exception names it.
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
      // The search field is an EditText, so its lookup also fails if the view with this ID is any
      // other kind of view.
      EditText searchGame = ViewBindings.findChildViewById(rootView, id);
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
      // The last lookup. Reaching the return below means all eighteen lookups returned non-null.
      TextView typeH5 = ViewBindings.findChildViewById(rootView, id);
      if (typeH5 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the view given to bind is not a
      // ConstraintLayout.
      return new ActivityGameListBinding((ConstraintLayout) rootView, constraintLayout3,
          constraintLayout5, downloadImg, gameViewpager, layoutSearch, leftImg, recEmpty,
          recEmptyReload, recEmptyText, recYouXi, search, searchGame, tabGame, typeAll, typeBt,
          typeDiscount, typeGame, typeH5);
    }
    // id is whichever ID was assigned just before the break, the first view in declared order that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
