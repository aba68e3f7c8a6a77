package com.zm.oa_android.model;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.UserArea;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.List;

public class UserDetailsModel extends BaseViewModel {

    /**
     * Holds the image the user picked; nothing in this class uploads or fetches it.
     */
    private MutableLiveData<Uri> uriImage = new MutableLiveData<>();
    private final MutableLiveData<String> refresh = new MutableLiveData<>();
    /**
     * Each load(id) starts a fresh user_info request. switchMap stops forwarding the previous one,
     * so a late answer for an old id never reaches observers.
     */
    public LiveData<BaseCodeBean<UserBean>> data = Transformations.switchMap(refresh, new Function<String, LiveData<BaseCodeBean<UserBean>>>() {
        @Override
        public LiveData<BaseCodeBean<UserBean>> apply(String input) {
            return RetrofitHelper.getProcessApi().user_info(input);
        }
    });

    private final MutableLiveData<UserBean> userInfoLive = new MutableLiveData<>();

    public void setUriImage(Uri uri) {
        uriImage.setValue(uri);
    }

    public LiveData<Uri> getUriImage() {
        return uriImage;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void load(String id) {
        loading.setValue(true);
        refresh.setValue(id);
    }

    public LiveData<UserBean> getUserInfoBean() {
        return userInfoLive;
    }

    public void setCompanyData(UserBean user) {
        userInfoLive.setValue(user);
    }

    private final MutableLiveData<String> areaHelper = new MutableLiveData<>();
    /**
     * Works the same way for the area tree, keyed by the search keyword. loadArea does not raise
     * loading.
     */
    public LiveData<BaseCodeBean<List<UserArea>>> area = Transformations.switchMap(areaHelper, new Function<String, LiveData<BaseCodeBean<List<UserArea>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UserArea>>> apply(String input) {
            return RetrofitHelper.getApi().get_qy(input);
        }
    });

    public void loadArea(String keyword) {
        areaHelper.setValue(keyword);
    }
}
