/*
 * Collects the data for a FanLi request and submits it. Tapping any of five rows opens
 * FanLiListAct for a result. An OK result stores the game id, record id, order amount, server,
 * role name and role id and copies them into the form's text views. The submit button checks that
 * five displayed values are non-empty, then postFanli sends the stored fields with the two
 * free-text inputs and closes the hosting activity when the server answers with code 1.
 */
package com.example.chybox.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentFanLiBinding;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.FanLiListAct;

import io.reactivex.internal.observers.BlockingBaseObserver;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link FanLiFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FanLiFragment extends BaseFragment<FragmentFanLiBinding> implements View.OnClickListener {
    /**
     * Intent extra keys read from the result returned by FanLiListAct.
     */
    public static final String ROLENAME = "role_name";
    public static final String CHARID = "charid";
    public static final String SERVERID = "serverid";
    public static final String ID = "id";
    public static final String GAMEID = "gameid";
    public static final String LEVEL = "level";
    public static final String ORDERMONEY = "order_money";
    public static final String GAMENAME = "gameName";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentFanLiBinding fanLiBinding;
    private String role_name;
    private String charid;
    private String serverid;
    private String level;
    /**
     * id and order_money fall back to 0 when the returned intent lacks those extras.
     */
    private int id;
    private int order_money;
    private String gameid;
    private String gameName;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public FanLiFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FanLiFragment.
     */
    public static FanLiFragment newInstance(String param1, String param2) {
        FanLiFragment fragment = new FanLiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered during onCreate because the Activity Result API throws an
        // IllegalStateException if a fragment registers after it has been created.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent intent = result.getData();
                // A cancelled pick, or any other result code, leaves the fields and the form
                // untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    charid = intent.getStringExtra(CHARID);
                    role_name = intent.getStringExtra(ROLENAME);
                    serverid = intent.getStringExtra(SERVERID);
                    level = intent.getStringExtra(LEVEL);
                    id = intent.getIntExtra(ID, 0);
                    order_money = intent.getIntExtra(ORDERMONEY, 0);
                    gameName = intent.getStringExtra(GAMENAME);
                    gameid = intent.getStringExtra(GAMEID);
                    // The game name view keeps its previous text when the returned name is null or
                    // empty; the other views are always overwritten.
                    if (gameName!=null &&!gameName.isEmpty())
                    fanLiBinding.gameNameFanli.setText(gameName);
                    // A missing amount extra shows "0", so the amount check at submit does not
                    // fail after an OK result.
                    fanLiBinding.moneyTop.setText("" + order_money);
                    fanLiBinding.quFuGame.setText(serverid);
                    fanLiBinding.JueSeName.setText(role_name);
                    fanLiBinding.JueSeId.setText(charid);
                }
            }

        });
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected FragmentFanLiBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        fanLiBinding = FragmentFanLiBinding.inflate(inflater, container, false);
        fanLiBinding.linearLayout.setOnClickListener(this);
        fanLiBinding.linearLayout2.setOnClickListener(this);
        fanLiBinding.linearLayout3.setOnClickListener(this);
        fanLiBinding.linearLayout4.setOnClickListener(this);
        fanLiBinding.linearLayout5.setOnClickListener(this);
        fanLiBinding.tiJiao.setOnClickListener(this);
        return fanLiBinding;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout:
            case R.id.linearLayout2:
            case R.id.linearLayout3:
            case R.id.linearLayout4:
            case R.id.linearLayout5:
                Intent intent1 = new Intent(getActivity(), FanLiListAct.class);
                activityResultLauncher.launch(intent1);
                break;
            case R.id.tiJiao:
                // Checks run in the order game name, amount, server, role name, role id, and only
                // the first empty one is reported; the request is sent only when all five are
                // filled.
                if (fanLiBinding.gameNameFanli.getText().toString().isEmpty()){
                    ToastUtils.showLong("游戏名不能为空");}else if (fanLiBinding.moneyTop.getText().toString().isEmpty()){
                    ToastUtils.showLong("金额不能为空");}else if (fanLiBinding.quFuGame.getText().toString().isEmpty()){
                    ToastUtils.showLong("区服不能为空");}else if ((fanLiBinding.JueSeName.getText().toString().isEmpty())){
                    ToastUtils.showLong("角色不能为空");}else if (fanLiBinding.JueSeId.getText().toString().isEmpty()){
                    ToastUtils.showLong("角色id不能为空");}else {
                    // The daoJu text goes in as skill and the editText text as name; neither is
                    // validated, so either may be empty.
                    postFanli(fanLiBinding.daoJu.getText().toString(),fanLiBinding.editText.getText().toString());
                }
                break;
        }
    }
    /**
     * Sends the values stored by the result callback, not the displayed text; order_money is sent
     * as a string, so 0 becomes "0".
     */
    private void postFanli(String skill,String name) {
        DataLoader.getInstance()
                .postFanli(gameid,id,"" + order_money,serverid,role_name,charid,skill,name)
                .subscribe(new BlockingBaseObserver<BaseRespon>() {
                    @Override
                    public void onNext(BaseRespon data) {
                        // Code 1 closes the hosting activity; the server's message is shown in
                        // every case.
                        if (data.getCode()==1){
                            getActivity().finish();
                        }
                        ToastUtils.showLong(data.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or parsing errors show a generic string resource and keep the
                        // form open for another attempt.
                        ToastUtils.showLong(R.string.json_failure);
                    }
                });
    }
}
