/*
 * Models one task comment entry that Gson reads from JSON and that a multi-type list of the
 * BaseRecyclerViewAdapterHelper library can show through MultiItemEntity. The type field selects
 * the row kind. getItemType returns it, and it is set by the int constructor, by setType, or by a
 * JSON key named type. The other fields are plain data with getters and setters, and toString
 * writes them all out.
 */
package com.zm.oa_android.bean.process;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskComment implements MultiItemEntity {
    /**
     * This field has no annotation, yet Gson still reads and writes it under the key type, using
     * the field name. When that key is absent and the no-arg constructor was used, it stays 0, so
     * such entries all report item type 0.
     */
    private int type;
    @SerializedName("btnValue")
    private String btnValue;
    /**
     * showapproval, relationformem and needpassword are primitive ints, so a missing key or a JSON
     * null leaves each at 0.
     */
    @SerializedName("showapproval")
    private int showapproval;
    @SerializedName("esignature")
    private String esignature;
    @SerializedName("taskName")
    private String taskName;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("id")
    private String id;
    @SerializedName("time")
    private String time;
    @SerializedName("message")
    private String message;
    @SerializedName("relationformem")
    private int relationformem;
    @SerializedName("needpassword")
    private int needpassword;
    /**
     * Null when the key is absent. The getter returns this same list, so a caller that edits it
     * changes this entry.
     */
    @SerializedName("approvalcomponents")
    private List<String> approvalcomponents;

    /**
     * Gson uses this constructor. After it runs, type changes only if the JSON carries a type key.
     */
    public TaskComment() {
    }

    /**
     * Builds an entry whose only set field is the item type; every data field stays null or 0
     * until set.
     */
    public TaskComment(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getBtnValue() {
        return btnValue;
    }

    public void setBtnValue(String btnValue) {
        this.btnValue = btnValue;
    }

    public int getShowapproval() {
        return showapproval;
    }

    public void setShowapproval(int showapproval) {
        this.showapproval = showapproval;
    }

    public String getEsignature() {
        return esignature;
    }

    public void setEsignature(String esignature) {
        this.esignature = esignature;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRelationformem() {
        return relationformem;
    }

    public void setRelationformem(int relationformem) {
        this.relationformem = relationformem;
    }

    public int getNeedpassword() {
        return needpassword;
    }

    public void setNeedpassword(int needpassword) {
        this.needpassword = needpassword;
    }

    public List<String> getApprovalcomponents() {
        return approvalcomponents;
    }

    public void setApprovalcomponents(List<String> approvalcomponents) {
        this.approvalcomponents = approvalcomponents;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String concatenation prints any null field as the text null and the list through its own
        // toString, so this output is for reading only, not for parsing back.
        return "TaskComment{" +
                "type=" + type +
                ", btnValue='" + btnValue + '\'' +
                ", showapproval=" + showapproval +
                ", esignature='" + esignature + '\'' +
                ", taskName='" + taskName + '\'' +
                ", createUser='" + createUser + '\'' +
                ", id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", message='" + message + '\'' +
                ", relationformem=" + relationformem +
                ", needpassword=" + needpassword +
                ", approvalcomponents=" + approvalcomponents +
                '}';
    }
}
