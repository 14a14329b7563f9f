/*
 * Lists the user's invitation records in a paged, pull-to-refresh list with a fixed header row.
 * initController wires the adapter and refresh callbacks, then loads page 0. getInviteJiLu fetches
 * the current page, replaces the list on page 0 or appends to it otherwise, and advances page only
 * when rows come back. Each refresh resets hasMore and removes the bottom footer; a load-more that
 * returns no rows sets them again.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chybox.R;
import com.example.chybox.adapter.welfare.InviteJiLuAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityInviteJiLuBinding;
import com.example.chybox.respon.inviteJiLu.InviteJiLuRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class InviteJiLuActivity extends BaseActivity<ActivityInviteJiLuBinding> {

    /**
     * Stays null until the first non-empty page arrives; while it is null, each request shows a
     * progress dialog.
     */
    private List<InviteJiLuRespon> inviteJiLuRespons;
    /**
     * Index of the next page to request; a refresh sets it to zero and each non-empty response
     * increments it.
     */
    private int page = 0;
    private boolean hasMore = true;
    private InviteJiLuAdapter inviteJiLuAdapter;

    @Override
    protected ActivityInviteJiLuBinding getBinding() {
        return ActivityInviteJiLuBinding.inflate(LayoutInflater.from(this));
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
        inviteJiLuAdapter = new InviteJiLuAdapter(this,inviteJiLuRespons);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recJilu.setLayoutManager(layoutManager);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once a load-more has come back empty, further load-more gestures send no
                // request, but the spinner is still closed after 1000 ms.
                if(hasMore) getInviteJiLu(false,1);
                refreshLayout.finishLoadMore(1000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInviteJiLu(true,2);
                refreshLayout.finishRefresh(1000);
            }
        });
        View head = getLayoutInflater().inflate(R.layout.item_jilu_head, null);
        inviteJiLuAdapter.addHeaderView(head);
        binding.recJilu.setAdapter(inviteJiLuAdapter);

        getInviteJiLu(true,0);
    }

    /**
     * isFooter says who called: 0 for the first load, 1 for load-more and 2 for pull-to-refresh;
     * only 1 can add the end-of-list footer. A refresh resets paging before the request, so its
     * response is handled as page 0.
     */
    private void getInviteJiLu(boolean refresh, int isFooter) {
        CYProgressDialog finalDialog = null;
        if(inviteJiLuRespons == null){
            finalDialog = CYProgressDialog.show(this);
        }
        if(refresh){
            page = 0;
            hasMore = true;
            // Removing the footer lets a refreshed list page past the point where an earlier
            // load-more found no more rows.
            inviteJiLuAdapter.removeAllFooterView();
        }
        CYProgressDialog finalDialog1 = finalDialog;
        DataLoader.getInstance().getInvite_user_log(page).subscribe(new BlockingBaseObserver<List<InviteJiLuRespon>>() {
            @Override
            public void onNext(List<InviteJiLuRespon> respon) {
                if(finalDialog1 != null) finalDialog1.cancel();
                try {
                    if(respon.size()>0){
                        // Page 0 replaces the list object, so later pages append to the list that
                        // came from the first response.
                        if(page == 0){
                            inviteJiLuRespons = respon;
                            inviteJiLuAdapter.setList(inviteJiLuRespons);
                            inviteJiLuAdapter.notifyDataSetChanged();
                        }else{
                            inviteJiLuRespons.addAll(respon);
                            inviteJiLuAdapter.setList(inviteJiLuRespons);
                            inviteJiLuAdapter.notifyDataSetChanged();
                        }
                        page++;
                    }else {
                        // An empty page on the first load or on pull-to-refresh leaves the current
                        // list untouched. Only an empty load-more adds the "reached bottom" footer
                        // and stops further load-more requests.
                        if(isFooter == 1){
                            View foot = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
                            inviteJiLuAdapter.addFooterView(foot);
                            hasMore = false;
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable e) {
                if(finalDialog1 != null) finalDialog1.cancel();
                // When a request fails, the adapter is given the no-data layout as its empty view.
                View empty = getLayoutInflater().inflate(R.layout.no_data, null);
                inviteJiLuAdapter.setEmptyView(empty);
            }
        });
    }
}
