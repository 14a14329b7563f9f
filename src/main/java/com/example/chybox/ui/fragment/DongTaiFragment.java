/*
 * Shows a paged, pull-to-refresh feed of DealDongTai entries, 20 per request, as a plain Fragment
 * whose views are looked up by id rather than through view binding. onCreateView wires the adapter
 * and the refresh callbacks before it starts the first load. Every load goes through
 * getDealDongTai, which shares the page counter, the hasMore flag, the list and the footer view
 * with those callbacks. The isFooterView argument marks the caller: 0 for the first load, 1 for
 * load-more and 2 for refresh.
 */
package com.example.chybox.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.home.DongTaiAdapter;
import com.example.chybox.respon.DealDongTai.DataDTO;
import com.example.chybox.respon.DealDongTai.DealDongTai;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class DongTaiFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    /**
     * Next page index to request; clearing loads reset it, and only a non-empty reply increases
     * it.
     */
    private int page = 0;
    private boolean hasMore = true;
    private DongTaiAdapter dongTaiAdapter;
    private List<DataDTO> dataDTOList;
    private View footerView;

    public static DongTaiFragment newInstance(String param1) {
        DongTaiFragment fragment = new DongTaiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated once so that the same footer instance can later be removed from the adapter.
        footerView = getLayoutInflater().inflate(R.layout.get_to_bottom,null);
        View rootView = inflater.inflate(R.layout.fragment_dong_tai, container, false);
        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
        RecyclerView recActRecyclerView = rootView.findViewById(R.id.rec_act);
        dongTaiAdapter = new DongTaiAdapter(getActivity(),dataDTOList);
        recActRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recActRecyclerView.setAdapter(dongTaiAdapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag is set to false on an empty load-more and reset when page 0 loads again.
                if (hasMore)
                    getDealDongTai(false,1);
                // Closes the load-more spinner after 1000 ms, even when no request was made
                // because the end had already been reached.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh does not touch hasMore or the footer itself; both are reset when the
                // reloaded page 0 comes back non-empty.
                getDealDongTai(true,2);
                refreshLayout.finishRefresh(1000);
            }
        });
        // Runs after the adapter is attached, so the callback's adapter calls have a target;
        // dataDTOList is still null here, so the progress dialog is shown.
        getDealDongTai(true,0);
        return rootView;
    }
    /**
     * Fetches page number page; isClear first resets page to 0 so that the reply replaces the
     * list, otherwise the rows are appended.
     */
    private void getDealDongTai(boolean isClear,int isFooterView) {
        CYProgressDialog progressDialog = null;
        if (dataDTOList == null)
            progressDialog = CYProgressDialog.show(getActivity());
        if (isClear)
            page = 0;
        CYProgressDialog finalProgressDialog = progressDialog;
        DataLoader.getInstance().getDealDongTai(page, 20)
                .subscribe(new BlockingBaseObserver<DealDongTai>() {
                    @Override
                    public void onNext(DealDongTai respon) {
                        if (finalProgressDialog != null)
                            finalProgressDialog.cancel();
                        // Any code other than 1 only shows the server's message; page, the list
                        // and hasMore stay unchanged.
                        if (respon.getCode() == 1) {
                            if (respon.getData().size() > 0) {
                                // Example: refresh sets page to 0, and a reply of 20 rows then
                                // replaces the list, removes the footer, re-enables load-more and
                                // leaves page at 1.
                                if (page == 0) {
                                    dataDTOList = respon.getData();
                                    hasMore = true;
                                    dongTaiAdapter.removeFooterView(footerView);
                                    dongTaiAdapter.setNewInstance(dataDTOList);
                                    dongTaiAdapter.notifyDataSetChanged();
                                } else {
                                    dataDTOList.addAll(respon.getData());
                                    dongTaiAdapter.setList(dataDTOList);
                                    dongTaiAdapter.notifyDataSetChanged();
                                }
                                page++;
                            } else {
                                // Only an empty load-more reply adds the footer and stops further
                                // load-more requests; an empty first load or refresh changes
                                // nothing.
                                if (isFooterView == 1) {
                                    dongTaiAdapter.addFooterView(footerView);
                                    hasMore = false;
                                }
                            }
                        } else {
                            ToastUtils.showLong(respon.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (finalProgressDialog != null)
                            finalProgressDialog.cancel();
                        // Shows the throwable's own message and closes the dialog, so a failed
                        // first load does not leave the dialog open.
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }
}
