/*
 * A tabbed screen that pairs a TabLayout with a ViewPager holding three DongTaiFragment pages,
 * created with the arguments "0", "1" and "2" and matched in order to three titles. The fragments
 * and titles go into a DetailsPagerAdapter, so both lists must keep the same length and order for
 * each tab to show its own page.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.example.chybox.adapter.DetailsPagerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityDongTaiBinding;
import com.example.chybox.ui.fragment.DongTaiFragment;
import com.example.chybox.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DongTai extends BaseActivity<ActivityDongTaiBinding> {


    @Override
    protected ActivityDongTaiBinding getBinding() {
        return ActivityDongTaiBinding.inflate(LayoutInflater.from(this));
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
        // A TabLayout linked to a ViewPager watches for adapter changes, so calling this before
        // setAdapter still fills the tabs once the adapter is set.
        binding.tabDongTai.setupWithViewPager(binding.dongTaiViewpager);
        /******************初始化交易状态*******************/
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = Arrays.asList("全部", "待发货", "待收货");
        DongTaiFragment fragmentAll = DongTaiFragment.newInstance("0");
        DongTaiFragment fragmentwait = DongTaiFragment.newInstance("1");
        DongTaiFragment fragmentget = DongTaiFragment.newInstance("2");
        // Each check compares the title list with the same literals it was built from, so all
        // three fragments are added, in title order.
        if (titles.get(0).equals("全部")){
            fragments.add(fragmentAll);
        }
        if (titles.get(1).equals("待发货")){
            fragments.add(fragmentwait);
        }
        if (titles.get(2).equals("待收货")){
            fragments.add(fragmentget);
        }
        DetailsPagerAdapter detailsPagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.dongTaiViewpager.setAdapter(detailsPagerAdapter);
    }
}
