/*
 * Shows a category list and a paged list of games, loads both through DataLoader, and swaps the
 * content when a category is tapped. The current category id lives in type and the next page in
 * page. getNewShouYou reads both when it sends a request and writes page back only when a response
 * for the still-current type arrives. Tapping a game image that has a video URL plays it inline
 * through one shared WlMedia, whose complete listener restores the cover image. Pull-to-refresh
 * restarts at page 0, load-more asks for the stored page, and onStop and onDestroy pause and
 * release the player.
 */
package com.example.chybox.ui.newFragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.NewGameAd.GameCategoryAdapter;
import com.example.chybox.adapter.NewGameAd.GameContentAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentNewGameBinding;
import com.example.chybox.respon.NewGameCategory.NewCategory;
import com.example.chybox.respon.NewGameContent.DataDTO;
import com.example.chybox.respon.NewGameContent.NewContent;
import com.example.chybox.respon.NewGameContent.ShouyouVideoDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.ui.GameSearchActivity;
import com.example.chybox.view.CYProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnCompleteListener;
import com.ywl5320.wlmedia.listener.WlOnPreparedListener;
import com.ywl5320.wlmedia.listener.WlOnVideoViewListener;
import com.ywl5320.wlmedia.surface.WlSurfaceView;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新游戏
 */
public class NewGameFragment extends BaseFragment<FragmentNewGameBinding> {
    /**
     * Title of the currently highlighted category; the adapter's OldInterface callback sets it
     * first, then each category switch sets it, and the click handler restyles it back to normal.
     */
    private TextView oldText;//上一个点击的tx
    private ImageView oldImage;
    private GameCategoryAdapter gameCategoryAdapter;
    private GameContentAdapter gameContentAdapter;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Replaced in onCreate by the ARG_PARAM1 argument when arguments exist; each response is
     * checked against it to drop results for a category no longer shown.
     */
    private String type = "wst1";//内容类型，默认第一个wst1
    /**
     * Next page to request; a refresh sends 0, and a successful response sets it to the requested
     * page plus one, e.g. after page 0 loads it becomes 1.
     */
    private int page = 0;//页码
    private WlMedia wlMedia;
    /**
     * Adapter position of the item last given a video; -2 equals no adapter position, so the first
     * setVideo call takes the listener-install branch.
     */
    int old = -2;//视频位置
    /**
     * Kept so setVideo can run the previous item's cleanup by hand before switching to a new
     * source.
     */
    private WlOnCompleteListener wlOnCompleteListener;
    /**
     * Content currently shown; null means nothing is loaded for the current type, which also makes
     * getNewShouYou show a progress dialog.
     */
    private List<DataDTO> dataDTOS;
    /**
     * End-of-list footer, inflated once and added to the content adapter only when it has no
     * footer yet.
     */
    private View footerView;
    /**
     * Starts empty and is replaced by the server list in getNewCategory.
     */
    private List<com.example.chybox.respon.NewGameCategory.DataDTO> data = new ArrayList<>();

    public NewGameFragment() {
    }


    /**
     * The params string becomes the initial category type through onCreate.
     */
    public static NewGameFragment newInstance(String params) {
        NewGameFragment fragment = new NewGameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected FragmentNewGameBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // Both requests start here, ahead of setAdapter, and their callbacks write into the
        // adapters that setAdapter creates.
        binding = FragmentNewGameBinding.inflate(inflater, parent, false);
        getNewCategory();
        getNewShouYou(true);
        // One player instance is shared by the content adapter and every inline video.
        wlMedia = new WlMedia();
        setAdapter();
        // Inflated without a parent so it can be handed to addFooterView later.
        footerView = getLayoutInflater().inflate(R.layout.get_to_bottom, null);//初始化视图
        return binding;
    }

    private void setAdapter() {
        gameCategoryAdapter = new GameCategoryAdapter(getActivity(), data, type);
        gameContentAdapter = new GameContentAdapter(getActivity(), dataDTOS, wlMedia);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        binding.titGame.setLayoutManager(linearLayoutManager);
        // Keeps up to 12 off-screen item views cached, so they can come back without being
        // rebound.
        binding.contentGame.setItemViewCacheSize(12);
        binding.contentGame.setLayoutManager(linearLayoutManager2);
        binding.titGame.setAdapter(gameCategoryAdapter);
        binding.contentGame.setAdapter(gameContentAdapter);

        //获取第一个点击过的文本
        gameCategoryAdapter.setOldInterface(new GameCategoryAdapter.OldInterface() {
            @Override
            public void passView(TextView game_tit_tx, ImageView view_tit) {
                oldText = game_tit_tx;
                oldImage = view_tit;
            }
        });
        //头部的item点击事件
        gameCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TextView textView = view.findViewById(R.id.game_tit_tx);
                ImageView line_image = view.findViewById(R.id.view_tit);
                // Tapping the selected category does nothing; otherwise the old title goes back to
                // normal 15dp text and its underline turns transparent.
                if (!type.equals(data.get(position).getId())) {
                    oldText.setTextColor(getActivity().getColor(R.color.game_tit));
                    oldText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    oldText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    oldImage.setBackgroundColor(getActivity().getColor(R.color.lucency));
                    List<?> dataDTOList = adapter.getData();
                    type = ((com.example.chybox.respon.NewGameCategory.DataDTO) dataDTOList.get(position)).getId();
                    type.equals("32");
                    // Clearing the list and resetting page before getNewShouYou(true) makes the
                    // reload show the progress dialog and start at page 0; removing the footer
                    // lets the new type add its own.
                    dataDTOS = null;
                    page = 0;
                    gameContentAdapter.removeFooterView(footerView);
                    gameContentAdapter.setList(dataDTOS);
                    gameContentAdapter.notifyDataSetChanged();
                    getNewShouYou(true);
                    //定义点击后的字体样式
                    textView.setTextColor(getActivity().getColor(R.color.blue));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    line_image.setBackgroundColor(getActivity().getColor(R.color.blue));
                    oldText = textView;
                    oldImage = line_image;

                }
            }
        });
        //item点击事件
        gameContentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Child clicks come from game_img, which starts the inline video, or item_layout,
                // which opens the details; the player views are fetched by position from the
                // adapter.
                ImageView imageView = view.findViewById(R.id.game_img);
                ImageView voicePlay = (ImageView) adapter.getViewByPosition(position, R.id.voice_img);
                WlSurfaceView wlSurfaceView = (WlSurfaceView) adapter.getViewByPosition(position, R.id.video_new);
                List<DataDTO> data = adapter.getData();
                ShouyouVideoDTO shouyou_video = data.get(position).getShouyou_video();
                // A missing video object or URL counts as an empty URL, so a game_img tap then
                // does nothing.
                if (shouyou_video == null) {
                    shouyou_video = new ShouyouVideoDTO();
                }
                String url = shouyou_video.getUrl();
                if (url == null) {
                    url = "";
                }
                int viewId = view.getId();
                if (viewId == R.id.game_img) {
                    if (!url.isEmpty()) {
                        wlSurfaceView.setVisibility(View.VISIBLE);
                        voicePlay.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        gameContentAdapter.setList(dataDTOS);
                        gameContentAdapter.notifyDataSetChanged();
                        setVideo(wlSurfaceView, url, imageView, voicePlay, position);
                    }
                } else if (viewId == R.id.item_layout) {
                    //游戏详情
                    Integer id = data.get(position).getId();
                    // id + "" turns the Integer into its string form for the details screen.
                    GameDetails.intAct(getActivity(), id + "");
                }
            }
        });
        //设置刷新与加载
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the stored page; finishLoadMore(1000) stops the spinner after
                // a fixed one-second delay, whether or not the response has arrived.
                getNewShouYou(false);
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh asks for page 0 of the current type.
                getNewShouYou(true);
                refreshLayout.finishRefresh(1000);
            }
        });
        //搜索游戏
        binding.cardGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GameSearchActivity.class));
            }
        });
    }

    //获取分类标题
    private void getNewCategory() {
        DataLoader.getInstance().getNewCategory().subscribe(new BlockingBaseObserver<NewCategory>() {
            @Override
            public void onNext(NewCategory newCategory) {
                // Code 1 means success; any other code shows the server's message.
                if (newCategory.getCode() == 1) {
                    data = newCategory.getData();
                    gameCategoryAdapter.setList(data);
                    gameCategoryAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(newCategory.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(R.string.json_failure);
            }
        });
    }

    //获取内容数据
    private void getNewShouYou(boolean isRefresh) {
        // A progress dialog appears only while nothing is loaded, i.e. on first load or after a
        // category switch; refresh and load-more on a filled list run without one.
        CYProgressDialog dialog = dataDTOS == null ? CYProgressDialog.show(getActivity()) : null;
        int requestPage = page;
        if (isRefresh) {
            //刷新请求
            requestPage = 0;
        }
        CYProgressDialog finalDialog = dialog;
        int finalRequestPage = requestPage;
        // Type and page are captured at request time, so the callback can drop replies for a
        // category the user has left and derive the next page from what was actually asked.
        String requestType = type;
        DataLoader.getInstance().getNewShouYou(type, null, requestPage, 15).subscribe(new BlockingBaseObserver<NewContent>() {
            @Override
            public void onNext(NewContent newContent) {
                if (finalDialog != null) {
                    finalDialog.cancel();
                }
                // E.g. a reply for type A that arrives after switching to B is dropped before it
                // touches page or the list, though its dialog is still closed.
                if (!TextUtils.equals(requestType, type)) {
                    return;
                }
                if (newContent.getCode() == 1) {
                    page = finalRequestPage + 1;
                    if (newContent.getData().size() > 0) {
                        // Page 0, or a list that was cleared, is replaced; later pages are
                        // appended after the items already shown.
                        if (finalRequestPage == 0 || dataDTOS == null) {
                            dataDTOS = newContent.getData();
                            gameContentAdapter.setList(dataDTOS);
                            gameContentAdapter.notifyDataSetChanged();

                        } else {
                            //加载
                            dataDTOS.addAll(newContent.getData());
                            gameContentAdapter.setList(dataDTOS);
                            gameContentAdapter.notifyDataSetChanged();
                        }
                    } else if (newContent.getData().size() < 15) {
                        if (!gameContentAdapter.hasFooterLayout()) {
                            gameContentAdapter.addFooterView(footerView);
                        }
                    }
                    // The empty view shows when nothing is loaded for the type; INVISIBLE keeps
                    // its space in the layout otherwise.
                    binding.empty.setVisibility(dataDTOS == null || dataDTOS.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    ToastUtils.showLong(newContent.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is closed on failure too, so it never stays on screen.
                if (finalDialog != null) {
                    finalDialog.cancel();
                }
                ToastUtils.showLong(R.string.json_failure);
            }
        });
    }

    //设置视频播放器
    private void setVideo(WlSurfaceView wlSurfaceView, String url, ImageView imageView, ImageView voicePlay, int old) {
        // Muted audio and video playback; the surface is bound to the shared player before the
        // code chooses how to start.
        wlMedia.setPlayModel(WlPlayModel.PLAYMODEL_AUDIO_VIDEO);
        wlMedia.setVolume(0);
        wlSurfaceView.setWlMedia(wlMedia);
        // If a video is already playing, the previous item goes back to its cover through its
        // stored complete listener, then the new URL is loaded and started with next().
        if (wlMedia.isPlay() && binding.contentGame.isAttachedToWindow()) {
            // 回收资源重新绑定资源
            wlOnCompleteListener.onComplete();
            wlMedia.setSource(url);
            wlMedia.next();
            this.old = old;
        } else {
            // A new position waits for the surface's initSuccess before setting the source;
            // tapping the same position again just calls next() on the source set before.
            if (this.old != old) {
                this.old = old;
                wlSurfaceView.setOnVideoViewListener(new WlOnVideoViewListener() {
                    @Override
                    public void initSuccess() {
                        wlMedia.setSource(url);
                        wlMedia.next();
                    }

                    @Override
                    public void movdFinish(double v) {
                        // Dragging on the video seeks to the position the view reports.
                        wlMedia.seek(v);
                    }

                    @Override
                    public void moveSlide(double v) {
                    }
                });
            } else {
                wlMedia.next();
            }
        }

        // Playback starts as soon as the player reports it is prepared.
        wlMedia.setOnPreparedListener(new WlOnPreparedListener() {
            @Override
            public void onPrepared() {
                wlMedia.start();
            }
        });
        // Captures this item's views, so completion, or a later setVideo that switches items,
        // hides the video and sound icon, shows the cover again, discards the current pool of
        // recycled item views and frees the surface.
        wlOnCompleteListener = new WlOnCompleteListener() {
            @Override
            public void onComplete() {
                wlSurfaceView.setVisibility(View.GONE);
                voicePlay.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                binding.contentGame.setRecycledViewPool(null);
                wlMedia.onSurfaceDestroy();
            }
        };
        wlMedia.setOnCompleteListener(wlOnCompleteListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback pauses whenever the fragment is no longer visible.
        wlMedia.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player's surface resources when the fragment is destroyed.
        wlMedia.onSurfaceDestroy();
    }
}
