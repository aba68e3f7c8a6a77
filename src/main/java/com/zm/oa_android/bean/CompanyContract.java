package com.zm.oa_android.bean;

/**
 * 通讯录（公司、部门、人员）接口的数据。
 */
public class CompanyContract {
    public static class CompanyBean {
    }

    public static class Search {
    }
}
