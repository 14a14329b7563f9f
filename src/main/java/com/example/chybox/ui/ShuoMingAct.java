/*
 * Shows a static explanation page whose disclaimer names the app from its app_name string
 * resource, with a button that closes the screen. Through AutoSize's CustomAdapt it asks for
 * layouts scaled to a design width of 750 dp.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityShuoMingBinding;
import com.example.chybox.view.CustomTitleBar;

import me.jessyan.autosize.internal.CustomAdapt;

public class ShuoMingAct extends BaseActivity<ActivityShuoMingBinding> implements CustomAdapt {

    @Override
    protected ActivityShuoMingBinding getBinding() {
        return ActivityShuoMingBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // No title bar is supplied; the screen is closed through exitWanfa instead.
        return null;
    }

    @Override
    protected void initView() {
        binding.jiesiTx.setText("在法律允许范围内，本活动相关解释权归" + getResources().getString(R.string.app_name) + "所有。");
        binding.exitWanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initController() {

    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning true, the screen width is treated as 750 design units when
        // sizes are scaled.
        return 750f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
