/*
 * Declares Retrofit endpoints for the wallet: account records, group and personal red envelopes,
 * Alipay binding and order checks, payment effects, log saving and red envelope covers. Each
 * method returns a LiveData of BaseCodeBean, so a caller observes the result rather than running a
 * call. Paged lists take limit and size as query parameters, and single records take an id in the
 * path. Sends, bindings and log saving post a map as the request body.
 */
package com.zm.oa_android.network;

import androidx.lifecycle.LiveData;

import com.zm.oa_android.bean.Wallet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Path arguments are placed by their annotation names, so the URL order newCode, oldCode, oaUserId
 * in redFaceChange comes from the template, and swapping the arguments swaps the codes. Retrofit
 * throws IllegalArgumentException for a null path value and for a null key or value in the
 * getOpenDetailsList query map, so callers must drop empty entries first. limit and size are
 * primitive ints, so they are always sent. robRedBag and splitRedBag send the id as a query
 * parameter, while the personal variants put it in the path.
 */
public interface WalletAccountApi {

    //账户记录
    @GET("user-account/custom/page")
    LiveData<BaseCodeBean<Wallet.WalletAccountListBean>> getAccountRecord(@Query("limit") int limit, @Query("size") int size);

    //账户记录详情
    @GET("user-account/custom/{recordId}")
    LiveData<BaseCodeBean<Wallet.WalletAccountDetailsBean>> getAccountRecordDetails(@Path("recordId") String recordId);

    //我的红包原版bean
    @GET("red-envelope/custom/my/detail")
    LiveData<BaseCodeBean<Wallet.MyRedDetails>> MyRedDetails();

    //发送记录
    @GET("red-envelope/custom/send/page")
    LiveData<BaseCodeBean<Wallet.SendRecordListBean>> sendRedRecord(@Query("limit") int limit, @Query("size") int size);

    //接收红包记录
    @GET("red-envelope/custom/receive/page")
    LiveData<BaseCodeBean<Wallet.RedBagDetailsListBean>> receiveRedRecord(@Query("limit") int limit, @Query("size") int size);

    //查询红包详情顶部信息
    @GET("red-envelope/custom/detail/{id}")
    LiveData<BaseCodeBean<Wallet.RedBagDetailsTopBean>> getOpenDetailsTop(@Path("id") String id);

    //查询详情下半部分
    @GET("red-envelope/custom/page")
    LiveData<BaseCodeBean<Wallet.RedBagDetailsListBean>> getOpenDetailsList(@QueryMap Map<String, Object> queryMap);

    //抢红包
    @GET("red-envelope/custom/rob")
    LiveData<BaseCodeBean<String>> robRedBag(@Query("id") String id);

    //拆红包
    @GET("red-envelope/custom/unpack")
    LiveData<BaseCodeBean<String>> splitRedBag(@Query("id") String id);

    /**
     * 红包描述提示信息
     */
    @GET("red-envelope/custom/description/list")
    LiveData<BaseCodeBean<Wallet.RedPagePrompt>> getRedPagePrompt();

    // 红包操作
    //发送个人红包
    @POST("red-envelope/custom/person/send")
    LiveData<BaseCodeBean<Wallet.SendRedBean>> sendPersonalRedBag(@Body Map<String, Object> map);

    //获取个人红包详情
    @GET("red-envelope/custom/person/detail/{id}")
    LiveData<BaseCodeBean<Wallet.RedBagDetailsTopBean>> personalRedBagDetails(@Path("id") String id);

    //获取个人红包状态
    @GET("red-envelope/custom/person/status/{id}")
    LiveData<BaseCodeBean<String>> personalRedBagStatus(@Path("id") String id);

    //拆个人红包
    @POST("red-envelope/custom/person/unpack/{id}")
    LiveData<BaseCodeBean<String>> splitPersonalRedBag(@Path("id") String id);

    //群红包发送
    @POST("red-envelope/custom/send")
    LiveData<BaseCodeBean<Wallet.SendRedBean>> sendGroupRedBag(@Body Map<String, Object> map);

    //支付宝订单校验
    @GET("alipay/order/validate/{redEnvelopeId}")
    LiveData<BaseCodeBean<Boolean>> aliPayValidate(@Path("redEnvelopeId") String redEnvelopeId);

    //支付宝绑定

    @POST("alipay/auth/bind")
    LiveData<BaseCodeBean<Boolean>> aliAuthBinding(@Body Map<String, String> map);

    //支付宝解绑
    @POST("alipay/auth/unbind")
    LiveData<BaseCodeBean<Boolean>> aliAuthUnBinding();

    //支付宝绑定判断
    @GET("alipay/auth/validate")
    LiveData<BaseCodeBean<Boolean>> aliIsBinding();

    //支付宝授权调用
    @GET("alipay/auth/call")
    LiveData<BaseCodeBean<String>> aliAuthCall();

    //收付款 动效
    @GET("versionLead/special")
    LiveData<BaseCodeBean<List<HashMap<String, String>>>> dynamicEffect();

    //保存红包日志
    @POST("red-envelope/custom/save/log")
    LiveData<BaseCodeBean<Boolean>> saveLog(@Body Map<String, String> map);

    //红包封面全部列表
    @GET("oa-red-face-info/all")
    LiveData<BaseCodeBean<List<Wallet.RedBagCoverRequest>>> redFaceAllList();

    //兑换红包封面
    @POST("oa-red-face-user/{userId}/{redFaceCode}")
    LiveData<BaseCodeBean<String>> redFaceUserExchange(@Path("userId") String userId, @Path("redFaceCode") String redFaceCode);

    //用户红包封面列表
    @GET("oa-red-face-info/init/{userId}")
    LiveData<BaseCodeBean<List<Wallet.RedBagCoverRequest>>> redFaceUserList(@Path("userId") String userId);

    //红包封面切换
    @PUT("oa-red-face-user/{newCode}/{oldCode}/{oaUserId}")
    LiveData<BaseCodeBean<Boolean>> redFaceChange(@Path("newCode") String newCode, @Path("oldCode") String oldCode, @Path("oaUserId") String oaUserId);

}
