/*
 * Binds video cards with title, game name and icon, follow count, share count and a frame of the
 * video as a preview, and lets the follow button toggle through the server. A tap goes through
 * BoxManager.checkLogin first; once logged in, guan_zhu is called with the video id, and on
 * success the returned status decides whether the count goes up or down by one. Both the row's
 * text views and the bound DataDTO are updated, so the new state shows again after the row is
 * rebound.
 */
package com.example.chybox.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.chybox.R;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.Video.DataDTO;
import com.example.chybox.respon.zan.ZanRespon;
import com.example.chybox.retrofit_convert.DataLoader;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<DataDTO, BaseViewHolder> {
    private Context mcontext;
    public VideoAdapter(Context mcontext,List<DataDTO> data) {
        super(R.layout.item_video, data);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataDTO dataDTO) {
        baseViewHolder.setText(R.id.content_video,dataDTO.getName())
                      .setText(R.id.name_video,dataDTO.getShouyou().getName())
                      .setText(R.id.chang_tx_one,""+dataDTO.getGuanzhu_count())
                      .setText(R.id.share_tx,""+dataDTO.getShare());
        ImageView icon_video = (ImageView) baseViewHolder.getView(R.id.icon_video);
        ImageView img_video = (ImageView) baseViewHolder.getView(R.id.img_video);
        Glide.with(mcontext).load(
                dataDTO.getShouyou().getIcon()).placeholder(R.drawable.loading_bule)
                .into(icon_video);

        // frame(1000000) asks Glide's video decoder for the frame at 1,000,000 microseconds, one
        // second in; the memory cache is skipped and all decoded data goes to the disk cache.
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).frame(1000000).centerCrop();
        Glide.with(mcontext).setDefaultRequestOptions(options).load(dataDTO.getUrl())
                .placeholder(R.drawable.loading_bule).into(img_video);
        TextView textView = (TextView) baseViewHolder.getView(R.id.chang_video);
        // Selected state mirrors is_guanzhu == 1, so the button shows the followed look only for
        // that value.
        textView.setSelected(dataDTO.getIs_guanzhu() == 1);

        // The listener is set on each bind and captures this bind's holder and DataDTO.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BoxManager.getInstance().checkLogin(mcontext, new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        TextView textView1 = (TextView) baseViewHolder.getView(R.id.chang_tx_one);
                        // The count is parsed back from the view's text, so that text must be a
                        // plain integer, as the bind writes it.
                        int num =  Integer.valueOf(textView1.getText().toString()) ;
                        DataLoader.getInstance().guan_zhu(dataDTO.getId())
                                .subscribe(new BlockingBaseObserver<ZanRespon>() {
                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(ZanRespon zanRespon) {
                                        // Code 1 means the call succeeded and status 1 means now
                                        // followed; e.g. a count of 5 becomes 6 and selected on
                                        // status 1, or 4 and unselected on any other status.
                                        if (zanRespon.getCode() == 1){
                                            if (zanRespon.getData().getStatus() == 1){
                                                textView.setSelected(true);
                                                textView1.setText(""+(num+1));
                                                dataDTO.setIs_guanzhu(1);
                                                dataDTO.setGuanzhu_count(num+1);
                                            }else{
                                                textView.setSelected(false);
                                                textView1.setText(""+(num-1));
                                                dataDTO.setIs_guanzhu(0);
                                                dataDTO.setGuanzhu_count(num-1);
                                            }
                                        }else{
                                            // Any other code shows the server's message in a long
                                            // toast and leaves the button as it was.
                                            ToastUtils.showLong(zanRespon.getMessage());
                                        }
                                    }
                                });
                    }
                });

            }
        });





    }
}
