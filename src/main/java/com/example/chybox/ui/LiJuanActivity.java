/*
 * Shows a searchable, paged list of coupons and lets the user claim one. A search submission or
 * pull-to-refresh restarts at page 0 with a title filter. That filter is remembered in
 * currentTitle, so load-more keeps fetching the same filtered list. getLiJuan replaces the list
 * for page 0 and appends for later pages. A claim passes a login check before the claim request is
 * sent, and a successful claim disables that row's button.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.chybox.adapter.welfare.LiJuanAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityLiJuanBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.LiJuan.DataDTO;
import com.example.chybox.respon.LiJuan.LiJuanRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

public class LiJuanActivity extends BaseActivity<ActivityLiJuanBinding> {


    private List<DataDTO> dataDTOList = new ArrayList<>();
    private int page = 0;
    private boolean hasMore = true;
    /**
     * Title filter of the list on screen; only a refresh-type load sets it, and load-more reuses
     * it.
     */
    private String currentTitle = "";
    private LiJuanAdapter liJuanAdapter;

    @Override
    protected ActivityLiJuanBinding getBinding() {
        // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return ActivityLiJuanBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        setSearchView();
        // The first load uses an empty title, which gives the unfiltered list.
        getLiJuan(true,0,"");
    }

    @Override
    protected void initController() {
        setAdapter();

        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(hasMore) {
                    // Load more continues with the title of the current list; refresh sends an
                    // empty title and returns to the unfiltered list.
                    getLiJuan(false,1,currentTitle);
                }
                refreshLayout.finishLoadMore(1000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getLiJuan(true,2,"");
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void setSearchView(){
        // R in this file is the adapter library's resource class. This line finds the SearchView's
        // inner search plate, and the app's own resources elsewhere are named with the full
        // com.example.chybox.R.
        View textView = binding.searchView.findViewById(R.id.search_plate);
        if (textView != null) {
            // Colour 0 is fully transparent, which clears the plate's background.
            textView.setBackgroundColor(0);
        }
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting a query starts a new filtered list from page 0; typing alone sends
                // nothing.
                getLiJuan(true,0,newText);
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void getLiJuan(boolean refresh, int isFooter,String title) {
        CYProgressDialog finalDialog = null;
        if(dataDTOList == null){
            finalDialog = CYProgressDialog.show(this);
        }
        if(refresh){
            page = 0;
            currentTitle = title;
            hasMore = true;
            // The null check lets this run before setAdapter has created the adapter.
            if(liJuanAdapter != null) liJuanAdapter.removeAllFooterView();
        }
        CYProgressDialog finalDialog1 = finalDialog;
        // The page number is sent as a string, for example "2" for the third page.
        DataLoader.getInstance().getLiJuan(title,page+"").subscribe(new BlockingBaseObserver<LiJuanRespon>() {
            @Override
            public void onNext(LiJuanRespon respon) {
                if(finalDialog1 != null) finalDialog1.cancel();
                try {
                    if(respon.getData().size()>0){
                        // A refresh has reset page, so page 0 means a new query and its rows
                        // replace the list; later pages append.
                        if(page == 0){
                            dataDTOList = respon.getData();
                            liJuanAdapter.setList(dataDTOList);
                            liJuanAdapter.notifyDataSetChanged();
                        }else{
                            dataDTOList.addAll(respon.getData());
                            liJuanAdapter.setList(dataDTOList);
                            liJuanAdapter.notifyDataSetChanged();
                        }
                        page++;
                    }else {
                        // An empty first page clears the list, so a search with no matches shows
                        // no stale rows. An empty load-more page adds the bottom footer and sets
                        // hasMore to false, which stops onLoadMore from sending requests.
                        if(page == 0){
                            dataDTOList = new ArrayList<>();
                            liJuanAdapter.setList(dataDTOList);
                            liJuanAdapter.notifyDataSetChanged();
                        }
                        if(isFooter == 1){
                            View foot = getLayoutInflater().inflate(com.example.chybox.R.layout.get_to_bottom, null);
                            liJuanAdapter.addFooterView(foot);
                            hasMore = false;
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    private void setAdapter() {
        liJuanAdapter = new LiJuanAdapter(this,dataDTOList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        liJuanAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Rows are read from the adapter at click time, so position indexes the list
                // currently shown.
                List<DataDTO> data = adapter.getData();
                // findViewById also matches the view itself, so when the click comes from the
                // copy_tx button, this is that button, updated after a successful claim.
                TextView textView = view.findViewById(com.example.chybox.R.id.copy_tx);
                if (view.getId() == com.example.chybox.R.id.copy_tx) {
                        // The claim request is sent only after checkLogin reports a logged-in
                        // user.
                        BoxManager.getInstance().checkLogin(LiJuanActivity.this, new BoxManager.BoxLoginInterface() {
                            @Override
                            public void userDidLogin() {
                                DataLoader.getInstance().receiveLJ(data.get(position).getId()).subscribe(new BlockingBaseObserver<BaseObjectRespon>() {
                                    @Override
                                    public void onNext(BaseObjectRespon respon) {
                                        // Code 0 marks success: the button becomes a disabled
                                        // "已领取" label with the claimed background. The server
                                        // message is shown in either case.
                                        if(respon.getCode()==0){
                                            textView.setText("已领取");
                                            textView.setEnabled(false);
                                            textView.setBackgroundResource(com.example.chybox.R.drawable.rectangle_bag_yes);
                                        }
                                        ToastUtils.showLong(respon.getMessage());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils.showLong(com.example.chybox.R.string.json_failure);
                                    }
                                });
                            }
                        });
                }
            }
        });
        binding.recAct.setLayoutManager(layoutManager);
        binding.recAct.setAdapter(liJuanAdapter);
    }
}
