/*
 * A paged list of DataDTO records fetched from DataLoader.getShouCang_goods 20 at a time, inside a
 * SmartRefresh layout that supports pull-to-refresh and auto load-more. getShouCang_goods is the
 * only loader. Its needRefresh flag resets page to 0, and its type argument marks load-more calls
 * so that an empty result adds a bottom footer and stops further loading. dataDTOList and page are
 * shared between the three call sites, and the refresh listener re-enables loading and removes the
 * footer before reloading. An empty first page hides the list and shows the no-data view.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.home.DealShCangAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityDealShouCangBinding;
import com.example.chybox.respon.shoucanglist.DataDTO;
import com.example.chybox.respon.shoucanglist.ShouCangList;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class DealShouCang extends BaseActivity<ActivityDealShouCangBinding> {

    private DealShCangAdapter dealShCangAdapter;
    /**
     * The bottom marker is inflated once and reused. A load-more that brings no rows adds it, and
     * a refresh removes it again.
     */
    private View footerView;
    private List<DataDTO> dataDTOList;
    /**
     * Index of the next page to fetch. A refresh resets it to 0, and it moves forward only when a
     * response contains rows.
     */
    private int page = 0;
    /**
     * Set to false once a load-more returns nothing; a pull-to-refresh sets it back to true.
     */
    private boolean canLoadMore = true;
    @Override
    protected ActivityDealShouCangBinding getBinding() {
        return ActivityDealShouCangBinding.inflate(LayoutInflater.from(this));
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
        // dataDTOList is still null at this point, so this first call shows the progress dialog.
        getShouCang_goods(true,0);
        dealShCangAdapter = new DealShCangAdapter(this, dataDTOList);
        footerView = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recAct.setLayoutManager(layoutManager);
        binding.recAct.setAdapter(dealShCangAdapter);
        // Auto load-more triggers onLoadMore when the list is scrolled to its end, with no pull
        // needed.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once a load-more has come back empty, later scrolls to the end skip the request
                // until the next refresh.
                if (canLoadMore) {
                    getShouCang_goods(false,1);
                }
                // The load-more indicator is closed after 1000 ms whether or not a request was
                // sent or has finished.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The flag must be reset and the footer removed before the reload, so paging works
                // again from page 0.
                canLoadMore = true;
                dealShCangAdapter.removeFooterView(footerView);
                getShouCang_goods(true,2);
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    // type: 0 = first load, 1 = load more, 2 = pull to refresh
    private void getShouCang_goods(boolean needRefresh,int type) {
        // The progress dialog is shown only while nothing has been loaded yet, so refreshes and
        // load-mores run without it.
        CYProgressDialog Cy_ProgressDialog = null;
        if (dataDTOList == null) {
            Cy_ProgressDialog = com.example.chybox.view.CYProgressDialog.show(this);
        }
        if (needRefresh) {
            page = 0;
        }
        CYProgressDialog finalCy_ProgressDialog = Cy_ProgressDialog;
        DataLoader.getInstance().getShouCang_goods(page, 20).subscribe(new BlockingBaseObserver<ShouCangList>() {
            @Override
            public void onNext(ShouCangList shouCangList) {
                if (finalCy_ProgressDialog != null) finalCy_ProgressDialog.cancel();
                // This check reads the code-independent data size first. An empty first page swaps
                // the list for the no-data view.
                if (page == 0 && shouCangList.getData().size() == 0) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                }
                if (shouCangList.getCode() == 1) {
                    if (shouCangList.getData().size() > 0) {
                        // Page 0 replaces the list and the adapter's instance; later pages append
                        // to the same list and hand it back with setList.
                        if (page == 0) {
                            dataDTOList = shouCangList.getData();
                            dealShCangAdapter.setNewInstance(dataDTOList);
                            dealShCangAdapter.notifyDataSetChanged();
                        } else {
                            dataDTOList.addAll(shouCangList.getData());
                            dealShCangAdapter.setList(dataDTOList);
                            dealShCangAdapter.notifyDataSetChanged();
                        }
                        // Example: pages of 20, 20 and 0 rows move page to 1, then 2, and it stays
                        // at 2. If that empty page was a load-more, the footer is added and
                        // canLoadMore becomes false.
                        page += 1;
                    }else if (type==1){
                        dealShCangAdapter.addFooterView(footerView);
                        canLoadMore = false;
                    }
                } else {
                    ToastUtils.showLong(shouCangList.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (finalCy_ProgressDialog != null) finalCy_ProgressDialog.cancel();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
