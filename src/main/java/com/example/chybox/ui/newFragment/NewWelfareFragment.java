/*
 * Shows the welfare screen: a points balance and ten tap targets that open related activities.
 * getBinding inflates the layout, routes all ten clicks to onClick, and shows the user's points
 * when BoxManager has user info. onClick opens four screens directly and six only after
 * BoxManager.checkLogin reports a login through userDidLogin. newInstance stores two strings in
 * the arguments, and onCreate reads them back using the same keys.
 */
package com.example.chybox.ui.newFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentNewWelfareBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.ui.Activity;
import com.example.chybox.ui.BagActivity;
import com.example.chybox.ui.ChouJiangActivity;
import com.example.chybox.ui.FanLiActivity;
import com.example.chybox.ui.InviteActivity;
import com.example.chybox.ui.InviteJiLuActivity;
import com.example.chybox.ui.LiJuanActivity;
import com.example.chybox.ui.MyJiFenAct;
import com.example.chybox.ui.ShopMall;

public class NewWelfareFragment extends BaseFragment<FragmentNewWelfareBinding> implements View.OnClickListener {



    /**
     * Bundle keys written by newInstance and read by onCreate; both must use the same constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Filled from the arguments in onCreate. They stay null when the fragment is built with the
     * plain constructor.
     */
    private String mParam1;
    private String mParam2;


    /**
     * Public no-argument constructor, which Android needs to re-create the fragment. Its state
     * comes only from the arguments bundle.
     */
    public NewWelfareFragment() {

    }


    /**
     * Wraps both strings in an arguments bundle so they survive fragment re-creation, unlike plain
     * fields.
     */
    public static NewWelfareFragment newInstance(String param1, String param2) {
        NewWelfareFragment fragment = new NewWelfareFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both fields keep their default null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected FragmentNewWelfareBinding getBinding(LayoutInflater inflater, ViewGroup container) {
         binding = FragmentNewWelfareBinding.inflate(inflater,container,false);
         binding.recordTx.setOnClickListener(this);
         binding.bagImg.setOnClickListener(this);
         binding.juanImg.setOnClickListener(this);
         binding.jiFenImg.setOnClickListener(this);
         binding.chouJiangImg.setOnClickListener(this);
         binding.ziXunImg.setOnClickListener(this);
         binding.friLayout.setOnClickListener(this);
         binding.jiLuLayout.setOnClickListener(this);
         binding.fanLiLayout.setOnClickListener(this);
         binding.sqJlLayout.setOnClickListener(this);
         // With no user info, the points text keeps whatever the layout shows.
         BoxUserInfo userInfo = BoxManager.getUserInfo();
         if (userInfo!=null){
             // Formats the points with two decimals, e.g. 12.5 becomes "12.50", using the default
             // locale.
             binding.numJifen.setText(String.format("%.02f",userInfo.getUser_detail().getFloat("points")));
         }
         return binding;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.record_tx://积分记录

                // The points record opens only from the login callback, so nothing starts unless
                // checkLogin calls userDidLogin.
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent_jifen=new Intent(getActivity(), MyJiFenAct.class);
                        startActivity(intent_jifen);
                    }
                });

                break;
            case R.id.bag_img://游戏库背包

                // Opened directly, with no login check; the same holds for the coupon, points-shop
                // and news cases.
                startActivity(new Intent(getActivity(), BagActivity.class));
                break;
            case R.id.juan_img://礼包卡券
                startActivity(new Intent(getActivity(), LiJuanActivity.class));

                break;
            case R.id.jiFen_img://积分商城
                startActivity(new Intent(getActivity(), ShopMall.class));


                break;
            case R.id.chouJiang_img://积分抽奖

                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent_jifen=new Intent(getActivity(), ChouJiangActivity.class);
                        startActivity(intent_jifen);
                    }
                });

                break;
            case R.id.ziXun_img://资讯活动
                startActivity(new Intent(getActivity(), Activity.class));
                break;
            case R.id.fri_layout://邀请好友
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent_jifen=new Intent(getActivity(), InviteActivity.class);
                        startActivity(intent_jifen);
                    }
                });

                break;
            case R.id.jiLu_layout://邀请记录
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent_jifen=new Intent(getActivity(), InviteJiLuActivity.class);
                        startActivity(intent_jifen);
                    }
                });
                break;
            case R.id.fanLi_layout://积分返利
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        Intent intent_jifen=new Intent(getActivity(), FanLiActivity.class);
                        startActivity(intent_jifen);
                    }
                });
                break;
            case R.id.sqJl_layout://申请记录
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        // Same screen as the rebate case, but with extra "index" set to 1. The
                        // rebate case sends no extra.
                        Intent intent_jifen=new Intent(getActivity(), FanLiActivity.class).putExtra("index", 1);
                        startActivity(intent_jifen);
                    }
                });
                break;
        };
    }

    /**
     * Starts an activity of the runtime class of the given instance; the instance itself is used
     * only for its class.
     */
    public  <T extends BaseActivity> void act(T t) {
        Intent intent = new Intent(getActivity(), t.getClass());
        startActivity(intent);
    }
}
