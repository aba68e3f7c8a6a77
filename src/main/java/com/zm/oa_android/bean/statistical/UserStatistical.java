/*
 * Mirrors the JSON shapes returned by the personal attendance endpoints; each class is filled by
 * Gson through its SerializedName keys. Keys missing from a response leave fields at their
 * defaults: null for objects and strings, 0 for numbers. DayRecord nests the day's shift settings
 * and the start and end punches, and the end punch reuses every field of the start punch. No class
 * here has setters, so these objects are read-only once parsed.
 */
package com.zm.oa_android.bean.statistical;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 个人考勤统计：月度简报、月度预警、每日打卡、异常列表、申请类型、月度统计
 */
public interface UserStatistical {

    /**
     * 月度简报（schedual/owner/mobile/simple_record）
     */
    class NowMoth {
        //平均工时（小时）
        @SerializedName("ava_time")
        private String avaTime;
        //迟到次数
        @SerializedName("late_count")
        private String lateCount;
        //早退次数
        @SerializedName("early_leave")
        private String earlyLeave;

        /**
         * These values arrive as strings, so averages and counts must be parsed before any
         * comparison or sum.
         */
        public String getAvaTime() {
            return avaTime;
        }

        public String getLateCount() {
            return lateCount;
        }

        public String getEarlyLeave() {
            return earlyLeave;
        }
    }

    /**
     * 当月每日是否异常（schedual/owner/mobile/month_warn）
     */
    class MonthWarn {
        /**
         * Null rather than empty when the response lacks "list".
         */
        @SerializedName("list")
        private List<monthWarnItem> list;

        public List<monthWarnItem> getList() {
            return list;
        }
    }

    /**
     * One calendar day of the month-warning list; the class name starts lowercase, and the generic
     * type in MonthWarn refers to it as it stands.
     */
    class monthWarnItem {
        //当日零点的时间戳
        @SerializedName("date")
        private long date;
        //1 工作日，0 休息日
        @SerializedName("work_type")
        private int workType;
        //1 有异常
        @SerializedName("warn")
        private int warn;

        /**
         * The timestamp is kept as a long so large values are not truncated, as they would be in
         * an int.
         */
        public long getDate() {
            return date;
        }

        public int getWorkType() {
            return workType;
        }

        public int getWarn() {
            return warn;
        }
    }

    /**
     * 某日的班次与上下班打卡（schedual/owner/mobile/day_record）
     */
    class DayRecord {
        //1 工作日，0 休息日
        @SerializedName("work_day")
        private int workDay;
        //1 当日尚未入职
        @SerializedName("join")
        private int join;
        /**
         * Any of these three nested objects is null when the day's response omits its key.
         */
        @SerializedName("attendance_day")
        private AttendanceDayBean attendanceDay;
        @SerializedName("start_time")
        private StartTimeBean startTime;
        @SerializedName("end_time")
        private EndTimeBean endTime;

        /**
         * Despite the "is" prefix, this returns the raw int, so callers compare it with 1 rather
         * than using it as a boolean.
         */
        public int isWorkDay() {
            return workDay;
        }

        public int getJoin() {
            return join;
        }

        public AttendanceDayBean getAttendanceDay() {
            return attendanceDay;
        }

        public StartTimeBean getStartTime() {
            return startTime;
        }

        public EndTimeBean getEndTime() {
            return endTime;
        }

        /**
         * The day's shift settings; start and end are strings, and scheduling lists begin/end
         * pairs.
         */
        public static class AttendanceDayBean {
            //0 固定上下班，其他 排班
            @SerializedName("schedual")
            private int schedual;
            //0 弹性打卡，其他 默认班次
            @SerializedName("elastic")
            private int elastic;
            @SerializedName("start")
            private String start;
            @SerializedName("end")
            private String end;
            @SerializedName("scheduling")
            private List<Scheduling> scheduling;

            public int getSchedual() {
                return schedual;
            }

            public int getElastic() {
                return elastic;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public List<Scheduling> getScheduling() {
                return scheduling;
            }
        }

        /**
         * One begin/end pair, both kept as strings as received.
         */
        public static class Scheduling {
            @SerializedName("begin")
            private String begin;
            @SerializedName("end")
            private String end;

            public String getBegin() {
                return begin;
            }

            public String getEnd() {
                return end;
            }
        }

        /**
         * 打卡时间（0 未打卡）、地点、外勤理由和异常类型（ProcessUtils.abnormalAttendance 的下标）
         */
        public static class StartTimeBean {
            @SerializedName("time")
            private long time;
            @SerializedName("address")
            private String address;
            @SerializedName("comment")
            private String comment;
            /**
             * A list, so a single punch can carry several anomaly indices at once; it is null when
             * the key is missing.
             */
            @SerializedName("types")
            private List<Integer> types;

            public long getTime() {
                return time;
            }

            public String getAddress() {
                return address;
            }

            public String getComment() {
                return comment;
            }

            public List<Integer> getTypes() {
                return types;
            }
        }

        /**
         * Declares nothing of its own, so Gson fills end_time into the inherited fields; any field
         * added to StartTimeBean appears on end punches as well.
         */
        public static class EndTimeBean extends StartTimeBean {
        }
    }

    /**
     * 待处理的考勤异常（schedual/owner/mobile/abnormal_list）
     */
    class ApplyFor {
        /**
         * Read from its own "total" key; it is not derived from the size of list.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("list")
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            @SerializedName("abnormal_name")
            private String abnormalName;
            //异常时间的毫秒时间戳
            @SerializedName("abnormal_date")
            private String abnormalDate;
            @SerializedName("abnormal_type")
            private int abnormalType;

            public String getAbnormalName() {
                return abnormalName;
            }

            /**
             * A String holding a millisecond timestamp, so it must be parsed to a long before it
             * can be used as a time.
             */
            public String getAbnormalDate() {
                return abnormalDate;
            }

            public int getAbnormalType() {
                return abnormalType;
            }
        }
    }

    /**
     * 异常处理的申请类型（apply-type），url1 为申请表单页
     */
    class ApplyType {
        @SerializedName("apply_name")
        private String applyName;
        /**
         * url1 is the only link field here; it is null when the server sends no form page.
         */
        @SerializedName("url1")
        private String url1;

        public String getApplyName() {
            return applyName;
        }

        public String getUrl1() {
            return url1;
        }
    }

    /**
     * 个人月度统计（schedual/owner/mobile/month_record）
     */
    class Details {
        @SerializedName("user_name")
        private String userName;
        @SerializedName("group_id")
        private String groupId;
        @SerializedName("group_name")
        private String groupName;
        /**
         * Null when the response lacks "list"; each element is parsed as a UserStatisticalBean.
         */
        @SerializedName("list")
        private List<UserStatisticalBean> list;

        public String getUserName() {
            return userName;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<UserStatisticalBean> getList() {
            return list;
        }
    }
}
