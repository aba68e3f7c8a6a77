/*
 * Declares the attendance statistics endpoints: monthly records and summaries, clock rules,
 * warnings, abnormal lists and daily records. Most queries come in two forms. One is a fixed
 * relative path with a long timestamp. The other is a bare @GET() whose @Url argument gives a full
 * or relative address, which Retrofit resolves against the base URL, and whose timestamps are
 * Strings. Where a name is overloaded, the argument types choose which form is called.
 */
package com.zm.oa_android.network;

import androidx.lifecycle.LiveData;

import com.zm.oa_android.bean.statistical.StatisticalBean;
import com.zm.oa_android.bean.statistical.UserStatistical;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.bean.statistical.UserStatisticalRulesBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface StatisticalApi {
    //获取个人月度统计
    @GET("schedual/owner/mobile/month_record")
    LiveData<BaseCodeBean<UserStatistical.Details>> getDetails(@QueryMap Map<String,Object> map);

    //获取打卡规则
    @GET("schedual/group/clock_rules")
    LiveData<BaseCodeBean<List<UserStatisticalRulesBean>>> getRules();

    //获取个人月度简报
    @GET("schedual/owner/mobile/simple_record")
    LiveData<BaseCodeBean<UserStatistical.NowMoth>> getSimpleRecord(@Query("year_month")long timeStamp);

    //获取统计明细
    @GET("schedual/owner/mobile/type_record")
    LiveData<BaseCodeBean<List<UserStatisticalBean.UserStatisticalItemBean>>> getDetailItem(@QueryMap Map<String,Object> map);

    //获取申请类型
    @GET("apply-type")
    LiveData<BaseCodeBean<List<UserStatistical.ApplyType>>> applyType();

    //获取异常列表
    @GET("schedual/owner/mobile/abnormal_list")
    LiveData<BaseCodeBean<UserStatistical.ApplyFor>> getApplyFor();

    //获取当月预警数据
    @GET("schedual/owner/mobile/month_warn")
    LiveData<BaseCodeBean<UserStatistical.MonthWarn>> getMonthWarn(@Query("year_month") long timeStamp);

    //获取打卡信息
    @GET("schedual/owner/mobile/day_record")
    LiveData<BaseCodeBean<UserStatistical.DayRecord>> getDayRecord(@Query("date") long timeStamp);

    //获取个人月统计
    @GET("schedual/owner/mobile/user_month")
    LiveData<BaseCodeBean<StatisticalBean.StatisticalUserMonth>> getUserMonth(@Query("year_month") long timeStamp);

    //获取统计详情
    @GET()
    LiveData<BaseCodeBean<UserStatistical.Details>> getDetail(@Url String url);

    //获取打卡规则
    @GET()
    LiveData<BaseCodeBean<List<UserStatisticalRulesBean>>> getRules(@Url String url);

    //获取个人月度简报
    @GET()
    LiveData<BaseCodeBean<UserStatistical.NowMoth>> getSimpleRecord(@Url String url);

    //获取统计明细
    @GET()
    LiveData<BaseCodeBean<List<UserStatisticalBean.UserStatisticalItemBean>>> getDetailItem(@Url String url,@Query("data_id") String data_id);

    //获取当月预警数据
    @GET()
    LiveData<BaseCodeBean<UserStatistical.MonthWarn>> getMonthWarn(@Url String url,@Query("year_month") String timeStamp);

    //获取打卡信息
    @GET()
    LiveData<BaseCodeBean<UserStatistical.DayRecord>> getDayRecord(@Url String url,@Query("date") String timeStamp);
}
