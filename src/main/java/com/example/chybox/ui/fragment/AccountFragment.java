/*
 * Shows a paged, pull-to-refresh list of accounts in a RecyclerView, fetching 20 records per
 * request through DataLoader.getAccountList with every filter string empty. getBinding builds the
 * views, starts the first load and wires the refresh callbacks. Those callbacks all go through
 * getAccountList, which shares the page counter, the hasMore flag, the list and the footer view
 * with them. The isFooterView argument identifies the caller: 0 for the first load, 1 for
 * load-more and 2 for refresh, and only 1 can add the end-of-list footer.
 */
package com.example.chybox.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.home.AccountAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentAccountBinding;
import com.example.chybox.respon.accountList.AccountList;
import com.example.chybox.respon.accountList.DataDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class AccountFragment extends BaseFragment<FragmentAccountBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentAccountBinding accountBinding;
    private List<DataDTO> dataDTOList;
    private AccountAdapter accountAdapter;
    /**
     * Index of the next page to request; any clearing load resets it to 0, and only a non-empty
     * response advances it.
     */
    private int page = 0;
    /**
     * Gate for load-more: an empty load-more reply clears it and pull-to-refresh sets it again.
     */
    private boolean hasMore = true;
    /**
     * End-of-list view inflated once, so addFooterView and removeFooterView act on the same
     * instance.
     */
    private View footerView;
    public static AccountFragment newInstance(String param1, String param2) {
        AccountFragment fragment = new AccountFragment();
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
    }

    @Override
    protected FragmentAccountBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        footerView = getLayoutInflater().inflate(R.layout.get_to_bottom,null);
        // First load with isFooterView 0: it resets page to 0 and, because dataDTOList is still
        // null, shows the progress dialog; an empty first page adds no footer.
        getAccountList(true,0,"","","","","");
        accountBinding = FragmentAccountBinding.inflate(inflater, container, false);
        accountAdapter = new AccountAdapter(getActivity(),dataDTOList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        accountBinding.recAct.setLayoutManager(linearLayoutManager);
        accountBinding.recAct.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ToastUtils.showLong("列表被点击");
            }
        });
        accountBinding.refreshLayout.setEnableAutoLoadMore(true);
        accountBinding.refreshLayout.setEnableLoadMore(true);
        accountBinding.refreshLayout.setEnableRefresh(true);
        accountBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once an empty page has set hasMore to false, scrolling only closes the load-more
                // spinner. A pull-to-refresh resets the flag.
                if (hasMore) {
                    getAccountList(false,1, "", "", "", "", "");
                }
                // The spinner closes after a 1000 ms delay whether or not a request was sent; the
                // data arrives separately through the observer.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restores the load-more gate and drops the footer before reloading page
                // 0, so a list that had reached its end can grow again.
                hasMore = true;
                accountAdapter.removeFooterView(footerView);
                getAccountList(true,2, "", "", "", "", "");
                refreshLayout.finishRefresh(1000);
            }
        });
        return accountBinding;
    }
    private void getAccountList(boolean isClear, int isFooterView, String nickName, String gameId, String username, String areaId, String chargeLevel) {
        CYProgressDialog progressDialog = null;
        // The progress dialog only appears while no page has been stored yet, so later loads run
        // without it.
        if (dataDTOList == null)
            progressDialog = CYProgressDialog.show(getActivity());
        if (isClear)
            page = 0;
        CYProgressDialog finalProgressDialog = progressDialog;
        DataLoader.getInstance().getAccountList(page, 20, nickName, gameId, username, areaId, chargeLevel)
                .subscribe(new BlockingBaseObserver<AccountList>() {
                    @Override
                    public void onNext(AccountList respon) {
                        if (finalProgressDialog != null)
                            finalProgressDialog.cancel();
                        try {
                            if (respon.getData().size() > 0) {
                                // page is read when the response arrives; 0 means the rows replace
                                // the list, otherwise they are appended to it.
                                if (page == 0) {
                                    dataDTOList = respon.getData();
                                    accountAdapter.setList(dataDTOList);
                                    accountAdapter.notifyDataSetChanged();
                                } else {
                                    dataDTOList.addAll(respon.getData());
                                    accountAdapter.setList(dataDTOList);
                                    accountAdapter.notifyDataSetChanged();
                                }
                                // Example: a first page of 20 rows leaves page at 1; the next
                                // load-more asks for page 1, appends the rows and leaves page at
                                // 2; an empty reply leaves page unchanged.
                                page++;
                            } else {
                                // Only an empty load-more reply marks the end; an empty first load
                                // or refresh leaves the list, the footer and hasMore as they were.
                                if (isFooterView == 1){
                                    accountAdapter.addFooterView(footerView);
                                    hasMore=false;
                                }
                            }
                        }catch (Exception exception){

                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (finalProgressDialog != null)
                            finalProgressDialog.cancel();
                        // Failures close the dialog and show a generic string resource; page and
                        // hasMore stay unchanged, so the next load-more asks for the same page
                        // again.
                        ToastUtils.showLong(R.string.json_failure);
                    }
                });
    }
}
