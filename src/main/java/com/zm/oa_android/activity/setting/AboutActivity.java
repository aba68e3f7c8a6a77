/*
 * Shows an about page with the app's version name and two links that open the user agreement and
 * the privacy policy in WebActivity. Each link passes a fixed title and a URL held by
 * RetrofitHelper.
 */
package com.zm.oa_android.activity.setting;

import android.view.View;

import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.DisplayUtils;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.databinding.ActivityAboutBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.network.RetrofitHelper;

/**
 * Description: 关于
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void initView() {
        binding.bar.commonlyTitle.setText("关于");
        // Appends to the text the layout already gives this label, so the version follows that
        // prefix.
        binding.version.append(DisplayUtils.getVersionName());
    }

    @Override
    protected void setClickListener() {
        // Each link opens a web page with its title and URL, through a listener meant to absorb
        // repeated taps.
        binding.agreement.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                WebActivity.newInstance(AboutActivity.this, "示例OA用户协议", RetrofitHelper.agreementUrl);
            }
        });
        binding.privacy.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                WebActivity.newInstance(AboutActivity.this, "示例OA隐私政策", RetrofitHelper.privacyPolicyUrl);
            }
        });
    }
}
