/*
 * Plain holder for a group search result: a count in Total and the rows in Rows. GroupBean is
 * declared as a non-static inner class, so each GroupBean instance is tied to an enclosing
 * GroupsServerBean.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

import java.util.ArrayList;

public class GroupsServerBean {

    public int Total;
    public ArrayList<GroupBean> Rows;


    public class GroupBean {
        public String F_Id;
        public String face_url;
        public String gId;
        public String gName;
        public String gType;
        public String introduction;
        public String notification;
        public String owner_account;
        public String apply_join_option;
        public int max_member_count;
        public String userGroupStatus;

    }
}
