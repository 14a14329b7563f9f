/*
 * A paged list of the user's exchange records, shown in a RefreshRecyclerView with one row layout
 * per record. requestData is the single entry point: initController calls it for the first page,
 * the header pull calls it to reload from page 0, and the footer pull calls it for the next page.
 * Responses replace or extend the shared datas list and advance page, then the adapter and the
 * refresh state are updated. ExchangeViewHolder turns each ExchangeRecord into image, name,
 * points, quantity and formatted pay time, and offers a button that opens the customer centre.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityConvertBinding;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.ExchangeRecord;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.my.CustomerCenterActivity;
import com.example.chybox.util.Static;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class ConvertAct extends BaseActivity<ActivityConvertBinding> {

    /**
     * Index of the next page to request. It moves forward only after a successful response, so a
     * failed load-more asks for the same page again.
     */
    private int page = 0;
    /**
     * Rows on screen. It stays null until the first successful response, and requestData treats
     * null as "nothing loaded yet" when deciding whether to show the loading dialog.
     */
    private List<ExchangeRecord> datas;
    private RefreshRecyclerView.RefreshAdapter<ExchangeViewHolder> adapter;

    @Override
    protected ActivityConvertBinding getBinding() {
        return ActivityConvertBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {

        // The adapter pulls everything from datas through this listener, and a null list counts as
        // zero rows, so the adapter is safe to attach before any data arrives.
        adapter = new RefreshRecyclerView.RefreshAdapter<>(new RefreshRecyclerView.RefreshAdapter.AdapterListener<ExchangeViewHolder>() {
            @Override
            public int getViewCount() {
                return datas == null ? 0 : datas.size();
            }

            @Override
            public ExchangeViewHolder onCreateViewHolder(View view, int i) {
                return new ExchangeViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ExchangeViewHolder exchangeViewHolder, int i) {
                exchangeViewHolder.onBindItem(datas.get(i));
            }

            @Override
            public int onGetViewHolderLayout(int i) {
                return R.layout.item_point_exchange_record;
            }

            // There is a single view type, so every row inflates item_point_exchange_record.
            @Override
            public int getViewType(int i) {
                return 0;
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // A header pull restarts from page 0 and a footer pull fetches the page after the last one
        // loaded.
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
    }

    @Override
    protected void initController() {
        requestData(true);
    }

    /**
     * The page is chosen before the request. A refresh always asks for page 0, and otherwise the
     * stored page is used, with a fixed size of 20.
     */
    private void requestData(final Boolean needRefresh) {

        int currentPage = page;
        if (needRefresh) {
            currentPage = 0;
        }
        if (datas == null) {
            showLoading();
        }
        // The anonymous observer can capture only an effectively final local, so the chosen page
        // is copied here. The callback then knows which page this response belongs to even if page
        // changes meanwhile.
        final int finalCurrentPage = currentPage;
        OtherDataLoader.getInstance().getMyExchangeRecord(finalCurrentPage, 20).subscribe(new BlockingBaseObserver<BaseListRespon<ExchangeRecord>>() {
            @Override
            public void onNext(BaseListRespon<ExchangeRecord> baseListRespon) {
                dismissLoading();
                if (baseListRespon.getCode() == 1) {
                    List<ExchangeRecord> list = baseListRespon.getData();
                    // Page 0 replaces the list outright, even with null. Later pages append only
                    // when the server sent a list.
                    if (finalCurrentPage == 0) {
                        datas = list;
                    } else if (list != null) {
                        datas.addAll(list);
                    }
                    // Example: three responses of 20, 20 and 5 rows move page from 0 to 1, 2 and
                    // then 3.
                    page = finalCurrentPage + 1;
                    // The flag passed is true when there is nothing to show, either null or an
                    // empty list.
                    adapter.notifyDataSetChanged(datas == null || datas.size() == 0);
                    // The flag is true only when a full page of 20 came back. In the example
                    // above, the 5-row page passes false, while both 20-row pages pass true.
                    binding.recycler.endRefrsh(list != null && list.size() == 20);
                } else {
                    // A non-success code ends the refresh with true and shows the server message.
                    // datas and page are left untouched.
                    binding.recycler.endRefrsh(true);
                    ToastUtils.showLong(baseListRespon.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                binding.recycler.endRefrsh(true);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * A non-static inner class, so the click handler can call the activity's startActivity and
     * getActivity directly.
     */
    public class ExchangeViewHolder extends RecyclerView.ViewHolder implements RefreshRecyclerView.RefreshViewHolder<ExchangeRecord> {
        ImageView image;
        TextView name;
        TextView price;
        TextView number;
        TextView time;

        public ExchangeViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_image);
            name = itemView.findViewById(R.id.order_name);
            price = itemView.findViewById(R.id.order_price);
            number = itemView.findViewById(R.id.count);
            time = itemView.findViewById(R.id.time);
            // The kf view in every row opens the same customer centre screen; it carries no data
            // about the clicked record.
            itemView.findViewById(R.id.kf).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), CustomerCenterActivity.class));
                }
            });
        }

        @Override
        public void onBindItem(ExchangeRecord data) {
            // data.getProduct() is dereferenced for both the thumbnail and the name, so each
            // record is expected to carry a product.
            getGlide(getActivity(), data.getProduct().getGoods_thumb(), image);
            name.setText(data.getProduct().getGoods_name());
            price.setText("积分：" + data.getOrder_amount());
            number.setText("数量：" + data.getGoods_num());
            // pay_time is passed to Static.formatData with a year-to-seconds pattern.
            time.setText(Static.formatData("yyyy-MM-dd HH:mm:ss", data.getPay_time()));
        }
    }

    /**
     * Returns the activity itself, which the view holder uses as its Context.
     */
    private ConvertAct getActivity() {
        return this;
    }
}
