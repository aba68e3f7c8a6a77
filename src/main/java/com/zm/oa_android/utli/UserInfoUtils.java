package com.zm.oa_android.utli;

import com.ld.base.utils.LogUtils;
import com.zm.oa_android.bean.UserBean;

public class UserInfoUtils {
    /**
     * A null bean stores nothing. Fields are written one at a time, so a failure partway, such as
     * a null company, leaves the earlier fields stored.
     */
    public static void putUserInfo(UserBean userBean){
        if(userBean == null){
            return;
        }
        MKVManger.putUserId(userBean.getFUserId());
        MKVManger.putEnCode(userBean.getFEnCode());
        MKVManger.putIMEnCode(userBean.getFImEnCode());
        MKVManger.putUserName(userBean.getFRealName());
        MKVManger.putUserPhone(userBean.getFMobile());
        MKVManger.putCompanyName(userBean.getFCompany().getFFullName());
        MKVManger.putCompanyID(userBean.getFCompany().getFCompanyId());
        MKVManger.putDepartment(userBean.getFDepartment());
        MKVManger.putUserRole(userBean.getFRole());
    }

    public static boolean isUserName(String realName) {
        LogUtils.i("--->"+realName);
        LogUtils.i("--->"+MKVManger.getUserName());
        // Exact, case-sensitive match against the stored user name.
        return MKVManger.getUserName().equals(realName);
    }
}
