/*
 * Carries one record as thirteen string fields plus a list of attachment beans, and moves it
 * between Android components through a Parcel. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order. CREATOR ties that constructor into the framework's
 * unparceling.
 */
package com.zm.oa_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ld.base.bean.FormDetailsBean;

import java.util.ArrayList;

public class WeeklyRecordDetailCommentBean implements Parcelable {
    public String reportRecordId;
    public String reportId;
    public String userId;
    public String userName;
    public String userIcon;
    public String userLabel;
    public String createDate;
    public String messageInfo;
    public String allowDelete;
    public String fileId;
    public String rank;
    public String level;
    public String createDateTimestamp;

    public ArrayList<FormDetailsBean.TaskAttachmentsBean> fileOssVos;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later value into the wrong field.
     */
    protected WeeklyRecordDetailCommentBean(Parcel in) {
        reportRecordId = in.readString();
        reportId = in.readString();
        userId = in.readString();
        userName = in.readString();
        userIcon = in.readString();
        userLabel = in.readString();
        createDate = in.readString();
        messageInfo = in.readString();
        allowDelete = in.readString();
        fileId = in.readString();
        rank = in.readString();
        level = in.readString();
        createDateTimestamp = in.readString();
        // Reads the list that writeTypedList wrote. A list that was null when written comes back
        // null, not empty.
        fileOssVos = in.createTypedArrayList(FormDetailsBean.TaskAttachmentsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reportRecordId);
        dest.writeString(reportId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userIcon);
        dest.writeString(userLabel);
        dest.writeString(createDate);
        dest.writeString(messageInfo);
        dest.writeString(allowDelete);
        dest.writeString(fileId);
        dest.writeString(rank);
        dest.writeString(level);
        dest.writeString(createDateTimestamp);
        dest.writeTypedList(fileOssVos);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<WeeklyRecordDetailCommentBean> CREATOR = new Creator<WeeklyRecordDetailCommentBean>() {
        @Override
        public WeeklyRecordDetailCommentBean createFromParcel(Parcel in) {
            return new WeeklyRecordDetailCommentBean(in);
        }

        @Override
        public WeeklyRecordDetailCommentBean[] newArray(int size) {
            return new WeeklyRecordDetailCommentBean[size];
        }
    };
}
