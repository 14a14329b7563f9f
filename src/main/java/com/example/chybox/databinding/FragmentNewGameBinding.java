/*
 * Keeps typed references to the views of the fragment_new_game layout so a caller reaches them
 * through fields instead of repeated id lookups. The inflate overloads build the layout from XML
 * and pass its root to bind, and a caller holding an already inflated root can call bind directly.
 * bind resolves each of the ten required child views in a fixed order and builds the holder only
 * when all of them are present. Otherwise it throws, naming the first id it could not find. Every
 * field is final and set once, so a binding never changes after it is built.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewGameBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to FrameLayout, so a layout whose root is another type
   * passes all ten lookups and then fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardGame;

  @NonNull
  public final RecyclerView contentGame;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final RecyclerView titGame;

  private FragmentNewGameBinding(@NonNull FrameLayout rootView, @NonNull CardView cardGame,
      @NonNull RecyclerView contentGame, @NonNull TextView empty, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ConstraintLayout linearLayout7,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView searchText,
      @NonNull TextView textView76, @NonNull RecyclerView titGame) {
    this.rootView = rootView;
    this.cardGame = cardGame;
    this.contentGame = contentGame;
    this.empty = empty;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.linearLayout7 = linearLayout7;
    this.refreshLayout = refreshLayout;
    this.searchText = searchText;
    this.textView76 = textView76;
    this.titGame = titGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params for the root from, so the
    // root's XML layout attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach: a given parent still
    // supplies the root's layout params, and inflate then returns the layout's own root instead of
    // the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_new_game, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // missing; if card_game is found but content_game is not, id holds R.id.content_game and the
    // eight later lookups never run.
    missingId: {
      id = R.id.card_game;
      CardView cardGame = ViewBindings.findChildViewById(rootView, id);
      if (cardGame == null) {
        break missingId;
      }

      id = R.id.content_game;
      RecyclerView contentGame = ViewBindings.findChildViewById(rootView, id);
      if (contentGame == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.tit_game;
      RecyclerView titGame = ViewBindings.findChildViewById(rootView, id);
      if (titGame == null) {
        break missingId;
      }

      return new FragmentNewGameBinding((FrameLayout) rootView, cardGame, contentGame, empty,
          guideline3, guideline4, linearLayout7, refreshLayout, searchText, textView76, titGame);
    }
    // getResourceName returns the full package:type/entry form, so in that case the message ends
    // in id/content_game.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
