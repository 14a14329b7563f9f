/*
 * Drives a home tab with two jobs: it shows content loaded from DataLoader.getHaoGeHome, and it
 * sends user feedback with image attachments. The content part is a news banner, a banner image
 * that starts a sign-in request, and a two-column product grid. For attachments, the photo
 * permission result opens ImageSelector, and onActivityResult passes the chosen paths to compress.
 * Each path gets an entry in the MaiHaoAdapter list, which is filled with the compressed local
 * path. On submit, uploadImage walks that list one entry at a time and then sends the text and the
 * comma-joined server urls through OtherDataLoader.feedBack. Most actions first pass
 * BoxManager.checkLogin and run only in its userDidLogin callback.
 */
package com.example.chybox.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.example.chybox.MainActivity;
import com.example.chybox.R;
import com.example.chybox.adapter.BannerTwoAdapter;
import com.example.chybox.adapter.HaoGeShopAdapter;
import com.example.chybox.adapter.home.MaiHaoAdapter;
import com.example.chybox.base.BaseFragment;
import com.example.chybox.databinding.FragmentHaoGeHomeBinding;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.manager.BoxManager;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.haoGeQd.QianDao;
import com.example.chybox.respon.haohe.HaoGeHome;
import com.example.chybox.respon.haohe.NewDTO;
import com.example.chybox.respon.haohe.ProductDTO;
import com.example.chybox.retrofit_convert.DataLoader;
import com.example.chybox.retrofit_convert.OtherDataLoader;
import com.example.chybox.ui.Activity;
import com.example.chybox.ui.DuiHuanAct;
import com.example.chybox.ui.HtmlWebActivity;
import com.example.chybox.ui.MaihaoAct;
import com.example.chybox.ui.ShopDetails;
import com.example.chybox.ui.ShopMall;
import com.example.chybox.ui.my.RechargeActivity;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * A simple Fragment subclass. Use the {@link HaoGeHomeFragment#newInstance} factory method
 * to create an instance of this fragment.
 */
public class HaoGeHomeFragment extends BaseFragment<FragmentHaoGeHomeBinding> implements View.OnClickListener {
    /**
     * Request codes: the two permission codes are matched in onRequestPermissionsResult, and
     * REQUEST_CODE is the code the image picker is started with and matched in onActivityResult.
     */
    public static final int TAKE_PHOTO_PERMISSION_REQUEST_CODE = 0x01;
    public static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 0x02;
    public static final int REQUEST_CODE = 3;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Owns the list of upload entries that compressImage appends to, the picker limit reads and
     * uploadImage walks.
     */
    private MaiHaoAdapter adapter;
    private List<ProductDTO> dataDTOList;

    public HaoGeHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HaoGeHomeFragment.
     */
    public static HaoGeHomeFragment newInstance(String param1, String param2) {
        // The two strings go into the arguments bundle, and onCreate reads them back into mParam1
        // and mParam2.
        HaoGeHomeFragment fragment = new HaoGeHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected FragmentHaoGeHomeBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // Five views route their clicks to onClick; then the home data request starts and the
        // attachment grid is set up.
        binding = FragmentHaoGeHomeBinding.inflate(inflater, container, false);
        binding.moreShop.setOnClickListener(this);
        binding.topUp.setOnClickListener(this);
        binding.yesSub.setOnClickListener(this);
        binding.const9.setOnClickListener(this);
        binding.zhaoCaiImg.setOnClickListener(this);
        getSlideshow();
        setRecyclerview();
        // Inflate the layout for this fragment
        return binding;
    }

    //轮播
    private void getSlideshow() {
        DataLoader.getInstance().getHaoGeHome().subscribe(new BlockingBaseObserver<HaoGeHome>() {
            @Override
            public void onNext(@NonNull HaoGeHome haoGeHome) {
                // Only a response with code 1 is shown; any other code is ignored without a
                // message.
                if (haoGeHome.getCode() == 1) {
                    try {
                        // An empty new_list skips only the news banner; a null in the response
                        // chain is caught below and only logged.
                        if (haoGeHome.getData().getNew_list().size()!=0) {
                        BannerTwoAdapter bannerAdapter = new BannerTwoAdapter(haoGeHome.getData().getNew_list());
                        binding.banner2.setAdapter(bannerAdapter);
                        binding.banner2.setAutoPlaying(true);
                        binding.banner2.setMoveSpeed(0.3f);
                        bannerAdapter.addChildClickViewIds(R.id.tv_item);
                        //Item的子控件点击事件
                        bannerAdapter.setOnItemChildClickListener((adapter, view, position) ->
                                HtmlWebActivity.startHtmlWeb(getActivity(),((NewDTO) haoGeHome.getData().getNew_list().get(position)).getTitle(),
                                       "" + ((NewDTO) haoGeHome.getData().getNew_list().get(position)).getId()));
                        }
                        // The return values are discarded, but a null list_hot, product or
                        // new_list throws here and jumps to the catch, skipping the rest of the
                        // screen.
                        haoGeHome.getData().getList_hot().size();
                        haoGeHome.getData().getBanner();
                        haoGeHome.getData().getProduct().size();
                        haoGeHome.getData().getVideo();
                        haoGeHome.getData().getNew_list().size();
                        // Loads the banner image URL into zhaoCaiImg, with a loading drawable
                        // shown until it arrives.
                        Glide.with((Context) context).load(haoGeHome.getData().getBanner()).placeholder(R.drawable.loading_bule).into(binding.zhaoCaiImg);
                        // A fresh list is filled on each response, and the product grid gets a new
                        // two-column adapter over it.
                        dataDTOList = new ArrayList<>();
                        dataDTOList.addAll(haoGeHome.getData().getProduct());
                        HaoGeShopAdapter haoGeShopAdapter = new HaoGeShopAdapter( getActivity(), dataDTOList);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                        binding.recAct.setLayoutManager(gridLayoutManager);
                        binding.recAct.setAdapter(haoGeShopAdapter);
                        haoGeShopAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Reads the tapped product from the adapter's own data and passes
                                // goods_id to ShopDetails as a string.
                                ProductDTO dto = (ProductDTO) adapter.getData().get(position);
                                Intent intent = new Intent(getActivity(), ShopDetails.class);
                                intent.putExtra("goods_id", "" + dto.getGoods_id());
                                startActivity(intent);
                            }
                        });
                        haoGeShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                // Only the duiHuan child view reacts; after login it opens
                                // DuiHuanAct with the product's id, thumbnail, name and market
                                // price as strings, plus the fixed value 1.
                                if (view.getId() == R.id.duiHuan){
                                    BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                                        @Override
                                        public void userDidLogin() {
                                            ProductDTO dto = (ProductDTO) adapter.getData().get(position);
                                            DuiHuanAct.startDuiHuan(getActivity(),String.valueOf(dto.getGoods_id()),dto.getGoods_thumb(),dto.getGoods_name(),dto.getMarket_price()+"","1");
                                        }
                                    });
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Any failure while binding the response is only logged under the tag
                        // getBannerTwo.
                        Log.e("getBannerTwo", e.toString());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.i(e.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {

        // const9 and more_shop open their screens directly; top_up, zhaoCai_img and yesSub run
        // only after the login check passes.
        switch (v.getId()) {
            case R.id.const9:
                startActivity(new Intent(getActivity(), Activity.class));
                break;
            case R.id.more_shop:
                startActivity(new Intent(getActivity(), ShopMall.class));
                break;
            case R.id.top_up:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        startActivity(new Intent(getActivity(), RechargeActivity.class));
                    }
                });
                break;
            case R.id.zhaoCai_img:
                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        // The loading dialog opens before the sign-in request, and both onNext and
                        // onError close it.
                        showLoading();
                        DataLoader.getInstance().postQianDao().subscribe(new BlockingBaseObserver<QianDao>() {
                            @Override
                            public void onNext(@NonNull QianDao qianDao) {
                                qianDao.getCode();
                                qianDao.getMessage();
                                // On code 1 the hosting MainActivity switches its icon and
                                // fragment to index 1; the server message is shown as a toast for
                                // every code.
                                if (qianDao.getCode() == 1){
                                    MainActivity mainActivity = (MainActivity)getActivity();
                                    mainActivity.switchIcon(1);
                                    mainActivity.switchFragment(1,true);
                                }
                                ToastUtils.showLong(qianDao.getMessage());
                                dismissLoading();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                dismissLoading();
                                ToastUtils.showLong(R.string.json_failure);
                            }
                        });
                    }
                });
                break;
            case R.id.yesSub:
                //提交反馈

                BoxManager.getInstance().checkLogin(getActivity(), new BoxManager.BoxLoginInterface() {
                    @Override
                    public void userDidLogin() {
                        String problemEd = binding.problemEd.getText().toString();
                        // An empty question stops here, before any loading dialog or upload
                        // starts.
                        if (problemEd.isEmpty()){
                            ToastUtils.showLong("请输入你的问题");
                            return;
                        }
                        // The loading dialog cannot be cancelled; it is closed on upload failure
                        // and on both outcomes of the feedback request.
                        showLoadingDisableCancel();
                        // Starts at index 0, so every entry without a server url is uploaded
                        // before feedBack receives the joined url string.
                        uploadImage(0,new UploadImagesInterface() {
                            @Override
                            public void success(String url) {
                                OtherDataLoader.feedBack(url,problemEd).subscribe(new BlockingBaseObserver<BaseRespon>() {
                                    @Override
                                    public void onNext(@NonNull BaseRespon baseRespon) {
                                        dismissLoading();
                                        // Code 1 shows a fixed success toast; any other code shows
                                        // the server's message instead.
                                        if (baseRespon.getCode() == 1){
                                            ToastUtils.showLong("提交成功，我们将在24小时内处理您的反馈");
                                        }else{
                                            ToastUtils.showLong(baseRespon.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        dismissLoading();
                                        ToastUtils.showLong(R.string.json_failure);
                                    }
                                });
                            }

                            @Override
                            public void failure(String message) {
                                dismissLoading();
                                ToastUtils.showLong(message);
                            }
                        });
                    }
                });
                break;
        }
    }

    private void setRecyclerview() {
        // The attachment grid has three columns, and the adapter also receives this fragment.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        binding.maihaoRec.setLayoutManager(manager);
        adapter = new MaiHaoAdapter(getActivity(), this);
        binding.maihaoRec.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){

            case TAKE_PHOTO_PERMISSION_REQUEST_CODE:
                // One denied permission is enough to block the picker.
                boolean hasPermissionDismiss = false;//有权限没有通过
                // Scans every result, so a single denied permission among several is enough to
                // skip the picker.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasPermissionDismiss = true;
                    }
                }

                if (!hasPermissionDismiss) {//如果没有失败的权限
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setSingle(false)  //设置是否单选
                            .canPreview(false) //是否可以预览图片
                            .setMaxSelectCount(6 - adapter.getList().size()) // 图片的最大选择数量
                            .start(this, REQUEST_CODE); // 打开相册
                }
                break;
            case WRITE_SDCARD_PERMISSION_REQUEST_CODE:
                // An empty result array is treated the same as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission Denied
                    ToastUtils.showLong("读内存卡内容权限被拒绝", 1000);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's request code with data present, and reads the chosen paths
        // from the select_result extra.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            compress(paths);
        }
    }

    public void compress(ArrayList<String> paths) {
        // Each path is compressed on its own, so each one adds its own entry to the list.
        for (String path : paths) compressImage(new File(path));
    }

    private void compressImage(File file) {
        MaihaoAct.UploadImage uploadImage = new MaihaoAct.UploadImage();
        // The entry is added before compression finishes, so it already counts toward the picker
        // limit and the upload walk while its local path is still empty.
        adapter.getList().add(uploadImage);
        Luban.with(getActivity())
                .load(file)
                .putGear(20)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // file.toURI() has the form file:/path, so splitting on the colon and
                        // taking index 1 gives the plain path, for example /data/a.jpg from
                        // file:/data/a.jpg.
                        String[] arr = String.valueOf(file.toURI()).split(":");
                        uploadImage.setLocationUrl(arr[1]);
                        // The adapter is reloaded so that the grid shows the newly compressed
                        // file.
                        adapter.reloadItems();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * 上传图片的数据管理
     */
    public static class UploadImage {
        /**
         * Setting a new local path clears url, so the entry counts as not uploaded and uploadImage
         * will send it again.
         */
        public void setLocationUrl(String locationUrl) {
            this.locationUrl = locationUrl;
            url = "";
        }

        public String getLocationUrl() {
            return locationUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        /**
         * 本地的url
         */
        private String locationUrl = "";
        /**
         * 服务器返回的url
         */
        private String url = "";
    }

    /**
     * success receives the comma-joined server urls of all entries; failure receives the upload
     * error message.
     */
    private interface UploadImagesInterface {
        void success(String url);

        void failure(String message);
    }

    private void uploadImage(int index, UploadImagesInterface result) {
        // Recursive walk over the list: an entry with an empty url is uploaded and the walk
        // continues at index + 1 only after its success, so uploads run one at a time in list
        // order.
        if (index < adapter.getList().size()) {
            MaihaoAct.UploadImage uploadImage = adapter.getList().get(index);
            // Entries that already hold a server url are skipped, so submitting again after a
            // failure uploads only the entries still missing one.
            if (uploadImage.getUrl().isEmpty()) {
                OtherDataLoader.uploadImage(getActivity(), uploadImage.getLocationUrl(), new ResponseInterface<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        uploadImage.setUrl(jsonObject.getString("file_url"));
                        uploadImage(index + 1, result);
                    }

                    @Override
                    public void failure(String message) {
                        // The first failed upload ends the walk, and entries after it are not
                        // attempted.
                        result.failure(message);
                    }
                });
            } else {
                uploadImage(index + 1, result);
            }
        } else {
            // 全部都已经上传完毕
            String url = "";
            // Joins every entry's url with commas; for example, urls a and b give a,b, and an
            // empty list gives an empty string.
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (!url.isEmpty()) url += ",";
                url += adapter.getList().get(i).getUrl();
            }
            result.success(url);
        }
    }
}
