/*
 * One weekly report record shown in a multi-type RecyclerView list; getItemType returns the type
 * field, so the adapter picks a layout from it. Besides report data it carries list-only values
 * such as position, a comment list and read state, and setRead changes that state and refreshes
 * one row. Its parcel form is 19 values written and read in the same order, with the section list
 * and the comment list sent as typed lists. Two nested Parcelable classes describe report sections
 * with attachments and recipient entries.
 */
package com.zm.oa_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ld.base.bean.FormDetailsBean;

import java.util.ArrayList;

public class WeeklyRecordDetailBean implements MultiItemEntity, Parcelable {

    /**
     * Written last in the parcel as a typed list. A null list is written as null and comes back
     * null, not empty.
     */
    public ArrayList<WeeklyRecordDetailCommentBean> local_CommentList;
    public String userLabel;
    public String userIcon;
    public String submitDate;
    public String submitDateTimestamp;
    public String userRankLevel;

    /**
     * Sent through the parcel as an int. setRead takes its own position argument and does not read
     * this field.
     */
    public int position;

    public String reportId;
    public String reportName;
    public String rank;
    public String readCount;
    public String unReadCount;
    public String createUserId;

    public String userName;
    public String readStatus;
    /**
     * The value getItemType returns: 0 from the no-arg constructor and 1 from the timestamp
     * constructor, unless changed afterwards.
     */
    public int type;
    public String timestamp;
    public String level;
    public ArrayList<ReportInfoVosBean> reportInfoVos;

    public WeeklyRecordDetailBean() {
    }

    /**
     * Creates an item with only a timestamp and type 1, so every other field starts null and both
     * lists are null.
     */
    public WeeklyRecordDetailBean(String timestamp) {
        this.timestamp = timestamp;
        this.type = 1;
    }

    /**
     * Marks the record read by storing the string "true", then asks the adapter to rebind only the
     * row at the given position. With a null adapter the flag still changes but nothing is
     * redrawn.
     */
    public void setRead(RecyclerView.Adapter adapter, int position) {
        readStatus = "true";
        if (adapter != null)
            adapter.notifyItemChanged(position);
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Reads the 19 values in exactly the order writeToParcel writes them; moving one read shifts
     * every later field.
     */
    protected WeeklyRecordDetailBean(Parcel in) {
        type = in.readInt();
        timestamp = in.readString();
        // createTypedArrayList uses ReportInfoVosBean.CREATOR for each element and returns null
        // when a null list was written.
        reportInfoVos = in.createTypedArrayList(ReportInfoVosBean.CREATOR);
        readCount = in.readString();
        unReadCount = in.readString();
        reportId = in.readString();
        reportName = in.readString();

        createUserId = in.readString();
        userLabel = in.readString();
        userName = in.readString();

        userIcon = in.readString();
        readStatus = in.readString();
        userRankLevel = in.readString();

        rank = in.readString();
        level = in.readString();
        submitDate = in.readString();
        submitDateTimestamp = in.readString();

        position = in.readInt();
        local_CommentList = in.createTypedArrayList(WeeklyRecordDetailCommentBean.CREATOR);
    }


    public static final Creator<WeeklyRecordDetailBean> CREATOR = new Creator<WeeklyRecordDetailBean>() {
        @Override
        public WeeklyRecordDetailBean createFromParcel(Parcel in) {
            return new WeeklyRecordDetailBean(in);
        }

        @Override
        public WeeklyRecordDetailBean[] newArray(int size) {
            return new WeeklyRecordDetailBean[size];
        }
    };

    /**
     * Writes type first and local_CommentList last, in the order the Parcel constructor reads
     * them. Both lists are written with writeTypedList, so each element must be a Parcelable of
     * the matching type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(timestamp);
        dest.writeTypedList(reportInfoVos);
        dest.writeString(readCount);
        dest.writeString(unReadCount);
        dest.writeString(reportId);
        dest.writeString(reportName);

        dest.writeString(createUserId);
        dest.writeString(userLabel);
        dest.writeString(userName);

        dest.writeString(userIcon);
        dest.writeString(readStatus);
        dest.writeString(userRankLevel);

        dest.writeString(rank);
        dest.writeString(level);
        dest.writeString(submitDate);
        dest.writeString(submitDateTimestamp);

        dest.writeInt(position);
        dest.writeTypedList(local_CommentList);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * One section of a report: title, title file, text, an order id, and attachments whose parcel
     * form comes from FormDetailsBean.TaskAttachmentsBean.CREATOR.
     */
    public static class ReportInfoVosBean implements Parcelable {
        public String reportInfoId;
        public String titleName;
        public String titleFile;
        public String reportId;
        public String orderId;
        public String textInfo;
        public ArrayList<FormDetailsBean.TaskAttachmentsBean> fileOssVos;

        protected ReportInfoVosBean(Parcel in) {
            reportInfoId = in.readString();
            titleName = in.readString();
            titleFile = in.readString();
            reportId = in.readString();
            orderId = in.readString();
            textInfo = in.readString();
            // The attachment list is read last, matching writeTypedList(fileOssVos) at the end of
            // writeToParcel.
            fileOssVos = in.createTypedArrayList(FormDetailsBean.TaskAttachmentsBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reportInfoId);
            dest.writeString(titleName);
            dest.writeString(titleFile);
            dest.writeString(reportId);
            dest.writeString(orderId);
            dest.writeString(textInfo);
            dest.writeTypedList(fileOssVos);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ReportInfoVosBean> CREATOR = new Creator<ReportInfoVosBean>() {
            @Override
            public ReportInfoVosBean createFromParcel(Parcel in) {
                return new ReportInfoVosBean(in);
            }

            @Override
            public ReportInfoVosBean[] newArray(int size) {
                return new ReportInfoVosBean[size];
            }
        };
    }
    /**
     * A recipient entry with nine strings that are sent through the parcel in declaration order.
     */
    public static class ReportUserVosBean implements Parcelable {

        public String reportUserId;
        public String addresseeName;
        public String userId;
        public String reportId;
        public String readStatus;
        public String rank;
        public String level;
        public String userIcon;
        public String userLabel;


        /**
         * Reads the nine strings back in the same order writeToParcel writes them.
         */
        protected ReportUserVosBean(Parcel in) {
            reportUserId = in.readString();
            addresseeName = in.readString();
            userId = in.readString();
            reportId = in.readString();
            readStatus = in.readString();
            rank = in.readString();
            level = in.readString();
            userIcon = in.readString();
            userLabel = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reportUserId);
            dest.writeString(addresseeName);
            dest.writeString(userId);
            dest.writeString(reportId);
            dest.writeString(readStatus);
            dest.writeString(rank);
            dest.writeString(level);
            dest.writeString(userIcon);
            dest.writeString(userLabel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ReportUserVosBean> CREATOR = new Creator<ReportUserVosBean>() {
            @Override
            public ReportUserVosBean createFromParcel(Parcel in) {
                return new ReportUserVosBean(in);
            }

            @Override
            public ReportUserVosBean[] newArray(int size) {
                return new ReportUserVosBean[size];
            }
        };
    }
}
