/*
 * Shows one listed game account fetched by id, and lets the viewer favorite it, open its game, buy
 * it, or, when the viewer owns it, delete or edit it. The id arrives as an intent extra from
 * either static starter, and initView reads it. onResume calls requestData, so the screen
 * refetches each time it returns to the foreground. requestData stores the reply in dataDTO and
 * calls reloadLayout, which fills every view from that object, including a screenshot grid built
 * in code. onClick reads the same dataDTO, so its handlers act on the last loaded copy.
 */
package com.example.chybox.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityAccountDetailsBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.StatusRespon;
import com.example.chybox.respon.accountList.DataDTO;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;

public class AccountDetails extends BaseActivity<ActivityAccountDetailsBinding> implements View.OnClickListener{

    /**
     * Account id from the intent; 0 when the intent carries no "id" extra.
     */
    private Integer id;

    /**
     * Starts the screen for a result with request code 0; after a successful delete the caller
     * gets result code 0 back.
     */
    public static void startAccountDetails(BaseActivity activity,Integer account_id){
        Intent intent = new Intent(activity,AccountDetails.class);
        intent.putExtra("id",account_id);
        activity.startActivityForResult(intent,0);
    }

    /**
     * Same launch as startAccountDetails, but from any FragmentActivity.
     */
    public static void startAccountDetails1(FragmentActivity activity, Integer account_id){
        Intent intent = new Intent(activity,AccountDetails.class);
        intent.putExtra("id",account_id);
        activity.startActivityForResult(intent,0);
    }

    @Override
    protected ActivityAccountDetailsBinding getBinding() {
        return ActivityAccountDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id",0);
        // Content stays hidden until reloadLayout first succeeds, and the retry panel stays hidden
        // until a request fails.
        binding.view.setVisibility(View.INVISIBLE);
        binding.reloadView.setVisibility(View.INVISIBLE);
        // Retry reruns the same request for the same id.
        binding.reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    protected void initController() {
        binding.accDeGame.setOnClickListener(this);
        binding.collectionView.setOnClickListener(this);
        binding.bottomBuy.setOnClickListener(this);
        binding.bottomMyDelete.setOnClickListener(this);
        binding.bottomMyEdit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView, so data reloads whenever
        // the screen becomes visible again.
        requestData();
    }

    /**
     * Last successful reply, null until the first one arrives; requestData also uses null to
     * decide whether to show the loading indicator.
     */
    private DataDTO dataDTO;

    private void requestData(){
        // Only the first load blocks with a loading indicator; later reloads keep the old content
        // on screen while they run.
        if (dataDTO == null){
            showLoading();
        }
        OtherDataLoader.getInstance().getAccountDetal(id).subscribe(new BlockingBaseObserver<BaseObjectRespon<DataDTO>>() {
            @Override
            public void onNext(BaseObjectRespon<DataDTO> dataDTOBaseObjectRespon) {
                dismissLoading();
                // Code 1 is success; any other code shows the retry panel with the server's
                // message and leaves earlier content as it was.
                if (dataDTOBaseObjectRespon.getCode() == 1){
                    dataDTO = dataDTOBaseObjectRespon.getData();
                    binding.reloadView.setVisibility(View.INVISIBLE);
                    reloadLayout();
                }else {
                    binding.reloadView.setVisibility(View.VISIBLE);
                    binding.reloadText.setText(dataDTOBaseObjectRespon.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request shows the retry panel with the exception message; any
                // previously loaded content stays visible behind it.
                dismissLoading();
                binding.reloadView.setVisibility(View.VISIBLE);
                binding.reloadText.setText(throwable.getMessage());
            }
        });
    }

    private void reloadLayout(){
        // The seller bar with delete and edit appears only when the logged-in user id is positive
        // and equals the owner's id; a user id of 0 or less always gets the buy bar.
        Integer user_id = BoxManager.getInstance().getUser_id();
        Integer accountuser_id = dataDTO.getUser().getUser_id();
        // The params read here are written back unchanged further down; nothing in between alters
        // them.
        ViewGroup.LayoutParams layoutParams = binding.collectionView.getLayoutParams();
        if (user_id > 0 && user_id.equals(accountuser_id)){
            binding.bottomBuyView.setVisibility(View.INVISIBLE);
            binding.bottomMyView.setVisibility(View.VISIBLE);
        }else {
            binding.bottomBuyView.setVisibility(View.VISIBLE);
            binding.bottomMyView.setVisibility(View.INVISIBLE);
        }
        // A shoucang value of 1 selects the favorited icon and label; the same two ternaries are
        // repeated in onClick after each toggle.
        binding.collectionImage.setImageResource(
                (dataDTO.getShoucang() == 1) ? R.mipmap.zhxqysctb : R.mipmap.zhxqmysctb
        );
        binding.collectionText.setText(
                (dataDTO.getShoucang() == 1) ? "取消收藏" : "收藏"
        );
        binding.collectionView.setLayoutParams(layoutParams);
        binding.view.setVisibility(View.VISIBLE);
        // The game block is filled only when the shouyou object is present; otherwise those views
        // keep whatever they showed before.
        if (dataDTO.getShouyou() != null){
            JSONObject game = dataDTO.getShouyou();
            getGlide(this,game.getString("icon"),binding.gameIcon);
            binding.gameName.setText(game.getString("name"));
            binding.gameDetail.setText(dataDTO.getName());
        }
        binding.accountTime.setText(dataDTO.getCreate_time());
        // System codes 1, 2 and 3 each map to a label; any other value leaves the text unchanged.
        switch (dataDTO.getSystem()){
            case 1:
                binding.accountSystem.setText("安卓");
                break;
            case 2:
                binding.accountSystem.setText("iOS");
                break;
            case 3:
                binding.accountSystem.setText("双端");
                break;
        }
        binding.accountName.setText(dataDTO.getName());
        binding.accountServer.setText(dataDTO.getSname());
        binding.accountPrice.setText(dataDTO.getMoney());

        // Builds one sentence from regday and pay_money, e.g. 30 and 100 give a line stating 30
        // days and 100 yuan.
        binding.accountInfo.setText("此账号已创建"+dataDTO.getRegday()+"天累计充值"+dataDTO.getPay_money()+"元。");

        // Status 0, 1 and 2 each pick a badge, and status 1 further splits on shop_ok == 1; any
        // other status leaves the image unchanged.
        switch (dataDTO.getStatus()){
            case 0:
                binding.accountInfoImage.setImageResource(R.mipmap.xhxqxxdshtb);
                break;
            case 1:
                binding.accountInfoImage.setImageResource(
                        (dataDTO.getShop_ok() == 1) ? R.mipmap.zhxqjywc : R.mipmap.zhxqxxysh
                );
                break;
            case 2:
                binding.accountInfoImage.setImageResource(R.mipmap.zhxqshwtg);
                break;
        }

        binding.sellerCer.setText(dataDTO.getSellerinfo().getShiming());
        binding.sellerMobile.setText(dataDTO.getSellerinfo().getPhone());
        binding.sellerRegister.setText(dataDTO.getSellerinfo().getRegday());
        binding.sellerSelling.setText(dataDTO.getSellerinfo().getSelling());
        binding.sellerSoldout.setText(dataDTO.getSellerinfo().getSoldout());

        // A null or empty introduction falls back to a fixed placeholder sentence.
        if (dataDTO.getIntroduction() != null && !dataDTO.getIntroduction().isEmpty()){
            binding.accountInfoDetail.setText(dataDTO.getIntroduction());
        }else {
            binding.accountInfoDetail.setText("该卖家很懒，未留下任何信息具体以截图为准。");
        }

        // Clears the old thumbnails first, so each reload on resume rebuilds the grid instead of
        // appending to it.
        binding.accountImagesView.removeAllViews();
        if (dataDTO.getScreenshots() != null && !dataDTO.getScreenshots().isEmpty()){
            // A single screenshot gets one full-width image whose height is the container width
            // times 0.5813953280448914, e.g. 1080 px wide gives 627 px.
            if (dataDTO.getScreenshots().size() == 1){
                int height = (int) (binding.accountImagesView.getWidth() * 0.5813953280448914);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,height
                );
                ImageView image = new ImageView(this);
                image.setBackgroundColor(Color.parseColor("#EEEEEE"));
                image.setLayoutParams(params);
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the viewer at index 0; the cast needs getScreenshots to return an
                        // ArrayList at runtime.
                        PhotoActivity.startPhoto(AccountDetails.this, (ArrayList<String>) dataDTO.getScreenshots(),0);
                    }
                });
                binding.accountImagesView.addView(image);
                getGlide(this,dataDTO.getScreenshots().get(0),image);
            }else {
                // With two or more screenshots, images go two per horizontal row: a new row starts
                // at each even index, and rows after the first (i/2 > 0) get a 10 dp top margin.
                LinearLayout linearLayout = null;
                for (int i = 0; i < dataDTO.getScreenshots().size(); i++) {
                    if (linearLayout == null || i % 2 == 0){
                        // Row height is the container width times 0.2666666805744171, e.g. 1080 px
                        // wide gives 287 px.
                        int height = (int) (binding.accountImagesView.getWidth() * 0.2666666805744171);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,height
                        );
                        if (i/2 > 0){
                            layoutParams1.setMargins(0,getPixelsFromDp(10),0,0);
                        }
                        linearLayout = new LinearLayout(this);
                        linearLayout.setLayoutParams(layoutParams1);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        binding.accountImagesView.addView(linearLayout);
                    }
                    // Each cell takes half of the width left after a 10 dp gap, e.g. 1080 px at
                    // 480 dpi gives (1080 - 30) / 2 = 525 px; the odd cell's 30 px left margin
                    // makes 525 + 30 + 525 = 1080.
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                            (binding.accountImagesView.getWidth() - getPixelsFromDp(10))/2,ViewGroup.LayoutParams.MATCH_PARENT
                    );
                    if (i % 2 == 1){
                        layoutParams2.setMargins(getPixelsFromDp(10),0,0,0);
                    }
                    // Copies the loop index into an effectively final local, so each click
                    // listener opens the viewer at its own screenshot.
                    int finalI = i;
                    ImageView image = new ImageView(this);
                    image.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    image.setLayoutParams(layoutParams2);
                    image.setAdjustViewBounds(true);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoActivity.startPhoto(AccountDetails.this, (ArrayList<String>) dataDTO.getScreenshots(), finalI);
                        }
                    });
                    linearLayout.addView(image);
                    getGlide(this,dataDTO.getScreenshots().get(i),image);
                }
            }
        }
    }

    /**
     * Converts with integer math, dp * densityDpi / 160, which truncates; e.g. 10 dp at 480 dpi is
     * 30 px, and at 420 dpi it is 26 px (26.25 truncated).
     */
    private int getPixelsFromDp(int i){//dp转px
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return i * metrics.densityDpi / 160;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.acc_de_game:
                // The tap does nothing until data has loaded or when the account has no game;
                // otherwise it passes the game's id string as "gid".
                if (dataDTO != null){
                    if (dataDTO.getShouyou() != null){
                        Intent gameIntent = new Intent(this, GameDetails.class);
                        gameIntent.putExtra("gid",dataDTO.getShouyou().getString("id"));
                        startActivity(gameIntent);
                    }
                }
                break;
            case R.id.collection_view:
                // After the login check, the favorite flag flips locally first so the icon changes
                // at once, then the request is sent; on code 1 the server's status overwrites the
                // local guess, and any other outcome keeps the flipped state.
                BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        dataDTO.setShoucang(dataDTO.getShoucang() == 1 ? 0 : 1);
                        binding.collectionImage.setImageResource(
                                (dataDTO.getShoucang() == 1) ? R.mipmap.zhxqysctb : R.mipmap.zhxqmysctb
                        );
                        binding.collectionText.setText(
                                (dataDTO.getShoucang() == 1) ? "取消收藏" : "收藏"
                        );
                        OtherDataLoader.getInstance().collection_account(dataDTO.getId()).subscribe(new BlockingBaseObserver<StatusRespon>() {
                            @Override
                            public void onNext(StatusRespon statusRespon) {
                                if (statusRespon.getCode() == 1){
                                    dataDTO.setShoucang(statusRespon.getData().getStatus());
                                    binding.collectionImage.setImageResource(
                                            (dataDTO.getShoucang() == 1) ? R.mipmap.zhxqysctb : R.mipmap.zhxqmysctb
                                    );
                                    binding.collectionText.setText(
                                            (dataDTO.getShoucang() == 1) ? "取消收藏" : "收藏"
                                    );
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                });
                break;
            case R.id.bottom_buy:
                // Passes the currently loaded dataDTO to the purchase screen.
                AccountBuyActivity.buyAccount(this,dataDTO);
                break;
            case R.id.bottom_my_delete:
                // Delete asks for confirmation in a dialog that cannot be dismissed by tapping
                // outside; on code 1 it returns result code 0 with the launching intent and
                // closes, otherwise it shows the server message.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_ChyBox_DrayAlertDialog);
                builder.setTitle("是否确认删除");
                builder.setCancelable(false);
                builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoading();
                        OtherDataLoader.getInstance().deleteAccount(dataDTO.getId()).subscribe(new BlockingBaseObserver<BaseRespon>() {
                            @Override
                            public void onNext(BaseRespon baseRespon) {
                                dismissLoading();
                                if (baseRespon.getCode() == 1){
                                    setResult(0,getIntent());
                                    finish();
                                }else {
                                    ToastUtils.showLong(baseRespon.getMessage());
                                }
                            }
                            @Override
                            public void onError(Throwable throwable) {
                                dismissLoading();
                                ToastUtils.showLong(throwable.getMessage());
                            }
                        });
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.bottom_my_edit:
                // Hands the loaded account to MaihaoAct for editing.
                MaihaoAct.start(this,dataDTO);
                break;
        }
    }
}
