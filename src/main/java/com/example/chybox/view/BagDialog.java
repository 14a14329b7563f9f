/*
 * A dialog that shows a single code string and lets the user copy it or close the dialog. Copying
 * puts the string on the clipboard as plain text, shows a confirmation toast and dismisses the
 * dialog.
 */
package com.example.chybox.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;

public class BagDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String li_bao;
    TextView li_bao_ma;
    TextView qu_xiao;
    TextView copy_bag;

    public BagDialog(Context context, String li_bao) {
        super(context);
        this.context = context;
        this.li_bao = li_bao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.bag_dialog, null);
        li_bao_ma = (TextView) view.findViewById(R.id.li_bao_ma);
        qu_xiao = view.findViewById(R.id.qu_xiao);
        copy_bag = view.findViewById(R.id.copy_bag);
        qu_xiao.setOnClickListener(this);
        copy_bag.setOnClickListener(this);
        // The text is set once from the constructor argument, and copyStr later copies that same
        // field.
        li_bao_ma.setText(li_bao);
        setContentView(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qu_xiao:
                dismiss();
                break;
            case R.id.copy_bag:
                copyStr(li_bao);
                break;
        }
    }

    /**
     * Returns true after copying, showing the toast and dismissing; any exception along the way
     * returns false and leaves the dialog open.
     */
    private boolean copyStr(String str) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", str);
            cm.setPrimaryClip(clip);
            ToastUtils.showLong("已复制到剪切板");
            dismiss();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
