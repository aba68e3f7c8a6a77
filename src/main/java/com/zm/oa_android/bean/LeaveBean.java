package com.zm.oa_android.bean;

/**
 * 请假接口的数据。
 */
public class LeaveBean {
    public static class AsyForLeave {
    }
}
