/*
 * Activity screen that inflates its layout through view binding and hands its title bar to the
 * base class. It sets up no views and loads no data of its own.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityJiFenJiLuBinding;
import com.example.chybox.view.CustomTitleBar;

public class JiFenJiLu extends BaseActivity<ActivityJiFenJiLuBinding> {
    @Override
    protected ActivityJiFenJiLuBinding getBinding() {
        return ActivityJiFenJiLuBinding.inflate(LayoutInflater.from(this));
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
