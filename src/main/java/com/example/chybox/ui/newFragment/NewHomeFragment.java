/*
 * Builds the home screen from two network loads and wires its navigation. getBinding inflates the
 * layout, sets click listeners, then calls getNewHome and setXinWen. getNewHome asks for the home
 * data; on code 1 it fills the banner, category, module, latest-games and registered-user
 * sections, and otherwise shows the empty view with the server message. The news request in
 * getNewHome writes into the adapter that setXinWen builds, so that adapter must exist before the
 * news result arrives. Clicks open search, downloads, game lists, game details or web pages.
 */
package com.example.chybox.ui.newFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.ActivityAdapter;
import com.example.chybox.adapter.NewHome.BanRegAdapter;
import com.example.chybox.adapter.NewHome.CategryAdapter;
import com.example.chybox.adapter.NewHome.LatestAdapter;
import com.example.chybox.adapter.NewHome.ModuleAdapter;
import com.example.chybox.base.BaseActivity;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentNewHomeBinding;
import com.example.chybox.databinding.HomeNewBannerBinding;
import com.example.chybox.respon.NewHome.HomeNewRes;
import com.example.chybox.respon.NewHome.ListLatestDTO;
import com.example.chybox.respon.NewHome.ModuleDTO;
import com.example.chybox.respon.NewHome.ShouyouCategryDTO;
import com.example.chybox.respon.NewHome.SlideDTO;
import com.example.chybox.respon.NewHome.UserRegisteredDTO;
import com.example.chybox.respon.News.DataDTO;
import com.example.chybox.respon.News.NewsRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.Activity;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.ui.GameSearchActivity;
import com.example.chybox.ui.HtmlWebActivity;
import com.example.chybox.ui.NewGameListAct;
import com.example.chybox.ui.download.DownloadActivity;
import com.example.chybox.view.CornerTransform;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binding field is inherited from BaseFragment and is assigned in getBinding. All section
 * setup methods write to it.
 */
public class NewHomeFragment extends BaseFragment<FragmentNewHomeBinding>
     implements View.OnClickListener {

    /**
     * Created once in setXinWen over dataDTOList. The news callback later replaces its list and
     * refreshes it.
     */
    private ActivityAdapter activityAdapter;
    private BanRegAdapter banRegAdapter;
    private CategryAdapter categryAdapter;
    /**
     * Starts empty so the trends adapter has a list before any news arrives. The news callback
     * replaces the reference, and the trends click handler reads this field at click time.
     */
    private List<DataDTO> dataDTOList = new ArrayList<DataDTO>();
    private ModuleAdapter moduleAdapter;
    private LatestAdapter latestAdapter;
    /**
     * Holds the host activity without keeping it alive. It is never itself null, but get() can
     * return null, and setModule passes that result straight to ModuleAdapter.
     */
    private WeakReference<BaseActivity> activityWeakReference;
    /**
     * Used when the fragment is created without an activity. The empty reference is filled in
     * onCreate if the host is a BaseActivity.
     */
    public NewHomeFragment() {
        activityWeakReference=new WeakReference<>(null);
    }

    public NewHomeFragment(BaseActivity activity) {
        activityWeakReference=new WeakReference<>(activity);
    }

    /**
     * Same as the one-argument constructor; the activity goes only into the weak reference.
     */
    public static NewHomeFragment newInstance(BaseActivity activity) {
        NewHomeFragment fragment = new NewHomeFragment(activity);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the reference only when it is empty and the host is a BaseActivity. Otherwise
        // the earlier value, possibly empty, is kept.
        if (activityWeakReference.get() == null && getActivity() instanceof BaseActivity) {
            activityWeakReference = new WeakReference<>((BaseActivity) getActivity());
        }

    }

    @Override
    protected FragmentNewHomeBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to the container. Listeners are set here
        // because the views only exist after inflation, and both loads start afterwards.
        binding = FragmentNewHomeBinding.inflate(inflater, container, false);
        binding.layoutSearch.setOnClickListener(this);
        binding.downloadImg.setOnClickListener(this);
        binding.llTrends.setOnClickListener(this);
        getNewHome();
        setXinWen();

        return binding;
    }

    private void getNewHome() {
        // The home response decides whether the scroll content or the empty view is shown.
        DataLoader.getInstance().getNewHome().subscribe(new BlockingBaseObserver<HomeNewRes>() {
            @Override
            public void onNext(HomeNewRes homeNewRes) {
                // Only code 1 counts as success. Any other code hides the content and shows the
                // response message in the empty view.
                if (homeNewRes.getCode() == 1) {
                    binding.topSpotEmpty.setVisibility(View.INVISIBLE);
                    binding.scrollView.setVisibility(View.VISIBLE);
                    setBanner(homeNewRes.getData().getSlide());
                    setCategry(homeNewRes.getData().getShouyou_categry());
                    setModule(homeNewRes.getData().getModule());
                    setLatest(homeNewRes.getData().getList_latest());
                    setRegBan(homeNewRes.getData().getUser_registered());
                } else {
                    binding.topSpotEmpty.setVisibility(View.VISIBLE);
                    binding.scrollView.setVisibility(View.INVISIBLE);
                    binding.topSpotEmptyText.setText(homeNewRes.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the empty view with the json_failure text but leaves the scroll view's
                // visibility as it was.
                binding.topSpotEmpty.setVisibility(View.VISIBLE);
                binding.topSpotEmptyText.setText(R.string.json_failure);
            }
        });
        // The news request asks for a page size of 6, sent as the string "6".
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("pageSize","6");
        DataLoader.getInstance().getNews(objectHashMap).subscribe(new BlockingBaseObserver<NewsRespon>() {
            @Override
            public void onNext(NewsRespon newsRespon) {
                // Replaces the list with the response data and hands the same list to the adapter,
                // so clicks and display index the same items.
                dataDTOList = newsRespon.getData();
                activityAdapter.setList(dataDTOList);
                activityAdapter.notifyDataSetChanged();
            }

            // News errors are ignored, so the trends row keeps its previous items, which is empty
            // on first load.
            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     * A null list leaves the category section untouched. The adapter is given the RecyclerView
     * itself to attach to.
     */
    private void setCategry(List<ShouyouCategryDTO> categryDTOS) {
        if (categryDTOS != null) {
            categryAdapter = new CategryAdapter(getActivity(),
                    categryDTOS, binding.shouyouCategryRec,
                    new CategryAdapter.CategryInterface() {
                        @Override
                        public void categoryClick(ShouyouCategryDTO catgry) {
                            // A null category opens the unfiltered game list. Otherwise the id is
                            // sent as text, e.g. id 12 becomes "12", and any exception from the
                            // launch is printed rather than thrown.
                            if (catgry!=null){
                                try {
                                    NewGameListAct.startIntent(getActivity(),catgry.getId()+"");
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else {
                                Intent intent = new Intent(getActivity(), NewGameListAct.class);
                                startActivity(intent);
                            }
                        }
                    });

        }
    }

    private void setModule(List<ModuleDTO> moduleDTOS) {

         // The activity comes from the weak reference taken in the constructor or onCreate; if that activity
         // has been collected, the adapter receives null.
         moduleAdapter = new ModuleAdapter(activityWeakReference.get(),R.layout.item_module,moduleDTOS);
         // Vertical list; unlike the latest and trends rows, no orientation is set.
         LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
         binding.moduleRec.setLayoutManager(layoutManager);
         binding.moduleRec.setAdapter(moduleAdapter);
         moduleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
             @Override
             public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                 // Reads the adapter's current data rather than the method parameter, so the
                 // position always matches what is displayed. The module value is passed as-is as
                 // the list key.
                 List<ModuleDTO> moduleDTOS = adapter.getData();
                 NewGameListAct.startIntent(getActivity(),moduleDTOS.get(position).getValue());
             }
         });
    }

    /**
     * Configures the top banner with a gallery effect of (8, 8, 0.9f) and a loop time of 5000,
     * then binds one page per slide.
     */
    private void setBanner(List<SlideDTO> slideDTOList) {
        binding.banNew
                .setBannerGalleryEffect(8, 8, 0.9f)
                .setLoopTime(5000)
                .setAdapter(new BannerAdapter<SlideDTO, BannerViewHolder>(slideDTOList) {
                    @Override
                    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        // Each page gets its own inflated banner binding, kept in the holder so
                        // onBindView can reach the child views.
                        HomeNewBannerBinding homeNewBannerBinding = HomeNewBannerBinding.inflate(LayoutInflater
                                .from(getActivity()), parent, false);
                        BannerViewHolder holder = new BannerViewHolder(homeNewBannerBinding);
                        return holder;
                    }

                    @Override
                    public void onBindView(BannerViewHolder holder, SlideDTO slideDTO, int position, int size) {
                        // Corner radius of 10 dp is converted to pixels. Only the first two corner
                        // flags are set, and a blue loading image is shown until the picture
                        // loads.
                        CornerTransform cornerTransform = new CornerTransform(getActivity(), SizeUtils.dp2px(10));
                        cornerTransform.setNeedCorner(true, true, false, false);
                        RequestOptions options = new RequestOptions().placeholder(R.drawable.loading_bule).transform(cornerTransform);
                        Glide.with(holder.homeNewBannerBinding.banImg).load(slideDTO.getImage()).apply(options).into(holder.homeNewBannerBinding.banImg);
                        Glide.with(holder.homeNewBannerBinding.imgIcon).load(slideDTO.getShouyou().getIcon()).into(holder.homeNewBannerBinding.imgIcon);
                        holder.homeNewBannerBinding.nameBan.setText(slideDTO.getShouyou().getName());
                        holder.homeNewBannerBinding.categoryTx.setText(slideDTO.getShouyou().getShouyou_category().getName());
                        // Size is shown with an "MB" suffix, e.g. 35 becomes "35MB".
                        holder.homeNewBannerBinding.sizeTx.setText(slideDTO.getShouyou().getSize() + "MB");
                        // Up to three tags are shown; any beyond the third are dropped, and fewer
                        // tags hide the remaining tag views.
                        int bia = slideDTO.getShouyou().getBiaoqians().size();

                        // Tag views without a tag for this slide are hidden, so a recycled
                        // holder does not keep a tag from an earlier slide.
                        if (bia >= 1) {
                            holder.homeNewBannerBinding.biaoqian1.setVisibility(View.VISIBLE);
                            holder.homeNewBannerBinding.biaoqian1.setText(slideDTO.getShouyou().getBiaoqians().get(0));
                        } else {
                            holder.homeNewBannerBinding.biaoqian1.setVisibility(View.GONE);
                        }
                        if (bia >= 2) {
                            holder.homeNewBannerBinding.biaoqian2.setVisibility(View.VISIBLE);
                            holder.homeNewBannerBinding.biaoqian2.setText(slideDTO.getShouyou().getBiaoqians().get(1));
                        } else {
                            holder.homeNewBannerBinding.biaoqian2.setVisibility(View.GONE);
                        }
                        if (bia >= 3) {
                            holder.homeNewBannerBinding.biaoqian3.setVisibility(View.VISIBLE);
                            holder.homeNewBannerBinding.biaoqian3.setText(slideDTO.getShouyou().getBiaoqians().get(2));
                        } else {
                            holder.homeNewBannerBinding.biaoqian3.setVisibility(View.GONE);
                        }

                        // The page click opens game details by the slide's gid. A null gid would
                        // be sent as the text "null".
                        holder.homeNewBannerBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Integer gid = slideDTO.getGid();
                                GameDetails.intAct(getActivity(), gid + "");
                            }
                        });
                    }

                });

    }
    /**
     * A null list leaves the section unchanged. The row scrolls horizontally, and the adapter is
     * attached after its click listener is set.
     */
    private void setLatest(List<ListLatestDTO> listLatestDTOS){
        if (listLatestDTOS!=null){
            latestAdapter = new LatestAdapter(getActivity(),listLatestDTOS);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recFirstPub.setLayoutManager(layoutManager);
            latestAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    try {
                        // Indexes the list captured when the section was built. Any exception,
                        // e.g. an out-of-range position, is printed rather than thrown.
                        Integer gid = listLatestDTOS.get(position).getId();
                        GameDetails.intAct(getActivity(), gid + "");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            binding.recFirstPub.setAdapter(latestAdapter);
        }

    }
    /**
     * Feeds the registered-user list to the auto-playing bannerReg view with a move speed of 1f.
     */
    private void setRegBan(List<UserRegisteredDTO> userRegisteredDTOS){
        banRegAdapter = new BanRegAdapter(userRegisteredDTOS);
        binding.bannerReg.setAdapter(banRegAdapter);
        binding.bannerReg.setAutoPlaying(true);
        binding.bannerReg.setMoveSpeed(1f);
        banRegAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

    }
    /**
     * Builds the horizontal trends row over dataDTOList, which is empty until the news callback
     * fills it.
     */
    private void setXinWen() {
        activityAdapter = new ActivityAdapter(getActivity(), R.layout.adapter_act, dataDTOList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        activityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the field at click time, so the title and id sent to the web page come from
                // the latest news list.
                HtmlWebActivity.startHtmlWeb(getActivity(), dataDTOList.get(position).getTitle(),
                        dataDTOList.get(position).getId() + "");
            }
        });
        binding.recTrends.setLayoutManager(layoutManager);
        binding.recTrends.setAdapter(activityAdapter);
    }


    @Override
    public void onClick(View v) {
        // Routes by view id. Ids with no case, such as one not listed here, do nothing.
        switch (v.getId()) {
            case R.id.layout_search:
                Intent intent_search = new Intent(getActivity(), GameSearchActivity.class);
                startActivity(intent_search);
                break;
            case R.id.download_img:
                Intent intent_download = new Intent(getActivity(), DownloadActivity.class);
                startActivity(intent_download);
                break;
            case R.id.ll_shouFa:
                // Opens the new-game list with the fixed key "kf0" instead of a category id.
                NewGameListAct.startIntent(getActivity(),"kf0");
                break;
            case R.id.ll_trends:
                Intent intent_activity = new Intent(getActivity(), Activity.class);
                startActivity(intent_activity);
                break;
        }
    }


    /**
     * Keeps the generated banner binding so onBindView can set images, texts and tag visibility on
     * one page.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private HomeNewBannerBinding homeNewBannerBinding;

        public BannerViewHolder(HomeNewBannerBinding homeNewBannerBinding) {
            super(homeNewBannerBinding.getRoot());
            this.homeNewBannerBinding = homeNewBannerBinding;
        }
    }
}
