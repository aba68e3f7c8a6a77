package com.zm.oa_android.bean;

/**
 * 考勤打卡接口的数据。
 */
public class ClockBean {
    public static class GroupBean {
    }

    public static class InitBean {
    }
}
