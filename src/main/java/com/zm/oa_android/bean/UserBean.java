/*
 * Holds a user profile parsed by Gson, with nested company, schedule group, posts, roles and
 * departments, and turns several raw fields into display text on read. Fields that declare an
 * alternate name accept either key when parsing, so the same class can be filled from responses
 * that use F_ keys or short camel-case keys. Many getters replace an empty value with a
 * placeholder string or map a code to a word, so a getter can return something other than what the
 * setter stored. The class is Serializable, so Java serialization works only if its nested types
 * also allow it.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.utli.DateUtils;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {

    /**
     * With value "area" and alternate "F_Area", Gson writes "area" when serializing and reads
     * either key. If both keys appear in one JSON object, the later one wins.
     */
    @SerializedName(alternate = "F_Area", value = "area")
    private String FArea;
    @SerializedName(alternate = "F_Job", value = "job")
    private String FJob;
    /**
     * Here F_UserId is the primary key and userId is read only as an alternate. This is the
     * reverse of the area and job fields above.
     */
    @SerializedName(alternate = "userId", value = "F_UserId")
    private String FUserId;
    @SerializedName("F_Birthday")
    private String FBirthday;//出生日期
    @SerializedName("F_Gender")
    private String FGender;//0：女   1、男
    @SerializedName(alternate = "F_RegularDate", value = "regularDate")
    private String regularDate;//转正日期
    @SerializedName("F_OfficeDate")
    private String officeDate;//入职日期
    @SerializedName("F_StartWorkTime")
    private String startWorkTime;//参加工作时间
    @SerializedName(alternate = "userHeadIcon", value = "F_HeadIcon")
    private String FHeadIcon;
    @SerializedName("F_EnCode")
    private String FEnCode;
    @SerializedName("F_Im_EnCode")
    private String FImEnCode;
    @SerializedName("F_NickName")
    private Object FNickName;
    @SerializedName(alternate = "userName", value = "F_RealName")
    private String FRealName;
    @SerializedName("F_Mobile")
    private String FMobile;
    @SerializedName("F_Email")
    private String FEmail;
    @SerializedName("F_WeChat")
    private String FWeChat;
    @SerializedName("F_Account")
    private String FAccount;//账户
    @SerializedName("F_Description")
    private String FDescription;
    @SerializedName("F_Company")
    private UserCompanyBean FCompany;
    @SerializedName("schedualGroup")
    private UserSchedualGroup schedualGroup;
    @SerializedName("F_Posts")
    private List<UserPosts> FPosts;
    @SerializedName("F_Role")
    private List<UserRoleBean> FRole;//角色
    @SerializedName("F_Department")
    private List<UserDepartmentBean> FDepartment;
    @SerializedName("F_DepartmentFullNames")
    private String FDepartmentFullNames;
    @SerializedName("user_rank")
    private String userRank;
    /**
     * userLevel is a boxed Integer, so it stays null when the key is missing instead of defaulting
     * to 0.
     */
    @SerializedName("user_level")
    private Integer userLevel;

    /**
     * Returns a placeholder when StringUtils.isEmpty reports the area empty, so this getter never
     * yields an empty result and cannot show whether the area was set.
     */
    public String getFArea() {
        return StringUtils.isEmpty(FArea) ? "暂未设置" : FArea;
    }

    public void setFArea(String value) {
        this.FArea = value;
    }

    public String getFJob() {
        return FJob;
    }

    public void setFJob(String job) {
        FJob = job;
    }

    public String getFMobile() {
        return StringUtils.isEmpty(FMobile) ? "暂未设置" : FMobile;
    }

    public void setFMobile(String value) {
        this.FMobile = value;
    }

    public String getFUserId() {
        return FUserId;
    }

    public void setFUserId(String value) {
        this.FUserId = value;
    }

    public String getFHeadIcon() {
        return FHeadIcon;
    }

    public void setFHeadIcon(String value) {
        this.FHeadIcon = value;
    }

    public String getFEnCode() {
        return StringUtils.isEmpty(FEnCode) ? "暂未设置" : FEnCode;
    }

    public void setFEnCode(String value) {
        this.FEnCode = value;
    }

    public String getFImEnCode() {
        return FImEnCode;
    }

    public void setFImEnCode(String value) {
        this.FImEnCode = value;
    }

    public Object getFNickName() {
        return FNickName;
    }

    public void setFNickName(Object value) {
        this.FNickName = value;
    }

    /**
     * getFRealName and getFRealNameUser give the same result: the stored name, or the placeholder
     * when the name is empty.
     */
    public String getFRealName() {
        return StringUtils.isEmpty(FRealName) ? "暂未设置" : FRealName;
    }

    public String getFRealNameUser() {
        return StringUtils.isEmpty(FRealName) ? "暂未设置" : FRealName;
    }

    public void setFRealName(String value) {
        this.FRealName = value;
    }

    public String getFEmail() {
        return StringUtils.isEmpty(FEmail) ? "暂未设置" : FEmail;
    }

    public void setFEmail(String value) {
        this.FEmail = value;
    }

    public String getFWeChat() {
        return FWeChat;
    }

    public void setFWeChat(String value) {
        this.FWeChat = value;
    }

    public UserCompanyBean getFCompany() {
        return FCompany;
    }

    public void setFCompany(UserCompanyBean value) {
        this.FCompany = value;
    }

    public String getFDescription() {
        return FDescription;
    }

    public void setFDescription(String value) {
        this.FDescription = value;
    }

    public String getFAccount() {
        return FAccount;
    }

    public void setFAccount(String FAccount) {
        this.FAccount = FAccount;
    }

    public List<UserRoleBean> getFRole() {
        return FRole;
    }

    public void setFRole(List<UserRoleBean> FRole) {
        this.FRole = FRole;
    }

    public List<UserDepartmentBean> getFDepartment() {
        return FDepartment;
    }

    public void setFDepartment(List<UserDepartmentBean> FDepartment) {
        this.FDepartment = FDepartment;
    }

    /**
     * A non-empty birthday goes through DateUtils.getDayD for display. An empty one returns the
     * placeholder without calling it.
     */
    public String getFBirthdayString() {
        return StringUtils.isEmpty(FBirthday) ? "暂未设置" : DateUtils.getDayD(FBirthday);
    }

    /**
     * Uses a different placeholder string from getFBirthdayString, so the two birthday getters
     * return different text when the birthday is empty.
     */
    public String getFBirthday() {
        return StringUtils.isEmpty(FBirthday) ? "未填写" : FBirthday;
    }

    public void setFBirthday(String FBirthday) {
        this.FBirthday = FBirthday;
    }

    /**
     * Matches the stored code by exact string comparison. Only "0" and "1" become words; anything
     * else, including null, " 1" or "01", yields the placeholder, and the raw code is never
     * returned.
     */
    public String getFGender() {
        if ("0".equals(FGender)) {
            return "女";
        } else if ("1".equals(FGender)) {
            return "男";
        } else {
            return "暂未设置";
        }
    }

    public void setFGender(String FGender) {
        this.FGender = FGender;
    }

    public String getOfficeDate() {
        return StringUtils.isEmpty(officeDate) ? "暂未设置" : officeDate;
    }

    public void setOfficeDate(String officeDate) {
        this.officeDate = officeDate;
    }

    public String getRegularDate() {
        return StringUtils.isEmpty(regularDate) ? "暂未设置" : regularDate;
    }

    public void setRegularDate(String regularDate) {
        this.regularDate = regularDate;
    }

    /**
     * Uses the same placeholder as getFBirthday, not the one used by the office and regular date
     * getters above.
     */
    public String getStartWorkTime() {
        return StringUtils.isEmpty(startWorkTime) ? "未填写" : startWorkTime;
    }

    public void setStartWorkTime(String startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public UserSchedualGroup getSchedualGroup() {
        return schedualGroup;
    }

    public void setSchedualGroup(UserSchedualGroup schedualGroup) {
        this.schedualGroup = schedualGroup;
    }

    public List<UserPosts> getFPosts() {
        return FPosts;
    }

    public void setFPosts(List<UserPosts> FPosts) {
        this.FPosts = FPosts;
    }

    /**
     * These last three getters have no setters, so their values are filled only by Gson or Java
     * deserialization.
     */
    public String getFDepartmentFullNames() {
        return FDepartmentFullNames;
    }

    public String getUserRank() {
        return userRank;
    }

    public Integer getUserLevel() {
        return userLevel;
    }
}
