package com.tencent.qcloud.tuikit.timcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuikit.timcommon.component.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): a row of a contact list (a
 * friend, a group member or a group), indexed by its shown name.
 */
public class ContactItemBean extends BaseIndexPinyinBean implements Parcelable {
    private String id;
    private String remark;
    private String nickName;
    private String avatarUrl;
    private boolean isFriend;
    private boolean isGroup;
    private boolean isTop;

    public ContactItemBean() {
    }

    public ContactItemBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public boolean isTop() {
        return isTop;
    }

    /** A top row (e.g. "everyone") keeps its own tag and stays above the sections. */
    public ContactItemBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    /** Remark, else nickname, else id. */
    public String getShowName() {
        if (!TextUtils.isEmpty(remark)) return remark;
        if (!TextUtils.isEmpty(nickName)) return nickName;
        return id;
    }

    @Override
    public String getTarget() {
        return getShowName();
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public ContactItemBean covertTIMFriend(V2TIMFriendInfo friend) {
        id = friend.getUserID();
        remark = friend.getFriendRemark();
        if (friend.getUserProfile() != null) {
            nickName = friend.getUserProfile().getNickName();
            avatarUrl = friend.getUserProfile().getFaceUrl();
        }
        return this;
    }

    public ContactItemBean covertTIMFriend(V2TIMGroupInfo group) {
        id = group.getGroupID();
        remark = group.getGroupName();
        nickName = group.getGroupName();
        isGroup = true;
        return this;
    }

    /** A group member: the group name card, if set, is the nickname. */
    public ContactItemBean covertTIMGroupMemberFullInfo(V2TIMGroupMemberFullInfo member) {
        id = member.getUserID();
        nickName = TextUtils.isEmpty(member.getNameCard()) ? member.getNickName() : member.getNameCard();
        avatarUrl = member.getFaceUrl();
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(remark);
        dest.writeString(nickName);
        dest.writeString(avatarUrl);
        dest.writeInt(isFriend ? 1 : 0);
        dest.writeInt(isGroup ? 1 : 0);
        dest.writeInt(isTop ? 1 : 0);
        dest.writeString(getBaseIndexTag());
        dest.writeString(getBaseIndexPinyin());
    }

    public static final Creator<ContactItemBean> CREATOR = new Creator<ContactItemBean>() {
        @Override
        public ContactItemBean createFromParcel(Parcel in) {
            ContactItemBean bean = new ContactItemBean(in.readString());
            bean.remark = in.readString();
            bean.nickName = in.readString();
            bean.avatarUrl = in.readString();
            bean.isFriend = in.readInt() == 1;
            bean.isGroup = in.readInt() == 1;
            bean.isTop = in.readInt() == 1;
            bean.setBaseIndexTag(in.readString());
            bean.setBaseIndexPinyin(in.readString());
            return bean;
        }

        @Override
        public ContactItemBean[] newArray(int size) {
            return new ContactItemBean[size];
        }
    };
}
