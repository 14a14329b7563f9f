/*
 * Feeds a ViewPager with ready-made fragments and their tab titles, matched by index. The page
 * count is the number of titles, so the fragment list must be at least as long or getItem throws.
 */
package com.example.chybox.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RegPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> tabFragments;
    private List<String> stringList;


    public RegPagerAdapter(@NonNull FragmentManager fm, List<Fragment> tabFragments, List<String> stringList) {
        super(fm);
        this.tabFragments = tabFragments;
        this.stringList = stringList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The same supplied fragment is returned for a position and nothing is created here.
        return tabFragments.get(position);
    }

    @Override
    public int getCount() {
        return stringList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return stringList.get(position);
    }
}
