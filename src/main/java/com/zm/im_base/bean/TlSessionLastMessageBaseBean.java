/*
 * Summary of a session's last message: text, type, time and sender, plus seq, rand and client
 * time.
 */
package com.zm.im_base.bean;

public class TlSessionLastMessageBaseBean {
    public String msg;
    public int msg_type;
    public long msg_time;
    public String msg_sender_id;
    public String msg_sender_name;
    public long seq;
    public long rand;
    public long clientTime;

    public TlSessionLastMessageBaseBean() {
    }

    /**
     * Leaves seq, rand and clientTime at 0 unless they are assigned afterwards.
     */
    public TlSessionLastMessageBaseBean(String msg, int msg_type, long msg_time, String msg_sender_id, String msg_sender_name) {
        this.msg = msg;
        this.msg_type = msg_type;
        this.msg_time = msg_time;
        this.msg_sender_id = msg_sender_id;
        this.msg_sender_name = msg_sender_name;
    }

}
