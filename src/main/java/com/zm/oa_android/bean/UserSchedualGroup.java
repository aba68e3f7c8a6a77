/*
 * Gson model of one scheduling group, with a nested member type that can travel both as a
 * Parcelable and through Java serialization. Each field is bound to a JSON key by @SerializedName.
 * The group name has a second accepted key and a display fallback in its getter. The member list
 * is an ArrayList of MembersBean, which is Serializable, so a whole group, members included, can
 * be passed with Java serialization. A single member can also be written to and rebuilt from an
 * Android Parcel through writeToParcel and CREATOR.
 */
package com.zm.oa_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ld.base.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class UserSchedualGroup implements Serializable {

    @SerializedName("id")
    private String id;
    /**
     * Filled from either "schedualGroupName" or "groupName", so one class parses both response
     * shapes; if both keys appear, Gson keeps the one it reads last.
     */
    @SerializedName(value = "schedualGroupName", alternate = "groupName")
    private String schedualGroupName;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUserId")
    private String createUserId;
    /**
     * Primitive fields stay at 0 (or false for the flag) when their key is absent, so a missing
     * value and a real 0 cannot be told apart.
     */
    @SerializedName("workTimeId")
    private int workTimeId;
    @SerializedName("schedualFlag")
    private boolean schedualFlag;
    @SerializedName("manageUserId")
    private String manageUserId;
    @SerializedName("dayTimeCount")
    private int dayTimeCount;
    /**
     * Null when the JSON has no "members" key, so callers must check before iterating.
     */
    @SerializedName("members")
    private ArrayList<MembersBean> members;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchedualGroupName() {
        // Shows the placeholder "暂未设置" whenever StringUtils.isEmpty reports the stored name empty,
        // so this getter is for display; the raw value is only reachable through the field itself.
        return StringUtils.isEmpty(schedualGroupName) ? "暂未设置" : schedualGroupName;
    }

    public void setSchedualGroupName(String schedualGroupName) {
        this.schedualGroupName = schedualGroupName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public int getWorkTimeId() {
        return workTimeId;
    }

    public void setWorkTimeId(int workTimeId) {
        this.workTimeId = workTimeId;
    }

    public boolean isSchedualFlag() {
        return schedualFlag;
    }

    public void setSchedualFlag(boolean schedualFlag) {
        this.schedualFlag = schedualFlag;
    }

    public String getManageUserId() {
        return manageUserId;
    }

    public void setManageUserId(String manageUserId) {
        this.manageUserId = manageUserId;
    }

    public int getDayTimeCount() {
        return dayTimeCount;
    }

    public void setDayTimeCount(int dayTimeCount) {
        this.dayTimeCount = dayTimeCount;
    }

    public ArrayList<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<MembersBean> members) {
        this.members = members;
    }

    /**
     * Implements both Parcelable and Serializable, so one member can be put in a Parcel or
     * serialized as part of the enclosing group's list.
     */
    public static class MembersBean implements Parcelable, Serializable {

        private String userId;
        private String realName;

        /**
         * Reads userId then realName, the same order writeToParcel writes them; swapping either
         * side would put the name in the id field and the id in the name field.
         */
        protected MembersBean(Parcel in) {
            userId = in.readString();
            realName = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeString(realName);
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries only two strings and no file descriptors.
            return 0;
        }

        /**
         * Android rebuilds parcelled members through this public static CREATOR: createFromParcel
         * goes through the protected constructor, and newArray makes typed arrays of the requested
         * size.
         */
        public static final Creator<MembersBean> CREATOR = new Creator<MembersBean>() {
            @Override
            public MembersBean createFromParcel(Parcel in) {
                return new MembersBean(in);
            }

            @Override
            public MembersBean[] newArray(int size) {
                return new MembersBean[size];
            }
        };
    }
}
