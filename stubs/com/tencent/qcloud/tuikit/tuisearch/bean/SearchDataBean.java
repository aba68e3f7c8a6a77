package com.tencent.qcloud.tuikit.tuisearch.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for TUIKit tuisearch (com.tencent.qcloud.tuikit.tuisearch): one search result (a contact, a
 * group, a conversation or a message). Passed between screens as a Parcelable; the located message
 * stays with the screen that found it.
 */
public class SearchDataBean implements Parcelable {
    private String title;
    private String subTitle;
    private String subTitleLabel;
    private String iconPath;
    private String userID;
    private String groupID;
    private String groupType;
    private String nickName;
    private String remark;
    private boolean isGroup;
    private long messageTime;
    private int nextPage;
    private V2TIMMessage locateTimMessage;

    public SearchDataBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleLabel() {
        return subTitleLabel;
    }

    public void setSubTitleLabel(String subTitleLabel) {
        this.subTitleLabel = subTitleLabel;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    /** Seconds. */
    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public V2TIMMessage getLocateTimMessage() {
        return locateTimMessage;
    }

    public void setLocateTimMessage(V2TIMMessage locateTimMessage) {
        this.locateTimMessage = locateTimMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(subTitleLabel);
        dest.writeString(iconPath);
        dest.writeString(userID);
        dest.writeString(groupID);
        dest.writeString(groupType);
        dest.writeString(nickName);
        dest.writeString(remark);
        dest.writeInt(isGroup ? 1 : 0);
        dest.writeLong(messageTime);
        dest.writeInt(nextPage);
    }

    public static final Creator<SearchDataBean> CREATOR = new Creator<SearchDataBean>() {
        @Override
        public SearchDataBean createFromParcel(Parcel in) {
            SearchDataBean b = new SearchDataBean();
            b.title = in.readString();
            b.subTitle = in.readString();
            b.subTitleLabel = in.readString();
            b.iconPath = in.readString();
            b.userID = in.readString();
            b.groupID = in.readString();
            b.groupType = in.readString();
            b.nickName = in.readString();
            b.remark = in.readString();
            b.isGroup = in.readInt() == 1;
            b.messageTime = in.readLong();
            b.nextPage = in.readInt();
            return b;
        }

        @Override
        public SearchDataBean[] newArray(int size) {
            return new SearchDataBean[size];
        }
    };
}
