/*
 * Configures the shared ScreeningActivity list for the received view: request path "manual-task",
 * its title and adapter type 3; a tapped row opens FormDetailsActivity for the row's process
 * instance with that same value 3.
 */
package com.zm.oa_android.activity.processExamination;

import com.zm.oa_android.activity.base.ScreeningActivity;
import com.zm.oa_android.activity.process.FormDetailsActivity;
import com.zm.oa_android.bean.process.UpComingTaskBean;

/**
 * 我收到的
 */
public class ReceivedActivity extends ScreeningActivity {
    @Override
    protected void init() {

    }

    @Override
    protected void itemClick(int position, UpComingTaskBean.RowsBean rowsBean) {
        FormDetailsActivity.newInstance(this, rowsBean.getProcessInstanceId(), 3);
    }

    @Override
    protected int getAdapterType() {
        return 3;
    }

    @Override
    protected String getUrlPath() {
        return "manual-task";
    }

    @Override
    protected String getBarTitle() {
        return "我收到的";
    }
}
