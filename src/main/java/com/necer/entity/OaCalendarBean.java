/*
 * Groups one date's schedule entries under a date string and its timestamp. Each entry keeps its
 * type codes as strings and offers predicates on them. Its natural order sorts the entries of one
 * day by numeric type, then by span or start time, then by creation time. Two factories build
 * synthetic entries: a "+" entry that carries a count of hidden entries over a time range, and an
 * entry of type "99".
 */
package com.necer.entity;

import java.util.ArrayList;

public class OaCalendarBean {

    public String groupDate;
    public String groupDateTimestamp;
    public ArrayList<OaCalendarListVosBean> oaCalendarListVos; // 全天日程节假日日程,时间日程

    public static class OaCalendarListVosBean implements Comparable<OaCalendarListVosBean>{
        public String calendarActiveType; // "calendarActiveType": "personal"
        public String calendarGroupId; // 日程Id
        public String calendarId; // 分支Id
        public String calendarName; // "calendarName": "个人日程"
        public String calendarType;//日程类型 0：全天日程，1：节假日日程，2：时间日程，3：新建日程
        public String calendarHolidayType;//节假日类型 0：正常工作日，1：法定节假日，2：工作日调休
        /**
         * Set only by newTimeScheMoreTypeBean; stays 0 for ordinary entries.
         */
        public int sizeOfHideSchedulers;
        // 查询类型 1：工作日历，2：我的日历，3：所有日历
        public String queryType;
        public long startTimestampUseOnSort; // 相比于普通的开始时间，对于全天日程，开始时间和结束时间按当天0点 1/1000拆分时间计算
        public long endTimestampUseOnSort;

        public long startTimestamp; // 对于全天日程，开始时间拨到最小时间
        public long endTimestamp; // 对于全天日程，结束时间拨到最大时间，

        public String startTime; // 开始时间
        public String endTime; // 结束时间

        public long createDateTimestamp; // 日程创建时间
        public String createUserId; // 日程创建人Id

        public String infoStatus; // 日程状态 已完成:1 未完成:0 已过期:2
        // 表示日程类型
        public OaCalendarTypeBean oaCalendarItemVo;

        public int innerIndexOnClick;

        public boolean isDayScheduler() {
            // A null holiday type counts as not "0", so a type "0" entry with no holiday type
            // still returns true.
            return "0".equals(calendarType) && !"0".equals(calendarHolidayType);
        }

        public boolean isScheduler() {
            return "2".equals(calendarHolidayType);
        }
        public boolean isSchedulerAndHoliday() {
            return !"0".equals(calendarHolidayType);
        }

        // 用于中间平铺，折叠的时间日程
        public static OaCalendarListVosBean newTimeScheMoreTypeBean(long startTimeInMillis, long endTimeInMillis, int sizeOfHideSchedulers) {
            // Display and sort timestamps get the same range; every other field keeps its default.
            OaCalendarListVosBean vosBean = new OaCalendarListVosBean();
            vosBean.calendarName = "+";
            vosBean.calendarType = "98";
            vosBean.startTimestamp = startTimeInMillis;
            vosBean.endTimestamp = endTimeInMillis;
            vosBean.startTimestampUseOnSort = startTimeInMillis;
            vosBean.endTimestampUseOnSort = endTimeInMillis;
            vosBean.sizeOfHideSchedulers = sizeOfHideSchedulers;
            return vosBean;
        }
        public static boolean isTimeScheMoreType(OaCalendarListVosBean bean) {
            // Null-tolerant form: a null bean yields false instead of throwing.
            return "98".equals(bean == null ? null : bean.calendarType);
        }

        public boolean isTimeScheMoreType() {
            return "98".equals(this.calendarType);
        }

        public static OaCalendarListVosBean newCreateTypeBean() {
            // Its timestamps and creation time stay 0.
            OaCalendarListVosBean vosBean = new OaCalendarListVosBean();
            vosBean.calendarName = "新建日程";
            vosBean.calendarType = "99";
            return vosBean;
        }

        @Override
        public int compareTo(OaCalendarListVosBean o) {
            // A null other, or either side lacking a type, compares as equal. Types are parsed
            // with Integer.valueOf, so a non-numeric code throws NumberFormatException.
            if (o != null && calendarType != null && o.calendarType != null) {
                Integer mc = Integer.valueOf(calendarType);
                Integer tc = Integer.valueOf(o.calendarType);
                if (mc.equals(tc)) {
                    if (mc == 0) {
                        // Integer division turns epoch milliseconds into whole UTC day numbers:
                        // 90,000,000 ms is day 1, so an entry from day 10 to day 12 has a span of
                        // 2.
                        long msd = startTimestamp/1000/60/60/24;
                        long tsd = o.startTimestamp/1000/60/60/24;
                        long med = endTimestamp/1000/60/60/24;
                        long ted = o.endTimestamp/1000/60/60/24;
                        long mdis =  (med-msd);
                        long tidis =  (ted-tsd);
                        if (mdis == tidis) {
                            // When the spans are equal, the earlier creation time sorts
                            // first. Equal creation times return 0.
                            return Long.valueOf(createDateTimestamp).compareTo(o.createDateTimestamp);
                        } else {
                            // The longer span sorts first; for example, span 2 against span 0
                            // returns -1.
                            return Long.valueOf(mdis).compareTo(tidis) > 0 ? -1 : 1;
                        }

                    } else {
                        // Minute precision: starts that differ only in seconds count as equal.
                        long msd = startTimestamp/1000/60;
                        long tsd = o.startTimestamp/1000/60;
                        long med = endTimestamp/1000/60;
                        long ted = o.endTimestamp/1000/60;
                        if (msd == tsd) {
                            if (med == ted) {
                                return Long.valueOf(createDateTimestamp).compareTo(o.createDateTimestamp);
                            } else {
                                // With the same start minute, the later end sorts first.
                                return Long.valueOf(med).compareTo(ted) > 0 ? -1 : 1;
                            }
                        } else {
                            return Long.valueOf(msd).compareTo(tsd) <= 0 ? -1 : 1;
                        }
                    }
                } else {
                    // Different types order by numeric code; for example, "0" against "2" gives
                    // -2, so type 0 entries come before type 2.
                    return mc - tc;
                }
            } else {
                return 0;
            }
        }
    }
}
