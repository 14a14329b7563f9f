/*
 * Gives typed access to the LinearLayout root of activity_setting and five required children: a
 * LinearLayout row with a TextView, two Switch widgets and the CustomTitleBar. Both inflate
 * overloads end in bind. A view tree therefore reaches callers only after all five ids have been
 * resolved, and a missing one surfaces as a NullPointerException naming it. This class stores no
 * setting values; the Switches' checked state is whatever the layout or callers set on them.
 */
package com.example.chybox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chybox.R;
import com.example.chybox.view.CustomTitleBar;

/**
 * Binding for activity_setting, the download settings.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadCount;

  @NonNull
  public final TextView downloadCountText;

  /**
   * Typed as android.widget.Switch, so the layout must declare this class or a subclass at
   * switch_download_delete; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchDownloadDelete;

  @NonNull
  public final Switch switchNetworkAlert;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Private, so only bind creates instances, after checking each argument.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadCount, @NonNull TextView downloadCountText,
      @NonNull Switch switchDownloadDelete, @NonNull Switch switchNetworkAlert,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.downloadCount = downloadCount;
    this.downloadCountText = downloadCountText;
    this.switchDownloadDelete = switchDownloadDelete;
    this.switchNetworkAlert = switchNetworkAlert;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time so that the return value is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so a break carries the first
    // missing view's id, e.g. download_count_text when only download_count was found.
    missingId: {
      id = R.id.download_count;
      LinearLayout downloadCount = ViewBindings.findChildViewById(rootView, id);
      if (downloadCount == null) {
        break missingId;
      }

      id = R.id.download_count_text;
      TextView downloadCountText = ViewBindings.findChildViewById(rootView, id);
      if (downloadCountText == null) {
        break missingId;
      }

      id = R.id.switch_download_delete;
      Switch switchDownloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (switchDownloadDelete == null) {
        break missingId;
      }

      id = R.id.switch_network_alert;
      Switch switchNetworkAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchNetworkAlert == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All five views were found; the LinearLayout cast is the last check and fails with
      // ClassCastException if the root is another type.
      return new ActivitySettingBinding((LinearLayout) rootView, downloadCount, downloadCountText,
          switchDownloadDelete, switchNetworkAlert, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
