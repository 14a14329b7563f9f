/*
 * Shows the download and network preferences and writes each change straight back to the shared
 * setting object from BoxManager.getSetting(). Switches are loaded with stored values before their
 * listeners are attached, so the initial setChecked calls write nothing back. The download count
 * is picked from a five-item dialog.
 */
package com.example.chybox.ui.my;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivitySettingBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.view.CustomTitleBar;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
	@Override
	protected ActivitySettingBinding getBinding() {
		return ActivitySettingBinding.inflate(LayoutInflater.from(this));
	}

	@Override
	protected CustomTitleBar getCustomTitleBar() {
		return binding.titleBar;
	}

	@Override
	protected void initView() {
		binding.switchNetworkAlert.setChecked(BoxManager.getSetting().getNetworkAlert());
		binding.switchDownloadDelete.setChecked(BoxManager.getSetting().getDownloadDelete());
		// The count carries a 个 suffix, matching the label set after a dialog choice.
		binding.downloadCountText.setText(BoxManager.getSetting().getDownloadCount() + "个");
		
		binding.switchNetworkAlert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				BoxManager.getSetting().setNetworkAlert(isChecked);
			}
		});
		
		binding.switchDownloadDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				BoxManager.getSetting().setDownloadDelete(isChecked);
			}
		});
		
		// Kept for the inner listener, where this would mean the click listener instead of the
		// activity.
		SettingActivity activity = this;
		binding.downloadCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String[] items = {"1", "2", "3", "4", "5"};
				new AlertDialog.Builder(activity, R.style.Theme_ChyBox_DrayAlertDialog)
					.setItems(items, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The item index runs 0 to 4, so tapping the third item, index 2,
							// stores 2 + 1 = 3 and updates the label to match.
							BoxManager.getSetting().setDownloadCount(which + 1);
							binding.downloadCountText.setText(String.valueOf(which + 1) +"个");
						}
					}).show();
			}
		});
	}

	@Override
	protected void initController() {

	}
}
