/*
 * Pages through a task list from the process API, ten items per page in descending order, with an
 * optional keyword filter. loadRefresh resets the page counter to 1 and then goes through
 * loadMore, which builds the request map from the current counter. The counter advances inside the
 * switchMap function, so it moves only when a request is actually issued, and each later loadMore
 * asks for the next page.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.bean.process.ProcessTaskList;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.Map;

public class ForLeaveRecordModel extends BaseViewModel {

    private final MutableLiveData<Map<String, Object>> listHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<ProcessTaskList>> list = Transformations.switchMap(listHelper,
            new Function<Map<String, Object>, LiveData<BaseCodeBean<ProcessTaskList>>>() {
                @Override
                public LiveData<BaseCodeBean<ProcessTaskList>> apply(Map<String, Object> input) {
                    // The params map already holds the old page number as a boxed Integer, so this
                    // increment only affects the next request: a refresh sends limit 1 and leaves
                    // the counter at 2.
                    limit++;
                    return RetrofitHelper.getProcessApi().myTask(input);
                }
            });

    /**
     * Only a refresh raises loading; plain loadMore calls do not.
     */
    public void loadRefresh(String businessName) {
        loading.setValue(true);
        limit = 1;
        loadMore(businessName);
    }

    private int limit = 1;

    public void loadMore(String businessName) {
        Map<String, Object> params = new HashMap<>();
        if (!StringUtils.isEmpty(businessName)) {
            params.put("keyword", businessName);
        }
        // Sent as an Integer, unlike the string page number in ForLeaveModel.
        params.put("limit", limit);
        params.put("order", "desc");
        params.put("size", "10");
        listHelper.setValue(params);
    }
}
