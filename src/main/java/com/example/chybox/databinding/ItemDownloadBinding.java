/*
 * Wraps the item_download layout. inflate builds the tree from the layout and bind picks out a
 * ProgressBar, its TextView, an inner LinearLayout and a plain View by ID, keeping them alongside
 * the LinearLayout root. Callers then update progress through the public fields. bind throws a
 * NullPointerException naming the first of the four IDs it fails to find.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar gameProgress;

  @NonNull
  public final TextView gameProgressText;

  @NonNull
  public final LinearLayout loading;

  /**
   * Typed only as View because that is all the lookup asks for, so callers cannot reach any
   * subclass methods through it without a cast.
   */
  @NonNull
  public final View view;

  private ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar gameProgress,
      @NonNull TextView gameProgressText, @NonNull LinearLayout loading, @NonNull View view) {
    this.rootView = rootView;
    this.gameProgress = gameProgress;
    this.gameProgressText = gameProgressText;
    this.loading = loading;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case and attaches by hand below. parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the missing view, for example
    // R.id.loading if the first two lookups succeed.
    missingId: {
      id = R.id.game_progress;
      ProgressBar gameProgress = ViewBindings.findChildViewById(rootView, id);
      if (gameProgress == null) {
        break missingId;
      }

      id = R.id.game_progress_text;
      TextView gameProgressText = ViewBindings.findChildViewById(rootView, id);
      if (gameProgressText == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView's class is not LinearLayout.
      return new ItemDownloadBinding((LinearLayout) rootView, gameProgress, gameProgressText,
          loading, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
