/*
 * Gives typed access to the six views of the item_xiao_hao_one layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks each view up by id and builds the
 * binding through the private constructor only when all six exist. Otherwise it throws, so no
 * partly filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;

public final class ItemXiaoHaoOneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chuShou;

  @NonNull
  public final TextView xiaoHaoDelete;

  @NonNull
  public final ImageView xiaoHaoImg;

  @NonNull
  public final TextView xiaoHaoName;

  @NonNull
  public final RecyclerView xiaoHaoRec;

  @NonNull
  public final TextView xiaoHaoTime;

  private ItemXiaoHaoOneBinding(@NonNull LinearLayout rootView, @NonNull TextView chuShou,
      @NonNull TextView xiaoHaoDelete, @NonNull ImageView xiaoHaoImg,
      @NonNull TextView xiaoHaoName, @NonNull RecyclerView xiaoHaoRec,
      @NonNull TextView xiaoHaoTime) {
    this.rootView = rootView;
    this.chuShou = chuShou;
    this.xiaoHaoDelete = xiaoHaoDelete;
    this.xiaoHaoImg = xiaoHaoImg;
    this.xiaoHaoName = xiaoHaoName;
    this.xiaoHaoRec = xiaoHaoRec;
    this.xiaoHaoTime = xiaoHaoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaoHaoOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaoHaoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root. Attaching happens separately below, and it needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_xiao_hao_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaoHaoOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view, so only that one is named. If chu_shou exists but
    // xiao_hao_delete does not, id holds R.id.xiao_hao_delete when control reaches the throw.
    missingId: {
      id = R.id.chu_shou;
      TextView chuShou = ViewBindings.findChildViewById(rootView, id);
      if (chuShou == null) {
        break missingId;
      }

      id = R.id.xiao_hao_delete;
      TextView xiaoHaoDelete = ViewBindings.findChildViewById(rootView, id);
      if (xiaoHaoDelete == null) {
        break missingId;
      }

      id = R.id.xiao_hao_img;
      ImageView xiaoHaoImg = ViewBindings.findChildViewById(rootView, id);
      if (xiaoHaoImg == null) {
        break missingId;
      }

      id = R.id.xiao_hao_name;
      TextView xiaoHaoName = ViewBindings.findChildViewById(rootView, id);
      if (xiaoHaoName == null) {
        break missingId;
      }

      id = R.id.xiao_hao_rec;
      RecyclerView xiaoHaoRec = ViewBindings.findChildViewById(rootView, id);
      if (xiaoHaoRec == null) {
        break missingId;
      }

      id = R.id.xiao_hao_time;
      TextView xiaoHaoTime = ViewBindings.findChildViewById(rootView, id);
      if (xiaoHaoTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemXiaoHaoOneBinding((LinearLayout) rootView, chuShou, xiaoHaoDelete, xiaoHaoImg,
          xiaoHaoName, xiaoHaoRec, xiaoHaoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
