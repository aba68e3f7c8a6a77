package com.zm.oa_android.bean.statistical;

/**
 * 个人考勤统计接口的数据。
 */
public class UserStatistical {
    public static class ApplyFor {
    }

    public static class ApplyType {
    }

    public static class DayRecord {
    }

    public static class Details {
    }

    public static class MonthWarn {
    }

    public static class NowMoth {
    }
}
