package com.zm.oa_android.bean.statistical;

/**
 * 考勤规则接口的数据。
 */
public class UserStatisticalRulesBean {
}
