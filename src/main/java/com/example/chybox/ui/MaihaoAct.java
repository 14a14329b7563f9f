/*
 * Shows a form for putting a game account up for sale, and for editing an existing listing when a
 * DataDTO with an id arrives in the launch intent. In edit mode, requestDetail fills the form and
 * the screenshot grid from the server. Picked screenshots go through a camera permission request,
 * ImageSelector and Luban compression before they land in the adapter's UploadImage list. On
 * submit, uploadData validates the form, uploads each screenshot that has no remote URL one at a
 * time, then posts a new listing or puts the edit with the comma-joined URLs. The id, gid, system
 * and agree fields hold the state shared between these steps.
 */
package com.example.chybox.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.chybox.R;
import com.example.chybox.adapter.home.MaiHaoAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityMaihaoBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.accountList.DataDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MaihaoAct extends BaseActivity<ActivityMaihaoBinding> implements View.OnClickListener{

    /**
     * Request code for the camera permission; a full grant in onRequestPermissionsResult opens the
     * image picker.
     */
    public final static int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0x1;
    /**
     * Request code for the storage permission; a denial only shows a toast.
     */
    public final static int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 0x2;
    /**
     * Request code the image picker is started with; onActivityResult matches it to read the
     * chosen paths.
     */
    public final static int REQUEST_CODE = 3;

    private MaiHaoAdapter adapter;

    /**
     * Listing id from the launch data; null means a new listing, non-null switches detail loading
     * and submit to edit mode.
     */
    private Integer id;

    /**
     * Game id from the picker result or the loaded detail; checkParam requires it.
     */
    private String gid;
    /**
     * Platform code, where 1 is Android, 2 is iOS and 3 is both; null or 0 fails validation.
     */
    private Integer system;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Agreement checkbox state, 0 unchecked and 1 checked; a new listing needs 1 before the
     * confirm panel opens.
     */
    private Integer agree = 0;
    /**
     * Passes the listing as a serializable extra under "data", which initView reads back to get
     * the id.
     */
    public static void start(Context context,DataDTO data){
        Intent intent = new Intent(context,MaihaoAct.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMaihaoBinding getBinding() {
        return ActivityMaihaoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        // The extra may be absent when creating a listing, so id stays null and requestDetail does
        // nothing.
        DataDTO data = (DataDTO) getIntent().getSerializableExtra("data");
        if(data != null){
            id = data.getId();
        }
        // The confirm panel starts hidden and fully transparent so the alpha(1) animation fades it
        // in from zero.
        binding.confirmView.setVisibility(View.INVISIBLE);
        binding.confirmView.setAlpha(0);
        binding.reloadButton.setOnClickListener(this);
        binding.maiHaoName.setOnClickListener(this);
        binding.maiHaoXiaoHao.setOnClickListener(this);
        binding.maiHaoQuFu.setOnClickListener(this);
        binding.maiHaoSystem.setOnClickListener(this);
        binding.queRenBt.setOnClickListener(this);
        binding.confirmView.setOnClickListener(this);
        binding.userProtocol.setOnClickListener(this);
        binding.userProtocolText.setOnClickListener(this);
        binding.confirmClose.setOnClickListener(this);
        binding.confirmGiveUp.setOnClickListener(this);
        binding.confirmSell.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        setRecyclerview();
        editListener();
        // Receives the game, sub-account, server and gid picked in XiaoHaoAct and writes them into
        // the form fields.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        // -1 is Activity.RESULT_OK; the intent data is read only in that case.
                        if(result.getResultCode() == -1){
                            String gname = data.getStringExtra("game");
                            String xuid = data.getStringExtra("uid");
                            String sname = data.getStringExtra("servername");
                            gid = data.getStringExtra("gid");
                            binding.maiHaoName.setText(gname);
                            binding.maiHaoXiaoHao.setText(xuid);
                            binding.maiHaoQuFu.setText(sname);
                        }
                    }
                });
        // The same listener serves fade-in and fade-out, so the view is hidden only when the
        // animation ends below 0.3 alpha, which is after alpha(0) and never after alpha(1).
        binding.confirmView.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if(binding.confirmView.getAlpha() < 0.3){
                    binding.confirmView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        requestDetail();
    }

    /**
     * Only runs in edit mode. The form stays hidden until a code 1 response, and any other code or
     * an error shows the reload panel with the message so reload_button can retry.
     */
    private void requestDetail(){
        binding.reloadView.setVisibility(View.INVISIBLE);
        if(id != null){
            binding.view.setVisibility(View.INVISIBLE);
            showLoading();
            OtherDataLoader.getInstance()
                    .getMyAccountDetal(id)
                    .subscribe(new BlockingBaseObserver<BaseObjectRespon<JSONObject>>() {
                        @Override
                        public void onNext(BaseObjectRespon<JSONObject> respon) {
                            dismissLoading();
                            if(respon.getCode() == 1){
                                binding.view.setVisibility(View.VISIBLE);
                                JSONObject data = respon.getData();
                                gid = data.getString("gid");
                                system = data.getInteger("system");
                                binding.maiHaoName.setText(data.getString("gname"));
                                // Codes 1 to 3 map to a platform label; any other value leaves the
                                // label untouched.
                                switch (system){
                                    case 1:
                                        binding.maiHaoSystem.setText("安卓");
                                        break;
                                    case 2:
                                        binding.maiHaoSystem.setText("iOS");
                                        break;
                                    case 3:
                                        binding.maiHaoSystem.setText("双端");
                                        break;
                                }
                                binding.maiHaoXiaoHao.setText(data.getString("xuid"));
                                binding.maiHaoQuFu.setText(data.getString("sname"));
                                // Both figures use two decimals, and the proceeds are 95 percent
                                // of the price: a money of 100 shows "100.00" and "95.00".
                                binding.maiHaoShouJia.setText(String.format("%.02f",data.getDouble("money")));
                                binding.maiHaoHuoDe.setText(String.format("%.02f",data.getDouble("money")*0.95));
                                binding.maiHaoBiaoTi.setText(data.getString("name"));
                                binding.maiHaoEd.setText(data.getString("introduction"));
                                String two_passwd = data.getString("two_passwd");
                                if(two_passwd != null){
                                    binding.maiHaoPass.setText(two_passwd);
                                }
                                // Images come as one comma-separated string, so "a,b" becomes two
                                // entries and "a" becomes one; null or empty adds none.
                                String imgUrls = data.getString("images");
                                String[] urls = {};
                                if(imgUrls != null && !imgUrls.isEmpty()){
                                    if(imgUrls.contains(",")){
                                        urls = data.getString("images").split(",");
                                    }else{
                                        urls = new String[]{imgUrls};
                                    }
                                }
                                for(int i=0 ; i<urls.length ; i++){
                                    // Loaded entries get only a remote url and no local path, so
                                    // uploadImage skips them and reuses the url on submit.
                                    UploadImage item = new UploadImage();
                                    item.url = urls[i];
                                    adapter.getList().add(item);
                                }
                                adapter.reloadItems();
                            }else{
                                binding.reloadView.setVisibility(View.VISIBLE);
                                binding.reloadText.setText(respon.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            binding.reloadView.setVisibility(View.VISIBLE);
                            binding.reloadText.setText(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Each menu choice sets both the numeric system code and its label, keeping the field and the
     * text in step.
     */
    private void showPopMenu(View view){
        android.widget.PopupMenu popupMenu = new android.widget.PopupMenu(this,view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_system,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.android:
                        system = 1;
                        setSystemText("安卓");
                        break;
                    case R.id.ios:
                        system = 2;
                        setSystemText("iOS");
                        break;
                    case R.id.menu_all:
                        system = 3;
                        setSystemText("双端");
                        break;
                }
                // Returning false does not stop the menu from closing after the click.
                return false;
            }
        });
        popupMenu.setOnDismissListener(new android.widget.PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(android.widget.PopupMenu menu) {

            }
        });
        popupMenu.show();
    }

    private void setRecyclerview(){
        // Three columns of screenshot thumbnails.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        binding.maihaoRec.setLayoutManager(layoutManager);
        adapter = new MaiHaoAdapter(this);
        binding.maihaoRec.setAdapter(adapter);
    }

    /**
     * The camera request opens the picker only when no permission in the result was denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case TAKE_PHOTO_PERMISSION_REQUEST_CODE:
                boolean isHasDeny = false;
                // A single denial anywhere in the array blocks the picker.
                for(int i=0 ; i<grantResults.length ; i++){
                    if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                        isHasDeny = true;
                    }
                }
                if(!isHasDeny){
                    // Caps the pick at six screenshots in total: with 2 already in the list, at
                    // most 4 more can be chosen.
                    ImageSelector.builder()
                            .useCamera(true)
                            .setSingle(false)
                            .canPreview(false)
                            .setMaxSelectCount(6 - adapter.getList().size())
                            .start(this, REQUEST_CODE);
                }
                break;
            case WRITE_SDCARD_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //有写内存卡内容的权限，可以继续用户的操作
                } else {
                    //用户被拒绝了，该功能也应该被禁用，或者给出当功能被禁用的提示给用户
                    int errorCode = 1000;
                    ToastUtils.showLong("读内存卡内容权限被拒绝", errorCode);
                }
                break;
        }
    }


    /**
     * The picker returns the chosen file paths under "select_result"; a null intent, such as after
     * cancelling, adds nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (data != null) {
                        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                        compress(paths);
                }
                break;
        }
    }

    /**
     * Each path is compressed on its own, and each gets an adapter entry straight away.
     */
    public void compress(ArrayList<String> paths){
        for(String path : paths){
            compressImage(new File(path));
        }
    }

    /**
     * The entry is added before compression finishes, so the list order follows the pick order;
     * until onSuccess it has an empty local path and url.
     */
    private void compressImage(File f){
        UploadImage uploadImage = new UploadImage();
        adapter.getList().add(uploadImage);
        Luban.with(this).load(f).putGear(20).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // File.toURI gives a string like "file:/data/a.jpg", and the part after the colon,
                // "/data/a.jpg", is kept as the local upload path.
                String[] locatiios = file.toURI().toString().split(":");
                uploadImage.setLocationUrl(locatiios[1]);
                // setLocationUrl also clears url, so this entry will be uploaded on the next
                // submit.
                adapter.reloadItems();
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed before every click so the popup, picker or confirm panel is not
        // hidden behind it.
        dismissKeyborad();
        switch (v.getId()) {
            case R.id.mai_hao_name :
            case R.id.mai_hao_xiao_hao:
            case R.id.mai_hao_qu_fu:
                // Any of the three game fields opens the same picker, whose result fills all three
                // together.
                Intent intent = new Intent(this,XiaoHaoAct.class);
                activityResultLauncher.launch(intent);
                break;
            case R.id.mai_hao_system:
                showPopMenu(v);
                break;
            case R.id.queRen_bt:
                // A new listing must first pass checkParam and the user agreement, and then be
                // confirmed in the fade-in panel. An edit goes straight to uploadData, which runs
                // checkParam itself.
                if(id == null){
                    if(checkParam()){
                        if(agree == 0){
                            ToastUtils.showLong("请阅读并同意《用户协议》");
                            break;
                        }
                        binding.confirmView.setVisibility(View.VISIBLE);
                        binding.confirmView.animate().alpha(1).setDuration(300);
                    }
                }else{
                    uploadData();
                }
                break;
            case R.id.reload_button:
                requestDetail();
                break;
            case R.id.user_protocol:
                // Toggles agree between 0 and 1 and swaps the checkbox image to match.
                agree = agree == 0 ? 1 : 0;
                binding.userProtocolImage.setImageResource(agree == 1 ? R.mipmap.gmzhxztb : R.mipmap.gmzhmyxztb);
                break;
            case R.id.user_protocol_text:
                WebActivity.StartAgreement(this);
                break;
            case R.id.confirm_close:
            case R.id.confirm_give_up:
                // Fading to 0 lets the animator listener set the panel to INVISIBLE when the
                // animation ends.
                binding.confirmView.animate().alpha(0).setDuration(300);
                break;
            case R.id.confirm_sell:
                // The confirm button runs uploadData, which checks the form again before sending.
                uploadData();
                break;
        }
    }

    private void setSystemText(String title){
        binding.maiHaoSystem.setText(title);
    }

    /**
     * Keeps the proceeds field at 95 percent of the typed price: "20" shows "19.00", text that is
     * not a number counts as 0 and shows "0.00", and an empty field also shows "0.00".
     */
    private void editListener(){
        binding.maiHaoShouJia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s != null && !s.toString().equals("")){
                    double price;
                    try{
                        price = Double.parseDouble(s.toString());
                    }catch(NumberFormatException e){
                        price = 0;
                    }
                    binding.maiHaoHuoDe.setText(String.format("%.2f",(price*0.95)));
                }else if(s.toString().equals("")){
                    binding.maiHaoHuoDe.setText("0.00");
                }
            }
        });
    }

    /**
     * Checks the fields in a fixed order and toasts only the first missing one: game, platform,
     * price, title, description, then at least one screenshot. The second password is optional.
     */
    private boolean checkParam(){
        String xuid = binding.maiHaoXiaoHao.getText().toString();
        String money = binding.maiHaoShouJia.getText().toString();
        String gid = this.gid;
        String name = binding.maiHaoBiaoTi.getText().toString();
        String introduction = binding.maiHaoEd.getText().toString();
        String sname = binding.maiHaoQuFu.getText().toString();
        Integer system = this.system;
        String two_passwd = binding.maiHaoPass.getText().toString();

        if(xuid.isEmpty() || gid == null ||sname.isEmpty()){
            ToastUtils.showLong("请选择游戏");
            return false;
        }else if(system == null || system == 0){
            ToastUtils.showLong("请选择操作系统");
            return false;
        }else if(money.isEmpty()){
            ToastUtils.showLong("请输入出售价格");
            return false;
        }else if(name.isEmpty()){
            ToastUtils.showLong("请输入标题");
            return false;
        }else if(introduction.isEmpty()){
            ToastUtils.showLong("请填写小号描述");
            return false;
        }else if(adapter.getList().isEmpty()){
            ToastUtils.showLong("请上传游戏截图");
            return false;
        }
        return true;
    }

    /**
     * Copies the form values before the uploads begin, so the request sends what was in the form
     * at submit time. The loading dialog cannot be cancelled and is closed on every success or
     * failure path below.
     */
    private void uploadData(){
        if(checkParam()){
            String xuid = binding.maiHaoXiaoHao.getText().toString();
            String money = binding.maiHaoShouJia.getText().toString();
            String gid = this.gid;
            String name = binding.maiHaoBiaoTi.getText().toString();
            String introduction = binding.maiHaoEd.getText().toString();
            String sname = binding.maiHaoQuFu.getText().toString();
            Integer system = this.system;
            String two_passwd = binding.maiHaoPass.getText().toString();
            showLoadingDisableCancel();
            uploadImages(new UploadImagesInterface() {
                @Override
                public void success(String urls) {
                    HashMap<String ,Object> map = new HashMap<>();
                    map.put("xuid",xuid);
                    map.put("money",money);
                    map.put("gid",gid);
                    map.put("name",name);
                    map.put("introduction",introduction);
                    map.put("sname",sname);
                    map.put("system",system);
                    // The comma-joined remote URLs, in adapter order.
                    map.put("images",urls);
                    // The second password is sent only when the user filled it in.
                    if(!two_passwd.isEmpty()){
                        map.put("two_passwd",two_passwd);
                    }
                    // Without an id the listing is created through DataLoader; with one it is
                    // updated through OtherDataLoader's put call.
                    if(id == null){
                        DataLoader.getInstance()
                                .postMaiHao(map)
                                .subscribe(new BlockingBaseObserver<BaseRespon>() {
                                    @Override
                                    public void onNext(BaseRespon respon) {
                                        dismissLoading();
                                        if(respon.getCode() == 1){
                                            // Code 1 closes the screen; any other code keeps the
                                            // form open and shows the server's message.
                                            finish();
                                            ToastUtils.showLong("出售成功！");
                                        }else{
                                            ToastUtils.showLong(respon.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();
                                        ToastUtils.showLong(e.getMessage());
                                    }
                                });
                    }else{
                        OtherDataLoader.getInstance()
                                .putMaiHao(id,map)
                                .subscribe(new BlockingBaseObserver<BaseRespon>() {
                                    @Override
                                    public void onNext(BaseRespon respon) {
                                        dismissLoading();
                                        if(respon.getCode() == 1){
                                            finish();
                                            ToastUtils.showLong("修改成功！");
                                        }else{
                                            ToastUtils.showLong(respon.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dismissLoading();
                                        ToastUtils.showLong(e.getMessage());
                                    }
                                });
                    }
                }

                @Override
                public void failure(String message) {
                    dismissLoading();
                    ToastUtils.showLong(message);
                }
            });
        }
    }

    /**
     * Callback for the whole image chain: success gets the joined URLs once, and failure gets the
     * first upload error, after which no further images are uploaded.
     */
    private interface UploadImagesInterface{
        void success(String urls);
        void failure(String message);
    }

    /**
     * Starts the chain at index 0.
     */
    private void uploadImages(UploadImagesInterface interface2){
        uploadImage(0,interface2);
    }

    // Uploads images one after another, then reports the joined URLs
    private void uploadImage(int index,UploadImagesInterface interface2){
        // Each upload's success calls the next index, so the images go up one after another and
        // never in parallel. With a list of remote "a" and local "/x.jpg", only the second is
        // uploaded, and the result is "a," followed by its file_url.
        if(index < adapter.getList().size()){
            UploadImage item = adapter.getList().get(index);
            if(item.getUrl().isEmpty()){
                OtherDataLoader.uploadImage(this,item.getLocationUrl(), new ResponseInterface<JSONObject>() {
                    @Override
                    public void success(JSONObject respon) {
                        // Storing the returned file_url marks the entry as uploaded, so a later
                        // retry skips it.
                        item.setUrl(respon.getString("file_url"));
                        uploadImage(index+1,interface2);
                    }

                    @Override
                    public void failure(String message) {
                        interface2.failure(message);
                    }
                });
            }else{
                uploadImage(index+1,interface2);
            }
        }else{
            // The list is joined with commas and no trailing comma: "a", "b" becomes "a,b".
            String urls = "";
            for(int i=0 ; i<adapter.getList().size() ; i++){
                if(!urls.isEmpty()){
                    urls += ",";
                }
                urls += adapter.getList().get(i).getUrl();
            }
            interface2.success(urls);
        }
    }

    /**
     * One screenshot slot: locationUrl is the compressed local file and url is the remote address.
     * An empty url means the image still needs uploading.
     */
    public static class UploadImage{
        private String locationUrl = "";
        private String url = "";

        /**
         * Setting a new local file clears url so the new image replaces any earlier remote one on
         * the next upload.
         */
        public void setLocationUrl(String locationUrl) {
            this.locationUrl = locationUrl;
            this.url = "";
        }

        public String getLocationUrl() {
            return locationUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
