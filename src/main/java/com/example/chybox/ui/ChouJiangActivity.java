/*
 * Runs a points lottery on eight cards. Once the prize config is loaded, tapping the center card
 * requests a draw, shows the remaining points and spins a highlight around the cards until it
 * stops on a card for the won prize. getZhongJiang fills the cards and builds itemsMap, which maps
 * each prize num to the cards that show it; startAnimation uses that map to pick the stop card.
 * The spin runs in three timer stages, each on its own Timer thread, and every color change is
 * sent as a Message to handler, so the views are changed on the thread that created it. The fields
 * index, count, finish and oldSelected carry the spin state between ticks and stages, and
 * finishTimer stops any running stage.
 */
package com.example.chybox.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.R;
import com.example.chybox.adapter.chouJiang.BannerTwoAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.databinding.ActivityChouJiangBinding;
import com.example.chybox.respon.chouJiang.ChouJiang;
import com.example.chybox.respon.zhongJiang.ConfDTO;
import com.example.chybox.respon.zhongJiang.ZhongJiang;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.util.CYTimerTask;
import com.example.chybox.view.CustomTitleBar;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class ChouJiangActivity extends BaseActivity<ActivityChouJiangBinding> {

    /**
     * The eight cards in fixed ring order. This stays null until the config loads, which keeps the
     * center card from starting a draw before then.
     */
    private ArrayList<CardView> items;
    /**
     * Prize labels in the same order as items, read at the end of a spin to build the result
     * toast.
     */
    private ArrayList<TextView> itemTexts;
    /**
     * The card lit on the previous tick, turned back to white before the next card is lit.
     */
    private CardView oldSelected;
    private Timer timer;
    /**
     * Message kinds: clear the old highlight, light a card, and end the spin.
     */
    public static final int MSGONE = 1,MSGTWO = 2,MSGTHREE = 3;

    @Override
    protected ActivityChouJiangBinding getBinding() {
        return ActivityChouJiangBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected CustomTitleBar getCustomTitleBar() {
        return binding.titleBar;
    }

    /**
     * count is the number of ticks left in the current stage, index is the next card to light,
     * finish is the card the spin must stop on, and endIndex is where the middle stage stops.
     */
    private int count, finish, index, endIndex;
    /**
     * Several cards can show the same prize, so each num maps to a list of cards.
     */
    private ArrayMap<Integer, ArrayList<CardView>> itemsMap = new ArrayMap<>();

    private static String selectedColor = "#FFE324";

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSGONE:
                    oldSelected.setCardBackgroundColor(Color.WHITE);
                    break;

                case MSGTWO:
                    // The card to light travels in msg.obj. It is also remembered, so the next
                    // MSGONE clears it.
                    CardView view = (CardView) msg.obj;
                    view.setCardBackgroundColor(Color.parseColor(selectedColor));
                    oldSelected = view;
                    break;

                case MSGTHREE:
                    // Replaces the grey shown during the spin with the highlight color, and sets
                    // the points text to the value passed in msg.obj.
                    binding.centerItem.setCardBackgroundColor(Color.parseColor(selectedColor));
                    binding.txMyJiFen.setText((String) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected void initView() {

        binding.btJiLu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChouJiangActivity.this, ZjRecord.class);
                startActivity(intent);
            }
        });

        binding.centerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items == null) return;
                getPoint();
            }
        });

        binding.titleBar.getTitleBarRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChouJiangActivity.this, ShuoMingAct.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initController() {
        getZhongJiang();
    }

    private void getZhongJiang(){
        showLoading();
        DataLoader.getInstance().getZhongJiang().subscribe(new BlockingBaseObserver<ZhongJiang>() {
            @Override
            public void onNext(ZhongJiang zhongJiang) {
                dismissLoading();
                // Only code 1 counts as success. Any other code shows the server's message and
                // leaves the cards empty.
                if(zhongJiang.getCode() == 1){
                    binding.txMyJiFen.setText(zhongJiang.getData().getPoints());
                    BannerTwoAdapter bannerTwoAdapter = new BannerTwoAdapter(zhongJiang.getData().getZhongjiang());
                    binding.bannerTwo.setAdapter(bannerTwoAdapter);
                    binding.bannerTwo.setAutoPlaying(true);
                    binding.bannerTwo.setMoveSpeed(0.3f);
                    // The cost per draw, from choujiang_cof, is shown on the center card.
                    binding.centerItemText.setText(zhongJiang.getData().getChoujiang_cof() + "积分一次");
                    loadItems(zhongJiang.getData().getConf());
                }else {
                    ToastUtils.showLong(zhongJiang.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void loadItems(List<ConfDTO> itemsResult) {
        items = new ArrayList<>(Arrays.asList(
                binding.resultItem1,
                binding.resultItem2,
                binding.resultItem3,
                binding.resultItem4,
                binding.resultItem5,
                binding.resultItem6,
                binding.resultItem7,
                binding.resultItem8
        ));

        ArrayList<ImageView> itemImages = new ArrayList<>(Arrays.asList(
                binding.resultItem1Image,
                binding.resultItem2Image,
                binding.resultItem3Image,
                binding.resultItem4Image,
                binding.resultItem5Image,
                binding.resultItem6Image,
                binding.resultItem7Image,
                binding.resultItem8Image
        ));

        itemTexts = new ArrayList<>(Arrays.asList(
                binding.resultItem1Text,
                binding.resultItem2Text,
                binding.resultItem3Text,
                binding.resultItem4Text,
                binding.resultItem5Text,
                binding.resultItem6Text,
                binding.resultItem7Text,
                binding.resultItem8Text
        ));

        // Sorts the prize list in place by num, smallest first, by swapping any later entry with a
        // smaller num into position i.
        for (int i = 0; i < itemsResult.size() - 1; i++) {
            for (int j = i + 1; j < itemsResult.size(); j++) {
                if (itemsResult.get(i).getNum() > (itemsResult.get(j).getNum())) {
                    ConfDTO temp = itemsResult.get(i);
                    itemsResult.set(i, itemsResult.get(j));
                    itemsResult.set(j, temp);
                }
            }
        }

        // Filling starts from the largest prize and bounces: down to index 0, then up to size-2,
        // then down again. With five prizes (indexes 0 to 4), the eight cards get 4, 3, 2, 1, 0,
        // 1, 2, 3, so the largest and smallest prizes appear once and the rest appear twice.
        Integer index = itemsResult.size() - 1;

        boolean isPositive = true;

        // 从最大的奖项开始来回取值，依次填入格子
        for (int i = 0; i < items.size(); i++) {
            ConfDTO item = itemsResult.get(index);
            // Prizes with num below 10 get one icon, and all others get the other icon.
            itemImages.get(i).setImageResource(item.getNum() < 10 ? R.mipmap.cjxtxxcytb : R.mipmap.cjxtjftb);
            // jxname is preferred, and an empty jxname falls back to name.
            itemTexts.get(i).setText(item.getJxname().isEmpty() ? item.getName() : item.getJxname());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemImages.get(i).getLayoutParams(); //取控件ImageView当前的布局参数
            // Entries with no jxname get 5dp above and 10dp below the image; the others get 0dp
            // and 4dp. Both are converted to pixels first.
            layoutParams.setMargins(0,getPixelsFromDp(item.getJxname().isEmpty() ? 5 : 0),0,getPixelsFromDp(item.getJxname().isEmpty() ? 10 : 4));// 设置上下边距
            if(isPositive) {
                index = index - 1;
                if(index == 0){
                    isPositive = false;
                }
            }else{
                index = index + 1;
                if(index == itemsResult.size() - 2){
                    isPositive = true;
                }
            }
            // Each card is filed under its prize num, so a prize placed on two cards has two
            // entries in its list.
            ArrayList<CardView> items1 = itemsMap.get(item.getNum());
            if(items1 == null) {
                items1 = new ArrayList<>();
                itemsMap.put(item.getNum(), items1);
            }
            items1.add(items.get(i));
        }
    }

    private int getPixelsFromDp(int dp) {
        // 获取设备的DisplayMetrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The result uses integer math: 10dp at 480 dpi gives 10 * 480 / 160 = 30px, and any
        // remainder is dropped.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // 使用公式计算像素值
        return dp * displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    private void getPoint(){
        showLoading();
        DataLoader.getInstance().getChouJiang().subscribe(new BlockingBaseObserver<ChouJiang>() {
            @Override
            public void onNext(ChouJiang chouJiang) {
                dismissLoading();
                if(chouJiang.getCode() == 1){
                    // The points shown are syg minus the draw's num, rounded half up to two
                    // places; syg "100" with num 10 gives "90.00".
                    double syg = Double.parseDouble(chouJiang.getData().getSyg());
                    double num = Double.parseDouble(chouJiang.getMeta().getNum() + "");
                    String myPoint = new BigDecimal(syg - num).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    binding.txMyJiFen.setText(myPoint);
                    // The spin starts only after a successful draw.
                    startAnimation(chouJiang);
                }else {
                    ToastUtils.showLong(chouJiang.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void startAnimation(ChouJiang value) {
        // Grey marks the center card while the spin runs, until MSGTHREE restores the highlight
        // color.
        binding.centerItem.setCardBackgroundColor(Color.parseColor("#EEEEEE"));

        // The spin starts on a random card.
        int index = new Random().nextInt(items.size());
        ArrayList<CardView> list = itemsMap.get(value.getMeta().getNum());
        // finish is the ring position of a random card among those filed under the drawn num, so a
        // prize shown on two cards may stop on either one.
        finish = items.indexOf(list.get(new Random().nextInt(list.size())));

        // Stage 2 runs first, at one tick every 65ms.
        runAnimation(value, 2, 65, index, finish);
    }

    /***
     * 转盘动画，每跑完一轮 flag 减一、间隔加倍，flag 为 0 的一轮停在 finish 位置
     */
    private void runAnimation(ChouJiang value, int flag, long time, int index, int finish) {
        // Stage 2 keeps this default: 4 * (2 - 1) + 8 = 12 ticks, one full lap plus four cards.
        count = 4 * (flag - 1) + items.size();
        this.index = index;
        // The last stage lights every card from index round to finish, so its final tick lands on
        // finish.
        if (flag == 0) {
            //做慢速补间动画
            count = items.size() - this.index + finish + 1;
        } else if (flag == 1) {
            // The middle stage stops five cards before finish, wrapping below 0. Example with
            // start 3 and finish 6: stage 2 lights 12 cards and leaves index at 7; stage 1 gets
            // endIndex 1 and count 8-7+1+1=3, lighting 7, 0, 1; stage 0 gets count 8-2+6+1=13,
            // lighting 2 round to 6.
            endIndex = finish - 5;
            if(endIndex < 0) {
                endIndex += items.size();
            }
            count = items.size() - this.index + endIndex + 1;
        }
        // Cancels the previous stage's timer. This also covers a timer left running by an earlier
        // draw if the center card is tapped during a spin.
        finishTimer();
        timer = new Timer();
        // The first tick comes after time ms and then every time ms, on the Timer's own thread.
        timer.schedule(new CYTimerTask(new CYTimerTask.CYTimerListencener() {
            @Override
            public void run() {
                // Nothing has been lit yet on the very first tick, so no clear message is sent.
                if (oldSelected != null) {
                    Message message = handler.obtainMessage();
                    message.what = MSGONE;
                    handler.sendMessage(message);
                }

                Message message = handler.obtainMessage();
                message.what = MSGTWO;
                message.obj = items.get(ChouJiangActivity.this.index);
                handler.sendMessage(message);
                // The ring position advances, wrapping from the last card back to 0.
                ChouJiangActivity.this.index++;
                //重新回到第一个元素
                if (ChouJiangActivity.this.index == items.size()) ChouJiangActivity.this.index = 0;
                // Reaching zero ends this stage.
                count--;
                //如果已经转完一圈
                if (count == 0) {
                    // Stops this stage's timer before either ending the spin or scheduling the
                    // next stage.
                    finishTimer();
                    //最后一圈
                    if (flag == 0) {
                        String typeText = itemTexts.get(ChouJiangActivity.this.finish).getText().toString();
                        // Only a label containing "积分" counts as a win; any other prize is
                        // reported as no win.
                        if(typeText.contains("积分")){
                            typeText = "恭喜您获得" + typeText;
                        }else{
                            typeText = "很遗憾您未中奖";
                        }
                        ToastUtils.showLong(typeText);
                        message = handler.obtainMessage();
                        // The final points shown are syg itself, rounded half up to two places.
                        message.obj = new BigDecimal(Double.parseDouble(value.getData().getSyg())).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                        message.what = MSGTHREE;
                        handler.sendMessage(message);
                    } else {
                        // The next stage continues from the current card with the tick interval
                        // doubled: 65ms, then 130ms, then 260ms.
                        runAnimation(value, flag - 1, 2 * time, ChouJiangActivity.this.index, ChouJiangActivity.this.finish);
                    }
                }
            }
        }), time, time);
    }

    private void finishTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick thread, so no more messages are posted after the screen closes.
        finishTimer();
    }
}
