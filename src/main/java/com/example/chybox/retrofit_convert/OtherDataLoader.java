/*
 * Builds request parameters for account, payment, feedback, game, address and trade-account calls,
 * then hands each Retrofit Observable from OtherHttpApi to observe(), inherited from ObjectLoader,
 * before returning it. Most request methods gather their arguments into a HashMap under the
 * server's key names, or pass ids as path values. They then call the matching OtherHttpApi method
 * on the shared instance from getInstance(). Callers subscribe to the returned Observable
 * themselves. The two uploadImage overloads are the exception: they subscribe internally and
 * report through a ResponseInterface callback.
 */
package com.example.chybox.retrofit_convert;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.example.chybox.inter.ResponseInterface;
import com.example.chybox.respon.AddressRespon;
import com.example.chybox.respon.BaseListRespon;
import com.example.chybox.respon.BaseObjectRespon;
import com.example.chybox.respon.BaseRespon;
import com.example.chybox.respon.Details.GamesDTO;
import com.example.chybox.respon.ExchangeRecord;
import com.example.chybox.respon.Me.BindOrderRespon;
import com.example.chybox.respon.Me.CoinOrderRespon;
import com.example.chybox.respon.Me.CustomerProblemRespon;
import com.example.chybox.respon.MyAccountOrderRespon;
import com.example.chybox.respon.PointsDetailRespon;
import com.example.chybox.respon.ShouYou.ShouYou;
import com.example.chybox.respon.StatusRespon;
import com.example.chybox.respon.gameDetails.DataDTO;
import com.example.chybox.ui.my.RechargeActivity;

import io.reactivex.Observable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Path;

public class OtherDataLoader extends ObjectLoader {
    /**
     * Lazily created singleton. getInstance() builds it on first use, and the static request
     * methods all go through it, so they share one httpApi.
     */
    private static OtherDataLoader dataLoader ;
    /**
     * Built once per loader by RetrofitManager.getRxFastJsonService for the OtherHttpApi
     * interface.
     */
    private OtherHttpApi httpApi = RetrofitManager.getInstance().getRxFastJsonService(OtherHttpApi.class);

    public static OtherDataLoader getInstance() {
        if (dataLoader == null) {
            dataLoader = new OtherDataLoader();
        }
        return dataLoader;
    }

    private OtherHttpApi getHttpApi(){
        return this.httpApi;
    }

    private void log(HashMap<String, Object> requestMap, String function) {
        Log.d("DataLoader-"+function, "-----------------------------\n"+ requestMap.toString() +"\n--------------------------");
    }

    /**
     * Sends the new password under the key passwd, together with the verification key and code;
     * all four values go out as form fields exactly as given.
     */
    public static Observable<BaseRespon> resetPassword(String phone,String password, String key,String code){
        HashMap<String ,Object> requestMap = new HashMap<>();
        requestMap.put("phone",phone);
        requestMap.put("passwd",password);
        requestMap.put("verification_key",key);
        requestMap.put("verification_code",code);
        return getInstance().observe(getInstance().getHttpApi().resetPassword(requestMap));
    }

    /**
     * Forwards the caller's map unchanged as form fields, so its keys must already be the server's
     * field names.
     */
    public static Observable<BaseRespon> changeUserInfo(HashMap hashMap){
        return getInstance().observe(getInstance().getHttpApi().changeUserInfo(hashMap));
    }

    /**
     * Saves the bitmap as a PNG in the app cache under one fixed name, overwriting the previous
     * upload file, then uploads it through the path overload. Only a write failure is reported
     * here; the upload outcome reaches the same callback from the other overload.
     */
    public static void uploadImage(Context context, Bitmap image, final ResponseInterface<JSONObject> responseInterface){
        //将Bitmap保存到指定的文件夹
        String filePath = context.getCacheDir().getPath() + "/uploadImage.png";
        File imgFile = new File(filePath);
            try {
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(imgFile));
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                // Runs only after flush and close, so the file is complete on disk before it is
                // read into the request body.
                uploadImage(context, filePath,responseInterface);
            }catch(IOException e) {
                responseInterface.failure("获取图片失败");
            }
    }

    /**
     * Wraps the file as a multipart part named images, keeping the file's own name, and subscribes
     * at once, so the caller gets no Observable and must rely on the callback. A response code of
     * 1 counts as success and delivers the data object. Any other code passes the server message
     * to failure.
     */
    public static void uploadImage(Context context, String filePath, final ResponseInterface<JSONObject> responseInterface){
        File imgFile = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);

        MultipartBody.Part part = MultipartBody.Part.createFormData("images",imgFile.getName(),requestBody);

        getInstance().observe(getInstance().getHttpApi().uploadImage(part)).subscribe(new BlockingBaseObserver<BaseObjectRespon<JSONObject>>() {
            @Override
            public void onNext(BaseObjectRespon<JSONObject> jsonObjectBaseObjectRespon) {
                if (jsonObjectBaseObjectRespon.getCode()==1){
                    responseInterface.success(jsonObjectBaseObjectRespon.getData());
                }else {
                    responseInterface.failure(jsonObjectBaseObjectRespon.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any stream error, whether from the network or from conversion, lands here and is
                // reported with one fixed message, so the caller never sees the Throwable.
                responseInterface.failure("数据解析失败，请稍后再试");
            }

        });
    }

    /**
     * Always sends money as given. WeChat adds pay_type=wap and payment=weixin, while Alipay sends
     * only payment=alipay. A null payType throws from the switch before any request is built. The
     * response arrives as a bare JSONObject rather than a wrapped response.
     */
    public static Observable<JSONObject> creatRechargeOrder(String moneryCount, RechargeActivity.PayType payType){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("money",moneryCount);
        switch (payType){
            case PayTypeWechat:
                requestMap.put("pay_type","wap");
                requestMap.put("payment","weixin");
                break;
            case PayTypeAlipay:
                requestMap.put("payment","alipay");
                break;
        }
        return getInstance().observe(getInstance().getHttpApi().creatRechareOrder(requestMap));
    }

    /**
     * The order code travels in the URL path, not in a body or query.
     */
    public static Observable<BaseRespon> checkRechargeOrder(String orderCode){
        return getInstance().observe(getInstance().getHttpApi().checkRechareOrder(orderCode));
    }

    /**
     * page and pageSize go out as query parameters with no local validation.
     */
    public static Observable<BaseListRespon<CoinOrderRespon>> getCoinBill(int page, int pageSize){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("page",page);
        requestMap.put("pageSize",pageSize);
        return getInstance().observe(getInstance().getHttpApi().getCoinBill(requestMap));
    }

    /**
     * Same paging query as getCoinBill, sent to the bind bill endpoint.
     */
    public static Observable<BaseListRespon<BindOrderRespon>> getBindBill(int page, int pageSize){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("page",page);
        requestMap.put("pageSize",pageSize);
        return getInstance().observe(getInstance().getHttpApi().getBindBill(requestMap));
    }

    public static Observable<BaseListRespon<CustomerProblemRespon>> getCustomerCenter(){
        return getInstance().observe(getInstance().getHttpApi().getCustomerCenter());
    }

    /**
     * Shortcut that leaves the phone field out of the request.
     */
    public static Observable<BaseRespon> feedBack(String imgString,String textString){
        return feedBack(imgString,textString,null);
    }

    /**
     * phone is added only when non-null, and img only when non-empty. content is always sent, even
     * when empty. imgString must be non-null because isEmpty is called on it. Example:
     * feedBack("", "slow", null) sends only content=slow.
     */
    public static Observable<BaseRespon> feedBack(String imgString,String textString,String phone){
        HashMap<String, Object> requestMap = new HashMap<>();
        if (phone != null) {
            requestMap.put("phone", phone);
        }
        if (!imgString.isEmpty()) {
            requestMap.put("img", imgString);
        }
        requestMap.put("content",textString);
        return getInstance().observe(getInstance().getHttpApi().feedBack(requestMap));
    }

    /**
     * Posts name and idcard to the same users_info endpoint that changeUserInfo uses.
     */
    public static Observable<BaseRespon> certification(String name,String id){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("name",name);
        requestMap.put("idcard",id);
        return getInstance().observe(getInstance().getHttpApi().certification(requestMap));
    }

    public static Observable<BaseObjectRespon<HashMap>> getCompanyProfile(){
        return getInstance().observe(getInstance().getHttpApi().getCompanyProfile());
    }

    public static Observable<BaseObjectRespon<HashMap>> getContactDetails(){
        return getInstance().observe(getInstance().getHttpApi().getContactDetails());
    }

    /**
     * Results are the gameDetails DataDTO, not the accountList DataDTO returned by
     * getAccountDetal.
     */
    public static Observable<BaseListRespon<DataDTO>> getCollectionGame(int page, int pageSize) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("page", page);
        requestMap.put("pageSize", pageSize);
        return getInstance().observe(getInstance().getHttpApi().getCollectionGame(requestMap));
    }

    /**
     * The game id is the only input and goes into the path.
     */
    public static Observable<BaseObjectRespon<HashMap>> collectionGame(Integer id) {
        return getInstance().observe(getInstance().getHttpApi().collectionGame(id));
    }

    /**
     * name and type are added only when non-null and non-empty, while page, pageSize and shoucang
     * are always sent. Example: (null, BT, Hot, null, 1, 10) sends column_type=1, t=0, page=1,
     * pageSize=10 and shoucang=1. columnType and shouYouType must be non-null, or the switches
     * throw.
     */
    public Observable<ShouYou> getShouYou(String name, ShouYou.ColumnType columnType, ShouYou.Type shouYouType, String package_fragmentType, Integer page, Integer pageSize){
        HashMap<String ,Object> requestMap = new HashMap<>();
        if (name!=null&&!name.isEmpty()){
            requestMap.put("name",name);
        }
        // Each column type maps to a fixed number: Phone 0, BT 1, Discount 2, H5 3.
        switch (columnType){
            case Phone:
                requestMap.put("column_type",0);
                break;
            case BT:
                requestMap.put("column_type",1);
                break;
            case Discount:
                requestMap.put("column_type",2);
                break;
            case H5:
                requestMap.put("column_type",3);
                break;
        }
        // The list type maps to t: Hot 0, Last 1, Prepare 2, Point 3.
        switch (shouYouType){
            case Hot:
                requestMap.put("t",0);
                break;
            case Last:
                requestMap.put("t",1);
                break;
            case Prepare:
                requestMap.put("t",2);
                break;
            case Point:
                requestMap.put("t",3);
                break;
        }
        if(package_fragmentType!=null&&!package_fragmentType.isEmpty()){
            requestMap.put("type",package_fragmentType);
        }
        requestMap.put("page",page);
        requestMap.put("pageSize",pageSize);
        // shoucang is fixed at 1 here, as it is in getAllPlay.
        requestMap.put("shoucang",1);

        // Uses this.httpApi directly, whereas the other instance methods reach the API through
        // getInstance().
        return observe(this.httpApi.getShouYou(requestMap)).map((data)->{
            return data;
        });
    }

    /**
     * The id is a String path value, while score is sent as a form field.
     */
    public Observable<BaseRespon> scoreGame(String id,Integer score){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("score",score);
        return getInstance().observe(getInstance().getHttpApi().scoreGame(id,requestMap));
    }

    /**
     * Sends a form body with no fields; the gift id travels only in the path.
     */
    public Observable<BaseObjectRespon<HashMap>> pickGift(Integer id){
        return getInstance().observe(getInstance().getHttpApi().pickGift(id,new HashMap<>()));
    }

    /**
     * Fixed query matching getShouYou with type Hot, page 0 and pageSize 10 but without
     * column_type. It is read as a list of GamesDTO instead of ShouYou.
     */
    public Observable<BaseListRespon<GamesDTO>> getAllPlay(){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("t",0);
        requestMap.put("page",0);
        requestMap.put("pageSize",10);
        requestMap.put("shoucang",1);
        return getInstance().observe(getInstance().getHttpApi().getAllPlay(requestMap));
    }

    public Observable<BaseListRespon<PointsDetailRespon>> pointsDetail(String type,int page,int pageSize){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("type",type);
        requestMap.put("page",page);
        requestMap.put("pageSize",pageSize);
        return getInstance().observe(getInstance().getHttpApi().getPointsDetail(requestMap));
    }

    /**
     * Sends an empty query; the endpoint path itself ends in 0.
     */
    public Observable<BaseObjectRespon<AddressRespon>> getMyDefaultAddress(){
        HashMap<String ,Object> requestMap = new HashMap<>();
        return getInstance().observe(getInstance().getHttpApi().getMyDefaultAddress(requestMap));
    }

    public Observable<BaseListRespon<AddressRespon>> getMyAddress(int page, int pageSize){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("page",page);
        requestMap.put("pageSize",pageSize);
        return getInstance().observe(getInstance().getHttpApi().getMyAddress(requestMap));
    }

    /**
     * def is unboxed, so a null Boolean throws. true sends moren=1 and false sends moren=0.
     */
    public Observable<BaseRespon> addMyAddress(String address,String consignee,String mobile,Boolean def){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("uaddress",address);
        requestMap.put("consignee",consignee);
        requestMap.put("mobile",mobile);
        requestMap.put("moren",def?"1":"0");
        return getInstance().observe(getInstance().getHttpApi().addMyAddress(requestMap));
    }

    /**
     * Same fields as addMyAddress, with the address id in the path of a PATCH request.
     */
    public Observable<BaseRespon> editMyAddress(Integer id,String address,String consignee,String mobile,Boolean def){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("uaddress",address);
        requestMap.put("consignee",consignee);
        requestMap.put("mobile",mobile);
        requestMap.put("moren",def?"1":"0");
        return getInstance().observe(getInstance().getHttpApi().editMyAddress(id,requestMap));
    }

    /**
     * The product id goes in the path and only address_id in the form body.
     */
    public Observable<BaseRespon> buyPointGood(Integer goodId,Integer address_id){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("address_id",address_id);
        return getInstance().observe(getInstance().getHttpApi().buyPointGood(goodId,requestMap));
    }

    public Observable<BaseListRespon<ExchangeRecord>> getMyExchangeRecord(int page, int pageSize){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("page",page);
        requestMap.put("pageSize",pageSize);
        return getInstance().observe(getInstance().getHttpApi().getMyExchangeRecord(requestMap));
    }

    public Observable<BaseListRespon<MyAccountOrderRespon>> getMyAccountOrder(int page, int pageSize){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("page",page);
        requestMap.put("pageSize",pageSize);
        return getInstance().observe(getInstance().getHttpApi().getMyAccountOrder(requestMap));
    }

    public Observable<BaseObjectRespon<com.example.chybox.respon.accountList.DataDTO>> getAccountDetal(Integer id){
        return getInstance().observe(getInstance().getHttpApi().getAccountDetal(id));
    }

    /**
     * Sends an empty form body; the account id is in the path.
     */
    public Observable<StatusRespon> collection_account(Integer id){
        return getInstance().observe(getInstance().getHttpApi().collection_account(id,new HashMap<>()));
    }

    public Observable<BaseRespon> deleteAccount(Integer id){
        return getInstance().observe(getInstance().getHttpApi().deleteAccount(id));
    }


    /**
     * payway is sent under the key type, and the response is a bare JSONObject, as in
     * creatRechargeOrder.
     */
    public Observable<JSONObject> buyAccount(Integer id,Integer payway){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("type",payway);
        return getInstance().observe(getInstance().getHttpApi().buyAccount(id,requestMap));
    }

    /**
     * out_trade_no goes out as a query parameter.
     */
    public Observable<BaseObjectRespon<JSONObject>> checkAccountOrder(String out_trade_no){
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("out_trade_no",out_trade_no);
        return getInstance().observe(getInstance().getHttpApi().checkAccountOrder(requestMap));
    }

    public Observable<BaseObjectRespon<JSONObject>> getMyRoleDetal(Integer id){
        return getInstance().observe(getInstance().getHttpApi().getMyRoleDetal(id));
    }

        public Observable<BaseObjectRespon<JSONObject>> getMyAccountDetal(@Path("id") Integer id){
        return getInstance().observe(getInstance().getHttpApi().getMyAccountDetal(id));
    }

    /**
     * The caller supplies the complete form map; only the id is added, as a path value.
     */
    public Observable<BaseRespon> putMaiHao(Integer id, HashMap<String,Object> requestMap){
        return getInstance().observe(getInstance().getHttpApi().putMaiHao(id,requestMap));
    }


    /**
     * gid and appid go out as query parameters.
     */
    public Observable<BaseObjectRespon<JSONObject>> getGameToken(String gId,String appId){
        HashMap<String ,Object> requestMap = new HashMap<>();
        requestMap.put("gid",gId);
        requestMap.put("appid",appId);
        return getInstance().observe(getInstance().getHttpApi().getGameToken(requestMap));
    }
    /**
     * Posts the token to api/Game/user_login rather than an sdk/v1 path.
     */
    public Observable<BaseObjectRespon<JSONObject>> loginGame(String token){
        HashMap<String ,Object> requestMap = new HashMap<>();
        requestMap.put("token",token);
        return getInstance().observe(getInstance().getHttpApi().loginGame(requestMap));
    }

}
