/*
 * About page that fills in company profile HTML and contact details (QQ, QQ group, phone, WeChat
 * ID and a WeChat image) from two OtherDataLoader requests started in initController. Tapping a
 * QQ, group or phone row opens openURL's two-item dialog, which either launches another app or
 * copies the text. The WeChat ID is copied straight away, and tapping the WeChat image offers to
 * save it to the gallery. The click handlers read the text the requests wrote into the views, so
 * before a response arrives they act on the layout's initial text.
 */
package com.example.chybox.ui.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityAboutWeBinding;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.util.HTMLImageParser;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class AboutWeActivity extends BaseActivity<ActivityAboutWeBinding> implements View.OnClickListener {
    @Override
    protected ActivityAboutWeBinding getBinding() {
        return ActivityAboutWeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        binding.qq.setOnClickListener(this);
        binding.qun.setOnClickListener(this);
        binding.phone.setOnClickListener(this);
        binding.wechat.setOnClickListener(this);
        binding.wechatIcon.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        // Kept in a local because, inside the anonymous observers below, this refers to the
        // observer, not the activity.
        AboutWeActivity activity = this;
        OtherDataLoader.getCompanyProfile().subscribe(new BlockingBaseObserver<BaseObjectRespon<HashMap>>() {
            @Override
            public void onNext(BaseObjectRespon<HashMap> hashMapBaseObjectRespon) {
                // The "content" value is rendered as HTML, with HTMLImageParser supplied as the
                // image getter for img tags; String.valueOf turns a missing value into the text
                // "null".
                binding.htmlText.setText(Html.fromHtml(String.valueOf(hashMapBaseObjectRespon.getData().get("content")), new HTMLImageParser(binding.htmlText, activity), null));
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        OtherDataLoader.getContactDetails().subscribe(new BlockingBaseObserver<BaseObjectRespon<HashMap>>() {
            @Override
            public void onNext(BaseObjectRespon<HashMap> hashMapBaseObjectRespon) {
                // contactDetails is hidden on every response, whatever the code, while the fields
                // are filled only when the code is 1.
                binding.contactDetails.setVisibility(View.INVISIBLE);
                if (hashMapBaseObjectRespon.getCode() == 1) {
                    HashMap hashMap = hashMapBaseObjectRespon.getData();
                    binding.qq.setText(String.valueOf(hashMap.get("qq")));
                    binding.qun.setText(String.valueOf(hashMap.get("qq_qun")));
                    binding.phone.setText(String.valueOf(hashMap.get("phone")));
                    binding.wechat.setText(String.valueOf(hashMap.get("weixinhao")));
                    // getGlide loads the image named by the "weixin" value into wechatIcon, which
                    // a tap later snapshots for saving.
                    getGlide(activity, String.valueOf(hashMap.get("weixin")), binding.wechatIcon);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qq:
            case R.id.qun:
            case R.id.wechat:
            case R.id.phone:
                TextView textView = (TextView)v;
                // An empty openUrl marks the WeChat row: with no scheme to open, its text is
                // copied directly instead of showing the dialog.
                String openUrl = "";
                // The dialog title defaults to the QQ wording and is changed only for the phone
                // row.
                String sheetTile = "打开QQ";
                if (v.getId() == R.id.qq) {
                    openUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + textView.getText().toString();
                } else if (v.getId() == R.id.qun) {
                    openUrl = "mqqwpa://im/chat?chat_type=group&uin=" + textView.getText().toString();
                } else if (v.getId() == R.id.phone) {
                    openUrl = "tel:" + textView.getText().toString();
                    sheetTile = "拨打电话";
                }

                if (openUrl.isEmpty()) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", textView.getText().toString());
                    clipboardManager.setPrimaryClip(mClipData);
                    ToastUtils.showLong("已复制到剪切板");
                } else {
                    openURL(openUrl, textView.getText().toString(), sheetTile);
                }
                break;
            case R.id.wechat_icon:
                // Turns the drawing cache on only long enough to copy the icon's current drawing
                // into a new bitmap, which the dialog then inserts into the system gallery through
                // MediaStore.
                binding.wechatIcon.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(binding.wechatIcon.getDrawingCache());
                binding.wechatIcon.setDrawingCacheEnabled(false);
                if (bitmap != null) {
                    String[] items = {"保存到相册"};
                    new AlertDialog.Builder(this, R.style.Theme_ChyBox_DrayAlertDialog).setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "title", "description");
                            ToastUtils.showLong("已保存到系统相册");
                        }
                    }).show();
                }
                break;
            default:
                break;
        }
    }


    // 调起url
    private void openURL(String url, String copy, String title) {
        // 弹出选择即可
        String[] items = {title, "复制"};
        // openURL shows a two-item dialog: item 0, labelled with title, opens url with
        // ACTION_VIEW, and item 1 copies copy to the clipboard; activity is captured because this
        // inside the listener is the listener.
        AboutWeActivity activity = this;
        new AlertDialog.Builder(this, R.style.Theme_ChyBox_DrayAlertDialog).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // 调起app
                        try {
                            // If no app can handle the URL, startActivity throws and the text is
                            // copied instead, so the tap still has an outcome.
                            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(webIntent);
                        } catch (Exception exception) {
                            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", copy);
                            clipboardManager.setPrimaryClip(mClipData);
                            ToastUtils.showLong("调起失败，已复制到剪切板");
                        }
                        break;
                    case 1:
                        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", copy);
                        clipboardManager.setPrimaryClip(mClipData);
                        ToastUtils.showLong("已复制到剪切板");
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }
}
