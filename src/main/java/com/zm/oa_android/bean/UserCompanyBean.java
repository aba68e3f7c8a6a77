/*
 * Maps a company record from JSON through Gson @SerializedName keys; UserBean holds it as its
 * F_Company object. Each getter returns its field as stored and each setter overwrites it, with no
 * placeholder, conversion or validation, unlike several UserBean getters. It implements
 * Serializable, so Java serialization succeeds only if the runtime values in its Object fields are
 * serializable too.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCompanyBean implements Serializable {

    @SerializedName("F_CompanyId")
    private String FCompanyId;
    @SerializedName("F_ParentId")
    private String FParentId;
    @SerializedName("F_FullName")
    private String FFullName;
    @SerializedName("F_ShortName")
    private String FShortName;
    /**
     * F_Category is typed Object, so whatever JSON type the service sends is kept in Gson's
     * generic form.
     */
    @SerializedName("F_Category")
    private Object FCategory;
    @SerializedName("F_EnCode")
    private String FEnCode;
    @SerializedName("F_Nature")
    private String FNature;
    @SerializedName("F_Manager")
    private String FManager;
    @SerializedName("F_InnerPhone")
    private String FInnerPhone;
    @SerializedName("F_OuterPhone")
    private String FOuterPhone;
    @SerializedName("F_Email")
    private String FEmail;
    @SerializedName("F_Fax")
    private String FFax;
    @SerializedName("F_Postalcode")
    private String FPostalcode;
    @SerializedName("F_Address")
    private String FAddress;
    /**
     * F_FoundedTime is kept as the raw string from the JSON; nothing here parses or formats it.
     */
    @SerializedName("F_FoundedTime")
    private String FFoundedTime;
    @SerializedName("F_WebAddress")
    private String FWebAddress;
    @SerializedName("F_BusinessScope")
    private String FBusinessScope;
    @SerializedName("F_Description")
    private String FDescription;
    /**
     * Province, city and county are stored only as identifier strings; nothing in this class turns
     * them into names.
     */
    @SerializedName("F_ProvinceId")
    private String FProvinceId;
    @SerializedName("F_CityId")
    private String FCityId;
    @SerializedName("F_CountyId")
    private String FCountyId;
    /**
     * F_SortCode is Object here, while the item-detail beans type the same key as int. A number
     * therefore arrives as whatever Gson produces for an untyped number, a Double by default.
     */
    @SerializedName("F_SortCode")
    private Object FSortCode;
    /**
     * Both marks are primitive ints that stay 0 when the key is absent or null, so a missing mark
     * looks like an explicit 0.
     */
    @SerializedName("F_DeleteMark")
    private int FDeleteMark;
    @SerializedName("F_EnabledMark")
    private int FEnabledMark;


    /**
     * The accessors do not follow the field order, but each pair only reads or writes its own
     * field, so their order has no effect.
     */
    public String getFPostalcode() {
        return FPostalcode;
    }

    public void setFPostalcode(String value) {
        this.FPostalcode = value;
    }

    public String getFParentId() {
        return FParentId;
    }

    public void setFParentId(String FParentId) {
        this.FParentId = FParentId;
    }

    public String getFFullName() {
        return FFullName;
    }

    public void setFFullName(String FFullName) {
        this.FFullName = FFullName;
    }

    public String getFFax() {
        return FFax;
    }

    public void setFFax(String FFax) {
        this.FFax = FFax;
    }

    public Object getFSortCode() {
        return FSortCode;
    }

    public void setFSortCode(Object FSortCode) {
        this.FSortCode = FSortCode;
    }

    public String getFEnCode() {
        return FEnCode;
    }

    public void setFEnCode(String FEnCode) {
        this.FEnCode = FEnCode;
    }

    public String getFEmail() {
        return FEmail;
    }

    public void setFEmail(String FEmail) {
        this.FEmail = FEmail;
    }

    public Object getFCategory() {
        return FCategory;
    }

    public void setFCategory(Object FCategory) {
        this.FCategory = FCategory;
    }

    public String getFCountyId() {
        return FCountyId;
    }

    public void setFCountyId(String FCountyId) {
        this.FCountyId = FCountyId;
    }

    public int getFDeleteMark() {
        return FDeleteMark;
    }

    public void setFDeleteMark(int FDeleteMark) {
        this.FDeleteMark = FDeleteMark;
    }

    public int getFEnabledMark() {
        return FEnabledMark;
    }

    public void setFEnabledMark(int FEnabledMark) {
        this.FEnabledMark = FEnabledMark;
    }

    public String getFShortName() {
        return FShortName;
    }

    public void setFShortName(String FShortName) {
        this.FShortName = FShortName;
    }

    public String getFNature() {
        return FNature;
    }

    public void setFNature(String FNature) {
        this.FNature = FNature;
    }

    public String getFInnerPhone() {
        return FInnerPhone;
    }

    public void setFInnerPhone(String value) {
        this.FInnerPhone = value;
    }

    public String getFProvinceId() {
        return FProvinceId;
    }

    public void setFProvinceId(String FProvinceId) {
        this.FProvinceId = FProvinceId;
    }

    public String getFCityId() {
        return FCityId;
    }

    public void setFCityId(String FCityId) {
        this.FCityId = FCityId;
    }

    public String getFFoundedTime() {
        return FFoundedTime;
    }

    public void setFFoundedTime(String FFoundedTime) {
        this.FFoundedTime = FFoundedTime;
    }

    public String getFOuterPhone() {
        return FOuterPhone;
    }

    public void setFOuterPhone(String FOuterPhone) {
        this.FOuterPhone = FOuterPhone;
    }

    public String getFWebAddress() {
        return FWebAddress;
    }

    public void setFWebAddress(String FWebAddress) {
        this.FWebAddress = FWebAddress;
    }

    public String getFBusinessScope() {
        return FBusinessScope;
    }

    public void setFBusinessScope(String FBusinessScope) {
        this.FBusinessScope = FBusinessScope;
    }

    public String getFCompanyId() {
        return FCompanyId;
    }

    public void setFCompanyId(String FCompanyId) {
        this.FCompanyId = FCompanyId;
    }

    public String getFAddress() {
        return FAddress;
    }

    public void setFAddress(String FAddress) {
        this.FAddress = FAddress;
    }

    public String getFManager() {
        return FManager;
    }

    public void setFManager(String FManager) {
        this.FManager = FManager;
    }

    public String getFDescription() {
        return FDescription;
    }

    public void setFDescription(String value) {
        this.FDescription = value;
    }

}
