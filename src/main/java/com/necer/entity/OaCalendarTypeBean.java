/*
 * Describes one schedule type item, such as its code, value and display name, and implements
 * DialogItemInter so a dialog can show it by itemName. It is parcelled as seven strings whose
 * write order in writeToParcel must match the read order in the Parcel constructor.
 */
package com.necer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OaCalendarTypeBean implements Parcelable, DialogItemInter {
    public String calendarActiveType; // "calendarActiveType": "personal"
    public String itemId; // "itemId": "personal"
    public String itemCode; // "itemCode": "personal"
    public String simpleSpelling; // "simpleSpelling": "grrc"
    public String itemValue; // "itemValue": "personal"
    public String itemName; // "itemName": "个人日程"
    public String itemExtendValue; // "itemExtendValue": "calendar"

    /**
     * Returns itemName as is, null included.
     */
    @Override
    public String getShowName() {
        return itemName;
    }

    public OaCalendarTypeBean() {

    }


    /**
     * Reads the seven strings in the order writeToParcel writes them; a new field must go at the
     * same position in both methods.
     */
    protected OaCalendarTypeBean(Parcel in) {
        calendarActiveType = in.readString();
        itemId = in.readString();
        itemCode = in.readString();
        simpleSpelling = in.readString();
        itemValue = in.readString();
        itemName = in.readString();
        itemExtendValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(calendarActiveType);
        dest.writeString(itemId);
        dest.writeString(itemCode);
        dest.writeString(simpleSpelling);
        dest.writeString(itemValue);
        dest.writeString(itemName);
        dest.writeString(itemExtendValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator that delegates to the Parcel constructor.
     */
    public static final Creator<OaCalendarTypeBean> CREATOR = new Creator<OaCalendarTypeBean>() {
        @Override
        public OaCalendarTypeBean createFromParcel(Parcel in) {
            return new OaCalendarTypeBean(in);
        }

        @Override
        public OaCalendarTypeBean[] newArray(int size) {
            return new OaCalendarTypeBean[size];
        }
    };
}
