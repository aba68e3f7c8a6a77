/*
 * Gson-mapped message model whose annotated fields take JSON keys equal to their own names, while
 * the nested businessMap object and its calendar child are mapped by plain field name. Private
 * fields are reached through getters and setters, public ones are read directly.
 */
package com.ld.base.bean;

import com.google.gson.annotations.SerializedName;

public class WebSocketBean {

    @SerializedName("type")
    private int type;
    @SerializedName("operation")
    private String operation;
    @SerializedName("payslipDetailsId")
    private String payslipDetailsId;
    @SerializedName("remind")
    private boolean remind;
    @SerializedName("appTaskType")
    public String appTaskType;


    /**
     * Stays null when the incoming JSON has no businessMap key, so callers must check it before
     * reading its fields.
     */
    public BusinessMapBean businessMap;

    public static class BusinessMapBean {
        public String oaExpressionUserId;
        public String expressionCode;
        public String expressionName;
        public String expressionFileId;
        public String expressionFilePath;
        public String authStr;
        /**
         * A primitive long, so a missing key leaves it at 0 rather than null.
         */
        public long expressionSort;
        public BusinessCalenderBean oaCalendarInfoVo;
    }

    public static class BusinessCalenderBean {
        public long startTime;
        public long endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public String getPayslipDetailsId() {
        return payslipDetailsId;
    }

    public void setPayslipDetailsId(String payslipDetailsId) {
        this.payslipDetailsId = payslipDetailsId;
    }


    /**
     * Shows only the four private fields; appTaskType and businessMap are left out of the text.
     */
    @Override
    public String toString() {
        return "WebSocketBean{" +
                "type=" + type +
                ", operation='" + operation + '\'' +
                ", payslipDetailsId='" + payslipDetailsId + '\'' +
                ", remind=" + remind +
                '}';
    }
}
