package com.zm.oa_android.bean;

/**
 * 考勤组班次时间接口的数据。
 */
public class UserSchedualGroupTime {
}
