/*
 * Lets the user pick a preset amount or type one, choose WeChat or Alipay, and create a recharge
 * order through OtherDataLoader. A successful create-order response is kept in orderRespon.
 * loadWeb then shows its payment page in the WebView or hands a non-http link to another app. A
 * Timer then polls the order status every three seconds until the server reports it paid, which
 * closes the screen. Polling stops in onPause and restarts in onResume once an order exists, while
 * the WebView client passes alipay and weixin links to outside apps.
 */
package com.example.chybox.ui.my;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityRechargeBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.manager.BoxUserInfo;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.util.CYTimerTask;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> implements View.OnClickListener {
	/**
	 * Payment channel sent with the create-order request; payType starts as WeChat until the user
	 * taps Alipay.
	 */
	public enum PayType {
		PayTypeWechat,
		PayTypeAlipay
	}
	
	private WebView webView;
	private PayType payType = PayType.PayTypeWechat;
	/**
	 * The preset amount view currently highlighted, or null when none is chosen or the
	 * typed-amount field has taken focus; confirm reads its text before the typed amount.
	 */
	private TextView selectedMoney;
	/**
	 * At most one polling timer is kept here: startTimer cancels any previous one first, and
	 * stopTimer nulls the field after cancelling.
	 */
	private Timer timer;
	/**
	 * Data object of the last successful create-order response; its out_trade_no drives polling
	 * and its config drives loadWeb, and once set, onResume restarts polling.
	 */
	private JSONObject orderRespon;

	@Override
	protected ActivityRechargeBinding getBinding() {
		return ActivityRechargeBinding.inflate(LayoutInflater.from(this));
	}

	@Override
	protected CustomTitleBar getCustomTitleBar() {
		// Returns no title bar; this layout has its own navBack button, wired in initView to
		// finish the screen.
		return null;
	}

	@Override
	protected void initView() {
		WebView webView = binding.webView;
		// 设置 WebView 属性
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true); // 开启 JavaScript 支持
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS弹窗
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setAppCacheEnabled(true);
		// Clearing the cache and using LOAD_NO_CACHE makes each payment page load fresh from the
		// network.
		webView.clearCache(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		WebViewClient webViewClient = new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				if (request != null){
					String sheme = request.getUrl().toString();
					if (sheme != null && !sheme.isEmpty()){
						if (sheme.startsWith("alipay")){
							try {
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sheme));
								startActivity(intent);
							}catch (ActivityNotFoundException e){
								ToastUtils.showLong("您未安装支付宝客户端");
							}
						}
						
						if (sheme.startsWith("weixin")){
							try {
								Intent intent = new Intent();
								intent.setAction(Intent.ACTION_VIEW);//设置intent的Action属性
								intent.setData(Uri.parse(sheme));//设置intent的data
								startActivity(intent);
							}catch (ActivityNotFoundException e){
								ToastUtils.showLong("您未安装微信客户端");
							}
							
						}
					}
				}
				return super.shouldOverrideUrlLoading(view, request);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				// Hides the loading indicator that confirm showed, once the payment page has
				// finished loading.
				dismissLoading();
				super.onPageFinished(view, url);
			}
		};
		webView.setWebViewClient(webViewClient);
		
		binding.navBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		binding.money6.setOnClickListener(this);
		binding.money10.setOnClickListener(this);
		binding.money18.setOnClickListener(this);
		binding.money68.setOnClickListener(this);
		binding.money168.setOnClickListener(this);
		binding.money688.setOnClickListener(this);
		binding.wechat.setOnClickListener(this);
		binding.alipay.setOnClickListener(this);
		binding.confirm.setOnClickListener(this);
		binding.checkOrder.setOnClickListener(this);
		
		// Focusing the typed-amount field highlights it and clears any preset selection, so only
		// one amount source is active at a time.
		binding.inputMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b)
				{
					binding.inputMoney.setBackgroundResource(R.drawable.border_orange);
					binding.inputMoney.setTextColor(getResources().getColor(R.color.orange));
					
					if (selectedMoney != null)
					{
						selectedMoney.setBackgroundResource(R.drawable.border_gray);
						selectedMoney.setTextColor(getResources().getColor(R.color.gray_main));
						selectedMoney = null;
					}
				}
			}
		});
	}

	@Override
	protected void initController() {
		// Fills in the account name and coin balance; a failure only shows its message.
		BoxManager.getInstance().requestUserInfo(new ResponseInterface<BoxUserInfo>() {
			@Override
			public void success(BoxUserInfo info) {
				binding.account.setText(info.getUser_name());
				binding.balance.setText(info.getCoin());
			}
			
			@Override
			public void failure(String msg) {
				ToastUtils.showLong(msg);
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Polling resumes on return, for example from an external payment app, only after an order
		// has been created.
		if (orderRespon != null)
		{
			startTimer();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Stops polling while the screen is not in the foreground.
		stopTimer();
	}
	
	@Override
	public void onClick(View v) {
		dismissKeyborad();
		
		switch (v.getId()) {
			case R.id.money_6:
			case R.id.money_10:
			case R.id.money_18:
			case R.id.money_68:
			case R.id.money_168:
			case R.id.money_688:
				// Picking a preset greys out and empties the typed-amount field.
				binding.inputMoney.setBackgroundResource(R.drawable.border_gray);
				binding.inputMoney.setTextColor(getResources().getColor(R.color.gray_main));
				binding.inputMoney.setText("");
				TextView tv = (TextView)v;
				//如果点击已选的，就返回
				if (selectedMoney != null && selectedMoney == tv)
				{
					// Tapping the already selected preset leaves everything as it is.
					return ;
				}
				
				if (selectedMoney != null)
				{
					selectedMoney.setBackgroundResource(R.drawable.border_gray);
					selectedMoney.setTextColor(getResources().getColor(R.color.gray_main));
				}
				tv.setBackgroundResource(R.drawable.border_orange);
				tv.setTextColor(getResources().getColor(R.color.orange));
				selectedMoney = tv;
				break ;
			case R.id.wechat:
				payType = PayType.PayTypeWechat;
				// The two icons swap images to mark which channel is chosen.
				binding.wechatIcon.setImageResource(R.mipmap.czfsxztb);
				binding.alipayIcon.setImageResource(R.mipmap.zfbwxtb);
				break ;
			case R.id.alipay:
				payType = PayType.PayTypeAlipay;
				binding.wechatIcon.setImageResource(R.mipmap.zfbwxtb);
				binding.alipayIcon.setImageResource(R.mipmap.czfsxztb);
				break ;
			case R.id.confirm:
				// The preset's text wins over the typed amount; for example a preset reading 68元
				// becomes 68 once the unit is stripped below.
				String money = selectedMoney == null ? "" : selectedMoney.getText().toString();
				if (money.isEmpty()){
					money = binding.inputMoney.getText().toString();
				}
				if (money.isEmpty()){
					ToastUtils.showLong("请选择或输入充值金额");
					return ;
				}
				
				if (money.contains("元")){
					money = money.replace("元", "");
				}
				showLoading();
				OtherDataLoader.creatRechargeOrder(money, payType)
					.subscribe(new BlockingBaseObserver<JSONObject>() {
						@Override
						public void onNext(JSONObject value) {
							Integer code = value.getInteger("code");
							// Code 1 means the order was created: the data object is stored, the
							// payment page opened and polling started, with the loading indicator
							// left up until the page finishes or the order is paid; any other code
							// hides it and shows the server message.
							if (code == 1){
								orderRespon = value.getJSONObject("data");
								loadWeb();
								startTimer();
							}else {
								dismissLoading();
								ToastUtils.showLong(value.getString("message"));
							}
						}
						
						@Override
						public void onError(Throwable e) {
							dismissLoading();
							// Request errors hide the loading indicator and show a generic string
							// resource.
							ToastUtils.showLong(R.string.json_failure);
						}
					});
				break ;
			case R.id.check_order:
				// The order list opens only once checkLogin calls back with a logged-in user.
				BoxManager.getInstance().checkLogin(RechargeActivity.this, new BoxManager.BoxLoginInterface() {
					@Override
					public void userDidLogin() {
						startActivity(new Intent(RechargeActivity.this, OrderActivity.class));
					}
				});
				break ;
		}
	}
	
	/**
	 * Builds the payment view from orderRespon's config: a non-empty return_url is sent as the
	 * Referer header, and qr_code decides between loading a page and launching another app.
	 */
	private void loadWeb(){
		JSONObject config = (JSONObject)orderRespon.get("config");
		if (config != null){
			Map<String, String> header = new HashMap<>();
			String referer = config.getString("return_url");
			if (referer != null && !referer.isEmpty()){
				header.put("Referer", referer);
			}
			
			String url = String.valueOf(config.getString("qr_code"));
			// An http or https link loads inside the WebView; anything else, such as an app
			// scheme, goes to an ACTION_VIEW intent.
			if (url.startsWith("http")){
				binding.webView.loadUrl(url, header);
			}else {
				try {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);//设置intent的Action属性
					intent.setData(Uri.parse(url));//设置intent的data
					startActivity(intent);
				}catch (ActivityNotFoundException e){
					ToastUtils.showLong("您未安装微信客户端");
				}
			}
		}
	}
	
	private void startTimer(){
		// Cancelling first keeps a second resume or confirm from leaving two timers polling.
		stopTimer();
		timer = new Timer();
		// Scheduled with no delay and a 3000 ms period, so the first check runs at once; the
		// listener calls checkOrder.
		timer.schedule(new CYTimerTask(new CYTimerTask.CYTimerListencener() {
			@Override
			public void run() {
				checkOrder();
			}
		}), 0, 3000);
	}
	
	private void stopTimer(){
		if (timer != null)
		{
			timer.cancel();
			timer = null;
		}
	}
	
	private void checkOrder(){
		if (orderRespon != null)
		{
			// The stored order number is turned into text for the status query.
			String out_trade_no = String.valueOf(orderRespon.get("out_trade_no"));
			OtherDataLoader.checkRechargeOrder(out_trade_no)
				.subscribe(new BlockingBaseObserver<BaseRespon>() {
					@Override
					public void onNext(BaseRespon value) {
						// Code 1 means paid: the indicator is hidden, the screen closes (which
						// also stops the timer through onPause) and a success toast shows; other
						// codes and errors leave polling to try again on the next tick.
						if (value.getCode() == 1)
						{
							dismissLoading();
							finish();
							ToastUtils.showLong("充值成功");
						}
					}
					
					@Override
					public void onError(Throwable e) {
					
					}
				});
		}
	}
}
