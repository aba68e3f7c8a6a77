/*
 * Holds the Gson mapping for one record of an item-detail list, nested as the class Vdhicle inside
 * an interface that has no other members. Gson fills each field from the JSON key named in its
 * @SerializedName annotation. The getters and setters only read or write that field, so no state
 * is shared and the calls can happen in any order.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A class declared inside an interface is implicitly public and static, so callers write
 * TripBean.Vdhicle and create it without any TripBean instance.
 */
public interface TripBean {

    /**
     * Carries the same item-detail keys as UserArea except F_LgMarkName and id. By default Gson
     * skips any JSON key that has no matching field instead of failing.
     */
    class Vdhicle {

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
        /**
         * Fields typed Object accept whatever JSON value arrives. Gson stores a string, number,
         * nested object or list in its generic form, so callers must check the runtime type before
         * casting.
         */
        @SerializedName("F_QuickQuery")
        private Object FQuickQuery;
        @SerializedName("F_SimpleSpelling")
        private String FSimpleSpelling;
        @SerializedName("F_IsDefault")
        private Object FIsDefault;
        /**
         * Gson leaves a primitive int at 0 when the key is missing or null in the JSON, so a sort
         * code or enabled mark of 0 cannot be told apart from an absent one.
         */
        @SerializedName("F_SortCode")
        private int FSortCode;
        @SerializedName("F_EnabledMark")
        private int FEnabledMark;
        @SerializedName("F_Description")
        private Object FDescription;
        @SerializedName("F_LgMarkCode")
        private Object FLgMarkCode;

        public String getFItemDetailId() {
            return FItemDetailId;
        }

        public void setFItemDetailId(String FItemDetailId) {
            this.FItemDetailId = FItemDetailId;
        }

        public String getFItemId() {
            return FItemId;
        }

        public void setFItemId(String FItemId) {
            this.FItemId = FItemId;
        }

        public String getFParentId() {
            return FParentId;
        }

        public void setFParentId(String FParentId) {
            this.FParentId = FParentId;
        }

        public String getFItemCode() {
            return FItemCode;
        }

        public void setFItemCode(String FItemCode) {
            this.FItemCode = FItemCode;
        }

        public String getFItemName() {
            return FItemName;
        }

        public void setFItemName(String FItemName) {
            this.FItemName = FItemName;
        }

        public String getFItemValue() {
            return FItemValue;
        }

        public void setFItemValue(String FItemValue) {
            this.FItemValue = FItemValue;
        }

        public Object getFQuickQuery() {
            return FQuickQuery;
        }

        public void setFQuickQuery(Object FQuickQuery) {
            this.FQuickQuery = FQuickQuery;
        }

        public String getFSimpleSpelling() {
            return FSimpleSpelling;
        }

        public void setFSimpleSpelling(String FSimpleSpelling) {
            this.FSimpleSpelling = FSimpleSpelling;
        }

        public Object getFIsDefault() {
            return FIsDefault;
        }

        public void setFIsDefault(Object FIsDefault) {
            this.FIsDefault = FIsDefault;
        }

        public int getFSortCode() {
            return FSortCode;
        }

        public void setFSortCode(int FSortCode) {
            this.FSortCode = FSortCode;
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

        public Object getFLgMarkCode() {
            return FLgMarkCode;
        }

        public void setFLgMarkCode(Object FLgMarkCode) {
            this.FLgMarkCode = FLgMarkCode;
        }
    }

}
