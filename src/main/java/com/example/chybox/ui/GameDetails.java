/*
 * Shows one game's details by id in three tab fragments and drives a download button plus collect
 * and share actions. getDetails fires two independent requests: one fills the header, tabs and
 * collect icon, and the other stores the package address in apkUrl. Either request may finish
 * first. The download state comes from a BoxDownloadTask that is fetched only for logged-in users,
 * and downloadDidChange maps its state, or a game type of 32, to the button's text and progress.
 * All three button actions first pass BoxManager's login check and run only in its userDidLogin
 * callback.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.DetailsPagerAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityGDetailsBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.respon.ShouCang.ShouCang;
import com.example.chybox.respon.gameDetails.DataDTO;
import com.example.chybox.respon.gameDetails.DetailsRespon;
import com.example.chybox.respon.gameMenber.Menber;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.fragment.BagFragment;
import com.example.chybox.ui.fragment.IntroduceFragment;
import com.example.chybox.ui.fragment.OpenServiceFragment;
import com.example.chybox.view.CYDownloadView;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameDetails extends BaseActivity<ActivityGDetailsBinding> implements View.OnClickListener, BoxDownload.BoxDownloadListener{

    /**
     * Opens this screen for one game. gid must be a decimal integer string, because getDetails
     * parses it when the user is logged in.
     */
    public static void intAct(Context context, String gid){
        Intent intent = new Intent(context,GameDetails.class);
        intent.putExtra("gid",gid);
        context.startActivity(intent);
    }
    private String gid;
    private ActivityGDetailsBinding detailsBinding;
    /**
     * Null until the details request succeeds with code 1. Until then, share does nothing and no
     * new download can start.
     */
    private DataDTO dataDTO;
    /**
     * Starts empty and is replaced only when menberGame returns a non-null url; no new download
     * task is created while it is empty.
     */
    private String apkUrl ="";
    /**
     * Null when the user was logged out at load time or getTask returned no task. creatTask sets
     * it on the first download tap.
     */
    private BoxDownloadTask task;
    @Override
    protected ActivityGDetailsBinding getBinding() {
        // Also keeps the binding in detailsBinding, which the rest of this class uses.
        return detailsBinding = ActivityGDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return detailsBinding.titleBar;
    }

    @Override
    protected void initView() {
        setHeadGradient();
        // ImageView alpha runs from 0 to 255, so 100 shows the background at about 39 percent
        // opacity.
        detailsBinding.gameBackground.setImageAlpha(100);
        detailsBinding.gameDownload.setOnClickListener(this);
        detailsBinding.gameShare.setOnClickListener(this);
        detailsBinding.gameCollect.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        gid = getIntent().getStringExtra("gid");
        getDetails();
    }

    private void getDetails(){
        if(BoxManager.didLogin()){
            // Registers this activity as the task's listener, so later download changes arrive in
            // downloadDidChange. Integer.valueOf throws if gid is not numeric.
            task = BoxManager.getDownload().getTask(Integer.valueOf(gid),this);
        }
        // Closed in both callbacks of the details request only; the url request does not touch it.
        showLoading();

        DataLoader.getInstance().getDetails(gid).subscribe(new BlockingBaseObserver<DetailsRespon>() {
            @Override
            public void onNext(DetailsRespon detailsRespon) {
                dismissLoading();
                 if (detailsRespon.getCode().intValue() == 1){
                     String name = detailsRespon.getData().getName();
                     detailsBinding.titleBar.getTitleBarTitle().setText(name);
                     // Expects at least one image; the first one becomes the header background.
                     getGlide(GameDetails.this, detailsRespon.getData().getImgs().get(0),detailsBinding.gameBackground);
                     getGlideOriginal(GameDetails.this,detailsRespon.getData().getIcon(),detailsBinding.imgHead);
                     detailsBinding.gameName.setText(name);
                     // One decimal place in the default locale; for example, 8.46 shows as 8.5.
                     detailsBinding.pointTx.setText(String.format("%.1f",detailsRespon.getData().getPoint()));
                     detailsBinding.txSize.setText(detailsRespon.getData().getSize());
                     setTabLayout(detailsRespon.getData(), gid);
                     dataDTO = detailsRespon.getData();
                     // A value of 1 and any other value select two different icons. onClick uses
                     // the same pair after toggling.
                     if(dataDTO.getShoucang() == 1){
                         Bitmap oldbmp = ((BitmapDrawable) getResources().getDrawable(R.mipmap.yxjsxxtb)).getBitmap();
                         detailsBinding.gameCollect.setImageBitmap(oldbmp);
                     }else {
                         Bitmap oldbmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.yxywsctb)).getBitmap();
                         detailsBinding.gameCollect.setImageBitmap(oldbmp);
                     }
                     // Runs after dataDTO is set so the type-32 check applies. task may still be
                     // null, which shows the download label.
                     downloadDidChange(task);
                 }else {
                     ToastUtils.showLong(detailsRespon.getMessage());
                 }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtils.showLong(R.string.json_failure);
            }
        });

        DataLoader.getInstance().menberGame(gid).subscribe(new BlockingBaseObserver<Menber>() {
            @Override
            public void onNext(Menber menber) {
                if(menber.getCode().intValue() == 1){
                    // A missing url leaves apkUrl empty, and onClick will not create a task while
                    // it is empty.
                    if(menber.getData().getUrl() != null){
                        apkUrl = menber.getData().getUrl();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(R.string.json_failure);
            }
        });

    }

    private void setTabLayout(DataDTO dto,String gid){
        if(dto != null){
            // Each title is compared with its own literal, so all three fragments are always added
            // in title order. BagFragment gets no arguments; the other two receive gid.
            detailsBinding.tabGame.setupWithViewPager(detailsBinding.gameViewpager);

            List<Fragment> list = new ArrayList<>();
            List<String> title = Arrays.asList("游戏介绍", "游戏礼包","开服表");
            IntroduceFragment introduceFragment = IntroduceFragment.newInstance(dto.getImgs(), dto.getContent(),dto.getFuli_info(), dto.getScore(), gid, dto.getScore_user(), dto.getIcon(), dto.getName());
            BagFragment bagFragment = new BagFragment();
            OpenServiceFragment openServiceFragment = OpenServiceFragment.newInstance(gid);
            if (title.get(0).equals("游戏介绍")) {
                list.add(introduceFragment);
            }
            if (title.get(1).equals("游戏礼包")) {
                list.add(bagFragment);
            }
            if (title.get(2).equals("开服表")) {
                list.add(openServiceFragment);
            }

            DetailsPagerAdapter adapter = new DetailsPagerAdapter(getSupportFragmentManager(), list, title);
            detailsBinding.gameViewpager.setAdapter(adapter);
        }
    }

    @Override
    public void downloadDidChange(BoxDownloadTask task) {
        CYDownloadView che = binding.gameDownload;
        // Type-32 games are launched through GameH5Activity in onClick, so they show the open
        // label whatever the task state. The null check avoids unboxing a missing type.
        if(dataDTO != null && dataDTO.getType() != null && dataDTO.getType() == 32){
            che.setState(CYDownloadView.State.Text);
            che.setText("打开");
            return;
        }

        if (task == null) {
            che.setState(CYDownloadView.State.Text);
            che.setText("下载");
            return;
        }
        // Only Downloading shows the percentage and passes true to setProgress. Waiting, Pause and
        // Failure keep the bar at the task's current progress and show a status label.
        switch (task.getState()) {
            case Normal:
                che.setState(CYDownloadView.State.Text);
                che.setText("下载");
                break;
            case Downloading:
                che.setState(CYDownloadView.State.Progress);
                che.setText(task.getPercentage());
                che.setProgress((int) task.getProgress(), true);
                break;
            case Waiting:
                che.setState(CYDownloadView.State.Progress);
                che.setText("等待中");
                che.setProgress((int) task.getProgress(), false);
                break;
            case Pause:
                che.setState(CYDownloadView.State.Progress);
                che.setText("已暂停");
                che.setProgress((int) task.getProgress(), false);
                break;
            case Success:
                che.setState(CYDownloadView.State.Text);
                che.setText("安装");
                break;
            case Installed:
                che.setState(CYDownloadView.State.Text);
                che.setText("打开");
                break;
            case Failure:
                che.setState(CYDownloadView.State.Progress);
                che.setText("下载失败");
                che.setProgress((int) task.getProgress(), false);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.game_collect:
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        // The server toggles the collected state and returns the new status, which
                        // sets the icon. Errors are ignored and leave the icon unchanged.
                        DataLoader.getInstance().putShouCang(gid).subscribe(new BlockingBaseObserver<ShouCang>() {
                            @Override
                            public void onNext(ShouCang shouCang) {
                                if(shouCang.getData().getStatus() == 1){
                                    Bitmap oldbmp = ((BitmapDrawable) getResources().getDrawable(R.mipmap.yxjsxxtb)).getBitmap();
                                    detailsBinding.gameCollect.setImageBitmap(oldbmp);
                                }else {
                                    Bitmap oldbmp = ((BitmapDrawable) getResources().getDrawable(R.drawable.yxywsctb)).getBitmap();
                                    detailsBinding.gameCollect.setImageBitmap(oldbmp);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                });

                break;
            case R.id.game_download:
                // Holds the activity because, inside the login callback, this refers to the
                // callback object. It becomes the new task's listener.
                GameDetails activity = this;
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        // Type-32 games start in GameH5Activity and never create a download task.
                        if(dataDTO != null && dataDTO.getType() != null && dataDTO.getType() == 32){
                            GameH5Activity.startGame(GameDetails.this,dataDTO.getId(),dataDTO.getAppid(),dataDTO.getName());
                            return;
                        }
                        // Does nothing until the details and the download address have loaded.
                        if (task == null) {
                            if (dataDTO == null || apkUrl.isEmpty()) {
                                return;
                            }
                            // Created only on the first tap; later taps go through the state
                            // switch below.
                            task = BoxManager.getDownload().creatTask(dataDTO.getId(),
                                    dataDTO.getIcon(),dataDTO.getName(),apkUrl,activity);
                            BoxManager.getDownload().startTask(task);
                            return;
                        }
                        // Taps cycle the task: normal, paused or failed tasks start, waiting or
                        // downloading ones pause, and successful or installed ones open the game.
                        switch (task.getState()) {
                            case Normal:
                            case Pause:
                            case Failure:
                                BoxManager.getDownload().startTask(task);
                                break;
                            case Waiting:
                            case Downloading:
                                BoxManager.getDownload().pauseTask(task);
                                break;
                            case Success:
                            case Installed:
                                BoxManager.getDownload().openGame(task);
                                break;
                        }
                    }
                });
                break;
            case R.id.game_share:
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        // Does nothing before the details load. The share dialog receives the
                        // name, icon, summary and share URL.
                        if(dataDTO != null){
                            Intent intent = new Intent(GameDetails.this,ShareDialog.class);
                            intent.putExtra("name",dataDTO.getName());
                            intent.putExtra("icon",dataDTO.getIcon());
                            intent.putExtra("summary",dataDTO.getSummary());
                            intent.putExtra("share_url",dataDTO.getShare_url());
                            startActivity(intent);
                        }
                    }
                });

                break;
        }
    }

    private void setHeadGradient(){
    }
}
