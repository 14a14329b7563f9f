/*
 * Feeds a ViewPager with ready-made fragments and their tab titles, matched by index. The page
 * count comes from the title list, so the fragment list needs at least as many entries or getItem
 * throws for the extra positions.
 */
package com.example.chybox.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class DetailsPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> tabFragments;
    private List<String> stringList;

    public DetailsPagerAdapter(@NonNull FragmentManager fm, List<Fragment> tabFragments, List<String> stringList) {
        super(fm);
        this.tabFragments = tabFragments;
        this.stringList = stringList;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Fragments are returned as supplied, not created here.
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
