package com.zm.oa_android.signature;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zm.oa_android.App;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.NetCommonUtils;
import com.zm.oa_android.utli.ViewUtils;

/**
 * 前后台监听: observes the whole app's lifecycle (ProcessLifecycleOwner). Each time the app comes
 * to the foreground it asks the server for the latest version and posts it to App.upDate, whose
 * observers open the update screen when that version is newer, and lays the splash image over the
 * main screen (ViewUtils.showAppMask).
 */
public class LifecycleChecker implements LifecycleEventObserver {

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            checkUpdate();
            // 回到前台: the splash image over the main screen, at most every 3 hours; until one is
            // kept, fetch one for the next time
            if (StringUtils.isEmpty(MKVManger.getSplashRandomImage())) {
                NetCommonUtils.INSTANCE.requestSplashLoadingImage();
            } else {
                ViewUtils.INSTANCE.showAppMask(ActivityUtils.getTopActivity());
            }
        }
    }

    private void checkUpdate() {
        LiveData<BaseCodeBean<UpDateBean>> update = RetrofitHelper.getApi().getUpdate();
        update.observeForever(new BaseObserver<UpDateBean>() {
            @Override
            protected void onSuccess(UpDateBean data) {
                App.upDate.setValue(data);
            }

            // A background check stays silent when it fails
            @Override
            protected void onWarning(int code, String error_msg) {
            }

            @Override
            protected void onFailure(int code, String error_msg) {
            }

            @Override
            protected void onReset() {
                update.removeObserver(this);
            }
        });
    }
}
