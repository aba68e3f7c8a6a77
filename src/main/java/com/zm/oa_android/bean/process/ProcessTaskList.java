package com.zm.oa_android.bean.process;

/**
 * A page of process rows (workflow-task lists such as my-task and recycle-task): the same
 * Total/Rows shape as the to-do list.
 */
public class ProcessTaskList extends UpComingTaskBean.UpComingTaskList {
}
