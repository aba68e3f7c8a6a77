/*
 * Holds a session's draft text, its draft time and an at type, set together by the full
 * constructor.
 */
package com.zm.im_base.bean;

public class TlSessionContentBaseBean {


    public String draft;
    public long draftTime;

    public int atType;

    public TlSessionContentBaseBean( ) {
    }

    public TlSessionContentBaseBean(String draft, long draftTime,int atType) {
        this.draft = draft;
        this.draftTime = draftTime;
        this.atType = atType;
    }
}
