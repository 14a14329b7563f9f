/*
 * Screen that only inflates its layout and returns the layout's title bar; initView and
 * initController do nothing.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityShenqingJlBinding;
import com.example.chybox.view.CustomTitleBar;

public class ShenqingJl extends BaseActivity<ActivityShenqingJlBinding> {
    @Override
    protected void initController() {
    }

    @Override
    protected void initView() {

    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected ActivityShenqingJlBinding getBinding() {
        return ActivityShenqingJlBinding.inflate(LayoutInflater.from(this));
    }
}
