package com.zm.oa_android.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupApplication;

import java.io.Serializable;

/**
 * IM groups as the app's group screens use them: a found group (or a label/value row), and a
 * request to join one of my groups.
 */
public class TuiGroup {

    /**
     * A group from the group search: its IM group id and name.
     */
    public static class GroupListBean implements Serializable {
        private String groupId;
        private String groupName;

        public GroupListBean(String groupId, String groupName) {
            this.groupId = groupId;
            this.groupName = groupName;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    /**
     * A join request to a group I own or manage. status is this screen's own mark (0: not handled
     * yet); a request the IM back end already reports handled counts as handled too.
     */
    public static class GroupApplyBean implements Serializable {
        private final V2TIMGroupApplication groupApplication;
        private int status;
        private String groupName;

        public GroupApplyBean(V2TIMGroupApplication groupApplication) {
            this.groupApplication = groupApplication;
        }

        public V2TIMGroupApplication getGroupApplication() {
            return groupApplication;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isStatusHandled() {
            return status != 0 || groupApplication.getHandleStatus() != V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_UNHANDLED;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getFromUser() {
            return groupApplication.getFromUser();
        }

        /** The applicant's nickname, or their IM id when they have none. */
        public String getFromUserNickName() {
            String nick = groupApplication.getFromUserNickName();
            return TextUtils.isEmpty(nick) ? groupApplication.getFromUser() : nick;
        }

        public String getRequestMsg() {
            return groupApplication.getRequestMsg();
        }
    }
}
