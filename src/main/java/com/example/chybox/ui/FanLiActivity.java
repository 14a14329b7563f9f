/*
 * Hosts two tab fragments in a ViewPager, FanLiFragment first and ShenQJiLuFragment second, titled
 * from the same two-string list. The page shown first comes from the "index" intent extra.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.example.chybox.adapter.DetailsPagerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityFanLiBinding;
import com.example.chybox.ui.fragment.FanLiFragment;
import com.example.chybox.ui.fragment.ShenQJiLuFragment;
import com.example.chybox.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FanLiActivity extends BaseActivity<ActivityFanLiBinding> {
    @Override
    protected ActivityFanLiBinding getBinding() {
        return ActivityFanLiBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        binding.tabLayout.setupWithViewPager(binding.regViewpager);
        List<Fragment> list = new ArrayList<>();
        List<String> title = Arrays.asList("申请返利", "申请记录");
        FanLiFragment fanLiFragment = new FanLiFragment();
        ShenQJiLuFragment shenQJiLuFragment = new ShenQJiLuFragment();
        // Each check compares a title with the literal it was just built from, so both fragments
        // are always added, in the same order as their titles.
        if (title.get(0).equals("申请返利")) {
            list.add(fanLiFragment);
        }
        if (title.get(1).equals("申请记录")) {
            list.add(shenQJiLuFragment);
        }

        DetailsPagerAdapter adapter = new DetailsPagerAdapter(getSupportFragmentManager(), list, title);
        binding.regViewpager.setAdapter(adapter);
        // Index 0 is used when the extra is absent; 1 opens the second tab.
        binding.regViewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void initController() {

    }
}
