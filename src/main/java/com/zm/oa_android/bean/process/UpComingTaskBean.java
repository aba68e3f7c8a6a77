/*
 * Groups the Gson models for a paged list of pending tasks. UpComingTaskList holds a Total count
 * and the Rows. Each RowsBean is one task, with process ids, starter details, status flags and
 * nested lists. The smaller classes describe parts of a row. ShowFiledsBean nests into a tree
 * through children and, through MultiItemEntity, gives a list adapter its item type. The only code
 * beyond field access is the null guard in getChildren and getItemType.
 */
package com.zm.oa_android.bean.process;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.ld.base.bean.FormDetailsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares no methods and serves as a namespace. Classes nested in an interface are implicitly
 * public and static, so each class below is a static nested class that Gson can create without an
 * outer instance.
 */
public interface UpComingTaskBean {
    /**
     * One page of tasks. Total and Rows are bound to capitalised keys. Total is read independently
     * of the list, so nothing here checks that it matches the size of Rows. Rows is null when its
     * key is absent.
     */
    public class UpComingTaskList {

        @SerializedName("Total")
        private int Total;
        @SerializedName("Rows")
        private List<RowsBean> Rows;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int total) {
            Total = total;
        }

        public List<RowsBean> getRows() {
            return Rows;
        }

        public void setRows(List<RowsBean> rows) {
            Rows = rows;
        }

    }

    /**
     * One pending task row. Fields typed Object accept any JSON value and come back as null, a
     * String, a Double, a map or a list. Callers must check the runtime type before use.
     */
    public class RowsBean {

        private Map<String, Object> dataMap;
        @SerializedName("taskId")
        private String taskId;
        /**
         * rev, priority and status are primitive ints, so a missing key or a JSON null leaves 0.
         * That cannot be told apart from a real 0.
         */
        @SerializedName("rev")
        private int rev;
        @SerializedName("executionId")
        private String executionId;
        @SerializedName("processInstanceId")
        private String processInstanceId;
        @SerializedName("processDefinitionId")
        private String processDefinitionId;
        /**
         * If the server sends a number here, it arrives as a Double; for example, 12 reads back as
         * 12.0, and its toString is "12.0" rather than "12".
         */
        @SerializedName("taskDefId")
        private Object taskDefId;
        @SerializedName("taskName")
        private String taskName;
        @SerializedName("parentTaskId")
        private Object parentTaskId;
        @SerializedName("taskDefKey")
        private String taskDefKey;
        @SerializedName("assignee")
        private Object assignee;
        @SerializedName("priority")
        private int priority;
        /**
         * The create time stays as the server's text and is not parsed. endTime, by contrast, is
         * typed Object and may arrive in any JSON shape.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("endTime")
        private Object endTime;
        @SerializedName("formKey")
        private String formKey;
        @SerializedName("deploymentId")
        private String deploymentId;
        @SerializedName("schemeName")
        private String schemeName;
        @SerializedName("startUser")
        private String startUser;
        @SerializedName("startUserCompanyName")
        private String startUserCompanyName;
        @SerializedName("startUserHeadIcon")
        private String startUserHeadIcon;
        @SerializedName("startActId")
        private Object startActId;
        @SerializedName("endActId")
        private Object endActId;
        @SerializedName("procDefVersion")
        private Object procDefVersion;
        @SerializedName("processDefinitionKey")
        private Object processDefinitionKey;
        @SerializedName("btnName")
        private String btnName;
        /**
         * FormFieldObjBean declares no fields, so Gson builds an empty instance and drops every
         * key inside formFieldObj. A JSON null leaves this field null.
         */
        @SerializedName("formFieldObj")
        private FormFieldObjBean formFieldObj;
        @SerializedName("candidateUsers")
        private Object candidateUsers;
        @SerializedName("serialNumber")
        private String serialNumber;
        @SerializedName("isSuspended")
        private Object isSuspended;
        @SerializedName("suspendedCause")
        private Object suspendedCause;
        @SerializedName("readState")
        private Object readState;
        @SerializedName("currentProgress")
        private String currentProgress;
        @SerializedName("status")
        private int status;
        /**
         * Kept as a raw Gson tree, so any JSON shape parses without error. Callers must inspect it
         * with the JsonElement API, for example checking isJsonObject before calling
         * getAsJsonObject, which would otherwise throw.
         */
        @SerializedName("data")
        private JsonElement data;

        /**
         * canRecly and canRevoke are primitive booleans, so a missing key reads the same as an
         * explicit false.
         */
        @SerializedName("canRecly")
        private boolean canRecly;

        @SerializedName("canRevoke")
        private boolean canRevoke;

        /**
         * The key is spelled showFileds, and the annotation must keep that exact spelling to match
         * the JSON. The list holds the top level of a field tree whose nodes carry their own
         * children.
         */
        @SerializedName("showFileds")
        private List<ShowFiledsBean> showFileds;
        @SerializedName("upcomingTaskDefKey")
        private String upcomingTaskDefKey;
        @SerializedName("stopReason")
        private String stopReason;
        /**
         * erpRecords, tableData, formEditConfigs and nextActivityAuditTypes are null when their
         * keys are absent, so callers must null-check before iterating.
         */
        @SerializedName("erpRecords")
        private List<ErpRecordsBean> erpRecords;
        @SerializedName("tableData")
        private List<TableData> tableData;
        /**
         * tableDataAuth defaults to false and fileAuthStatus to 0 when their keys are missing.
         */
        @SerializedName("tableDataAuth")
        private boolean tableDataAuth;
        @SerializedName("fileAuthStatus")
        private int fileAuthStatus;
        /**
         * Reuses the FormEditConfigs type from FormDetailsBean in the com.ld.base package, so a
         * change to that class changes how this key is parsed.
         */
        @SerializedName("formEditConfigs")
        private List<FormDetailsBean.FormEditConfigs> formEditConfigs;
        @SerializedName("nextActivityAuditTypes")
        private List<String> nextActivityAuditTypes;
        /**
         * optionRequired is a String, not a boolean, so callers must compare its text. Like
         * optionPlaceHolder, it is null when absent.
         */
        @SerializedName("optionRequired")
        private String optionRequired;
        @SerializedName("optionPlaceHolder")
        private String optionPlaceHolder;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getRev() {
            return rev;
        }

        public void setRev(int rev) {
            this.rev = rev;
        }

        public String getExecutionId() {
            return executionId;
        }

        public void setExecutionId(String executionId) {
            this.executionId = executionId;
        }

        public String getProcessInstanceId() {
            return processInstanceId;
        }

        public void setProcessInstanceId(String processInstanceId) {
            this.processInstanceId = processInstanceId;
        }

        public String getProcessDefinitionId() {
            return processDefinitionId;
        }

        public void setProcessDefinitionId(String processDefinitionId) {
            this.processDefinitionId = processDefinitionId;
        }

        public Object getTaskDefId() {
            return taskDefId;
        }

        public void setTaskDefId(Object taskDefId) {
            this.taskDefId = taskDefId;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public Object getParentTaskId() {
            return parentTaskId;
        }

        public void setParentTaskId(Object parentTaskId) {
            this.parentTaskId = parentTaskId;
        }

        public String getTaskDefKey() {
            return taskDefKey;
        }

        public void setTaskDefKey(String taskDefKey) {
            this.taskDefKey = taskDefKey;
        }

        public Object getAssignee() {
            return assignee;
        }

        public void setAssignee(Object assignee) {
            this.assignee = assignee;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getFormKey() {
            return formKey;
        }

        public void setFormKey(String formKey) {
            this.formKey = formKey;
        }

        public String getDeploymentId() {
            return deploymentId;
        }

        public void setDeploymentId(String deploymentId) {
            this.deploymentId = deploymentId;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public String getStartUser() {
            return startUser;
        }

        public void setStartUser(String startUser) {
            this.startUser = startUser;
        }

        public String getStartUserCompanyName() {
            return startUserCompanyName;
        }

        public void setStartUserCompanyName(String startUserCompanyName) {
            this.startUserCompanyName = startUserCompanyName;
        }

        public String getStartUserHeadIcon() {
            return startUserHeadIcon;
        }

        public void setStartUserHeadIcon(String startUserHeadIcon) {
            this.startUserHeadIcon = startUserHeadIcon;
        }

        public Object getStartActId() {
            return startActId;
        }

        public void setStartActId(Object startActId) {
            this.startActId = startActId;
        }

        public Object getEndActId() {
            return endActId;
        }

        public void setEndActId(Object endActId) {
            this.endActId = endActId;
        }

        public Object getProcDefVersion() {
            return procDefVersion;
        }

        public void setProcDefVersion(Object procDefVersion) {
            this.procDefVersion = procDefVersion;
        }

        public Object getProcessDefinitionKey() {
            return processDefinitionKey;
        }

        public void setProcessDefinitionKey(Object processDefinitionKey) {
            this.processDefinitionKey = processDefinitionKey;
        }

        public String getBtnName() {
            return btnName;
        }

        public void setBtnName(String btnName) {
            this.btnName = btnName;
        }

        public FormFieldObjBean getFormFieldObj() {
            return formFieldObj;
        }

        public void setFormFieldObj(FormFieldObjBean formFieldObj) {
            this.formFieldObj = formFieldObj;
        }

        public Object getCandidateUsers() {
            return candidateUsers;
        }

        public void setCandidateUsers(Object candidateUsers) {
            this.candidateUsers = candidateUsers;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public Object getIsSuspended() {
            return isSuspended;
        }

        public void setIsSuspended(Object isSuspended) {
            this.isSuspended = isSuspended;
        }

        public Object getSuspendedCause() {
            return suspendedCause;
        }

        public void setSuspendedCause(Object suspendedCause) {
            this.suspendedCause = suspendedCause;
        }

        public Object getReadState() {
            return readState;
        }

        public void setReadState(Object readState) {
            this.readState = readState;
        }

        public String getCurrentProgress() {
            return currentProgress;
        }

        public void setCurrentProgress(String currentProgress) {
            this.currentProgress = currentProgress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public JsonElement getData() {
            return data;
        }

        public void setData(JsonElement data) {
            this.data = data;
        }

        /**
         * Returns the map itself, not a copy, so edits through the result change this row.
         */
        public Map<String, Object> getDataMap() {
            return dataMap;
        }

        public void setDataMap(Map<String, Object> dataMap) {
            this.dataMap = dataMap;
        }

        public boolean isCanRevoke() {
            return canRevoke;
        }

        public void setCanRevoke(boolean canRevoke) {
            this.canRevoke = canRevoke;
        }

        public boolean isCanRecly() {
            return canRecly;
        }

        public void setCanRecly(boolean canRecly) {
            this.canRecly = canRecly;
        }

        public List<ShowFiledsBean> getShowFileds() {
            return showFileds;
        }

        public void setShowFileds(List<ShowFiledsBean> showFileds) {
            this.showFileds = showFileds;
        }

        /**
         * This getter and the ones below have no setters. These fields are filled only by Gson's
         * reflection, or they keep their defaults.
         */
        public String getUpcomingTaskDefKey() {
            return upcomingTaskDefKey;
        }

        public String getStopReason() {
            return stopReason;
        }

        public List<ErpRecordsBean> getErpRecords() {
            return erpRecords;
        }

        public List<TableData> getTableData() {
            return tableData;
        }

        public boolean isTableDataAuth() {
            return tableDataAuth;
        }

        public int getFileAuthStatus() {
            return fileAuthStatus;
        }

        public List<FormDetailsBean.FormEditConfigs> getFormEditConfigs() {
            return formEditConfigs;
        }

        public List<String> getNextActivityAuditTypes() {
            return nextActivityAuditTypes;
        }

        public String getOptionRequired() {
            return optionRequired;
        }

        public String getOptionPlaceHolder() {
            return optionPlaceHolder;
        }

        /**
         * Static nested, so Gson can create it without a RowsBean instance.
         */
        public static class FormFieldObjBean {
        }
    }

    /**
     * One field definition node. Its type value doubles as the list item type through getItemType,
     * and children nests more nodes of the same class, so the tree can have any depth.
     */
    public static class ShowFiledsBean implements MultiItemEntity {

        /**
         * pid and pId are separate fields bound to the keys pid and p_id. Their getters differ
         * only in the case of one letter: getPid versus getPId.
         */
        @SerializedName("pid")
        private String pid;
        @SerializedName("F_Id")
        private String FId;
        @SerializedName("process_name")
        private String processName;
        @SerializedName("process_def_key")
        private String processDefKey;
        @SerializedName("filed_key")
        private String filedKey;
        @SerializedName("file_title")
        private String fileTitle;
        /**
         * isList, sortCode and enableShowCondition are ints that default to 0 when absent.
         * sortCode is only stored; nothing here sorts by it.
         */
        @SerializedName("is_list")
        private int isList;
        @SerializedName("sort_code")
        private int sortCode;
        @SerializedName("enable_show_condition")
        private int enableShowCondition;
        /**
         * The condition column name and value are stored as given; nothing in this class evaluates
         * them.
         */
        @SerializedName("condition_column_name")
        private String conditionColumnName;
        @SerializedName("condition_column_value")
        private String conditionColumnValue;
        @SerializedName("type")
        private int type;
        @SerializedName("p_id")
        private String pId;

        @SerializedName("children")
        private List<ShowFiledsBean> children;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getFId() {
            return FId;
        }

        public void setFId(String FId) {
            this.FId = FId;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getProcessDefKey() {
            return processDefKey;
        }

        public void setProcessDefKey(String processDefKey) {
            this.processDefKey = processDefKey;
        }

        public String getFiledKey() {
            return filedKey;
        }

        public void setFiledKey(String filedKey) {
            this.filedKey = filedKey;
        }

        public String getFileTitle() {
            return fileTitle;
        }

        public void setFileTitle(String fileTitle) {
            this.fileTitle = fileTitle;
        }

        public int getIsList() {
            return isList;
        }

        public void setIsList(int isList) {
            this.isList = isList;
        }

        public int getSortCode() {
            return sortCode;
        }

        public void setSortCode(int sortCode) {
            this.sortCode = sortCode;
        }

        public int getEnableShowCondition() {
            return enableShowCondition;
        }

        public void setEnableShowCondition(int enableShowCondition) {
            this.enableShowCondition = enableShowCondition;
        }

        public String getConditionColumnName() {
            return conditionColumnName;
        }

        public void setConditionColumnName(String conditionColumnName) {
            this.conditionColumnName = conditionColumnName;
        }

        public String getConditionColumnValue() {
            return conditionColumnValue;
        }

        public void setConditionColumnValue(String conditionColumnValue) {
            this.conditionColumnValue = conditionColumnValue;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        /**
         * Returns a new empty list on each call when children is null, so callers can loop without
         * a null check. Items added to that list are lost, because it is never stored; use
         * setChildren to attach children.
         */
        public List<ShowFiledsBean> getChildren() {
            if (children == null) {
                return new ArrayList<>();
            }
            return children;
        }

        public void setChildren(List<ShowFiledsBean> children) {
            this.children = children;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * An ERP document linked to the process (shown for status 5 and 6).
     */
    public class ErpRecordsBean {
        /**
         * Only getters exist, so Gson's reflection is the only path that fills these fields.
         * status is an int and defaults to 0 when absent, while the string fields default to null.
         */
        @SerializedName("serialNumber")
        private String serialNumber;
        @SerializedName("statusView")
        private String statusView;
        @SerializedName("status")
        private int status;
        @SerializedName("lastOperateUser")
        private String lastOperateUser;
        @SerializedName("lastOperateTime")
        private String lastOperateTime;
        @SerializedName("relateSerialNumber")
        private String relateSerialNumber;

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getStatusView() {
            return statusView;
        }

        public int getStatus() {
            return status;
        }

        public String getLastOperateUser() {
            return lastOperateUser;
        }

        public String getLastOperateTime() {
            return lastOperateTime;
        }

        public String getRelateSerialNumber() {
            return relateSerialNumber;
        }
    }

    /**
     * A file of a type 30 field of the form data.
     */
    public class OAFileBean {
    }

    /**
     * Whether a table field of the form is only viewed.
     */
    public class TableData {
        /**
         * Gson binds isView to the key isView and fieldsId to fieldsId. A missing isView reads as
         * false, and a missing fieldsId leaves null.
         */
        @SerializedName("fieldsId")
        private String fieldsId;
        @SerializedName("isView")
        private boolean isView;

        public String getFieldsId() {
            return fieldsId;
        }

        public boolean isView() {
            return isView;
        }
    }
}
