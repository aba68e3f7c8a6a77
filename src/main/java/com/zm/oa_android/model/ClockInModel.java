/*
 * Wraps the attendance clock-in requests as LiveData. Each public LiveData is built in the
 * constructor with Transformations.switchMap over a private trigger, and each load method sets
 * that trigger, so one call starts a fresh request whose reply reaches the observers of the paired
 * LiveData. Because setValue dispatches even an unchanged value, repeating a load method repeats
 * the request, and a request only runs while its LiveData has an active observer. Load methods
 * must be called on the main thread, as setValue requires.
 */
package com.zm.oa_android.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.ClockBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

public class ClockInModel extends BaseViewModel {

    //上班打卡
    public LiveData<BaseCodeBean<ClockBean.InitBean>> clickClock;
    /**
     * Only a change signal: the Boolean is ignored, since card_info takes no argument.
     */
    private final MutableLiveData<Boolean> clickClockHelper = new MutableLiveData<>();

    //获取打卡信息
    public LiveData<BaseCodeBean<ClockBean.GroupBean>> attInfo;
    private final MutableLiveData<Boolean> attInfoHelper = new MutableLiveData<>();

    //获取打卡信息
    public LiveData<BaseCodeBean<ClockBean.InitBean>> carInfo;
    /**
     * carInfo and clickClock both call card_info; they differ only in which LiveData gets the
     * reply and in loadClickClock raising loading first.
     */
    private final MutableLiveData<Boolean> carInfoHelper = new MutableLiveData<>();

    //外勤上班打卡
    public LiveData<BaseCodeBean> toWork;
    /**
     * The caller's map is passed on unchanged; toWork, afterWork and toClock all reach the same
     * toClock endpoint, so what is sent depends wholly on the map's entries.
     */
    private final MutableLiveData<Map<String,Object>> toWorkHelper = new MutableLiveData<>();

    //外勤上班打卡修改
    public LiveData<BaseCodeBean> upDateToWork;
    /**
     * upDateToWork, upDateAfterWork and upDateClock share the upDateClock endpoint in the same
     * way.
     */
    private final MutableLiveData<Map<String,Object>> upDateToWorkHelper = new MutableLiveData<>();

    //外勤下班打卡
    public LiveData<BaseCodeBean> afterWork;
    private final MutableLiveData<Map<String,Object>> afterWorkHelper = new MutableLiveData<>();

    //外勤下班打卡修改
    public LiveData<BaseCodeBean> upDateAfterWork;
    private final MutableLiveData<Map<String,Object>> upDateAfterWorkHelper = new MutableLiveData<>();

    //打卡
    public LiveData<BaseCodeBean> toClock;
    private final MutableLiveData<Map<String,Object>> toClockHelper = new MutableLiveData<>();

    //打卡更新
    public LiveData<BaseCodeBean> upDateClock;
    /**
     * Typed as HashMap, so loadUpDate accepts only a HashMap, unlike the Map-typed helpers.
     */
    private final MutableLiveData<HashMap<String,Object>> upDateClockHelper = new MutableLiveData<>();

    public ClockInModel(){
        carInfo = Transformations.switchMap(carInfoHelper, arg->
                RetrofitHelper.getApi().card_info()
        );
        clickClock = Transformations.switchMap(clickClockHelper, arg->
                RetrofitHelper.getApi().card_info()
        );
        attInfo = Transformations.switchMap(attInfoHelper, arg->
                RetrofitHelper.getApi().att_info()
        );
        toWork = Transformations.switchMap(toWorkHelper, arg->
                RetrofitHelper.getApi().toClock(arg)
        );
        upDateToWork = Transformations.switchMap(upDateToWorkHelper, arg->
                RetrofitHelper.getApi().upDateClock(arg)
        );
        afterWork = Transformations.switchMap(afterWorkHelper, arg->
                RetrofitHelper.getApi().toClock(arg)
        );
        upDateAfterWork = Transformations.switchMap(upDateAfterWorkHelper, arg->
                RetrofitHelper.getApi().upDateClock(arg)
        );

        toClock = Transformations.switchMap(toClockHelper, arg->
                RetrofitHelper.getApi().toClock(arg)
        );
        upDateClock = Transformations.switchMap(upDateClockHelper, arg->
                RetrofitHelper.getApi().upDateClock(arg)
        );
    }

    public void loadCarInfo(){
        // The false value carries no meaning, since any value re-runs card_info; loading is not
        // raised here.
        carInfoHelper.setValue(false);
    }

    public void loadClickClock() {
        loading.setValue(true);
        clickClockHelper.setValue(true);
    }

    public void loadAttInfo(){
        attInfoHelper.setValue(true);
    }

    public void loadToWork(Map<String,Object> map){
        loading.setValue(true);
        toWorkHelper.setValue(map);
    }

    public void loadUpDateToWork(Map<String,Object> map){
        loading.setValue(true);
        upDateToWorkHelper.setValue(map);
    }

    public void loadAfterWork(Map<String,Object> map){
        loading.setValue(true);
        afterWorkHelper.setValue(map);
    }

    public void loadUpDateAfterWork(Map<String,Object> map){
        loading.setValue(true);
        upDateAfterWorkHelper.setValue(map);
    }

    public void loadToClock(Map<String,Object> map){
        // Unlike the other clock requests, this leaves loading untouched.
        toClockHelper.setValue(map);
    }

    public void loadUpDate(HashMap<String,Object> map){
        loading.setValue(true);
        upDateClockHelper.setValue(map);
    }
}
