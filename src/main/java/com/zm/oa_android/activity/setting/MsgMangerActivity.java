/*
 * New-message notification screen that only sets its title text and registers no click handlers.
 */
package com.zm.oa_android.activity.setting;

import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.databinding.ActivityMsgMangerBinding;

public class MsgMangerActivity extends BaseActivity<ActivityMsgMangerBinding> {
    @Override
    protected void initView() {
        binding.bar.commonlyTitle.setText("新消息通知");
    }

    @Override
    protected void setClickListener() {

    }
}
