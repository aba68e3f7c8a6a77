/*
 * Holds the Gson-mapped data for home-page notices. NotificationList is one page of notices: the
 * rows plus a total. NotificationBean is one notice, and it is Parcelable so it can be passed
 * between screens. Its parcel constructor and writeToParcel must handle the same fields in the
 * same order, so any new field has to be added to both at the matching position.
 */
package com.zm.oa_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页接口的数据: the notices of the home banner and lists (app/notification/...).
 */
public interface MainHomeBean {

    /**
     * One page of notices.
     */
    class NotificationList {
        /**
         * Stays null when the response has no "rows" key, because Gson leaves fields it finds no
         * value for at their defaults.
         */
        @SerializedName("rows")
        private List<NotificationBean> rows;
        /**
         * Stays 0 when the response omits "total"; the server sends it as a separate key, and it
         * is not counted from rows.
         */
        @SerializedName("total")
        private int total;

        public List<NotificationBean> getRows() {
            return rows;
        }

        public void setRows(List<NotificationBean> rows) {
            this.rows = rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * A notice. type 100 marks the banner's placeholder page; notificationSource 10 an in-house
     * page that opens with the notice id and token. backlog asks the reader to confirm receipt
     * (isCheck 1 once the user has).
     */
    class NotificationBean implements Parcelable {
        /**
         * The JSON key "F_Id" differs from the Java name, so this annotation is what binds it;
         * removing it leaves fId null.
         */
        @SerializedName("F_Id")
        private String fId;
        @SerializedName("title")
        private String title;
        @SerializedName("author")
        private String author;
        @SerializedName("publishTime")
        private String publishTime;
        @SerializedName("coverContent")
        private String coverContent;
        /**
         * A nested object rather than a string; it crosses the parcel as a Serializable, so
         * UpDateBean.FileBean must stay Serializable.
         */
        @SerializedName("coverPictureInfo")
        private UpDateBean.FileBean coverPictureInfo;
        @SerializedName("redirectUrl")
        private String redirectUrl;
        @SerializedName("fileName")
        private String fileName;
        /**
         * Every int field below is 0 and every boolean is false when its key is missing, so 0 and
         * false also mean "not sent".
         */
        @SerializedName("notificationSource")
        private int notificationSource;
        @SerializedName("type")
        private int type;
        @SerializedName("isRead")
        private int isRead;
        @SerializedName("isCheck")
        private int isCheck;
        @SerializedName("backlog")
        private boolean backlog;
        @SerializedName("isAdmin")
        private boolean isAdmin;
        @SerializedName("totalCount")
        private int totalCount;
        @SerializedName("isReadCount")
        private int isReadCount;
        @SerializedName("isCheckCount")
        private int isCheckCount;

        /**
         * A no-argument constructor that Gson can use to create the bean before filling its
         * fields, and that callers can use to build a notice by hand.
         */
        public NotificationBean() {
        }

        /**
         * Reads back in exactly the order writeToParcel writes; if one read is out of step, every
         * later field gets another field's bytes.
         */
        protected NotificationBean(Parcel in) {
            fId = in.readString();
            title = in.readString();
            author = in.readString();
            publishTime = in.readString();
            coverContent = in.readString();
            // readSerializable gives back null when null was written, and the cast requires the
            // stored object to be a FileBean.
            coverPictureInfo = (UpDateBean.FileBean) in.readSerializable();
            redirectUrl = in.readString();
            fileName = in.readString();
            notificationSource = in.readInt();
            type = in.readInt();
            isRead = in.readInt();
            isCheck = in.readInt();
            // Booleans travel as one byte each: any non-zero byte reads as true, matching the 1 or
            // 0 written for backlog and isAdmin.
            backlog = in.readByte() != 0;
            isAdmin = in.readByte() != 0;
            totalCount = in.readInt();
            isReadCount = in.readInt();
            isCheckCount = in.readInt();
        }

        /**
         * Must mirror the parcel constructor field for field; a string, a serializable, ints and
         * then bytes are written in this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fId);
            dest.writeString(title);
            dest.writeString(author);
            dest.writeString(publishTime);
            dest.writeString(coverContent);
            // Serializable is written by Java serialization inside the parcel, which is slower and
            // larger than a Parcelable would be.
            dest.writeSerializable(coverPictureInfo);
            dest.writeString(redirectUrl);
            dest.writeString(fileName);
            dest.writeInt(notificationSource);
            dest.writeInt(type);
            dest.writeInt(isRead);
            dest.writeInt(isCheck);
            dest.writeByte((byte) (backlog ? 1 : 0));
            dest.writeByte((byte) (isAdmin ? 1 : 0));
            dest.writeInt(totalCount);
            dest.writeInt(isReadCount);
            dest.writeInt(isCheckCount);
        }

        /**
         * 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by reflection under the exact name CREATOR when unparceling, so
         * it must stay public static final.
         */
        public static final Creator<NotificationBean> CREATOR = new Creator<NotificationBean>() {
            @Override
            public NotificationBean createFromParcel(Parcel in) {
                return new NotificationBean(in);
            }

            @Override
            public NotificationBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, which the framework
                // fills in when it reads a parcelled array.
                return new NotificationBean[size];
            }
        };

        public String getFId() {
            return fId;
        }

        public void setFId(String fId) {
            this.fId = fId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getCoverContent() {
            return coverContent;
        }

        public void setCoverContent(String coverContent) {
            this.coverContent = coverContent;
        }

        public UpDateBean.FileBean getCoverPictureInfo() {
            return coverPictureInfo;
        }

        public void setCoverPictureInfo(UpDateBean.FileBean coverPictureInfo) {
            this.coverPictureInfo = coverPictureInfo;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public int getNotificationSource() {
            return notificationSource;
        }

        public void setNotificationSource(int notificationSource) {
            this.notificationSource = notificationSource;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(int isCheck) {
            this.isCheck = isCheck;
        }

        /**
         * Gson sets fields directly, so the getter's name has no effect on parsing "backlog".
         */
        public boolean getBacklog() {
            return backlog;
        }

        public void setBacklog(boolean backlog) {
            this.backlog = backlog;
        }

        /**
         * Named as the bean accessor for a field called isAdmin, so the getter is isAdmin and the
         * setter is setAdmin.
         */
        public boolean isAdmin() {
            return isAdmin;
        }

        public void setAdmin(boolean admin) {
            isAdmin = admin;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getIsReadCount() {
            return isReadCount;
        }

        public void setIsReadCount(int isReadCount) {
            this.isReadCount = isReadCount;
        }

        public int getIsCheckCount() {
            return isCheckCount;
        }

        public void setIsCheckCount(int isCheckCount) {
            this.isCheckCount = isCheckCount;
        }
    }
}
