/*
 * Shows a game's introduction page: its description, a screenshot banner, a rating summary, the
 * user's own star rating, and a horizontal grid of related games. newInstance packs all display
 * data into the arguments, onCreate unpacks them into fields and starts fetching related games,
 * and getBinding then builds every view from those fields, so the fields must be set before the
 * view is created. The related-games list is shared: setLike hands it to the adapter, and the
 * network callback later fills it in place, refreshes the adapter, and passes an "lbList" result
 * to the parent fragment manager under "key". Tapping a screenshot opens an enlarged viewer, and
 * confirming stars posts a rating and switches the panel to its rated state.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.chybox.R;
import com.example.chybox.adapter.home.IntrodAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentIntroduceBinding;
import com.example.chybox.inter.home.IntrodInter;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.Details.DetailsItemRespon;
import com.example.chybox.respon.Details.GamesDTO;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.respon.gameDetails.ListDTO;
import com.example.chybox.respon.gameDetails.ScoreDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.ui.GameListActivity;
import com.example.chybox.ui.Magnify;
import com.example.chybox.view.HorizontalChartView;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IntroduceFragment extends BaseFragment<FragmentIntroduceBinding> {
    private FragmentIntroduceBinding introduceBinding;

    private static final String ARG_PARAM1 = "content";//简介
    private static final String ARG_PARAM2 = "fuli_info";//福利信息
    private static final String ARG_PARAM3 = "imgs";//游戏截图
    private static final String ARG_PARAM4 = "score";//评分情况
    private static final String ARG_PARAM5 = "gid";//游戏id
    private static final String ARG_PARAM6 = "score_user";//用户个人评分
    private static final String ARG_PARAM7 = "icon";//用户头像
    private static final String ARG_PARAM8 = "name";//用户昵称

    private ScoreDTO scoreDTO;//score历史评分对象
    private List<String> imgsList;//游戏图片
    private Integer score_user;//用户评分
    private String icon;//用户头像
    private String name;//用户昵称
    private String content,gid,fuli_info;//简介，游戏id,福利信息

    private List<GamesDTO> gamesDTOList = new ArrayList<>();//相关游戏列表
    private IntrodAdapter introdAdapter;//为你推荐列表

    /**
     * Puts every value into the arguments Bundle so a system-recreated fragment gets the same data
     * back. imgs is cast to ArrayList, so callers must pass an ArrayList; score_user is unboxed by
     * putInt, so it must not be null.
     */
    public static IntroduceFragment newInstance(List<String> imgs,String content, String fuli_info,ScoreDTO score
    ,String gid,Integer score_user,String icon,String name) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, content);
        args.putStringArrayList(ARG_PARAM3, (ArrayList<String>) imgs);
        args.putParcelable(ARG_PARAM4,score);
        args.putString(ARG_PARAM2,fuli_info);
        args.putString(ARG_PARAM5,gid);
        args.putInt(ARG_PARAM6,score_user);
        args.putString(ARG_PARAM7,icon);
        args.putString(ARG_PARAM8,name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString(ARG_PARAM1);
            fuli_info = getArguments().getString(ARG_PARAM2);
            imgsList = getArguments().getStringArrayList(ARG_PARAM3);
            scoreDTO = getArguments().getParcelable(ARG_PARAM4);
            gid = getArguments().getString(ARG_PARAM5);
            // A missing rating reads as 0, which pingFen and the confirm handler treat as "not
            // rated yet".
            score_user = getArguments().getInt(ARG_PARAM6,0);
            icon = getArguments().getString(ARG_PARAM7);
            name=getArguments().getString(ARG_PARAM8);
        }
        // Runs before any view exists; its results are appended to gamesDTOList, the same list the
        // adapter built in setLike displays.
        getDetails_item();
    }

    @Override
    protected FragmentIntroduceBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Filling order matters only in that every helper below reads the fields set in onCreate
        // and writes into this binding, so the binding must be assigned first.
        introduceBinding = FragmentIntroduceBinding.inflate(inflater,container,false);
        introduceBinding.introduceTx.setText(content);
        banner2Now();
        pingFen();
        setLike(gamesDTOList);
        // Submitting a rating goes through BoxManager.checkLogin, and the request is sent from its
        // userDidLogin callback.
        introduceBinding.pointConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        int point = introduceBinding.ratingBar.getPoint();
                        // The rating bar reports 0 when no star was tapped, so nothing is sent.
                        if(point==0){
                            ToastUtils.showLong("请点击星星来评分");
                            return;
                        }
                        // The host is cast to BaseActivity for its loading dialog, so this
                        // fragment must be hosted by one.
                        BaseActivity activity = (BaseActivity) getActivity();
                        activity.showLoading();
                        OtherDataLoader.getInstance().scoreGame(gid,point).subscribe(new BlockingBaseObserver<BaseRespon>() {
                            @Override
                            public void onNext(@NonNull BaseRespon baseRespon) {
                                activity.dismissLoading();
                                // Code 1 is success: the panel is put into the same rated state
                                // pingFen shows for score_user > 0, and the confirm button is
                                // hidden so this view cannot submit twice.
                                if(baseRespon.getCode()==1){
                                    score_user = point;
                                    introduceBinding.pointText.setText(name);
                                    introduceBinding.ratingBar.setPoint(score_user);
                                    introduceBinding.pointBottomText.setText("您已评分");
                                    introduceBinding.pointConfirm.setVisibility(View.INVISIBLE);
                                    ToastUtils.showLong("感谢您的评分！");
                                }else{//code!=1
                                    // Any other code shows the server's message and leaves the
                                    // panel unrated.
                                    ToastUtils.showLong(baseRespon.getMessage());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // The loading dialog is dismissed on both the result and the error
                                // path.
                                activity.dismissLoading();
                                ToastUtils.showLong(R.string.json_failure);
                            }
                        });
                    }});
            }
        });
        // Opens the game list filtered to the hot type.
        introduceBinding.llLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameListActivity.startIntent(getActivity(), ShouYou.Type.Hot);
            }
        });
        return introduceBinding;
    }

    private void banner2Now(){
        // The banner loops through imgsList every 3000 ms, each page bound by the adapter below.
        introduceBinding.introduceBan.setBannerGalleryEffect(40,0, 0.9f)
                .setLoopTime(3000)
                .setAdapter(new BannerImageAdapter<String>(imgsList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        holder.imageView.setAdjustViewBounds(true); //设置调整图片宽高比
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.imageView.setMaxHeight(-2);//不限制高度
                        // Glide loads each screenshot URL with corners rounded at radius 30.
                        Glide.with(holder.itemView)
                                .load(data)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(holder.imageView);
                    }
                }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //跳转放大图片
                Intent intent = new Intent(getActivity(), Magnify.class);
                // The viewer gets the full list and the tapped index so it opens on the same
                // picture, plus the on-screen position and size of the banner's current item view.
                intent.putExtra("images", (Serializable)imgsList);
                intent.putExtra("position", position);
                int[] location = new int[2];
                ((RecyclerView.ViewHolder)introduceBinding.introduceBan.getAdapter().getViewHolder()).itemView.getLocationOnScreen(location);
                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);
                intent.putExtra("width", ((RecyclerView.ViewHolder)introduceBinding.introduceBan.getAdapter().getViewHolder()).itemView.getWidth());
                intent.putExtra("height", ((RecyclerView.ViewHolder)introduceBinding.introduceBan.getAdapter().getViewHolder()).itemView.getHeight());
                startActivity(intent);
                // Turns off the system window transition for this switch.
                getActivity().overridePendingTransition(0,0);
            }
        });
    }

    /**
     * Fills the rating summary from scoreDTO and, if the user has rated, shows their rating
     * instead of the empty input; scoreDTO must be non-null here.
     */
    private void pingFen() {
        //平均分
        double d = scoreDTO.getAve();
        // One decimal place, e.g. an average of 4.26 shows as "4.3".
        introduceBinding.textFen.setText(String.format("%.1f", d));

        //各星级占比，从5星到1星
        List<HorizontalChartView.Bar> barList = new ArrayList<>();
        // The list must hold at least five entries; index 4 feeds the first bar and index 0 the
        // last, so the list is read as ordered one star first.
        List<ListDTO> l = scoreDTO.getList();
        barList.add(new HorizontalChartView.Bar(l.get(4).getPercentage()));
        barList.add(new HorizontalChartView.Bar(l.get(3).getPercentage()));
        barList.add(new HorizontalChartView.Bar(l.get(2).getPercentage()));
        barList.add(new HorizontalChartView.Bar(l.get(1).getPercentage()));
        barList.add(new HorizontalChartView.Bar(l.get(0).getPercentage()));
        introduceBinding.chartView.setBarList(barList);
        //百分比
        double num2 = Double.valueOf(scoreDTO.getFavorable());
        DecimalFormat numFormat = new DecimalFormat("0.00%");
        String accuracy = String.valueOf(numFormat.format(num2/100));
        introduceBinding.textPercent.setText(accuracy);

        //加载头像
        ((BaseActivity)getActivity()).getGlide(getActivity(), icon, introduceBinding.pointImg);
        //如果评分过就显示
        if(score_user>0){
            // Same rated state the confirm handler sets after a successful submit.
            introduceBinding.pointText.setText(name);
            introduceBinding.ratingBar.setPoint(score_user);
            introduceBinding.pointBottomText.setText("您已评分");
            introduceBinding.pointConfirm.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Fetches details for gid, appends the related games to the shared list, and forwards the Lb
     * list to the parent via a fragment result.
     */
    private void getDetails_item(){

        DataLoader.getInstance().getDetails_item(gid)
                .subscribe(new BlockingBaseObserver<DetailsItemRespon>() {
                    @Override
                    public void onNext(@NonNull DetailsItemRespon detailsItemRespon) {
                        // Skips a response that arrives after the fragment was detached, when
                        // getParentFragmentManager would throw.
                        if (!isAdded()) return;
                        // Entries are appended, not replaced, so a repeated call would duplicate
                        // them.
                        gamesDTOList.addAll(detailsItemRespon.getData().getGames());
                        introdAdapter.notifyDataSetChanged();

                        Bundle result = new Bundle();
                        // The Lb list is cast to an ArrayList of Parcelables, so it must be that
                        // type.
                        result.putParcelableArrayList("lbList", (ArrayList<? extends Parcelable>) detailsItemRespon.getData().getLb());
                        getParentFragmentManager().setFragmentResult("key", result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged; the related grid then stays empty.
                        String s = e.toString() ;
                        Log.e("错误信息",s);
                    }
                });
    }

    /**
     * Builds the adapter over the given list itself, so later additions to that list appear after
     * notifyDataSetChanged.
     */
    private void setLike(List<GamesDTO> listLikeDTOS) {
        if(listLikeDTOS!=null){
            introdAdapter = new IntrodAdapter(listLikeDTOS, getActivity());
            // Two rows that scroll sideways.
            GridLayoutManager manager = new GridLayoutManager(getActivity(),2,GridLayoutManager.HORIZONTAL,false);
            introduceBinding.recLove.setLayoutManager(manager);
            introdAdapter.setOnItemClickListener(new IntrodInter() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        // Passes the game id as a String under "gid"; any exception, such as a
                        // stale position, is printed and the tap is ignored.
                        Intent i = new Intent(getActivity(), GameDetails.class);
                        i.putExtra("gid", String.valueOf(listLikeDTOS.get(position).getId()));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            introduceBinding.recLove.setAdapter(introdAdapter);
        }
    }

}
