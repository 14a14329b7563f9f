/*
 * Pages through the user's lottery records twenty at a time into one list that the adapter was
 * built on. A refresh restarts from page 0 and replaces the list; load more appends the next page
 * while the last page came back full. page and hasMore hold the paging state between requests.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.home.ZjRecordAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityZjRecordBinding;
import com.example.chybox.respon.ZjRecor.DataDTO;
import com.example.chybox.respon.ZjRecor.ZjRecorRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖记录：我的抽奖记录，每页 20 条，下拉刷新、上拉加载更多。
 */
public class ZjRecord extends BaseActivity<ActivityZjRecordBinding> {

    /**
     * The adapter holds this same list, so it is only cleared and appended to, never replaced.
     */
    private List<DataDTO> dataDTOList = new ArrayList<>();
    private int page = 0;
    private boolean hasMore = true;
    private ZjRecordAdapter zjRecordAdapter;

    @Override
    protected ActivityZjRecordBinding getBinding() {
        return ActivityZjRecordBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        zjRecordAdapter = new ZjRecordAdapter(this, dataDTOList);
        binding.recAct.setLayoutManager(new LinearLayoutManager(this));
        binding.recAct.setAdapter(zjRecordAdapter);
        zjRecordAdapter.setEmptyView(R.layout.no_data);
    }

    @Override
    protected void initController() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a short page hasMore is false, so load more does nothing until a refresh.
                if (hasMore) getZjRecord(false);
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getZjRecord(true);
                refreshLayout.finishRefresh(1000);
            }
        });
        showLoading();
        getZjRecord(true);
    }

    private void getZjRecord(boolean refresh) {
        if (refresh) {
            // Resetting here makes the page == 0 check below clear the old rows when this answer
            // arrives.
            page = 0;
            hasMore = true;
        }
        DataLoader.getInstance().getZjRecord(page, 20).subscribe(new BlockingBaseObserver<ZjRecorRespon>() {
            @Override
            public void onNext(ZjRecorRespon respon) {
                dismissLoading();
                if (respon.getCode() != 1) {
                    ToastUtils.showLong(respon.getMessage());
                    return;
                }
                // A null data list counts as an empty page, which also sets hasMore to false.
                List<DataDTO> data = respon.getData() == null ? new ArrayList<>() : respon.getData();
                if (page == 0) {
                    dataDTOList.clear();
                }
                dataDTOList.addAll(data);
                zjRecordAdapter.notifyDataSetChanged();
                // For example, pages of 20 then 7 rows leave page at 2 and hasMore false; a page
                // of exactly 20 still allows one more request, which may come back empty.
                hasMore = data.size() == 20;
                page++;
            }

            @Override
            public void onError(Throwable e) {
                // On failure page is not advanced, so the next load more asks for the same page
                // again.
                dismissLoading();
                ToastUtils.showLong(R.string.json_failure);
            }
        });
    }
}
