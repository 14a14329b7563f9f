/*
 * Hosts two VideoFragment tabs, created with the arguments "0" and "1" under two fixed titles,
 * plus a search box whose text is pushed to both tabs. initView builds the pager and the
 * subFragments list. The search key, the search image and the search text each call
 * reloadFragment, which hands the query to every fragment through changeParameter.
 */
package com.example.chybox.ui;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.chybox.R;
import com.example.chybox.adapter.DetailsPagerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityVideoBinding;
import com.example.chybox.ui.fragment.VideoFragment;
import com.example.chybox.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> implements View.OnClickListener {
    private int page = 0;
    private boolean hasMore = true;
    private String name;
    private List<VideoFragment> subFragments;



    @Override
    protected ActivityVideoBinding getBinding() {
        return ActivityVideoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {

        binding.tabVideo.setupWithViewPager(binding.videoViewpager);

        List<Fragment> fragments = new ArrayList<>();
        // Keeps the fragments with their concrete type so reloadFragment can call changeParameter;
        // the Fragment list only feeds the pager adapter.
        List<VideoFragment> tempFragments = new ArrayList<>();
        List<String> titleDataList2 = Arrays.asList("推荐", "收藏");
        for (int i = 0; i < titleDataList2.size(); i++) {
            // The tab index becomes the fragment's argument, so "0" pairs with the first title and
            // "1" with the second.
            VideoFragment fragment = VideoFragment.newInstance("" + i);
            fragments.add(fragment);
            tempFragments.add(fragment);
        }
        subFragments = tempFragments;
        DetailsPagerAdapter adapter2 = new DetailsPagerAdapter(getSupportFragmentManager(), fragments, titleDataList2);
        binding.videoViewpager.setAdapter(adapter2);
    }

    @Override
    protected void initController() {
        binding.searchTx.setOnClickListener(this);
        binding.searchImg.setOnClickListener(this);
        binding.searchEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    dismissKeyborad();
                    if (name == null || !binding.searchEd.getText().equals(name)) {
                        reloadFragment(binding.searchEd.getText().toString());
                    }
                }

                // Returns true for every editor action, so the event counts as handled even when
                // it is not a search.
                return true;
            }
        });

    }

    /**
     * Depends on subFragments having been filled in initView; every tab receives the same query,
     * and an empty box sends an empty string.
     */
    private void reloadFragment(String name) {
        for (VideoFragment videoFragment : subFragments) {
            videoFragment.changeParameter(name);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The image and the text beside the box start a search with the current text, without
        // hiding the keyboard as the editor path does.
        if (id == R.id.search_img || id == R.id.search_tx) {
            reloadFragment(binding.searchEd.getText().toString());
        }
    }
}
