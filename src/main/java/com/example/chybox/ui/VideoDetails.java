/*
 * Plays one video post, shows its counters and comment list, and lets the user post a comment,
 * follow and like. initController copies every launch value out of the Intent as a string, fills
 * the header views, then calls setVideo, setAdapter and getPingLun in that order. getPingLun
 * writes its results into pingLunAdapter, so the adapter must exist before the first response
 * arrives. Clicks are dispatched by view id in onClick; the follow and like requests are sent from
 * BoxManager.checkLogin callbacks. layoutAct works as an overlay that opens with the comment
 * panel, and tapping it closes one open panel.
 */
package com.example.chybox.ui;

import android.animation.Animator;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.home.PingLunAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityVideoDetailsBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.pinglun.DataDTO;
import com.example.chybox.respon.pinglun.PingLun;
import com.example.chybox.respon.zan.ZanRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ywl5320.wlmedia.WlMedia;
import com.ywl5320.wlmedia.enums.WlPlayModel;
import com.ywl5320.wlmedia.listener.WlOnPreparedListener;
import com.ywl5320.wlmedia.listener.WlOnVideoViewListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class VideoDetails extends BaseActivity<ActivityVideoDetailsBinding> implements View.OnClickListener {

    /**
     * Filled from Intent extras in initController; gid keys the comment, post, follow and like
     * requests, while game_id is only forwarded when opening GameDetails.
     */
    private String url, zan, discuss, share, name, icon, summary, pinglun, gid, game_id;
    private WlMedia wlMedia;
    private PingLunAdapter pingLunAdapter;
    /**
     * Zero-based index of the next comment page to request; it is reset to 0 on refresh and
     * advanced only after a non-empty page arrives.
     */
    private int page = 0;
    /**
     * Comments loaded so far. It stays null until the first non-empty page arrives, and getPingLun
     * shows its progress dialog only while it is null.
     */
    private List<DataDTO> dataDTOList;
    /**
     * Cleared when an empty page comes back for a footer request (isFooter == 1), at the same
     * moment the end-of-list footer is added.
     */
    private boolean hasMore = true;

    /**
     * SOFT_INPUT_ADJUST_PAN makes the window pan rather than resize when the keyboard opens, so
     * the comment entry field is moved into view without relaying out the video.
     */
    @Override
    protected ActivityVideoDetailsBinding getBinding() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ActivityVideoDetailsBinding binding = ActivityVideoDetailsBinding.inflate(LayoutInflater.from(this));
        return binding;
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        // Every view listed here is handled in the onClick switch below; layoutAct gets its own
        // listener because a tap on it only closes panels.
        binding.changVd.setOnClickListener(this);
        binding.imgZan.setOnClickListener(this);
        binding.pingLImg.setOnClickListener(this);
        binding.shareVd.setOnClickListener(this);
        binding.downCon.setOnClickListener(this);
        binding.pointConfirm.setOnClickListener(this);
        binding.layoutAct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overlay is hidden first. Then only one panel is closed per tap: pingLLayout2
                // (opened by pingL_bt) if it is showing, otherwise pingLLayout (opened by
                // pingL_img).
                binding.layoutAct.setVisibility(View.INVISIBLE);
                if (binding.pingLLayout2.getVisibility() == View.VISIBLE) {
                    binding.pingLLayout2.setVisibility(View.INVISIBLE);
                } else {
                    binding.pingLLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.pingLBt.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        // Every extra is read as a String, so the counters are shown exactly as sent; the follow
        // and like handlers later parse them back with Integer.valueOf.
        Intent i = getIntent();
        url = i.getStringExtra("url");
        zan = i.getStringExtra("zan");
        share = i.getStringExtra("share");
        discuss = i.getStringExtra("discuss");
        name = i.getStringExtra("name");
        icon = i.getStringExtra("icon");
        summary = i.getStringExtra("summary");
        pinglun = i.getStringExtra("pinglun");
        gid = i.getStringExtra("gid");
        game_id = i.getStringExtra("game_id");
        binding.changTx.setText(discuss);
        binding.zanTx.setText(zan);
        binding.pingLTx.setText(pinglun);
        binding.shareTxVd.setText(share);
        binding.nameVd.setText(name);
        binding.contentVd.setText(summary);
        getGlideOriginal(this, icon, binding.iconVd);
        setVideo();
        // setAdapter must come before getPingLun, because the response handler calls
        // pingLunAdapter.setList.
        setAdapter();
        // true resets page to 0. isFooter 0 means an empty first page adds no end-of-list footer.
        getPingLun(true, 0);

        // The listener is attached to layoutAct's ViewPropertyAnimator, so it applies to any later
        // animation started through layoutAct.animate().
        binding.layoutAct.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A fade that ends below 0.3 alpha, for example at 0.2, also turns the overlay
                // INVISIBLE; a fade that ends at 0.3 or above leaves it visible.
                if (binding.layoutAct.getAlpha() < 0.3) {
                    binding.layoutAct.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected void onStop() {
        // Playback is only paused here; the player surface is released in onDestroy.
        super.onStop();
        wlMedia.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wlMedia.onSurfaceDestroy();
    }

    /**
     * Playback is driven by two callbacks. The video view calls initSuccess when it is ready,
     * which sets url as the source and calls prepared(). onPrepared then starts playback, so the
     * video starts on its own once loaded.
     */
    private void setVideo() {
        wlMedia = new WlMedia();
        wlMedia.setPlayModel(WlPlayModel.PLAYMODEL_AUDIO_VIDEO);
        binding.videoView.setWlMedia(wlMedia);
        wlMedia.setOnPreparedListener(new WlOnPreparedListener() {
            @Override
            public void onPrepared() {
                wlMedia.start();
            }
        });
        binding.videoView.setOnVideoViewListener(new WlOnVideoViewListener() {
            @Override
            public void initSuccess() {
                wlMedia.setSource(url);
                wlMedia.prepared();
            }

            @Override
            public void moveSlide(double value) {
            }

            @Override
            public void movdFinish(double value) {
                // Seeks once, with the value the view reports when the drag ends; moveSlide
                // ignores intermediate positions.
                wlMedia.seek(value);
            }
        });
    }

    /**
     * Requests one page of 15 comments for gid at the current page index. A non-empty page
     * replaces the list when page is 0 and is appended otherwise, and then page is advanced. For
     * example, two full pages give 30 rows and leave page at 2. An empty page adds the end-of-list
     * footer only when isFooter is 1. The dialog is cancelled on success, on a non-1 code and on
     * error.
     */
    private void getPingLun(boolean reFresh, int isFooter) {
        CYProgressDialog dialog = null;
        if (dataDTOList == null) {
            dialog = CYProgressDialog.show(VideoDetails.this);
        }
        // An effectively final copy, so the anonymous observer can capture it.
        CYProgressDialog finalDialog = dialog;

        if (reFresh) page = 0;
        DataLoader.getInstance().getPingLun(gid, page, 15).
                subscribe(new BlockingBaseObserver<PingLun>() {
                    @Override
                    public void onNext(@NonNull PingLun pingLun) {
                        // Code 1 marks success; any other code shows the server message as a
                        // toast.
                        if (pingLun.getCode() == 1) {
                            if (finalDialog != null) {
                                finalDialog.cancel();
                            }
                            try {
                                // If getData() returns null, this call throws and the empty catch
                                // below absorbs it, leaving the list and page unchanged.
                                pingLun.getData().size();
                                if (pingLun.getData().size() > 0) {
                                    if (page == 0) {
                                        // The first page's list object itself becomes dataDTOList,
                                        // so later pages are appended into that same list with
                                        // addAll.
                                        dataDTOList = pingLun.getData();
                                        pingLunAdapter.setList(dataDTOList);
                                        pingLunAdapter.notifyDataSetChanged();
                                    } else {
                                        dataDTOList.addAll(pingLun.getData());
                                        pingLunAdapter.setList(dataDTOList);
                                        pingLunAdapter.notifyDataSetChanged();
                                    }
                                    // page is advanced only after data arrives, so an empty
                                    // response asks for the same index again on the next call.
                                    page++;
                                } else if (isFooter == 1) {
                                    // The inflated footer is added each time an empty footer
                                    // request succeeds.
                                    View bottomView = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
                                    pingLunAdapter.addFooterView(bottomView);
                                    hasMore = false;
                                }
                            } catch (Exception e) {

                            }

                        } else {
                            if (finalDialog != null) {
                                finalDialog.cancel();
                            }
                            ToastUtils.showLong(pingLun.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (finalDialog != null) {
                            finalDialog.cancel();
                        }
                        Log.e("error", e.toString());
                    }
                });
    }

    private void setAdapter() {
        // dataDTOList is still null here; the adapter receives a real list through setList on the
        // first response.
        pingLunAdapter = new PingLunAdapter(this, dataDTOList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.recAct.addItemDecoration(dividerItemDecoration);
        binding.recAct.setLayoutManager(linearLayoutManager);
        binding.recAct.setAdapter(pingLunAdapter);

        // Refresh and load-more are both turned off, so pulling the list fires neither callback
        // below.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the overlay together with pingLLayout; a tap on layoutAct hides both again.
            case R.id.pingL_img:
                binding.layoutAct.setVisibility(View.VISIBLE);
                binding.pingLLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.point_confirm:
                // Empty text and a rating of zero are each rejected with a toast prompt, so
                // postPingLun is sent only with non-empty text and a non-zero rating.
                String input = binding.editText2.getText().toString();
                int ratingCount = binding.ratingBar.getPoint();
                if (input.isEmpty()) {
                    ToastUtils.showLong("请输入评论内容");
                } else if (ratingCount == 0) {
                    ToastUtils.showLong("请选择评分数");
                } else {
                    DataLoader.getInstance().postPingLun(gid, input, ratingCount)
                            .subscribe(new BlockingBaseObserver<BaseRespon>() {
                                @Override
                                public void onNext(@NonNull BaseRespon baseRespon) {
                                    // On success only the entry panel is hidden and the server
                                    // message is shown; the comment list is not reloaded here.
                                    if (baseRespon.getCode() == 1) {
                                        binding.pingLLayout2.setVisibility(View.INVISIBLE);
                                        ToastUtils.showLong(baseRespon.getMessage());
                                    } else {
                                        ToastUtils.showLong(baseRespon.getMessage());
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {

                                }
                            });
                }
                break;
            case R.id.chang_vd:
                // The follow request is sent from the userDidLogin callback passed to checkLogin.
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        // The shown count is read before the request and changed by one according
                        // to the response status. Status 1 means followed, so 12 becomes 13; any
                        // other status means unfollowed, so 12 becomes 11. Integer.valueOf throws
                        // if changTx does not hold a plain integer.
                        int num = Integer.valueOf(binding.changTx.getText().toString());
                        DataLoader.getInstance().guan_zhu(Integer.valueOf(gid))
                                .subscribe(new BlockingBaseObserver<ZanRespon>() {
                                    @Override
                                    public void onNext(@NonNull ZanRespon zanRespon) {
                                        if (zanRespon.getCode() == 1) {
                                            if (zanRespon.getData().getStatus() == 1) {
                                                binding.changVd.setSelected(true);
                                                binding.changTx.setText(String.valueOf(num + 1));
                                            } else {
                                                binding.changVd.setSelected(false);
                                                binding.changTx.setText(String.valueOf(num - 1));
                                            }

                                        } else {
                                            ToastUtils.showLong(zanRespon.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }
                                });
                    }
                });
                break;
            case R.id.img_zan:
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        // num is taken from zanTx in the outer callback and changed by one in the
                        // same way as the follow count: status 1 adds one, any other status
                        // subtracts one.
                        int num = Integer.valueOf(binding.zanTx.getText().toString());

                        // A second checkLogin wraps the like request, so dianZan is sent from the
                        // inner userDidLogin callback.
                        BoxManager.getInstance().checkLogin(VideoDetails.this, new BoxManager.BoxLoginInterface() {
                            @Override
                            public void userDidLogin() {
                                DataLoader.getInstance().dianZan(Integer.valueOf(gid))
                                        .subscribe(new BlockingBaseObserver<ZanRespon>() {
                                            @Override
                                            public void onNext(@NonNull ZanRespon zanRespon) {
                                                if (zanRespon.getCode() == 1) {
                                                    if (zanRespon.getData().getStatus() == 1) {
                                                        binding.imgZan.setSelected(true);
                                                        binding.zanTx.setText(String.valueOf(num + 1));
                                                    } else {
                                                        binding.imgZan.setSelected(false);
                                                        binding.zanTx.setText(String.valueOf(num - 1));
                                                    }

                                                } else {
                                                    ToastUtils.showLong(zanRespon.getMessage());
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
                break;
            case R.id.pingL_bt:
                // Opens the comment entry panel that point_confirm submits from.
                binding.pingLLayout2.setVisibility(View.VISIBLE);
                break;
            case R.id.share_vd:
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {

                    }
                });
                break;
            case R.id.down_con:
                // Opens the page of the game this video shows.
                Intent t = new Intent(this, GameDetails.class);
                // game_id, not this video's gid, is sent under the extra key "gid".
                t.putExtra("gid", game_id);
                startActivity(t);
                break;
        }
    }
}
