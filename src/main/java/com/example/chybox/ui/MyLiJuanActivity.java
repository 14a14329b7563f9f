/*
 * Shows a screen inflated from its layout with a title bar; both init hooks are empty, so the
 * layout alone decides what appears.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityMyLiJuanBinding;
import com.example.chybox.view.CustomTitleBar;

public class MyLiJuanActivity extends BaseActivity<ActivityMyLiJuanBinding> {
    @Override
    protected ActivityMyLiJuanBinding getBinding() {
        return ActivityMyLiJuanBinding.inflate(LayoutInflater.from(this));
    }
    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }
    @Override
    protected void initController() {

    }
    @Override
    protected void initView() {

    }
}
