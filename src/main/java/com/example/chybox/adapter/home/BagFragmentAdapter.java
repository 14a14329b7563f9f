/*
 * Lists gift packs for a game, each with name, content, usage text and a button that either claims
 * a code or shows the code already held. The pack's user_status field doubles as the claimed code,
 * and null means unclaimed. Claiming calls the server through OtherDataLoader while the activity
 * shows a loading indicator. On success the returned code is written back into the item, and the
 * same method runs again to open a dialog offering to copy it. An empty list yields one no-data
 * row.
 */
package com.example.chybox.adapter.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.AdapterBagBinding;
import com.example.chybox.databinding.NoDataBigBinding;
import com.example.chybox.inter.home.BagFragmentInter;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.Details.LbDTO;
import com.example.chybox.retrofit_convert.OtherDataLoader;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.List;

public class BagFragmentAdapter extends RecyclerView.Adapter {

    private Context context;
    private BaseActivity activity;
    private List<LbDTO> lbDTOS;
    private BagFragmentInter bagFragmentInter;
    public BagFragmentAdapter(List<LbDTO> lbDTOS , Context context, BaseActivity baseActivity){
        this.lbDTOS = lbDTOS;
        this.context = context;
        activity = baseActivity;
    }
    @Override
    public int getItemViewType(int position) {
        // View type 0 is a normal pack row and 1 is the large no-data placeholder. Every position
        // gets the same type, because the choice depends only on whether the list is empty.
        return lbDTOS.size()!=0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0){
            //返回主界面布局
            AdapterBagBinding adapterBagBinding = AdapterBagBinding.inflate(LayoutInflater.from(context),parent,false);
            return new BagHolder(adapterBagBinding);
        }else{
            //无数据
            NoDataBigBinding noDataBigBinding = NoDataBigBinding.inflate(LayoutInflater.from(context),parent,false);
            return new BagHolder(noDataBigBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BagHolder bagHolder=(BagHolder)holder;
        // The placeholder holder has no binding, so binding stops here for it.
        if(lbDTOS.size() == 0 || bagHolder.binding == null){
            return;
        }

        LbDTO lbDTO = lbDTOS.get(position);
        bagHolder.binding.bagName.setText(lbDTO.getCardname());

        String contextString = lbDTO.getContent();
        // Missing or empty content and usage text fall back to "暂无内容" rather than showing an empty
        // label.
        if(contextString==null || contextString.isEmpty()){
            contextString="暂无内容";
        }
        bagHolder.binding.bagContext.setText("礼包内容："+contextString);

        String explainString =lbDTO.getMeth();
        if(explainString==null||explainString.isEmpty()){
            explainString="暂无内容";
        }
        bagHolder.binding.explainTx.setText("使用说明："+explainString);

        // The button label and colour follow the claim state: no code gives an orange "领取", and a
        // stored code gives a blue "查看".
        if(lbDTO.getUser_status()==null){
            bagHolder.binding.copyTx.setText("领取");
            bagHolder.binding.copyTx.setBackgroundResource(R.color.orange);
        }else {
            bagHolder.binding.copyTx.setText("查看");
            bagHolder.binding.copyTx.setBackgroundResource(R.color.blue_main);
        }

        // The listener captures this position's item and holder, and each rebind replaces it, so a
        // click acts on the item last bound here.
        bagHolder.binding.copyTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickGift(lbDTO, bagHolder);
            }
        });
    }

    private void pickGift(LbDTO lbDTO, BagHolder bagHolder) {
        String cardno = lbDTO.getUser_status();
        // With no code yet, one is requested; returning here keeps the dialog from opening until a
        // code exists.
        if (cardno == null || cardno.isEmpty()) {

            activity.showLoading();
            OtherDataLoader.getInstance().pickGift(lbDTO.getId()).subscribe(new BlockingBaseObserver<BaseObjectRespon<HashMap>>() {
                @Override
                public void onNext(@NonNull BaseObjectRespon<HashMap> respon) {
                    activity.dismissLoading();
                    // Code 1 means success. The card_no value from the response data becomes the
                    // item's user_status, the button switches to the claimed look, and the
                    // recursive call now finds a code and opens the dialog.
                    if (respon.getCode() == 1) {

                        String cardno = (String) respon.getData().get("card_no");
                        lbDTO.setUser_status(cardno);

                        bagHolder.binding.copyTx.setText("查看");
                        bagHolder.binding.copyTx.setBackgroundResource(R.color.blue_main);

                        pickGift(lbDTO, bagHolder);
                    } else {
                        ToastUtils.showLong(respon.getMessage());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    activity.dismissLoading();
                    ToastUtils.showLong(R.string.json_failure);
                }
            });


            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_ChyBox_DrayAlertDialog);
        builder.setTitle("礼包码");
        builder.setMessage(lbDTO.getUser_status());
        // The dialog cannot be dismissed by the back key or an outside tap, so it closes only
        // through its two buttons.
        builder.setCancelable(false);

        builder.setPositiveButton("复制", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Copies the code as plain text to the system clipboard.
                ClipboardManager mClipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", lbDTO.getUser_status()));
                // 复制成功提示
                ToastUtils.showLong("已复制到剪切板");
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    public void setOnItemClickListener(BagFragmentInter bagFragmentInter){
        this.bagFragmentInter = bagFragmentInter;
    }

    //返回item个数
    @Override
    public int getItemCount() {
        if(lbDTOS.size()!=0){
            return lbDTOS.size();
        }else{
            return 1;
        }

    }

    //列表项的ViewHolder
    public class BagHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private AdapterBagBinding binding;
        public BagHolder(AdapterBagBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
        public BagHolder(NoDataBigBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void onClick(View v) {

        }
    }
}
