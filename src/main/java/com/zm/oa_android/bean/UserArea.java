/*
 * Maps one JSON record of an item-detail list to fields through Gson @SerializedName keys: the F_
 * keys, plus F_LgMarkName and a lowercase id. Each getter returns its field as stored and each
 * setter overwrites it, with no checks, defaults or shared state. The object can therefore be
 * filled by Gson or by hand in any order.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

public class UserArea {

    @SerializedName("F_ItemDetailId")
    private String FItemDetailId;
    @SerializedName("F_ItemId")
    private String FItemId;
    @SerializedName("F_ParentId")
    private String FParentId;
    @SerializedName("F_ItemCode")
    private String FItemCode;
    @SerializedName("F_ItemName")
    private String FItemName;
    @SerializedName("F_ItemValue")
    private String FItemValue;
    @SerializedName("F_QuickQuery")
    private Object FQuickQuery;
    @SerializedName("F_SimpleSpelling")
    private String FSimpleSpelling;
    /**
     * F_IsDefault, F_QuickQuery, F_Description and the two language-mark keys are typed Object.
     * Gson keeps whatever JSON type arrives in its generic form, so callers must inspect a value
     * before using it.
     */
    @SerializedName("F_IsDefault")
    private Object FIsDefault;
    /**
     * The two int fields read 0 when their key is absent or null, which looks the same as an
     * explicit 0.
     */
    @SerializedName("F_SortCode")
    private int FSortCode;
    @SerializedName("F_EnabledMark")
    private int FEnabledMark;
    @SerializedName("F_Description")
    private Object FDescription;
    @SerializedName("F_LgMarkCode")
    private Object FLgMarkCode;
    @SerializedName("F_LgMarkName")
    private Object FLgMarkName;
    /**
     * The id key is separate from F_ItemDetailId and F_ItemId. Gson fills it only when the JSON
     * carries that exact lowercase key; otherwise it stays null.
     */
    @SerializedName("id")
    private String id;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFItemDetailId() {
        return FItemDetailId;
    }

    public void setFItemDetailId(String value) {
        this.FItemDetailId = value;
    }

    public String getFItemId() {
        return FItemId;
    }

    public void setFItemId(String value) {
        this.FItemId = value;
    }

    public String getFParentId() {
        return FParentId;
    }

    public void setFParentId(String value) {
        this.FParentId = value;
    }

    public String getFItemCode() {
        return FItemCode;
    }

    public void setFItemCode(String value) {
        this.FItemCode = value;
    }

    public String getFItemName() {
        return FItemName;
    }

    public void setFItemName(String value) {
        this.FItemName = value;
    }

    public String getFItemValue() {
        return FItemValue;
    }

    public void setFItemValue(String value) {
        this.FItemValue = value;
    }

    public Object getFQuickQuery() {
        return FQuickQuery;
    }

    public void setFQuickQuery(Object value) {
        this.FQuickQuery = value;
    }

    public String getFSimpleSpelling() {
        return FSimpleSpelling;
    }

    public void setFSimpleSpelling(String value) {
        this.FSimpleSpelling = value;
    }

    public Object getFIsDefault() {
        return FIsDefault;
    }

    public void setFIsDefault(Object value) {
        this.FIsDefault = value;
    }

    public int getFSortCode() {
        return FSortCode;
    }

    public void setFSortCode(int value) {
        this.FSortCode = value;
    }

    public int getFEnabledMark() {
        return FEnabledMark;
    }

    public void setFEnabledMark(int value) {
        this.FEnabledMark = value;
    }

    public Object getFDescription() {
        return FDescription;
    }

    public void setFDescription(Object value) {
        this.FDescription = value;
    }

    public Object getFLgMarkCode() {
        return FLgMarkCode;
    }

    public void setFLgMarkCode(Object value) {
        this.FLgMarkCode = value;
    }

    public Object getFLgMarkName() {
        return FLgMarkName;
    }

    public void setFLgMarkName(Object value) {
        this.FLgMarkName = value;
    }

}
