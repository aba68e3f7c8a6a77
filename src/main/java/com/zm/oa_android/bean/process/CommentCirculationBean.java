/*
 * Holds the two string ids of one circulation record. The constructor sets both together, and the
 * setters can change them later; neither value is checked, so null or empty ids pass through
 * unchanged.
 */
package com.zm.oa_android.bean.process;

public class CommentCirculationBean {

    public CommentCirculationBean(String content_circulation_id, String circulate_user_id) {
        this.content_circulation_id = content_circulation_id;
        this.circulate_user_id = circulate_user_id;

    }

    private String content_circulation_id;
    private String circulate_user_id;

    public String getContent_circulation_id() {
        return content_circulation_id;
    }

    public void setContent_circulation_id(String content_circulation_id) {
        this.content_circulation_id = content_circulation_id;
    }

    public String getCirculate_user_id() {
        return circulate_user_id;
    }

    public void setCirculate_user_id(String circulate_user_id) {
        this.circulate_user_id = circulate_user_id;
    }
}
