/*
 * A checkout screen for exchanging one points item. The item's id, image, name, price and count
 * arrive as Intent string extras set by startDuiHuan, and they fill both the main card and a
 * hidden confirmation panel. A delivery address is required. It comes either from the server
 * default fetched on start or from LocationAct through onActivityResult, and both paths go through
 * setAddress. The exchange button fades the confirmation panel in only once an address is set. The
 * confirm button calls buyPointGood with the item id and address id, and the screen closes on
 * success.
 */
package com.example.chybox.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityDuiHuanBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.AddressRespon;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.my.CustomerCenterActivity;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class DuiHuanAct extends BaseActivity<ActivityDuiHuanBinding> implements View.OnClickListener {
    /**
     * Chosen delivery address; null until the default loads or the user picks one, and it blocks
     * the exchange while null.
     */
    private AddressRespon address;

    /**
     * Every value travels as a String extra. initView and initController read them back under the
     * same keys, so the keys must match here and there.
     */
    public static void startDuiHuan(Context c, String id, String image, String name, String price, String count) {
        Intent i = new Intent(c, DuiHuanAct.class);
        i.putExtra("id", id);
        i.putExtra("image", image);
        i.putExtra("name", name);
        i.putExtra("price", price);
        i.putExtra("count", count);
        c.startActivity(i);
    }

    @Override
    protected ActivityDuiHuanBinding getBinding() {
        return ActivityDuiHuanBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    /**
     * Item id kept as a String. It is parsed with Integer.valueOf only when the exchange is
     * confirmed, which throws NumberFormatException if the extra is absent or not numeric.
     */
    private String id;

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        getGlide(this, getIntent().getStringExtra("image"), binding.orderImage);
        binding.orderName.setText(getIntent().getStringExtra("name"));
        binding.orderPrice.setText("积分：" + getIntent().getStringExtra("price"));
        binding.count.setText("数量：" + getIntent().getStringExtra("count"));
        // The confirmation panel starts invisible and is shown only through the exchange button.
        binding.confirmView.setVisibility(View.INVISIBLE);
    }
    /**
     * name and phone are created lazily by setAddress and added to addressLayout. They stay null
     * until an address is first set.
     */
    private TextView name;

    private TextView phone;
    @Override
    protected void initController() {
        binding.llDiZhi.setOnClickListener(this);
        binding.kfBtn.setOnClickListener(this);
        binding.btDuiHuan.setOnClickListener(this);
        binding.confirmClose.setOnClickListener(this);
        binding.confirmBtn.setOnClickListener(this);

        getGlide(this, getIntent().getStringExtra("image"), binding.confirmImage);
        binding.confirmName.setText(getIntent().getStringExtra("name"));
        binding.confirmPrice.setText("积分：" + getIntent().getStringExtra("price"));
        binding.confirmCount.setText("数量：" + getIntent().getStringExtra("count"));
        binding.confirmPayText.setText(getIntent().getStringExtra("price"));

        // Cached user info, when present, fills the points balance at once. The requestUserInfo
        // callback then overwrites it with fresh data, and a failure keeps the cached text.
        if (BoxManager.getUserInfo() != null)
            binding.confirmPoints.setText("我的积分（剩余：" + BoxManager.getUserInfo().getUser_detail().getString("points") + ")");
        BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
            @Override
            public void success(BoxUserInfo respon) {
                binding.confirmPoints.setText("我的积分（剩余：" + respon.getUser_detail().getString("points") + ")");
            }

            @Override
            public void failure(String failure) {

            }
        });
        // A view's animator is reused across animate() calls, so this one listener handles both
        // fade-in and fade-out.
        binding.confirmView.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the fade-out ends at alpha 0. Switching to INVISIBLE then stops the
                // transparent panel from taking touches.
                if (binding.confirmView.getAlpha() == 0) {
                    binding.confirmView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        requestDefaultAddress();
    }

    /**
     * requestCode and resultCode are not checked. Any returned Intent with an "address" extra
     * replaces the current address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            AddressRespon model = (AddressRespon) data.getSerializableExtra("address");
            if (model != null)
                setAddress(model);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_diZhi:
                startActivityForResult(new Intent(this, LocationAct.class), 0);
                break;
            case R.id.kf_btn:
                startActivity(new Intent(this, CustomerCenterActivity.class));
                break;
            case R.id.bt_DuiHuan:
                // Without an address the panel is not shown and the user is asked to choose one.
                if (address == null) {
                    ToastUtils.showLong("请选择收货地址");
                    return;
                }
                // Alpha is set to 0 before the panel becomes visible so it fades in over 300 ms
                // instead of flashing at full opacity.
                binding.confirmView.setAlpha(0);
                binding.confirmView.setVisibility(View.VISIBLE);
                binding.confirmView.animate().alpha(1).setDuration(300);
                break;
            case R.id.confirm_close:
                binding.confirmView.animate().alpha(0).setDuration(300);
                break;
            case R.id.confirm_btn:
                // The loading dialog stays until onNext or onError dismisses it.
                showLoadingDisableCancel();
                OtherDataLoader.getInstance().buyPointGood(Integer.valueOf(id), address.getId()).subscribe(new BlockingBaseObserver<BaseRespon>() {
                    @Override
                    public void onNext(BaseRespon baseRespon) {
                        dismissLoading();
                        if (baseRespon.getCode() == 1) {
                            // The activity is finished before the success toast; the toast is
                            // shown independently of this activity.
                            finish();
                            ToastUtils.showLong("兑换成功!");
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
                break;
        }
    }

    /**
     * name and phone are created and added only once. Later calls just update their text, so
     * picking several addresses in turn does not add extra views.
     */
    private void setAddress(AddressRespon address) {
        this.address = address;
        binding.txDiZhi.setText(address.getUaddress());
        if ( name == null) {
            name = new TextView(this);
            name.setTextColor(Color.parseColor("#989898"));
            name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are converted from dp with getPixelsFromDp. phone gets an extra 25 dp left
            // margin to sit after name in the layout.
            l1.setMargins(0, getPixelsFromDp(5), 0, getPixelsFromDp(10));
            name.setLayoutParams(l1);
            binding.addressLayout.addView(name);
        }
        if (phone == null) {
            phone = new TextView(this);
            phone.setTextColor(Color.parseColor("#989898"));
            phone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            l2.setMargins(getPixelsFromDp(25), getPixelsFromDp(5), 0, getPixelsFromDp(10));
            phone.setLayoutParams(l2);
            binding.addressLayout.addView(phone);
        }
        name.setText(address.getConsignee());
        phone.setText(address.getShowMobile());

    }

    /**
     * Failures are ignored here, leaving the address empty until the user picks one.
     */
    private void requestDefaultAddress() {
        OtherDataLoader.getInstance().getMyDefaultAddress().subscribe(new BlockingBaseObserver<BaseObjectRespon<AddressRespon>>() {
            @Override
            public void onNext(BaseObjectRespon<AddressRespon> baseRespon) {
                if (baseRespon.getCode() == 1) {
                    // The default is applied only if no address is set yet, so an address picked
                    // in LocationAct before this response arrives is kept.
                    if (DuiHuanAct.this.address == null) {
                        if (baseRespon.getData() == null) {
                            ToastUtils.showLong("您还没有默认的收货地址，请填写一个并勾选默认吧");
                            // With no default address on the server, the picker opens with request
                            // code 0, and its result comes back through onActivityResult.
                            startActivityForResult(new Intent(DuiHuanAct.this, LocationAct.class), 0);
                        } else {
                            setAddress(baseRespon.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private int getPixelsFromDp(int dp) {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Converts dp to pixels as dp × densityDpi / 160 in integer arithmetic. Example: 5 dp at
        // 480 dpi gives 2400 / 160 = 15 px, while at 420 dpi it gives 2100 / 160 = 13, truncated
        // from 13.125.
        return dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }
}
