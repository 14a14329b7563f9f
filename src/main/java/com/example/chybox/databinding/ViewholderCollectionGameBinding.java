/*
 * Gives typed access to the nine views of the viewholder_collection_game layout: two image views,
 * six text views and a CYDownloadView, all under a LinearLayout root. Inflating hands the root to
 * bind, which resolves each id in a fixed order and only then builds the binding through the
 * private constructor. Callers therefore get either a binding whose fields are all non-null or a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CYDownloadView;

public final class ViewholderCollectionGameBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectionIcon;

  /**
   * If the view with id download_item is not a CYDownloadView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CYDownloadView downloadItem;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameInfo;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gamePoint;

  @NonNull
  public final TextView gameSize;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final TextView gameType;

  private ViewholderCollectionGameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectionIcon, @NonNull CYDownloadView downloadItem,
      @NonNull ImageView gameIcon, @NonNull TextView gameInfo, @NonNull TextView gameName,
      @NonNull TextView gamePoint, @NonNull TextView gameSize, @NonNull TextView gameTime,
      @NonNull TextView gameType) {
    this.rootView = rootView;
    this.collectionIcon = collectionIcon;
    this.downloadItem = downloadItem;
    this.gameIcon = gameIcon;
    this.gameInfo = gameInfo;
    this.gameName = gameName;
    this.gamePoint = gamePoint;
    this.gameSize = gameSize;
    this.gameTime = gameTime;
    this.gameType = gameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCollectionGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCollectionGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of parent.
    // addView then attaches it on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_collection_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCollectionGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order fixes which id is reported. If collection_icon resolves but download_item
    // does not, id is R.id.download_item at the throw and the seven lookups after it never run.
    missingId: {
      id = R.id.collection_icon;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.download_item;
      CYDownloadView downloadItem = ViewBindings.findChildViewById(rootView, id);
      if (downloadItem == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_info;
      TextView gameInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.game_point;
      TextView gamePoint = ViewBindings.findChildViewById(rootView, id);
      if (gamePoint == null) {
        break missingId;
      }

      id = R.id.game_size;
      TextView gameSize = ViewBindings.findChildViewById(rootView, id);
      if (gameSize == null) {
        break missingId;
      }

      id = R.id.game_time;
      TextView gameTime = ViewBindings.findChildViewById(rootView, id);
      if (gameTime == null) {
        break missingId;
      }

      id = R.id.game_type;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast fails with ClassCastException unless
      // the root is a LinearLayout.
      return new ViewholderCollectionGameBinding((LinearLayout) rootView, collectionIcon,
          downloadItem, gameIcon, gameInfo, gameName, gamePoint, gameSize, gameTime, gameType);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in game_type when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
