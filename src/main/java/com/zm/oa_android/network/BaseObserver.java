/*
 * Observer for BaseCodeBean replies that sends each one to overridable callbacks according to its
 * code. The expired-session code shows a re-login dialog and logs out; a success with data reaches
 * onSuccess(T), a success without data reaches onToast, code 1 reaches onFailure and any other
 * code reaches onWarning. A null reply is treated as a failure with code 1, and onReset runs last
 * in every case.
 */
package com.zm.oa_android.network;

import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.AppManager;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.NetworkChangeUtils;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.utli.MKVManger;

public abstract class BaseObserver<T> implements Observer<BaseCodeBean<T>> {

    // the server message of the reply being handled, for the callbacks that show it
    protected String msg;

    @Override
    public void onChanged(BaseCodeBean<T> baseCodeBean) {
        if (baseCodeBean != null) {
            msg = baseCodeBean.getMsg();
            // Skipped for the expired-session code, so subclasses never see that reply.
            if (baseCodeBean.getCode() != 10401) {
                onSuccess(baseCodeBean);
            }
            // login session expired
            if (baseCodeBean.getCode() == 10401) {
                BottomDialog.showOverdue("登录已过期，是否去重新登录？");
                MKVManger.LoginOut();
            } else if (baseCodeBean.isSuccess()) {
                T data = baseCodeBean.getData();
                if (data != null) {
                    onSuccess(data);
                } else {
                    onToast(baseCodeBean.getMsg());
                }
            } else {
                if (baseCodeBean.getCode() == 1) {
                    onFailure(baseCodeBean.getCode(), baseCodeBean.getMsg());
                } else {
                    onWarning(baseCodeBean.getCode(), baseCodeBean.getMsg());
                }
            }
        } else {
            // A null reply becomes code 1, so the default onFailure shows its network message.
            onFailure(1, "网络请求失败");
        }
        // Runs after every branch, the expired-session one included.
        onReset();
    }

    protected void onReset() {
    }

    protected void onSuccess(T data) {

    }

    // the whole reply, whatever its code, before the callbacks below
    protected void onSuccess(BaseCodeBean<T> apiResponse) {
    }

    protected void onToast(String tips) {
    }

    /**
     * By default shows the server message and posts false on loading_hide.
     */
    protected void onWarning(int code, String error_msg) {
        LogUtils.i(code + "---onWarning--->" + error_msg);
        ToastUtils.show(error_msg);
        LiveEventBus.get("loading_hide").post(false);
    }

    protected void onFailure(int code, String error_msg) {
        // Connectivity is checked first, so with no network the offline message is shown whatever
        // the code; both paths post loading_hide.
        if (!NetworkChangeUtils.isNetWork(AppManager.getAppManager().currentActivity())) {
            ToastUtils.show("未连接网络");
        } else if (code == 1) {
            ToastUtils.show("网络请求失败，请检查网络连接");
        }
        LiveEventBus.get("loading_hide").post(false);
    }
}
