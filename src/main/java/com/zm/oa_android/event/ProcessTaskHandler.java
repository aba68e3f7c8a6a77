/*
 * Holds a type code, a task id and a process instance id, all set by the constructor and
 * changeable through setters. The two id getters return "" instead of the stored value whenever
 * StringUtils.isEmpty reports it empty. Setters store whatever they are given, and getType returns
 * type as is.
 */
package com.zm.oa_android.event;

import com.ld.base.utils.StringUtils;

public class ProcessTaskHandler {

    private int type;
    private String taskId;//任务id
    private String processInstanceId;//流程Id

    public ProcessTaskHandler(int type, String taskId, String processInstanceId) {
        super();
        this.type = type;
        this.taskId = taskId;
        this.processInstanceId = processInstanceId;
    }


    public int getType() {
        return type;
    }


    public void setType(int type) {
        this.type = type;
    }

    public String getTaskId() {
        return StringUtils.isEmpty(taskId) ? "" : taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProcessInstanceId() {
        return StringUtils.isEmpty(processInstanceId) ? "" : processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }
}
