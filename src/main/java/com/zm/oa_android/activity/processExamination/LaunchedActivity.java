/*
 * Configures the shared ScreeningActivity list for the launched view: request path "my-task", its
 * title and adapter type 2; a tapped row opens FormDetailsActivity for the row's process instance
 * with that same value 2.
 */
package com.zm.oa_android.activity.processExamination;

import com.zm.oa_android.activity.base.ScreeningActivity;
import com.zm.oa_android.activity.process.FormDetailsActivity;
import com.zm.oa_android.bean.process.UpComingTaskBean;

/**
 * 已发起
 */
public class LaunchedActivity extends ScreeningActivity {
    @Override
    protected void init() {

    }

    @Override
    protected void itemClick(int position, UpComingTaskBean.RowsBean rowsBean) {
        FormDetailsActivity.newInstance(this, rowsBean.getProcessInstanceId(), 2);
    }

    @Override
    protected int getAdapterType() {
        return 2;
    }

    @Override
    protected String getUrlPath() {
        return "my-task";
    }

    @Override
    protected String getBarTitle() {
        return "已发起";
    }
}
