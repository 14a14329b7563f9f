/*
 * Singleton front for the Retrofit HttpApi service. Each public method builds query, form or path
 * values from its arguments, calls the matching HttpApi method and passes the resulting Observable
 * through the inherited observe helper. Most methods then add a map step that returns its input
 * unchanged, so callers get the parsed response type as it came back; getFanliList,
 * getFanliDetailed and postFanli put that map before observe instead of after. The one HttpApi
 * proxy is the only state shared between calls, and setHttpPortrait alone enqueues a Retrofit Call
 * with a callback instead of returning an Observable.
 */
package com.example.chybox.retrofit_convert;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.example.chybox.respon.Bag.BagRespon;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.Category.CategoryRespon;
import com.example.chybox.respon.DealDongTai.DealDongTai;
import com.example.chybox.respon.Details.DetailsItemRespon;
import com.example.chybox.respon.DetailsOpen.DetailsOpen;
import com.example.chybox.respon.Invite.InviteRespon;
import com.example.chybox.respon.LiJuan.LiJuanRespon;
import com.example.chybox.respon.NewGameCategory.NewCategory;
import com.example.chybox.respon.NewGameContent.NewContent;
import com.example.chybox.respon.NewHome.HomeNewRes;
import com.example.chybox.respon.News.NewsRespon;
import com.example.chybox.respon.OpenServer.OpenServerRespon;
import com.example.chybox.respon.ShouCang.ShouCang;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.respon.UpdateData;
import com.example.chybox.respon.Video.VideoRespon;
import com.example.chybox.respon.ZjRecor.ZjRecorRespon;
import com.example.chybox.respon.accountList.AccountList;
import com.example.chybox.respon.chouJiang.ChouJiang;
import com.example.chybox.respon.fanliDetailed.FanliDetailed;
import com.example.chybox.respon.gameDetails.DetailsRespon;
import com.example.chybox.respon.gameMenber.Menber;
import com.example.chybox.respon.haoGeQd.QianDao;
import com.example.chybox.respon.haohe.HaoGeHome;
import com.example.chybox.respon.home.HomeRespon;
import com.example.chybox.respon.inviteJiLu.InviteJiLuRespon;
import com.example.chybox.respon.newsInfo.NewsInfo;
import com.example.chybox.respon.pinglun.PingLun;
import com.example.chybox.respon.shenqingfanli.FanliList;
import com.example.chybox.respon.shenqingjilu.ShenQJiLuRespon;
import com.example.chybox.respon.shopDetails.ShopDetailsRespon;
import com.example.chybox.respon.shopList.ShopList;
import com.example.chybox.respon.shoucanglist.ShouCangList;
import com.example.chybox.respon.xiaoHao.XiaoHaoRespon;
import com.example.chybox.respon.zan.ZanRespon;
import com.example.chybox.respon.zhongJiang.ZhongJiang;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>描述：数据仓库，获取数据的来源（网络）</p>
 */
public class DataLoader extends ObjectLoader{
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static DataLoader dataLoader=null;
    /**
     * Initialised when the singleton is constructed, so RetrofitManager must be able to build the
     * service before the first getInstance call; every method below goes through this one proxy.
     */
    private HttpApi httpApi = RetrofitManager.getInstance().getRxFastJsonService(HttpApi.class);
    public static DataLoader getInstance(){
        if (dataLoader==null){
            dataLoader=new DataLoader();
        }
        return dataLoader;
    }

    /**
     * Logs the map's toString under the tag "DataLoader-" plus the method name, e.g. method
     * "getNews" gives tag DataLoader-getNews; param must not be null because toString is called on
     * it.
     */
    private void log(HashMap<String,Object> param,String method){
        Log.d("DataLoader-"+method,param.toString());
    }

    /**
     * Requests sdk/v1/shouyou_index parsed as HomeRespon; since the map returns its argument,
     * subscribers get exactly what observe emits.
     */
    public Observable<HomeRespon> getSlideshow(){
        return observe(httpApi.getSlideshow()).map(new Function<HomeRespon, HomeRespon>() {
            @Override
            public HomeRespon apply(@NonNull HomeRespon homeRespon) throws Exception {
                return homeRespon;
            }
        });
    }

    /**
     * Uses the same sdk/v1/shouyou_index path as getSlideshow but parses the body as HaoGeHome, so
     * each subscription is a separate request for that one path.
     */
    public Observable<HaoGeHome> getHaoGeHome(){
        return observe(httpApi.getHaoGeHome()).map(new Function<HaoGeHome, HaoGeHome>() {
            @Override
            public HaoGeHome apply(HaoGeHome haoGeHome) throws Exception {
                return haoGeHome;
            }
        });
    }

    /**
     * The id is placed in the URL path, e.g. "12" gives sdk/v1/shouyou/12; getDetails_item and
     * getDetails_open add /details and /area_clothing to that same path.
     */
    public Observable<DetailsRespon> getDetails(String id){
        return observe(httpApi.getDetails(id)).map(new Function<DetailsRespon, DetailsRespon>() {
            @Override
            public DetailsRespon apply(DetailsRespon detailsRespon) throws Exception {
                return detailsRespon;
            }
        });
    }

    public Observable<DetailsItemRespon> getDetails_item(String id){
        return observe(httpApi.getDetails_item(id)).map(new Function<DetailsItemRespon, DetailsItemRespon>() {
            @Override
            public DetailsItemRespon apply(DetailsItemRespon detailsItemRespon) throws Exception {
                return detailsItemRespon;
            }
        });
    }

    public Observable<DetailsOpen> getDetails_open(String id){
        return observe(httpApi.getDetails_open(id)).map(new Function<DetailsOpen, DetailsOpen>() {
            @Override
            public DetailsOpen apply(DetailsOpen detailsOpen) throws Exception {
                return detailsOpen;
            }
        });
    }

    public Observable<BagRespon> searchBag(HashMap<String,Object> params){
        return observe(httpApi.searchBag(params)).map(new Function<BagRespon, BagRespon>() {
            @Override
            public BagRespon apply(BagRespon bagRespon) throws Exception {
                return bagRespon;
            }
        });
    }

    /**
     * The argument is sent as the type query parameter rather than in the path, e.g. "1" requests
     * sdk/v1/shouyou_kf?type=1.
     */
    public Observable<OpenServerRespon> getShouYou_kf(String id){
        return observe(httpApi.getShouYou_kf(id)).map(new Function<OpenServerRespon, OpenServerRespon>() {
            @Override
            public OpenServerRespon apply(OpenServerRespon openServerRespon) throws Exception {
                return openServerRespon;
            }
        });
    }

    public Observable<NewsRespon> getNews(HashMap<String,Object> params){
        return observe(httpApi.getNews(params)).map(new Function<NewsRespon, NewsRespon>() {
            @Override
            public NewsRespon apply(NewsRespon newsRespon) throws Exception {
                return newsRespon;
            }
        });
    }

    public Observable<NewsInfo> getNewsInfo(String id){
        HashMap params=new HashMap();
        params.put("id",id);
        return observe(httpApi.getNewsInfo(params)).map(new Function<NewsInfo, NewsInfo>() {
            @Override
            public NewsInfo apply(NewsInfo newsInfo) throws Exception {
                return newsInfo;
            }
        });
    }

    public Observable<CategoryRespon> getCategory(){
        return observe(httpApi.getCategory()).map(new Function<CategoryRespon, CategoryRespon>() {
            @Override
            public CategoryRespon apply(CategoryRespon categoryRespon) throws Exception {
                return categoryRespon;
            }
        });
    }

    /**
     * Asks for the given page (from 0) of the list for the given special_order.
     */
    public Observable<ShouYou> getShouYou(String key,int page){
        // Both values go out as query parameters, e.g. key "hot" and page 2 give special_order=hot
        // and page=2; page is boxed, so it is always present, while key must be non-null.
        HashMap params=new HashMap();
        params.put("special_order",key);
        params.put("page",page);
        return observe(httpApi.getShouYou(params)).map(new Function<ShouYou, ShouYou>() {
            @Override
            public ShouYou apply(ShouYou shouYous) throws Exception {
                return shouYous;
            }
        });
    }

    /**
     * All three strings are put in unconditionally, so each must be non-null; unlike
     * getAccountList, an empty keyword is still sent as keyword= with no value.
     */
    public Observable<VideoRespon> getVideo(String type,String page,String keyword){
        HashMap params=new HashMap();
        params.put("type",type);
        params.put("page",page);
        params.put("keyword",keyword);
        return observe(httpApi.getVideo(params)).map(new Function<VideoRespon, VideoRespon>() {
            @Override
            public VideoRespon apply(VideoRespon videoRespon) throws Exception {
                return videoRespon;
            }
        });
    }

    /**
     * No map step here; the Observable from observe is returned as is, which emits the same values
     * as the identity map would.
     */
    public Observable<InviteRespon> getInvite(){
        return observe(httpApi.getInvite());
    }

    /**
     * The service declares a JSON array body, so each request emits one whole List; page is sent
     * as the page query parameter.
     */
    public Observable<List<InviteJiLuRespon>> getInvite_user_log(int page){
        return observe(httpApi.getInvite_user_log(page));
    }

    /**
     * The identity map is applied to the raw HttpApi Observable and the result is then given to
     * observe, the reverse of most methods here; because the map returns its input, the emitted
     * value is the same.
     */
    public Observable<FanliList> getFanliList(int page,int pageSize){
        HashMap params=new HashMap();
        params.put("pageSize",pageSize);
        params.put("page",page);
        return observe(httpApi.getFanliList(params).map(new Function<FanliList, FanliList>() {
            @Override
            public FanliList apply(FanliList fanliList) throws Exception {
                return fanliList;
            }
        }));
    }

    /**
     * The id fills the path segment, e.g. 7 gives sdk/v1/rebates/shouyou/7; the map again sits
     * inside observe.
     */
    public Observable<FanliDetailed> getFanliDetailed(Integer id){
        return observe(httpApi.getFanliDetailed(id).map(new Function<FanliDetailed, FanliDetailed>() {
            @Override
            public FanliDetailed apply(FanliDetailed fanliDetailed) throws Exception {
                return fanliDetailed;
            }
        }));
    }

    public Observable<BaseRespon> postFanli(String id, int role_id, String money , String server_name
    ,String role_name,String charid,String content,String note){
        HashMap params=new HashMap();
        params.put("role_id",role_id);//角色id
        params.put("money",money);//充值金额
        params.put("server_name",server_name);//区服名
        params.put("role_name",role_name);//角色名
        params.put("charid",charid);//订单号
        params.put("content",content);
        params.put("note",note);//描述
        return observe(httpApi.postFanli(id, params).map(new Function<BaseRespon, BaseRespon>() {
            @Override
            public BaseRespon apply(BaseRespon baseRespon) throws Exception {
                return baseRespon;
            }
        }));
    }

    /**
     * Page is a plain query parameter and there is no map step, so the response type comes
     * straight from observe.
     */
    public Observable<ShenQJiLuRespon> getRebate_order(int page){
        return observe(httpApi.getRebate_order(page));
    }


    /**
     * Here page is passed as a String, unlike the int pages of most methods; Retrofit sends both
     * forms the same way, as the value's text.
     */
    public Observable<LiJuanRespon> getLiJuan(String type,String page){
        HashMap params=new HashMap();
        params.put("type",type);//1为可以领取，2已领取，3过期
        params.put("page",page);
        return observe(httpApi.getLiJuan(params)).map(new Function<LiJuanRespon, LiJuanRespon>() {
            @Override
            public LiJuanRespon apply(LiJuanRespon liJuanRespon) throws Exception {
                return liJuanRespon;
            }
        });
    }

    /**
     * POST with no body; the id appears only in the path, e.g. 5 gives sdk/v1/coupon_log/5.
     */
    public Observable<BaseObjectRespon> receiveLJ(Integer id){
        return observe(httpApi.receiveLJ(id)).map(new Function<BaseObjectRespon, BaseObjectRespon>() {
            @Override
            public BaseObjectRespon apply(BaseObjectRespon baseObjectRespon) throws Exception {
                return baseObjectRespon;
            }
        });
    }

    /**
     * POST to sdk/v1/video/zan/{id} with no body; guan_zhu below has the same shape on its own
     * path and also parses a ZanRespon.
     */
    public Observable<ZanRespon> dianZan(Integer id){
        return observe(httpApi.dianZan(id)).map(new Function<ZanRespon, ZanRespon>() {
            @Override
            public ZanRespon apply(ZanRespon zanRespon) throws Exception {
                return zanRespon;
            }
        });
    }

    public Observable<ZanRespon> guan_zhu(Integer id){
        return observe(httpApi.guan_zhu(id)).map(new Function<ZanRespon, ZanRespon>() {
            @Override
            public ZanRespon apply(ZanRespon zanRespon) throws Exception {
                return zanRespon;
            }
        });
    }

    /**
     * Three query parameters, e.g. id "9", page 1, pageSize 10 give id=9, page=1, pageSize=10; id
     * must be non-null.
     */
    public Observable<PingLun> getPingLun(String id,int page,int pageSize){
        HashMap params=new HashMap();
        params.put("id",id);//为视频的id
        params.put("page",page);
        params.put("pageSize",pageSize);
        return observe(httpApi.getPingLun(params)).map(new Function<PingLun, PingLun>() {
            @Override
            public PingLun apply(PingLun pingLun) throws Exception {
                return pingLun;
            }
        });
    }

    public Observable<BaseRespon> postPingLun(String id,String content,int point){
        HashMap params=new HashMap();
        params.put("content",content);//内容
        params.put("point",point);//星星
        return observe(httpApi.postPingLun(id,params)).map(new Function<BaseRespon, BaseRespon>() {
            @Override
            public BaseRespon apply(BaseRespon baseRespon) throws Exception {
                return baseRespon;
            }
        });
    }

    /**
     * The only call here on the api/Game/version path instead of a path under sdk/v1.
     */
    public Observable<UpdateData> update(){
        return observe(httpApi.update()).map(new Function<UpdateData, UpdateData>() {
            @Override
            public UpdateData apply(UpdateData updateData) throws Exception {
                return updateData;
            }
        });
    }

    /**
     * POST with the id only in the path and no body; putShouCangShop below returns the same
     * ShouCang type from its own path.
     */
    public Observable<ShouCang> putShouCang(String id){
        return observe(httpApi.putShouCang(id)).map(new Function<ShouCang, ShouCang>() {
            @Override
            public ShouCang apply(ShouCang shouCang) throws Exception {
                return shouCang;
            }
        });
    }

    /**
     * No arguments, so each subscription issues a plain GET to sdk/v1/choujiang.
     */
    public Observable<ZhongJiang>getZhongJiang(){
       return observe(httpApi.getZhongJiang()).map(new Function<ZhongJiang, ZhongJiang>() {
           @Override
           public ZhongJiang apply(ZhongJiang zhongJiang) throws Exception {
               return zhongJiang;
           }
       });
    }

    public Observable<ChouJiang>getChouJiang(){
       return observe(httpApi.getChouJiang()).map(new Function<ChouJiang, ChouJiang>() {
           @Override
           public ChouJiang apply(ChouJiang chouJiang) throws Exception {
               return chouJiang;
           }
       });
    }

    public Observable<ZjRecorRespon> getZjRecord(Integer page,int pageSize){
        HashMap params=new HashMap();
        params.put("page",page);
        params.put("pageSize",pageSize);
        return observe(httpApi.getZjRecord(params)).map(new Function<ZjRecorRespon, ZjRecorRespon>() {
            @Override
            public ZjRecorRespon apply(ZjRecorRespon zjRecorRespon) throws Exception {
                return zjRecorRespon;
            }
        });
    }

    /**
     * Type is also a boxed Integer sent as a query parameter alongside page and pageSize, so
     * neither may be null.
     */
    public Observable<ShopList> getShopList(Integer type,Integer page,int pageSize){
        HashMap params=new HashMap();
        params.put("page",page);
        params.put("pageSize",pageSize);
        params.put("type",type);
        return observe(httpApi.getShopList(params)).map(new Function<ShopList, ShopList>() {
            @Override
            public ShopList apply(ShopList shopList) throws Exception {
                return shopList;
            }
        });
    }

    public Observable<ShopDetailsRespon>getShopDetails(String id){
        return observe(httpApi.getShopDetails(id)).map(new Function<ShopDetailsRespon, ShopDetailsRespon>() {
            @Override
            public ShopDetailsRespon apply(ShopDetailsRespon shopDetailsRespon) throws Exception {
                return shopDetailsRespon;
            }
        });
    }

    public Observable<ShouCang> putShouCangShop(String id){
        return observe(httpApi.putShouCangShop(id)).map(new Function<ShouCang, ShouCang>() {
            @Override
            public ShouCang apply(ShouCang shouCang) throws Exception {
                return shouCang;
            }
        });
    }

    /**
     * Only page and pageSize are always sent; each optional filter is added only when it is
     * non-null and non-empty, so missing filters are left out of the query rather than sent empty,
     * e.g. sort "price" with the rest null or empty sends just page, pageSize and sort.
     */
    public Observable<AccountList>getAccountList(Integer page, int pageSize, String sort,String system,String smoney,String emoney,String keyword){
        HashMap params=new HashMap();
        params.put("page",page);
        params.put("pageSize",pageSize);
        if (sort!=null&&!sort.isEmpty())
            params.put("sort",sort);
        if (system!=null&&!system.isEmpty())
            params.put("system",system);
        if (smoney!=null&&!smoney.isEmpty())
            params.put("smoney",smoney);
        if (emoney!=null&&!emoney.isEmpty())
            params.put("emoney",emoney);
        if (keyword!=null&&!keyword.isEmpty())
            params.put("keyword",keyword);
        return observe(httpApi.getAccountList(params)).map(new Function<AccountList, AccountList>() {
            @Override
            public AccountList apply(AccountList accountList) throws Exception {
                return accountList;
            }
        });
    }

    //买号交易动态
    public Observable<DealDongTai>getDealDongTai(int page, int pageSize){
        HashMap params=new HashMap();
        params.put("page",page);
        params.put("pageSize",pageSize);
        return observe(httpApi.getDealDongTai(params)).map(new Function<DealDongTai, DealDongTai>() {
            @Override
            public DealDongTai apply(DealDongTai dealDongTai) throws Exception {
                return dealDongTai;
            }
        });
    }

    //交易物品收藏列表
    public Observable<ShouCangList>getShouCang_goods(int page,int pageSize){
        HashMap params=new HashMap();
        params.put("page",page);
        params.put("pageSize",pageSize);
        return observe(httpApi.getShouCang_goods(params)).map(new Function<ShouCangList, ShouCangList>() {
            @Override
            public ShouCangList apply(ShouCangList shouCangList) throws Exception {
                return shouCangList;
            }
        });
    }

    /**
     * No parameters and a GET with no body; the map step leaves the XiaoHaoRespon unchanged.
     */
    public Observable<XiaoHaoRespon>getXiaoHao(){
        return observe(httpApi.getXiaoHao()).map(new Function<XiaoHaoRespon, XiaoHaoRespon>() {
            @Override
            public XiaoHaoRespon apply(XiaoHaoRespon xiaoHaoRespon) throws Exception {
                return xiaoHaoRespon;
            }
        });
    }

    /**
     * The caller's map is sent unchanged as form fields, so it must not contain null values; no
     * map step is applied.
     */
    public Observable<BaseRespon> postMaiHao(HashMap params){
        return observe(httpApi.postMaiHao(params));
    }

    /**
     * POST with neither path values nor a body, returned straight from observe.
     */
    public Observable<QianDao> postQianDao(){
        return observe(httpApi.postQianDao());
    }

    public Observable<Menber> menberGame(String id){
        return observe(httpApi.menberGame(id));
    }

    /**
     * Uploads each path in filePathList as one multipart part named files, using the file's own
     * name as the part's filename. It returns nothing, and the request runs asynchronously through
     * enqueue, so the caller gets no result.
     */
    public void setHttpPortrait(String filePath,List<String> filePathList){
        // The FORM builder only gathers the parts. filePathList must hold at least one path,
        // because OkHttp's MultipartBody.Builder.build throws when no part was added.
        MultipartBody.Builder build=new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String url:filePathList){
            File file=new File(url);
            // A File-backed body is read when the request is written, not here, so a missing or
            // unreadable file makes the request fail instead of throwing at this line.
            RequestBody body=RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"),file);
            build.addFormDataPart("files",file.getName(),body);
        }
        List<MultipartBody.Part> parts=build.build().parts();
        httpApi.setHttpDataPortrait(parts).enqueue(new Callback<BaseObjectRespon<HashMap>>() {
            @Override
            public void onResponse(Call<BaseObjectRespon<HashMap>> call, Response<BaseObjectRespon<HashMap>> response) {
                // body() is null for a non-2xx HTTP status, and the empty catch absorbs the
                // resulting exception, so those responses show no toast, unlike the failures
                // handled below.
                try {
                    int code=response.body().getCode();
                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<BaseObjectRespon<HashMap>> call, Throwable t) {
                // Reached on transport errors or when the response cannot be converted, and shows
                // a long toast each time.
                ToastUtils.showLong("请求异常");
            }
        });
    }

    /**
     * GET sdk/v1/shouyou_index_v1 parsed as HomeNewRes, with the identity map after observe.
     */
    public Observable<HomeNewRes> getNewHome(){
        return observe(httpApi.getNewHome()).map(new Function<HomeNewRes, HomeNewRes>() {
            @Override
            public HomeNewRes apply(HomeNewRes homeNewRes) throws Exception {
                return homeNewRes;
            }
        });
    }

    /**
     * The fixed version=1 query parameter is part of the HttpApi path, so no arguments are needed
     * here.
     */
    public Observable<NewCategory> getNewCategory(){
        return observe(httpApi.getNewCategory()).map(new Function<NewCategory, NewCategory>() {
            @Override
            public NewCategory apply(NewCategory newCategory) throws Exception {
                return newCategory;
            }
        });
    }

    /**
     * A name takes precedence: when it is non-empty, name is sent and type is left out; otherwise
     * type is sent and must then be non-null. For example, name "abc" with type "3" sends
     * name=abc, but name "" with type "3" sends type=3, each with page and pageSize.
     */
    public Observable<NewContent> getNewShouYou(String type, String name, int page, int pageSize){
        HashMap params=new HashMap();
        if (name!=null&&!name.isEmpty()){
            params.put("name",name);
        }else {
            params.put("type",type);
        }
        params.put("page",page);
        params.put("pageSize",pageSize);
        return observe(httpApi.getNewShouYou(params)).map(new Function<NewContent, NewContent>() {
            @Override
            public NewContent apply(NewContent newContent) throws Exception {
                return newContent;
            }
        });
    }
}
