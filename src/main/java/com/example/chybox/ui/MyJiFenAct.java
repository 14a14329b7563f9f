/*
 * Hosts two tabs backed by a view pager, each showing a MyJiFenFragment: the first tab's fragment
 * is created with type "0", the second's with "1".
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.example.chybox.adapter.DetailsPagerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityMyJiFenBinding;
import com.example.chybox.ui.fragment.MyJiFenFragment;
import com.example.chybox.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyJiFenAct extends BaseActivity<ActivityMyJiFenBinding> {


    @Override
    protected ActivityMyJiFenBinding getBinding() {
        return ActivityMyJiFenBinding.inflate(LayoutInflater.from(this));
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
        // Once linked to the pager, the tab layout takes its tabs and titles from the adapter set
        // below.
        binding.tabLayout.setupWithViewPager(binding.regViewpager);
        List<Fragment> fragments=new ArrayList<>();
        List<String> tabName= Arrays.asList("收入","支出");
        if (tabName.get(0).equals("收入")){
            fragments.add(MyJiFenFragment.newInstance("0"));
        }
        if (tabName.get(1).equals("支出")){
            fragments.add(MyJiFenFragment.newInstance("1"));
        }
        // Fragments and titles go in as parallel lists, so fragment order must match the order of
        // tabName.
        DetailsPagerAdapter pagerAdapter=new DetailsPagerAdapter(getSupportFragmentManager(),fragments,tabName);
        binding.regViewpager.setAdapter(pagerAdapter);


    }
}
