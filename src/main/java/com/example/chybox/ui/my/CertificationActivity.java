/*
 * Collects a real name and an ID-card number and submits them for identity verification. Both
 * fields stay disabled until initController's user-info request succeeds; that success enables
 * them and attaches the ID-card input filter and custom keyboard. onClick requires both fields to
 * be non-empty before calling the certification endpoint.
 */
package com.example.chybox.ui.my;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityCertificationBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.util.RegexInputFilter;
import com.example.chybox.view.CustomTitleBar;
import com.example.chybox.view.IDCardInput;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class CertificationActivity extends BaseActivity<ActivityCertificationBinding> implements View.OnClickListener {
    /**
     * Created only after the user info loads, so it is null until then. It ties the idcardKeyboard
     * view to the idcard field.
     */
    IDCardInput idCardInput;

    @Override
    protected ActivityCertificationBinding getBinding() {
        return ActivityCertificationBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    @Override
    protected void initView() {
        // The fields start disabled so nothing can be typed before the user info arrives. If that
        // request fails they stay disabled and the error message is shown.
        binding.name.setEnabled(false);
        binding.idcard.setEnabled(false);
        // binding.view has no case in onClick, so clicking it only hides the keyboard through
        // dismissKeyborad.
        binding.view.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
    }

    @Override
    protected void initController() {
        this.showLoading();
        CertificationActivity activity = this;
        BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo info) {
                CertificationActivity.this.dismissLoading();
                binding.name.setEnabled(true);
                binding.idcard.setEnabled(true);
                // Input to the ID-card field passes through a RegexInputFilter built from
                // VaildIDCard.
                binding.idcard.setFilters(new RegexInputFilter[]{
                        new RegexInputFilter(RegexInputFilter.VaildIDCard)
                });
                idCardInput = new IDCardInput(activity, binding.idcardKeyboard, binding.idcard);
            }

            @Override
            public void failure(String msg) {
                CertificationActivity.this.dismissLoading();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        this.dismissKeyborad();
        switch (v.getId()) {
            case R.id.confirm:{
                String name = binding.name.getText().toString();
                String idcard = binding.idcard.getText().toString();
                // Only emptiness is checked here, name first and then ID number. The server's
                // message is shown if it rejects the values.
                if (name.isEmpty()) {
                    ToastUtils.showLong("请输入姓名");
                    return;
                }
                if (idcard.isEmpty()) {
                    ToastUtils.showLong("请输入身份证号");
                    return;
                }
                this.showLoadingDisableCancel();
                // Response code 1 closes the screen and toasts success. Any other code shows the
                // server message, and a stream error shows json_failure. Loading is dismissed on
                // each path.
                OtherDataLoader.certification(name, idcard).subscribe(new BlockingBaseObserver<BaseRespon>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseRespon jsonData) {
                        CertificationActivity.this.dismissLoading();
                        if (jsonData.getCode() == 1) {
                            CertificationActivity.this.finish();
                            ToastUtils.showLong("实名认证成功");
                        } else {
                            ToastUtils.showLong(jsonData.getMessage());
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        CertificationActivity.this.dismissLoading();
                        ToastUtils.showLong(R.string.json_failure);
                    }
                });
            }
            break;
        }
    }
}
