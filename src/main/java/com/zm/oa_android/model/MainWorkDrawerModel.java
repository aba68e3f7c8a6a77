/*
 * Loads task template counts. loadTaskTemplate sets a Boolean trigger, and the switchMap on that
 * trigger calls taskTemplateCount on the process API and publishes a list of
 * ScreenBean.ScreenClass entries. The Boolean is never read, so each call refires the request
 * while an observer is attached. Because it uses setValue, the call must come from the main
 * thread.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.process.ScreenBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.List;

public class MainWorkDrawerModel extends BaseViewModel {

    /**
     * 任务模板统计
     */
    private final MutableLiveData<Boolean> taskTemplateCountHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<ScreenBean.ScreenClass>>> taskTemplateCount = Transformations.switchMap(taskTemplateCountHelper, new Function<Boolean, LiveData<BaseCodeBean<List<ScreenBean.ScreenClass>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<ScreenBean.ScreenClass>>> apply(Boolean input) {
            return RetrofitHelper.getProcessApi().taskTemplateCount();
        }
    });

    public void loadTaskTemplate() {
        taskTemplateCountHelper.setValue(true);
    }
}
