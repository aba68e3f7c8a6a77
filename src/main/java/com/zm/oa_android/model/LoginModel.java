/*
 * Backs the login, password change and forgotten-password screens. Each load method first checks
 * its input; on the first failure it shows a toast and returns without setting loading or firing a
 * request. Valid input raises loading (except for the IM call) and is pushed into a private
 * trigger, and switchMap turns that trigger into a Retrofit call exposed as a public LiveData
 * field. Passwords are hashed with MD5Utils.getMD52 before they leave this class; the only value
 * sent as typed is a verification code used in place of a password.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.hjq.toast.ToastUtils;
import com.ld.base.model.BaseViewModel;
import com.ld.base.utils.MD5Utils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.bean.IMSig;
import com.zm.oa_android.bean.LoginBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseViewModel {

    private final MutableLiveData<String> codeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> getCode = Transformations.switchMap(codeHelper,
            new Function<String, LiveData<BaseCodeBean>>() {
                @Override
                public LiveData<BaseCodeBean> apply(String input) {
                    return RetrofitHelper.getApi().get_code(input);
                }
            });

    /**
     * The only checks are non-empty and exactly 11 characters, so "13800000000" passes, and a
     * 10-character entry is rejected before any request is made.
     */
    public void loadCode(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不可为空");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtils.show("手机号为11位纯数字");
            return;
        }
        loading.setValue(true);
        codeHelper.setValue(mobile);
    }

    private final MutableLiveData<Map<String, String>> loginHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<LoginBean.AccountBean>> login = Transformations.switchMap(loginHelper,
            new Function<Map<String, String>, LiveData<BaseCodeBean<LoginBean.AccountBean>>>() {
                @Override
                public LiveData<BaseCodeBean<LoginBean.AccountBean>> apply(Map<String, String> input) {
                    // The path entry picks the endpoint: "phone" routes to get_Account with that
                    // path, while an empty value routes to get_Login. The path key stays in the
                    // map sent in both cases.
                    String path = input.get("path");
                    if (StringUtils.isEmpty(path)) {
                        return RetrofitHelper.getApi().get_Login(input);
                    } else {
                        return RetrofitHelper.getApi().get_Account(path, input);
                    }
                }
            });

    /**
     * With isCode true, pass is a verification code sent as typed and path is "phone"; with isCode
     * false, pass is hashed and path is "", so the switchMap above picks get_Login.
     */
    public void loadLogin(String account, String pass, boolean isCode) {
        if (StringUtils.isEmpty(account)) {
            ToastUtils.show("手机号或用户名不可为空");
            return;
        }
        if (StringUtils.isEmpty(pass)) {
            ToastUtils.show(isCode ? "验证码不可为空" : "密码不可为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", isCode ? pass : MD5Utils.getMD52(pass));
        params.put("path", isCode ? "phone" : "");
        loading.setValue(true);
        loginHelper.setValue(params);
    }


    private final MutableLiveData<String> ImLoginHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<IMSig>> ImLogin = Transformations.switchMap(ImLoginHelper,
            new Function<String, LiveData<BaseCodeBean<IMSig>>>() {
                @Override
                public LiveData<BaseCodeBean<IMSig>> apply(String input) {
                    return RetrofitHelper.getApi().im_pwd(input);
                }
            });

    /**
     * Unlike the other load methods, this one neither validates the password nor raises loading,
     * and it passes the value to im_pwd as given.
     */
    public void loadImLogin(String password) {
        ImLoginHelper.setValue(password);
    }

    private final MutableLiveData<Map<String, Object>> changeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> changePwd = Transformations.switchMap(changeHelper,
            new Function<Map<String, Object>, LiveData<BaseCodeBean>>() {
                @Override
                public LiveData<BaseCodeBean> apply(Map<String, Object> input) {
                    // The user id is read when the request runs, not when loadChange is called, so
                    // it reflects whatever MKVManger holds at that moment.
                    return RetrofitHelper.getApi().changePwd(MKVManger.getUserId(), input);
                }
            });

    /**
     * No empty checks here: both passwords are hashed as given, and loading is raised before the
     * trigger fires.
     */
    public void loadChange(String oldPwd, String newPwd) {
        loading.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("oldPassword", MD5Utils.getMD52(oldPwd));
        params.put("newPassword", MD5Utils.getMD52(newPwd));
        changeHelper.setValue(params);
    }

    /**
     * Calls the same get_code endpoint as getCode but through its own trigger, so observers on the
     * forgotten-password screen do not receive responses meant for the login screen.
     */
    private final MutableLiveData<String> forgetCodeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> forgetCode = Transformations.switchMap(forgetCodeHelper,
            new Function<String, LiveData<BaseCodeBean>>() {
                @Override
                public LiveData<BaseCodeBean> apply(String input) {
                    return RetrofitHelper.getApi().get_code(input);
                }
            });

    public void loadForgetCode(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不可为空");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtils.show("手机号为11位纯数字");
            return;
        }
        loading.setValue(true);
        forgetCodeHelper.setValue(mobile);
    }

    private final MutableLiveData<Map<String, Object>> forgetPwdHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean> forgetPwd = Transformations.switchMap(forgetPwdHelper,
            new Function<Map<String, Object>, LiveData<BaseCodeBean>>() {
                @Override
                public LiveData<BaseCodeBean> apply(Map<String, Object> input) {
                    return RetrofitHelper.getApi().forgetPwd(input);
                }
            });

    /**
     * Checks run in order and stop at the first failure. The new password must be 8 to 16
     * characters inclusive, so 7 is rejected and 16 accepted, and it must also pass
     * StringUtils.isPwdLegal. confirmPwd is only compared and is never sent; the code is sent as
     * typed and only the new password is hashed.
     */
    public void loadForgetPwd(String mobile, String code, String newPwd, String confirmPwd) {
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show("手机号不可为空");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtils.show("手机号为11位纯数字");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show("验证码不可为空");
            return;
        }
        if (StringUtils.isEmpty(newPwd)) {
            ToastUtils.show("新密码不可为空");
            return;
        }
        if (StringUtils.isEmpty(confirmPwd)) {
            ToastUtils.show("确认密码不可为空");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.show("新密码和确认密码不一致");
            return;
        }
        if (newPwd.length() < 8 || newPwd.length() > 16) {
            ToastUtils.show("新密码长度不正确");
            return;
        }
        if (!StringUtils.isPwdLegal(newPwd)) {
            ToastUtils.show("大小写字母,数字,特殊字符至少3种以上");
            return;
        }
        loading.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("password",MD5Utils.getMD52(newPwd));
        forgetPwdHelper.setValue(params);
    }

}
