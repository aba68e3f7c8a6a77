/*
 * Routes the launch: with no stored user id it opens LoginActivity if the consent marker equals
 * 10, the value PrivacyActivity stores on accept, or PrivacyActivity otherwise. With an id it
 * opens MainActivity. Then it finishes itself, so Back does not return here.
 */
package com.zm.oa_android.activity.setting;

import android.os.Bundle;

import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.databinding.ActivitySplashBinding;
import com.zm.oa_android.utli.MKVManger;

/**
 * 开屏页
 */

public class StartScreenActivity extends BaseActivity<ActivitySplashBinding> {


    @Override
    protected void initView() {
        if (StringUtils.isEmpty(MKVManger.getUserId())) {
            if (MKVManger.getFirst() == 10) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(PrivacyActivity.class);
            }
        } else {
            startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before any layout is inflated.
        setTheme(R.style.Theme_ZMOA_Android);
        super.onCreate(savedInstanceState);
    }

}
