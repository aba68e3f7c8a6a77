/*
 * The settings hub: its rows open the password, general, message and about screens, and the last
 * asks to confirm logout. On confirm, out_Account is sent asynchronously through Retrofit. On
 * success the local login data is cleared, the server's message is toasted, LoginActivity opens
 * and AppManager finishes the open activities. A failed or empty reply only produces a toast.
 */
package com.zm.oa_android.activity.setting;

import android.view.View;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hjq.toast.ToastUtils;
import com.ld.base.AppManager;
import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.databinding.ActivitySettingBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {


    @Override
    protected void initView() {
        binding.newBar.commonlyTitle.setText("设置");
    }

    @Override
    protected void modelChange() {

    }

    @Override
    protected void setClickListener() {
        // Only this row guards against rapid repeat taps through SingleClickListener; the other
        // rows use plain listeners.
        binding.settingPwdChange.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivity(ChangePwdActivity.class);
            }
        });
        binding.settingCommonly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SetCommonActivity.class);
            }
        });

        binding.settingNewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(MsgMangerActivity.class);
            }
        });

        binding.settingAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AboutActivity.class);
            }
        });
        binding.settingOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
    }

    /**
     * Kept in a field so the confirm callback, which can run only after show(), dismisses the same
     * dialog.
     */
    private NormalDialog dialog;

    private void showDialog() {
        dialog = BottomDialog.showNormal(this, "确定退出登录?", new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // loginOut only enqueues the request, so the dialog closes at once and the result
                // arrives later in the callback.
                loginOut();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void loginOut() {
        RetrofitHelper.getApi().out_Account().enqueue(new Callback<BaseCodeBean<String>>() {
            @Override
            public void onResponse(Call<BaseCodeBean<String>> call, Response<BaseCodeBean<String>> response) {
                // Retrofit leaves body() null for non-2xx responses, which ends in the
                // empty-request toast.
                BaseCodeBean<String> bean = response.body();
                if (bean != null) {
                    if (bean.isSuccess()) {
                        // Local login data is cleared before LoginActivity starts. AppManager is
                        // then asked to finish activities, with LoginActivity.class passed.
                        MKVManger.LoginOut();
                        ToastUtils.show(bean.getData());
                        startActivity(LoginActivity.class);
                        AppManager.getAppManager().finishAllActivity(LoginActivity.class);
                    } else {
                        ToastUtils.show(bean.getMsg());
                    }
                } else {
                    ToastUtils.show("网络请求为空");
                }
            }

            @Override
            public void onFailure(Call<BaseCodeBean<String>> call, Throwable t) {
                // Appending "" turns a null message into the text null rather than passing null to
                // the toast.
                ToastUtils.show(t.getMessage() + "");
            }
        });
    }

}
