/*
 * Shows a category column (titGame) beside a paged game list (contentGame) for the category id
 * held in `type`. Categories are fetched once, while getNewShouYou fetches 15 games per request
 * and either replaces or appends to dataDTOS, so tapping a category, pulling to refresh and
 * loading more all go through it. Tapping a category restyles the old and new tabs, clears the
 * list and refetches page 0. Tapping a game cover plays its video muted through the single WlMedia
 * player shared with the content adapter, which is paused on stop and has its surface released on
 * destroy.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.NewGameAd.GameCategoryAdapter;
import com.example.chybox.adapter.NewGameAd.GameContentAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityNewGameListBinding;
import com.example.chybox.respon.NewGameCategory.NewCategory;
import com.example.chybox.respon.NewGameContent.DataDTO;
import com.example.chybox.respon.NewGameContent.NewContent;
import com.example.chybox.respon.NewGameContent.ShouyouVideoDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnCompleteListener;
import com.ywl5320.wlmedia.listener.WlOnVideoViewListener;
import com.ywl5320.wlmedia.surface.WlSurfaceView;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

public class NewGameListAct extends BaseActivity<ActivityNewGameListBinding> {

    /**
     * Intent extra key written by startIntent and read back in initView.
     */
    private static final String TYPE = "type";
    /**
     * Category id sent with every content request; "wst1" stays only when the launching intent
     * carries no non-empty type, and category taps replace it.
     */
    private String type = "wst1";
    private GameContentAdapter gameContentAdapter;
    private GameCategoryAdapter gameCategoryAdapter;
    /**
     * Title and bar views of the highlighted category, first supplied by the category adapter's
     * callback and then by each tap, so the next tap can reset their style.
     */
    private TextView oldText;
    private ImageView oldImage;
    /**
     * Footer added when a page comes back empty and removed when the category changes.
     */
    private View footerView;
    /**
     * One player for the whole list, handed to the content adapter and reused by setVideo.
     */
    private WlMedia wlMedia;
    /**
     * Listener from the latest setVideo call; it is also called by hand to hide the previous row's
     * video before a new source starts.
     */
    private WlOnCompleteListener wlOnCompleteListener;
    /**
     * Loaded games; null means nothing is loaded for the current category, which makes
     * getNewShouYou show its progress dialog.
     */
    private List<DataDTO> dataDTOS;
    /**
     * Page index used by load-more, set to the requested page plus one after each successful
     * response.
     */
    private int page = 0;
    private List<com.example.chybox.respon.NewGameCategory.DataDTO> data = new ArrayList<>();
    /**
     * Position whose video was last started; -2 matches no adapter position, so the first tap
     * always registers a surface listener.
     */
    int old = -2;
    /**
     * Launches this screen with the given category id as the selected category.
     */
    public static void startIntent(Context context, String type) {
        Intent intent = new Intent(context, NewGameListAct.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // Local copy shadows the field; only a non-empty value overrides the default.
        String type = getIntent().getStringExtra(TYPE);
        if (type != null && !type.isEmpty()) {
            this.type = type;
        }

        binding.leftImg.setOnClickListener(view -> finish());

        // Created before setAdapter because the content adapter receives this instance.
        wlMedia = new WlMedia();
        getNewCategory();
        getNewShouYou(true);
        setAdapter();
        footerView = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
    }

    /**
     * Wires both lists, their click handlers, the refresh layout and the search card.
     */
    private void setAdapter() {
        gameCategoryAdapter = new GameCategoryAdapter(this, data, type);
        gameContentAdapter = new GameContentAdapter(this, dataDTOS, wlMedia);
        LinearLayoutManager ll1 = new LinearLayoutManager(this);
        LinearLayoutManager ll2 = new LinearLayoutManager(this);
        binding.titGame.setLayoutManager(ll1);
        binding.contentGame.setLayoutManager(ll2);

        binding.titGame.setAdapter(gameCategoryAdapter);
        binding.contentGame.setAdapter(gameContentAdapter);
        gameCategoryAdapter.setOldInterface((textView, imageView) -> {
            oldText = textView;
            oldImage = imageView;
        });

        gameCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextView textView = view.findViewById(R.id.game_tit_tx);
            ImageView imageView = view.findViewById(R.id.view_tit);
            // A tap on the already selected category does nothing.
            if (!type.equals(data.get(position).getId())) {
                // Resets the previous tab to the normal style: game_tit colour, 15dip, not bold,
                // transparent bar.
                oldText.setTextColor(getColor(R.color.game_tit));
                oldText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                oldText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                oldImage.setBackgroundColor(getColor(R.color.lucency));
                List data = adapter.getData();
                type = ((com.example.chybox.respon.NewGameCategory.DataDTO) data.get(position)).getId();
                // Clearing dataDTOS first makes the next fetch show the progress dialog and take
                // the page-0 replace path.
                dataDTOS = null;
                gameContentAdapter.removeFooterView(footerView);
                gameContentAdapter.setList(dataDTOS);
                gameContentAdapter.notifyDataSetChanged();
                getNewShouYou(true);

                // Highlights the tapped tab as 17dip bold blue and remembers it for the next
                // switch.
                textView.setTextColor(getColor(R.color.blue));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                imageView.setBackgroundColor(getColor(R.color.blue));
                oldText = textView;
                oldImage = imageView;
            }
        });

        gameContentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageView gameImg = view.findViewById(R.id.game_img);
            ImageView voiceImg = (ImageView) adapter.getViewByPosition(position, R.id.voice_img);
            WlSurfaceView wlSurfaceView = (WlSurfaceView) adapter.getViewByPosition(position, R.id.video_new);

            List data = adapter.getData();
            ShouyouVideoDTO video = ((DataDTO) data.get(position)).getShouyou_video();
            // A missing video or url becomes an empty string, so a tap on the cover is then
            // ignored.
            if (video == null) video = new ShouyouVideoDTO();
            String url = video.getUrl();
            if (url == null) url = "";

            switch (view.getId()) {
                case R.id.game_img:// 视频图片的按钮
                    if (!url.isEmpty()) {
                        wlSurfaceView.setVisibility(View.VISIBLE);
                        voiceImg.setVisibility(View.VISIBLE);
                        gameImg.setVisibility(View.GONE);
                        gameContentAdapter.setList(dataDTOS);
                        gameContentAdapter.notifyDataSetChanged();
                        setVideo(wlSurfaceView, url, gameImg, voiceImg, position);
                    }
                    break;

                case R.id.item_layout:
                    // The game id is passed to GameDetails as a string.
                    Integer ids = ((DataDTO) data.get(position)).getId();
                    GameDetails.intAct(NewGameListAct.this, ids + "");
                    break;
            }
        });

        // Enables pull-to-refresh and load-more, and starts load-more automatically when the list
        // reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the stored page and refresh asks for page 0; the indicator is
                // closed after a fixed 1000 ms, whenever the response arrives.
                getNewShouYou(false);
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewShouYou(true);
                refreshLayout.finishRefresh(1000);
            }
        });

        // The search card opens the game search screen.
        binding.cardGame.setOnClickListener(v -> startActivity(new Intent(NewGameListAct.this, GameSearchActivity.class)));
    }


    //Video的相关设置
    private void setVideo(WlSurfaceView wlSurfaceView, String url, ImageView gameImg, ImageView voiceImg, int position) {

        // Sets audio-video mode, mutes the volume and attaches the shared player to this row's
        // surface.
        wlMedia.setPlayModel(WlPlayModel.PLAYMODEL_AUDIO_VIDEO);
        wlMedia.setVolume(0);
        wlSurfaceView.setWlMedia(wlMedia);
        // When a video is already playing, the previous listener is fired to hide the old row's
        // surface and show its cover, and then the new source starts at once.
        if (wlMedia.isPlay() && binding.contentGame.isAttachedToWindow()) {
            wlOnCompleteListener.onComplete();
            wlMedia.setSource(url);
            wlMedia.next();
            old = position;
        } else {
            // Otherwise, tapping the same row again restarts the current source, while a new row
            // waits for its surface to report initSuccess before the source is set; a finished
            // slide seeks to the slide percent.
            if (old == position) {
                wlMedia.next();
            } else {
                old = position;
                wlSurfaceView.setOnVideoViewListener(new WlOnVideoViewListener() {
                    @Override
                    public void initSuccess() {
                        wlMedia.setSource(url);
                        wlMedia.next();
                    }

                    @Override
                    public void moveSlide(double slidePercent) {
                    }

                    @Override
                    public void movdFinish(double slidePercent) {
                        wlMedia.seek(slidePercent);
                    }
                });
            }

        }

        // Playback starts only once the source reports it is prepared.
        wlMedia.setOnPreparedListener(() -> wlMedia.start());


        // The listener captures this call's views, so completion hides the row started here; each
        // call replaces it.
        wlOnCompleteListener = new WlOnCompleteListener() {
            @Override
            public void onComplete() {
                wlSurfaceView.setVisibility(View.GONE);
                voiceImg.setVisibility(View.GONE);
                gameImg.setVisibility(View.VISIBLE);
                // Passing null makes the RecyclerView create a new empty pool, so recycled views
                // are not reused.
                binding.contentGame.setRecycledViewPool(null); // 释放RecycledViewPool中的所有视图
                wlMedia.onSurfaceDestroy();
            }
        };

        wlMedia.setOnCompleteListener(wlOnCompleteListener);
    }

    /**
     * Code 1 fills the category list, other codes toast the server message and a request error
     * toasts the generic json_failure text.
     */
    private void getNewCategory() {
        DataLoader.getInstance().getNewCategory().subscribe(new BlockingBaseObserver<NewCategory>() {
            @Override
            public void onNext(NewCategory category) {
                if (category.getCode() == 1) {
                    data = category.getData();
                    gameCategoryAdapter.setList(data);
                    gameCategoryAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(category.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(R.string.json_failure);
            }
        });
    }


    // =============数据获取===================================================================================
    private void getNewShouYou(boolean l) {

        // The dialog is shown only when nothing is loaded yet.
        CYProgressDialog cyProgressDialog = null;
        if (dataDTOS == null) cyProgressDialog = CYProgressDialog.show(this);

        // Refresh uses page 0, load-more uses `page`. Example: page 0 succeeds, so page becomes 1;
        // load-more asks for 1, and on success page becomes 2; a refresh asks for 0 and page
        // becomes 1 again.
        int r;
        if (l) r = 0;
        else r = page;
        int finalR = r;
        CYProgressDialog finalCyProgressDialog = cyProgressDialog;
        // Requests 15 items of the current category for page r.
        DataLoader.getInstance().getNewShouYou(type, null, r, 15).subscribe(new BlockingBaseObserver<NewContent>() {
            @Override
            public void onNext(NewContent newContent) {
                gameContentAdapter.hasFooterLayout();
                if (finalCyProgressDialog != null) {
                    finalCyProgressDialog.cancel();
                }
                if (newContent.getCode() == 1) {
                    page = finalR + 1;
                    // A non-empty page replaces the list when it is page 0 and is appended
                    // otherwise.
                    if (newContent.getData().size() > 0) {
                        if (finalR == 0) {
                            dataDTOS = newContent.getData();
                            gameContentAdapter.setList(dataDTOS);
                            gameContentAdapter.notifyDataSetChanged();
                        } else {
                            dataDTOS.addAll(newContent.getData());
                            gameContentAdapter.setList(dataDTOS);
                            gameContentAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty page adds the footer once; the hasFooterLayout check stops it
                        // being added twice.
                        if (newContent.getData().size() < 15 && !gameContentAdapter.hasFooterLayout()) {
                            gameContentAdapter.addFooterView(footerView);
                        }
                    }

                    // The empty view shows when no games are loaded; INVISIBLE keeps its layout
                    // space.
                    binding.empty.setVisibility(dataDTOS == null || dataDTOS.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    ToastUtils.showLong(newContent.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (finalCyProgressDialog != null) {
                    finalCyProgressDialog.cancel();
                }
                ToastUtils.showLong(R.string.json_failure);
            }
        });

    }


    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // No shared title bar here; the layout's leftImg closes the screen instead.
        return null;
    }

    @Override
    protected ActivityNewGameListBinding getBinding() {
        return ActivityNewGameListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initController() {
    }

    @Override
    public void onStop() {
        super.onStop();
        wlMedia.pause();
    }

    @Override
    public void onDestroy() {
        // Releases the player's surface when the screen is destroyed.
        super.onDestroy();
        wlMedia.onSurfaceDestroy();
    }
}
