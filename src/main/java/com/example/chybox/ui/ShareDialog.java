/*
 * Share sheet activity placed at the bottom of the screen at full display width. It reads name,
 * icon, summary and share_url from the intent, and its three buttons share through the
 * SocialHelper held by SocialUtil.INSTANCE: the weiXin and friends buttons make the same WeChat
 * web-page call with the flag false and true, and QQ makes an image-text share. Outcomes come back
 * through socialError and shareSuccess as toasts, activity results are forwarded to the helper,
 * and the helper is cleared on destroy.
 */
package com.example.chybox.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.chybox.R;
import com.example.chybox.social.SocialHelper;
import com.example.chybox.social.callback.SocialShareCallback;
import com.example.chybox.social.entities.QQShareEntity;
import com.example.chybox.social.entities.ShareEntity;
import com.example.chybox.social.entities.WXShareEntity;
import com.example.chybox.util.GetImageCacheAsyncTask;
import com.example.chybox.util.SocialUtil;

/**
 * 分享ui弹出界面
 *
 */

public class ShareDialog extends Activity implements View.OnClickListener, SocialShareCallback {

    private LinearLayout weiXin;
    private LinearLayout QQ;
    private LinearLayout friends;

    private SocialHelper socialHelper;
    private String summary;
    private String icon;
    private String name;
    private String share_url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_dialog);
        getWindow().setGravity (Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sets the window width to the display width so the bottom sheet spans the screen.
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        weiXin = findViewById(R.id.weiXin);
        QQ = findViewById(R.id.QQ);
        friends = findViewById(R.id.friends);
        weiXin.setOnClickListener(this);
        QQ.setOnClickListener(this);
        friends.setOnClickListener(this);
        // The helper comes from a singleton, not a new instance.
        socialHelper = SocialUtil.INSTANCE.socialHelper;
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        icon = intent.getStringExtra("icon");
        summary = intent.getStringExtra("summary");
        share_url = intent.getStringExtra("share_url");
    }

    @Override
    public void onClick(View view) {
        // Each click starts an image cache task for the icon and reads its path right after
        // execute; the WeChat entities get that path, while QQ gets the icon url itself.
        GetImageCacheAsyncTask task = new GetImageCacheAsyncTask(this);
        task.execute(icon);
        String path = task.getPath();
        switch (view.getId()) {
            case R.id.weiXin:
                socialHelper.shareWX(this, createWXShareEntity(false,share_url,path,name,summary), this);
                break;
            case R.id.QQ://qq
                socialHelper.shareQQ(this, createQQShareEntity(name,share_url,icon,summary), this);
                break;
            case R.id.friends:
                socialHelper.shareWX(this, createWXShareEntity(true,share_url,path,name,summary), this);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only when a helper exists.
        if (socialHelper != null) {
            socialHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    //创建需要分享的实体
    private ShareEntity createQQShareEntity(String trim, String share_url, String icon,String summary) {
        // The app name is passed as the last argument of the QQ image-text entity.
        ShareEntity entity = QQShareEntity.createImageTextInfo(trim,  share_url,  icon,summary, getString(R.string.app_name));
        return entity;
    }

    private ShareEntity createWXShareEntity(boolean s,String share_url, String downloadPath, String name, String summary) {
        // The boolean picks between the two WeChat targets: false from weiXin, true from friends.
        ShareEntity entity = WXShareEntity.createWebPageInfo(s,share_url, downloadPath, name, summary);
        return entity;
    }



    @Override
    public void socialError(String message) {
        // Shows the error text supplied by the helper.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void shareSuccess(int code) {
        Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the helper taken from SocialUtil.INSTANCE when this screen is destroyed.
        if (socialHelper != null) {
            socialHelper.clear();
        }

    }

}
