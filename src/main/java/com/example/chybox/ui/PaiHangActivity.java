/*
 * Ranking screen that places a GameFragment into the layout's fragment container and closes when
 * leftImg is tapped.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentTransaction;

import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityPaiHangBinding;
import com.example.chybox.ui.fragment.GameFragment;
import com.example.chybox.view.CustomTitleBar;

public class PaiHangActivity extends BaseActivity<ActivityPaiHangBinding> {


    @Override
    protected void initView() {
        FragmentTransaction transit = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment the container already holds.
        transit.replace(R.id.fragment, new GameFragment(this));
        transit.commit();
    }

    @Override
    protected void initController() {
        // The back image finishes the activity.
        binding.leftImg.setOnClickListener(view -> finish());
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return null;
    }

    @Override
    protected ActivityPaiHangBinding getBinding() {
        return ActivityPaiHangBinding.inflate(LayoutInflater.from(this));
    }
}
