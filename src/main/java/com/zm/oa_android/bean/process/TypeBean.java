/*
 * Holds one type record of four F_-prefixed string keys read by Gson, with getters and setters and
 * no logic. Each field stays null when its key is missing from the JSON.
 */
package com.zm.oa_android.bean.process;

import com.google.gson.annotations.SerializedName;

public class TypeBean {

    @SerializedName("F_Id")
    private String FId;
    @SerializedName("F_Code")
    private String FCode;
    @SerializedName("F_Name")
    private String FName;
    @SerializedName("F_Category")
    private String FCategory;

    public String getFId() {
        return FId;
    }

    public void setFId(String FId) {
        this.FId = FId;
    }

    public String getFCode() {
        return FCode;
    }

    public void setFCode(String FCode) {
        this.FCode = FCode;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFCategory() {
        return FCategory;
    }

    public void setFCategory(String FCategory) {
        this.FCategory = FCategory;
    }
}
