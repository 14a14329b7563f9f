/*
 * Account safety screen that shows whether ID verification, phone and email are done, and routes
 * each row to its setup screen. Labels are first filled from the cached BoxManager.getUserInfo()
 * so they appear at once. requestData then refreshes them from the server, and it runs again in
 * every onResume, so returning from a bind or certification screen updates them.
 */
package com.example.chybox.ui.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityAccountSafetyBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.view.CustomTitleBar;

public class AccountSafetyActivity extends BaseActivity<ActivityAccountSafetyBinding> implements View.OnClickListener {
    @Override
    protected ActivityAccountSafetyBinding getBinding() {
        return ActivityAccountSafetyBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        binding.certification.setOnClickListener(this);
        binding.phone.setOnClickListener(this);
        binding.email.setOnClickListener(this);
        binding.password.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        // The cached info may be null; the labels then keep their layout text until requestData
        // answers.
        if (BoxManager.getUserInfo() != null) {
            binding.certificationStatus.setText(BoxManager.getUserInfo().getIdcard_verify() ? "已认证" : "未认证");
            binding.phoneStatus.setText(BoxManager.getUserInfo().getMobile_verify() ? "已绑定" : "未绑定");
            binding.emailStatus.setText(BoxManager.getUserInfo().getEmail_verify() ? "已绑定" : "未绑定");
        }

        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certification:
                startActivity(new Intent(this, CertificationActivity.class));
                break;
            case R.id.phone:
                // The phone and email rows open their bind screens only while not yet verified, so
                // once bound a tap does nothing; these checks read BoxManager.getUserInfo() at tap
                // time, not the labels.
                if (!BoxManager.getUserInfo().getMobile_verify()) {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                }
                break;
            case R.id.email:
                if (!BoxManager.getUserInfo().getEmail_verify()) {
                    startActivity(new Intent(this, BindEmailActivity.class));
                }
                break;
            case R.id.password:
                // Changing the password requires a bound phone; without one, only a toast is
                // shown.
                if (BoxManager.getUserInfo().getMobile_verify()) {
                    // 去修改密码
                    startActivity(new Intent(this, ChangePasswordActivity.class));
                } else {
                    ToastUtils.showLong("未绑定手机号");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        requestData();
    }

    // 请求接口
    private void requestData() {
        // The loading dialog is closed on both success and failure.
        showLoading();
        BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo boxUserInfo) {
                dismissLoading();

                // Labels are set from the returned BoxUserInfo rather than from the cached one.
                binding.certificationStatus.setText(boxUserInfo.getIdcard_verify() ? "已认证" : "未认证");
                binding.phoneStatus.setText(boxUserInfo.getMobile_verify() ? "已绑定" : "未绑定");
                binding.emailStatus.setText(boxUserInfo.getEmail_verify() ? "已绑定" : "未绑定");
            }

            @Override
            public void failure(String error) {
                dismissLoading();
                ToastUtils.showLong(error);
            }
        });
    }
}
