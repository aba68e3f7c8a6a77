/*
 * Opens a process screen from a push payload. It reads the JSON from the data extra, or from ext
 * when that is empty, and asks the server for the process status by instance id and user. It
 * stores that status as the type and hands the updated JSON to JumpUtils.processJump.
 */
package com.zm.oa_android.activity;

import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.GsonUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.bean.PushBean;
import com.zm.oa_android.databinding.ActivityBlankBinding;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.JumpUtils;
import com.zm.oa_android.utli.MKVManger;

public class BlankActivity extends BaseActivity<ActivityBlankBinding> {
    @Override
    protected void initView() {
        showLoading().setValue(true);
        String data = getIntent().getStringExtra("data");
        if (StringUtils.isEmpty(data)) {
            data = getIntent().getStringExtra("ext");
        }

        PushBean pushBean = GsonUtils.getInstance().fromJson(data, PushBean.class);
        // The observer is bound to this activity, so the answer is dropped once the screen is
        // destroyed.
        RetrofitHelper.getProcessApi().getProcessStatus(pushBean.getProcessInstanceId(), MKVManger.getUserId()).observe(this, new BaseObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                pushBean.setType(s);
                JumpUtils.processJump(BlankActivity.this, GsonUtils.getInstance().toJson(pushBean));
            }

            // onReset closes this placeholder screen.
            @Override
            protected void onReset() {
                BlankActivity.this.finish();
            }
        });

    }

    @Override
    protected int isWatermark() {
        return 1;
    }
}
