package com.zm.oa_android.bean;

/**
 * One row of the newer Messages tab: a name, a signature line and a time, as shown.
 */
public class MainMsgBean {
    private String name;
    private String single;
    private String time;

    public MainMsgBean(String name, String single, String time) {
        this.name = name;
        this.single = single;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getSingle() {
        return single;
    }

    public String getTime() {
        return time;
    }
}
