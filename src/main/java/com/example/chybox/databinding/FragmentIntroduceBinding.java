/*
 * Binds the fragment_introduce layout's views to typed fields, whose root is a NestedScrollView.
 * It follows the same inflate, bind and getRoot flow as the home binding. The tree comes from
 * R.layout.fragment_introduce or from a given view. bind checks the 21 required children in order
 * and throws on the first one it cannot find, otherwise it constructs the binding.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.HorizontalChartView;
import com.example.chybox.view.PointsView;
import com.youth.banner.Banner;

/**
 * Each of its 21 child fields is final and non-null once built. Two of them use the app's own view
 * classes, HorizontalChartView and PointsView, alongside framework widgets and the Banner class.
 */
public final class FragmentIntroduceBinding implements ViewBinding {
  /**
   * Kept private and typed NestedScrollView because bind casts the root to that class. getRoot
   * hands it out unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HorizontalChartView chartView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Banner introduceBan;

  @NonNull
  public final TextView introduceTx;

  /**
   * The ids ll_love, love and rec_love carry the same R.id constants as in fragment_home, because
   * R.id values are shared across the app. Each binding resolves them only under its own root, so
   * the two bindings hold different view objects for the same id.
   */
  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final LinearLayout love;

  @NonNull
  public final TextView pointBottomText;

  @NonNull
  public final Button pointConfirm;

  @NonNull
  public final ImageView pointImg;

  @NonNull
  public final TextView pointText;

  /**
   * The field is named ratingBar but typed PointsView. The lookup at R.id.ratingBar must find a
   * PointsView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PointsView ratingBar;

  @NonNull
  public final RecyclerView recLove;

  @NonNull
  public final TextView textFen;

  @NonNull
  public final TextView textPercent;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView welfare;

  /**
   * Private and limited to storing the references. Only bind calls it, and only after every lookup
   * has returned a view.
   */
  private FragmentIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalChartView chartView, @NonNull ImageView imageView6,
      @NonNull Banner introduceBan, @NonNull TextView introduceTx,
      @NonNull LinearLayout llLove, @NonNull LinearLayout love,
      @NonNull TextView pointBottomText, @NonNull Button pointConfirm, @NonNull ImageView pointImg,
      @NonNull TextView pointText, @NonNull PointsView ratingBar, @NonNull RecyclerView recLove,
      @NonNull TextView textFen, @NonNull TextView textPercent, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView welfare) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.imageView6 = imageView6;
    this.introduceBan = introduceBan;
    this.introduceTx = introduceTx;
    this.llLove = llLove;
    this.love = love;
    this.pointBottomText = pointBottomText;
    this.pointConfirm = pointConfirm;
    this.pointImg = pointImg;
    this.pointText = pointText;
    this.ratingBar = ratingBar;
    this.recLove = recLove;
    this.textFen = textFen;
    this.textPercent = textPercent;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.welfare = welfare;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what gets bound. When
    // requested, attachment happens through addView below.
    View root = inflater.inflate(R.layout.fragment_introduce, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // id is set before each lookup, so after a break it still names the first view that was not
    // found. Views after it in this order are never searched.
    missingId: {
      id = R.id.chartView;
      // The view type is inferred from the declared variable, so a view under this id that is not
      // a HorizontalChartView fails with a ClassCastException instead of the missing-view error.
      HorizontalChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.introduce_ban;
      Banner introduceBan = ViewBindings.findChildViewById(rootView, id);
      if (introduceBan == null) {
        break missingId;
      }

      id = R.id.introduce_tx;
      TextView introduceTx = ViewBindings.findChildViewById(rootView, id);
      if (introduceTx == null) {
        break missingId;
      }

      id = R.id.ll_love;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.love;
      LinearLayout love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.point_bottom_text;
      TextView pointBottomText = ViewBindings.findChildViewById(rootView, id);
      if (pointBottomText == null) {
        break missingId;
      }

      id = R.id.point_confirm;
      Button pointConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pointConfirm == null) {
        break missingId;
      }

      id = R.id.point_img;
      ImageView pointImg = ViewBindings.findChildViewById(rootView, id);
      if (pointImg == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      PointsView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rec_love;
      RecyclerView recLove = ViewBindings.findChildViewById(rootView, id);
      if (recLove == null) {
        break missingId;
      }

      id = R.id.text_fen;
      TextView textFen = ViewBindings.findChildViewById(rootView, id);
      if (textFen == null) {
        break missingId;
      }

      id = R.id.text_percent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.welfare;
      TextView welfare = ViewBindings.findChildViewById(rootView, id);
      if (welfare == null) {
        break missingId;
      }

      // Runs only when all 21 lookups succeed. The cast requires the given root to be a
      // NestedScrollView.
      return new FragmentIntroduceBinding((NestedScrollView) rootView, chartView, imageView6,
          introduceBan, introduceTx, llLove, love, pointBottomText, pointConfirm, pointImg,
          pointText, ratingBar, recLove, textFen, textPercent, textView10, textView12, textView13,
          textView7, textView8, textView9, welfare);
    }
    // Turns the failed numeric id into its full resource name, such as
    // com.example.chybox:id/point_confirm, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
