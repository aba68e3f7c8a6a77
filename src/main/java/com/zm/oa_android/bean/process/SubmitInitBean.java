/*
 * Wraps three parts of one JSON reply: the scheme record under SchemeInfo, the form data under
 * formData, and the list of task comments under taskComment. Each part is bound by @SerializedName
 * and reached through getters and setters with no other logic. Each part is null when its key is
 * absent.
 */
package com.zm.oa_android.bean.process;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitInitBean {

    @SerializedName("SchemeInfo")
    private SchemeInfoBean SchemeInfo;
    @SerializedName("formData")
    private FormDataBean formData;
    @SerializedName("taskComment")
    private List<TaskComment> taskComment;


    public List<TaskComment> getTaskComment() {
        return taskComment;
    }

    public void setTaskComment(List<TaskComment> taskComment) {
        this.taskComment = taskComment;
    }

    public SchemeInfoBean getSchemeInfo() {
        return SchemeInfo;
    }

    public void setSchemeInfo(SchemeInfoBean schemeInfo) {
        SchemeInfo = schemeInfo;
    }

    public FormDataBean getFormData() {
        return formData;
    }

    public void setFormData(FormDataBean formData) {
        this.formData = formData;
    }
}
