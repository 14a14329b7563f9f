/*
 * Lists shop items in a two-column grid with pull-to-refresh and paged load-more, and shows the
 * user's points balance. Two tabs set type (0 or 1), which is sent with every list request, and
 * switching tabs clears the list and reloads from page 0. getShopList shares page, hasMore and
 * dataDTOList with the refresh listener and the tab handlers. A null dataDTOList is what makes it
 * show a loading dialog. Tapping an item opens ShopDetails, and the exchange button, records and
 * points-detail screens are gated behind checkLogin.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.home.ShopAdapter;
import com.example.chybox.animations.AnimationsManager;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityShopMallBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.shopList.DataDTO;
import com.example.chybox.respon.shopList.ShopList;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class ShopMall extends BaseActivity<ActivityShopMallBinding> implements View.OnClickListener {

    /**
     * The list currently given to the adapter. It is null before the first successful page and
     * right after a tab switch.
     */
    private List<DataDTO> dataDTOList;
    private ShopAdapter shopAdapter;

    /**
     * Index of the next page to request. It is reset to 0 by a refresh and advanced only when a
     * non-empty page arrives.
     */
    private int page = 0;
    /**
     * 0 selects the txXuNi tab and 1 the txShiWu tab. It starts at 0, matching the first request.
     */
    private Integer type = 0;
    /**
     * Cleared when a load-more returns an empty page, and set back to true by any refresh. While
     * false, load-more sends no request.
     */
    private boolean hasMore = true;
    private View footerView;


    @Override
    protected ActivityShopMallBinding getBinding() {
        return ActivityShopMallBinding.inflate(LayoutInflater.from(this));
        //绑定binding
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
        //传入CustomTitleBar，绑定的布局里必须要有这个titlebar
    }

    @Override
    protected void initView() {
        footerView = getLayoutInflater().inflate(R.layout.get_to_bottom, null);

        //初始化控件setOnClickListener事件等
        binding.txMyJiFenReload.setOnClickListener(this);
        binding.txShiWu.setOnClickListener(this);
        binding.txXuNi.setOnClickListener(this);
        binding.jiFenDetail.setOnClickListener(this);
        binding.convertJiLu.setOnClickListener(this);

        binding.titleBar.getTitleBarRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShopMall.this, ShuoMingAct.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initController() {
        // 加载网络数据

        getShopList(true, 0);

        // The adapter starts with the still-null list; the first non-empty page replaces it
        // through setNewInstance.
        shopAdapter = new ShopAdapter(this, dataDTOList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recAct.setLayoutManager(gridLayoutManager);
        binding.recAct.setAdapter(shopAdapter);

        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the adapter's current data, so position indexes the list last passed
                // to setNewInstance or setList.
                DataDTO dataDTO = (DataDTO) adapter.getData().get(position);
                Intent i = new Intent(ShopMall.this, ShopDetails.class);
                // The id is sent as a string, because ShopDetails reads it with getStringExtra.
                i.putExtra("goods_id", "" + dataDTO.getGoods_id());
                startActivity(i);
            }
        });

        shopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.duiHuan) {
                    BoxManager.getInstance().checkLogin(ShopMall.this, new BoxManager.BoxLoginInterface() {
                        @Override
                        public void userDidLogin() {
                            // The item is looked up inside the callback, once checkLogin has
                            // handed control to userDidLogin.
                            DataDTO dataDTO = (DataDTO) adapter.getData().get(position);
                            // Passes the list thumbnail, while ShopDetails passes the full image
                            // for the same argument.
                            DuiHuanAct.startDuiHuan(ShopMall.this, String.valueOf(dataDTO.getGoods_id()), dataDTO.getGoods_thumb(), dataDTO.getGoods_name(), dataDTO.getMarket_price(), "1");
                        }
                    });
                }
            }
        });

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When hasMore is false no request is sent, but finishLoadMore still runs so the
                // footer indicator stops.
                if (hasMore) getShopList(false, 1);
                // Ends the load-more indicator after 1000 ms, whether or not the request has
                // returned.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh passes isFooter 0, so an empty first page never turns off load-more.
                getShopList(true, 0);
                refreshLayout.finishRefresh(1000);
            }
        });
        // Shows the cached balance at once with two decimals, for example 12.5 as "12.50", before
        // reloadPoints fetches a fresh value.
        if (BoxManager.getUserInfo() != null) {
            binding.txMyJiFen.setText(String.format("%.02f", BoxManager.getUserInfo().getUser_detail().getFloat("points")));
        }
        reloadPoints();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The balance is fetched again each time the screen returns to the foreground.
        reloadPoints();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.convert_jiLu:
                BoxManager.getInstance().checkLogin(ShopMall.this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent convertIntent = new Intent(ShopMall.this, ConvertAct.class);
                        startActivity(convertIntent);
                    }
                });
                break;
            case R.id.jiFen_detail: {
                BoxManager.getInstance().checkLogin(ShopMall.this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent JiFenIntent = new Intent(ShopMall.this, MyJiFenAct.class);
                        startActivity(JiFenIntent);
                    }
                });
                break;
            }
            case R.id.tx_shiWu: {
                // Tapping the tab that is already selected does nothing, so no duplicate request
                // is sent.
                if (type != 1) {
                    type = 1;
                    binding.txXuNi.setTextColor(getResources().getColor(R.color.shop_not));
                    binding.txShiWu.setTextColor(getResources().getColor(R.color.shop_selected));
                    // As with the other tab, the list is cleared, so old items are not shown
                    // under this tab and getShopList shows the loading dialog.
                    dataDTOList = null;
                    shopAdapter.setNewInstance(dataDTOList);
                    shopAdapter.notifyDataSetChanged();
                    getShopList(true, 0);
                }
                break;
            }
            case R.id.tx_xuNi: {
                if (type != 0) {
                    type = 0;
                    binding.txXuNi.setTextColor(getResources().getColor(R.color.shop_selected));
                    binding.txShiWu.setTextColor(getResources().getColor(R.color.shop_not));
                    // Same reset as the other tab, with the colours swapped.
                    dataDTOList = null;
                    shopAdapter.setNewInstance(null);
                    shopAdapter.notifyDataSetChanged();
                    getShopList(true, 0);
                }
                break;
            }
            // Lets the user refetch the balance by hand; the icon spins while the request runs.
            case R.id.tx_my_ji_fen_reload: {
                reloadPoints();
                break;
            }
        }
    }

    /**
     * isRefresh restarts from page 0 and re-enables paging. isFooter 1 marks a load-more, the only
     * case where an empty page sets hasMore to false. Pages hold 20 items and are requested for
     * the current type.
     */
    private void getShopList(boolean isRefresh, int isFooter) {
        CYProgressDialog loadingDialog = null;
        // The blocking dialog appears only when there is no list yet, such as on first load or
        // after a tab switch. Later refreshes rely on the pull indicator.
        if (dataDTOList == null) {
            loadingDialog = CYProgressDialog.show(this);
        }

        if (isRefresh) {
            page = 0;
            hasMore = true;
        }
        // An effectively final copy is needed so the anonymous observer can capture the dialog.
        CYProgressDialog finalLoadingDialog = loadingDialog;
        DataLoader.getInstance().getShopList(type, page, 20).subscribe(new BlockingBaseObserver<ShopList>() {
            @Override
            public void onNext(ShopList shopList) {
                if (finalLoadingDialog != null) {
                    finalLoadingDialog.cancel();
                }
                if (shopList.getCode() == 1) {
                    // Every successful list response also carries the points balance, so the
                    // header is updated here too.
                    binding.txMyJiFen.setText(String.format("%.02f", shopList.getMeta().getPoints()));
                    if (shopList.getData().size() > 0) {

                        // Page 0 replaces the list and later pages append to it. For example, a
                        // refresh receives 20 items and page becomes 1; a load-more then adds 20
                        // more for 40 items, and page becomes 2.
                        if (page == 0) {
                            dataDTOList = shopList.getData();
                            shopAdapter.setNewInstance(dataDTOList);
                            shopAdapter.notifyDataSetChanged();
                        } else {
                            dataDTOList.addAll(shopList.getData());
                            shopAdapter.setList(dataDTOList);
                            shopAdapter.notifyDataSetChanged();
                        }
                        // page advances only after items were received, so an empty response
                        // leaves the same page to be requested again.
                        page = page + 1;
                    } else {
                        if (isFooter == 1) {
                            // 没有更多数据，停止加载更多
                            hasMore = false;
                        }
                    }
                } else {
                    ToastUtils.showLong(shopList.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (finalLoadingDialog != null) {
                    finalLoadingDialog.cancel();
                }
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Runs only when a token exists. The reload icon is shown and spun, then stopped on both
     * success and failure, and only success writes the new balance.
     */
    private void reloadPoints() {
        String token = BoxManager.getInstance().getToken();

        if (token != null) {
            binding.txMyJiFenReload.setVisibility(View.VISIBLE);
            AnimationsManager.startRotate(binding.txMyJiFenReload);

            BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
                @Override
                public void success(BoxUserInfo userInfo) {
                    AnimationsManager.stopAnimation(binding.txMyJiFenReload);

                    // The balance is read as a double from user_detail and shown with two
                    // decimals.
                    Double points = userInfo.getUser_detail().getDouble("points");
                    binding.txMyJiFen.setText(String.format("%.02f", points));
                }

                @Override
                public void failure(String message) {
                    AnimationsManager.stopAnimation(binding.txMyJiFenReload);

                }
            });
        }
    }
}
