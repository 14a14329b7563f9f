/*
 * Shows one paged list of games fetched with the "pay" value from the launching intent, under the
 * title passed alongside it. StartAct packs both extras, initView reads them, and initController
 * makes the first request, attaches the adapter and wires pull-to-refresh and load-more. Every
 * fetch goes through getShouyou, which shares the page counter, the hasMore flag and dataDTOList
 * with the listeners: page 0 replaces the list, later pages append to it, and an empty load-more
 * page adds an end footer and stops further paging. Tapping a row opens GameDetails, and tapping a
 * row's child view toggles a favourite after a login check.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.game.GameItemAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityTopListBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.ShouCang.ShouCang;
import com.example.chybox.respon.ShouYou.DataDTO;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class TopListAct extends BaseActivity<ActivityTopListBinding> {

    /**
     * Cleared only by an empty load-more response; onLoadMore skips requests while it is false,
     * and onRefresh sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Next page to request; after each successful response it becomes the requested page plus one,
     * so after a refresh loads page 0 the next load-more asks for page 1.
     */
    private int page = 0;
    private static final String PAY = "pay";
    private static final String TITLE = "title";

    /**
     * Null until the first non-empty page arrives; getShouyou also checks it to decide whether to
     * show the loading dialog, and the row click listener reads the tapped game id from it.
     */
    private List<DataDTO> dataDTOList;
    private GameItemAdapter gameItemAdapter;
    private String intentPay;

    /**
     * pay selects the list that getShouyou requests, and title becomes the title bar text.
     */
    public static void StartAct(Context context,String pay,String title) {
        Intent act = new Intent(context, TopListAct.class);
        act.putExtra(PAY,pay);
        act.putExtra(TITLE,title);
        context.startActivity(act);
    }

    @Override
    protected ActivityTopListBinding getBinding() {
        return ActivityTopListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        binding.titleBar.getTitleBarTitle().setText(getIntent().getStringExtra(TITLE));
        // getShouyou sends this value with every request.
        intentPay = getIntent().getStringExtra(PAY);
    }

    @Override
    protected void initController() {
        // First load asks for page 0; the flag 0 means an empty result adds no footer.
        getShouyou(true,0);
        setAdapter();

        binding.refreshLayout.setEnableAutoLoadMore(true);
        //是否启⽤上拉加载功能
        binding.refreshLayout.setEnableLoadMore(true);
        //是否启⽤下拉刷新功能
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (hasMore) {
                    // The flag 1 is the only value for which an empty result adds the end footer
                    // and clears hasMore.
                    getShouyou(false,1);
                }
                // 表示加载更多完成
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    hasMore = true;
                    // Drops the end footer left by an exhausted load-more so it does not stay
                    // under the reloaded first page.
                    gameItemAdapter.removeAllFooterView();
                    // Reloads page 0, which replaces the list instead of appending to it.
                    getShouyou(true,2);
                refreshLayout.finishRefresh(1000); // 延迟1秒结束刷新
            }
        });
    }

    private void setAdapter() {
        // dataDTOList may still be null here; getShouyou later hands the loaded list over through
        // setList.
        gameItemAdapter = new GameItemAdapter(TopListAct.this, R.layout.item_youxi, dataDTOList);
        gameItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(TopListAct.this, GameDetails.class);
                // The game id is passed to GameDetails as a string extra named gid.
                intent.putExtra("gid", "" + dataDTOList.get(position).getId());
                startActivity(intent);
            }
        });

        gameItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The favourite request is sent only when checkLogin calls userDidLogin.
                BoxManager.getInstance().checkLogin(TopListAct.this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        List<DataDTO> data = adapter.getData();
                        ImageView img = view.findViewById(R.id.shouC_youXi);
                        // Sends the tapped game's id; a response status of 1 sets the yxjsxxtb
                        // image and any other status sets yxywsctb, on the ImageView found from
                        // the clicked child view.
                        DataLoader.getInstance().putShouCang(data.get(position).getId()+"").subscribe(new BlockingBaseObserver<ShouCang>() {
                            @Override
                            public void onNext(@NonNull ShouCang shouCang) {
                                if (shouCang.getData().getStatus()==1) {
                                    Bitmap bitmapYellow = ((BitmapDrawable) getResources().getDrawable(R.mipmap.yxjsxxtb)).getBitmap();
                                    img.setImageBitmap(bitmapYellow);
                                }else {
                                    Bitmap bitmapYellow = ((BitmapDrawable) getResources().getDrawable(R.drawable.yxywsctb)).getBitmap();
                                    img.setImageBitmap(bitmapYellow);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }
                        });
                    }
                });
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recAct.setLayoutManager(layoutManager);
        binding.recAct.setAdapter(gameItemAdapter);
    }


    private void getShouyou(boolean isOne,int isFooter) {
        // The loading dialog is only shown while nothing has been loaded yet
        CYProgressDialog finalDialog = dataDTOList == null ? CYProgressDialog.show(this) : null;
        // A first load or refresh (isOne true) always asks for page 0, and load-more asks for the
        // stored page; for example, after pages 0 and 1 succeed, page is 2, so the next load-more
        // requests page 2.
        int finalRequestPage = isOne ? 0 : page;
        DataLoader.getInstance().getShouYou(intentPay, finalRequestPage).subscribe(new BlockingBaseObserver<ShouYou>() {
            @Override
            public void onNext(@NonNull ShouYou shouYou) {
                if (finalDialog != null) {
                    finalDialog.cancel();
                }
                if (shouYou.getCode() == 1) {
                    page = finalRequestPage + 1;
                    int size = shouYou.getData().size();
                    if (size > 0) {
                        // Page 0 replaces the whole list, so a refresh discards pages appended
                        // earlier; any later page is appended to the existing list.
                        if (finalRequestPage == 0) {
                            dataDTOList = shouYou.getData();
                            gameItemAdapter.setList(dataDTOList);
                            gameItemAdapter.notifyDataSetChanged();
                        } else {
                            dataDTOList.addAll(shouYou.getData());
                            gameItemAdapter.setList(dataDTOList);
                            gameItemAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Empty pages from the first load (flag 0) or a refresh (flag 2) leave
                        // hasMore and the footer unchanged.
                        if (isFooter==1){
                            View view = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
                            gameItemAdapter.addFooterView(view);
                            // After this, onLoadMore stops requesting until a refresh sets hasMore
                            // back to true and removes the footer.
                            hasMore = false;
                        }
                    }
                    // The empty view shows when nothing has loaded, for example when the first
                    // load returned no rows and dataDTOList is still null.
                    binding.empty.setVisibility(dataDTOList == null || dataDTOList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    // A code other than 1 shows the server message and leaves page, list and
                    // hasMore untouched, so the same page is requested next time.
                    ToastUtils.showLong(shouYou.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (finalDialog != null) {
                    finalDialog.cancel();
                }
                // Failures also leave page unchanged, so a later load-more retries the same page.
                ToastUtils.showLong(R.string.json_failure);
            }
        });

    }
}
