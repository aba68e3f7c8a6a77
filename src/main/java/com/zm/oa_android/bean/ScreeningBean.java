/*
 * Represents one selectable filter option as a title plus a checked state. A fixed JSON list of
 * option titles is provided for Gson to parse into these objects.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScreeningBean implements Serializable {
    /**
     * A JSON array of sixteen objects, each with only a title key. Parsed into ScreeningBean
     * items, every item starts unchecked.
     */
    public static final String itemExamine="[{\"title\":\"全部\"},{\"title\":\"请假\"},{\"title\":\"出差\"},{\"title\":\"外出\"},{\"title\":\"加班\"},{\"title\":\"领用\"},{\"title\":\"审批\"},{\"title\":\"采购\"},{\"title\":\"离职\"},{\"title\":\"合同\"},{\"title\":\"转正\"},{\"title\":\"补卡\"},{\"title\":\"换班\"},{\"title\":\"差旅报销\"},{\"title\":\"日常报销\"},{\"title\":\"离职申请\"}]";
    @SerializedName("title")
    private String title;

    /**
     * Has no annotation but is not transient, so default Gson still maps it to key isCheck. When
     * the key is absent, it stays false.
     */
    private boolean isCheck;

    public String getTitle() {
        return title;
    }

    public ScreeningBean(String title, boolean isCheck) {
        this.title = title;
        this.isCheck = isCheck;
    }
    public ScreeningBean() {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
