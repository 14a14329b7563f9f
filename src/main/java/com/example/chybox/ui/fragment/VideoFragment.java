/*
 * Shows a paged, vertically scrolling list of videos for one category passed in at creation,
 * loaded through DataLoader and shown by VideoAdapter. Loads come from onResume, pull-to-refresh,
 * load-more and changeParameter, and all go through getVideo. getVideo shares the page counter,
 * the hasMore flag and the current list with the adapter. The clear flag links changeParameter to
 * onResume, so a filter change made while the fragment is hidden waits until it resumes. Tapping a
 * row opens VideoDetails with that item's fields as string extras.
 */
package com.example.chybox.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.chybox.R;
import com.example.chybox.adapter.home.VideoAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentVideoBinding;
import com.example.chybox.respon.Video.DataDTO;
import com.example.chybox.respon.Video.VideoRespon;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.ui.VideoDetails;
import com.example.chybox.view.CYProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

/**
 * Use the {@link VideoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    /**
     * Bundle key under which newInstance stores the category and onCreate reads it back into type.
     */
    private static final String ARG_PARAM1 = "type";

    private String mParam1;
    private FragmentVideoBinding videoBinding;
    private VideoAdapter videoAdapter;
    private List<DataDTO> dataDTOList;
    /**
     * Next page index to request; at 0 the next successful non-empty response replaces the list
     * instead of appending to it.
     */
    private int page = 0;
    private String type;
    /**
     * Set false once a load-more returns an empty page; set back to true when a refresh restarts
     * from page 0.
     */
    private boolean hasMore=true;
    /**
     * Filter value sent as the third argument of each request. It starts empty, so a null or empty
     * changeParameter counts as no change.
     */
    private String name = "";
    /**
     * While true, onResume throws away the list and reloads page 0. It starts true so the first
     * resume loads, and only a response with code 1 sets it false.
     */
    private boolean clear=true;

    /**
     * Keeps the category in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static VideoFragment newInstance(String type) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Setting dataDTOList to null before getVideo also makes getVideo show the blocking
        // progress dialog for this load.
        if(clear){
            dataDTOList = null;
            setAdapter();
            videoAdapter.setList(dataDTOList);
            videoAdapter.notifyDataSetChanged();
            getVideo(true, 0);

        }
    }

    /**
     * Builds a fresh adapter over the current dataDTOList and attaches it, so a footer added to
     * the previous adapter is dropped with it.
     */
    private void setAdapter() {
        videoAdapter = new VideoAdapter(getActivity(), dataDTOList);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the clicked row from dataDTOList by position, which lines up with the
                // adapter because every update passes that same list to setList. Numbers become
                // strings with "" + value, so a zan of 12 is sent as "12".
                Intent intent = new Intent(getActivity(), VideoDetails.class);
                intent.putExtra("url", dataDTOList.get(position).getUrl());
                intent.putExtra("zan", "" + dataDTOList.get(position).getZan());
                intent.putExtra("share", "" + dataDTOList.get(position).getShare());
                intent.putExtra("discuss", "" + dataDTOList.get(position).getGuanzhu_count());
                intent.putExtra("name", dataDTOList.get(position).getShouyou().getName());
                intent.putExtra("icon", dataDTOList.get(position).getShouyou().getIcon());
                intent.putExtra("summary", dataDTOList.get(position).getShouyou().getSummary());
                intent.putExtra("pinglun", "" + dataDTOList.get(position).getPinglun());
                intent.putExtra("gid", "" + dataDTOList.get(position).getId());
                intent.putExtra("game_id", "" + dataDTOList.get(position).getShouyou().getId());
                startActivity(intent);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        videoBinding.recVideo.setLayoutManager(linearLayoutManager);
        videoBinding.recVideo.setAdapter(videoAdapter);
    }

    @Override
    protected FragmentVideoBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        videoBinding = FragmentVideoBinding.inflate(inflater, container, false);
        setAdapter();
        // Load-more passes source 1, so an empty page adds the end footer. Refresh passes source 2
        // and restarts at page 0.
        videoBinding.refreshVideo.setEnableAutoLoadMore(true);
        videoBinding.refreshVideo.setEnableLoadMore(true);
        videoBinding.refreshVideo.setEnableRefresh(true);
        videoBinding.refreshVideo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (hasMore) {
                    getVideo(false, 1);
                }
                // The spinner closes after a fixed 1000 ms, whether or not a request was made or
                // has returned.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getVideo(true, 2);
                refreshLayout.finishRefresh(1000);
            }
        });
        return videoBinding;
    }

    /**
     * Treats null as an empty string. When the value differs from name, it reloads at once if the
     * fragment is visible; otherwise it sets clear so the next onResume reloads.
     */
    public final void changeParameter(String value){
        if(value==null)value="";
        boolean change=false;
        if(!name.equals(value)){
            name=value;
            change=true;
        }
        if(change){
            if(isVisible()){
                dataDTOList = null;
                setAdapter();
                videoAdapter.setList(dataDTOList);
                videoAdapter.notifyDataSetChanged();
                getVideo(true, 0);
            }else {
                clear=true;
            }
        }

    }

    /**
     * Requests the current page for this fragment's category and filter. The int parameter hides
     * the field of the same name and says where the call came from: 0 for a full reload, 1 for
     * load-more and 2 for pull-to-refresh. Only source 1 reacts to an empty page.
     */
    private void getVideo(boolean isRefresh, int type) {
        CYProgressDialog loading = null;
        // A null list means nothing is on screen yet, so the blocking progress dialog covers only
        // a first or full reload.
        if (dataDTOList == null) {
            loading = CYProgressDialog.show(getActivity());
        }

        if(isRefresh) {
            page=0;
            hasMore=true;
            videoAdapter.removeAllFooterView();
        }
        // Records which page this request asked for, so onNext can tell whether a refresh has
        // reset page in the meantime.
        final int requestPage = page;

        CYProgressDialog finalLoading = loading;
        DataLoader.getInstance().getVideo(this.type, page + "", name)
                .subscribe(new BlockingBaseObserver<VideoRespon>() {
                    @Override
                    public void onNext(VideoRespon videoRespon) {
                        if (finalLoading != null) {
                            finalLoading.cancel();
                        }
                        // A response for a page other than the one now expected is out of date.
                        if (requestPage != page) return;

                        // Only code 1 counts as success. Any other code leaves the list, page and
                        // clear unchanged.
                        if(videoRespon.getCode() == 1){
                            clear=false;
                            try{
                                if(videoRespon.getData().size()>0){
                                    // Example: page 0 returns 10 items, the list is replaced and
                                    // page becomes 1. A load-more then requests "1", its items are
                                    // appended and page moves to 2.
                                    if(page == 0){
                                        dataDTOList = videoRespon.getData();
                                        videoAdapter.setList(dataDTOList);
                                        videoAdapter.notifyDataSetChanged();
                                    }else {
                                        dataDTOList.addAll(videoRespon.getData());
                                        videoAdapter.setList(dataDTOList);
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                    page++;
                                }else {
                                    // An empty page from load-more marks the end. The footer is
                                    // added and hasMore turns false, so later load-more calls send
                                    // nothing until a refresh resets it.
                                    if(type == 1){
                                        View inflate = getLayoutInflater().inflate(R.layout.get_to_bottom, null);
                                        videoAdapter.addFooterView(inflate);
                                        hasMore=false;
                                    }
                                }
                            }catch (Exception e){

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (finalLoading != null) {
                            finalLoading.cancel();
                        }
                    }
                });
    }


}
