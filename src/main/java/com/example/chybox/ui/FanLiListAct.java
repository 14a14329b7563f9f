/*
 * Shows a paged list of games from getFanliList and lets the user pick one role of one game to
 * return to the calling screen. getNewShouYou loads pages of 15 into fanliAdapter. Tapping a row
 * fetches that game's roles through getFanliItem, which also caches the game's details in list.
 * Tapping a role looks up its game in that cache, packs role and game fields into the result
 * Intent and finishes with RESULT_OK. Each expanded row copies the role click listener held by
 * fanliItemAdapter, so that listener must be set before any row is expanded.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.NewGameAd.FanliAdapter;
import com.example.chybox.adapter.NewGameAd.FanliItemAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityFanLiListBinding;
import com.example.chybox.respon.fanliDetailed.FanliDetailed;
import com.example.chybox.respon.fanliDetailed.RolesDTO;
import com.example.chybox.respon.shenqingfanli.DataDTO;
import com.example.chybox.respon.shenqingfanli.FanliList;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FanLiListAct extends BaseActivity<ActivityFanLiListBinding> {

    private FanliAdapter fanliAdapter;
    private FanliItemAdapter fanliItemAdapter;
    /**
     * Null until the first successful non-empty page. While it is null, getNewShouYou shows a
     * loading dialog.
     */
    private List<DataDTO> dataDTOS;
    /**
     * Next page to request. After each successful response it is set to the requested page plus
     * one.
     */
    private int page = 0;
    /**
     * Role list from the most recent expansion; each successful expansion replaces it.
     */
    private List<RolesDTO> roles;
    private LinearLayoutManager linearLayoutRoles;
    /**
     * Game details cached by each successful role fetch and searched when a role is picked.
     * Expanding the same row again appends another entry, so one game can appear more than once.
     * Cleared in onDestroy.
     */
    private List<com.example.chybox.respon.fanliDetailed.DataDTO> list = new ArrayList<>();
    private View footerView;

    /**
     * Callback for getFanliItem. onNext receives a non-null role list; onError is used when the
     * response succeeds but carries no roles.
     */
    private interface FanliInter {
        void onNext(List<RolesDTO> listDTOs);

        void onError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        list.clear();
    }

    @Override
    protected ActivityFanLiListBinding getBinding() {
        return ActivityFanLiListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        // Inflated once with no parent and reused as the list footer that is added when a page
        // comes back empty.
        footerView = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
    }

    @Override
    protected void initController() {
        // Built while roles is still null. This adapter is never attached to a view; it only
        // carries the role click listener that each expanded row copies.
        fanliItemAdapter = new FanliItemAdapter(roles);
        // dataDTOS is still null here; rows appear once getNewShouYou calls setList.
        fanliAdapter = new FanliAdapter(FanLiListAct.this, dataDTOS);
        LinearLayoutManager linearLayout = new LinearLayoutManager(FanLiListAct.this);
        binding.recAct.setLayoutManager(linearLayout);
        binding.recAct.setAdapter(fanliAdapter);
        fanliAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List<DataDTO> data = adapter.getData();
                // These views are looked up inside the tapped row, so the toggle only affects that
                // row.
                ImageView imageView = (ImageView) adapter.getViewByPosition(position, R.id.radio_fanli);
                // Each row gets its own role adapter, sharing the role click listener.
                RecyclerView rey = (RecyclerView) adapter.getViewByPosition(position, R.id.item_fanli_rec);
                linearLayoutRoles = new LinearLayoutManager(FanLiListAct.this);
                rey.setLayoutManager(linearLayoutRoles);
                FanliItemAdapter itemAdapter = new FanliItemAdapter(new ArrayList<>());
                itemAdapter.setOnItemClickListener(fanliItemAdapter.getOnItemClickListener());
                rey.setAdapter(itemAdapter);
                TextView textView = (TextView) adapter.getViewByPosition(position, R.id.no_roles);
                // A visible role list means the row is expanded, so it collapses without a
                // request. Otherwise this game's roles are fetched by the row's id, and the row
                // expands on success.
                if (rey.getVisibility() == View.VISIBLE) {
                    rey.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.lbzxscjgxxjttb);
                } else {
                    getFanliItem(data.get(position).getId(), new FanliInter() {
                        @Override
                        public void onNext(List<RolesDTO> listDTOs) {
                            roles = listDTOs;
                            itemAdapter.setList(roles);
                            itemAdapter.notifyDataSetChanged();
                            textView.setVisibility(View.GONE);
                            rey.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.mipmap.lbscxsjttbh);
                        }

                        @Override
                        public void onError() {
                            // When the server returns no roles, the no-roles text replaces the
                            // list, and the arrow still switches to its expanded image.
                            textView.setVisibility(View.VISIBLE);
                            rey.setVisibility(View.GONE);
                            imageView.setImageResource(R.mipmap.lbscxsjttbh);
                        }
                    });
                }
            }
        });

        fanliItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // data is the tapped row's role list, because each row's adapter received this
                // listener.
                List<RolesDTO> data = adapter.getData();
                try {
                    Intent intent = new Intent();
                    // intValue() on a null id or order_money throws. The catch below prints the
                    // error and the screen stays open with no result set.
                    intent.putExtra("id", data.get(position).getId().intValue());
                    intent.putExtra("charid", data.get(position).getCharid());
                    intent.putExtra("role_name", data.get(position).getRole_name());
                    intent.putExtra("level", data.get(position).getLevel());
                    intent.putExtra("order_money", data.get(position).getOrder_money().intValue());
                    intent.putExtra("serverid", data.get(position).getServerid());
                    for (com.example.chybox.respon.fanliDetailed.DataDTO dataDTO : list) {
                        // Each cached game's role list is searched for the chosen role id; if
                        // several games match, the last match wins.
                        for (RolesDTO role : dataDTO.getRoles()) {
                            if (Objects.equals(role.getId(), data.get(position).getId())) {
                                // If no cached game contains the role, the result has no gameName
                                // or gameid.
                                intent.putExtra("gameName", dataDTO.getShouyou().getName());
                                intent.putExtra("gameid", dataDTO.getId());
                            }
                        }
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        // Refresh and load-more only close their indicators after 1000 ms. The list is loaded by
        // the single call at the end of this method.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
            }
        });
        // First load, requesting page 0.
        getNewShouYou(true);
    }

    //获取返利角色信息
    private void getFanliItem(Integer integer, final FanliInter fanliInter) {
        DataLoader.getInstance().getFanliDetailed(integer).subscribe(new BlockingBaseObserver<FanliDetailed>() {
            @Override
            public void onNext(FanliDetailed fanliDetailed) {
                // Only code 1 counts as success. Any other code shows the server message and calls
                // neither callback, so the row stays as it was.
                if (fanliDetailed.getCode() == 1) {
                    List<RolesDTO> list = fanliDetailed.getData().getRoles();
                    if (list != null) {
                        fanliInter.onNext(list);
                        // Cached after the callback runs, so the role click listener can later
                        // find this game by role id.
                        FanLiListAct.this.list.add(fanliDetailed.getData());
                    } else {
                        fanliInter.onError();
                    }
                } else {
                    ToastUtils.showLong(fanliDetailed.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Neither callback runs, so the tapped row is left unchanged.
                ToastUtils.showLong("角色数据获取错误");
            }
        });
    }

    //获取列表
    private void getNewShouYou(boolean isRefresh) {
        CYProgressDialog cyProgressDialog = null;
        // The dialog appears only until the first non-empty page has loaded.
        if (dataDTOS == null) {
            cyProgressDialog = CYProgressDialog.show(this);
        }
        // A refresh always restarts from page 0; otherwise the stored next page is used. Example:
        // after pages 0 and 1 have loaded, page is 2. A load-more then asks for 2, while a refresh
        // asks for 0 and resets page to 1.
        int requestPage = page;
        if (isRefresh) {
            requestPage = 0;
        }

        final CYProgressDialog finalDialog = cyProgressDialog;
        final int finalRequestPage = requestPage;
        DataLoader.getInstance().getFanliList(requestPage, 15).subscribe(new BlockingBaseObserver<FanliList>() {
            @Override
            public void onNext(FanliList fanliList) {
                if (finalDialog != null) {
                    finalDialog.cancel();
                }
                if (fanliList.getCode().intValue() == 1) {
                    // Advanced even when the returned page is empty.
                    page = finalRequestPage + 1;
                    if (fanliList.getData().size() > 0) {
                        // Page 0 replaces the list; later pages are appended to it.
                        if (finalRequestPage == 0) {
                            dataDTOS = fanliList.getData();
                            fanliAdapter.setList(dataDTOS);
                            fanliAdapter.notifyDataSetChanged();
                        } else {
                            dataDTOS.addAll(fanliList.getData());
                            fanliAdapter.setList(dataDTOS);
                            fanliAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // In this branch the page is empty, so the size test always holds.
                        // hasFooterLayout keeps the footer from being added twice.
                        if (fanliList.getData().size() < 15 && !fanliAdapter.hasFooterLayout()) {
                            fanliAdapter.addFooterView(footerView);
                        }
                    }
                    // The empty view shows while no items are loaded. INVISIBLE keeps its layout
                    // space when hidden.
                    binding.empty.setVisibility(dataDTOS != null && dataDTOS.size() != 0 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    ToastUtils.showLong(fanliList.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (finalDialog != null) {
                    finalDialog.cancel();
                }
                ToastUtils.showLong(R.string.json_failure);
            }
        });

    }
}
