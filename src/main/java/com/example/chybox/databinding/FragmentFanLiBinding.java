package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

/**
 * Binding for fragment_fan_li, the rebate application form.
 */
public final class FragmentFanLiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText daoJu;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView gameNameFanli;

  @NonNull
  public final TextView JueSeId;

  @NonNull
  public final TextView JueSeName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView moneyTop;

  @NonNull
  public final TextView quFuGame;

  @NonNull
  public final Button tiJiao;

  private FragmentFanLiBinding(@NonNull ScrollView rootView, @NonNull EditText daoJu,
      @NonNull EditText editText, @NonNull TextView gameNameFanli, @NonNull TextView JueSeId,
      @NonNull TextView JueSeName, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull TextView moneyTop, @NonNull TextView quFuGame, @NonNull Button tiJiao) {
    this.rootView = rootView;
    this.daoJu = daoJu;
    this.editText = editText;
    this.gameNameFanli = gameNameFanli;
    this.JueSeId = JueSeId;
    this.JueSeName = JueSeName;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.moneyTop = moneyTop;
    this.quFuGame = quFuGame;
    this.tiJiao = tiJiao;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fan_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanLiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.daoJu;
      EditText daoJu = ViewBindings.findChildViewById(rootView, id);
      if (daoJu == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.game_name_fanli;
      TextView gameNameFanli = ViewBindings.findChildViewById(rootView, id);
      if (gameNameFanli == null) {
        break missingId;
      }

      id = R.id.JueSe_id;
      TextView JueSeId = ViewBindings.findChildViewById(rootView, id);
      if (JueSeId == null) {
        break missingId;
      }

      id = R.id.JueSe_name;
      TextView JueSeName = ViewBindings.findChildViewById(rootView, id);
      if (JueSeName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.money_top;
      TextView moneyTop = ViewBindings.findChildViewById(rootView, id);
      if (moneyTop == null) {
        break missingId;
      }

      id = R.id.quFu_game;
      TextView quFuGame = ViewBindings.findChildViewById(rootView, id);
      if (quFuGame == null) {
        break missingId;
      }

      id = R.id.tiJiao;
      Button tiJiao = ViewBindings.findChildViewById(rootView, id);
      if (tiJiao == null) {
        break missingId;
      }

      return new FragmentFanLiBinding((ScrollView) rootView, daoJu, editText, gameNameFanli,
          JueSeId, JueSeName, linearLayout, linearLayout2, linearLayout3, linearLayout4,
          linearLayout5, moneyTop, quFuGame, tiJiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
