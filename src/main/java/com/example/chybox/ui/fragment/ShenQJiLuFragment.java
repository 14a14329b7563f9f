/*
 * Shows a paged vertical list fetched with DataLoader.getRebate_order, with pull-to-refresh and
 * load-more from a SmartRefresh layout. onCreate asks for the first page, and getBinding builds
 * the adapter and routes refresh and load-more to getRebate_order. Each non-empty reply replaces
 * the list when page is 0 or appends to it otherwise, and then advances page. An empty load-more
 * reply adds an end footer and stops paging until the next refresh. A progress dialog is shown
 * only while dataDTOList is still null, that is, before the first non-empty page has arrived.
 */
package com.example.chybox.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chybox.R;
import com.example.chybox.adapter.welfare.ShenQqingJiAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentShenQJiLuBinding;
import com.example.chybox.respon.shenqingjilu.DataDTO;
import com.example.chybox.respon.shenqingjilu.ShenQJiLuRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ShenQJiLuFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShenQJiLuFragment extends BaseFragment<FragmentShenQJiLuBinding> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Count of successful non-empty responses since the last reset; it is the page the next request
     * asks for, and decides replace versus append.
     */
    private int page = 0;
    /**
     * Becomes false after an empty load-more response adds the footer; a refresh sets it back and
     * removes the footer.
     */
    private boolean canLoadMore = true;
    private FragmentShenQJiLuBinding shenQJiLuBinding;
    private ShenQqingJiAdapter shenQqingJiAdapter;
    /**
     * Null until the first non-empty reply; while it is null each request shows the progress
     * dialog, and later pages are added into it with addAll.
     */
    private List<DataDTO> dataDTOList;

    public ShenQJiLuFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShenQJiLuFragment.
     */
    public static ShenQJiLuFragment newInstance(String param1, String param2) {
        // The strings travel in the arguments Bundle, so they come back when the system re-creates
        // the fragment, and onCreate reads them from there.
        ShenQJiLuFragment fragment = new ShenQJiLuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Type 0 marks the initial load: like a refresh it starts from page 0, and an empty reply
        // adds no footer.
        getRebate_order(true, 0);
    }

    @NonNull
    @Override
    protected FragmentShenQJiLuBinding getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        shenQJiLuBinding = FragmentShenQJiLuBinding.inflate(inflater, container, false);
        setAdapter();
        shenQJiLuBinding.refreshLayout.setEnableAutoLoadMore(true);
        shenQJiLuBinding.refreshLayout.setEnableLoadMore(true);
        shenQJiLuBinding.refreshLayout.setEnableRefresh(true);
        shenQJiLuBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When canLoadMore is false no request is sent, but the load-more animation is
                // still ended below.
                if (canLoadMore) {
                    getRebate_order(false, 1);
                }
                // The loading animation ends after a fixed 1000 ms, whether or not the request has
                // finished.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Paging is turned back on and the end footer removed before reloading page 0, so
                // a list that had reached its end can be paged again.
                canLoadMore = true;
                shenQqingJiAdapter.removeAllFooterView();
                getRebate_order(true, 2);
                refreshLayout.finishRefresh(1000);
            }
        });
        return shenQJiLuBinding;
    }

    /**
     * clear resets page to 0, so the reply replaces the list instead of extending it; type 1 means
     * load-more, the only case in which an empty reply adds the footer. Example: after two
     * non-empty pages, page is 2, so a load-more asks for page 2; if that comes back empty the
     * footer is added, canLoadMore turns false and page stays 2.
     */
    private void getRebate_order(boolean clear, int type) {
        CYProgressDialog dialog = null;
        if (dataDTOList == null) {
            dialog = CYProgressDialog.show(getActivity());
        }
        // The anonymous observer needs an effectively final reference, and it is null when no
        // dialog was opened.
        final CYProgressDialog finalDialog = dialog;
        if (clear) {
            page = 0;
        }
        DataLoader.getInstance().getRebate_order(page)
                .subscribe(new BlockingBaseObserver<ShenQJiLuRespon>() {
                    @Override
                    public void onNext(ShenQJiLuRespon o) {
                        if (finalDialog != null) {
                            finalDialog.cancel();
                        }
                        // Any exception thrown while handling the reply is caught and ignored, and
                        // page and the list stay as they were.
                        try {
                            if (o.getData().size() > 0) {
                                if (page == 0) {
                                    // The first page's list becomes dataDTOList, and later pages
                                    // are added to it with addAll.
                                    dataDTOList = o.getData();
                                    shenQqingJiAdapter.setList(dataDTOList);
                                    shenQqingJiAdapter.notifyDataSetChanged();
                                } else {
                                    dataDTOList.addAll(o.getData());
                                    shenQqingJiAdapter.setList(dataDTOList);
                                    shenQqingJiAdapter.notifyDataSetChanged();
                                }
                                // page moves only on a non-empty reply, so an empty one leaves the
                                // next load-more asking for the same page.
                                page += 1;
                            } else {
                                if (type == 1) {
                                    View zanwugengduo = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
                                    shenQqingJiAdapter.addFooterView(zanwugengduo);
                                    canLoadMore = false;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (finalDialog != null) {
                            finalDialog.cancel();
                        }
                    }
                });
    }

    private void setAdapter() {
        // Built with dataDTOList as it is at that moment, which is null until a reply has come in;
        // onNext later hands the list over through setList.
        shenQqingJiAdapter = new ShenQqingJiAdapter(getActivity(), dataDTOList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        shenQJiLuBinding.recAct.setLayoutManager(linearLayoutManager);
        shenQJiLuBinding.recAct.setAdapter(shenQqingJiAdapter);
    }
}
