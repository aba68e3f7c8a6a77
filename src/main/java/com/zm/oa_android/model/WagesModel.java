/*
 * Wraps the wage endpoints as LiveData pipelines for a screen to observe. Each load method sets
 * the inherited loading flag to true and then pushes a value into a MutableLiveData trigger.
 * Transformations.switchMap on that trigger calls the matching RetrofitHelper API method and
 * exposes its LiveData as the public result field. switchMap only calls its function while the
 * result field has an active observer, so a view must observe that field for the request to go
 * out. A newer trigger value drops the LiveData of the previous request.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.activity.wages.WageSetOrUpload;
import com.zm.oa_android.bean.WagesBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WagesModel extends BaseViewModel {

    //首次进入- -key：1
    private final MutableLiveData<String> wagesFirstHelper = new MutableLiveData<>();
    /**
     * The trigger value is ignored, so it only serves to fire; MutableLiveData.setValue notifies
     * even when the same "1" is set again, so each loadWagesFirst call repeats the request.
     */
    public LiveData<BaseCodeBean<Boolean>> wagesFirst = Transformations.switchMap(wagesFirstHelper, new Function<String, LiveData<BaseCodeBean<Boolean>>>() {
        @Override
        public LiveData<BaseCodeBean<Boolean>> apply(String input) {
            return RetrofitHelper.getApi().wagesFirst();
        }
    });

    //设置or上传
    private final MutableLiveData<Map<String, Object>> wagesSettingHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> wagesSetting = Transformations.switchMap(wagesSettingHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(Map<String, Object> map) {
            // Removing type keeps it out of the request body, and it also changes the map held as
            // the trigger's value. Only CREATE goes to wagesSetting; any other value, including
            // null when the key is absent, goes to wagesUpdate.
            WageSetOrUpload remove = (WageSetOrUpload) map.remove("type");
            if (remove == WageSetOrUpload.CREATE) {
                return RetrofitHelper.getApi().wagesSetting(map);
            } else {
                return RetrofitHelper.getApi().wagesUpdate(map);
            }
        }
    });

    //主动更换
    private MutableLiveData<Map<String, Object>> wagesChangeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> wagesChange = Transformations.switchMap(wagesChangeHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(Map<String, Object> map) {
            return RetrofitHelper.getApi().wagesUpdateInitiative(map);
        }
    });

    //获取验证码 key
    private final MutableLiveData<String> wagesCodeHelper = new MutableLiveData<>();
    /**
     * As with wagesFirst, the trigger string is discarded and only the firing matters.
     */
    public LiveData<BaseCodeBean> wagesCode = Transformations.switchMap(wagesCodeHelper, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String input) {
            return RetrofitHelper.getApi().wagesCode();
        }
    });

    //验证验证码
    public final MutableLiveData<String> wagesConfirmCodeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> wagesConfirmCode = Transformations.switchMap(wagesConfirmCodeHelper, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String code) {
            return RetrofitHelper.getApi().wagesConfirmCode(code);
        }
    });

    //验证密码 获取列表
    public final MutableLiveData<String> wagesListHelper = new MutableLiveData<>();
    /**
     * The password is wrapped in a one-entry map under the key password, so "abc" is sent as
     * {password=abc}; wagesDetails and wagesConfirm wrap their id the same way under the key id.
     */
    public LiveData<BaseCodeBean<List<WagesBean.WagesListBean>>> wagesList = Transformations.switchMap(wagesListHelper, new Function<String, LiveData<BaseCodeBean<List<WagesBean.WagesListBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<WagesBean.WagesListBean>>> apply(String password) {
            Map<String, String> map = new HashMap<>();
            map.put("password", password);
            return RetrofitHelper.getApi().wagesList(map);
        }
    });

    //获取详情
    public final MutableLiveData<String> wagesDetailsHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<WagesBean.DetailsBean>> wagesDetails = Transformations.switchMap(wagesDetailsHelper, new Function<String, LiveData<BaseCodeBean<WagesBean.DetailsBean>>>() {
        @Override
        public LiveData<BaseCodeBean<WagesBean.DetailsBean>> apply(String id) {
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            return RetrofitHelper.getApi().wagesDetails(map);
        }
    });

    //确认领取
    public final MutableLiveData<String> wagesConfirmHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> wagesConfirm = Transformations.switchMap(wagesConfirmHelper, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String id) {
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            return RetrofitHelper.getApi().wagesConfirmStatus(map);
        }
    });

    /**
     * Must run on the main thread, since MutableLiveData.setValue throws on other threads; the
     * same holds for every load method here. This class only ever sets loading to true and never
     * clears it.
     */
    public void loadWagesFirst() {
        loading.setValue(true);
        wagesFirstHelper.setValue("1");
    }

    /**
     * Packs type, password and confirm_password into one map; the switchMap function strips type
     * after using it to choose between create and update, so only the two password keys reach the
     * API.
     */
    public void loadWagesSetting(WageSetOrUpload type, String password, String passwordRe) {
        loading.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("password", password);
        map.put("confirm_password", passwordRe);
        wagesSettingHelper.setValue(map);
    }

    /**
     * Sends old_password together with the new password pair to wagesUpdateInitiative, unlike
     * loadWagesSetting, which has no old password and no type key.
     */
    public void loadWagesChange(String oldPass, String password, String passwordRe) {
        loading.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("old_password", oldPass);
        map.put("password", password);
        map.put("confirm_password", passwordRe);
        wagesChangeHelper.setValue(map);
    }

    public void loadWagesCode() {
        loading.setValue(true);
        wagesCodeHelper.setValue("1");
    }

    /**
     * The code string goes straight to wagesConfirmCode without being wrapped in a map.
     */
    public void loadWagesConfirmCode(String code) {
        loading.setValue(true);
        wagesConfirmCodeHelper.setValue(code);
    }

    public void loadWagesList(String password) {
        loading.setValue(true);
        wagesListHelper.setValue(password);
    }

    public void loadWagesDetails(String id) {
        loading.setValue(true);
        wagesDetailsHelper.setValue(id);
    }

    public void loadWagesConfirm(String id) {
        loading.setValue(true);
        wagesConfirmHelper.setValue(id);
    }
}
