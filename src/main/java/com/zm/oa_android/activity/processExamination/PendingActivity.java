/*
 * Configures the shared ScreeningActivity list for the pending view: request path "upcoming-task",
 * its title and adapter type 0; a tapped row opens FormDetailsActivity for the row's process
 * instance with that same value 0.
 */
package com.zm.oa_android.activity.processExamination;

import com.zm.oa_android.activity.base.ScreeningActivity;
import com.zm.oa_android.activity.process.FormDetailsActivity;
import com.zm.oa_android.bean.process.UpComingTaskBean;

/**
 * 待处理
 */
public class PendingActivity extends ScreeningActivity {
    @Override
    protected void init() {

    }

    @Override
    protected void itemClick(int position, UpComingTaskBean.RowsBean rowsBean) {
        FormDetailsActivity.newInstance(this, rowsBean.getProcessInstanceId(), 0);
    }

    @Override
    protected int getAdapterType() {
        return 0;
    }

    @Override
    protected String getUrlPath() {
        return "upcoming-task";
    }

    @Override
    protected String getBarTitle() {
        return "待处理";
    }
}
