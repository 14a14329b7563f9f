/*
 * Main screen that hosts five fragments in one container, switching between them from a bottom bar
 * and a central image while recoloring the bar's icons and labels. initController builds the
 * fragment list, and onState, switchFragment and onClick use it by index. switchFragment hides the
 * current fragment and adds or shows the target, tracking the visible one in currentFragment. Each
 * resume also runs a one-time update check: it compares the server's version number with the
 * installed one and, when newer, offers a download through AppDownloadManager. A special dialog
 * showing the channel appears on resume for one hard-coded logged-in user name.
 */
package com.example.chybox;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityMainBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.appUpdate.AndroidOPermissionActivity;
import com.example.chybox.manager.appUpdate.AppDownloadManager;
import com.example.chybox.respon.UpdateData;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.fragment.MyFragment;
import com.example.chybox.ui.fragment.ServeFragment;
import com.example.chybox.ui.newFragment.NewGameFragment;
import com.example.chybox.ui.newFragment.NewHomeFragment;
import com.example.chybox.ui.newFragment.NewWelfareFragment;
import com.example.chybox.util.APKVersionCodeUtils;
import com.example.chybox.view.AppUpdateDialog;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.UpdateProgressDialog;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.Arrays;
import java.util.List;

/**
 * Tab indexes 0 to 3 match both the bottom-bar views and the first four entries of fragments;
 * index 4 is the extra fragment opened from game_image.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {

    public static final String coid = "coid_";
    /**
     * These four pairs of arrays hold the unselected and selected icon for each of the four tabs,
     * by tab index; switchIcon uses them.
     */
    private int[] iconDefault = {R.mipmap.flysywdjtb, R.mipmap.syfltbwdjzt, R.mipmap.sykftb, R.mipmap.sywdtbwdj};
    private int[] icon = {R.mipmap.sysytbdjzt, R.mipmap.flyfldjtb, R.mipmap.sykftb, R.mipmap.wdsywdbqltb};

    /**
     * switchIconNew uses this pair; onClick and onState only call that variant.
     */
    private int[] iconNewDefault = {R.mipmap.flysywdjtb, R.mipmap.dongm, R.mipmap.jywdjtb, R.mipmap.sywdtbwdj};
    private int[] iconNew = {R.mipmap.sysytbdjzt, R.mipmap.dongm_hov, R.mipmap.jyydjtb, R.mipmap.wdsywdbqltb};
    /**
     * Built in initController in the order home, game, serve, my, welfare, so switchFragment(4,
     * ...) shows the NewWelfareFragment.
     */
    private List<Fragment> fragments;
    private ActivityMainBinding mainBinding;

    private List<TextView> textViews;
    private List<ImageView> images;
    private Fragment currentFragment;
    private AppDownloadManager appDownloadManager;

    @Override
    protected ActivityMainBinding getBinding() {
        // Keeps its own reference to the inflated binding because switchIcon and initController
        // read mainBinding rather than the base class's binding.
        mainBinding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        mainBinding.tvWelfare.setText("游戏");
        mainBinding.tvServe.setText("交易");
        mainBinding.tvImg.setText("福利");
        Glide.with(this).load(R.mipmap.fltb).into(mainBinding.gameImage);
        BoxManager.getInstance().getToken();
        return mainBinding;
    }

    @Override
    protected void initView() {
        BoxManager.initSetting(this, MainActivity.coid);
    }

    @Override
    protected void onState(Bundle state) {
        // A null state means a fresh start rather than a restore, so the first tab is shown
        // without removing anything; switchFragment needs fragments, which only initController
        // fills.
        if (state == null) {
            switchFragment(0,false);
            switchIconNew(0);

        }
    }

    @Override
    protected void initController() {
        mainBinding.llHome.setOnClickListener(this);
        mainBinding.llWelfare.setOnClickListener(this);
        mainBinding.gameImage.setOnClickListener(this);
        mainBinding.llServe.setOnClickListener(this);
        mainBinding.llMy.setOnClickListener(this);
        Fragment homeFragment = NewHomeFragment.newInstance(this);
        Fragment sortFragment = new NewGameFragment();
        Fragment eventFragment = new NewWelfareFragment();
        ServeFragment serveFragment = new ServeFragment();
        MyFragment myFragment = new MyFragment();
        fragments = Arrays.asList(homeFragment, sortFragment,serveFragment, myFragment,eventFragment);
        appDownloadManager = new AppDownloadManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (appDownloadManager != null) {
            appDownloadManager.resume();
        }
        // isUpdate starts true and is cleared after the first check, so the update request runs at
        // most once per activity instance, on the first resume where the screen is interactive.
        if (isScreenOn() && isUpdate) {
            getUpdate();
            isUpdate = false;
        }
        // For one fixed user name, each resume shows a list dialog whose single item is the
        // channel, or "无渠道" when it is empty; tapping the item does nothing.
        if (BoxManager.didLogin() && BoxManager.getInstance().getUser_name().equals("13800000000")) {
            String channel = BoxManager.getChannel();
           new AlertDialog.Builder(this, R.style.Theme_ChyBox_DrayAlertDialog).setItems(new String[]{channel.isEmpty() ? "无渠道" : channel}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appDownloadManager.onPause();
    }

    /**
     * isUpTips stays false until the first update response arrives, so that first result never
     * shows the "已是最新版本" toast; only later calls to getUpdate do.
     */
    boolean isUpTips = false;
    boolean isUpdate = true;

    public void getUpdate()
    {
        new DataLoader().update().subscribe(new BlockingBaseObserver<UpdateData>() {
            @Override
            public void onNext(UpdateData response) {
                Log.d("update", response.getMsg());
                response.getData().getUpdateUrl();
                // An update is offered only when the server number is strictly greater, e.g. 122
                // against an installed 121; an equal 121 falls to the up-to-date branch.
                if (response.getData().getVersionNum() > APKVersionCodeUtils.getAppVersionCode(MainActivity.this)) {
                    showUpdateDialog(response);
                } else {
                    if (isUpTips) {
                        ToastUtils.showShort("已是最新版本");
                    }
                }
                isUpTips = true;
            }

            @Override
            public void onError(Throwable e) {
                Log.e("update", e.toString());
            }
        });

    }

    private void showUpdateDialog(UpdateData response) {
        UpdateProgressDialog updateProgressDialog = new UpdateProgressDialog(this, R.style.DialogStyle);
        // The server content arrives with literal backslash-n pairs, which are turned into real
        // line breaks before display.
        AppUpdateDialog dialog = new AppUpdateDialog(this, R.style.DialogStyle, response.getData().getVersion(), response.getData().getContent().replace("\\n", "\n"));
        dialog.setOnUpdateClickListener(new AppUpdateDialog.OnUpdateClickListener() {
            @Override
            public void update(AppUpdateDialog dialog) {
                // The progress listener is installed before any download begins, so every byte
                // count reaches the progress dialog.
                appDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                    @Override
                    public void update(int currentByte, int totalByte) {
                        Log.e("update", "currentByte==" + currentByte + "totalByte" + totalByte);
                        updateProgressDialog.setProgress(currentByte, totalByte);
                    }
                });
                // From Android 8.0 an app needs per-app permission to install packages; without
                // it, the download waits until AndroidOPermissionActivity reports back through the
                // static listener set next.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //先判断是否有安装未知来源应用的权限
                    boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if (!haveInstallPermission) {//没有权限
                        // The listener is stored in a static field before the activity starts, so
                        // it must be set first or the permission result has no receiver.
                        AndroidOPermissionActivity.sListener = new AppDownloadManager.AndroidOInstallPermissionListener() {

                            @Override
                            public void permissionSuccess() {
                                if (response.getData().getUpdateUrl() != null) {
                                    appDownloadManager.downloadApk(response.getData().getUpdateUrl(), "ChyBox", "版本更新");
                                } else {
                                    ToastUtils.showShort(R.string.json_failure);
                                }
                            }

                            @Override
                            public void permissionFail() {
                                Toast.makeText(MainActivity.this, "授权失败，无法安装应用", Toast.LENGTH_SHORT).show();
                            }
                        };
                        Intent intent = new Intent(MainActivity.this, AndroidOPermissionActivity.class);
                        startActivity(intent);
                    } else {
                        if (response.getData().getUpdateUrl() != null) {
                            appDownloadManager.downloadApk(response.getData().getUpdateUrl(), "ChyBox", "版本更新");
                        } else {
                            ToastUtils.showShort(R.string.json_failure);
                        }
                    }
                } else {
                    if (response.getData().getUpdateUrl() != null) {
                        appDownloadManager.downloadApk(response.getData().getUpdateUrl(), "ChyBox", "版本更新");
                    } else {
                        ToastUtils.showShort(R.string.json_failure);
                    }
                }
                // The dialog closes right after the user taps update, whichever branch ran,
                // including the permission request and the missing-URL toast.
                dialog.dismiss();
            }
        });
        dialog.setOnCancelClickListener(new AppUpdateDialog.OnCancelClickListener() {
            @Override
            public void Cancel(AppUpdateDialog dialog) {
                // For a mandatory update the cancel button only shows a toast and leaves the
                // dialog open; with setCancelable(false) below, back and outside taps cannot close
                // it either.
                if (response.getData().isMust()) {
                    ToastUtils.showShort("当前版本必须更新");
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return null;
    }

    /**
     * Returns false on devices below API 20, where isInteractive does not exist, and when the
     * service lookup throws, so the update check is then put off to a later resume.
     */
    private boolean isScreenOn() {

        boolean result = false;

        PowerManager pm;

        try {

            pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {

// 如果为true，则表示屏幕“活”了

                result = pm.isInteractive() ;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * Builds the view lists once on first use; the highlighted tab gets blue text and its selected
     * icon, while every other tab turns gray with its default icon.
     */
    public void switchIcon(int pos) {
        if (images == null) {
            images = Arrays.asList(mainBinding.ivHome, mainBinding.ivWelfare, mainBinding.ivServe, mainBinding.ivMy);
        }
        if (textViews == null) {
            textViews = Arrays.asList(mainBinding.tvHome, mainBinding.tvWelfare, mainBinding.tvServe, mainBinding.tvMy);
        }
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(ContextCompat.getColor(this, pos == i ? R.color.blue_main : R.color.gray_main));
            images.get(i).setImageResource(pos == i ? icon[i] : iconDefault[i]);
        }
    }

    /**
     * The type flag matters only when no fragment is current: then any fragment already in the
     * container is removed before the target is added. Otherwise the current one is hidden and the
     * target is shown or added, so fragments keep their state between switches.
     */
    public void switchFragment(int index, boolean type) {
        Fragment target = fragments.get(index);
        if (target == null) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // An already added fragment is only shown again, never added twice to the container.
        if (target.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment).show(target);
            else
                transaction.show(target);
        } else {
            if (currentFragment != null)
                transaction.hide(currentFragment).add(R.id.container, target);
            else {
                if (type || getSupportFragmentManager().findFragmentById(R.id.container) != null) transaction.remove(getSupportFragmentManager().findFragmentById(R.id.container));
                transaction.add(R.id.container, target);
            }
        }
        // currentFragment is updated before commit, so the next switch hides this target.
        currentFragment = target;
        transaction.commit();
    }

    public void switchIconNew(int pos) {
        if (images == null) {
            // Reads the base class binding where switchIcon uses mainBinding; both lists are
            // shared with switchIcon, so whichever runs first fixes them.
            images = Arrays.asList(binding.ivHome, binding.ivWelfare, binding.ivServe, binding.ivMy);
        }
        if (textViews == null) {
            textViews = Arrays.asList(binding.tvHome, binding.tvWelfare, binding.tvServe, binding.tvMy);
        }
        // The loop covers only the four bar tabs, so pos 4 matches none and every tab shows as
        // unselected.
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setTextColor(ContextCompat.getColor(this, pos == i ? R.color.blue_main : R.color.gray_main));
            images.get(i).setImageResource(pos == i ? iconNew[i] : iconNewDefault[i]);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
                switchIconNew(0);
                switchFragment(0,true);
                break;
            case R.id.ll_welfare:
                switchIconNew(1);
                switchFragment(1,true);
                break;
            case R.id.ll_serve:
                switchIconNew(2);
                switchFragment(2,true);
                break;
            case R.id.ll_my:
                switchIconNew(3);
                switchFragment(3,true);
                break;
            // The central image opens fragment 4; no bar tab is highlighted for it.
            case R.id.game_image:
                switchFragment(4,true);
                switchIconNew(4);
                break;
        }
    }


}
