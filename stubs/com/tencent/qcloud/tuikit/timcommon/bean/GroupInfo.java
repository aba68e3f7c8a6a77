package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): a group's profile and members as TUIKit passes them between screens. */
public class GroupInfo implements Serializable {
    private String id;
    private String groupName;
    private String groupType;
    private int joinType;
    private String owner;
    private int memberCount;
    private List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public GroupInfo covertTIMGroupDetailInfo(V2TIMGroupInfo info) {
        id = info.getGroupID();
        groupName = info.getGroupName();
        groupType = info.getGroupType();
        joinType = info.getGroupAddOpt();
        owner = info.getOwner();
        memberCount = info.getMemberCount();
        return this;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public int getJoinType() {
        return joinType;
    }

    public String getOwner() {
        return owner;
    }

    /** The logged-in user owns the group. */
    public boolean isOwner() {
        return owner != null && owner.equals(TUILogin.getLoginUser());
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
