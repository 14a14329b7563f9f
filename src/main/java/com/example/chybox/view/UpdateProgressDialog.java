/*
 * Shows download progress in a dialog: each setProgress call shows the dialog if it is hidden,
 * updates the bar and a percent label, and dismisses the dialog once the byte count reaches a
 * known total. Callers only report progress and never show or close the dialog themselves.
 */
package com.example.chybox.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.example.chybox.databinding.DialogSoftupdateProgressBinding;

/**
 * Progress of the app update download (dialog_softupdate_progress). It shows itself with the first
 * progress report and closes when the download is complete.
 */
public class UpdateProgressDialog extends Dialog {

    private final DialogSoftupdateProgressBinding binding;

    public UpdateProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogSoftupdateProgressBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    public void setProgress(int currentByte, int totalByte) {
        // Only a positive total can finish the dialog, because zero or less means the size is
        // unknown. For example, 500 of 500 dismisses the dialog without touching the bar.
        if (totalByte > 0 && currentByte >= totalByte) {
            dismiss();
            return;
        }
        if (!isShowing()) {
            show();
        }
        binding.updateProgress.setMax(totalByte);
        binding.updateProgress.setProgress(currentByte);
        // The multiply uses long so it can't overflow: 30,000,000 of 60,000,000 gives
        // 3,000,000,000 / 60,000,000 = 50%, and that product is past the int range. An unknown
        // total shows 0%.
        binding.updateText.setText(totalByte > 0 ? (int) (currentByte * 100L / totalByte) + "%" : "0%");
    }
}
