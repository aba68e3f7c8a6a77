/*
 * Lets a task list page judge a pushed type, refresh now, or refresh later.
 */
package com.zm.oa_android.fragment.process;

public interface InterCheckNewTask {
    boolean checkRefreshNewTask(String type);

    void refreshBySocket();

    void openRefreshData();
}
