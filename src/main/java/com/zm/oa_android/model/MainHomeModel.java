/*
 * Supplies the home screen with a notification list and a menu list, each fetched through its own
 * trigger and switchMap pair like the other models. loadData refetches notifications without
 * touching loading, while loadMenu raises loading and always asks for the "index" menu type. Each
 * request runs only while its public LiveData field is observed.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainHomeModel extends BaseViewModel {

    /**
     * The Boolean value is ignored; every setValue starts a new homeNew call.
     */
    private final MutableLiveData<Boolean> newHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<MainHomeBean.NotificationBean>>> no = Transformations.switchMap(newHelper,
            new Function<Boolean, LiveData<BaseCodeBean<List<MainHomeBean.NotificationBean>>>>() {
                @Override
                public LiveData<BaseCodeBean<List<MainHomeBean.NotificationBean>>> apply(Boolean input) {
                    return RetrofitHelper.getApi().homeNew();
                }
            });

    public void loadData() {
        newHelper.setValue(true);
    }

    private final MutableLiveData<String> home_menu = new MutableLiveData<>();
    public LiveData<BaseCodeBean<MenuBean.MenuList>> homeMenu = Transformations.switchMap(home_menu,
            new Function<String, LiveData<BaseCodeBean<MenuBean.MenuList>>>() {
                @Override
                public LiveData<BaseCodeBean<MenuBean.MenuList>> apply(String input) {
                    // The request map is built inside the switchMap function from the trigger's
                    // string, so loadMenu's "index" becomes {menuType:"index"}.
                    Map<String, Object> params = new HashMap<>();
                    params.put("menuType", input);
                    return RetrofitHelper.getApi().tabMenu(params);
                }
            });

    public void loadMenu() {
        loading.setValue(true);
        home_menu.setValue("index");
    }
}
