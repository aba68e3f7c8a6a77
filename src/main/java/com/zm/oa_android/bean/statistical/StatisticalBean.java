/*
 * Groups the attendance-statistics models. StatisticalTeamDetails, StatisticalMonth and
 * StatisticalSelectPerson are built in the app: identity fields are fixed at construction, and
 * only the value, colour and selection flags change afterwards. StatisticalUserMonth is filled by
 * Gson from the monthly-statistics response, and every value in it is kept as a string. Only
 * StatisticalTeamDetails is Serializable, so only it can be put directly into an Intent or Bundle
 * as a Serializable.
 */
package com.zm.oa_android.bean.statistical;

import com.google.gson.annotations.SerializedName;
import com.zm.oa_android.R;

import java.io.Serializable;

/**
 * 考勤统计：月份选择、统计项、人员选择与个人月统计
 */
public interface StatisticalBean {

    /**
     * 一个统计项：id、标题与数值；标题和数值的颜色为颜色资源 id
     */
    class StatisticalTeamDetails implements Serializable {
        /**
         * Fixed after construction; only count and the two colours can change.
         */
        private final int id;
        private final String title;
        private String count;
        /**
         * Defaults are colour resource ids, not colour values, so they must be resolved through
         * resources before being applied to a view.
         */
        private int valueColor = R.color.c222222;
        private int keyColor = R.color.c999999;

        /**
         * The count starts as the decimal text of the int, for example 3 becomes "3"; setCount
         * accepts any string afterwards.
         */
        public StatisticalTeamDetails(int id, String title, int count) {
            this.id = id;
            this.title = title;
            this.count = String.valueOf(count);
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getValueColor() {
            return valueColor;
        }

        public int getKeyColor() {
            return keyColor;
        }

        /**
         * Replaces both colours at once, so a caller that changes only one must pass the current
         * value of the other.
         */
        public void setValueColor(int valueColor, int keyColor) {
            this.valueColor = valueColor;
            this.keyColor = keyColor;
        }
    }

    /**
     * 月份：number 为 年*100+月
     */
    class StatisticalMonth {
        private final int month;
        /**
         * The only mutable field; it is the month's selected state, which the picker toggles
         * through setCheck.
         */
        private boolean check;
        private final int number;
        private final int year;

        /**
         * number is not computed here, so the caller must pass it consistently with year and
         * month: year 2024 and month 3 give 202403.
         */
        public StatisticalMonth(int month, boolean check, int number, int year) {
            this.month = month;
            this.check = check;
            this.number = number;
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getNumber() {
            return number;
        }

        public int getYear() {
            return year;
        }
    }

    /**
     * A person row in the person picker: the name is fixed, and select is toggled through
     * setSelect.
     */
    class StatisticalSelectPerson {
        private final String name;
        private boolean select;

        public StatisticalSelectPerson(String name, boolean select) {
            this.name = name;
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * 个人月统计（schedual/owner/mobile/user_month）
     */
    class StatisticalUserMonth {
        /**
         * Every value is a String exactly as the server sends it, and null when its key is absent,
         * so parse it before doing arithmetic.
         */
        @SerializedName("average_working_hours")
        private String averageWorkingHours;
        @SerializedName("real_attendance_num")
        private String realAttendanceNum;
        @SerializedName("leave")
        private String leave;
        @SerializedName("go_out")
        private String goOut;
        @SerializedName("late")
        private String late;
        @SerializedName("leave_early")
        private String leaveEarly;
        @SerializedName("missing")
        private String missing;
        @SerializedName("absenteeism_late")
        private String absenteeismLate;
        @SerializedName("field_time")
        private String fieldTime;
        @SerializedName("work_overtime")
        private String workOvertime;
        @SerializedName("apply")
        private String apply;
        @SerializedName("business_trip")
        private String businessTrip;

        public String getAverageWorkingHours() {
            return averageWorkingHours;
        }

        public String getRealAttendanceNum() {
            return realAttendanceNum;
        }

        public String getLeave() {
            return leave;
        }

        public String getGoOut() {
            return goOut;
        }

        public String getLate() {
            return late;
        }

        public String getLeaveEarly() {
            return leaveEarly;
        }

        public String getMissing() {
            return missing;
        }

        public String getAbsenteeismLate() {
            return absenteeismLate;
        }

        public String getFieldTime() {
            return fieldTime;
        }

        public String getWorkOvertime() {
            return workOvertime;
        }

        public String getApply() {
            return apply;
        }

        public String getBusinessTrip() {
            return businessTrip;
        }
    }
}
