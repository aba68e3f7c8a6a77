package com.zm.oa_android.bean;

/**
 * 首页接口的数据。
 */
public class MainHomeBean {
    public static class NotificationList {
    }

    public static class NotificationBean {
    }
}
