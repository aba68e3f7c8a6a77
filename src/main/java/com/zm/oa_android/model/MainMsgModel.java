/*
 * Serves four independent requests for the message screen: the IM hangup call, the full red cover
 * list, image URLs and transfer animation data. Each load method writes a trigger LiveData, and
 * the switchMap on that trigger calls the API and republishes the result. For the three
 * parameterless loads, the trigger value only fires the request and is never read.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.Wallet;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainMsgModel extends BaseViewModel {

    private final MutableLiveData<String> hangupPersonHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<Boolean>> hangupPerson = Transformations.switchMap(hangupPersonHelper, new Function<String, LiveData<BaseCodeBean<Boolean>>>() {
        @Override
        public LiveData<BaseCodeBean<Boolean>> apply(String toIm) {
            // Wraps the encoded IM id in a map under "to_im_encode", which imHangup takes as its
            // only argument.
            Map<String, Object> params = new HashMap<>();
            params.put("to_im_encode", toIm);
            return RetrofitHelper.getApi().imHangup(params);
        }
    });

    public void loadHangup(String toIm) {
        hangupPersonHelper.setValue(toIm);
    }

    //全部红封面
    private final MutableLiveData<Boolean> redFaceAllListHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<Wallet.RedBagCoverRequest>>> redFaceAllListLiveData = Transformations.switchMap(redFaceAllListHelper, new Function<Boolean, LiveData<BaseCodeBean<List<Wallet.RedBagCoverRequest>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<Wallet.RedBagCoverRequest>>> apply(Boolean input) {
            return RetrofitHelper.getWalletAccountApi().redFaceAllList();
        }
    });

    public void loadRedFaceAllList() {
        // apply ignores the Boolean. Setting true again on each call re-fires the request.
        redFaceAllListHelper.setValue(true);
    }

    //im图片小尾巴
    private final MutableLiveData<String> imgUrlsMutable = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<String>>> imgUrlsLiveData = Transformations.switchMap(imgUrlsMutable, new Function<String, LiveData<BaseCodeBean<List<String>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<String>>> apply(String input) {
            return RetrofitHelper.getApi().mainMsgImgUrls();
        }
    });

    public void loadImageUrls() {
        // An empty string is enough to fire the request, since apply ignores its input.
        imgUrlsMutable.setValue("");
    }

    //消息转账动画
    public final MutableLiveData<Boolean> dynamicEffectHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<HashMap<String, String>>>> dynamicEffectLiveData = Transformations.switchMap(dynamicEffectHelper, new Function<Boolean, LiveData<BaseCodeBean<List<HashMap<String, String>>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<HashMap<String, String>>>> apply(Boolean input) {
            return RetrofitHelper.getWalletAccountApi().dynamicEffect();
        }
    });

    public void loadDynamicEffect() {
        dynamicEffectHelper.setValue(true);
    }
}
