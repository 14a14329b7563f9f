/*
 * Shows the welfare hub, a set of tiles that each open a related screen. getBinding attaches this
 * fragment as the single click listener for all eight tiles, and onClick picks the screen from the
 * view id. Two tiles open their screen directly. The other six first go through
 * BoxManager.checkLogin and start their screen only from the userDidLogin callback.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.chybox.R;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentWelfareBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.ui.BagActivity;
import com.example.chybox.ui.FanLiActivity;
import com.example.chybox.ui.InviteActivity;
import com.example.chybox.ui.InviteJiLuActivity;
import com.example.chybox.ui.LiJuanActivity;
import com.example.chybox.ui.MyLiJuanActivity;
import com.example.chybox.ui.ShenqingJl;

public class WelfareFragment extends BaseFragment<FragmentWelfareBinding> implements View.OnClickListener {

    private FragmentWelfareBinding welfareBinding;

    @Override
    protected FragmentWelfareBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Registers the fragment on every tile. A new tile needs a line here and a matching case
        // in onClick.
        welfareBinding = FragmentWelfareBinding.inflate(inflater, container, false);
        welfareBinding.bagConst.setOnClickListener(this);
        welfareBinding.myBagConst.setOnClickListener(this);
        welfareBinding.juanConst.setOnClickListener(this);
        welfareBinding.myJuanConst.setOnClickListener(this);
        welfareBinding.friLayout.setOnClickListener(this);
        welfareBinding.jiLuLayout.setOnClickListener(this);
        welfareBinding.fanLiLayout.setOnClickListener(this);
        welfareBinding.sqJlLayout.setOnClickListener(this);
        return welfareBinding;
    }

    @Override
    public void onClick(View view) {
        // Switches on resource ids, so each case must match an id registered in getBinding; a
        // click with any other id does nothing.
        switch (view.getId()) {
            // The public bag and coupon tiles open without a login check.
            case R.id.bag_const:
                startActivity(new Intent(getActivity(), BagActivity.class));
                break;
            // The personal bag tile opens the same BagActivity as the public bag tile, but only
            // through the login check.
            case R.id.myBag_const:
                // checkLogin receives a callback. The screen starts only if BoxManager calls
                // userDidLogin, and BoxManager decides when that happens.
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent = new Intent(getActivity(), BagActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.juan_const:
                startActivity(new Intent(getActivity(), LiJuanActivity.class));
                break;
            case R.id.myJuan_const:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent = new Intent(getActivity(), MyLiJuanActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.fri_layout:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent = new Intent(getActivity(), InviteActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.jiLu_layout:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent = new Intent(getActivity(), InviteJiLuActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.fanLi_layout:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent = new Intent(getActivity(), FanLiActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            // The application record tile is also gated by the login check.
            case R.id.sqJl_layout:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent = new Intent(getActivity(), ShenqingJl.class);
                        startActivity(intent);
                    }
                });
        }
    }
}
