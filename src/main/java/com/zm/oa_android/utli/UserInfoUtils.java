/*
 * Copies a logged-in user's profile into MKVManger storage field by field, and checks whether a
 * given name or id matches the stored values. putUserInfo flattens the nested parts: the company
 * name, id and short name, the post names joined into one string, the role codes as a list and the
 * attendance group name. The two checks read the same storage keys that putUserInfo writes.
 */
package com.zm.oa_android.utli;

import com.ld.base.utils.LogUtils;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.UserPosts;
import com.zm.oa_android.bean.UserRoleBean;

import java.util.ArrayList;
import java.util.List;

public class UserInfoUtils {
    /**
     * A null bean stores nothing. Fields are written one at a time, so a failure partway
     * leaves the earlier fields stored.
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
        // Company fields are written only when a company is present. Otherwise these keys are not
        // touched here.
        if (userBean.getFCompany() != null) {
            MKVManger.putCompanyName(userBean.getFCompany().getFFullName());
            MKVManger.putCompanyID(userBean.getFCompany().getFCompanyId());
        }
        MKVManger.putDepartment(userBean.getFDepartment());
        MKVManger.putUserIcon(userBean.getFHeadIcon());
        MKVManger.putEmail(userBean.getFEmail());
        MKVManger.putUserAccount(userBean.getFAccount());
        MKVManger.putJob(userBean.getFJob());
        MKVManger.putArea(userBean.getFArea());
        if (userBean.getFCompany() != null) {
            MKVManger.putCompanyAbbreviatedName(userBean.getFCompany().getFShortName());
        }
        // Post names are joined with "/", so posts A and B give "A/B". A null or empty post list
        // still writes the key, as an empty string.
        List<String> posts = new ArrayList<>();
        if (userBean.getFPosts() != null) {
            for (UserPosts post : userBean.getFPosts()) {
                posts.add(post.getFName());
            }
        }
        MKVManger.putUserPost(String.join("/", posts));
        // Role codes are stored as a list, and with no roles an empty list is still written.
        List<String> roles = new ArrayList<>();
        if (userBean.getFRole() != null) {
            for (UserRoleBean role : userBean.getFRole()) {
                roles.add(role.getF_EnCode());
            }
        }
        MKVManger.putUserRoles(roles);
        // The attendance group name is written only when a group is present.
        if (userBean.getSchedualGroup() != null) {
            MKVManger.putUserAttendance(userBean.getSchedualGroup().getSchedualGroupName());
        }
    }

    /**
     * Logs the given name and the stored name, then compares them exactly with String.equals, so
     * case and spacing must match.
     */
    public static boolean isUserName(String realName) {
        LogUtils.i("--->"+realName);
        LogUtils.i("--->"+MKVManger.getUserName());
        return MKVManger.getUserName().equals(realName);
    }

    /** Whether the id is the logged-in user's. */
    public static boolean isUserId(String userId) {
        return MKVManger.getUserId().equals(userId);
    }
}
