/*
 * Sets up the shared ScreeningActivity list with a title, the "my-task" request path and adapter
 * type 2; its init and itemClick hooks do nothing here.
 */
package com.zm.oa_android.activity.attendance;

import com.zm.oa_android.activity.base.ScreeningActivity;
import com.zm.oa_android.bean.process.UpComingTaskBean;

public class ForRecordActivity extends ScreeningActivity {
    @Override
    protected void init() {

    }


    @Override
    protected void itemClick(int position, UpComingTaskBean.RowsBean bean) {

    }

    @Override
    protected String getBarTitle() {
        return "我发起的";
    }

    @Override
    protected String getUrlPath() {
        return "my-task";
    }

    @Override
    protected int getAdapterType() {
        return 2;
    }
}
