package com.ld.base.inter;

/**
 * Opens app screens from the base and chat modules; the app registers the implementation.
 */
public interface InterOpenTencentMeet {
    void openTencentMeet(String url, String num);

    void openTaskActivityDetail(String taskId);

    void openWeeklyRecordDetail(String reportId);

    void openSchedulerDetail(String groupId, boolean isIM);
}
