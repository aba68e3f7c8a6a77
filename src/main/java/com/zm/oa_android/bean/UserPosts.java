/*
 * Maps one post record from JSON through Gson; UserBean holds a list of these under F_Posts. Each
 * getter and setter only reads or writes its own field. It implements Serializable so it can
 * travel inside a serialized UserBean.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPosts implements Serializable {

    @SerializedName("F_PostId")
    private String FPostId;
    @SerializedName("F_ParentId")
    private String FParentId;
    @SerializedName("F_Name")
    private String FName;
    @SerializedName("F_EnCode")
    private String FEnCode;
    @SerializedName("F_CompanyId")
    private String FCompanyId;
    @SerializedName("F_DepartmentId")
    private String FDepartmentId;
    /**
     * F_DepartmentName is typed Object here, so callers must check its runtime type before
     * treating it as text.
     */
    @SerializedName("F_DepartmentName")
    private Object FDepartmentName;
    /**
     * F_DeleteMark is a primitive int, so a missing or null key leaves it at 0.
     */
    @SerializedName("F_DeleteMark")
    private int FDeleteMark;

    public String getFPostId() {
        return FPostId;
    }

    public void setFPostId(String value) {
        this.FPostId = value;
    }

    public String getFParentId() {
        return FParentId;
    }

    public void setFParentId(String FParentId) {
        this.FParentId = FParentId;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFEnCode() {
        return FEnCode;
    }

    public void setFEnCode(String FEnCode) {
        this.FEnCode = FEnCode;
    }

    public String getFCompanyId() {
        return FCompanyId;
    }

    public void setFCompanyId(String value) {
        this.FCompanyId = value;
    }

    public String getFDepartmentId() {
        return FDepartmentId;
    }

    public void setFDepartmentId(String FDepartmentId) {
        this.FDepartmentId = FDepartmentId;
    }

    public Object getFDepartmentName() {
        return FDepartmentName;
    }

    public void setFDepartmentName(Object FDepartmentName) {
        this.FDepartmentName = FDepartmentName;
    }

    public int getFDeleteMark() {
        return FDeleteMark;
    }

    public void setFDeleteMark(int FDeleteMark) {
        this.FDeleteMark = FDeleteMark;
    }
}
