/*
 * Collects a written reason for a field clock-in and sends it back over an event bus channel. The
 * channel name comes from the "busMsg" extra. The caller must already be observing that channel to
 * receive the text once this screen finishes.
 */
package com.zm.oa_android.activity.attendance;

import android.content.Intent;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.databinding.ActivityClockOutBinding;
import com.zm.oa_android.utli.HandlerUtils;

public class ClockOutActivity extends BaseActivity<ActivityClockOutBinding> {

    private String busMsg;

    @Override
    protected void initView() {
        binding.bar.commonlyTitle.setText("外勤打卡");
        Intent intent = getIntent();
        String address = intent.getStringExtra("address");
        busMsg = intent.getStringExtra("busMsg");
        binding.outLocation.setText(address);
        // Each string the handler delivers is put in front of the button label, so the button
        // keeps showing the newest value next to "外勤打卡".
        HandlerUtils.getInstance().replace(new HandlerUtils.HandlerCall() {
            @Override
            public void data(String data) {
                binding.outBtn.setText(data+" "+"外勤打卡");
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.outBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.outInput.getText().toString();
                // An empty reason keeps the screen open with a toast; nothing is posted and finish
                // is not reached.
                if (StringUtils.isEmpty(content)){
                    ToastUtils.show("请填写外勤原因");
                    return;
                }
                // The reason is posted on the channel named by the caller's "busMsg" extra, and
                // the screen closes straight after.
                LiveEventBus.get(busMsg,String.class).post(content);
                finish();
            }
        });
    }
}
