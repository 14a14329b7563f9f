/*
 * Holds typed references to the eighteen child views of the item_account_filter layout, whose root
 * is a ConstraintLayout. The views fall into three groups named category, keyword and sort. Each
 * group has a LinearLayout container and a close view, plus two CardViews named confirm and reset.
 * Both inflate overloads route through bind. bind checks the ids in a fixed order and either
 * returns a binding with every field non-null or throws, naming the first id that is missing.
 * Fields are final and set once, so the binding stays tied to the view tree it was built from.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemAccountFilterBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which keeps its ConstraintLayout type for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * confirm and reset are the only CardView members, and bind rejects the layout if either is
   * absent.
   */
  @NonNull
  public final CardView confirm;

  @NonNull
  public final TextView filterCategoryAndroid;

  @NonNull
  public final TextView filterCategoryBoth;

  /**
   * Typed as a plain View, so a caller can set listeners or visibility on it but needs a cast for
   * any widget-specific method.
   */
  @NonNull
  public final View filterCategoryClose;

  @NonNull
  public final TextView filterCategoryIOS;

  /**
   * One of three LinearLayout containers, one each for category, keyword and sort, each paired
   * with its own close view.
   */
  @NonNull
  public final LinearLayout filterCategoryView;

  @NonNull
  public final View filterKeywordClose;

  /**
   * The price fields are held as EditText only; this class reads and parses none of their text.
   */
  @NonNull
  public final EditText filterKeywordMaxPrice;

  @NonNull
  public final EditText filterKeywordMinPrice;

  @NonNull
  public final EditText filterKeywordName;

  @NonNull
  public final LinearLayout filterKeywordView;

  @NonNull
  public final TextView filterSortAscending;

  @NonNull
  public final View filterSortClose;

  @NonNull
  public final TextView filterSortDefault;

  @NonNull
  public final TextView filterSortDescending;

  @NonNull
  public final LinearLayout filterSortView;

  @NonNull
  public final CardView reset;

  /**
   * Private, so the only way to get an instance is through bind, which passes all seventeen views
   * plus the root after checking each.
   */
  private ItemAccountFilterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView confirm,
      @NonNull TextView filterCategoryAndroid, @NonNull TextView filterCategoryBoth,
      @NonNull View filterCategoryClose, @NonNull TextView filterCategoryIOS,
      @NonNull LinearLayout filterCategoryView, @NonNull View filterKeywordClose,
      @NonNull EditText filterKeywordMaxPrice, @NonNull EditText filterKeywordMinPrice,
      @NonNull EditText filterKeywordName, @NonNull LinearLayout filterKeywordView,
      @NonNull TextView filterSortAscending, @NonNull View filterSortClose,
      @NonNull TextView filterSortDefault, @NonNull TextView filterSortDescending,
      @NonNull LinearLayout filterSortView, @NonNull CardView reset) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.filterCategoryAndroid = filterCategoryAndroid;
    this.filterCategoryBoth = filterCategoryBoth;
    this.filterCategoryClose = filterCategoryClose;
    this.filterCategoryIOS = filterCategoryIOS;
    this.filterCategoryView = filterCategoryView;
    this.filterKeywordClose = filterKeywordClose;
    this.filterKeywordMaxPrice = filterKeywordMaxPrice;
    this.filterKeywordMinPrice = filterKeywordMinPrice;
    this.filterKeywordName = filterKeywordName;
    this.filterKeywordView = filterKeywordView;
    this.filterSortAscending = filterSortAscending;
    this.filterSortClose = filterSortClose;
    this.filterSortDefault = filterSortDefault;
    this.filterSortDescending = filterSortDescending;
    this.filterSortView = filterSortView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root still gets layout params from the
    // parent. The manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_account_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The seventeen lookups run in this order, and a break jumps straight to the throw with id
    // left at the failed lookup. If both filter_keyword_name and reset are missing, the message
    // names filter_keyword_name, because it is checked first.
    missingId: {
      id = R.id.confirm;
      CardView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_category_android;
      TextView filterCategoryAndroid = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryAndroid == null) {
        break missingId;
      }

      id = R.id.filter_category_both;
      TextView filterCategoryBoth = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryBoth == null) {
        break missingId;
      }

      id = R.id.filter_category_close;
      View filterCategoryClose = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryClose == null) {
        break missingId;
      }

      // The resource id has the mixed-case name filter_category_iOS, and the lookup must use that
      // exact id.
      id = R.id.filter_category_iOS;
      TextView filterCategoryIOS = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryIOS == null) {
        break missingId;
      }

      id = R.id.filter_category_view;
      LinearLayout filterCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryView == null) {
        break missingId;
      }

      id = R.id.filter_keyword_close;
      View filterKeywordClose = ViewBindings.findChildViewById(rootView, id);
      if (filterKeywordClose == null) {
        break missingId;
      }

      id = R.id.filter_keyword_max_price;
      EditText filterKeywordMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterKeywordMaxPrice == null) {
        break missingId;
      }

      id = R.id.filter_keyword_min_price;
      EditText filterKeywordMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (filterKeywordMinPrice == null) {
        break missingId;
      }

      id = R.id.filter_keyword_name;
      EditText filterKeywordName = ViewBindings.findChildViewById(rootView, id);
      if (filterKeywordName == null) {
        break missingId;
      }

      id = R.id.filter_keyword_view;
      LinearLayout filterKeywordView = ViewBindings.findChildViewById(rootView, id);
      if (filterKeywordView == null) {
        break missingId;
      }

      id = R.id.filter_sort_ascending;
      TextView filterSortAscending = ViewBindings.findChildViewById(rootView, id);
      if (filterSortAscending == null) {
        break missingId;
      }

      id = R.id.filter_sort_close;
      View filterSortClose = ViewBindings.findChildViewById(rootView, id);
      if (filterSortClose == null) {
        break missingId;
      }

      id = R.id.filter_sort_default;
      TextView filterSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (filterSortDefault == null) {
        break missingId;
      }

      id = R.id.filter_sort_descending;
      TextView filterSortDescending = ViewBindings.findChildViewById(rootView, id);
      if (filterSortDescending == null) {
        break missingId;
      }

      id = R.id.filter_sort_view;
      LinearLayout filterSortView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortView == null) {
        break missingId;
      }

      id = R.id.reset;
      CardView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException for any
      // other root type.
      return new ItemAccountFilterBinding((ConstraintLayout) rootView, confirm,
          filterCategoryAndroid, filterCategoryBoth, filterCategoryClose, filterCategoryIOS,
          filterCategoryView, filterKeywordClose, filterKeywordMaxPrice, filterKeywordMinPrice,
          filterKeywordName, filterKeywordView, filterSortAscending, filterSortClose,
          filterSortDefault, filterSortDescending, filterSortView, reset);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message. An
    // id with no name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
