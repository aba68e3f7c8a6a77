/*
 * Holds one scheme record as Gson reads it from JSON. Each field is bound to an F_-prefixed key by
 * @SerializedName and exposed through plain getters and setters, with no other logic.
 * SubmitInitBean nests it under its SchemeInfo key. Any key missing from the JSON leaves its field
 * at the Java default: null for references and 0 for the int fields.
 */
package com.zm.oa_android.bean.process;

import com.google.gson.annotations.SerializedName;

public class SchemeInfoBean {

    @SerializedName("F_Id")
    private String FId;
    @SerializedName("F_Name")
    private String FName;
    @SerializedName("F_Category")
    private String FCategory;
    @SerializedName("F_SchemeId")
    private String FSchemeId;
    @SerializedName("F_Type")
    private int FType;
    @SerializedName("F_EnabledMark")
    private int FEnabledMark;
    @SerializedName("F_Description")
    private Object FDescription;
    @SerializedName("F_CreateDate")
    private String FCreateDate;
    @SerializedName("F_CreateUserId")
    private String FCreateUserId;
    @SerializedName("F_CreateUserName")
    private String FCreateUserName;
    @SerializedName("F_UrlAddress")
    private String FUrlAddress;
    @SerializedName("F_DesignType")
    private Object FDesignType;
    @SerializedName("F_NwfSchemeinfoId")
    private Object FNwfSchemeinfoId;

    public String getFId() {
        return FId;
    }

    public void setFId(String FId) {
        this.FId = FId;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public int getFType() {
        return FType;
    }

    public void setFType(int FType) {
        this.FType = FType;
    }

    public String getFCategory() {
        return FCategory;
    }

    public void setFCategory(String FCategory) {
        this.FCategory = FCategory;
    }

    public String getFSchemeId() {
        return FSchemeId;
    }

    public void setFSchemeId(String FSchemeId) {
        this.FSchemeId = FSchemeId;
    }

    public int getFEnabledMark() {
        return FEnabledMark;
    }

    public void setFEnabledMark(int FEnabledMark) {
        this.FEnabledMark = FEnabledMark;
    }

    public Object getFDescription() {
        return FDescription;
    }

    public void setFDescription(Object FDescription) {
        this.FDescription = FDescription;
    }

    public String getFCreateDate() {
        return FCreateDate;
    }

    public void setFCreateDate(String FCreateDate) {
        this.FCreateDate = FCreateDate;
    }

    public String getFCreateUserId() {
        return FCreateUserId;
    }

    public void setFCreateUserId(String FCreateUserId) {
        this.FCreateUserId = FCreateUserId;
    }

    public String getFCreateUserName() {
        return FCreateUserName;
    }

    public void setFCreateUserName(String FCreateUserName) {
        this.FCreateUserName = FCreateUserName;
    }

    public String getFUrlAddress() {
        return FUrlAddress;
    }

    public void setFUrlAddress(String FUrlAddress) {
        this.FUrlAddress = FUrlAddress;
    }

    public Object getFDesignType() {
        return FDesignType;
    }

    public void setFDesignType(Object FDesignType) {
        this.FDesignType = FDesignType;
    }

    public Object getFNwfSchemeinfoId() {
        return FNwfSchemeinfoId;
    }

    public void setFNwfSchemeinfoId(Object FNwfSchemeinfoId) {
        this.FNwfSchemeinfoId = FNwfSchemeinfoId;
    }
}
