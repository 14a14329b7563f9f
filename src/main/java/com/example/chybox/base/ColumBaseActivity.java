/*
 * Builds a list screen with a row of column titles above a paged, pull-to-refresh list, and leaves
 * the column titles and the loading of each page to subclasses. initView sets up the header and
 * the adapter, then calls requestData. requestData wraps the current page number in a
 * ColumPageRequest and passes it to the subclass. When the subclass calls finish on that request,
 * the callback stores the next page number, replaces the list on page 0 or appends to it on later
 * pages, then ends the refresh. A header refresh resets the page to 0, while a footer refresh asks
 * for whatever page the last successful load stored.
 */
package com.example.chybox.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.example.chybox.R;
import com.example.chybox.databinding.ActivityColumBaseBinding;
import com.example.chybox.respon.ColumBaseData;
import com.example.chybox.view.ColumHeader;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

import java.util.List;

/**
 * 一个有表头的基础下拉界面类
 */

public abstract class ColumBaseActivity extends BaseActivity implements RefreshRecyclerView.RefreshListener {

    // viewBinding
    private ActivityColumBaseBinding binding;

    // 适配器
    private RefreshRecyclerView.RefreshAdapter<ColumHeader.ColumViewHolder> adapter;

    // 列表数据
    private List<? extends ColumBaseData> columDatas;

    // 界面页数
    private int columPage = 0;

    @Override
    protected ViewBinding getBinding() {
        // getCustomTitleBar and initView both read this field, so they rely on getBinding having
        // run first; before that, binding is null.
        binding = ActivityColumBaseBinding.inflate(LayoutInflater.from(this));
        return binding;
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        // 加载表头
        binding.columHeader.loadColumHeader(new ColumHeader.ColumHeadBuilder() {
            @Override
            public String[] columTexts() {
                // The header and every row take their widths from getColumProportions, so each row
                // cell keeps the same share as its title.
                return getColumTitles();
            }

            @Override
            public Double[] columProportions() {
                // 表头文字占比
                return getColumProportions();
            }
        });
        adapter = new RefreshRecyclerView.RefreshAdapter<ColumHeader.ColumViewHolder>(new RefreshRecyclerView.RefreshAdapter.AdapterListener<ColumHeader.ColumViewHolder>() {
            @Override
            public int getViewCount() {
                // The list is null until the first page arrives, and that case counts as zero
                // rows.
                return ColumBaseActivity.this.columDatas == null ? 0 : ColumBaseActivity.this.columDatas.size();
            }

            @Override
            public int onGetViewHolderLayout(int viewType) {
                // Only one row layout exists, which matches getViewType always returning 0.
                return R.layout.viewholder_colum;
            }

            @Override
            public ColumHeader.ColumViewHolder onCreateViewHolder(View itemView, int viewType) {
                return new ColumHeader.ColumViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(ColumHeader.ColumViewHolder holder, int position) {
                holder.loadData(new ColumHeader.ColumViewHolderDataBulid() {
                    @Override
                    public String[] columTexts() {
                        // Each row reads its cell texts from the loaded item at its own position.
                        return ColumBaseActivity.this.columDatas.get(position).getTexts();
                    }

                    @Override
                    public Double[] columProportions() {
                        return getColumProportions();
                    }
                });
            }

            @Override
            public int getViewType(int viewType) {
                return 0;
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The refresh listener and adapter are set before the first request, so the first load's
        // callback can update the list.
        binding.recycler.setRefreshListener(this);
        binding.recycler.setAdapter(adapter);
        requestData();
    }

    @Override
    public void OnRefeshHeader() {
        // Page 0 makes the callback replace the list instead of appending to it.
        columPage = 0;
        requestData();
    }

    @Override
    public void OnRefeshFooter() {
        // Uses the columPage stored by the last finish that had data, so a failed load asks for
        // the same page again.
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // When the list's own refresh indicator is already showing, the separate loading dialog is
        // skipped.
        if (!binding.recycler.getRefreshing()) {
            showLoading();
        }
        ColumPageRequest pageRequest = new ColumPageRequest(columPage, new ColumPageRequestListener() {
            @Override
            public void finish(int page, int pageSize, List<? extends ColumBaseData> datas) {
                // The dialog is dismissed even when datas is null, so a failed load does not leave
                // it showing.
                ColumBaseActivity.this.dismissLoading();
                if (datas != null) {
                    // For example, finishing page 0 sets columPage to 1, so the next footer
                    // refresh asks for page 1.
                    columPage = page + 1;
                    if (page == 0) {
                        columDatas = datas;
                    } else {
                        // Appends to the list kept since page 0 by casting away the wildcard, so
                        // the list the subclass handed over for page 0 must accept addAll.
                        List<ColumBaseData> tempDatas = (List<ColumBaseData>) columDatas;
                        tempDatas.addAll(datas);
                        columDatas = tempDatas;
                    }
                    // Passes true only when a full page came back: with a page size of 20, 20
                    // items give true and 7 items give false.
                    binding.recycler.endRefrsh(datas.size() == pageSize);
                    // Tells the adapter whether the combined list is empty after the update.
                    adapter.notifyDataSetChanged(columDatas.isEmpty());
                } else {
                    // With null datas the page number and list stay as they were, and the refresh
                    // ends with true.
                    binding.recycler.endRefrsh(true);
                }
            }
        });
        // The subclass loads the requested page and reports back through pageRequest.finish.
        requestData(pageRequest);
    }

    private Double[] cacheColumProportions;

    /**
     * 每行的文字占比
     */
    protected Double[] getColumProportions() {
        String[] columTitles = getColumTitles();
        // Rebuilt only when there is no cache or the title count has changed; for example, 3
        // titles give {1.0, 1.0, 1.0}, so every column gets an equal width.
        if (cacheColumProportions == null || cacheColumProportions.length != columTitles.length) {
            Double[] proportions = new Double[columTitles.length];
            for (Integer i = 0; i < columTitles.length; i++) {
                // 默认每个文字都占比一样
                proportions[i] = Double.valueOf(1D);
            }
            cacheColumProportions = proportions;
        }
        return cacheColumProportions;
    }

    /**
     * 请求数据
     */
    protected abstract void requestData(ColumPageRequest columPageRequest);

    /**
     * 表头文字
     */
    protected abstract String[] getColumTitles();

    /**
     * Only requestData creates this callback; a request carries it to its finish method.
     */
    private interface ColumPageRequestListener {
        void finish(int page, int pageSize, List<? extends ColumBaseData> datas);
    }

    /**
     * The constructor is private, so subclasses can only receive requests and cannot create them.
     */
    public final class ColumPageRequest {

        private int page = 0;
        private ColumPageRequestListener listener;

        private ColumPageRequest(int page, ColumPageRequestListener listener) {
            this.page = page;
            this.listener = listener;
        }

        public final int getPage() {
            return page;
        }

        public final void finish(List<? extends ColumBaseData> datas) {
            // Reports the page number fixed when the request was made, along with the page size,
            // so the callback knows whether to replace or append.
            listener.finish(page, getPageSize(), datas);
        }

        public final int getPageSize() {
            // This fixed size is what the callback compares against to decide whether a full page
            // came back.
            return 20;
        }
    }
}
