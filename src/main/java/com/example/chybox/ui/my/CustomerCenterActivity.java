/*
 * Shows a list of common problems fetched from the server above a feedback form with an optional
 * picture. Each problem becomes a numbered row that opens HtmlWebActivity with its title and id.
 * Submitting checks login and the two text fields, uploads the picture shown in the image view if
 * there is one, and sends its URL with the description and contact. The uploaded URL is kept in
 * pickUrl so a repeated submit reuses it, and a new picture from camera or gallery clears it.
 * Tapping the image offers viewing, camera or gallery, the last two behind a permission request
 * and startActivityForResult.
 */
package com.example.chybox.ui.my;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityCustomerCenterBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.Me.CustomerProblemRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.HtmlWebActivity;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class CustomerCenterActivity extends BaseActivity<ActivityCustomerCenterBinding> implements View.OnClickListener{

    /**
     * Request codes for the gallery and the camera, matched against requestCode in
     * onActivityResult.
     */
    private static final int GET_PICTURE_BY_PIC=0;
    private static final int GET_PICTURE_BY_CAMRA=1;
    /**
     * URL of the last uploaded picture; null means the picture now shown has not been uploaded.
     * uploadImage sets it, and onActivityResult clears it when it shows a new picture.
     */
    private String pickUrl;

    @Override
    protected ActivityCustomerCenterBinding getBinding() {
        return ActivityCustomerCenterBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // No shared title bar is used; the layout has its own back button, wired in initView.
        return null;
    }

    @Override
    protected void initView() {
        binding.navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.confirm.setOnClickListener(this);
        binding.uploadImage.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        requestProblem();
    }

    private void requestProblem(){
        showLoading();
        // Code 1 fills the list; another code shows the server message; a request error shows the
        // generic json_failure string.
        OtherDataLoader.getCustomerCenter().subscribe(new BlockingBaseObserver<BaseListRespon<CustomerProblemRespon>>(){
            @Override
            public void onNext(BaseListRespon<CustomerProblemRespon> t) {
                dismissLoading();
                if (t.getCode()==1){
                    loadProblemItems(t.getData());
                }else {
                    ToastUtils.showLong(t.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtils.showLong(R.string.json_failure);
            }
        });

    }


    /**
     * Rows are numbered from 1 with two digits, e.g. index 0 gives 01 and index 11 gives 12, and
     * the divider of the last row is hidden. An empty list adds no rows.
     */
    private void loadProblemItems(List<CustomerProblemRespon> list){
        for (int i = 0;i < list.size();i++){
            CustomerProblemRespon respon=list.get(i);
            ProblemItemView problemItemView = new ProblemItemView(this);
            problemItemView.number.setText(String.format("%02d",i+1));
            problemItemView.title.setText(respon.getTitle());
            binding.commonProblem.addView(problemItemView);
            if (i+1==list.size()){
                problemItemView.line.setVisibility(View.GONE);
            }
            // Each row's listener captures its own respon, so each row opens its own entry; the id
            // is passed as a string.
            CustomerCenterActivity activity=this;
            problemItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HtmlWebActivity.startHtmlWeb(activity,respon.getTitle(), "" + respon.getId());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        dismissKeyborad();
        switch (v.getId()){
            case R.id.confirm:
                // The description and contact are read and checked inside the userDidLogin
                // callback of checkLogin; an empty field shows a prompt and sends nothing.
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        String content=binding.problemDescription.getText().toString();
                        if (content.isEmpty()){
                            ToastUtils.showLong("请输入问题描述");
                            return;
                        }
                        String phone=binding.phone.getText().toString();
                        if (phone.isEmpty()){
                            ToastUtils.showLong("请输入您的联系方式");
                            return;
                        }

                        // The loading view cannot be cancelled and stays up until the upload fails
                        // or the feedback request ends; each of those outcomes dismisses it.
                        showLoadingDisableCancel();
                        uploadImage(new UploadImageBlock() {
                            @Override
                            public void didUpload(String uploadUrl) {
                                // uploadUrl is an empty string when no picture was set, and the
                                // feedback is sent either way. The form is not cleared after a
                                // successful submit.
                                OtherDataLoader.feedBack(uploadUrl,content,phone).subscribe(new BlockingBaseObserver<BaseRespon>(){
                                    @Override
                                    public void onNext(BaseRespon baseRespon) {
                                        dismissLoading();
                                        if (baseRespon.getCode()==1){
                                            ToastUtils.showLong("提交成功，我们将在24小时内处理您的反馈");
                                        }else {
                                            ToastUtils.showLong(baseRespon.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();
                                        ToastUtils.showLong(R.string.json_failure);
                                    }
                                });
                            }

                            @Override
                            public void failure(String error) {
                                dismissLoading();
                                ToastUtils.showLong(error);
                            }
                        });
                    }
                });
                break;
            case R.id.uploadImage:
                //启用当前View的缓存功能
                binding.uploadImage.setDrawingCacheEnabled(true);
                //从当前View中获取缓存中的图像，并利用该图像创建新的Bitmap对象
                Bitmap bitmap=Bitmap.createBitmap(binding.uploadImage.getDrawingCache());
                //禁用当前View的缓存功能
                binding.uploadImage.setDrawingCacheEnabled(false);
                // With a snapshot the menu has three items, without one only two, so the same
                // which index means different actions: in the long list 1 is camera and 2 gallery,
                // in the short list 0 is camera and 1 gallery.
                String[] itemArrays=new String[]{"查看大图","相机","相册"};
                if (bitmap == null)
                    itemArrays=new String[]{"相机","相册"};
                new AlertDialog.Builder(this,R.style.Theme_ChyBox_DrayAlertDialog).setItems(itemArrays, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (bitmap!=null){
                            if (which==0){
                                viewImage(bitmap);
                            }else if (which==1){
                                takePictureByCamera();
                            }else{
                                takePictureByPic();
                            }
                        }else {
                            if (which==0){
                                takePictureByCamera();
                            }else {
                                takePictureByPic();
                            }
                        }
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception here, such as one from a null data intent, is caught and printed, and the
        // shown picture stays as it was.
        try {
            // The gallery picture is decoded from the file path found by getUriPath. Showing it
            // clears pickUrl, so the next submit uploads the new picture.
            if (requestCode==GET_PICTURE_BY_PIC){
                if (data.getData() != null) {
                    Uri originalUri = data.getData();
                    String uriPath=getUriPath(originalUri);
                    try {
                        binding.uploadImage.setImageBitmap(BitmapFactory.decodeFile(uriPath));
                        pickUrl=null;
                    } catch (Exception e) {
                        ToastUtils.showLong("获取图片失败");
                    }
                } else {
                    ToastUtils.showLong("获取图片失败");
                }
            }
            if (requestCode==GET_PICTURE_BY_CAMRA){
                // Only a result without a URI is used: the picture is read from the data extra of
                // its bundle, and a result carrying a URI is reported as a failure.
                if (data.getData() == null) {
                    Bundle bundle = data.getExtras();//拍照返回的数据
                    if (bundle != null) {
                        Bitmap bitmap=(Bitmap)bundle.get("data");
                        binding.uploadImage.setImageBitmap(bitmap);
                        pickUrl=null;
                    } else {
                        ToastUtils.showLong("获取图片失败");
                    }
                } else {
                    ToastUtils.showLong("获取图片失败");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Callback of uploadImage: didUpload gets the URL to send, possibly empty, and failure gets
     * the error text.
     */
    private interface UploadImageBlock{
        void didUpload(String uploadUrl);
        void failure(String error);
    }

    /**
     * Calls the block once: with the cached URL, with an empty string when the view has no
     * drawable, or with file_url from the upload response. What is uploaded is a copy of the
     * view's drawing cache, not the picked file.
     */
    private void uploadImage(UploadImageBlock block){
        if (pickUrl!=null){
            block.didUpload(pickUrl);
            return;
        }
        //启用当前View的缓存功能
        binding.uploadImage.setDrawingCacheEnabled(true);
        //从当前View中获取缓存中的图像，并利用该图像创建新的Bitmap对象
        Bitmap bitmap=Bitmap.createBitmap(binding.uploadImage.getDrawingCache());
        //禁用当前View的缓存功能
        binding.uploadImage.setDrawingCacheEnabled(false);

        if (binding.uploadImage.getDrawable() == null){
            block.didUpload("");
            return;
        }

        // A successful upload stores file_url in pickUrl before passing it on, so a retry after a
        // failed feedback request skips the upload.
        OtherDataLoader.uploadImage(this,bitmap, new ResponseInterface<JSONObject>() {
            @Override
            public void success(JSONObject t) {
                pickUrl=t.getString("file_url");
                block.didUpload(pickUrl);
            }

            @Override
            public void failure(String error) {
                block.failure(error);
            }
        });
    }

    /**
     * Opens the camera only when requestCamera grants the permission; a denial does nothing.
     */
    private void takePictureByCamera(){
        requestCamera(new PermissionsResult() {
            @Override
            public void didGranted() {
                // No output URI is given, so the picture comes back in the result's data extra, as
                // onActivityResult expects.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
                startActivityForResult(intent, GET_PICTURE_BY_CAMRA);
            }

            @Override
            public void didDenied() {
            }
        });
    }

    private void takePictureByPic(){
        // Opens the gallery only when requestStorage grants the permission; a denial does nothing.
        requestStorage(new PermissionsResult() {
            @Override
            public void didGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Picks from external image storage with the type limited to images.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, GET_PICTURE_BY_PIC);
            }

            @Override
            public void didDenied() {
            }
        });
    }


    /**
     * Turns a picture URI into a file path: no scheme or the file scheme gives the URI path, the
     * content scheme gives the DATA column of the first row, and any other scheme, a missing row
     * or column, or null input gives null.
     */
    private String getUriPath(Uri uri){
        if (uri==null)
            return null;
        String scheme= uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row or the column was found.
                cursor.close();
            }
        }
        return data;
    }




    /**
     * One row of the problem list, inflated from item_commen_problem into itself; loadProblemItems
     * sets its number, title and divider directly.
     */
    private class ProblemItemView extends LinearLayout {
        
        private TextView number;
        private TextView title;
        private LinearLayout line;
        public ProblemItemView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_commen_problem,this);
            number=findViewById(R.id.number);
            title=findViewById(R.id.text);
            line = findViewById(R.id.line_commen);
        }
    }
}
