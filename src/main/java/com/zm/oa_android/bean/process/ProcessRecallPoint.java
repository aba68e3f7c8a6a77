package com.zm.oa_android.bean.process;

/**
 * 流程可撤回节点接口的数据。
 */
public class ProcessRecallPoint {
}
