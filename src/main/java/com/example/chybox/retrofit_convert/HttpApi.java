/*
 * Retrofit declarations that DataLoader turns into one proxy through RetrofitManager. Each
 * method's annotations fix the HTTP verb and a path relative to the base URL, and its return type
 * fixes how the body is parsed. Values reach a request three ways: @Path fills braces in the URL,
 * @Query and @QueryMap append to the query string, and @FieldMap sends a form body, which Retrofit
 * accepts only with @FormUrlEncoded, as on postPingLun, postMaiHao and postFanli.
 * setHttpDataPortrait alone returns a Call, and every other method returns an RxJava Observable.
 */
package com.example.chybox.retrofit_convert;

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

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <p>描述：网络接口的声明</p>
 */
public interface HttpApi {
    @GET("sdk/v1/shouyou_index")
    Observable<HomeRespon> getSlideshow();

    //获取好评游戏界面
    @GET("sdk/v1/shouyou_index")
    Observable<HaoGeHome> getHaoGeHome();

    //搜索礼包
    @GET("sdk/v1/gift_bag")
    Observable<BagRespon> searchBag(@QueryMap HashMap<String, Object> params);

    //游戏详情
    @GET("sdk/v1/shouyou/{id}")
    Observable<DetailsRespon> getDetails(@Path("id") String id);

    //游戏详情附属2
    @GET("sdk/v1/shouyou/{id}/details")
    Observable<DetailsItemRespon> getDetails_item(@Path("id") String id);

    //开区表
    @GET("sdk/v1/shouyou/{id}/area_clothing")
    Observable<DetailsOpen> getDetails_open(@Path("id") String id);

    //开区表
    @GET("sdk/v1/shouyou_kf")
    Observable<OpenServerRespon> getShouYou_kf(@Query("type") String type);

    //获取新闻列表
    @GET("sdk/v1/news")
    Observable<NewsRespon> getNews(@QueryMap HashMap<String, Object> params);

    //获取新闻详情
    @GET("sdk/v1/newsInfo")
    Observable<NewsInfo> getNewsInfo(@QueryMap HashMap<String, Object> params);

    //游戏分类标签
    @GET("sdk/v1/shouyou_category")
    Observable<CategoryRespon> getCategory();

    //K9小弟页面
    @GET("sdk/v1/shouyou")
    Observable<ShouYou> getShouYou(@QueryMap HashMap<String, Object> params);

    //所有视频
    @GET("sdk/v1/video")
    Observable<VideoRespon> getVideo(@QueryMap HashMap<String, Object> params);

    //点赞
    @POST("sdk/v1/video/zan/{id}")
    Observable<ZanRespon> dianZan(@Path("id") Integer id);

    //关注
    @POST("sdk/v1/video/guan_zhu/{id}")
    Observable<ZanRespon> guan_zhu(@Path("id") Integer id);

    //视频评论列表
    @GET("sdk/v1/video_pinglun")
    Observable<PingLun> getPingLun(@QueryMap HashMap<String, Object> params);

    //发布评论
    @POST("sdk/v1/video_pinglun/{video_id}")
    @FormUrlEncoded
    Observable<BaseRespon> postPingLun(@Path("video_id") String id,@FieldMap HashMap<String, Object> params);

    //检测更新
    @GET("api/Game/version")
    Observable<UpdateData> update();

    //收藏游戏
    @POST("sdk/v1/shouyou/shoucang/{id}")
    Observable<ShouCang> putShouCang(@Path("id") String id);

    //中奖人
    @GET("sdk/v1/choujiang")
    Observable<ZhongJiang> getZhongJiang();

    //玩家抽奖次数
    @GET("sdk/v1/choujiang_rand")
    Observable<ChouJiang> getChouJiang();

    //中奖记录
    @GET("sdk/v1/choujiang_mys")
    Observable<ZjRecorRespon> getZjRecord( @QueryMap HashMap<String, Object> params);

    //积分商城
    @GET("sdk/v1/product_integral")
    Observable<ShopList> getShopList( @QueryMap HashMap<String, Object> params);

    //积分商城详情
    @GET("sdk/v1/product/{id}")
    Observable<ShopDetailsRespon>getShopDetails(@Path("id")String id);

    //交易物品列表
    @GET("sdk/v1/account_goods")
    Observable<AccountList> getAccountList(@QueryMap HashMap<String, Object> params);

    //买号交易动态
    @GET("sdk/v1/account_order")
    Observable<DealDongTai> getDealDongTai(@QueryMap HashMap<String, Object> params);

    //收藏游戏积分商品
    @POST("sdk/v1/product_integral/shoucang/{id}")
    Observable<ShouCang> putShouCangShop(@Path("id") String id);

    //交易物品收藏列表
    @GET("sdk/v1/shoucang_trade")
    Observable<ShouCangList>getShouCang_goods( @QueryMap HashMap<String, Object> params);

    //申请卖号 发布交易物品
    @POST("sdk/v1/account_goods")
    @FormUrlEncoded
    Observable<BaseRespon> postMaiHao(@FieldMap HashMap<String, Object> params);

    //验证用户lv是否可以提交卖号申请
    @GET("sdk/v1/get_my_trumpet")
    Observable<XiaoHaoRespon>getXiaoHao( );

    //领取优惠券
    @POST("sdk/v1/coupon_log/{id}")
    Observable<BaseObjectRespon> receiveLJ(@Path("id") Integer id);

    //优惠券列表 type 1为可以领取，2已领取，3过期
    @GET("sdk/v1/coupon")
    Observable<LiJuanRespon>getLiJuan( @QueryMap HashMap<String, Object> params);

    //申请记录
    @GET("sdk/v1/rebate_order")
    Observable<ShenQJiLuRespon>getRebate_order(@Query("page") int page);

    //新版 邀请好友
    @GET("sdk/v1/invite_user_log")
    Observable<List<InviteJiLuRespon>>getInvite_user_log(@Query("page") int page);

    //新版  百游返利申请落  领取返利记录
    @GET("sdk/v1/rebates")
    Observable<FanliList> getFanliList(@QueryMap HashMap<String, Object> params);

    //领取  百游返利申请记录
    @GET("sdk/v1/rebates/shouyou/{id}")
    Observable<FanliDetailed>getFanliDetailed(@Path("id")Integer id);

    //领取  百游返利申请按钮
    @POST("sdk/v1/rebates/shouyou/{rebates_id}")
    @FormUrlEncoded
    Observable<BaseRespon>postFanli(@Path("rebates_id")String id,@FieldMap HashMap<String, Object> params);

    //好友邀请
    @GET("sdk/v1/invite")
    Observable<InviteRespon> getInvite();

    //新版游戏分类标签
    @GET("sdk/v1/shouyou_category?version=1")
    Observable<NewCategory> getNewCategory();

    //新版游戏列表
    @GET("sdk/v1/shouyou_v1")
    Observable<NewContent> getNewShouYou(@QueryMap HashMap<String, Object> params);

    //领取游戏对象
    @POST("sdk/v1/shouyou_url_generated/{id}")
    Observable<Menber> menberGame(@Path("id") String id);

    //好哥签到
    @POST("sdk/v1/add_coin_sign")
    Observable<QianDao> postQianDao();

    @Multipart
    @POST("sdk/v1/image_upload")
    Call<BaseObjectRespon<HashMap>> setHttpDataPortrait(@Part List<MultipartBody.Part> map);

    /**
     * Requests sdk/v1/shouyou_index_v1, a different path from the shouyou_index used by
     * getSlideshow and getHaoGeHome, and parses the body as HomeNewRes.
     */
    @GET("sdk/v1/shouyou_index_v1")
    Observable<HomeNewRes> getNewHome();
}
