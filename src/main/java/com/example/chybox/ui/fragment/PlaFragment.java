/*
 * Registration form that collects a user name and a password entered twice. Each password field
 * can be shown or masked, consent to the agreement is tracked, and the form submits through
 * BoxManager.register. Every clickable view is routed to the single onClick switch by view id.
 * Consent is not kept in a field: it is the visibility of radioAgreementSelected. That view starts
 * INVISIBLE, meaning not agreed, and registration will not proceed until it is VISIBLE. A
 * successful registration dismisses the loading dialog and asks the host activity to finish its
 * waiting activities.
 */
package com.example.chybox.ui.fragment;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.animations.AnimationsManager;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentPlaBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.ui.WebActivity;

import java.util.HashMap;

public class PlaFragment extends BaseFragment<FragmentPlaBinding> implements View.OnClickListener {
    private FragmentPlaBinding plaBinding;

    @Override
    protected FragmentPlaBinding getBinding(LayoutInflater inflater, ViewGroup root) {
        plaBinding = FragmentPlaBinding.inflate(inflater, root, false);

        plaBinding.button2.setOnClickListener(this);
        plaBinding.radioPass.setOnClickListener(this);
        plaBinding.radioPassTwo.setOnClickListener(this);
        plaBinding.radioAgreement.setOnClickListener(this);
        plaBinding.textView2.setOnClickListener(this);
        plaBinding.textView5.setOnClickListener(this);
        plaBinding.agreement.setOnClickListener(this);
        plaBinding.policy.setOnClickListener(this);

        getActivity().getPreferences(Context.MODE_PRIVATE);
        // Sets the starting consent state. The register check reads this visibility, so consent is
        // opt-in only while the view starts hidden.
        plaBinding.radioAgreementSelected.setVisibility(View.INVISIBLE);

        return plaBinding;
    }



    @Override
    public void onClick(View v) {
        int id =v.getId();
        switch (id){
            // Checks run in a fixed order and stop at the first failure, shaking the offending
            // field and showing a toast. The order is empty name, empty password, empty
            // confirmation, mismatch, then missing consent. For example, name "a", password "x"
            // and confirmation "y" pass the empty checks, fail on the mismatch and shake both
            // password fields.
            case R.id.button2 :{
                String userName = plaBinding.plaName.getText().toString();
                String pass = plaBinding.plaPass.getText().toString();
                String passTwo = plaBinding.plaPassTwo.getText().toString();
                if (userName.isEmpty()) {
                    AnimationsManager.startHorizontalVibrate(plaBinding.plaName);
                    ToastUtils.showLong("请输入用户名");
                    return;
                }
                if (pass.isEmpty()) {
                    AnimationsManager.startHorizontalVibrate(plaBinding.plaPass);
                    ToastUtils.showLong("请输入密码");
                    return;
                }
                if (passTwo.isEmpty()) {
                    AnimationsManager.startHorizontalVibrate(plaBinding.plaPassTwo);
                    ToastUtils.showLong("请输入确认密码");
                    return;
                }
                // The comparison is exact with no trimming, so "abc" and "abc " count as
                // different.
                if (!pass.equals(passTwo)) {
                    AnimationsManager.startHorizontalVibrate(plaBinding.plaPass);
                    AnimationsManager.startHorizontalVibrate(plaBinding.plaPassTwo);
                    ToastUtils.showLong("两次输入不一致");
                    return;
                }
                if (plaBinding.radioAgreementSelected.getVisibility()==View.INVISIBLE){
                    ToastUtils.showLong("请阅读并同意《注册协议》和《隐私政策》");
                    return;
                }
                // The cast requires the host to be a BaseActivity. Both callbacks use this same
                // captured reference.
                BaseActivity activity = (BaseActivity)getActivity();
                // The loading dialog cannot be cancelled by the user, so each callback has to
                // dismiss it itself.
                activity.showLoadingDisableCancel();
                BoxManager.getInstance().register(userName, pass, new ResponseInterface<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        activity.dismissLoading();
                        // Only the success path leaves the screen. On failure the form keeps its
                        // input and the toast shows the message passed to failure.
                        activity.finishAllWaitActivity();
                    }

                    @Override
                    public void failure(String message) {
                        activity.dismissLoading();
                        ToastUtils.showLong(message);
                    }
                });
            }break;
            case  R.id.radio_pass :{
                // The selected flag doubles as the visibility state: selected shows the password
                // as plain text, unselected masks it again.
                plaBinding.radioPass.setSelected(!plaBinding.radioPass.isSelected());
                if (plaBinding.radioPass.isSelected()){
                    plaBinding.plaPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    plaBinding.plaPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }break;
            case  R.id.radio_pass_two :{
                // Same toggle as the first password field, applied independently to the
                // confirmation field.
                plaBinding.radioPassTwo.setSelected(!plaBinding.radioPassTwo.isSelected());
                if (plaBinding.radioPassTwo.isSelected()){
                    plaBinding.plaPassTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    plaBinding.plaPassTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }break;
            // Three views share one toggle, so tapping the box or either of the two labels flips
            // consent between INVISIBLE and VISIBLE.
            case R.id.radio_agreement:
            case R.id.textView5:
            case R.id.textView2:
                plaBinding.radioAgreementSelected.setVisibility(plaBinding.radioAgreementSelected.getVisibility()==View.VISIBLE?View.INVISIBLE:View.VISIBLE);
                break;
            // The agreement and policy links open their pages without changing the consent state.
            case R.id.agreement:
                WebActivity.StartAgreement(getActivity());
                break;
            case R.id.policy:
                WebActivity.StartPolicy(getActivity());
                break;
        }
    }
}
