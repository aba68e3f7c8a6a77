/*
 * Plain holder for a contact search result: a count in Total and the rows in Rows. It has public
 * mutable fields and no behaviour.
 */
package com.tencent.qcloud.tuikit.tuisearch.bean;

import java.util.ArrayList;

public class ContactServerBean {


    public int Total;
    public ArrayList<ContactBean> Rows;

    public static class ContactBean {
        public String id;
        public String imUserId;
        public String imNick;
        public String imImage;
        public String imEnvironment;
        public String imUserOaStatus;
        public int imUserStatus;
        public String userBasic;
    }


}
