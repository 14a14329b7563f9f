/*
 * Shows one shop item, looked up by the "goods_id" intent extra, and lets a logged-in user start
 * redeeming it. initController starts a single network load, and its success handler fills the
 * views and stores the response in respon. The redeem button reads respon, so it does nothing
 * until that load has succeeded. The item's HTML description is rendered in a WebView after one
 * oversized pixel width in it is widened to fit the screen.
 */
package com.example.chybox.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityShopDetailsBinding;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.ShouCang.ShouCang;
import com.example.chybox.respon.shopDetails.ShopDetailsRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopDetails extends BaseActivity<ActivityShopDetailsBinding> {
    /**
     * Null until a response with code 1 arrives, then holds the item that the redeem button passes
     * on.
     */
    ShopDetailsRespon respon;

    @Override
    protected ActivityShopDetailsBinding getBinding() {
        return ActivityShopDetailsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }


    @Override
    protected void initView() {
        // The progress bar, its percentage and the surrounding layout stay hidden until onNext has
        // real numbers to show.
        binding.goodProgress.setVisibility(View.INVISIBLE);
        binding.goodProgressText.setVisibility(View.INVISIBLE);
        binding.constraintLayout11.setVisibility(View.INVISIBLE);

        // A wide viewport plus overview mode make the WebView zoom out so the whole page width
        // fits on screen.
        binding.txH5.getSettings().setUseWideViewPort(true);
        binding.txH5.getSettings().setLoadWithOverviewMode(true);
    }



    @Override
    protected void initController() {
        String goodsId = getIntent().getStringExtra("goods_id");
        // With an empty id no request is made, and the screen stays with its hidden views.
        if (goodsId.isEmpty() == false) {
            getShopDetails(goodsId);
        }

        // The activity is kept in a named local so the nested anonymous listeners can pass it as a
        // context.
        ShopDetails details = this;
        binding.detailsDuiHuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before a successful load are ignored.
                if (respon != null) {
                    BoxManager.getInstance().checkLogin(details, new BoxManager.BoxLoginInterface() {
                        @Override
                        public void userDidLogin() {
                            // The redeem screen is opened from the userDidLogin callback handed to
                            // checkLogin, using the id, image, name and price of the loaded item.
                            DuiHuanAct.startDuiHuan(details, String.valueOf(respon.getData().getGoods_id()), respon.getData().getGoods_img(), respon.getData().getGoods_name(), respon.getData().getMarket_price(), "1");
                        }
                    });
                }
            }
        });
    }

    private void getShopDetails(String goodsId) {
        showLoading();
        DataLoader.getInstance().getShopDetails(goodsId).subscribe(new BlockingBaseObserver<ShopDetailsRespon>() {
            @Override
            public void onNext(ShopDetailsRespon respon) {
                dismissLoading();
                // Only code 1 counts as success; any other code just shows the server's message.
                if (respon.getCode() == 1) {
                    ShopDetails.this.respon = respon;
                    // The remaining count is divided by the total to get a fraction. For example,
                    // 30 left of 120 gives 0.25, which becomes progress 250 and the text "25%".
                    Double rate = respon.getData().getGoods_number().doubleValue() / respon.getData().getNumber().doubleValue();
                    // Progress is set in thousandths, while the label below truncates to whole
                    // percent.
                    int kk = (int) (rate * 1000);


                    binding.goodProgress.setProgress(kk);
                    binding.goodProgress.setVisibility(View.VISIBLE);

                    binding.goodProgressText.setText(String.format("%d", (int) (rate * 100)) + "%");
                    binding.goodProgressText.setVisibility(View.VISIBLE);
                    binding.constraintLayout11.setVisibility(View.VISIBLE);

                    getGlideOriginal(ShopDetails.this, respon.getData().getGoods_img(), binding.detailImg);
                    binding.shopDetailName.setText(respon.getData().getGoods_name());

                    binding.shopDetailNum.setText("剩余数量：" + respon.getData().getGoods_number());
                    binding.detailsJiFen.setText(respon.getData().getMarket_price());

                    String html = respon.getData().getGoods_desc_html();

                    // web适配问题


                    // 使用正则表达式匹配width="xxxxpx"
                    String regex = "width=\"[^\\s]*px\"";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(html);
                    // Only the first width="…px" attribute is examined, and it is replaced only if
                    // the number is over 300.
                    if (matcher.find()) {
                        String htmlW = matcher.group();
                        // Decimal widths such as "12.5" are accepted; text that is not a number
                        // leaves the width as it is.
                        double width;
                        try {
                            width = Double.parseDouble(htmlW.replace("width=\"", "").replace("px\"", ""));
                        } catch (NumberFormatException e) {
                            width = 0;
                        }
                        // For example, width="640px" parses to 640, which is over 300, so it
                        // becomes width="100%". A width of 250 is kept, and text that is not a
                        // number gives 0, which is never replaced.
                        int unit = 300;
                        if (width > unit) {
                            html = html.replace(htmlW, "width=\"100%\"");

                        }
                    }

                    // The possibly rewritten HTML is rendered directly as a string, with an empty
                    // base URL.
                    binding.txH5.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                } else {
                    ToastUtils.showLong(respon.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loading indicator is dismissed on both paths, so a failed request does not
                // leave it showing.
                dismissLoading();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Runs only after login, then posts the id as a favourite. The server's message is shown
     * whether or not the code is 1, and request errors produce no message.
     */
    private void shouCang(String id) {
        BoxManager.getInstance().checkLogin(this, new BoxManager.BoxLoginInterface() {
            @Override
            public void userDidLogin() {
                DataLoader.getInstance().putShouCangShop(id).subscribe(new BlockingBaseObserver<ShouCang>() {
                    @Override
                    public void onNext(ShouCang shouCang) {
                        if (shouCang.getCode() == 1) {
                            ToastUtils.showLong(shouCang.getMessage());
                        } else {
                            ToastUtils.showLong(shouCang.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });
    }
}
