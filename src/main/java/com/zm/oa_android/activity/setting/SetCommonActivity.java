/*
 * A general-settings page with three rows. The first shows a toast naming dark or light mode, read
 * from the app configuration's uiMode. The second shows a placeholder toast. The third clears
 * Glide's disk cache on a new thread and shows a placeholder toast.
 */
package com.zm.oa_android.activity.setting;

import android.view.View;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.config.GlideApp;
import com.zm.oa_android.App;
import com.zm.oa_android.databinding.ActivitySetCommonBinding;

public class SetCommonActivity extends BaseActivity<ActivitySetCommonBinding> {
    @Override
    protected void initView() {
        binding.bar.commonlyTitle.setText("通用");
    }

    @Override
    protected void modelChange() {

    }

    @Override
    protected void setClickListener() {
        binding.setComMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int nightMode = App.getApplication().getResources().getConfiguration().uiMode;
                // The whole uiMode value is compared, so only exactly 33 reports dark; any other
                // combination of mode bits gives the light message.
                if (nightMode == 33) {
                    ToastUtils.show("深色模式");
                } else {
                    ToastUtils.show("浅色模式");
                }
            }
        });

        binding.setComMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("字体开发中开发中。。。");

            }
        });

        binding.setComMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Glide's disk-cache clearing blocks and must not run on the main thread, hence
                // the worker thread. The toast below appears at once, without waiting for the
                // clearing to finish.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        GlideApp.get(getApplication()).clearDiskCache();

                    }
                }).start();

                ToastUtils.show("一键清理开发中。。。");

            }
        });

    }

}
