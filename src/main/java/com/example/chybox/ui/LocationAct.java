/*
 * Lists the user's saved addresses in pages of 20, lets them add or edit one, and returns the
 * chosen address to the caller. Every onResume reloads from page 0, so changes made on the edit
 * screen appear on return. The list's header and footer pulls call requestData to restart or
 * continue. Each row's holder keeps the address it is bound to, so its edit and choose buttons act
 * on the current row.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityLocationBinding;
import com.example.chybox.respon.AddressRespon;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class LocationAct extends BaseActivity<ActivityLocationBinding> implements View.OnClickListener, RefreshRecyclerView.RefreshListener {

    /**
     * Next page to request; it is set to one past the page just loaded, and only after a
     * successful response.
     */
    private int page = 0;
    private List<AddressRespon> datas;
    private RefreshRecyclerView.RefreshAdapter<AddressViewHolder> adapter;

    @Override
    protected ActivityLocationBinding getBinding() {
        return ActivityLocationBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        adapter = new RefreshRecyclerView.RefreshAdapter<>(new RefreshRecyclerView.RefreshAdapter.AdapterListener<AddressViewHolder>() {
            @Override
            public int getViewCount() {
                // Before the first response datas is null, which shows as zero rows.
                return datas == null ? 0 : datas.size();
            }

            @Override
            public AddressViewHolder onCreateViewHolder(View viewGroup, int viewType) {
                return new AddressViewHolder(viewGroup);
            }

            @Override
            public void onBindViewHolder(AddressViewHolder holder, int position) {

                holder.onBindItem(datas.get(position));
            }

            @Override
            public int getViewType(int position) {
                // There is a single row type, so every row uses item_location.
                return 0;
            }

            @Override
            public int onGetViewHolderLayout(int viewType) {
                return R.layout.item_location;
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setRefreshListener(this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData(true);
    }

    @Override
    protected void initController() {
        binding.btLocation.setOnClickListener(this);
    }

    private void requestData(boolean isRestart) {
        int currentPage = page;
        // A restart, or an empty list with nothing to continue from, loads page 0 and shows the
        // loading indicator. Otherwise the stored page is requested, e.g. page 2 after pages 0 and
        // 1 have loaded.
        if (isRestart || datas == null || datas.size() == 0) {
            currentPage = 0;
            showLoading();
        }
        // Captured for the callback, which uses it to choose between replacing and appending and
        // to compute the next page.
        int finalCurrentPage = currentPage;
        OtherDataLoader.getInstance().getMyAddress(currentPage, 20).subscribe(new BlockingBaseObserver<BaseListRespon<AddressRespon>>() {
            @Override
            public void onNext(BaseListRespon<AddressRespon> respon) {
                dismissLoading();
                // Only code 1 counts as success; any other code keeps the current list and shows
                // the server message.
                if (respon.getCode() == 1) { //校验成功
                    if (finalCurrentPage == 0) {
                        datas = respon.getData();
                    } else {
                        datas.addAll(respon.getData());
                    }
                    page = finalCurrentPage + 1;
                    // The flag tells the adapter whether the list is now empty.
                    adapter.notifyDataSetChanged(datas.size() == 0);
                    // Passes whether a full page of 20 came back. With 45 addresses, pages 0 and 1
                    // pass true, and page 2, with 5 rows, passes false.
                    binding.recycler.endRefrsh(respon.getData().size() == 20);
                } else {
                    binding.recycler.endRefrsh(true);
                    ToastUtils.showLong(respon.getMessage());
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

    @Override
    public void OnRefeshHeader() {
        requestData(true);
    }

    @Override
    public void OnRefeshFooter() {
        requestData(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_location) {
            startActivity(new Intent(this, CompileAct.class));
        }
    }

    //地址列表项
    private class AddressViewHolder extends RecyclerView.ViewHolder implements RefreshRecyclerView.RefreshViewHolder<AddressRespon> {

        private TextView address;
        private TextView name;
        private TextView phone;
        /**
         * Set on each bind. The click listeners are created once per holder and read this field,
         * so a recycled holder acts on its current address.
         */
        private AddressRespon respon;

        public AddressViewHolder(View v) {
            super(v);
            address = v.findViewById(R.id.address);
            name = v.findViewById(R.id.name);
            phone = v.findViewById(R.id.phone);
            v.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompileAct.editAddress(getActivity(), respon);
                }
            });
            v.findViewById(R.id.choose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen address is put on this screen's own launching intent and returned
                    // with result code 0 before the screen finishes.
                    Intent intent = getIntent();
                    intent.putExtra("address",respon);
                    setResult(0,intent);
                    getActivity().finish();
                }
            });
        }

        @Override
        public void onBindItem(AddressRespon respon) {
            this.respon = respon;
            address.setText(respon.getUaddress());
            name.setText(respon.getConsignee());
            phone.setText(respon.getShowMobile());
        }
    }

    /**
     * Lets the anonymous listeners inside the holder refer to this activity.
     */
    private LocationAct getActivity() {
        return this;
    }
}
