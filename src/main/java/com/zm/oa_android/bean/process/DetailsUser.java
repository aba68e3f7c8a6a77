/*
 * Gson model that groups the details of one person under three JSON keys: the user record, the
 * company record and a list of department records. It holds no logic, and each getter returns
 * whatever Gson or the matching setter stored.
 */
package com.zm.oa_android.bean.process;

import com.google.gson.annotations.SerializedName;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.UserCompanyBean;
import com.zm.oa_android.bean.UserDepartmentBean;

import java.util.List;

public class DetailsUser {

    @SerializedName("UserInfo")
    private UserBean UserInfo;
    @SerializedName("CompanyInfo")
    private UserCompanyBean CompanyInfo;
    /**
     * A list, since one user can belong to several departments; null if the key is absent.
     */
    @SerializedName("DepartmentInfo")
    private List<UserDepartmentBean> DepartmentInfo;

    public UserBean getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        UserInfo = userInfo;
    }

    public UserCompanyBean getCompanyInfo() {
        return CompanyInfo;
    }

    public void setCompanyInfo(UserCompanyBean companyInfo) {
        CompanyInfo = companyInfo;
    }

    public List<UserDepartmentBean> getDepartmentInfo() {
        return DepartmentInfo;
    }

    public void setDepartmentInfo(List<UserDepartmentBean> departmentInfo) {
        DepartmentInfo = departmentInfo;
    }
}
