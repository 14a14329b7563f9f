/*
 * Binds the activity_video_details layout to twenty-six typed child views, among them a
 * WlSurfaceView, a PointsView, a RecyclerView inside a SmartRefreshLayout, several nested
 * ConstraintLayout containers and a number of TextViews and ImageViews. Control flows one way:
 * inflate creates the view tree from the layout, then bind walks the required ids one by one,
 * collects each view into a local and passes them all to the private constructor. A single absent
 * id aborts the whole bind with a NullPointerException naming that id. Nothing is partially built,
 * and the fields never change after construction.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.PointsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ywl5320.wlmedia.surface.WlSurfaceView;

public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout that bind received. It is distinct from the downCon, layoutAct,
   * pingLLayout and pingLLayout2 containers, which are looked up by their own ids beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changTx;

  @NonNull
  public final TextView changVd;

  @NonNull
  public final TextView contentVd;

  @NonNull
  public final ConstraintLayout downCon;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView iconVd;

  /**
   * Typed as TextView, so callers get the TextView API for img_zan, not ImageView methods.
   */
  @NonNull
  public final TextView imgZan;

  @NonNull
  public final ConstraintLayout layoutAct;

  @NonNull
  public final TextView nameVd;

  @NonNull
  public final TextView pingLBt;

  @NonNull
  public final ImageView pingLImg;

  @NonNull
  public final ConstraintLayout pingLLayout;

  @NonNull
  public final ConstraintLayout pingLLayout2;

  @NonNull
  public final TextView pingLTx;

  @NonNull
  public final TextView pointBottomText;

  /**
   * pointConfirm is the only Button here; the other clickable-looking fields are TextViews or
   * ImageViews, as declared.
   */
  @NonNull
  public final Button pointConfirm;

  /**
   * The ratingBar id is bound as a PointsView, so a plain RatingBar in the layout under this id
   * would make the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final PointsView ratingBar;

  @NonNull
  public final RecyclerView recAct;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shareTxVd;

  @NonNull
  public final ImageView shareVd;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final WlSurfaceView videoView;

  @NonNull
  public final TextView zanTx;

  /**
   * Argument order must match the call in bind exactly. Many parameters share a type (fourteen
   * TextViews, four ConstraintLayouts, three ImageViews), so swapping two of them still compiles
   * but binds the wrong view to a field.
   */
  private ActivityVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changTx, @NonNull TextView changVd, @NonNull TextView contentVd,
      @NonNull ConstraintLayout downCon, @NonNull EditText editText2, @NonNull ImageView iconVd,
      @NonNull TextView imgZan, @NonNull ConstraintLayout layoutAct, @NonNull TextView nameVd,
      @NonNull TextView pingLBt, @NonNull ImageView pingLImg, @NonNull ConstraintLayout pingLLayout,
      @NonNull ConstraintLayout pingLLayout2, @NonNull TextView pingLTx,
      @NonNull TextView pointBottomText, @NonNull Button pointConfirm,
      @NonNull PointsView ratingBar, @NonNull RecyclerView recAct,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView shareTxVd,
      @NonNull ImageView shareVd, @NonNull TextView textView69, @NonNull TextView textView70,
      @NonNull CustomTitleBar titleBar, @NonNull WlSurfaceView videoView,
      @NonNull TextView zanTx) {
    this.rootView = rootView;
    this.changTx = changTx;
    this.changVd = changVd;
    this.contentVd = contentVd;
    this.downCon = downCon;
    this.editText2 = editText2;
    this.iconVd = iconVd;
    this.imgZan = imgZan;
    this.layoutAct = layoutAct;
    this.nameVd = nameVd;
    this.pingLBt = pingLBt;
    this.pingLImg = pingLImg;
    this.pingLLayout = pingLLayout;
    this.pingLLayout2 = pingLLayout2;
    this.pingLTx = pingLTx;
    this.pointBottomText = pointBottomText;
    this.pointConfirm = pointConfirm;
    this.ratingBar = ratingBar;
    this.recAct = recAct;
    this.refreshLayout = refreshLayout;
    this.shareTxVd = shareTxVd;
    this.shareVd = shareVd;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.titleBar = titleBar;
    this.videoView = videoView;
    this.zanTx = zanTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root instead of parent, which bind then
    // casts. Attachment happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before the lookup, so on a break id names the failing view. For example,
    // if chang_tx and chang_vd resolve but content_vd does not, id equals R.id.content_vd and the
    // remaining twenty-three lookups are skipped.
    missingId: {
      id = R.id.chang_tx;
      TextView changTx = ViewBindings.findChildViewById(rootView, id);
      if (changTx == null) {
        break missingId;
      }

      id = R.id.chang_vd;
      TextView changVd = ViewBindings.findChildViewById(rootView, id);
      if (changVd == null) {
        break missingId;
      }

      id = R.id.content_vd;
      TextView contentVd = ViewBindings.findChildViewById(rootView, id);
      if (contentVd == null) {
        break missingId;
      }

      id = R.id.down_con;
      ConstraintLayout downCon = ViewBindings.findChildViewById(rootView, id);
      if (downCon == null) {
        break missingId;
      }

      // editText2 is the only editable field in this layout.
      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.icon_vd;
      ImageView iconVd = ViewBindings.findChildViewById(rootView, id);
      if (iconVd == null) {
        break missingId;
      }

      id = R.id.img_zan;
      TextView imgZan = ViewBindings.findChildViewById(rootView, id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.layout_act;
      ConstraintLayout layoutAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutAct == null) {
        break missingId;
      }

      id = R.id.name_vd;
      TextView nameVd = ViewBindings.findChildViewById(rootView, id);
      if (nameVd == null) {
        break missingId;
      }

      id = R.id.pingL_bt;
      TextView pingLBt = ViewBindings.findChildViewById(rootView, id);
      if (pingLBt == null) {
        break missingId;
      }

      id = R.id.pingL_img;
      ImageView pingLImg = ViewBindings.findChildViewById(rootView, id);
      if (pingLImg == null) {
        break missingId;
      }

      id = R.id.pingL_layout;
      ConstraintLayout pingLLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingLLayout == null) {
        break missingId;
      }

      id = R.id.pingL_layout2;
      ConstraintLayout pingLLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (pingLLayout2 == null) {
        break missingId;
      }

      id = R.id.pingL_tx;
      TextView pingLTx = ViewBindings.findChildViewById(rootView, id);
      if (pingLTx == null) {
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

      // The lookup's generic return type is inferred from the local variable's declared type. If
      // the view under ratingBar is not a PointsView, this assignment throws ClassCastException
      // instead of returning null, so the missing-view path does not catch a wrong type.
      id = R.id.ratingBar;
      PointsView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rec_act;
      RecyclerView recAct = ViewBindings.findChildViewById(rootView, id);
      if (recAct == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_tx_vd;
      TextView shareTxVd = ViewBindings.findChildViewById(rootView, id);
      if (shareTxVd == null) {
        break missingId;
      }

      id = R.id.share_vd;
      ImageView shareVd = ViewBindings.findChildViewById(rootView, id);
      if (shareVd == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The WlSurfaceView is found like any other view; this binding does nothing to set it up.
      id = R.id.videoView;
      WlSurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.zan_tx;
      TextView zanTx = ViewBindings.findChildViewById(rootView, id);
      if (zanTx == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Argument order
      // here must follow the constructor's parameter order one for one.
      return new ActivityVideoDetailsBinding((ConstraintLayout) rootView, changTx, changVd,
          contentVd, downCon, editText2, iconVd, imgZan, layoutAct, nameVd, pingLBt, pingLImg,
          pingLLayout, pingLLayout2, pingLTx, pointBottomText, pointConfirm, ratingBar, recAct,
          refreshLayout, shareTxVd, shareVd, textView69, textView70, titleBar, videoView, zanTx);
    }
    // The resource name replaces the raw int so the error identifies the missing view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
