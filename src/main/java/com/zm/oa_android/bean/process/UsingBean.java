/*
 * Holds LendBean, one item-detail row read by Gson from F_-prefixed JSON keys and exposed through
 * getters and setters with no other logic. The enclosing interface only groups the class. As an
 * interface member the class is implicitly public and static, so Gson can create it on its own.
 */
package com.zm.oa_android.bean.process;

import com.google.gson.annotations.SerializedName;

public interface UsingBean {

    public class LendBean {
        /**
         * The item detail id, item id and parent id are three separate string keys. Nothing in
         * this class links one row to another through them.
         */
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
        /**
         * FItemValue is a String even when the server sends a number, so callers convert it
         * themselves.
         */
        @SerializedName("F_ItemValue")
        private String FItemValue;
        @SerializedName("F_SimpleSpelling")
        private String FSimpleSpelling;
        /**
         * FSortCode and FEnabledMark are primitive ints, so a missing key or a JSON null leaves 0.
         * Nothing in this class sorts or filters by them.
         */
        @SerializedName("F_SortCode")
        private int FSortCode;
        @SerializedName("F_EnabledMark")
        private int FEnabledMark;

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

        public String getFSimpleSpelling() {
            return FSimpleSpelling;
        }

        public void setFSimpleSpelling(String FSimpleSpelling) {
            this.FSimpleSpelling = FSimpleSpelling;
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
    }
}
