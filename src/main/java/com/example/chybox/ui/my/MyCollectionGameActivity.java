/*
 * Shows the user's collected games in a paged list, and lets each row open the game's detail
 * screen or switch its collected state. initView wires a RefreshAdapter whose callbacks read the
 * activity's datas list. initController and a pull at the header call requestData(true); reaching
 * the footer calls requestData(false). requestData fetches 20 items per page, either replaces
 * datas or appends to it, records the next page number, and tells the list whether the page came
 * back full. Each view holder keeps weak references to the activity and to the DataDTO it was last
 * bound to, and its click handlers read both.
 */
package com.example.chybox.ui.my;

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
import com.example.chybox.databinding.ActivityMyCollectionGameBinding;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.gameDetails.DataDTO;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.view.CYDownloadView;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCollectionGameActivity extends BaseActivity<ActivityMyCollectionGameBinding> implements RefreshRecyclerView.RefreshListener {

    /**
     * Null until the first successful response, and the adapter reports zero rows while it is
     * null. A page-0 load replaces it and later pages append to it.
     */
    private List<DataDTO> datas;
    private RefreshRecyclerView.RefreshAdapter<MyCollectionViewHolder> adapter;
    /**
     * Page to request on the next footer load; after each successful response it is set to the
     * loaded page plus one.
     */
    private int page=0;

    @Override
    protected ActivityMyCollectionGameBinding getBinding() {
        return ActivityMyCollectionGameBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        // Captured so the anonymous adapter listener can hand the activity to each new view
        // holder.
        MyCollectionGameActivity activity=this;
        // Every row has view type 0 and the same layout. Counts and binding are read from datas
        // whenever the adapter asks, so getViewCount must cover the null case before the first
        // load.
        adapter=new RefreshRecyclerView.RefreshAdapter<>(new RefreshRecyclerView.RefreshAdapter.AdapterListener<MyCollectionViewHolder>() {
            @Override
            public int getViewType(int position) {
                return 0;
            }

            @Override
            public int onGetViewHolderLayout(int viewType) {
                return R.layout.viewholder_collection_game;
            }

            @Override
            public int getViewCount() {
                return datas==null?0:datas.size();
            }

            @Override
            public MyCollectionViewHolder onCreateViewHolder(View view, int i) {
                return new MyCollectionViewHolder(view,activity);
            }


            @Override
            public void onBindViewHolder(MyCollectionViewHolder holder, int position) {
                holder.onBindItem(datas.get(position));
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setRefreshListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initController() {

        requestData(true);
    }

    @Override
    public void OnRefeshHeader() {
        requestData(true);
    }

    @Override
    public void OnRefeshFooter() {
        requestData(false);
    }

    private void requestData(boolean isFirst){
        // This local shadows the field, so the callback works with the page this request asked
        // for. Example: the field holds 3, a footer load requests page 3, and on success the field
        // becomes 4.
        int page=isFirst?0:this.page;
        // When the list is already showing its own refresh indicator, no dialog is shown and
        // dialog stays null, which both callbacks check before dismissing.
        CYProgressDialog dialog=binding.recyclerView.getRefreshing()?null:CYProgressDialog.show(this);
        OtherDataLoader.getCollectionGame(page,20).subscribe(new BlockingBaseObserver<BaseListRespon<DataDTO>>() {
            @Override
            public void onNext(BaseListRespon<DataDTO> dataDTOBaseListRespon) {
                if (dialog!=null){
                    dialog.dismiss();
                }
                // Code 1 is treated as success; any other code shows the server's message and
                // leaves the rows as they were.
                if (dataDTOBaseListRespon.getCode() == 1) {
                    List<DataDTO> datas2=dataDTOBaseListRespon.getData();
                    // A missing list is replaced by an empty one so that addAll and size() below
                    // still work.
                    datas2=datas2==null?new ArrayList<>():datas2;
                    // Page 0 discards the earlier rows, as on a refresh; any later page is
                    // appended.
                    if (page==0){
                        datas=datas2;
                    }else {
                        datas.addAll(datas2);
                    }
                    MyCollectionGameActivity.this.page=page+1;
                    // Passes whether this page came back full at 20 rows, e.g. true for 20 and
                    // false for 7. This is the only sign the list gets about whether another page
                    // may exist.
                    binding.recyclerView.endRefrsh(datas2.size()==20);
                    // Passes whether the whole list is now empty, together with the change notice.
                    adapter.notifyDataSetChanged(datas.isEmpty());
                }else {
                    // On failure datas and page are left unchanged, so the next footer load asks
                    // for the same page again.
                    binding.recyclerView.endRefrsh(true);
                    ToastUtils.showLong(dataDTOBaseListRespon.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dialog!=null){
                    dialog.dismiss();
                }
                binding.recyclerView.endRefrsh(true);
                ToastUtils.showLong(R.string.json_failure);
            }
        });
    }

    private class MyCollectionViewHolder extends RecyclerView.ViewHolder implements RefreshRecyclerView.RefreshViewHolder<DataDTO> {
        /**
         * Used to load the icon through the activity's getGlide and as the context for the detail
         * intent; get() is read on every bind and click.
         */
        private WeakReference<MyCollectionGameActivity> activityWeakReference;
        private ImageView gameIcon;
        private TextView gameName;
        private TextView gamePoint;
        private TextView gameTime;
        private TextView gameType;
        private TextView gameSize;
        private TextView gameInfo;
        private ImageView gameCollection;
        private CYDownloadView downloadItem;
        private TextView gameState;

        public MyCollectionViewHolder(View itemView, MyCollectionGameActivity activity) {
            super(itemView);
            activityWeakReference=new WeakReference<>(activity);

            gameIcon=itemView.findViewById(R.id.game_icon);
            gameName=itemView.findViewById(R.id.game_name);
            gamePoint=itemView.findViewById(R.id.game_point);
            gameTime=itemView.findViewById(R.id.game_time);
            gameType=itemView.findViewById(R.id.game_type);
            gameSize=itemView.findViewById(R.id.game_size);
            gameInfo=itemView.findViewById(R.id.game_info);
            gameCollection=itemView.findViewById(R.id.collection_icon);
            downloadItem=itemView.findViewById(R.id.download_item);
            gameState=itemView.findViewById(R.id.game_progress_text);

            // Changes the shown state at once, then calls the server. On code 1 the state and icon
            // are overwritten with the server's returned status, so the server's value wins.
            // Status 0 shows the yxywsctb icon; any other value shows yxysctb.
            gameCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    game.get().setShoucang(game.get().getShoucang_id()==0?1:0);
                    gameCollection.setImageResource(game.get().getShoucang()==0?R.mipmap.yxywsctb:R.mipmap.yxysctb);

                    OtherDataLoader.collectionGame(game.get().getId()).subscribe(new BlockingBaseObserver<BaseObjectRespon<HashMap>>() {
                        @Override
                        public void onNext(BaseObjectRespon<HashMap> respon) {
                            if (respon.getCode()==1){
                                // The data is a raw HashMap, so "status" is cast to Integer before
                                // it is stored.
                                game.get().setShoucang((Integer)respon.getData().get("status"));
                                gameCollection.setImageResource(game.get().getShoucang()==0?R.mipmap.yxywsctb:R.mipmap.yxysctb);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                }
            });

            gameState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Opens GameDetails for the bound game and passes its id as the string extra "gid".
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(activityWeakReference.get(),GameDetails.class);
                    intent.putExtra("gid", String.valueOf(game.get().getId()));
                    startActivity(intent);
                }
            });
        }

        /**
         * Replaced on every onBindItem, so after a holder is recycled its click handlers act on
         * the item it was bound to most recently.
         */
        private WeakReference<DataDTO> game;
        @Override
        public void onBindItem(DataDTO data) {
            game=new WeakReference<>(data);
            activityWeakReference.get().getGlide(activityWeakReference.get(),data.getIcon(),gameIcon);
            gameName.setText(data.getName());
            // Formats the point with one decimal place, e.g. 8 becomes "8.0分".
            gamePoint.setText(String.format("%.01f分",(double)data.getPoint()));
            gameTime.setText(data.getTime());
            gameType.setText(data.getShouyou_category().getName());
            gameSize.setText(data.getSize());
            gameInfo.setText(data.getSummary());
            gameCollection.setImageResource(data.getShoucang()==0?R.mipmap.yxywsctb:R.mipmap.yxysctb);
        }
    }
}
