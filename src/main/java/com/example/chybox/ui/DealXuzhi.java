/*
 * An activity that inflates its layout and hands its title bar to BaseActivity; initView and
 * initController do nothing, so the screen shows only what the layout itself contains.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityDealXuzhiBinding;
import com.example.chybox.view.CustomTitleBar;

public class DealXuzhi extends BaseActivity<ActivityDealXuzhiBinding> {
    @Override
    protected ActivityDealXuzhiBinding getBinding() {
        return ActivityDealXuzhiBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initController() {

    }
}
