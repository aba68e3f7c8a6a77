/*
 * Holds a user signature and its expiry time as strings, set field by field through its
 * no-argument constructor and setters.
 */
package com.zm.oa_android.bean;

public class IMSig {
    private String expireTime;
    private String userSig;
    public IMSig(){
        super();
    }
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

}
