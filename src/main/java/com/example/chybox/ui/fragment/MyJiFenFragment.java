/*
 * Shows a paged list of points records for one type taken from the fragment arguments, with
 * pull-to-refresh and load-more from a SmartRefresh layout. requestData is the only loader. It
 * resets page to 0 for a refresh and asks OtherDataLoader for 20 records at the current page. On a
 * code-1 reply it replaces the list (page 0) or appends to it, then advances page. hasMore turns
 * false once load-more gets an empty page, and load-more then only stops its spinner until a
 * refresh resets it. The isFooter argument tells the callback which indicator to finish: 1
 * load-more, 2 refresh, 0 the first load.
 */
package com.example.chybox.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.home.MyPointsDetailAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentJiFenBinding;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.PointsDetailRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class MyJiFenFragment extends BaseFragment<FragmentJiFenBinding> {


    /**
     * Argument key for the points type, written by newInstance and read in onCreate.
     */
    private static final String ARG_PARAM1 = "type";
    private String type;

    private String mParam1;
    private FragmentJiFenBinding binding;
    private List<PointsDetailRespon> dataDTOList;
    private MyPointsDetailAdapter adapter;
    /**
     * Index of the next page to request; it advances only after a code-1 reply.
     */
    private int page = 0;
    private boolean hasMore = true;

    /**
     * The type is stored in the arguments Bundle so it is available again in onCreate when the
     * fragment is recreated.
     */
    public static MyJiFenFragment newInstance(String type) {
        MyJiFenFragment fragment = new MyJiFenFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            // The first load starts here with no refresh layout (isFooter 0) and runs only when
            // arguments exist.
            requestData(true,0,null);

        }
    }

    @Override
    protected FragmentJiFenBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentJiFenBinding.inflate(inflater, parent, false);

        // dataDTOList can still be null here; the list reaches the adapter in onNext through
        // setNewInstance.
        adapter = new MyPointsDetailAdapter(getActivity(), dataDTOList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recView.setLayoutManager(manager);
        binding.recView.setAdapter(adapter);

        binding.refreshView.setEnableAutoLoadMore(true);
        binding.refreshView.setEnableLoadMore(true);
        binding.refreshView.setEnableRefresh(true);
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once an empty page has been received, load-more does not request again and
                // only finishes the footer spinner.
                if (hasMore == true) {
                    requestData(false, 1, refreshLayout);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads from page 0 and finishes the header indicator.
                requestData(true, 2, refreshLayout);

            }
        });
        return binding;
    }

    private void requestData(boolean isFrist, int isFooter, RefreshLayout refreshLayout) {
        // The progress dialog appears only while no list has been received; later loads rely on
        // the refresh indicators instead.
        final CYProgressDialog progressDialog = dataDTOList == null ? CYProgressDialog.show(getActivity()) : null;
        //刷新获取第一页
        if (isFrist) {
            page = 0;
        }
        OtherDataLoader
                .getInstance()
                .pointsDetail(type, page, 20)
                .subscribe(new BlockingBaseObserver<BaseListRespon<PointsDetailRespon>>() {
                    @Override
                    public void onNext(BaseListRespon<PointsDetailRespon> dataDTOS) {
                        if (refreshLayout != null) {
                            if (isFooter == 1) {
                                refreshLayout.finishLoadMore();
                            } else if (isFooter == 2) {
                                refreshLayout.finishRefresh();
                            }
                        }
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        if (dataDTOS.getCode()==1){
                            // page is still the requested index here; 0 means a refresh or first
                            // load, so the list is replaced, the end footer removed and hasMore
                            // re-enabled.
                            if (page == 0){
                                hasMore = true;
                                adapter.removeAllFooterView();
                                dataDTOList=dataDTOS.getData();
                                adapter.setNewInstance(dataDTOList);
                                adapter.notifyDataSetChanged();
                            }else {
                                // A later page is appended to the same list object, which is then
                                // handed to the adapter again.
                                dataDTOList.addAll(dataDTOS.getData());
                                adapter.setList(dataDTOList);
                                adapter.notifyDataSetChanged();
                            }
                            // E.g. the first load requests page 0 and sets page to 1, so the next
                            // load-more requests page 1; an empty page advances page as well.
                            page++;

                            //当前页面数据的多少来选择是否显示无数据
                            binding.txNoData.setVisibility(dataDTOList.size()==0? View.VISIBLE:View.INVISIBLE);

                            // an empty page while loading more means the end of the list
                            if (dataDTOS.getData().size() == 0 && isFooter == 1) {
                                // The end footer is added only once, because hasMore false stops
                                // further load-more requests; a refresh removes it through
                                // removeAllFooterView.
                                View view = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
                                adapter.addFooterView(view);
                                hasMore = false;
                            }
                        }else {
                            // On another code the list and page stay unchanged, so the next
                            // load-more asks for the same page again.
                            ToastUtils.showLong(dataDTOS.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refreshLayout != null) {
                            if (isFooter == 1) {
                                refreshLayout.finishLoadMore();
                            } else if (isFooter == 2) {
                                refreshLayout.finishRefresh();
                            }
                        }
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        // On error page and list also stay unchanged, and the exception message is
                        // shown as a toast.
                        ToastUtils.showLong(e.getMessage());
                    }
                });

    }

}
