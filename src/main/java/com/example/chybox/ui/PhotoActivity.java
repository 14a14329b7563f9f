/*
 * Full-screen image viewer: startPhoto passes a url list and a start index, and initView builds
 * one PhotoFragment per url and opens the pager at that index.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityPhotoBinding;
import com.example.chybox.ui.fragment.PhotoFragment;
import com.example.chybox.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity<ActivityPhotoBinding> {

    private PhotoPagerAdapter adapter;

    @Override
    protected void initView() {
        // The urls extra must be present, since a missing list would be null at size().
        List<String> stringList = getIntent().getStringArrayListExtra("urls");
        // When no index was sent, the viewer starts at the first image.
        Integer index = getIntent().getIntExtra("index", 0);
        List<PhotoFragment> tabFragments = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            tabFragments.add(PhotoFragment.newInstance(stringList.get(i)));
        }
        adapter = new PhotoPagerAdapter(getSupportFragmentManager(), tabFragments);
        binding.viewpager.setAdapter(adapter);
        // Index must fall within the url list for the pager to open on that image.
        binding.viewpager.setCurrentItem(index);

    }

    /**
     * Pager adapter over the prebuilt fragments, one page per url with empty page titles.
     */
    public class PhotoPagerAdapter extends FragmentPagerAdapter {
        private List<PhotoFragment> tabFragments;
        private List<String> stringList;

        public PhotoPagerAdapter(@NonNull FragmentManager fm, List<PhotoFragment> tabFragments) {
            super(fm);
            this.tabFragments = tabFragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

    }

    @Override
    protected void initController() {

    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return null;
    }

    @Override
    protected ActivityPhotoBinding getBinding() {
        return ActivityPhotoBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Launches the viewer with the image urls and the position to show first.
     */
    public static void  startPhoto(Context context, ArrayList<String> stringList,Integer index){
        Intent intent = new Intent(context,PhotoActivity.class);
        intent.putExtra("index",index);
        intent.putExtra("urls",stringList);
        context.startActivity(intent);
    }
}
