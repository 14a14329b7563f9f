/*
 * A form for adding a delivery address or editing an existing one, chosen by whether an
 * AddressRespon was passed in the intent. editAddress starts it in edit mode; initView reads that
 * extra and wires the save button, and initController prefills the form from it. Save checks the
 * name, an 11-character phone and the address, in that order. It then calls editMyAddress with the
 * address id, or addMyAddress, and closes the screen only when the server returns code 1.
 */
package com.example.chybox.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.animations.AnimationsManager;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityCompileBinding;
import com.example.chybox.respon.AddressRespon;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class CompileAct extends BaseActivity<ActivityCompileBinding> {
    @Override
    protected ActivityCompileBinding getBinding() {
        return ActivityCompileBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    /**
     * Starts the screen in edit mode, with the address passed as a Serializable extra under
     * "address".
     */
    public static void editAddress(Context context, AddressRespon address) {
        Intent intent = new Intent(context, CompileAct.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * Null means add mode. It is set from the intent in initView.
     */
    private AddressRespon address;

    @Override
    protected void initView() {
        // Without an "address" extra this stays null, and save calls addMyAddress.
        address = (AddressRespon) getIntent().getSerializableExtra("address");
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyborad();
                String name = binding.name.getText().toString();
                // An empty field shakes and toasts the field's own hint text, then stops the save.
                if(name.length() == 0) {
                    AnimationsManager.startHorizontalVibrate(binding.name);
                    ToastUtils.showLong(binding.name.getHint().toString());
                    return;
                }
                String phoneText = binding.phone.getText().toString();
                // In edit mode the stored phone is shown only as a hint, so an empty phone field
                // keeps the number already on the address.
                if(address != null && phoneText.length() == 0) {
                    phoneText = address.getMobile();
                }
                // Only the length is checked: 11 characters pass. Any other length, including an
                // empty field in add mode, shakes the field and stops the save.
                if(phoneText.length() != 11){
                    AnimationsManager.startHorizontalVibrate(binding.phone);
                    ToastUtils.showLong("请填写收货人手机号");
                    return;
                }
                String addressText = binding.address.getText().toString();
                if(addressText.length() == 0) {
                    AnimationsManager.startHorizontalVibrate(binding.address);
                    ToastUtils.showLong(binding.address.getHint().toString());
                    return;
                }
                Boolean defaultA = binding.defaultAddress.isChecked();

                // Each outcome below, success, server failure or error, dismisses the loading
                // shown here.
                showLoadingDisableCancel();
                if(address != null) {
                    OtherDataLoader.getInstance().editMyAddress(address.getId(), addressText, name, phoneText, defaultA)
                            .subscribe(new BlockingBaseObserver<BaseRespon>() {
                                @Override
                                public void onNext(BaseRespon baseRespon) {
                                    dismissLoading();
                                    if(baseRespon.getCode() == 1) {
                                        // The screen closes only on code 1. Any other code shows
                                        // the server's message and keeps the form open for another
                                        // try.
                                        finish();
                                    }else{
                                        ToastUtils.showLong(baseRespon.getMessage());
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoading();
                                    // A request error leaves the form open and shows the error's
                                    // message.
                                    ToastUtils.showLong(e.getMessage());
                                }
                            });
                }else{
                    OtherDataLoader.getInstance().addMyAddress(addressText, name, phoneText, defaultA)
                            .subscribe(new BlockingBaseObserver<BaseRespon>() {
                                @Override
                                public void onNext(BaseRespon baseRespon) {
                                    dismissLoading();
                                    if(baseRespon.getCode() == 1) {
                                        finish();
                                    }else{
                                        ToastUtils.showLong(baseRespon.getMessage());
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
        });
    }

    @Override
    protected void initController() {
        // Depends on address having been set in initView; if this ran first, address would be null
        // and the form would stay empty.
        if(address != null) {
            binding.name.setText(address.getConsignee());
            // The masked showMobile goes in as a dark hint, so it reads like filled text while the
            // field itself stays empty. That empty field is what lets save fall back to getMobile.
            binding.phone.setHintTextColor(Color.parseColor("#424242"));
            binding.phone.setHint(address.getShowMobile());
            binding.address.setText(address.getUaddress());
            binding.defaultAddress.setChecked(address.getMoren());
        }
    }
}
