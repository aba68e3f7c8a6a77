package com.tencent.qcloud.tuikit.timcommon.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for TUIKit timcommon (com.tencent.qcloud.tuikit.timcommon): whether a colleague (by IM code)
 * may be called on a virtual number ("1" = may); the one-argument form carries an error text.
 */
public class CanCallPhoneBean {
    @SerializedName("F_EnCode")
    private String fEnCode;
    private String virtualTelephoneRestrict;
    private String msg;

    public CanCallPhoneBean() {
    }

    public CanCallPhoneBean(String msg) {
        this.msg = msg;
    }

    public String getFEnCode() {
        return fEnCode;
    }

    public String getVirtualTelephoneRestrict() {
        return virtualTelephoneRestrict;
    }

    public String getMsg() {
        return msg;
    }
}
