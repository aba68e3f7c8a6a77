/*
 * Maps one department record from JSON through Gson; UserBean holds a list of these under
 * F_Department. Getters and setters pass their field through unchanged, and toString renders every
 * field into one string. It implements Serializable, so whether an instance serializes depends on
 * the runtime values in its Object fields and in children.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserDepartmentBean implements Serializable {

    @SerializedName("F_InnerPhone")
    private String FInnerPhone;
    @SerializedName("F_Email")
    private String FEmail;
    @SerializedName("F_Manager")
    private String FManager;
    @SerializedName("F_ParentId")
    private String FParentId;
    @SerializedName("F_Fax")
    private String FFax;
    @SerializedName("F_OuterPhone")
    private String FOuterPhone;
    @SerializedName("F_Nature")
    private String FNature;
    /**
     * F_SortCode and F_Description are typed Object and keep whatever JSON value arrives in Gson's
     * generic form.
     */
    @SerializedName("F_SortCode")
    private Object FSortCode;
    @SerializedName("F_CompanyId")
    private String FCompanyId;
    @SerializedName("F_EnCode")
    private String FEnCode;
    @SerializedName("F_Description")
    private Object FDescription;
    @SerializedName("F_DepartmentId")
    private String FDepartmentId;
    @SerializedName("F_ShortName")
    private String FShortName;
    @SerializedName("F_FullName")
    private String FFullName;
    /**
     * F_DepartmentName is a separate key from F_FullName and F_ShortName, and each field is filled
     * only from its own key.
     */
    @SerializedName("F_DepartmentName")
    private String FDepartmentName;
    /**
     * children is a wildcard list, so Gson has no element type to bind and keeps each element in
     * its generic form, such as a map for a JSON object. The field stays null when the key is
     * missing.
     */
    @SerializedName("children")
    private List<?> children;


    public String getFInnerPhone() {
        return FInnerPhone;
    }

    public void setFInnerPhone(String value) {
        this.FInnerPhone = value;
    }

    public String getFEmail() {
        return FEmail;
    }

    public void setFEmail(String FEmail) {
        this.FEmail = FEmail;
    }

    public String getFManager() {
        return FManager;
    }

    public void setFManager(String FManager) {
        this.FManager = FManager;
    }

    public String getFParentId() {
        return FParentId;
    }

    public void setFParentId(String value) {
        this.FParentId = value;
    }

    public String getFFax() {
        return FFax;
    }

    public void setFFax(String FFax) {
        this.FFax = FFax;
    }

    public String getFOuterPhone() {
        return FOuterPhone;
    }

    public void setFOuterPhone(String FOuterPhone) {
        this.FOuterPhone = FOuterPhone;
    }

    public String getFNature() {
        return FNature;
    }

    public void setFNature(String FNature) {
        this.FNature = FNature;
    }

    public Object getFSortCode() {
        return FSortCode;
    }

    public void setFSortCode(Object FSortCode) {
        this.FSortCode = FSortCode;
    }

    public String getFCompanyId() {
        return FCompanyId;
    }

    public void setFCompanyId(String value) {
        this.FCompanyId = value;
    }

    public String getFEnCode() {
        return FEnCode;
    }

    public void setFEnCode(String FEnCode) {
        this.FEnCode = FEnCode;
    }

    public Object getFDescription() {
        return FDescription;
    }

    public void setFDescription(Object FDescription) {
        this.FDescription = FDescription;
    }

    public String getFDepartmentId() {
        return FDepartmentId;
    }

    public void setFDepartmentId(String value) {
        this.FDepartmentId = value;
    }

    public String getFShortName() {
        return FShortName;
    }

    public void setFShortName(String FShortName) {
        this.FShortName = FShortName;
    }

    public String getFFullName() {
        return FFullName;
    }

    public void setFFullName(String FFullName) {
        this.FFullName = FFullName;
    }

    public List<?> getChildren() {
        return children;
    }

    public void setChildren(List<?> children) {
        this.children = children;
    }

    public String getFDepartmentName() {
        return FDepartmentName;
    }

    public void setFDepartmentName(String value) {
        this.FDepartmentName = value;
    }

    /**
     * Builds the result by concatenation, so null fields print as null and String fields are
     * wrapped in single quotes. The Object fields and children print bare through their own
     * toString; for example, an empty list shows as children=[].
     */
    @Override
    public String toString() {
        return "UserDepartmentBean{" +
                "FInnerPhone='" + FInnerPhone + '\'' +
                ", FEmail='" + FEmail + '\'' +
                ", FManager='" + FManager + '\'' +
                ", FParentId='" + FParentId + '\'' +
                ", FFax='" + FFax + '\'' +
                ", FOuterPhone='" + FOuterPhone + '\'' +
                ", FNature='" + FNature + '\'' +
                ", FSortCode=" + FSortCode +
                ", FCompanyId='" + FCompanyId + '\'' +
                ", FEnCode='" + FEnCode + '\'' +
                ", FDescription=" + FDescription +
                ", FDepartmentId='" + FDepartmentId + '\'' +
                ", FShortName='" + FShortName + '\'' +
                ", FFullName='" + FFullName + '\'' +
                ", children=" + children +
                ", FDepartmentName='" + FDepartmentName + '\'' +
                '}';
    }
}
