/*
 * A Dialog in the CYProgressDialog style whose content is the inflated cy_progress_dialog layout
 * and nothing else.
 */
package com.example.chybox.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.example.chybox.R;
import com.example.chybox.databinding.CyProgressDialogBinding;

/**
 * 加载中对话框
 */
public class CYProgressDialog extends Dialog {

    public CYProgressDialog(Context context) {
        super(context, R.style.CYProgressDialog);
        // The binding is not kept, so no field refers to the layout's views afterwards.
        setContentView(CyProgressDialogBinding.inflate(LayoutInflater.from(context)).getRoot());
    }

    /**
     * 创建并显示，用完调用cancel
     */
    public static CYProgressDialog show(Context context) {
        CYProgressDialog dialog = new CYProgressDialog(context);
        dialog.show();
        return dialog;
    }
}
