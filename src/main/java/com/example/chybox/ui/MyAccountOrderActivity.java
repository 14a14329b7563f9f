/*
 * Shows the user's own account orders in a paged, pull-to-refresh list, where tapping a row opens
 * that order's details and a long press offers deletion. initView builds the adapter over the
 * shared datas list, ties a header pull to reloading page 0 and a footer pull to loading the next
 * page, then starts the first load. requestData fetches 20 rows per page, replaces or extends
 * datas, and advances page. The view holder reads rows from that same list and removes rows from
 * it. Any result Intent from another screen clears the list and reloads from the start.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityMyAccountOrderBinding;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.MyAccountOrderRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class MyAccountOrderActivity extends BaseActivity<ActivityMyAccountOrderBinding> {

    /**
     * Index of the next page a footer pull asks for; it is set to one past the last page that
     * loaded successfully, so a failed request leaves it unchanged.
     */
    int page = 0;

    RefreshRecyclerView.RefreshAdapter<MyAccountOrderViewHolder> adapter;
    /**
     * Rows the adapter shows; null until the first successful load or after onActivityResult
     * clears it, and the adapter counts null as zero items.
     */
    List<MyAccountOrderRespon> datas;

    @Override
    protected ActivityMyAccountOrderBinding getBinding() {
        return ActivityMyAccountOrderBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }
    @Override
    protected void initController() {

    }

    @Override
    protected void initView() {
        // The adapter gets counts, holders and layouts from this listener, which reads datas
        // directly, so every change to datas must be followed by notifyDataSetChanged.
        adapter = new RefreshRecyclerView.RefreshAdapter<MyAccountOrderViewHolder>(new RefreshRecyclerView.RefreshAdapter.AdapterListener<MyAccountOrderViewHolder>() {
            @Override
            public int getViewCount() {
                return datas == null ? 0 : datas.size();
            }

            @Override
            public MyAccountOrderViewHolder onCreateViewHolder(View view, int viewType) {
                return new MyAccountOrderViewHolder(view);
            }

            @Override
            public void onBindViewHolder(MyAccountOrderViewHolder holder, int position) {
                holder.onBindItem(datas.get(position));
            }

            @Override
            public int getViewType(int position) {
                // There is only one row type, so every position maps to the same layout.
                return 0;
            }

            @Override
            public int onGetViewHolderLayout(int viewType) {
                return R.layout.viewholder_my_account_order;
            }
        });


        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // A header pull reloads from page 0, and a footer pull continues from page.
        binding.recycler.setRefreshListener(new RefreshRecyclerView.RefreshListener() {
            @Override
            public void OnRefeshHeader() {
                requestData(true);
            }

            @Override
            public void OnRefeshFooter() {
                requestData(false);
            }
        });
        binding.recycler.setAdapter(adapter);


        // First load: datas is still null and no refresh is running, so this shows the loading
        // dialog.
        requestData(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned Intent triggers a full reload, whatever the request or result code;
        // clearing datas first makes the next response replace the list instead of appending, and
        // lets the loading dialog show again.
        if(data!=null){
            datas = null;
            adapter.notifyDataSetChanged(false);
            requestData(true);
        }
    }

    /**
     * Loads one page of 20 orders; for example, after pages 0 and 1 have loaded, page is 2, so a
     * footer pull asks for page 2 while a header pull asks for page 0 again.
     */
    private void requestData(boolean isRefresh){
        int currentPage = isRefresh ? 0 : page;

        // The dialog shows only for a first or post-clear load that the list's own refresh
        // indicator isn't already covering.
        if(datas==null && !binding.recycler.getRefreshing()){
            showLoading();
        }
        OtherDataLoader.getInstance().getMyAccountOrder(currentPage,20)
                .subscribe(new BlockingBaseObserver<BaseListRespon<MyAccountOrderRespon>>() {
                    @Override
                    public void onNext(BaseListRespon<MyAccountOrderRespon> respon) {
                        dismissLoading();
                        if(respon.getCode()==1){
                            // Page 0, or a list cleared meanwhile, replaces the whole list; later
                            // pages append.
                            if(currentPage==0 || datas==null){
                                datas = respon.getData();
                            }else {
                                datas.addAll(respon.getData());
                            }

                            // For example, a successful response for page 2 sets page to 3, which
                            // the next footer pull will request.
                            page = currentPage + 1;
                            // The flag passed is true when there are no rows to show, whether the
                            // list is null or empty.
                            adapter.notifyDataSetChanged(datas==null || datas.isEmpty());
                            // Passes true only when exactly 20 rows came back, which is a full
                            // page; a shorter last page passes false, and the failure paths below
                            // pass true.
                            binding.recycler.endRefrsh(respon.getData().size()==20);
                        }else{
                            ToastUtils.showLong(respon.getMessage());
                            binding.recycler.endRefrsh(true);
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showLong(e.getMessage());
                        binding.recycler.endRefrsh(true);
                    }
                });
    }




    /**
     * Binds one order row and keeps the bound item in respon, so the click handlers, created once
     * per holder, act on whichever order the recycled row currently shows.
     */
    public class MyAccountOrderViewHolder extends RecyclerView.ViewHolder implements RefreshRecyclerView.RefreshViewHolder<MyAccountOrderRespon> {

        private ImageView icon;
        private TextView name,price,detail;
        private TextView time,status;

        private MyAccountOrderRespon respon;

        public MyAccountOrderViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountDetails.startAccountDetails(MyAccountOrderActivity.this,respon.getId());
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The menu is anchored to the row's name view.
                    PopupMenu popupMenu = new PopupMenu(getActivity(),
                            v.findViewById(R.id.name));
                    popupMenu.getMenuInflater().inflate(R.menu.account_menu,
                            popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Any menu item starts deletion of this row's order, and the dialog
                            // stays up until the request finishes.
                            showLoadingDisableCancel();
                            OtherDataLoader.getInstance().deleteAccount(respon.getId())
                                    .subscribe(new BlockingBaseObserver<BaseRespon>() {
                                        @Override
                                        public void onNext(BaseRespon baseRespon) {
                                            dismissLoading();

                                            if(baseRespon.getCode()==1){
                                                // On success the held item is removed from the local
                                                // list without a reload, and the notify flag turns
                                                // true once the last row is gone.
                                                datas.remove(respon);
                                                adapter.notifyDataSetChanged(datas.isEmpty());
                                            }else{
                                                ToastUtils.showLong(baseRespon.getMessage());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            dismissLoading();
                                            ToastUtils.showLong(e.getMessage());
                                        }
                                    });
                            return true;
                        }
                    });
                    popupMenu.show();
                    // Returning true consumes the long click.
                    return true;
                }
            });

            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            detail = itemView.findViewById(R.id.detail);
            time = itemView.findViewById(R.id.time);
            status = itemView.findViewById(R.id.status);
        }

        @Override
        public void onBindItem(MyAccountOrderRespon respon){
            this.respon = respon;

            getGlide(getActivity(),respon.getImage(),icon);
            name.setText(respon.getName());
            price.setText(respon.getMoney());
            detail.setText(respon.getIntroduction());
            time.setText(respon.getCreate_time());
            // Status 0 and status 2 each get one colour and label; status 1 splits on shop_ok,
            // with 1 giving a green label and any other value a blue one. Any other status keeps
            // the text and colour from the row's previous bind.
            switch (respon.getStatus()){
                case 0://0待审核 1已通过 2驳回
                    status.setTextColor(Color.parseColor("#0063FF"));
                    status.setText("审核中");
                    break;
                case 1://0待审核 1已通过 2驳回
                    if(respon.getShop_ok().intValue() == 1){
                        status.setTextColor(Color.parseColor("#5FCD73"));
                        status.setText("已上架");
                    }else{
                        status.setTextColor(Color.parseColor("#0063FF"));
                        status.setText("交易成功");
                    }
                    break;
                case 2://0待审核 1已通过 2驳回
                    status.setTextColor(Color.parseColor("#F3A45F"));
                    status.setText("审核未通过");
                    break;
            }
        }
    }

    /**
     * Returns the activity itself for use inside the inner listeners, where this refers to the
     * listener.
     */
    private MyAccountOrderActivity getActivity(){
        return this;
    }
}
