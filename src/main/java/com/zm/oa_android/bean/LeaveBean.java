/*
 * Models for the leave-request flow. AsyForLeave is a leave-type item parsed by Gson whose hint is
 * filled in afterwards, and SubmitExamine is a Parcelable pair of avatar address and name for
 * passing between screens. Apart from setHint, the fields can be set only by parsing or by a
 * constructor.
 */
package com.zm.oa_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 请假接口的数据。
 */
public class LeaveBean {
    /**
     * 请假类型 (数据字典 10010): 名称, 类型值 (ProcessUtils.leaveTypeToHint 据此给出单位), 单位。
     */
    public static class AsyForLeave {
        @SerializedName("F_ItemName")
        private String name;
        @SerializedName("F_ItemValue")
        private int fItemValue;
        private String hint;

        public String getName() {
            return name;
        }

        public int getFItemValue() {
            return fItemValue;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }
    }

    /**
     * 抄送人: 头像地址与姓名。
     */
    public static class SubmitExamine implements Parcelable {
        private String place;
        private String name;

        public SubmitExamine(String place, String name) {
            this.place = place;
            this.name = name;
        }

        /**
         * Reads place and then name, the order writeToParcel writes them; swapping the order on
         * one side would swap the two strings.
         */
        protected SubmitExamine(Parcel in) {
            place = in.readString();
            name = in.readString();
        }

        public static final Creator<SubmitExamine> CREATOR = new Creator<SubmitExamine>() {
            @Override
            public SubmitExamine createFromParcel(Parcel in) {
                return new SubmitExamine(in);
            }

            @Override
            public SubmitExamine[] newArray(int size) {
                return new SubmitExamine[size];
            }
        };

        public String getPlace() {
            return place;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in the same order as the Parcel constructor reads: place first, then name.
            dest.writeString(place);
            dest.writeString(name);
        }
    }
}
