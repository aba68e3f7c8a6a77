package com.zm.oa_android.bean.process;

/**
 * 流程任务分页列表接口的数据。
 */
public class ProcessTaskList {
}
