/*
 * Pages through shift groups: loadGroupRefresh resets the counter limit to 1 and requests it,
 * loadGroupMore requests the current limit, and the switchMap advances limit each time it runs.
 */
package com.zm.oa_android.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zm.oa_android.bean.SchedualGroupBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

public class ExpatriateModel extends ProcessModel {

    //班次
    public LiveData<BaseCodeBean<SchedualGroupBean>> schedualGroup;
    private final MutableLiveData<Integer> schedualGroupHelper = new MutableLiveData<>();
    private int limit;


    public ExpatriateModel(){
        schedualGroup = Transformations.switchMap(schedualGroupHelper, arg-> {
                    // Increments after the page value is read; for example, a refresh sends 1 and
                    // leaves limit at 2 for the next loadGroupMore.
                    limit++;
                    return RetrofitHelper.getApi().getSchedualgroup(arg);
                }
        );
    }

    public void loadGroupRefresh(){
        limit = 1;
        loadGroupMore();
    }

    public void loadGroupMore(){
        schedualGroupHelper.setValue(limit);
    }
}
