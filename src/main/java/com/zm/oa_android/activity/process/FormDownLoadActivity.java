/*
 * Shows one task attachment's file name and type icon. newInstance puts the attachment into the
 * launching Intent as a parcelable under the "data" key, and initView reads it back under that
 * same key.
 */
package com.zm.oa_android.activity.process;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.bean.FormDetailsBean;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.ZMCommonUtil;
import com.zm.oa_android.databinding.ActivityFormDownLoadBinding;

public class FormDownLoadActivity extends BaseActivity<ActivityFormDownLoadBinding> {

    public static void newInstance(Activity activity, FormDetailsBean.TaskAttachmentsBean data){
        Intent intent = new Intent(activity,FormDownLoadActivity.class);
        intent.putExtra("data",data);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A missing extra is reported with a toast and closes the screen; the return keeps the
        // binding code below from reading a null attachment.
        FormDetailsBean.TaskAttachmentsBean data = getIntent().getParcelableExtra("data");
        if (data == null){
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        binding.name.setText(data.getFileName());
        ZMCommonUtil.INSTANCE.fileIcon(binding.fileImage,data.getFileType(),data.getSecretExt());
    }

    @Override
    protected void setClickListener() {
        binding.button.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ToastUtils.show("1111111");
            }
        });
    }
}
