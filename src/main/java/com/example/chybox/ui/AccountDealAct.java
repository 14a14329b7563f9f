/*
 * Activity that shows a filterable, paged list of account listings and links to related trade
 * screens. initController starts the first load and wires the list and the refresh layout.
 * getAccountList reads the filter view's state, maps it to request codes, fetches 20 items per
 * page through DataLoader, and either replaces or appends the list. Filter changes go to
 * filterValueChange, which clears the list, relabels the filter bar and reloads from page 0. The
 * fields page, hasMore and requestSeq are shared by every load path.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.home.AccountAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityAccountDealBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.accountList.AccountList;
import com.example.chybox.respon.accountList.DataDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.AccountFilterView;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class AccountDealAct extends BaseActivity<ActivityAccountDealBinding> implements View.OnClickListener, AccountFilterView.AccountFilterListence {
    /**
     * Null means nothing is loaded yet, and getAccountList shows the loading indicator only in
     * that state. The same list backs the adapter and the item-click lookup.
     */
    private List<DataDTO> dataDTOList;
    private AccountAdapter accountAdapter;
    /**
     * Next page index to request. It resets to 0 on every refresh-style load and increases only
     * after a successful non-empty page, so page == 0 in onNext means "replace".
     */
    private int page = 0;
    /**
     * Cleared only when a load-more returns an empty page, and set back to true by any
     * refresh-style load.
     */
    private boolean hasMore = true;
    /**
     * Bumped once per request. A response whose captured number no longer matches is dropped. For
     * example, if a filter change sends request 5 while request 4 is in flight, request 4's result
     * is ignored.
     */
    private int requestSeq = 0;
    private static int animationDuration = 250;
    private View footerView;

    @Override
    protected ActivityAccountDealBinding getBinding() {
        return ActivityAccountDealBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        binding.filterCategory.setOnClickListener(this);
        binding.filterKeyword.setOnClickListener(this);
        binding.filterSort.setOnClickListener(this);
        // Registers this activity as the filter listener, so filterValueChange runs when the
        // filter view reports a change.
        binding.filterView.setListence(this, binding.filterCategoryImage, binding.filterSortImage);
        binding.llDongTai.setOnClickListener(this);
        binding.llMaiHao.setOnClickListener(this);
        binding.llMyJiaoyi.setOnClickListener(this);
        binding.llShouCang.setOnClickListener(this);
        binding.titleBar.getTitleBarRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccountDealAct.this, DealXuzhi.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initController() {
        // Type 0 marks the initial load. dataDTOList is still null at this point, so the loading
        // indicator is shown.
        getAccountList(true, 0);
        accountAdapter = new AccountAdapter(this, dataDTOList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recAct.setLayoutManager(layoutManager);
        binding.recAct.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {

                // The position indexes dataDTOList directly, so it relies on the adapter and this
                // field holding the same list.
                AccountDetails.startAccountDetails(AccountDealAct.this, dataDTOList.get(i).getId());
            }
        });
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // Type codes passed to getAccountList: 1 means load-more and 2 means pull-to-refresh. Only
        // type 1 can mark the list as exhausted.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasMore) {
                    getAccountList(false, 1);
                }
                // Runs even when no request was sent, so the load-more spinner always stops, 1000
                // ms later and regardless of when the response arrives.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAccountList(true, 2);
                refreshLayout.finishRefresh(1000);
            }
        });


    }

    /**
     * isRe restarts paging from page 0. type identifies the caller (0 initial or filter change, 1
     * load-more, 2 refresh).
     */
    private void getAccountList(boolean isRe, int type) {
        if (dataDTOList == null) {
            showLoading();
        }
        if (isRe) {
            page = 0;
            hasMore = true;
        }
        // Sort codes sent to the server: default "0", descending "1", ascending "2". Any other
        // value sends an empty string.
        String order = "0";
        switch (binding.filterView.getSort()) {
            case AccountFilterSortDefault:
                order = "0";
                break;
            case AccountFilterSortDescending:
                order = "1";
                break;
            case AccountFilterSortAscending:
                order = "2";
                break;
            default:
                order = "";
                break;
        }
        // Category codes: Android "2", iOS "1", both "3". Any other value sends an empty string.
        String types = "2";
        switch (binding.filterView.getCategory()) {
            case AccountFilterCategoryAndroid:
                types = "2";
                break;
            case AccountFilterCategoryiOS:
                types = "1";
                break;
            case AccountFilterCategoryBoth:
                types = "3";
                break;
            default:
                types = "";
                break;
        }
        String pricemin = binding.filterView.getMinPrice();
        String pricemax = binding.filterView.getMaxPrice();
        String keyword = binding.filterView.getKeyword();
        // Captured before subscribing so the callback can tell whether a newer request has started
        // since.
        final int seq = ++requestSeq;
        DataLoader.getInstance().getAccountList(page, 20, order, types, pricemin, pricemax, keyword).subscribe(new BlockingBaseObserver<AccountList>() {
            @Override
            public void onNext(AccountList accountList) {
                // Runs before the staleness check, so even an ignored response hides the loading
                // indicator.
                dismissLoading();
                if (seq != requestSeq) {
                    return;
                }
                if (accountList.getCode() == 1) {
                    if (accountList.getData().size() > 0) {
                        // The first page takes the response list as the backing list, and later
                        // pages append to it. For example, a first load of 20 items sets page to
                        // 1, and the next load-more requests page 1 and adds its items.
                        if (page == 0) {
                            dataDTOList = accountList.getData();
                            accountAdapter.setList(dataDTOList);
                            accountAdapter.notifyDataSetChanged();
                        } else {
                            dataDTOList.addAll(accountList.getData());
                            accountAdapter.setList(dataDTOList);
                            accountAdapter.notifyDataSetChanged();
                        }
                        page++;
                    } else {
                        // An empty page while loading more means the list is exhausted
                        if (type == 1) {
                            hasMore = false;
                        }
                    }
                } else {
                    // A non-1 code shows the server message and leaves page and the list
                    // unchanged.
                    ToastUtils.showLong(accountList.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors skip the sequence check, so a failure from a superseded request is still
                // shown.
                dismissLoading();
                ToastUtils.showLong(e.getMessage());
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The three filter headers open the matching filter panel. The trade-record and favorites
        // entries go through BoxManager.checkLogin and open their screen only from the
        // userDidLogin callback.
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
                startActivity(new Intent(AccountDealAct.this, DongTai.class));
                break;
            case R.id.ll_mai_hao:
                startActivity(new Intent(AccountDealAct.this, MaihaoAct.class));
                break;
            case R.id.ll_my_jiaoyi:
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(AccountDealAct.this, MyAccountOrderActivity.class));
                    }
                });

                break;
            case R.id.ll_shou_cang:
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(AccountDealAct.this, DealShouCang.class));
                    }
                });
                break;
        }
    }

    @Override
    public void filterValueChange(AccountFilterView filterView) {
        // Clearing the field makes the next getAccountList show the loading indicator, and the
        // adapter is emptied so old results are not shown under new filters.
        dataDTOList = null;
        accountAdapter.setNewInstance(null);

        // Label for the category header, following the same three category cases used for the
        // request codes.
        String filterCategoryText = "";
        switch (filterView.getCategory()) {
            case AccountFilterCategoryBoth:
                filterCategoryText = "全部分类";
                break;
            case AccountFilterCategoryAndroid:
                filterCategoryText = "android";
                break;
            case AccountFilterCategoryiOS:
                filterCategoryText = "iOS";
                break;
            default:
                filterCategoryText = "";
                break;
        }
        binding.filterCategoryText.setText(filterCategoryText);

        // Builds the keyword header text from the keyword and price range. For example, keyword
        // "abc" with min "10" and no max gives "abc, 10元以上". Min "10" with max "50" gives
        // "10元-50元", and max "50" alone gives "50元以下".
        String filterKeywordText = "";
        if (!filterView.getKeyword().isEmpty()) {
            filterKeywordText += filterView.getKeyword();
        }
        if (filterView.getMinPrice().isEmpty()) {
            if (!filterView.getMaxPrice().isEmpty()) {
                if (!filterView.getKeyword().isEmpty()) {
                    filterKeywordText += ", ";
                }
                filterKeywordText += filterView.getMaxPrice() + "元以下";
            }
        } else {
            if (!filterView.getKeyword().isEmpty()) {
                filterKeywordText += ", ";
            }
            if (filterView.getMaxPrice().isEmpty()) {
                filterKeywordText += filterView.getMinPrice() + "元以上";
            } else {
                filterKeywordText += filterView.getMinPrice() + "元-" + filterView.getMaxPrice() + "元";
            }
        }

        // With no keyword and no price bounds, the header falls back to "筛选".
        if (filterKeywordText.isEmpty()) {
            filterKeywordText = "筛选";
        }
        binding.filterKeywordText.setText(filterKeywordText);

        // Sort header label. A sort value outside the three cases leaves the text empty.
        String filterSortText = "";
        switch (filterView.getSort()) {
            case AccountFilterSortDefault:
                filterSortText = "排序";
                break;
            case AccountFilterSortDescending:
                filterSortText = "价格降序";
                break;
            case AccountFilterSortAscending:
                filterSortText = "价格升序";
                break;
        }
        binding.filterSortText.setText(filterSortText);

        // Reloads from page 0 with type 0, so an empty result does not mark the list exhausted.
        getAccountList(true, 0);
    }
}
