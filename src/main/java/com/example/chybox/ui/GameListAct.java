/*
 * Bare activity that inflates its layout and hands its title bar to BaseActivity; initView and
 * initController do nothing, so the screen shows only its layout.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityGameList2Binding;
import com.example.chybox.view.CustomTitleBar;

public class GameListAct extends BaseActivity<ActivityGameList2Binding> {

    @Override
    protected ActivityGameList2Binding getBinding() {
        return ActivityGameList2Binding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initController() {

    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }
}
