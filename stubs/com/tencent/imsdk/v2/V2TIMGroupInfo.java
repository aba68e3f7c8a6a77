package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2): a group's profile. On setGroupInfo only
 * the fields set on this object change the group.
 */
public class V2TIMGroupInfo {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    String groupID;
    String groupType;
    String groupName;
    String owner;
    int memberCount;
    int role;
    Integer groupAddOpt;
    Map<String, byte[]> customInfo;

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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupAddOpt() {
        return groupAddOpt == null ? V2TIM_GROUP_ADD_AUTH : groupAddOpt;
    }

    public void setGroupAddOpt(int groupAddOpt) {
        this.groupAddOpt = groupAddOpt;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo == null ? new HashMap<>() : customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** The logged-in user's role in the group (V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_*), 0 if not a member. */
    public int getRole() {
        return role;
    }
}
