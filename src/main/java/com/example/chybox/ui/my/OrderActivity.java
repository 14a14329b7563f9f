/*
 * Shows two paged transaction lists, coin records and bind records, behind two tab labels, and
 * loads each one only when its tab is first opened. initController builds one RefreshAdapter per
 * list, registers the activity as the refresh listener for both recycler views, and loads the coin
 * list first. currentNav holds the selected tab label, and requestData reads only that to choose
 * the endpoint, page counter, list and adapter. Because of this, header and footer events always
 * act on the selected tab. Each list keeps its own data, page counter and adapter. Switching tabs
 * fetches a list only while that list is still null.
 */
package com.example.chybox.ui.my;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityOrderBinding;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.Me.BindOrderRespon;
import com.example.chybox.respon.Me.CoinOrderRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> implements View.OnClickListener, RefreshRecyclerView.RefreshListener {

    private RefreshRecyclerView.RefreshAdapter<CoinOrderViewHolder> coinAdapter;
    /**
     * Null until the first successful coin load. The coin adapter counts zero rows while it is
     * null, and onClick takes null to mean the coin list still needs its first load.
     */
    private List<CoinOrderRespon> coinDatas;
    /**
     * Coin page to request on the next footer load; after each successful coin response it becomes
     * the loaded page plus one.
     */
    private int coinPage=0;
    private RefreshRecyclerView.RefreshAdapter<BindOrderViewHolder> bindAdapter;
    /**
     * Bind counterpart of coinDatas, with the same null meaning for onClick.
     */
    private List<BindOrderRespon> bindDatas;
    /**
     * Bind counterpart of coinPage.
     */
    private int bindPage=0;

    /**
     * The selected tab label, compared by identity in onClick and requestData. It must be set
     * before any requestData call, because requestData treats anything other than navCoin as the
     * bind tab.
     */
    private TextView currentNav;

    @Override
    protected ActivityOrderBinding getBinding() {
        return ActivityOrderBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        fillStatus();
        currentNav=binding.navCoin;
        binding.navCoin.setOnClickListener(this);
        binding.navBind.setOnClickListener(this);
    }



    @Override
    protected void initController() {
        // Coin list adapter: every row has view type 0 and the viewholder_order_coin layout, and
        // rows are read from coinDatas on demand.
        coinAdapter=new RefreshRecyclerView.RefreshAdapter<>(new RefreshRecyclerView.RefreshAdapter.AdapterListener<CoinOrderViewHolder>() {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public int onGetViewHolderLayout(int viewType) {
                return R.layout.viewholder_order_coin;
            }

            @Override
            public int getViewCount() {
                return coinDatas==null?0:coinDatas.size();
            }

            @Override
            public CoinOrderViewHolder onCreateViewHolder(View view, int viewType) {
                return new CoinOrderViewHolder(view);
            }

            @Override
            public void onBindViewHolder(CoinOrderViewHolder holder, int position) {
                holder.onBindItem(coinDatas.get(position));
            }
        });
        binding.coinViewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both recycler views report to this same listener. requestData picks the list from
        // currentNav, not from which view fired the event.
        binding.coinViewRecyclerView.setRefreshListener(this);
        binding.coinViewRecyclerView.setAdapter(coinAdapter);

        // Bind list adapter, the same as the coin adapter but built on bindDatas and the
        // viewholder_order_bind layout.
        bindAdapter=new RefreshRecyclerView.RefreshAdapter<>(new RefreshRecyclerView.RefreshAdapter.AdapterListener<BindOrderViewHolder>() {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public int onGetViewHolderLayout(int viewType) {
                return R.layout.viewholder_order_bind;
            }

            @Override
            public int getViewCount() {
                return bindDatas==null?0:bindDatas.size();
            }

            @Override
            public BindOrderViewHolder onCreateViewHolder(View view, int viewType) {
                return new BindOrderViewHolder(view);
            }

            @Override
            public void onBindViewHolder(BindOrderViewHolder holder, int position) {
                holder.onBindItem(bindDatas.get(position));
            }
        });
        binding.bindViewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.bindViewRecyclerView.setRefreshListener(this);
        binding.bindViewRecyclerView.setAdapter(bindAdapter);

        // currentNav is navCoin at this point, so this loads page 0 of the coin list.
        requestData(true);
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected returns early. Otherwise the old label is
        // dimmed to 0xccffffff at 14dp and the new one is set to 0xffffffff at 16dp. The two
        // panels then swap visibility, and the list loads only if it is still null.
        switch (v.getId()){
            case R.id.nav_coin:{
                if (currentNav==binding.navCoin){
                    return;
                }
                currentNav.setTextColor(0xccffffff);
                currentNav.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

                currentNav=binding.navCoin;
                currentNav.setTextColor(0xffffffff);
                currentNav.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);

                binding.coinView.setVisibility(View.VISIBLE);
                // INVISIBLE hides the other panel but keeps it in the layout, so its rows and
                // scroll state stay in place for the next switch.
                binding.bindView.setVisibility(View.INVISIBLE);
                // A failed first load leaves coinDatas null, so switching back to this tab tries
                // the load again. A list that has loaded keeps its rows and page counter.
                if (coinDatas==null){
                    requestData(true);
                }
            }break;
            case R.id.nav_bind:{
                if (currentNav==binding.navBind){
                    return;
                }
                currentNav.setTextColor(0xccffffff);
                currentNav.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

                currentNav=binding.navBind;
                currentNav.setTextColor(0xffffffff);
                currentNav.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);

                binding.coinView.setVisibility(View.INVISIBLE);
                binding.bindView.setVisibility(View.VISIBLE);
                // Same rule for the bind list: it is fetched only while bindDatas is null.
                if (bindDatas==null){
                    requestData(true);
                }
            }break;
        }
    }

    @Override
    public void OnRefeshHeader() {
        requestData(true);
    }

    @Override
    public void OnRefeshFooter() {
        requestData(false);
    }

    /**
     * Both branches follow the same flow for different endpoints. They show a dialog unless the
     * list is already refreshing, then choose page 0 or the stored counter and fetch 20 rows. Page
     * 0 replaces the rows and any other page appends; the counter then becomes page plus one.
     * Example: coinPage is 2 and a footer load fetches page 2. With 20 rows back the counter
     * becomes 3 and endRefrsh gets true; with 12 rows back it gets false.
     */
    private void requestData(boolean isFirst){
        if (currentNav==binding.navCoin){
            CYProgressDialog dialog=binding.coinViewRecyclerView.getRefreshing()?null:CYProgressDialog.show(this);
            // Local page so the callback uses the page this request asked for, not the counter as
            // it stands when the response arrives.
            int page=isFirst?0:coinPage;
            OtherDataLoader.getCoinBill(page,20).subscribe(new BlockingBaseObserver<BaseListRespon<CoinOrderRespon>>() {
                @Override
                public void onNext(BaseListRespon<CoinOrderRespon> coinOrderResponBaseListRespon) {
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                    // Code 1 is success; any other code toasts the server's message and keeps the
                    // rows and counter unchanged.
                    if (coinOrderResponBaseListRespon.getCode() == 1) {
                        List<CoinOrderRespon> datas=coinOrderResponBaseListRespon.getData();
                        // A missing list becomes an empty one so that addAll and size() below
                        // still work.
                        datas=datas==null?new ArrayList<>():datas;
                        if (page==0){
                            coinDatas=datas;
                        }else {
                            coinDatas.addAll(datas);
                        }
                        coinPage=page+1;
                        binding.coinViewRecyclerView.endRefrsh(datas.size()==20);
                        coinAdapter.notifyDataSetChanged(coinDatas.isEmpty());
                    }else {
                        // On failure coinPage is unchanged, so the next footer load requests the
                        // same page again.
                        binding.coinViewRecyclerView.endRefrsh(true);
                        ToastUtils.showLong(coinOrderResponBaseListRespon.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                    binding.coinViewRecyclerView.endRefrsh(true);
                    ToastUtils.showLong(R.string.json_failure);
                }
            });
        }else {
            // The bind branch mirrors the coin branch, using bindPage, bindDatas, bindAdapter and
            // the bindViewRecyclerView.
            CYProgressDialog dialog=binding.bindViewRecyclerView.getRefreshing()?null:CYProgressDialog.show(this);
            int page=isFirst?0:bindPage;
            OtherDataLoader.getBindBill(page,20).subscribe(new BlockingBaseObserver<BaseListRespon<BindOrderRespon>>() {
                @Override
                public void onNext(BaseListRespon<BindOrderRespon> bindOrderResponBaseListRespon) {
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                    if (bindOrderResponBaseListRespon.getCode() == 1) {
                        List<BindOrderRespon> datas=bindOrderResponBaseListRespon.getData();
                        datas=datas==null?new ArrayList<>():datas;
                        if (page==0){
                            bindDatas=datas;
                        }else {
                            bindDatas.addAll(datas);
                        }
                        bindPage=page+1;
                        binding.bindViewRecyclerView.endRefrsh(datas.size()==20);
                        bindAdapter.notifyDataSetChanged(bindDatas.isEmpty());
                    }else {
                        binding.bindViewRecyclerView.endRefrsh(true);
                        ToastUtils.showLong(bindOrderResponBaseListRespon.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                    // As with the coin list, an error leaves bindDatas and bindPage unchanged, and
                    // endRefrsh gets true.
                    binding.bindViewRecyclerView.endRefrsh(true);
                    ToastUtils.showLong(R.string.json_failure);
                }
            });
        }
    }

    /**
     * Binds one coin record; each field is displayed as the string the server sent.
     */
    private class CoinOrderViewHolder extends RecyclerView.ViewHolder implements RefreshRecyclerView.RefreshViewHolder<CoinOrderRespon> {
        private TextView time;
        private TextView amount;
        private TextView balance;
        private TextView note;

        public CoinOrderViewHolder(View itemView) {
            super(itemView);
            time=itemView.findViewById(R.id.time);
            amount=itemView.findViewById(R.id.amount);
            balance=itemView.findViewById(R.id.balance);
            note=itemView.findViewById(R.id.note);
        }

        @Override
        public void onBindItem(CoinOrderRespon respon) {
            time.setText(respon.getCreated_at());
            amount.setText(respon.getAmount());
            balance.setText(respon.getBalance());
            note.setText(respon.getNote());
            // Amounts beginning with "+" are drawn in 0xff0968ed and every other amount in
            // 0xff636262, e.g. "+50" and "-50" get different colors.
            amount.setTextColor(respon.getAmount().startsWith("+")?0xff0968ed:0xff636262);
        }
    }

    /**
     * Binds one bind record; it is the same as a coin row plus the game name.
     */
    private class BindOrderViewHolder extends RecyclerView.ViewHolder implements RefreshRecyclerView.RefreshViewHolder<BindOrderRespon> {
        private TextView game;
        private TextView time;
        private TextView amount;
        private TextView balance;
        private TextView note;

        public BindOrderViewHolder(View itemView) {
            super(itemView);
            game=itemView.findViewById(R.id.game);
            time=itemView.findViewById(R.id.time);
            amount=itemView.findViewById(R.id.amount);
            balance=itemView.findViewById(R.id.balance);
            note=itemView.findViewById(R.id.note);
        }

        @Override
        public void onBindItem(BindOrderRespon respon) {
            game.setText(respon.getGame_name());
            time.setText(respon.getCreated_at());
            amount.setText(respon.getAmount());
            balance.setText(respon.getBalance());
            note.setText(respon.getNote());
            // Same color rule as coin rows: a leading "+" picks 0xff0968ed, and anything else
            // picks 0xff636262.
            amount.setTextColor(respon.getAmount().startsWith("+")?0xff0968ed:0xff636262);
        }
    }
}
