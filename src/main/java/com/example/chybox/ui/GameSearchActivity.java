/*
 * Searches games by keyword and shows paged results, a tappable search history and a horizontal
 * grid of popular games. initController reads the serialized history into orderTags and fetches
 * the popular list. The search box's search action and the search button both call request(true),
 * append the typed term to orderTags and rewrite the history file. request keeps the shown keyword
 * in name and the next page in page, and rebuilds the adapter and list whenever the keyword
 * changes; the RefreshRecyclerView callbacks reuse it for pull-to-refresh and load-more.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.home.IntrodAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.MyApp;
import com.example.chybox.databinding.ActivityGameSearchBinding;
import com.example.chybox.databinding.ItemGameSearchEmptyBinding;
import com.example.chybox.databinding.ItemGameSearchTagBinding;
import com.example.chybox.inter.home.IntrodInter;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.Details.GamesDTO;
import com.example.chybox.respon.ShouCang.ShouCang;
import com.example.chybox.respon.ShouYou.DataDTO;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CYDownloadView;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.RefreshRecyclerView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> implements RefreshRecyclerView.RefreshListener{
    /**
     * Adapter for the popular-games grid, created only once setAllPlay receives a non-null list.
     */
    private IntrodAdapter introdAdapter;
    /**
     * Results gathered for the current keyword, read directly by the result adapter's callbacks;
     * null before the first successful page and again after the keyword changes.
     */
    private List<DataDTO> dataDTOList;
    /**
     * Zero-based page that the next load-more requests: set to the answered page plus one after
     * each successful response, and reset to 0 on a keyword change.
     */
    private int page = 0;
    /**
     * Result adapter; set to null when the keyword changes so request builds a fresh one bound to
     * the new list.
     */
    private RefreshRecyclerView.RefreshAdapter<SearchGameItemViewHolder> adapter;
    /**
     * Set by every SearchGameItemViewHolder constructor and read by loadTask to reach getTask.
     */
    private WeakReference<BaseActivity> activityWeakReference;
    /**
     * Keyword of the results on screen; request compares the search box text with it to decide
     * whether to start over from page 0.
     */
    private String name;

    /**
     * Search history shared by the history adapter, the click handlers and cacheTag; null when no
     * history file could be read. New terms go to the end and a tapped tag moves to the front.
     */
    private List<SearchOrderTag> orderTags;

    @Override
    protected ActivityGameSearchBinding getBinding() {
        return ActivityGameSearchBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));

        // Returning true consumes every editor action, including actions other than search.
        binding.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    dismissKeyborad();
                    // Each search records the text as a new SearchOrderTag; add does not look for
                    // an equal entry, so searching the same term twice stores it twice.
                    if (name == null || !binding.searchText.getText().equals(name)){
                        request(true);
                        SearchOrderTag orderTag = new SearchOrderTag(binding.searchText.getText().toString());
                        // The term is added to the loaded history, starting a new list when none
                        // was loaded.
                        if (orderTags == null) orderTags = new ArrayList<>();
                        orderTags.add( orderTag);
                        // The whole list is rewritten to the history file after each addition.
                        SearchOrderTag.cacheTag(orderTags);
                    }
                }
                return true;
            }
        });

        // Same flow as the keyboard search action, triggered by the button.
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyborad();
                if (name == null || !binding.searchText.getText().equals(name)){
                    request(true);
                    SearchOrderTag orderTag = new SearchOrderTag(binding.searchText.getText().toString());
                    if (orderTags == null) orderTags = new ArrayList<>();
                    orderTags.add( orderTag);
                    SearchOrderTag.cacheTag(orderTags);
                }
            }
        });

        // Kept in a local so the anonymous listener can pass the activity as a Context.
        GameSearchActivity activity = this;
        binding.loveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyborad();
                GameListActivity.startIntent(activity, ShouYou.Type.Hot);
            }
        });

    }

    @Override
    protected void initController() {
        // The history is read first so orderTags is set before the history adapter is created; the
        // popular-games request is independent of it.
        loadSearchOrder();
        requestAllPlay();
    }



    /**
     * Only responses with code 1 reach the grid; errors are ignored, leaving the section as the
     * layout defines it.
     */
    private void requestAllPlay() {
        OtherDataLoader.getInstance()
                .getAllPlay()
                .subscribe(new BlockingBaseObserver<BaseListRespon<GamesDTO>>() {
                    @Override
                    public void onNext(BaseListRespon<GamesDTO> listLikeDTO) {
                        if (listLikeDTO.getCode() == 1) {
                            setAllPlay(listLikeDTO.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }



    /**
     * A null list leaves the section untouched; otherwise it is made visible with a two-row grid
     * that scrolls horizontally.
     */
    private void setAllPlay(List<GamesDTO> listLikeDTOS){
        if (listLikeDTOS != null){
            binding.allPlay.setVisibility(View.VISIBLE);
            introdAdapter = new IntrodAdapter(listLikeDTOS,this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2,RecyclerView.HORIZONTAL,false);
            binding.recLove.setLayoutManager(gridLayoutManager);
            GameSearchActivity activity = this;
            introdAdapter.setOnItemClickListener(new IntrodInter() {
                @Override
                public void onItemClick(View view, int position) {
                    dismissKeyborad();
                    Intent intent = null;
                    try{
                        intent = new Intent(activity, GameDetails.class);
                        // The game id goes in the "gid" extra as a string, the same key the result
                        // rows use.
                        intent.putExtra("gid",String.valueOf(listLikeDTOS.get(position).getId()));
                        startActivity(intent);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
            binding.recLove.setAdapter(introdAdapter);
        }
    }

    private void loadSearchOrder(){
        orderTags = SearchOrderTag.getCacheTags();
        // Flex rows that wrap let history tags of any length flow across several lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);

        binding.searchOrder.setLayoutManager(layoutManager);
        // The adapter reads orderTags directly, so the list argument is null.
        binding.searchOrder.setAdapter(new SearchOrderAdapter(this,null, new SearchOrderClick() {
            @Override
            public void itemClick(SearchOrderTag tag) {
                dismissKeyborad();
                // List.remove uses SearchOrderTag.equals, so the first entry with the same text is
                // moved to the front; this reorder is written to the file only by the next
                // cacheTag call.
                orderTags.remove(tag);
                orderTags.add(0,tag);
                if(!binding.searchText.getText().equals(tag.tag)){
                    // The text must be set before request, since request reads the keyword from
                    // the search box.
                    binding.searchText.setText(tag.tag);
                    request(true);
                }
            }
        }));
    }

    @Override
    public void OnRefeshHeader() {
        request(true);
    }

    @Override
    public void OnRefeshFooter() {
        request(false);
    }

    private void request(boolean isRefresh){
        // Load-more uses the stored page; a refresh replaces it with 0 further down.
        int requestPage = page;
        // An empty box hides the result area and sends no request.
        if (binding.searchText.getText().toString().isEmpty()){
            binding.searchLayout.setVisibility(View.INVISIBLE);
            return;
        }else{
            binding.searchLayout.setVisibility(View.VISIBLE);
        }

        // A new keyword starts over: showing "abc" after two pages, typing "abd" sets name to
        // "abd", page to 0, drops the adapter and list, and forces a refresh so page 0 is
        // requested.
        if (name == null || name.isEmpty() || !name.equals(binding.searchText.getText().toString())){
            name = binding.searchText.getText().toString();
            isRefresh = true;
            page = 0;
            adapter = null;
            dataDTOList = null;
        }

        // Only a fresh adapter shows the loading indicator and hides the failure view, so
        // refreshing the same keyword keeps the current rows visible.
        if (adapter == null){
            adapter = new RefreshRecyclerView.RefreshAdapter<>(new RefreshRecyclerView.RefreshAdapter.AdapterListener<SearchGameItemViewHolder>() {
                @Override
                public int getViewCount() {
                    // A null list counts as zero rows.
                    return dataDTOList == null ? 0 : dataDTOList.size();
                }
                @Override
                public int getViewType(int position) {
                    // One view type, so every row uses the item_youxi layout.
                    return 0;
                }

                @Override
                public int onGetViewHolderLayout(int viewType) {
                    return R.layout.item_youxi;
                }

                @Override
                public SearchGameItemViewHolder onCreateViewHolder(View itemView,int viewType) {
                    return new SearchGameItemViewHolder(itemView);
                }

                @Override
                public void onBindViewHolder(SearchGameItemViewHolder holder, int position) {
                    // onBindItem fills the text and icon; loadTask then hooks the row to that
                    // game's download state.
                    holder.onBindItem(dataDTOList.get(position));
                    holder.loadTask(dataDTOList.get(position));
                }

            });
            binding.searchList.setRefreshListener(this);
            binding.searchList.setAdapter(adapter);
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.searchLoading.setVisibility(View.VISIBLE);
            binding.searchFailure.setVisibility(View.INVISIBLE);
        }

        // page itself is not touched here; it changes only when a response succeeds.
        if (isRefresh){
            requestPage = 0;
        }
        // Final copy so the callback knows which page it answers, even if page changes before it
        // arrives.
        final int finalRequestPage = requestPage;
        OtherDataLoader.getInstance()
                .getShouYou(name, ShouYou.ColumnType.All, ShouYou.Type.Default,null,requestPage,20)
                .subscribe(new BlockingBaseObserver<ShouYou>() {
                    @Override
                    public void onNext(ShouYou shouYou) {
                        binding.searchLoading.setVisibility(View.INVISIBLE);
                        if (shouYou.getCode() == 1){
                            // Page 0 replaces the list and later pages append: after pages 0 and 1
                            // with 20 items each the list holds 40 and page becomes 2.
                            if (finalRequestPage == 0){
                                dataDTOList = shouYou.getData();
                            }else{
                                dataDTOList.addAll(shouYou.getData());
                            }
                            // next load-more continues after the page just received
                            page = finalRequestPage + 1;
                            adapter.notifyDataSetChanged(dataDTOList.isEmpty());
                            // Passes whether the page was full: 20 items pass true, a last page of
                            // 13 passes false.
                            binding.searchList.endRefrsh(shouYou.getData().size() == 20);

                            // An empty result shows the fixed no-results message in the failure
                            // view.
                            if (dataDTOList.size() == 0){
                                binding.searchFailure.setVisibility(View.VISIBLE);
                                binding.searchFailureText.setText("未搜索到相关游戏，换个词试试");
                            }
                        }else{
                            // Any code other than 1 shows the server message in the failure view
                            // when nothing is listed, otherwise as a toast so the existing rows
                            // stay.
                            binding.searchList.endRefrsh(true);
                            if (dataDTOList == null || dataDTOList.size() == 0){
                                binding.searchFailure.setVisibility(View.VISIBLE);
                                binding.searchFailureText.setText(shouYou.getMessage());
                            }else {
                                ToastUtils.showLong(shouYou.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request and parse errors follow the same rule, using the json_failure
                        // string.
                        binding.searchList.endRefrsh(true);
                        binding.searchLoading.setVisibility(View.INVISIBLE);
                        if (dataDTOList == null || dataDTOList.size() == 0){
                            binding.searchFailure.setVisibility(View.VISIBLE);
                            binding.searchFailureText.setText(R.string.json_failure);
                        }else {
                            ToastUtils.showLong(R.string.json_failure);
                        }
                    }
                });
    }

    /**
     * One result row, which also listens for changes to its game's download task.
     */
    private class SearchGameItemViewHolder extends RecyclerView.ViewHolder implements RefreshRecyclerView.RefreshViewHolder<DataDTO>, BoxDownload.BoxDownloadListener {
        private ImageView logo;
        private TextView name;
        private TextView date;
        private TextView size;
        private TextView rank;
        private TextView point;
        private TextView detail;
        private ImageView shouC_youXi;
        private CYDownloadView downloadView;
        private View itemView;
        private BoxDownloadTask task;
        public SearchGameItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.logo = (ImageView) itemView.findViewById(R.id.icon_youXi);
            this.name = (TextView) itemView.findViewById(R.id.name_youXi);
            this.date = (TextView) itemView.findViewById(R.id.date_youXi);
            this.size = (TextView) itemView.findViewById(R.id.kaPa_youXi);
            this.rank = (TextView) itemView.findViewById(R.id.num_youXi);
            this.point = (TextView) itemView.findViewById(R.id.fenSu_youXi);
            this.detail = (TextView) itemView.findViewById(R.id.content_youXi);
            this.downloadView = (CYDownloadView) itemView.findViewById(R.id.down_youXi);
            this.shouC_youXi = (ImageView) itemView.findViewById(R.id.shouC_youXi);
            // Every holder overwrites the reference, always with this same activity.
            activityWeakReference = new WeakReference<>(GameSearchActivity.this);
        }

        /**
         * Gets the task for this game with the holder as listener; when a recycled holder tracked
         * a different task, it unregisters from the old one so that task stops updating this row,
         * then renders the new task's current state at once.
         */
        private void loadTask(DataDTO dataDTO){
            BoxDownloadTask newTask = activityWeakReference.get().getTask(dataDTO.getId(),dataDTO.getIcon(),dataDTO.getName(),dataDTO.getAurl(),this);
            if (task != null && task != newTask){
                BoxManager.getDownload().removeListener(task,this);
            }
            task = newTask;
            downloadDidChange(newTask);

        }

        @Override
        public void onBindItem(DataDTO respon) {
            getGlide(getActivity(), respon.getIcon(), logo);
            name.setText(respon.getName());
            String shangjia = respon.getShangjia();
            // The shelf-date text keeps at most 10 characters, so a 19-character value shows its
            // first 10.
            if (shangjia.length() > 10){
                shangjia = shangjia.substring(0,10);
            }
            date.setText(shangjia);
            size.setText(respon.getSize());
            // Shows the row's adapter position, which starts at 0 for the first row.
            rank.setText(String.valueOf(getAdapterPosition()));
            point.setText(respon.getPoint().toString());
            detail.setText(respon.getSummary());
            // Listeners are reassigned on every bind so they capture the item now shown in this
            // recycled row.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GameSearchActivity.this, GameDetails.class);
                    intent.putExtra("gid", "" + respon.getId());
                    startActivity(intent);
                }
            });

            shouC_youXi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The favourite request runs only after checkLogin calls userDidLogin.
                    BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                        @Override
                        public void userDidLogin() {
                            DataLoader.getInstance()
                                    .putShouCang(""+respon.getId())
                                    .subscribe(new BlockingBaseObserver<ShouCang>() {
                                        @Override
                                        public void onNext(ShouCang shouCang) {
                                            // Status 1 shows one icon and any other status the
                                            // other; on error the icon stays as it was.
                                            if(shouCang.getData().getStatus().intValue() == 1){
                                                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.yxjsxxtb)).getBitmap();
                                                shouC_youXi.setImageBitmap(bitmap);
                                            }else{
                                                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.yxywsctb)).getBitmap();
                                                shouC_youXi.setImageBitmap(bitmap);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                        }
                    });
                }
            });
        }

        @Override
        public void downloadDidChange(BoxDownloadTask task) {
            task.uploadLayout(downloadView);
        }

    }

    /**
     * Lists history tags; a null or empty history gives one placeholder row.
     */
    private class SearchOrderAdapter extends RecyclerView.Adapter {
        private Context context;
        private SearchOrderClick click;

        public SearchOrderAdapter(Context context, List<String> dataSource, SearchOrderClick click) {
            this.context = context;
            this.click = click;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout depends on whether history exists when the holder is created, not on the
            // position, since every row has the same view type.
            if (orderTags == null || orderTags.size() == 0){
                return new GameSearchOrderViewHolder(ItemGameSearchEmptyBinding.inflate(LayoutInflater.from(context),parent,false));
            }
            return new GameSearchOrderViewHolder(ItemGameSearchTagBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GameSearchOrderViewHolder orderViewHolder = (GameSearchOrderViewHolder) holder;
            // Placeholder holders have a null binding, so only real tags are bound.
            if (orderTags != null && orderTags.size() > 0){
                if (orderViewHolder != null){
                    orderViewHolder.binding.text.setText(orderTags.get(position).tag);
                }
            }
        }


        /**
         * The placeholder constructor leaves binding null and adds no click listener, so tapping
         * the placeholder does nothing.
         */
        private class GameSearchOrderViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
            private ItemGameSearchTagBinding binding;

            public GameSearchOrderViewHolder(ItemGameSearchEmptyBinding binding) {
                super(binding.getRoot());
            }

            public GameSearchOrderViewHolder(ItemGameSearchTagBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Clicks are taken on textTag, while the tag text is set on the text view.
                binding.textTag.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Reports the tag at the holder's current position.
                click.itemClick(orderTags.get(getAdapterPosition()));
            }
        }

        @Override
        public int getItemCount() {
            // The history size, or 1 for the placeholder when there is none.
            if (orderTags != null && orderTags.size() > 0){
                return orderTags.size();
            }
            return 1;
        }
    }

    private interface SearchOrderClick {
        void itemClick(SearchOrderTag tag);
    }

    /**
     * A serializable history entry; equals and hashCode use only the tag text, which is what the
     * List.remove call in the tag click handler relies on.
     */
    private static class SearchOrderTag implements Serializable {
        /**
         * A fixed serialVersionUID keeps an existing history file readable as long as the
         * serialized fields stay compatible.
         */
        private static final long serialVersionUID = 402681954166152400L;

        /**
         * Writes the whole list as one Java-serialized object to CYBoxSearchGameOrder.txt in the
         * app's private files directory, replacing the earlier content; an IOException is shown as
         * a toast.
         */
        protected static void cacheTag(List<SearchOrderTag> tags){
            try{
                String path = MyApp.getContext().getFileStreamPath("CYBoxSearchGameOrder.txt").getPath();
                ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(path)));
                oos.writeObject(tags);
                oos.close();
            } catch (IOException e) {
                ToastUtils.showLong(e.getMessage());
            }
        }

        /**
         * Reads the list back; a missing or unreadable file returns null, which the screen treats
         * as no history.
         */
        protected static List<SearchOrderTag> getCacheTags(){
            try {
                String path = MyApp.getContext().getFileStreamPath("CYBoxSearchGameOrder.txt").getPath();
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(new File(path)));
                // Unchecked cast: the file is expected to hold the list written by cacheTag.
                List<SearchOrderTag> tags = (List) ois.readObject();
                ois.close();
                return tags;
            } catch (IOException | ClassNotFoundException e) {
                return null;
            }
        }

        private String tag;

        public SearchOrderTag(String tag) {
            this.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchOrderTag that = (SearchOrderTag) o;
            // tag comes from the search box text, so it is not null for entries this screen
            // creates.
            return tag.equals(that.tag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(tag);
        }
    }


    /**
     * Lets anonymous listeners inside the holder reach the activity.
     */
    private GameSearchActivity getActivity(){
        return this;
    }

}
