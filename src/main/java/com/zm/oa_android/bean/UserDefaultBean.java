/*
 * Gson-mapped page of user records. Total and Rows are read from the JSON keys of the same names,
 * and each row holds an id read from "F_Id", a head icon and a file id. The getters and setters
 * only read and write these fields.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDefaultBean {

    @SerializedName("Total")
    private int Total;
    @SerializedName("Rows")
    private List<RowsBean> Rows;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    public static class RowsBean {

        /**
         * The Java field FId is filled from the JSON key "F_Id", so renaming the field keeps the
         * mapping, but changing the annotation value breaks it.
         */
        @SerializedName("F_Id")
        private String FId;
        @SerializedName("headIcon")
        private String headIcon;

        @SerializedName("fileId")
        private String fileId;

        public String getFId() {
            return FId;
        }

        public void setFId(String FId) {
            this.FId = FId;
        }

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
