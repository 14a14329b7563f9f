/*
 * Base for every screen. onCreate builds the view from the subclass's binding, wires the title
 * bar's back button, overlays a customer-service button and then runs the subclass hooks in a
 * fixed order. It also owns one reusable loading dialog, a full-screen image viewer, and
 * permission and install requests whose callbacks wait under their request code until the answer
 * comes. A static list lets several screens be finished together. Download tasks are handed to
 * BoxManager.
 */
package com.example.chybox.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.example.chybox.R;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.download.BoxDownload;
import com.example.chybox.manager.download.BoxDownloadTask;
import com.example.chybox.ui.my.CustomerCenterActivity;
import com.example.chybox.util.DensityUtil;
import com.example.chybox.view.CYProgressDialog;
import com.example.chybox.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 界面基类：创建viewBinding、标题栏返回、加载框、权限、图片、客服入口
 * 创建顺序：getBinding → getCustomTitleBar → initView → initController → onState
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * 权限申请结果
     */
    public interface PermissionsResult {
        /**
         * Called when every requested permission is held, either at once or after the system
         * dialog or settings page.
         */
        void didGranted();

        /**
         * Called when any permission is refused, or when the system returns no results.
         */
        void didDenied();
    }

    /**
     * These codes key permissionsResults, so each kind of request keeps one pending callback at a
     * time.
     */
    private static final int REQUEST_STORAGE = 1001;
    private static final int REQUEST_CAMERA = 1002;
    private static final int REQUEST_INSTALL = 1003;

    // 等待一起关闭的界面（登录、注册）
    private static final List<BaseActivity> waitRemoveActivities = new ArrayList<>();

    /**
     * Assigned in onCreate before any hook runs, so initView and later hooks can use it.
     */
    protected VB binding;
    /**
     * Created on the first showLoading and reused for every later call.
     */
    private CYProgressDialog loadingDialog;
    /**
     * Pending callbacks by request code. An entry is removed as soon as its answer arrives, and a
     * new request with the same code replaces the old callback.
     */
    private final SparseArray<PermissionsResult> permissionsResults = new SparseArray<>();

    /**
     * Called once in onCreate, and the binding's root becomes the content view.
     */
    protected abstract VB getBinding();

    /**
     * May return null when the screen has no title bar. fillStatus calls it again, so it should
     * return the same view each time.
     */
    protected abstract CustomTitleBar getCustomTitleBar();

    /**
     * Runs after the content view and the service button are in place, followed by initController
     * and then onState.
     */
    protected abstract void initView();

    protected abstract void initController();

    /**
     * @param state 界面重建时的状态，首次创建为null
     */
    protected void onState(Bundle state) {
    }

    /**
     * 返回true时不显示客服入口
     */
    protected boolean disableKefu() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any hook that reads it.
        binding = getBinding();
        setContentView(binding.getRoot());
        CustomTitleBar titleBar = getCustomTitleBar();
        if (titleBar != null) {
            // The left button only finishes the screen. initView runs later, so a subclass can
            // replace this listener there.
            titleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        }
        // Added after setContentView because the button goes into android.R.id.content on top of
        // the layout.
        if (!disableKefu()) {
            addKefu();
        }
        initView();
        initController();
        // onState runs last and gets null on first creation, so restored state can override what
        // initView and initController set up.
        onState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the static list however it was finished, so the list holds no
        // destroyed screens.
        waitRemoveActivities.remove(this);
    }

    // 右下角的客服入口，点击进入客服中心
    private void addKefu() {
        // Added last to the content FrameLayout, so it draws above the screen's own views.
        TextView kefu = new TextView(this);
        kefu.setText(R.string.ke_fu);
        kefu.setTextColor(Color.WHITE);
        kefu.setGravity(Gravity.CENTER);
        kefu.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_main));
        // 8 dp is used for the padding and the end margin. The bottom margin keeps the button 120
        // dp above the bottom edge.
        int padding = DensityUtil.dip2px(this, 8);
        kefu.setPadding(padding, padding, padding, padding);
        kefu.setOnClickListener(v -> startActivity(new Intent(this, CustomerCenterActivity.class)));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, padding, DensityUtil.dip2px(this, 120));
        ((FrameLayout) findViewById(android.R.id.content)).addView(kefu, params);
    }

    //================= 加载框 =================

    public void showLoading() {
        showLoading(true);
    }

    public void showLoadingDisableCancel() {
        showLoading(false);
    }

    /**
     * Cancelability is set again on every call. So showLoading after showLoadingDisableCancel
     * makes a dialog that is already showing cancelable again.
     */
    private void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new CYProgressDialog(this);
        }
        loadingDialog.setCancelable(cancelable);
        // Repeated calls while the dialog is showing never stack dialogs, but one dismissLoading
        // hides it for every caller.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing if no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 收起键盘
     */
    public void dismissKeyborad() {
        // With no focused view, the decor view's window token still identifies this window for
        // hiding the keyboard.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 状态栏填充成标题栏的颜色
     */
    protected void fillStatus() {
        CustomTitleBar titleBar = getCustomTitleBar();
        // Only a plain colour background can be read. Any other background, or no title bar, falls
        // back to white.
        int color = titleBar != null && titleBar.getBackground() instanceof ColorDrawable ? ((ColorDrawable) titleBar.getBackground()).getColor() : Color.WHITE;
        getWindow().setStatusBarColor(color);
        // Light colours get dark status bar icons. White has luminance 1.0, which is above 0.5, so
        // the flag is set, while black (0.0) leaves it off. This needs API 23 or later, and the
        // flag is only added, never cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ColorUtils.calculateLuminance(color) > 0.5) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //================= 图片 =================

    public void getGlide(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 按原图尺寸加载
     */
    public void getGlideOriginal(Context context, String url, ImageView imageView) {
        // SIZE_ORIGINAL makes Glide decode the image at its full pixel size instead of the
        // ImageView's size.
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * 全屏查看大图
     */
    public void viewImage(Bitmap bitmap) {
        // Each call opens a new full-screen dialog showing the bitmap as given.
        showImageDialog().setImageBitmap(bitmap);
    }

    public void viewImageView(ImageView imageView) {
        // Passes the view's current drawable to the viewer instead of loading the image again. A
        // null drawable leaves the viewer empty.
        Drawable drawable = imageView.getDrawable();
        showImageDialog().setImageDrawable(drawable);
    }

    // 点击图片关闭
    private PhotoView showImageDialog() {
        // A new dialog every time. Tapping the photo dismisses it, and PhotoView handles zoom.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_view_image);
        PhotoView photoView = dialog.findViewById(R.id.photoview);
        photoView.setOnViewTapListener((view, x, y) -> dialog.dismiss());
        dialog.show();
        return photoView;
    }

    //================= 权限 =================

    public void requestStorage(PermissionsResult result) {
        // didGranted runs only when both storage permissions are held.
        requestPermissions(REQUEST_STORAGE, result, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestCamera(PermissionsResult result) {
        requestPermissions(REQUEST_CAMERA, result, Manifest.permission.CAMERA);
    }

    /**
     * granted starts true and is ANDed with each check, so one missing permission sends the whole
     * set to the system. When all are already held, the callback runs at once and no request is
     * made.
     */
    private void requestPermissions(int requestCode, PermissionsResult result, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            result.didGranted();
        } else {
            // Stored before asking, because the answer arrives later in
            // onRequestPermissionsResult.
            permissionsResults.put(requestCode, result);
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsResult result = permissionsResults.get(requestCode);
        // Results for a code with no pending callback are ignored here.
        if (result == null) return;
        permissionsResults.remove(requestCode);
        // An empty result array counts as denied rather than granted. Otherwise every entry must
        // be PERMISSION_GRANTED.
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            result.didGranted();
        } else {
            result.didDenied();
        }
    }

    /**
     * 是否允许安装未知来源应用（8.0以下默认允许）
     */
    public boolean didPermissionInstall() {
        // canRequestPackageInstalls exists only from API 26, and the short-circuit stops older
        // devices from calling it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls();
    }

    /**
     * 没有安装权限时打开系统设置，返回后告知结果
     */
    public void requestInstall(PermissionsResult result) {
        if (didPermissionInstall()) {
            result.didGranted();
            return;
        }
        // Only reached on API 26 or later, because didPermissionInstall is always true below that.
        permissionsResults.put(REQUEST_INSTALL, result);
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_INSTALL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outcome comes from checking canRequestPackageInstalls again, not from resultCode.
        if (requestCode == REQUEST_INSTALL && permissionsResults.get(REQUEST_INSTALL) != null) {
            PermissionsResult result = permissionsResults.get(REQUEST_INSTALL);
            permissionsResults.remove(REQUEST_INSTALL);
            if (didPermissionInstall()) {
                result.didGranted();
            } else {
                result.didDenied();
            }
        }
    }

    /**
     * 有安装权限时打开安装界面
     * @param intent 安装包的ACTION_VIEW
     */
    public void installApk(Intent intent, PermissionsResult result) {
        if (didPermissionInstall()) {
            // didGranted runs right after the installer is launched, not after installation
            // finishes. Without the permission, the intent is never started.
            startActivity(intent);
            result.didGranted();
        } else {
            result.didDenied();
        }
    }

    //================= 下载 =================

    /**
     * 列表行对应的下载任务，没有时新建（未开始下载）
     */
    public BoxDownloadTask getTask(int id, String icon, String name, String url, BoxDownload.BoxDownloadListener listener) {
        // Hands off to the shared download manager together with the listener.
        return BoxManager.getDownload().creatTask(id, icon, name, url, listener);
    }

    //================= 一起关闭的界面 =================

    public void addToWaitRemoveActivity() {
        // The list is static, so a screen added here stays reachable until it is destroyed or
        // finishAllWaitActivity runs.
        waitRemoveActivities.add(this);
    }

    public void finishAllWaitActivity() {
        // Loops over a copy, so changes to the list while screens finish don't disturb the loop.
        // The list is cleared afterwards.
        for (BaseActivity activity : new ArrayList<>(waitRemoveActivities)) {
            activity.finish();
        }
        waitRemoveActivities.clear();
    }
}
