/*
 * Shows a paged, searchable news list with pull-to-refresh and load-more; tapping an item opens
 * HtmlWebActivity with that item's title and id. getNews is the only loader: a refresh resets page
 * to 0 and replaces the list, a load-more appends the next page, and a search stores the typed
 * name and then refreshes. Requests and replies share page and refreshCount, so a reply is applied
 * only if both still match the values captured when its request was sent.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.ActivityAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityBinding;
import com.example.chybox.respon.News.DataDTO;
import com.example.chybox.respon.News.NewsRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.List;

public class Activity extends BaseActivity<ActivityBinding> {

    /**
     * Null until the first reply arrives; the adapter starts with this null list, and getNews uses
     * null to decide whether to show the progress dialog.
     */
    private List<DataDTO> dataDTOList;
    private ActivityAdapter activityAdapter;

    /**
     * Number of the next page to request; it advances only after a reply is applied.
     */
    private int page = 0;

    /** Counts refreshes so that replies to requests made before the latest refresh are dropped. */
    private int refreshCount = 0;

    /**
     * Set only by the search button; later refreshes and load-mores keep this filter until it
     * changes, and empty text sends no name.
     */
    private String name ;



    @Override
    protected ActivityBinding getBinding() {
        return ActivityBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        activityAdapter = new ActivityAdapter(this, R.layout.adapter_act, dataDTOList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        activityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes dataDTOList, the same list object last handed to the adapter;
                // the id is sent as a string.
                HtmlWebActivity.startHtmlWeb(Activity.this,dataDTOList.get(position).getTitle(),dataDTOList.get(position).getId()+"");
            }
        });

        binding.recAct.setLayoutManager(layoutManager);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getNews(false);
                // Ends the load-more spinner after a fixed delay, whether or not the reply has
                // arrived by then.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNews(true);
                refreshLayout.finishRefresh(1000);
            }
        });
        binding.recAct.setAdapter(activityAdapter);
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = binding.searchGame.getText().toString();
                getNews(true);
            }
        });
    }

    @Override
    protected void initController() {
        getNews(true);
    }

    private void getNews(boolean isRefresh) {
        CYProgressDialog progressDialog = null;
        // The blocking dialog appears only while nothing has loaded yet.
        if (dataDTOList == null) progressDialog = CYProgressDialog.show(this);
        if (isRefresh){
            page = 0;
            refreshCount++;
        }
        // Snapshots page and refreshCount at send time. E.g. a load-more is sent for page 2, then
        // a refresh sets page to 0 and raises refreshCount, so the old reply no longer matches and
        // is dropped. Likewise, when two load-mores are sent for page 2, the first reply moves
        // page to 3 and the second is dropped, so items are not appended twice.
        final int requestPage = page;
        final int requestRefresh = refreshCount;
        HashMap map = new HashMap();
        if (name != null && !name.isEmpty()){
            map.put("name",name);
        }
        map.put("page",page+"");
        CYProgressDialog finalProgressDialog = progressDialog;
        DataLoader.getInstance().getNews(map).subscribe(new BlockingBaseObserver<NewsRespon>() {
            @Override
            public void onNext(NewsRespon newsRespon) {
                // The dialog is closed before the staleness check, so a dropped reply still
                // dismisses it.
                if (finalProgressDialog != null) finalProgressDialog.cancel();
                if (requestRefresh != refreshCount || requestPage != page) return;

                try {
                    // An empty later page leaves both the list and page unchanged. The first page
                    // replaces the list, empty or not.
                    if (page == 0 || newsRespon.getData().size() > 0){
                        if (page == 0){
                            dataDTOList = newsRespon.getData();
                            activityAdapter.setList(dataDTOList);
                            activityAdapter.notifyDataSetChanged();
                        }else {
                            dataDTOList.addAll(newsRespon.getData());
                            activityAdapter.setList(dataDTOList);
                            activityAdapter.notifyDataSetChanged();
                        }
                        page++;
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only closes the dialog; the list and page are unchanged, so the next
                // load-more asks for the same page again.
                if (finalProgressDialog != null) finalProgressDialog.cancel();
            }
        });
    }
}
