/*
 * Open-server list screen: a tab layout bound to a view pager with two fragment pages, "最新首发" and
 * "已经开服", and the layout's own title bar.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.example.chybox.adapter.DetailsPagerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityOpenServerBinding;
import com.example.chybox.ui.fragment.OpenYetFragment;
import com.example.chybox.ui.fragment.ShouFaFragment;
import com.example.chybox.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Describe: 开服列表
 */
public class OpenServerActivity extends BaseActivity<ActivityOpenServerBinding> {
    @Override
    protected void initController() {

    }

    @Override
    protected void initView() {
        setTabLayout();
    }

    private void setTabLayout() {
        // The tabs are bound before the adapter is set; TabLayout follows the pager's adapter and
        // takes its tab titles from it.
        binding.tabOpen.setupWithViewPager(binding.openViewpager);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = Arrays.asList("最新首发", "已经开服");
        ShouFaFragment shouFaFragment = new ShouFaFragment(this);
        OpenYetFragment openYetFragment = new OpenYetFragment(this);
        // Both checks compare a literal with itself, so both fragments are added in title order,
        // keeping fragment index and title index aligned.
        if (titles.get(0).equals("最新首发")) fragments.add(shouFaFragment);
        if (titles.get(1).equals("已经开服")) fragments.add(openYetFragment);
        DetailsPagerAdapter adapter = new DetailsPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The adapter gets the fragment list and the title list, matched by index.
        binding.openViewpager.setAdapter(adapter);
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // Uses the title bar from this screen's layout.
        return binding.titleBar;
    }


    @Override
    protected ActivityOpenServerBinding getBinding() {
        return ActivityOpenServerBinding.inflate(LayoutInflater.from(this));
    }
}
