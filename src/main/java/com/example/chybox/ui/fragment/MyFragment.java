/*
 * Builds the account screen from the login state and cached user info held by BoxManager, and
 * fills a row with the user's collected games. On resume, or when the fragment becomes visible
 * again, it redraws the header and balances at once, then asks BoxManager for fresh user info and
 * reloads the collection row. reloadLayout is the single place that maps login state onto the
 * views, so the user-info callback and the logout dialog both call it again. The collection row is
 * tracked through two fields, gameViews and gamePlaceHolder, and each load clears them before
 * adding new children so old tiles and placeholders don't pile up. Every tappable view reports to
 * one onClick switch, and most targets go through BoxManager.checkLogin, whose userDidLogin
 * callback starts the activity.
 */
package com.example.chybox.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentMyBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.gameDetails.DataDTO;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.ui.ShuoMingAct;
import com.example.chybox.ui.WebActivity;
import com.example.chybox.ui.download.DownloadActivity;
import com.example.chybox.ui.login.LoginActivity;
import com.example.chybox.ui.my.AboutWeActivity;
import com.example.chybox.ui.my.AccountSafetyActivity;
import com.example.chybox.ui.my.CustomerCenterActivity;
import com.example.chybox.ui.my.EditUserActivity;
import com.example.chybox.ui.my.MyCollectionGameActivity;
import com.example.chybox.ui.my.OrderActivity;
import com.example.chybox.ui.my.RechargeActivity;
import com.example.chybox.ui.my.SettingActivity;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding is created in getBinding and kept in the inherited binding field; both nested view
 * classes are inner classes so they can call getActivity and startActivity on this fragment.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener {

    /**
     * Placeholder now shown in myCollection for an empty list, a failure message or an error, or
     * null; each path that adds one first removes the previous one, so at most one is attached.
     */
    private MyCollectionGamePlaceHolder gamePlaceHolder;
    /**
     * Tiles from the last successful non-empty response, or null when none are shown; the failure
     * and error paths check for null so that a list already on screen is kept instead of being
     * replaced by a placeholder.
     */
    private List<MyCollectionGameView> gameViews;

    @Override
    protected FragmentMyBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to the parent; this fragment is the single click listener for
        // every view wired below, so onClick needs a case for each of these ids.
        binding = FragmentMyBinding.inflate(inflater, parent, false);
        // myDongMan starts hidden even though its click listener and onClick case are still set.
        binding.myDongMan.setVisibility(View.GONE);
        binding.haoGeMyLayout.setVisibility(View.VISIBLE);
        binding.infoHeader.setOnClickListener(this);
        binding.infoLoginBtn.setOnClickListener(this);
        binding.infoSetting.setOnClickListener(this);

        binding.balanceBindBtn.setOnClickListener(this);
        binding.balanceCoinBtn.setOnClickListener(this);

        binding.itemBill.setOnClickListener(this);
        binding.itemDownload.setOnClickListener(this);
        binding.itemAccount.setOnClickListener(this);
        binding.itemSetting.setOnClickListener(this);
        binding.itemCustomerService.setOnClickListener(this);
        binding.itemAbout.setOnClickListener(this);


        binding.myCollectionTitle.setOnClickListener(this);
        binding.myCollection.setMinimumWidth(binding.myCollectionSuper.getWidth());

        binding.shuoMing.setOnClickListener(this);
        binding.setUp.setOnClickListener(this);
        binding.textView71.setOnClickListener(this);
        binding.myDongMan.setOnClickListener(this);
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // reloadLayout runs first so cached state shows at once; the two network calls then update
        // the same views when their responses arrive.
        reloadLayout();
        requestUserInfo();
        requestMyCollections();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide fragment transactions don't call onResume, so the same three-step refresh
        // runs here whenever the fragment becomes visible again.
        if (!hidden) {
            reloadLayout();
            requestUserInfo();
            requestMyCollections();
        }
    }

    /**
     * The logged-out branch clears every value the logged-in branch sets (name, avatar, balances,
     * points, setUp and collection visibility), so after logout or an account switch no earlier
     * user's numbers remain.
     */
    private void reloadLayout() {
        if (BoxManager.didLogin()) {
            binding.setUp.setVisibility(View.VISIBLE);
            binding.infoLoginBtn.setText("退出登录");
            binding.infoName.setText(BoxManager.getInstance().getUser_name());
            binding.myCollectionSuper.setVisibility(View.VISIBLE);

            // isEmpty is called directly, so getFace is expected to return a non-null string; an
            // empty one shows the bundled avatar, anything else is loaded by Glide with that
            // avatar as placeholder and cropped to a circle.
            String face = BoxManager.getInstance().getFace();
            if (face.isEmpty()) {
                binding.infoHeader.setImageResource(R.mipmap.cykywdrtx);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.cykywdrtx)
                        .circleCrop();
                Glide.with(context).load(face).apply(options).into(binding.infoHeader);
            }
            // info is null until user info has been loaded; in that case the balance and points
            // views keep whatever text they already had.
            BoxUserInfo info = BoxManager.getUserInfo();
            if (info != null) {
                binding.balanceCoin.setText(info.getCoin());
                binding.balanceBind.setText(info.getBind());
                // Points are read as a float and shown with two decimals, e.g. 12.5 becomes
                // "12.50"; String.format uses the default locale, so the separator may be a comma.
                binding.myJiFen.setText(String.format("%.02f", info.getUser_detail().getFloat("points")));
            }
        } else {
            binding.infoLoginBtn.setText("登录");
            binding.infoName.setText("未登录");
            binding.infoHeader.setImageResource(R.mipmap.cykywdrtx);
            binding.myCollectionSuper.setVisibility(View.INVISIBLE);
            binding.setUp.setVisibility(View.INVISIBLE);
            binding.balanceCoin.setText("");
            binding.balanceBind.setText("");
            binding.myJiFen.setText("");
        }
    }
    /**
     * Fetches fresh user info through BoxManager and redraws only when the fragment is still
     * added, because the callback can arrive after it has been detached; a failure is ignored and
     * the screen keeps what it shows.
     */
    private void requestUserInfo() {
        BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo responseModel) {
                if (isAdded()) reloadLayout();
            }

            @Override
            public void failure(String message) {

            }
        });
    }

    /**
     * Loads the collection row when logged in and clears it otherwise. A reply with code 1
     * replaces tiles and placeholder with new tiles, or with an empty-list placeholder. A reply
     * with another code, or an error, shows a placeholder only while no tiles are on screen. Each
     * placeholder carries a retry link that calls this method again.
     */
    private void requestMyCollections() {
        if (BoxManager.didLogin()) {
            OtherDataLoader.getCollectionGame(0, 6).subscribe(new BlockingBaseObserver<BaseListRespon<DataDTO>>() {
                @Override
                public void onNext(BaseListRespon<DataDTO> dataDTOBaseListRespon) {
                    // The response may arrive after the fragment is detached, when binding and
                    // context can no longer be used.
                    if (!isAdded()) return;
                    // Only code 1 counts as success; any other code shows the server's message in
                    // a placeholder.
                    if (dataDTOBaseListRespon.getCode() == 1) {
                        // Old tiles and the placeholder are removed before rebuilding, so repeated
                        // resumes don't stack duplicate children.
                        if (gameViews != null) {
                            for (MyCollectionGameView gameView : gameViews) {
                                binding.myCollection.removeView(gameView);
                            }
                            gameViews = null;
                        }
                        if (gamePlaceHolder != null) {
                            binding.myCollection.removeView(gamePlaceHolder);
                            gamePlaceHolder = null;
                        }
                        // One tile per returned game, added in response order; the list is
                        // assigned to gameViews only after all tiles are attached.
                        if (dataDTOBaseListRespon.getData().size() > 0) {
                            List<MyCollectionGameView> mgameViews = new ArrayList<>();
                            for (DataDTO datum : dataDTOBaseListRespon.getData()) {
                                MyCollectionGameView view = new MyCollectionGameView(getContext());
                                view.setDataDTO(datum);
                                binding.myCollection.addView(view);
                                mgameViews.add(view);
                            }
                            gameViews = mgameViews;
                        } else {
                            gamePlaceHolder = new MyCollectionGamePlaceHolder(getContext());
                            gamePlaceHolder.text.setText("暂无收藏");
                            gamePlaceHolder.addReload(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestMyCollections();
                                }
                            });
                            binding.myCollection.addView(gamePlaceHolder);
                        }
                    } else {
                        // A failing reply leaves a list that is already shown in place; the
                        // placeholder is swapped only when no tiles exist.
                        if (gameViews == null) {
                            if (gamePlaceHolder != null) {
                                binding.myCollection.removeView(gamePlaceHolder);
                            }
                            gamePlaceHolder = new MyCollectionGamePlaceHolder(getContext());
                            gamePlaceHolder.text.setText(dataDTOBaseListRespon.getMessage());
                            gamePlaceHolder.addReload(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestMyCollections();
                                }
                            });
                            binding.myCollection.addView(gamePlaceHolder);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (!isAdded()) return;
                    if (gameViews == null) {
                        if (gamePlaceHolder != null) {
                            binding.myCollection.removeView(gamePlaceHolder);
                        }
                        gamePlaceHolder = new MyCollectionGamePlaceHolder(getContext());
                        // The error placeholder takes the row's current width and height as its
                        // minimum, so it fills the space the row has.
                        gamePlaceHolder.setMinimumWidth(binding.myCollection.getWidth());
                        gamePlaceHolder.setMinimumHeight(binding.myCollection.getHeight());
                        gamePlaceHolder.text.setText(R.string.json_failure);
                        gamePlaceHolder.addReload(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestMyCollections();
                            }
                        });
                        binding.myCollection.addView(gamePlaceHolder);
                    }
                }
            });
        } else {
            // Logged out: all tiles and the placeholder are removed; reloadLayout has already
            // hidden myCollectionSuper.
            if (gameViews != null) {
                for (MyCollectionGameView gameView : gameViews) {
                    binding.myCollection.removeView(gameView);
                }
                gameViews = null;
            }
            if (gamePlaceHolder != null) {
                binding.myCollection.removeView(gamePlaceHolder);
                gamePlaceHolder = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Cases end with return or break interchangeably, since nothing follows the switch.
        switch (v.getId()) {
            case R.id.info_header:
                ((BaseActivity)getActivity()).viewImageView(binding.infoHeader);
                return;
            case R.id.info_login_btn:
                // When logged in, the button asks for confirmation instead of opening the login
                // screen. The dialog is not cancelable, so only its two buttons close it.
                // Confirming logs out through BoxManager and redraws the logged-out state. The
                // collection tiles stay attached under the hidden row until the next
                // requestMyCollections clears them.
                if (BoxManager.didLogin()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.Theme_ChyBox_DrayAlertDialog);
                    builder.setTitle("退出登录");
                    builder.setMessage("是否退出当前用户");
                    builder.setCancelable(false);
                    builder.setPositiveButton("退出登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            BoxManager.getInstance().logout();
                            reloadLayout();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    return;
                }
                // Not logged in: opens LoginActivity; onResume refreshes this screen on return.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            case R.id.info_setting:
                // Login-gated targets share this pattern: BoxManager.checkLogin receives the host
                // activity and a callback whose userDidLogin starts the target activity.
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), EditUserActivity.class));
                    }
                });
                return;
            case R.id.balance_bind_btn:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), CustomerCenterActivity.class));
                    }
                });
                return;
            case R.id.balance_coin_btn:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), RechargeActivity.class));
                    }
                });
                return;
            case R.id.item_bill:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), OrderActivity.class));
                    }
                });
                return;
            case R.id.item_setting:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                    }
                });
                return;
            case R.id.item_account:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), AccountSafetyActivity.class));
                    }
                });
                return;
            case R.id.item_download:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), DownloadActivity.class));
                    }
                });
                return;
            // Customer service and About open without a login check, although balance_bind_btn
            // reaches the same CustomerCenterActivity only through checkLogin.
            case R.id.item_customer_service:
                startActivity(new Intent(getActivity(), CustomerCenterActivity.class));
                return;
            case R.id.item_about:
                startActivity(new Intent(getActivity(), AboutWeActivity.class));
                return;
            case R.id.my_collection_title:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), MyCollectionGameActivity.class));
                    }
                });
                return;
            case R.id.shuo_ming:
                startActivity(new Intent(getActivity(), ShuoMingAct.class));
                break;
            case R.id.setUp:
            // setUp and textView71 share one handler that opens the same EditUserActivity as
            // info_setting.
            case R.id.textView71:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), EditUserActivity.class));
                    }
                });

                break;
            case R.id.my_dong_man:
                WebActivity.StartWeb(getActivity(),("http://anime.example"),"");
                break;
            default:
                return;
        }
    }

    /**
     * Tile for one collected game. Tapping it opens GameDetails with the game id as a String extra
     * "gid". setDataDTO must run before the tile can be tapped, because the listener reads
     * dataDTO.
     */
    private class MyCollectionGameView extends LinearLayout {
        private ImageView game_icon;
        private TextView game_name;
        private DataDTO dataDTO;

        public MyCollectionGameView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_my_collection_game, this);
            game_icon = (ImageView) findViewById(R.id.game_icon);
            game_name = (TextView) findViewById(R.id.game_name);

            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), GameDetails.class);
                    intent.putExtra("gid", String.valueOf(dataDTO.getId()));
                    startActivity(intent);
                }
            });
        }

        public void setDataDTO(DataDTO dataDTO) {
            this.dataDTO = dataDTO;
            // The icon is loaded through the host BaseActivity's getGlide helper, so this cast
            // also requires a BaseActivity host.
            BaseActivity baseActivity = (BaseActivity)getActivity();
            baseActivity.getGlide(baseActivity, dataDTO.getIcon(),game_icon);
            game_name.setText(dataDTO.getName());
        }
    }

    /**
     * Message block shown in the collection row in place of tiles; callers set text and may add a
     * retry link inside the inflated content layout.
     */
    private class MyCollectionGamePlaceHolder extends RelativeLayout {
        private LinearLayout content;
        public TextView text;

        public MyCollectionGamePlaceHolder(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.item_my_collection_text, this);
            content = (LinearLayout) findViewById(R.id.content);
            text = (TextView) findViewById(R.id.text);
        }

        /**
         * Each call appends another link to content, so callers add one retry per placeholder. The
         * padding is 12 raw pixels while the text size is 13 dp.
         */
        public void addReload(android.view.View.OnClickListener listener) {
            TextView reload = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            reload.setLayoutParams(params);
            reload.setPadding(12, 12, 12, 12);
            reload.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            reload.setTextColor(getResources().getColor(R.color.blue_main));
            reload.setText("重试");
            reload.setOnClickListener(listener);
            content.addView(reload);
        }
    }
}
