/*
 * Lets the signed-in user view and edit their profile: nickname, gender, birthday and avatar, with
 * phone and email binding handed off to other screens. Each time the screen resumes, the server
 * profile is fetched into userInfo and shown in the views. Field edits are compared against that
 * profile and gathered in editData, and the confirm button is visible only while editData holds at
 * least one change. Confirm sends editData in one request. An avatar chosen from the camera or
 * gallery is uploaded on its own, and the returned URL is saved straight away as the "face" field.
 */
package com.example.chybox.ui.my;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityEditUserBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class EditUserActivity  extends BaseActivity<ActivityEditUserBinding> implements View.OnClickListener{



    private Uri imageUri;

    /**
     * The two permission request codes arrive in onRequestPermissionsResult, and the two picture
     * codes below arrive in onActivityResult, where they pick which kind of picture result to
     * read.
     */
    private static final int STOORAGE_REQUEST_CODE = 3;      //读写文件请求
    private static final int TAKE_PHOTO_REQUEST_CODE = 2;    //相机请求
    private static final int GET_PICTURE_BY_PIC = 0;  //本地相册
    private static final int GET_PICTURE_BY_CAMRA = 1;//相机

    /**
     * Latest profile from the server; stays null until the first requestData succeeds, and
     * textChange and the gender dialog do nothing until then.
     */
    private BoxUserInfo userInfo;
    /**
     * Pending edits keyed by the server field name ("pet_name", "gender", "birthday"); a key is
     * present only while its value differs from the server value.
     */
    private HashMap<String,String> editData = new HashMap<>();
    /**
     * Index into the gender dialog's list: 0 is 女 (female), 1 is 男 (male); the same number is sent
     * as the "gender" value.
     */
    private int checkedGender = 0;


    @Override
    protected ActivityEditUserBinding getBinding() {
        return ActivityEditUserBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initController() {

    }

    @Override
    protected void initView() {
        binding.navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.infoHeader.setOnClickListener(this);
        binding.sex.setOnClickListener(this);
        binding.brithday.setOnClickListener(this);
        binding.phone.setOnClickListener(this);
        binding.email.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);

        try {

            // Watchers are attached before any profile is loaded, so edits made by requestData's
            // own setText calls also pass through textChange.
            addTextWatchers();
            binding.infoName.setText(BoxManager.getInstance().getUser_name().isEmpty() ? "未设置昵称" : BoxManager.getInstance().getUser_name());

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Every tracked click first hides the soft keyboard, so a pending nickname edit does not
        // leave it covering the dialogs.
        dismissKeyborad();
        switch (v.getId()){
            case R.id.info_header:{
                // Copies the header's current drawing so the copy outlives the cache being turned
                // off on the next line; the copy is used for the large-image view.
                binding.infoHeader.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(binding.infoHeader.getDrawingCache());
                binding.infoHeader.setDrawingCacheEnabled(false);

                // The option indexes shift with the list: with a bitmap, 0 views it, 1 is camera,
                // 2 is album; without one, 0 is camera and 1 is album, which the branch below
                // mirrors.
                String items[] = bitmap != null ? new String[]{"查看大图", "相机", "相册"} : new String[]{"相机", "相册"};

                new AlertDialog.Builder(this,R.style.Theme_ChyBox_DrayAlertDialog).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        if(bitmap != null){
                            if (i == 0){
                                viewImage(bitmap);
                            }else if(i == 1){
                                takePictureByCamera();
                            }else{
                                takePictureByPic();
                            }

                        }else{
                            if(i == 0){
                                takePictureByCamera();
                            }else{
                                takePictureByPic();
                            }
                        }

                    }
                }).show();
            }
            break;
            case R.id.sex:{
                // Opening the gender dialog is blocked until the profile has loaded, because
                // textChange would drop the choice anyway.
                if(userInfo == null){
                    return;
                }

                AlertDialog.Builder singleChoiceDialog =
                        new AlertDialog.Builder(this,R.style.Theme_ChyBox_DrayAlertDialog);
                singleChoiceDialog.setTitle("请选择您的性别：");

                String genders[] = new String[]{"女","男"};

                // Selecting a row only updates checkedGender; nothing is recorded until the
                // positive button is pressed.
                singleChoiceDialog.setSingleChoiceItems(genders, checkedGender, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        checkedGender = i;
                    }
                });

                singleChoiceDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // realVal is passed as "" and String.valueOf never yields "", so a
                        // confirmed gender is always stored as a pending edit, even when it
                        // matches the server value.
                        textChange(String.valueOf(checkedGender),"gender","");
                        binding.sex.setText(checkedGender == 0 ? genders[0] : genders[1]);
                        dialogInterface.dismiss();
                    }
                });

                singleChoiceDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                singleChoiceDialog.create().show();

            }
            break;
            case R.id.brithday:{
                // Setting the date only writes the text; the birthday watcher turns that text into
                // a pending "birthday" edit.
                DatePickerDialog datePickerDlg = new DatePickerDialog(this,R.style.Theme_ChyBox_DrayDateDialog, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                        // the picker reports months starting at 0
                        binding.brithday.setText(String.format("%d-%02d-%02d", y, m + 1, d));
                    }
                }, 2000, 1, 1);

                datePickerDlg.show();
            }
            break;
            case R.id.phone:{
                // Binding is done on another screen; onResume reloads the profile on return, so
                // the new phone or email appears here.
                startActivity(new Intent(this,BindPhoneActivity.class));
            }
            break;
            case R.id.email:{
                startActivity(new Intent(this,BindEmailActivity.class));
            }
            break;
            case R.id.confirm:{
                // Nothing is sent when there are no pending changes; the button is also hidden in
                // that state.
                if(editData.isEmpty()){
                    return;
                }

                showLoadingDisableCancel();

                OtherDataLoader.changeUserInfo(editData).subscribe(new BlockingBaseObserver<BaseRespon>() {
                    @Override
                    public void onNext(@NonNull BaseRespon respon) {

                        dismissLoading();

                        // A response code of 1 closes the screen; any other code keeps the user
                        // here with the server's message.
                        if(respon.getCode() == 1){

                            finish();
                        }else{
                            ToastUtils.showLong(respon.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissLoading();
                        ToastUtils.showLong(e.getMessage());
                    }
                });
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, including after returning from the bind screens or the camera
        // and gallery apps; requestData keeps pending edits in place.
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
            // resultCode is not checked, so a cancelled pick reaches here with null data; the
            // resulting exception is caught by the outer try.
            if(requestCode == GET_PICTURE_BY_PIC){
                if(data.getData() != null){
                    // Gallery URIs are turned into file paths because the bitmap is decoded with
                    // BitmapFactory.decodeFile; a null path makes decodeFile return null, which
                    // leads to the failure toast.
                    String imgPath = getUriPath(data.getData());

                    try{
                        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);

                        if(bitmap == null){
                            ToastUtils.showLong("获取图片失败");
                        }else{
                            uploadHeader(bitmap);
                        }
                    }catch (Exception e){
                        ToastUtils.showLong("获取图片失败");
                    }



                }else{
                    ToastUtils.showLong("获取图片失败");
                }

            }
            if(requestCode == GET_PICTURE_BY_CAMRA){
                // A capture intent started without an output URI returns no data URI; the bitmap
                // comes back in the "data" extra as a small thumbnail, and that thumbnail is what
                // gets uploaded.
                if(data.getData() == null){
                    Bundle extras = data.getExtras();
                    if(extras != null){
                        Bitmap bitmap = (Bitmap) extras.get("data");

                        uploadHeader(bitmap);
                    }else{
                        ToastUtils.showLong("获取图片失败");
                    }

                }else{
                    ToastUtils.showLong("获取图片失败");
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == TAKE_PHOTO_REQUEST_CODE) {

            // Only the first result is checked; for the storage request this is
            // READ_EXTERNAL_STORAGE. When it is granted, the action that asked for the permission
            // is started again.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePictureByCamera();
            } else {
                ToastUtils.showLong("您的相机未授权使用");
            }

        } else if (requestCode == STOORAGE_REQUEST_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePictureByPic();
            }else {
                ToastUtils.showLong("您的相册未授权使用");
            }
        }

    }

    private void requestData(){
        showLoading();

        // The success callback may run after edits have begun, so it fills the editable fields
        // only when they have no pending change.
        BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo data) {
                dismissLoading();

                try{

                    // Assigned before the setText calls below, so the watchers they fire compare
                    // against this fresh profile. A reloaded value that equals the server value
                    // then clears its key instead of adding one.
                    userInfo = data;

                    if(!userInfo.getFace().isEmpty()){
                        RequestOptions options = new RequestOptions().placeholder(R.mipmap.cykywdrtx).circleCrop();
                        Glide.with(EditUserActivity.this).load(userInfo.getFace()).apply(options).into(binding.infoHeader);
                    }
                    binding.account.setText(data.getUser_name());
                    if(!editData.containsKey("pet_name")){
                        binding.nickname.setText(data.getEdit_name());
                    }
                    if(!editData.containsKey("gender")){
                        switch (data.getGender()){
                            // Male and female also set checkedGender, so the dialog opens on the
                            // current value. When the gender is not set, checkedGender keeps its
                            // last value, which starts at 0.
                            case UserGenderMale:
                                checkedGender = 1;
                                binding.sex.setText("男");
                                break;
                            case UserGenderFemale:
                                checkedGender = 0;
                                binding.sex.setText("女");
                                break;
                            case UserGenderNoSetting:
                                binding.sex.setText("未设置性别");
                                break;

                        }
                    }
                    if(!editData.containsKey("birthday")){
                        binding.brithday.setText(data.getBirthday());
                    }
                    // Phone and email are not editable here, so they are always refreshed from the
                    // server, with a placeholder text when empty.
                    binding.phone.setText(data.getMobile().isEmpty() ? "未绑定手机" : data.getMobile());
                    binding.email.setText(data.getEmail().isEmpty() ? "未绑定邮箱" : data.getEmail());


                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void failure(String error) {
                dismissLoading();
                ToastUtils.showLong(error);
            }
        });
    }

    /**
     * Avatar changes skip editData and the confirm button: the image is uploaded, then its
     * returned URL is sent at once as the "face" field.
     */
    private void uploadHeader(Bitmap bitmap){
        showLoadingDisableCancel();
        
        OtherDataLoader.uploadImage(this, bitmap, new ResponseInterface<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                
                HashMap<String,String> para = new HashMap<>();
                // The upload response must contain "file_url"; its value becomes the new avatar
                // address saved on the profile.
                para.put("face",data.getString("file_url"));
                OtherDataLoader.changeUserInfo( para).subscribe(new BlockingBaseObserver<BaseRespon>() {
                    @Override
                    public void onNext(@NonNull BaseRespon respon) {
                        dismissLoading();

                        // The local bitmap is shown whenever a response is emitted; the response
                        // code is not inspected here.
                        binding.infoHeader.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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

    /**
     * Callback used by addTextWatcher to give each watched field its own key and server value.
     */
    private interface TextChange{
        void didChange(String text);
    }
    
    private void addTextWatchers(){
        
        addTextWatcher(binding.nickname, new TextChange() {
            @Override
            public void didChange(String text) {

                // The nickname edit is stored under "pet_name" and compared with the server's edit
                // name, not with the account's user name.
                textChange(text,"pet_name",userInfo.getEdit_name());
            }
        });

        addTextWatcher(binding.brithday, new TextChange() {
            @Override
            public void didChange(String text) {
                textChange(text,"birthday",userInfo.getBirthday());
            }
        });
        
    }
    private void addTextWatcher(TextView tv,TextChange textChange){
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the view's whole current text rather than the Editable, so each change
                // passes the full field value to textChange.
                textChange.didChange(tv.getText().toString());

            }
        });
    }
    
    /**
     * Keeps editData in line with one field. Ignored before the profile has loaded. An empty
     * value, or one equal to realVal, drops the key; anything else stores it. Example: with the
     * server nickname "Tom", typing "Tomm" stores pet_name=Tomm and shows confirm; deleting back
     * to "Tom" removes the key and hides confirm, unless another key remains.
     */
    private void textChange(String str,String key,String realVal){
        if(userInfo == null){
            return;
        }
        if(str.isEmpty() || str.equals(realVal)){
            editData.remove(key);
        }else{
            editData.put(key,str);
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        binding.confirm.setVisibility(editData.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void takePictureByCamera() {

        //判断是否授权
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // After the user answers, onRequestPermissionsResult calls this method again, and it
            // then opens the camera.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    TAKE_PHOTO_REQUEST_CODE);
        } else {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            startActivityForResult(intent, GET_PICTURE_BY_CAMRA);


        }

    }

    private void takePictureByPic() {
        //判断是否授权访问读写文件的权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the system suggests a rationale, usually after an earlier denial, only a toast
            // is shown and no new request is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_EXTERNAL_STORAGE)){

                ToastUtils.showLong("您的相册未授权");
            }else {
                // Both read and write are requested, but only the read result is checked when the
                // answer arrives.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        STOORAGE_REQUEST_CODE);
            }
        } else {
            // Picks from the shared image store, restricted to image MIME types; the result
            // arrives with GET_PICTURE_BY_PIC.
            Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, GET_PICTURE_BY_PIC);
        }

    }

    /**
     * Turns a picked URI into a file path. A missing scheme or a "file" URI gives its path
     * directly. A "content" URI is looked up through its media DATA column. Any other scheme, an
     * empty cursor or a missing column returns null.
     */
    private String getUriPath(Uri uri){
        if (uri == null) {
            return null;
        }

        String path = null;

        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else {
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {

                //查询数据库
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {//若光标不空
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                    // The cursor is closed whether or not a row or column was found.
                    cursor.close();
                }
            }


        }
        return path;

    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        // Returns null for the custom title bar; this screen's own navBack view handles going
        // back.
        return null;
    }
}
