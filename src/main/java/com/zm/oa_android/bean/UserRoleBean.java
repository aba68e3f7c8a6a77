/*
 * A role record held as fifteen fields whose names carry an F_ prefix, with a plain getter and
 * setter for each field and no other logic. The class implements Serializable, so a filled
 * instance can be passed through Java object serialization as it stands. No accessor validates,
 * converts or defaults anything: whatever a setter receives, including null, is what the matching
 * getter returns.
 */
package com.zm.oa_android.bean;

import java.io.Serializable;

public class UserRoleBean implements Serializable {

    private String F_Category;
    private String F_CreateDate;
    private String F_CreateUserId;
    private String F_CreateUserName;
    private String F_Description;
    private String F_EnCode;
    /**
     * Primitive int, so an instance whose setter was never called reports 0 rather than null; a
     * stored 0 and an unset value look the same to callers.
     */
    private int F_EnabledMark;
    private String F_FullName;
    /**
     * Declared as Object rather than a concrete type, so readers must check or cast what they get
     * back; null is held and returned unchanged.
     */
    private Object F_ModifyDate;
    private Object F_ModifyUserId;
    private Object F_ModifyUserName;
    /**
     * Kept as a String, so role ids are compared as text, not as numbers.
     */
    private String F_RoleId;
    private int F_SortCode;
    private int F_DeleteMark;
    /**
     * Also Object-typed like the modify fields, so even a count needs a type check or cast before
     * arithmetic.
     */
    private Object F_UserCount;

    public String getF_RoleId() {
        return F_RoleId;
    }

    public void setF_RoleId(String f_RoleId) {
        this.F_RoleId = f_RoleId;
    }

    public String getF_Category() {
        return F_Category;
    }

    public void setF_Category(String f_Category) {
        this.F_Category = f_Category;
    }

    public String getF_EnCode() {
        return F_EnCode;
    }

    public void setF_EnCode(String f_EnCode) {
        this.F_EnCode = f_EnCode;
    }

    public String getF_FullName() {
        return F_FullName;
    }

    public void setF_FullName(String f_FullName) {
        this.F_FullName = f_FullName;
    }

    public int getF_SortCode() {
        return F_SortCode;
    }

    public void setF_SortCode(int f_SortCode) {
        this.F_SortCode = f_SortCode;
    }

    public int getF_DeleteMark() {
        return F_DeleteMark;
    }

    public void setF_DeleteMark(int f_DeleteMark) {
        this.F_DeleteMark = f_DeleteMark;
    }

    public int getF_EnabledMark() {
        return F_EnabledMark;
    }

    public void setF_EnabledMark(int f_EnabledMark) {
        this.F_EnabledMark = f_EnabledMark;
    }

    public String getF_Description() {
        return F_Description;
    }

    public void setF_Description(String f_Description) {
        this.F_Description = f_Description;
    }

    public String getF_CreateDate() {
        return F_CreateDate;
    }

    public void setF_CreateDate(String f_CreateDate) {
        this.F_CreateDate = f_CreateDate;
    }

    public String getF_CreateUserId() {
        return F_CreateUserId;
    }

    public void setF_CreateUserId(String f_CreateUserId) {
        this.F_CreateUserId = f_CreateUserId;
    }

    public String getF_CreateUserName() {
        return F_CreateUserName;
    }

    public void setF_CreateUserName(String f_CreateUserName) {
        this.F_CreateUserName = f_CreateUserName;
    }

    public Object getF_ModifyDate() {
        return F_ModifyDate;
    }

    public void setF_ModifyDate(Object f_ModifyDate) {
        this.F_ModifyDate = f_ModifyDate;
    }

    public Object getF_ModifyUserId() {
        return F_ModifyUserId;
    }

    public void setF_ModifyUserId(Object f_ModifyUserId) {
        this.F_ModifyUserId = f_ModifyUserId;
    }

    public Object getF_ModifyUserName() {
        return F_ModifyUserName;
    }

    public void setF_ModifyUserName(Object f_ModifyUserName) {
        this.F_ModifyUserName = f_ModifyUserName;
    }

    public Object getF_UserCount() {
        return F_UserCount;
    }

    public void setF_UserCount(Object f_UserCount) {
        this.F_UserCount = f_UserCount;
    }
}
