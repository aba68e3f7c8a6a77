/*
 * Login response wrapper. AccountBean maps the capitalised Token and UserInfo keys to a token
 * string and a UserBean record.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

public interface LoginBean {
    class AccountBean{
        @SerializedName("Token")
        private String Token;
        @SerializedName("UserInfo")
        private UserBean UserInfo;

        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public UserBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserBean userInfo) {
            UserInfo = userInfo;
        }
    }
}
