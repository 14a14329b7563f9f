/*
 * Account trading list with filtering, paging and pull-to-refresh, plus shortcuts to related
 * screens. getAccountList is the only loader. It reads sort, category, price range and keyword
 * from the filter view, requests 20 items for the current page, then replaces or extends
 * dataDTOList. page advances after each non-empty success. The initial setup, the refresh layout
 * and filter changes all call it; initial setup, refresh and filter changes pass isClear so paging
 * restarts at 0. filterValueChange also rewrites the three filter labels and sets the list to
 * null, so the next load shows the loading indicator. Opening your own orders or favourites first
 * goes through BoxManager.checkLogin.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.home.AccountAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentServeBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.accountList.AccountList;
import com.example.chybox.respon.accountList.DataDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.AccountDetails;
import com.example.chybox.ui.DealShouCang;
import com.example.chybox.ui.DealXuzhi;
import com.example.chybox.ui.DongTai;
import com.example.chybox.ui.MaihaoAct;
import com.example.chybox.ui.MyAccountOrderActivity;
import com.example.chybox.view.AccountFilterView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class ServeFragment extends BaseFragment<FragmentServeBinding> implements View.OnClickListener, AccountFilterView.AccountFilterListence {

    private AccountAdapter accountAdapter;
    /**
     * Null before the first non-empty response and again after filterValueChange. getAccountList
     * uses null to decide whether to show the loading indicator. A page-0 result replaces this
     * reference with the response list.
     */
    private List<DataDTO> dataDTOList;
    /**
     * Next page index to request. isClear resets it to 0, and it increases only after a successful
     * response that contains items.
     */
    private int page = 0;
    /**
     * Cleared only when a load-more request returns no items, which stops further load-more
     * requests until isClear resets it.
     */
    private boolean isMoreAvailable = true;
    private static int animationDuration =250;
    @Override
    protected FragmentServeBinding getBinding(LayoutInflater inflater, ViewGroup root) {
        // binding must be assigned before initView and initController, because both read views
        // from it.
        binding = FragmentServeBinding.inflate(inflater, root, false);

        initView();

        initController();

        binding.titleBar.getTitleBarRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getActivity(), DealXuzhi.class);
                startActivity(intent);
            }
        });

        return binding;
    }

    private void initView() {
        binding.filterCategory.setOnClickListener(this);
        binding.filterKeyword.setOnClickListener(this);
        binding.filterSort.setOnClickListener(this);
        // The filter view gets this fragment as its listener, together with the category and sort
        // arrow images.
        binding.filterView.setListence(this, binding.filterCategoryImage, binding.filterSortImage);

        binding.llDongTai.setOnClickListener(this);
        binding.llMaiHao.setOnClickListener(this);
        binding.llMyJiaoyi.setOnClickListener(this);
        binding.llShouCang.setOnClickListener(this);
    }

    private void initController() {
        // Initial load with paging reset. finish 0 marks it as neither load-more nor refresh.
        getAccountList(true, 0);

        accountAdapter = new AccountAdapter(getActivity(), dataDTOList);

        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        binding.recAct.setLayoutManager(manager);
        binding.recAct.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes dataDTOList, which setList gives to the adapter after each
                // load, so the rows and this list stay aligned.
                AccountDetails.startAccountDetails1(getActivity(), dataDTOList.get(position).getId());
            }
        });
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When isMoreAvailable is false nothing is requested, but the footer is still
                // closed by the next line.
                if (isMoreAvailable) {
                    getAccountList(false, 1);
                }
                // The footer closes after a fixed 1000 ms delay rather than when the response
                // arrives.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets paging and reloads from page 0 with the current filters.
                getAccountList(true, 2);
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * finish tells the loader who called: 0 for the initial or filter load, 1 for load-more, 2 for
     * refresh. Only 1 affects isMoreAvailable.
     */
    private void getAccountList(boolean isClear, int finish) {
        if (dataDTOList == null) {
            showLoading();
        }
        if (isClear) {
            page=0;
            isMoreAvailable = true;
        }
        // 默认排序, 降序, 升序
        String sort = "";
        // Maps the sort choice to the request code: default "0", descending "1", ascending "2".
        switch (binding.filterView.getSort()) {
            case AccountFilterSortDefault:
                sort = "0";
                break;
            case AccountFilterSortDescending:
                sort = "1";
                break;
            case AccountFilterSortAscending:
                sort = "2";
                break;
        }
        // 分类
        String cate = "";
        // Maps the category to the request code: both "3", iOS "1", Android "2".
        switch (binding.filterView.getCategory()) {
            case AccountFilterCategoryBoth:
                cate = "3";
                break;
            case AccountFilterCategoryiOS:
                cate = "1";
                break;
            case AccountFilterCategoryAndroid:
                cate = "2";
                break;
        }
        // 起步价格
        String initial_price = binding.filterView.getMinPrice();
        // 封顶价格
        String overhead_price = binding.filterView.getMaxPrice();
        // 搜索关键字
        String keywords = binding.filterView.getKeyword();
        // Trace: after a reset page is 0. If 20 items come back, they replace the list and page
        // becomes 1. The next load-more requests page 1, appends, and page becomes 2. If that
        // request returns no items, page stays 2 and isMoreAvailable turns false.
        DataLoader.getInstance().getAccountList(page, 20, sort, cate, initial_price, overhead_price, keywords).subscribe(new BlockingBaseObserver<AccountList>() {
            @Override
            public void onNext(AccountList respon) {
                dismissLoading();
                // Only code 1 counts as success. Any other code shows the server message and
                // leaves the list and page unchanged.
                if (respon.getCode() == 1) {
                    if (respon.getData().size() > 0) {
                        // Page 0 replaces the list, so a refresh discards the pages loaded before
                        // it. Later pages append to the same list.
                        if (page == 0) {
                            dataDTOList = respon.getData();
                            accountAdapter.setList(dataDTOList);
                            accountAdapter.notifyDataSetChanged();
                        } else {
                            dataDTOList.addAll(respon.getData());
                            accountAdapter.setList(dataDTOList);
                            accountAdapter.notifyDataSetChanged();
                        }
                        page++;
                    } else {
                        // An empty result changes neither the list nor page. Only an empty
                        // load-more marks the end of the data.
                        if (finish == 1) {
                            isMoreAvailable = false;
                        }
                    }
                }
                else {
                    ToastUtils.showLong(respon.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors also dismiss the loading indicator and show the
                // exception message. page stays where it was.
                dismissLoading();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_category:
                binding.filterView.touchFilter(AccountFilterView.AccountFilterTypeCategory);
                break;
            case R.id.filter_keyword:
                binding.filterView.touchFilter(AccountFilterView.AccountFilterTypeKeyword);
                break;
            case R.id.filter_sort:
                binding.filterView.touchFilter(AccountFilterView.AccountFilterTypeSort);
                break;
            case R.id.ll_dong_tai:
                startActivity(new Intent(getActivity(), DongTai.class));
                break;
            case R.id.ll_mai_hao:
                startActivity(new Intent(getActivity(), MaihaoAct.class));
                break;

            case R.id.ll_my_jiaoyi:
                // The orders screen is started only from userDidLogin, so it opens only when
                // BoxManager calls that callback.
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), MyAccountOrderActivity.class));
                    }
                });
                break;
            case R.id.ll_shou_cang:
                // Favourites uses the same login gate as the orders screen.
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), DealShouCang.class));
                    }
                });
                break;
        }
    }

    @Override
    public void filterValueChange(AccountFilterView filterView) {
        // Emptying both the list and the adapter clears the screen, and the null list makes the
        // coming load show the loading indicator.
        dataDTOList = null;
        accountAdapter.setNewInstance(null);
        // 分类
        String cate = "";
        switch (filterView.getCategory()) {
            case AccountFilterCategoryBoth:
                cate = "全部分类";
                break;
            case AccountFilterCategoryAndroid:
                cate = "android";
                break;
            case AccountFilterCategoryiOS:
                cate = "iOS";
                break;
        }
        binding.filterCategoryText.setText(cate);
        // 筛选
        String keyword = "";
        if (!filterView.getKeyword().isEmpty()) {
            keyword = keyword + filterView.getKeyword();
        }
        if (filterView.getMinPrice().isEmpty()) {
            if (!filterView.getMaxPrice().isEmpty()) {
                if (!filterView.getKeyword().isEmpty()) {
                    keyword = keyword + ", ";
                }
                keyword = keyword + filterView.getMaxPrice() + "元以下";
            }
        }
        else {
            if (!filterView.getKeyword().isEmpty()) {
                keyword = keyword + ", ";
            }
            if (filterView.getMaxPrice().isEmpty()) {
                keyword = keyword + filterView.getMinPrice() + "元以上";
            }
            else {
                keyword = keyword + filterView.getMinPrice() + "元-" + filterView.getMaxPrice() + "元";
            }
        }
        // With no keyword and no prices the label falls back to the default "筛选".
        if (keyword.isEmpty()) {
            keyword = "筛选";
        }
        binding.filterKeywordText.setText(keyword);
        // 排序
        String sort = "";
        switch (filterView.getSort()) {
            case AccountFilterSortDefault:
                sort = "排序";
                break;
            case AccountFilterSortDescending:
                sort = "价格降序";
                break;
            case AccountFilterSortAscending:
                sort = "价格升序";
                break;
        }
        binding.filterSortText.setText(sort);
        // Reloads from page 0 with the new filter values, after the labels are updated.
        getAccountList(true, 0);
    }
}
