/*
 * Carries the full details of one schedule entry, its creator and its invited users, and passes
 * them between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * handle fields in exactly the same order, with the same read and write kinds. A field added to
 * one has to be added at the same position in the other. Users are written with writeTypedList and
 * rebuilt with createTypedArrayList through UserInfosBean.CREATOR, and the nested type bean is
 * written last with writeParcelable.
 */
package com.necer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OaCalendarDetailBean implements Parcelable {
    public String calendarGroupId;
    public String calendarId;
    public String calendarName;
    public String calendarType;
    public String description;
    public String endTime;
    public long endTimestamp;
    // 表示谁查询的共享
    public String queryType; //共享对用户：私人日程：PERSONAL，组织日程：ORGANIZATION，工作日程：WORK
    public String startTime;
    public long startTimestamp;
    public OaCalendarTypeBean oaCalendarItemVo;
    public String createUserId;
    public String createUserName;
    public String createDate;

    public String createUserIcon;//邀请人头像
    public String createUserRank;//邀请人职位
    public int createUserLevel;//邀请人等级
    public String infoStatus ;//共享类型，分享日程：PERSONAL，分享他人日程：SUBSCRIBE_PERSON
    public ArrayList<UserInfosBean> userInfos;
    public String userExistCalendarType;//用户存在日历类型:个人日历为1,组织日历为2,工作日历为3

    /**
     * One invited or related user, parcelled as seven strings followed by the level as an int.
     */
    public static class UserInfosBean implements Parcelable {
        public String calendarGroupId;
        public String calendarUserId;
        public String userId;
        public String userName;
        // 用户职位信息
        public String userIcon;//用户图标路径
        public String user_rank;//用户职位
        public int user_level;//用户等级

        public String userType;
        /**
         * Leaves calendarGroupId, calendarUserId and userType null.
         */
        public UserInfosBean(String userId, String userName, String userIcon, String rank, int level) {
            this.userId = userId;
            this.userIcon = userIcon;
            this.userName = userName;
            this.user_rank = rank;
            this.user_level = level;
        }

        public UserInfosBean() {

        }
        /**
         * Order must match writeToParcel below: userType is read before user_rank, not in field
         * declaration order.
         */
        protected UserInfosBean(Parcel in) {
            calendarGroupId = in.readString();
            calendarUserId = in.readString();
            userId = in.readString();
            userName = in.readString();
            userIcon = in.readString();
            userType = in.readString();
            user_rank = in.readString();
            user_level = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(calendarGroupId);
            dest.writeString(calendarUserId);
            dest.writeString(userId);
            dest.writeString(userName);
            dest.writeString(userIcon);
            dest.writeString(userType);
            dest.writeString(user_rank);
            dest.writeInt(user_level);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Lets Parcel readers such as createTypedArrayList rebuild each user; newArray returns an
         * array of nulls.
         */
        public static final Creator<UserInfosBean> CREATOR = new Creator<UserInfosBean>() {
            @Override
            public UserInfosBean createFromParcel(Parcel in) {
                return new UserInfosBean(in);
            }

            @Override
            public UserInfosBean[] newArray(int size) {
                return new UserInfosBean[size];
            }
        };

    }

    public OaCalendarDetailBean() {

    }

    protected OaCalendarDetailBean(Parcel in) {
        calendarGroupId = in.readString();
        calendarId = in.readString();
        calendarName = in.readString();
        calendarType = in.readString();
        description = in.readString();
        endTime = in.readString();
        // Timestamps travel as longs and createUserLevel as an int, so the read and write kinds
        // must stay paired.
        endTimestamp = in.readLong();
        queryType = in.readString();
        startTime = in.readString();
        startTimestamp = in.readLong();
        createUserId = in.readString();
        createUserName = in.readString();
        createDate = in.readString();
        createUserIcon = in.readString();
        createUserRank = in.readString();
        createUserLevel = in.readInt();
        infoStatus = in.readString();
        // Pairs with writeTypedList; a null list is written as a length of -1 and read back as
        // null.
        userInfos = in.createTypedArrayList(UserInfosBean.CREATOR);
        userExistCalendarType = in.readString();
        // The class loader lets readParcelable find OaCalendarTypeBean's CREATOR from the class
        // name that writeParcelable stored; a null bean round-trips as null.
        oaCalendarItemVo = in.readParcelable(OaCalendarTypeBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(calendarGroupId);
        dest.writeString(calendarId);
        dest.writeString(calendarName);
        dest.writeString(calendarType);
        dest.writeString(description);
        dest.writeString(endTime);
        dest.writeLong(endTimestamp);
        dest.writeString(queryType);
        dest.writeString(startTime);
        dest.writeLong(startTimestamp);
        dest.writeString(createUserId);
        dest.writeString(createUserName);
        dest.writeString(createDate);
        dest.writeString(createUserIcon);
        dest.writeString(createUserRank);
        dest.writeInt(createUserLevel);
        dest.writeString(infoStatus);
        // Each user is written through its own writeToParcel, without class names, so the reader
        // must know the element type.
        dest.writeTypedList(userInfos);
        dest.writeString(userExistCalendarType);
        dest.writeParcelable(oaCalendarItemVo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required Parcelable creator; it delegates to the Parcel constructor.
     */
    public static final Creator<OaCalendarDetailBean> CREATOR = new Creator<OaCalendarDetailBean>() {
        @Override
        public OaCalendarDetailBean createFromParcel(Parcel in) {
            return new OaCalendarDetailBean(in);
        }

        @Override
        public OaCalendarDetailBean[] newArray(int size) {
            return new OaCalendarDetailBean[size];
        }
    };
}
