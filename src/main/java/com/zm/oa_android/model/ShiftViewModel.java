/*
 * Fetches a user's shift times for a date through group_time, using two independent pairs of
 * helper and LiveData. loadReturnClass fills returnClass and loadReplaceClass fills replaceClass;
 * both send the same userId and date keys and raise loading first. Because the two pairs are
 * separate, their results reach separate observers and neither lookup cancels the other.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zm.oa_android.bean.UserSchedualGroupTime;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShiftViewModel extends ProcessModel {

    private final MutableLiveData<Map<String, String>> returnHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<UserSchedualGroupTime>>> returnClass = Transformations.switchMap(returnHelper, new Function<Map<String, String>, LiveData<BaseCodeBean<List<UserSchedualGroupTime>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UserSchedualGroupTime>>> apply(Map<String, String> input) {
            return RetrofitHelper.getProcessApi().group_time(input);
        }
    });

    public void loadReturnClass(String userId, String time) {
        loading.setValue(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("date", time);
        returnHelper.setValue(map);
    }

    private final MutableLiveData<Map<String, String>> replaceHelper = new MutableLiveData<>();
    /**
     * Same endpoint and parameters as returnClass; the separate helper means a replace lookup does
     * not drop a pending return lookup.
     */
    public LiveData<BaseCodeBean<List<UserSchedualGroupTime>>> replaceClass = Transformations.switchMap(replaceHelper, new Function<Map<String, String>, LiveData<BaseCodeBean<List<UserSchedualGroupTime>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UserSchedualGroupTime>>> apply(Map<String, String> input) {
            return RetrofitHelper.getProcessApi().group_time(input);
        }
    });

    public void loadReplaceClass(String userId, String time) {
        loading.setValue(true);
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("date", time);
        replaceHelper.setValue(map);
    }

}
