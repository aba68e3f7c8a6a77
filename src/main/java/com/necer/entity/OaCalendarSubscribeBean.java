/*
 * Describes a subscribed user with name, icon, departments, rank and level. The six fields are
 * parcelled in a fixed order, and the Parcel constructor reads them back in the same sequence.
 */
package com.necer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OaCalendarSubscribeBean implements Parcelable {
    public String subscribeUserId;
    public String subscribeUserName;
    // 用户职位信息
    public String userIcon;//用户图标路径
    public ArrayList<String> department;//用户部门
    public String rank;//用户职位
    public String level;//用户等级

    /**
     * Only id and name are set; icon, departments, rank and level stay null.
     */
    public OaCalendarSubscribeBean(String userId, String userName) {
        this.subscribeUserId = userId;
        this.subscribeUserName = userName;
    }
    protected OaCalendarSubscribeBean(Parcel in) {
        subscribeUserId = in.readString();
        subscribeUserName = in.readString();
        userIcon = in.readString();
        // createStringArrayList pairs with writeStringList; a null list round-trips as null.
        department = in.createStringArrayList();
        rank = in.readString();
        level = in.readString();
    }

    public OaCalendarSubscribeBean() {

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subscribeUserId);
        dest.writeString(subscribeUserName);
        dest.writeString(userIcon);
        // Same position as the read above; moving either one breaks every later field.
        dest.writeStringList(department);
        dest.writeString(rank);
        dest.writeString(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OaCalendarSubscribeBean> CREATOR = new Creator<OaCalendarSubscribeBean>() {
        @Override
        public OaCalendarSubscribeBean createFromParcel(Parcel in) {
            return new OaCalendarSubscribeBean(in);
        }

        @Override
        public OaCalendarSubscribeBean[] newArray(int size) {
            return new OaCalendarSubscribeBean[size];
        }
    };
}
