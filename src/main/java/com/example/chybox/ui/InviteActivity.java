/*
 * Shows the user's invitation statistics and a QR code for their invite link, and lets them share
 * that link. initController requests the invite data once. Its response fills the count and points
 * text, stores the friend link in url and renders the QR image from that link. The share button
 * reads the stored url when pressed, so sharing before the response arrives sends an empty link.
 */
package com.example.chybox.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityInviteBinding;
import com.example.chybox.respon.Invite.InviteRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.util.ZXingUtils;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class InviteActivity extends BaseActivity<ActivityInviteBinding> implements View.OnClickListener{




    @Override
    protected ActivityInviteBinding getBinding() {
        return ActivityInviteBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        // The title bar's right button opens the points screen.
        binding.titleBar.getTitleBarRightBtn().setOnClickListener(v -> startActivity(new Intent(this, MyJiFenAct.class)));

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            Intent intent = new Intent(InviteActivity.this, ShareDialog.class);
            intent.putExtra("name",getString(R.string.app_name));
            intent.putExtra("icon","");
            intent.putExtra("summary",getString(R.string.app_name)+"贼好玩，快来加入我们吧");
            // url is set only once the invite response arrives; until then the share screen gets
            // an empty string rather than null.
            intent.putExtra("share_url",url != null?url:"");
            startActivity(intent);
            }
        });
    }

    @Override
    protected void initController() {
        DataLoader.getInstance().getInvite().subscribe(new BlockingBaseObserver<InviteRespon>() {
            @Override
            public void onNext(InviteRespon respon) {
//              邀请人数
                Integer num = respon.getData().getNum();
                // A missing count or points value is shown as 0 instead of the text "null".
                if(num == null){
                    num = 0;
                }
//              邀请积分
                Integer points = respon.getData().getPoints();
                if(points == null){
                    points = 0;
                }
                binding.numTx.setText(String.valueOf(num));
                binding.jifenTx.setText(String.valueOf(points));
                // Kept in a field so the share button sends the same link that the QR code
                // encodes.
                url = respon.getData().getFriend_url();
                binding.erWeiImg.setImageBitmap(builder_QR(url));
                binding.yaoQingTx.setText(respon.getData().getText());
            }
            @Override
            public void onError(Throwable e) {
            }
        });

    }

    @Override
    public void onClick(View v) {

    }


    private String url;

    /**
     * Builds a fixed 200 by 200 QR bitmap that encodes the given link.
     */
    private Bitmap builder_QR(String url){
        int w = 200; // 图像宽度
        int h=200; // 图像高度
        return ZXingUtils.createQRImage(url, w, h);
    }
}
