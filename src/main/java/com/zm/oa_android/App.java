package com.zm.oa_android;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.hjq.toast.ToastUtils;
import com.ld.base.BaseApplication;
import com.ld.base.oa.CrashReportManager;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.zm.im_base.DBManager;
import com.zm.oa_android.bean.IMSig;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.db.DaoMaster;
import com.zm.oa_android.db.DaoSession;
import com.zm.oa_android.db_room.DBIMManager;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.manager.JPushManager;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.service.DataFeedbackService;
import com.zm.oa_android.signature.LifecycleChecker;
import com.zm.oa_android.tuiapp.utils.BrandUtil;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.MainProcessUtils;
import com.zm.oa_android.weight.CustomRefreshHeader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application entry point; setup work runs only in the main process, so other processes of the app
 * start with these static fields unset.
 */
public class App extends BaseApplication {
    // 腾讯IM SDKAppID
    public static final int IM_SDK_APP_ID = 1400677331;

    public static DaoSession daoSession;
    public static String JGPushProcess;
    public static String IMPushProcess;
    public static int imCount;
    public static int allCount;
    public static MutableLiveData<UpDateBean> upDate;

    static {
        // Runs once when the class loads, so every SmartRefreshLayout created afterwards gets
        // CustomRefreshHeader unless it sets its own header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new CustomRefreshHeader(context);
            }
        });

    }


    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.setDebuggable(false);
        //主进程才执行
        if (MainProcessUtils.isMainProcess(this)) {
            // Push, database, build info, crash reporting and IM start only when getFirst() returns 10; otherwise
            // daoSession stays null and no IM login happens.
            if (MKVManger.getFirst() == 10) {
                //初始化极光推送
                JPushManager.init(this);
                //初始化数据库
                initDB();
                //上报设备信息
                initBuildInformation();
                //初始化崩溃上报
                CrashReportManager.init(MKVManger.getUserId());
                //初始化IM
                initUserInfoIM();
            }
            //初始化前后台监听
            initBeforeAfter();
            //初始化更新通知
            initUpdate();
        }
    }

    private void initUpdate() {
        // upDate is created only here, so it is null outside the main process.
        upDate = new MutableLiveData<>();

    }

    private boolean loginListenerAdded;

    /**
     * The first successful login adds the login listener; later logins, including the re-login
     * in onUserSigExpired, keep that same listener.
     */
    TUICallback tuiCallback = new TUICallback() {
        @Override
        public void onSuccess() {
            TUIChatService.getChatConfig().getGeneralConfig().setShowRead(true);
            // the local chat cache follows the IM login: open it, sync it with the IM and the
            // server's history, and answer the server's asks for lost chat media
            DBManager.INSTANCE.login();
            DBManager.INSTANCE.init();
            DBIMManager.INSTANCE.syncTIMHistory();
            startService(new Intent(App.this, DataFeedbackService.class));
            if (loginListenerAdded) {
                return;
            }
            loginListenerAdded = true;
            TUILogin.addLoginListener(new TUILoginListener() {
                @Override
                public void onConnecting() {
                    super.onConnecting();
                }

                @Override
                public void onConnectSuccess() {
                    super.onConnectSuccess();
                }

                @Override
                public void onConnectFailed(int i, String s) {
                    super.onConnectFailed(i, s);
                }

                @Override
                public void onKickedOffline() {
                    // Local login state is cleared before the dialog is shown.
                    MKVManger.LoginOut();
                    BottomDialog.showOverdue("您的账号已在另一台设备登录，若不是您本人操作，请尽快回到登录页使用忘记密码重设密码");

                }

                @Override
                public void onUserSigExpired() {

                    /**
                     * IM的过期
                     */
                    super.onUserSigExpired();
                    // Logs in again with a new signature and this same callback.
                    renewIMSign(tuiCallback);
                }
            });
        }

        // A signature the IM refuses as expired (70001, e.g. the one kept since an earlier start) is
        // renewed and the login made again, as onUserSigExpired does; other login errors are
        // ignored here.
        @Override
        public void onError(int i, String s) {
            if (i == 70001) {
                renewIMSign(tuiCallback);
            }
        }
    };

    /**
     * Asks the server for a new IM signature (an expired one is refused), keeps it and logs in to
     * IM again with it; not tied to any screen, so it also runs while the app is in the background.
     */
    public static void renewIMSign(TUICallback callback) {
        LiveData<BaseCodeBean<IMSig>> sig = RetrofitHelper.getApi().im_pwd(MKVManger.getIMEnCode());
        sig.observeForever(new BaseObserver<IMSig>() {
            @Override
            protected void onSuccess(IMSig imSig) {
                MKVManger.putIMSign(imSig.getUserSig());
                TUILogin.login(App.getApplication(), IM_SDK_APP_ID, MKVManger.getIMEnCode(), imSig.getUserSig(), callback);
            }

            @Override
            protected void onReset() {
                sig.removeObserver(this);
            }
        });
    }

    private void initUserInfoIM() {
        try {
            String userId = MKVManger.getUserId();
            String enCode = MKVManger.getIMEnCode();
            // Login needs both a user id and an IM code; the signature is not checked.
            if (!StringUtils.isEmpty(userId) && !StringUtils.isEmpty(enCode))
            TUILogin.login(App.getApplication(), IM_SDK_APP_ID, enCode, MKVManger.getIMSign(), tuiCallback);
        } catch (Exception e) {
            // Any exception while reading credentials or logging in only shows a toast.
            ToastUtils.show("网络错误");
        }

    }

    private void initBeforeAfter() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleChecker());
    }

    private void initBuildInformation() {
        try {
            JSONObject buildInfo = new JSONObject();
            buildInfo.put("buildBrand", BrandUtil.getBuildBrand());
            buildInfo.put("buildManufacturer", BrandUtil.getBuildManufacturer());
            buildInfo.put("buildModel", BrandUtil.getBuildModel());
            buildInfo.put("buildVersionRelease", BrandUtil.getBuildVersionRelease());
            buildInfo.put("buildVersionSDKInt", BrandUtil.getBuildVersionSDKInt());
            // Sends device build info through an experimental SDK call; success and failure are
            // both ignored.
            V2TIMManager.getInstance().callExperimentalAPI("setBuildInfo", buildInfo.toString(), new V2TIMValueCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initDB() {
        String userId = MKVManger.getUserId();
        // One database per user: user id "42" gives the file "42zm_oa.db". With no user id,
        // daoSession stays null.
        if (!StringUtils.isEmpty(userId)) {
            // 通过 DaoMaster 的内部类创建数据库
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, userId + "zm_oa.db");
            // 获取数据库
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
            // 通过DaoMaster创建数据库对象管理工具类
            daoSession = daoMaster.newSession();
        }
    }
}
