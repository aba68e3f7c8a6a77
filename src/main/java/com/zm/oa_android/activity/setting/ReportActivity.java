/*
 * Sets the title bar to a report heading and handles the button. Empty input shows a prompt and
 * stops. Otherwise a loading indicator runs, and after a two-second delay it is hidden, a
 * received-feedback message is shown and the activity finishes.
 */
package com.zm.oa_android.activity.setting;

import android.os.Handler;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.databinding.ActivityReportBinding;

public class ReportActivity extends BaseActivity<ActivityReportBinding> {

    @Override
    protected void initView() {
        binding.bar.commonlyTitle.setText("举报");
    }

    @Override
    protected int isWatermark() {
        return 0;
    }

    @Override
    protected void setClickListener() {
        binding.button.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (StringUtils.isEmpty(binding.input.getText().toString())) {
                    ToastUtils.show("请输入你要举报的内容");
                    return;
                }
                showLoading().setValue(true);
                // The Handler binds to the looper of the thread handling the click, so the delayed
                // task runs on that same UI thread and can touch views and call finish().
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        ToastUtils.show("已收到你的反馈，我们会尽快处理");
                        finish();
                    }
                }, 2000);

            }
        });
    }

}
