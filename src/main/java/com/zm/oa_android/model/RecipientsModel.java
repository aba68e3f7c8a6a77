/*
 * Adds an equipment search to ProcessModel: loadEquipmentList sets a query map, and equipmentList
 * fetches the matching page through equipment_list.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zm.oa_android.bean.process.RecipientsBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

public class RecipientsModel extends ProcessModel {

    private final MutableLiveData<Map<String, Object>> equipmentHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<RecipientsBean.equipmentSelect>> equipmentList = Transformations.switchMap(equipmentHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<RecipientsBean.equipmentSelect>>>() {
        @Override
        public LiveData<BaseCodeBean<RecipientsBean.equipmentSelect>> apply(Map<String, Object> input) {
            return RetrofitHelper.getProcessApi().equipment_list(input);
        }
    });

    public void loadEquipmentList(String keywork, int page) {
        // page goes under "limit" and the page size 10 is an Integer, not text. The keyword is
        // stored even when empty or null, so ("", 2) gives {limit:2, keyword:"", size:10}. No
        // loading flag is raised.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", page);
        map.put("keyword", keywork);
        map.put("size", 10);
        equipmentHelper.setValue(map);
    }
}
