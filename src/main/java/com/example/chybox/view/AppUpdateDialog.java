/*
 * An update prompt dialog that shows a version name and release text and passes its two button
 * taps to listeners set by the caller. The view is inflated in onCreate, so the texts are set only
 * when the dialog is first created. Neither button dismisses the dialog, so the listeners must do
 * that themselves.
 */
package com.example.chybox.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.chybox.R;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String versionName;
    TextView tv_version_name;
    TextView tv_cancel;
    TextView tv_update;
    TextView tv_content;
    private String content;
    private OnUpdateClickListener mOnUpdateListener;
    private OnCancelClickListener mOnCancelListener;

    public AppUpdateDialog(Context context, String versionName) {
        super(context);
        this.context = context;
        this.versionName = versionName;
    }

    public AppUpdateDialog(Context context, int themeResId, String versionName) {
        super(context, themeResId);
        this.context = context;
        this.versionName = versionName;
    }

    /**
     * Only this constructor sets content; the others leave it null when initView runs.
     */
    public AppUpdateDialog(Context context, int themeResId, String versionName, String content) {
        super(context, themeResId);
        this.context = context;
        this.versionName = versionName;
        this.content = content;
    }

    protected AppUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with the stored context and a null parent, then set as the
        // dialog's whole content.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_app, null);
        tv_version_name = (TextView) view.findViewById(R.id.tv_version_name);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_update = view.findViewById(R.id.tv_update);
        tv_content = view.findViewById(R.id.tv_content);
        tv_cancel.setOnClickListener(this);
        tv_update.setOnClickListener(this);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        // The version is prefixed with "V", e.g. "1.2.0" is shown as "V1.2.0".
        tv_version_name.setText("V" + versionName);
        tv_content.setText(content);
    }

    public void setOnUpdateClickListener(OnUpdateClickListener onUpdateListener) {
        mOnUpdateListener = onUpdateListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        mOnCancelListener = onCancelClickListener;
    }

    public interface OnCancelClickListener {
        void Cancel(AppUpdateDialog dialog);
    }

    public interface OnUpdateClickListener {
        void update(AppUpdateDialog dialog);
    }

    @Override
    public void onClick(View view) {
        // Each button calls its listener only when one is set; with none set, the tap does nothing
        // and the dialog stays open.
        switch (view.getId()) {
            case R.id.tv_update:
                if (mOnUpdateListener != null) {
                    mOnUpdateListener.update(this);
                }
                break;
            case R.id.tv_cancel:
                if (mOnCancelListener != null) {
                    mOnCancelListener.Cancel(this);
                }
                break;
        }
    }
}
