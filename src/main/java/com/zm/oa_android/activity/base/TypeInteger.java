package com.zm.oa_android.activity.base;

/**
 * 状态
 */
public enum TypeInteger {
    /**
     * 默认空状态
     */
    NULL,
    /**
     * 审批
     * 正常的审批通过
     */
    EXAMINE,
    /**
     * 撤回审批
     * 可打回重填的审批退回
     */
    RECALL,
    /**
     * 加签委托  可审批 不同意打回  和不可审批 查看  抄送
     */
    HANDLE,
    /**
     * 审批结束
     */
    EXAMINE_S,
    /**
     * 待提交
     */
    SEND,
}
