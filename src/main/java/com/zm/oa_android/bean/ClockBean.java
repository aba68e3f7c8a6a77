/*
 * Gson models for two attendance responses, nested in one interface, which makes each class
 * implicitly public and static. GroupBean holds the group details and a list of Address wrappers,
 * each wrapping an AddressDetail that gives a point and a radius. InitBean carries the day's state
 * as code numbers, millisecond stamps and minute counts. Fields are filled through @SerializedName
 * and exposed only by getters, so nothing here changes them after parsing.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 考勤打卡：考勤组（schedual/user_att_info）与当日打卡状态（schedual/check_clock_card）
 */
public interface ClockBean {

    /**
     * 当前用户的考勤组及其打卡地点
     */
    class GroupBean {
        @SerializedName("group")
        private GroupDetails group;
        /**
         * A response without the "addresses" key leaves this list null rather than empty.
         */
        @SerializedName("addresses")
        private List<Address> addresses;

        public GroupDetails getGroup() {
            return group;
        }

        public List<Address> getAddresses() {
            return addresses;
        }
    }

    class GroupDetails {
        @SerializedName("id")
        private String id;
        @SerializedName("groupName")
        private String groupName;
        /**
         * 是否允许考勤范围外的外勤打卡
         */
        @SerializedName("isAllowOut")
        private boolean isAllowOut;

        public String getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public boolean getIsAllowOut() {
            return isAllowOut;
        }
    }

    class Address {
        /**
         * Each list entry is its own object with the detail one level down, in the form
         * {"address": {"lat": ..., "lit": ..., "distance": ...}}.
         */
        @SerializedName("address")
        private AddressDetail address;

        public AddressDetail getAddress() {
            return address;
        }
    }

    /**
     * 打卡地点：纬度 lat、经度 lit，距离 distance（米）以内算在范围内
     */
    class AddressDetail {
        /**
         * Absent numeric keys stay 0.0, which reads as a point at zero coordinates with a
         * zero-metre radius.
         */
        @SerializedName("lat")
        private double lat;
        @SerializedName("lit")
        private double lit;
        @SerializedName("distance")
        private double distance;

        public double getLat() {
            return lat;
        }

        public double getLit() {
            return lit;
        }

        public double getDistance() {
            return distance;
        }
    }

    /**
     * 当日打卡状态。时间戳为毫秒，0 表示未打卡；分钟数大于 0 表示迟到、早退等成立
     */
    class InitBean {
        /**
         * 1 上班打卡，2 下班打卡，-1 上下班都已打卡
         */
        @SerializedName("inOrOut")
        private int inOrOut;
        /**
         * 1 工作日，0 休息日
         */
        @SerializedName("attDayType")
        private int attDayType;
        /**
         * A key missing from the JSON leaves a long at 0, the same value that marks a punch as not
         * made, so an absent clockInStamp reads as not yet clocked in.
         */
        @SerializedName("clockInStamp")
        private long clockInStamp;
        @SerializedName("clockOutStamp")
        private long clockOutStamp;
        @SerializedName("inTimeStamp")
        private long inTimeStamp;
        @SerializedName("outTimeStamp")
        private long outTimeStamp;
        /**
         * 现在打上班卡迟到的分钟数
         */
        @SerializedName("inIsLate")
        private int inIsLate;
        /**
         * 现在打下班卡早退的分钟数
         */
        @SerializedName("outIsLeaveEarly")
        private int outIsLeaveEarly;
        /**
         * 现在已过上班时间的分钟数
         */
        @SerializedName("afterClockIn")
        private int afterClockIn;
        /**
         * 现在距下班时间的分钟数
         */
        @SerializedName("beforeClockOut")
        private int beforeClockOut;
        /**
         * 外勤：0 无，1 上班外勤，2 下班外勤，3 上下班都外勤
         */
        @SerializedName("outSite")
        private int outSite;
        /**
         * 上班卡迟到的分钟数
         */
        @SerializedName("late")
        private int late;
        /**
         * 下班卡早退的分钟数
         */
        @SerializedName("leaveEarly")
        private int leaveEarly;

        /**
         * A missing key gives 0, which is none of the three documented codes 1, 2 and -1.
         */
        public int getInOrOut() {
            return inOrOut;
        }

        public int getAttDayType() {
            return attDayType;
        }

        public long getClockInStamp() {
            return clockInStamp;
        }

        public long getClockOutStamp() {
            return clockOutStamp;
        }

        public long getInTimeStamp() {
            return inTimeStamp;
        }

        public long getOutTimeStamp() {
            return outTimeStamp;
        }

        /**
         * Example: 7 means that clocking in now would count as 7 minutes late, and 0 means it
         * would not be late.
         */
        public int getInIsLate() {
            return inIsLate;
        }

        public int getOutIsLeaveEarly() {
            return outIsLeaveEarly;
        }

        public int getAfterClockIn() {
            return afterClockIn;
        }

        public int getBeforeClockOut() {
            return beforeClockOut;
        }

        /**
         * The codes combine as bits, since 1 | 2 = 3. So outSite & 1 tells whether the clock-in
         * was outside the range and outSite & 2 does the same for the clock-out.
         */
        public int getOutSite() {
            return outSite;
        }

        public int getLate() {
            return late;
        }

        /**
         * Unlike getOutIsLeaveEarly, which describes a punch made now, this gives the minutes
         * recorded for the punch already taken.
         */
        public int getLeaveEarly() {
            return leaveEarly;
        }
    }
}
