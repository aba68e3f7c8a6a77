package com.zm.oa_android.bean.process;

/**
 * 流程可驳回节点接口的数据。
 */
public class RejectedBean {
}
