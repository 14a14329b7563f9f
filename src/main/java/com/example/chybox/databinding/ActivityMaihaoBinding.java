/*
 * Binds the activity_maihao layout, holding twenty-three required child views and the root as
 * final fields. inflate creates the layout from its resource and passes the root to bind. bind
 * finds every child beneath that root in declared order and builds the holder only when none is
 * missing. The IDs fall into groups by prefix (confirm_, mai_hao_, reload_, user_protocol_), plus
 * the RecyclerView, the title bar and a ScrollView, but the binding treats them all alike and sets
 * no visibility or listeners. An instance never changes and is always fully filled, or else bind
 * throws.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

/**
 * Binding for activity_maihao, the sell-account form with its reload and confirm panels.
 */
public final class ActivityMaihaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * confirmClose is a TextView, while confirmGiveUp and confirmSell are Buttons. All four confirm_
   * views are looked up independently, so the layout may nest them in any way beneath the root.
   */
  @NonNull
  public final TextView confirmClose;

  @NonNull
  public final Button confirmGiveUp;

  @NonNull
  public final Button confirmSell;

  @NonNull
  public final FrameLayout confirmView;

  /**
   * The mai_hao_ fields mix the two types. biao_ti, ed, pass and shou_jia are EditTexts, while
   * huo_de, name, qu_fu, system and xiao_hao are typed as plain TextView.
   */
  @NonNull
  public final EditText maiHaoBiaoTi;

  @NonNull
  public final EditText maiHaoEd;

  @NonNull
  public final TextView maiHaoHuoDe;

  @NonNull
  public final TextView maiHaoName;

  @NonNull
  public final EditText maiHaoPass;

  @NonNull
  public final TextView maiHaoQuFu;

  /**
   * The field name maihaoRec follows its ID maihao_rec as written, which differs from the mai_hao_
   * pattern of its neighbours.
   */
  @NonNull
  public final RecyclerView maihaoRec;

  @NonNull
  public final EditText maiHaoShouJia;

  @NonNull
  public final TextView maiHaoSystem;

  @NonNull
  public final TextView maiHaoXiaoHao;

  @NonNull
  public final Button queRenBt;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView reloadText;

  /**
   * Typed LinearLayout, so the view under reload_view must be a LinearLayout or subclass.
   * reloadButton and reloadText are bound as their own fields rather than reached through this
   * one.
   */
  @NonNull
  public final LinearLayout reloadView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LinearLayout userProtocol;

  @NonNull
  public final ImageView userProtocolImage;

  @NonNull
  public final TextView userProtocolText;

  /**
   * Named after its ID. It is typed ScrollView, so the lookup needs that class or a subclass. It
   * is not the root, which is rootView.
   */
  @NonNull
  public final ScrollView view;

  /**
   * Twenty-four parameters, many of the same type, are taken by position. The call in bind must
   * keep this order, since swapping two TextViews or two EditTexts would still compile but bind
   * the wrong views.
   */
  private ActivityMaihaoBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmClose,
      @NonNull Button confirmGiveUp, @NonNull Button confirmSell, @NonNull FrameLayout confirmView,
      @NonNull EditText maiHaoBiaoTi, @NonNull EditText maiHaoEd, @NonNull TextView maiHaoHuoDe,
      @NonNull TextView maiHaoName, @NonNull EditText maiHaoPass, @NonNull TextView maiHaoQuFu,
      @NonNull RecyclerView maihaoRec, @NonNull EditText maiHaoShouJia,
      @NonNull TextView maiHaoSystem, @NonNull TextView maiHaoXiaoHao, @NonNull Button queRenBt,
      @NonNull Button reloadButton, @NonNull TextView reloadText, @NonNull LinearLayout reloadView,
      @NonNull CustomTitleBar titleBar, @NonNull LinearLayout userProtocol,
      @NonNull ImageView userProtocolImage, @NonNull TextView userProtocolText,
      @NonNull ScrollView view) {
    this.rootView = rootView;
    this.confirmClose = confirmClose;
    this.confirmGiveUp = confirmGiveUp;
    this.confirmSell = confirmSell;
    this.confirmView = confirmView;
    this.maiHaoBiaoTi = maiHaoBiaoTi;
    this.maiHaoEd = maiHaoEd;
    this.maiHaoHuoDe = maiHaoHuoDe;
    this.maiHaoName = maiHaoName;
    this.maiHaoPass = maiHaoPass;
    this.maiHaoQuFu = maiHaoQuFu;
    this.maihaoRec = maihaoRec;
    this.maiHaoShouJia = maiHaoShouJia;
    this.maiHaoSystem = maiHaoSystem;
    this.maiHaoXiaoHao = maiHaoXiaoHao;
    this.queRenBt = queRenBt;
    this.reloadButton = reloadButton;
    this.reloadText = reloadText;
    this.reloadView = reloadView;
    this.titleBar = titleBar;
    this.userProtocol = userProtocol;
    this.userProtocolImage = userProtocolImage;
    this.userProtocolText = userProtocolText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaihaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root. A given parent still supplies layout params,
    // and attaching waits for addView.
    View root = inflater.inflate(R.layout.activity_maihao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaihaoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a break leaves it at the one that failed.
    int id;
    missingId: {
      id = R.id.confirm_close;
      TextView confirmClose = ViewBindings.findChildViewById(rootView, id);
      if (confirmClose == null) {
        break missingId;
      }

      id = R.id.confirm_give_up;
      Button confirmGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (confirmGiveUp == null) {
        break missingId;
      }

      id = R.id.confirm_sell;
      Button confirmSell = ViewBindings.findChildViewById(rootView, id);
      if (confirmSell == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      FrameLayout confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // As at every step, the ID is stored before the search. So if mai_hao_biao_ti is absent, the
      // exception names it even though the earlier confirm_ lookups succeeded.
      id = R.id.mai_hao_biao_ti;
      EditText maiHaoBiaoTi = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoBiaoTi == null) {
        break missingId;
      }

      id = R.id.mai_hao_ed;
      EditText maiHaoEd = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoEd == null) {
        break missingId;
      }

      id = R.id.mai_hao_huo_de;
      TextView maiHaoHuoDe = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoHuoDe == null) {
        break missingId;
      }

      id = R.id.mai_hao_name;
      TextView maiHaoName = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoName == null) {
        break missingId;
      }

      id = R.id.mai_hao_pass;
      EditText maiHaoPass = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoPass == null) {
        break missingId;
      }

      id = R.id.mai_hao_qu_fu;
      TextView maiHaoQuFu = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoQuFu == null) {
        break missingId;
      }

      id = R.id.maihao_rec;
      RecyclerView maihaoRec = ViewBindings.findChildViewById(rootView, id);
      if (maihaoRec == null) {
        break missingId;
      }

      id = R.id.mai_hao_shou_jia;
      EditText maiHaoShouJia = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoShouJia == null) {
        break missingId;
      }

      id = R.id.mai_hao_system;
      TextView maiHaoSystem = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoSystem == null) {
        break missingId;
      }

      id = R.id.mai_hao_xiao_hao;
      TextView maiHaoXiaoHao = ViewBindings.findChildViewById(rootView, id);
      if (maiHaoXiaoHao == null) {
        break missingId;
      }

      id = R.id.queRen_bt;
      Button queRenBt = ViewBindings.findChildViewById(rootView, id);
      if (queRenBt == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.reload_text;
      TextView reloadText = ViewBindings.findChildViewById(rootView, id);
      if (reloadText == null) {
        break missingId;
      }

      id = R.id.reload_view;
      LinearLayout reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      LinearLayout userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.user_protocol_image;
      ImageView userProtocolImage = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolImage == null) {
        break missingId;
      }

      id = R.id.user_protocol_text;
      TextView userProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-three children were found.
      id = R.id.view;
      ScrollView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must itself be a LinearLayout.
      // Otherwise a ClassCastException is thrown instead of the missing-view message.
      return new ActivityMaihaoBinding((LinearLayout) rootView, confirmClose, confirmGiveUp,
          confirmSell, confirmView, maiHaoBiaoTi, maiHaoEd, maiHaoHuoDe, maiHaoName, maiHaoPass,
          maiHaoQuFu, maihaoRec, maiHaoShouJia, maiHaoSystem, maiHaoXiaoHao, queRenBt, reloadButton,
          reloadText, reloadView, titleBar, userProtocol, userProtocolImage, userProtocolText,
          view);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
