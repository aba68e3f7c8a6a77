/*
 * ViewModel behind the user detail screen: each load method writes a value into a private trigger
 * LiveData, and a Transformations.switchMap turns that value into a Retrofit request whose reply
 * is exposed as a public LiveData. A request runs only while its public LiveData has an active
 * observer, and a newer trigger value makes switchMap drop the older request's result. The picked
 * image URI and the cached user bean are plain holders that make no network call.
 */
package com.zm.oa_android.model;

import android.net.Uri;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.UserArea;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.UserDefaultBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.GlideEngine;
import com.zm.oa_android.utli.MKVManger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDetailsModel extends BaseViewModel {

    private MutableLiveData<Uri> uriImage = new MutableLiveData<>();
    private final MutableLiveData<String> refresh = new MutableLiveData<>();
    /**
     * Fetches user info for the id passed to load; each setValue, even with the same id again,
     * issues a new request.
     */
    public LiveData<BaseCodeBean<UserBean>> data = Transformations.switchMap(refresh, new Function<String, LiveData<BaseCodeBean<UserBean>>>() {
        @Override
        public LiveData<BaseCodeBean<UserBean>> apply(String input) {
            return RetrofitHelper.getProcessApi().user_info(input);
        }
    });

    private final MutableLiveData<UserBean> userInfoLive = new MutableLiveData<>();

    /**
     * Only stores the URI for observers; uploading it goes through loadUpUriHead.
     */
    public void setUriImage(Uri uri) {
        uriImage.setValue(uri);
    }

    public LiveData<Uri> getUriImage() {
        return uriImage;
    }

    public void load(String id) {
        // Raises the inherited loading flag before triggering the request; loadArea does not.
        loading.setValue(true);
        refresh.setValue(id);
    }

    public LiveData<UserBean> getUserInfoBean() {
        return userInfoLive;
    }

    /**
     * Caches a user already in hand for getUserInfoBean, with no request.
     */
    public void setCompanyData(UserBean user) {
        userInfoLive.setValue(user);
    }

    private final MutableLiveData<String> areaHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<UserArea>>> area = Transformations.switchMap(areaHelper, new Function<String, LiveData<BaseCodeBean<List<UserArea>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UserArea>>> apply(String input) {
            return RetrofitHelper.getApi().get_qy(input);
        }
    });

    public void loadArea(String keyword) {
        areaHelper.setValue(keyword);
    }

    //默认头像
    private final MutableLiveData<Boolean> defaultHeadHelper = new MutableLiveData<>();
    /**
     * The Boolean trigger value is ignored; writing true again simply repeats the request.
     */
    public LiveData<BaseCodeBean<UserDefaultBean>> defaultHead = Transformations.switchMap(defaultHeadHelper, input -> RetrofitHelper.getApi().defaultHead());

    public void loadDefaultHead() {
        loading.setValue(true);
        defaultHeadHelper.setValue(true);
    }

    //选用默认头像
    private final MutableLiveData<String> upDefaultHeadHelper = new MutableLiveData<>();
    /**
     * Sends {"headIcon": input} for the user id read from MKVManger when the request starts, not
     * when loadUpDefaultHead was called.
     */
    public LiveData<BaseCodeBean<Object>> upDefaultHead = Transformations.switchMap(upDefaultHeadHelper, input -> {
        Map<String, Object> map = new HashMap<>();
        map.put("headIcon", input);
        return RetrofitHelper.getApi().upDefaultHead(MKVManger.getUserId(), map);
    });

    public void loadUpDefaultHead(String headIcon) {
        loading.setValue(true);
        upDefaultHeadHelper.setValue(headIcon);
    }

    //上传裁剪后的头像
    private final MutableLiveData<Uri> upUriHeadHelper = new MutableLiveData<>();
    /**
     * Builds a multipart body from the URI under the name user_avatar; the raw cast is needed
     * because upImage returns an untyped BaseCodeBean.
     */
    public LiveData<BaseCodeBean<Object>> upUriHead = Transformations.switchMap(upUriHeadHelper, input ->
            (LiveData) RetrofitHelper.getApi().upImage(MKVManger.getUserId(), GlideEngine.getImageBody(input, "user_avatar")));

    public void loadUpUriHead(Uri uri) {
        loading.setValue(true);
        upUriHeadHelper.setValue(uri);
    }
}
