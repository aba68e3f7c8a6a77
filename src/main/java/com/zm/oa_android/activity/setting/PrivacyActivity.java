/*
 * Shows a consent screen. Its text carries two tappable ranges that open the user agreement and
 * the privacy policy in WebActivity. Accepting stores the marker StartScreenActivity checks,
 * grants JCollectionAuth consent, initializes push through JPushManager and opens LoginActivity.
 * Declining only finishes the screen. While the screen is shown it observes App.upDate and opens
 * UpDateActivity when a newer apk version is posted.
 */
package com.zm.oa_android.activity.setting;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.jiguang.api.utils.JCollectionAuth;

import com.ld.base.activity.BaseActivity;
import com.ld.base.statusbarutils.StatusBarUtils;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.App;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.databinding.DialogPrivacyFirstBinding;
import com.zm.oa_android.manager.JPushManager;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

public class PrivacyActivity extends BaseActivity<DialogPrivacyFirstBinding> {

    @Override
    protected void initView() {
        clickableSpan();
    }

    @Override
    protected int isWatermark() {
        return 0;
    }

    @Override
    protected void setStatus() {
        StatusBarUtils.setStatusBarTransparenLight(this);
        StatusBarUtils.setStatusBarLightStatus(this, false);
    }

    @Override
    protected void modelChange() {
        // Observed with this activity as lifecycle owner, so updates arrive only while the screen
        // is at least started, and the observer is removed when it is destroyed.
        App.upDate.observe(this, new Observer<UpDateBean>() {
            @Override
            public void onChanged(UpDateBean upDateBean) {
                // Any exception while reading or comparing the version is only logged, so a
                // malformed update record leaves the consent screen in place with no prompt.
                try {
                    if (upDateBean != null && !StringUtils.isEmpty(upDateBean.getVersion())) {
                        // Dot-separated numeric comparison, part by part, against the installed
                        // versionName. An update opens only for a later version with an
                        // "apk" file.
                        if (DisplayUtils.compareVersion(upDateBean.getVersion(), DisplayUtils.getVersionName()) > 0) {
                            UpDateBean.FileBean file = upDateBean.getFile();
                            // A newer version whose file is missing, or whose type is not apk,
                            // opens nothing.
                            if (file != null && "apk".equals(file.getFileType())) {
                                UpDateActivity.Companion.newInstance(upDateBean.getTrackViewUrl(), upDateBean.getVersion(), upDateBean.getReleaseNotes());
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e("---upDateBean--" + e.getMessage());
                }
            }
        });
    }

    /**
     * The span offsets are character positions into the privacy_ string resource, start inclusive
     * and end exclusive. The link words must therefore sit at 30 to 39 and 41 to 50, and rewording
     * the resource means moving these numbers.
     */
    private void clickableSpan() {
        SpannableString spannableString = new SpannableString(ResourceUtils.getString(R.string.privacy_));

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.newInstance(PrivacyActivity.this, "太蓝OA用户协议", RetrofitHelper.agreementUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ResourceUtils.getColor(R.color.blue));
                ds.bgColor = Color.WHITE;
            }
        }, 30, 40, 33);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.newInstance(PrivacyActivity.this, "太蓝OA隐私政策", RetrofitHelper.privacyPolicyUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ResourceUtils.getColor(R.color.blue));
                ds.bgColor = Color.WHITE;
            }
        }, 41, 51, 33);
        binding.contentText.setText(spannableString);
        // Without LinkMovementMethod the spans are drawn, but taps never reach their onClick.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void setClickListener() {
        binding.btn1.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // StartScreenActivity compares this stored value with 10 to send later launches
                // straight to login instead of back here.
                MKVManger.putFirst(10);
                // Consent is granted before JPushManager.init, so the push setup that follows runs
                // with collection already authorized.
                JCollectionAuth.setAuth(getApplication(), true);

                JPushManager.init(getApplication());

                startActivity(LoginActivity.class);
            }
        });

        binding.btn2.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Nothing is stored on decline, so the next launch without a user id shows this
                // screen again.
                finish();
            }
        });
    }
}
