/*
 * Builds a home screen made of a banner, several horizontal game rows, a category row, a combined
 * top-spot list, a news row and a set of shortcut buttons. getBinding inflates the layout, starts
 * the slideshow, news and category requests, and binds each row's adapter to a list held in a
 * field. The request callbacks refill those same lists in place, then notify the adapters or
 * rebuild them. Game taps take the id at the tapped position and go through intentAct, which opens
 * GameDetails with the id as the string extra "gid". Taps on shortcut buttons are routed by view
 * id in onClick.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.ActivityAdapter;
import com.example.chybox.adapter.home.HomeDiscountAdapter;
import com.example.chybox.adapter.home.HomeFirstPubAdapter;
import com.example.chybox.adapter.home.HomeHotAdapter;
import com.example.chybox.adapter.home.HomeInterestAdapter;
import com.example.chybox.adapter.home.HomeLoveAdapter;
import com.example.chybox.adapter.home.HomeTopSpotAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentHomeBinding;
import com.example.chybox.inter.home.HomeDiscountInter;
import com.example.chybox.inter.home.HomeHotInter;
import com.example.chybox.inter.home.HomeInterestInter;
import com.example.chybox.inter.home.HomeLatestInter;
import com.example.chybox.inter.home.HomeLoveInter;
import com.example.chybox.inter.home.HomeTopSpotInter;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.Category.CategoryRespon;
import com.example.chybox.respon.Category.DataDTO;
import com.example.chybox.respon.News.NewsRespon;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.respon.home.DiscountDTO;
import com.example.chybox.respon.home.HomeRespon;
import com.example.chybox.respon.home.ListHotDTO;
import com.example.chybox.respon.home.ListLatestDTO;
import com.example.chybox.respon.home.ListLikeDTO;
import com.example.chybox.respon.home.ListPointDTO;
import com.example.chybox.respon.home.SlideDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.AccountDealAct;
import com.example.chybox.ui.Activity;
import com.example.chybox.ui.BagActivity;
import com.example.chybox.ui.ChouJiangActivity;
import com.example.chybox.ui.GameDetails;
import com.example.chybox.ui.GameListActivity;
import com.example.chybox.ui.GameSearchActivity;
import com.example.chybox.ui.HtmlWebActivity;
import com.example.chybox.ui.OpenServerActivity;
import com.example.chybox.ui.PaiHangActivity;
import com.example.chybox.ui.ShopMall;
import com.example.chybox.ui.VideoActivity;
import com.example.chybox.ui.download.DownloadActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the banner's click listener and the shared click listener for every shortcut view, so
 * both onClick and OnBannerClick are entered from the layout wired up in getBinding.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements OnBannerListener, View.OnClickListener {

    private FragmentHomeBinding homeBinding;
    private HomeHotAdapter homeHotAdapter;
    private HomeDiscountAdapter homeDiscountAdapter;
    private HomeInterestAdapter homeInterestAdapter;
    private HomeFirstPubAdapter homeFirstPubAdapter;
    private HomeLoveAdapter homeLoveAdapter;
    private HomeTopSpotAdapter homeTopSpotAdapter;
    private ActivityAdapter activityAdapter;
    /**
     * Backing list for the banner adapter; initView clears it and refills it with the slides from
     * each successful slideshow response.
     */
    private List<SlideDTO> images = new ArrayList<>();
    /**
     * The hot, like, discount, latest and point lists are created once and never reassigned.
     * Adapters built on them therefore see new content after a clear and addAll, and click
     * listeners that hold these references read the current items.
     */
    private List<ListHotDTO> listHotDTOS = new ArrayList<>();
    private List<DataDTO> listInterestedDTOS = new ArrayList<>();
    private List<ListLatestDTO> latestDTOS = new ArrayList<>();
    private List<ListLikeDTO> listLikeDTOS = new ArrayList<>();
    private List<DiscountDTO> discountDTOList = new ArrayList<>();
    private List<ListPointDTO> listPointDTOS = new ArrayList<>();
    /**
     * Unlike the other lists, this reference is replaced by the news response. The click listener
     * in setXinWen reads the field at tap time, so it follows the replacement.
     */
    private List<com.example.chybox.respon.News.DataDTO> dataDTOList = new ArrayList<>();

    public HomeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the binding, starts the network loads, then builds adapters over the still-empty
     * field lists so each row exists before any data arrives.
     */
    @Override
    protected FragmentHomeBinding getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        homeBinding.linearLayoutFunction.setVisibility(View.VISIBLE);
        // Loads the banner and the game lists, and separately the news row; see getSlideshow.
        getSlideshow();
        // Loads the category row. A failure can be retried through topSpotEmptyReload below, which
        // calls this method again.
        getCategory();
        // setHot, setLike, setDiscount and setLatest each build a new adapter and layout manager.
        // Here they receive the field lists, so the later refills in getSlideshow reach these
        // adapters.
        setHot(listHotDTOS);
        setLike(listLikeDTOS);
        setDiscount(discountDTOList);
        setLatest(latestDTOS);
        // Builds the news adapter over dataDTOList. The news response later swaps the list in
        // through setList.
        setXinWen();
        homeBinding.recWelcome.setHasFixedSize(true);
        // Turns off nested scrolling for the hot row; setHasFixedSize on the line above tells
        // RecyclerView that content changes do not alter the view's own size.
        homeBinding.recWelcome.setNestedScrollingEnabled(false);
        // Every shortcut view shares this fragment as its listener, and onClick tells them apart
        // by id. A view added to the layout needs both a line here and a case there.
        homeBinding.layoutSearch.setOnClickListener(this);
        homeBinding.downloadImg.setOnClickListener(this);
        homeBinding.llGiftBag.setOnClickListener(this);
        homeBinding.llVideo.setOnClickListener(this);
        homeBinding.llPaiHang.setOnClickListener(this);
        homeBinding.llOpen.setOnClickListener(this);
        homeBinding.llActivity.setOnClickListener(this);
        homeBinding.llWelcome.setOnClickListener(this);
        homeBinding.llDiscount.setOnClickListener(this);
        homeBinding.llLove.setOnClickListener(this);
        homeBinding.llInterest.setOnClickListener(this);
        homeBinding.llFirstPub.setOnClickListener(this);
        homeBinding.llTrends.setOnClickListener(this);
        homeBinding.llShangCheng.setOnClickListener(this);
        homeBinding.llJiaoyi.setOnClickListener(this);
        homeBinding.llChoujiang.setOnClickListener(this);
        homeBinding.topSpotEmptyReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCategory();
            }
        });
        // Called for its effect only; the returned value, if any, is ignored.
        BoxManager.getInstance().getToken();
        return homeBinding;
    }

    /**
     * Issues two independent requests, one for the home lists and banner and one for up to six
     * news items. Each result updates its rows in its own callback.
     */
    private void getSlideshow() {
        DataLoader.getInstance().getSlideshow().subscribe(new BlockingBaseObserver<HomeRespon>() {
            @Override
            public void onNext(@NonNull HomeRespon homeRespon) {
                // Only code 1 is handled. For any other code the lists and rows keep their
                // previous content.
                if (homeRespon.getCode() == 1) {
                    // The existing lists are emptied and then refilled in place, so a repeated
                    // load on the same fragment does not repeat items.
                    listHotDTOS.clear();
                    listLikeDTOS.clear();
                    discountDTOList.clear();
                    latestDTOS.clear();
                    listPointDTOS.clear();
                    listHotDTOS.addAll(homeRespon.getData().getList_hot());
                    listLikeDTOS.addAll(homeRespon.getData().getList_like());
                    discountDTOList.addAll(homeRespon.getData().getList_zkou());
                    latestDTOS.addAll(homeRespon.getData().getList_latest());
                    listPointDTOS.addAll(homeRespon.getData().getList_point());
                    // The banner is rebuilt from the slide list of the same response.
                    initView(homeRespon.getData().getSlide());
                    // setHot and setDiscount replace the hot and discount adapters with new ones
                    // over the same lists. The notify calls below then act on the new adapters,
                    // and the first-pub and love adapters are notified in place.
                    setHot(listHotDTOS);
                    setDiscount(discountDTOList);
                    homeHotAdapter.notifyDataSetChanged();
                    homeDiscountAdapter.notifyDataSetChanged();
                    homeFirstPubAdapter.notifyDataSetChanged();
                    homeLoveAdapter.notifyDataSetChanged();
                    // Rebuilds the top-spot adapter from three of the refreshed lists. The tap
                    // handlers call judge, which indexes those same fields.
                    setPoint(listHotDTOS, latestDTOS, listPointDTOS);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures are logged only, and the rows stay as built by getBinding.
                LogUtils.i(e.toString());
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        // The page size is sent as the string "6", not as a number.
        params.put("pageSize", "6");
        DataLoader.getInstance().getNews(params).subscribe(new BlockingBaseObserver<NewsRespon>() {
            @Override
            public void onNext(@NonNull NewsRespon newsRespon) {
                dataDTOList = newsRespon.getData();
                // The adapter receives the new list object itself, which is also the one the news
                // click listener reads.
                activityAdapter.setList(dataDTOList);
                activityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    /**
     * Fills recInterest and toggles which of topSpot and topSpotEmpty is shown. Failure keeps the
     * empty view visible with a message and its reload button, which re-enters this method.
     */
    private void getCategory() {
        DataLoader.getInstance().getCategory().subscribe(new BlockingBaseObserver<CategoryRespon>() {
            @Override
            public void onNext(@NonNull CategoryRespon categoryRespon) {
                if (categoryRespon.getCode() == 1) {
                    // INVISIBLE rather than GONE, so the hidden view keeps its space and the
                    // section does not change height when switching states.
                    binding.topSpotEmpty.setVisibility(View.INVISIBLE);
                    binding.topSpot.setVisibility(View.VISIBLE);
                    // Builds a new interest adapter on every success, so a retry replaces the
                    // previous row.
                    setInterested(categoryRespon.getData());
                } else {
                    binding.topSpotEmpty.setVisibility(View.VISIBLE);
                    binding.topSpot.setVisibility(View.INVISIBLE);
                    // A non-1 code shows the server's message, while a thrown error below shows
                    // the fixed json_failure string.
                    binding.topSpotEmptyText.setText(categoryRespon.getMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                binding.topSpotEmpty.setVisibility(View.VISIBLE);
                binding.topSpot.setVisibility(View.INVISIBLE);
                binding.topSpotEmptyText.setText(R.string.json_failure);
            }
        });
    }

    /**
     * The null check skips the whole row, including its layout manager. The click listener looks
     * up the tapped item in the list passed in, which is the field list.
     */
    private void setHot(List<ListHotDTO> listHotDTOS) {
        if (listHotDTOS != null) {
            homeHotAdapter = new HomeHotAdapter(listHotDTOS, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            homeBinding.recWelcome.setLayoutManager(linearLayoutManager);
            homeHotAdapter.setOnItemClickListener(new HomeHotInter() {
                @Override
                public void onItemClick(View view, int position) {
                    // A failed lookup, for example a position past the end of a list that was just
                    // cleared, is caught and printed, so the tap does nothing.
                    try {
                        Integer gid = listHotDTOS.get(position).getId();
                        intentAct(gid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            homeBinding.recWelcome.setAdapter(homeHotAdapter);
        }
    }

    /**
     * Same pattern as setHot, but a tap opens GameListActivity filtered by the category id rather
     * than a game's details.
     */
    private void setInterested(List<DataDTO> listInterestedDTOS) {
        if (listInterestedDTOS != null) {
            homeInterestAdapter = new HomeInterestAdapter(listInterestedDTOS, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            homeBinding.recInterest.setLayoutManager(linearLayoutManager);
            homeInterestAdapter.setOnItemClickListener(new HomeInterestInter() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        GameListActivity.startIntent(getActivity(), listInterestedDTOS.get(position).getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            homeBinding.recInterest.setAdapter(homeInterestAdapter);
        }
    }

    /**
     * Same pattern as setHot for the first-published row, with taps opening the game's details.
     */
    private void setLatest(List<ListLatestDTO> latestDTOS) {
        if (latestDTOS != null) {
            homeFirstPubAdapter = new HomeFirstPubAdapter(latestDTOS, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            homeBinding.recFirstPub.setLayoutManager(linearLayoutManager);
            homeFirstPubAdapter.setOnItemClickListener(new HomeLatestInter() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        Integer gid = latestDTOS.get(position).getId();
                        intentAct(gid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            homeBinding.recFirstPub.setAdapter(homeFirstPubAdapter);
        }
    }

    /**
     * With a horizontal GridLayoutManager the span count of 2 is the number of rows. For example,
     * 6 items fill 3 columns of 2.
     */
    private void setLike(List<ListLikeDTO> listLikeDTOS) {
        if (listLikeDTOS != null) {
            homeLoveAdapter = new HomeLoveAdapter(listLikeDTOS, getActivity());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false);
            homeBinding.recLove.setLayoutManager(gridLayoutManager);
            homeLoveAdapter.setOnItemClickListener(new HomeLoveInter() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        Integer gid = listLikeDTOS.get(position).getId();
                        intentAct(gid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            homeBinding.recLove.setAdapter(homeLoveAdapter);
        }
    }

    /**
     * Builds the top-spot row only when all three lists are non-null. Each of the three constraint
     * taps reports which list it belongs to through isWhich, and judge resolves the id.
     */
    private void setPoint(List<ListHotDTO> listHotDTOS, List<ListLatestDTO> latestDTOS, List<ListPointDTO> listPointDTOS) {
        if (listHotDTOS != null && latestDTOS != null && listPointDTOS != null) {
            homeTopSpotAdapter = new HomeTopSpotAdapter(listHotDTOS, latestDTOS, listPointDTOS, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            homeBinding.topSpot.setLayoutManager(linearLayoutManager);
            homeTopSpotAdapter.setOnItemClickListener(new HomeTopSpotInter() {
                @Override
                public void onSpotConstraintOneClick(View view, int position, int isWhich) {
                    judge(position, isWhich);
                }

                @Override
                public void onSpotConstraintTwoClick(View view, int position, int isWhich) {
                    judge(position, isWhich);
                }

                @Override
                public void onSpotConstraintThreeClick(View view, int position, int isWhich) {
                    judge(position, isWhich);
                }

                @Override
                public void onTopSpotClick(View view, int position) {

                }
            });
            homeBinding.topSpot.setAdapter(homeTopSpotAdapter);
        }
    }

    /**
     * Same pattern as setHot for the discount row.
     */
    private void setDiscount(List<DiscountDTO> discountDTOList) {
        if (discountDTOList != null) {
            homeDiscountAdapter = new HomeDiscountAdapter(discountDTOList, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            homeBinding.recDiscount.setLayoutManager(linearLayoutManager);
            homeDiscountAdapter.setOnItemClickListener(new HomeDiscountInter() {
                @Override
                public void onItemClick(View view, int position) {
                    try {
                        Integer gid = discountDTOList.get(position).getId();
                        intentAct(gid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            homeBinding.recDiscount.setAdapter(homeDiscountAdapter);
        }
    }

    /**
     * Slides replace the contents of images, so a second call does not repeat the banner pages. The radius 20
     * is applied through both corner setters.
     */
    private void initView(final List<SlideDTO> listResultsDTOS) {
        if (listResultsDTOS != null) {
            images.clear();
            for (SlideDTO slideDTO : listResultsDTOS) {
                images.add(slideDTO);
            }
            homeBinding.homeBanner.setBannerRound2(20);
            homeBinding.homeBanner.setBannerRound(20);
            homeBinding.homeBanner.setAdapter(new BannerImageAdapter<SlideDTO>(images) {
                @Override
                public void onBindView(BannerImageHolder holder, SlideDTO data, int position, int size) {
                    // Each page loads its slide image through Glide, scoped to the page view.
                    Glide.with(holder.itemView)
                            .load(data.getImage())
                            .into(holder.imageView);
                }
            }).setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(2000)
                    .setOnBannerListener(this);
        }
    }

    /**
     * Builds the news row once. A tap reads title and id from dataDTOList at tap time, so it uses
     * whichever list the news response installed last.
     */
    private void setXinWen() {
        activityAdapter = new ActivityAdapter(getActivity(), R.layout.adapter_act, dataDTOList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        activityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The id becomes a string through concatenation with an empty string; a null id
                // would become the text "null".
                HtmlWebActivity.startHtmlWeb(getActivity(), dataDTOList.get(position).getTitle(), dataDTOList.get(position).getId() + "");
            }
        });
        homeBinding.recTrends.setLayoutManager(linearLayoutManager);
        homeBinding.recTrends.setAdapter(activityAdapter);
    }

    @Override
    public void onClick(View v) {
        // Several ids share a target: ll_activity and ll_trends both open Activity, and ll_welcome
        // and ll_love both open the hot game list.
        switch (v.getId()) {
            case R.id.download_img: {
                startActivity(new Intent(getActivity(), DownloadActivity.class));
            }
            break;

            case R.id.layout_search: {
                startActivity(new Intent(getActivity(), GameSearchActivity.class));
            }
            break;

            case R.id.ll_paiHang: {
                startActivity(new Intent(getActivity(), PaiHangActivity.class));
            }
            break;

            case R.id.ll_activity:
            case R.id.ll_trends: {
                startActivity(new Intent(getActivity(), Activity.class));
            }
            break;

            case R.id.ll_welcome:
            case R.id.ll_love: {
                GameListActivity.startIntent(getActivity(), ShouYou.Type.Hot);
            }
            break;

            case R.id.ll_discount: {
                // Discount passes a column type while the hot and latest cases pass a list type,
                // and GameListActivity.startIntent is given each form.
                GameListActivity.startIntent(getActivity(), ShouYou.ColumnType.Discount);
            }
            break;

            case R.id.ll_firstPub: {
                GameListActivity.startIntent(getActivity(), ShouYou.Type.Last);
            }
            break;

            case R.id.ll_shangCheng: {
                startActivity(new Intent(getActivity(), ShopMall.class));
            }
            break;

            case R.id.ll_interest: {
                // ll_interest starts GameListActivity with no extras, unlike the startIntent calls
                // above.
                startActivity(new Intent(getActivity(), GameListActivity.class));
            }
            break;

            case R.id.ll_giftBag: {
                startActivity(new Intent(getActivity(), BagActivity.class));
            }
            break;

            case R.id.ll_open: {
                startActivity(new Intent(getActivity(), OpenServerActivity.class));
            }
            break;

            case R.id.ll_video: {
                startActivity(new Intent(getActivity(), VideoActivity.class));
            }
            break;

            case R.id.ll_choujiang: {
                // The lottery screen starts only from userDidLogin, which checkLogin calls back
                // when a user is logged in.
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), ChouJiangActivity.class));
                    }
                });
            }
            break;

            case R.id.ll_jiaoyi: {
                startActivity(new Intent(getActivity(), AccountDealAct.class));
            }
            break;
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        SlideDTO slideDTO = (SlideDTO) data;
        intentAct(slideDTO.getGid());
    }

    /**
     * The game id travels as a String extra under "gid". For example, 42 is sent as "42", and a
     * null id as "null".
     */
    private void intentAct(Integer gid) {
        Intent intent = new Intent(getActivity(), GameDetails.class);
        intent.putExtra("gid", gid + "");
        startActivity(intent);
    }

    // isWhich selects the column of the top-spot item: 0 hot, 1 latest, 2 point
    private void judge(int position, int isWhich) {
        // Values of isWhich other than 0, 1 and 2 open nothing. The position indexes the chosen
        // field list directly.
        if (isWhich == 0) {
            intentAct(listHotDTOS.get(position).getId());
        }
        if (isWhich == 1) {
            intentAct(latestDTOS.get(position).getId());
        }
        if (isWhich == 2) {
            intentAct(listPointDTOS.get(position).getId());
        }
    }
}
