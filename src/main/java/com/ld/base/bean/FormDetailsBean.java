/*
 * Groups the data holders for a form detail screen as classes nested in an interface, which makes
 * each one implicitly public and static. Most are Gson models: @SerializedName values bind JSON
 * keys to fields, so field names need not match the keys. TaskFormBean is the form itself, with
 * SchemeInfoBean as metadata and formData left as raw JSON; ItemBean is one process step and nests
 * lists of CandidateInfoBean, CommentsBean, TaskAttachmentsBean and NextNodeInfoBean.
 * TaskAttachmentsBean also implements Parcelable, while UpFileBean and TableTitle carry no
 * annotations and are built through their constructors. A few getters return "" in place of
 * missing text.
 */
package com.ld.base.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.ld.base.utils.StringUtils;

import java.util.List;

/**
 * 表单详情
 */
public interface FormDetailsBean {
    /**
     * Gson fills the three keyed fields below; formData is typed JsonElement, so any JSON shape is
     * accepted there and callers must inspect it themselves before use.
     */
    class TaskFormBean {
        @SerializedName("primaryKey")
        private String primaryKey;
        /**
         * The JSON key begins with a capital letter, like the field; since Gson reads the
         * annotation value, renaming the field does not change the mapping.
         */
        @SerializedName("SchemeInfo")
        private SchemeInfoBean SchemeInfo;
        @SerializedName("formData")
        private JsonElement formData;

        public JsonElement getFormData() {
            return formData;
        }

        public void setFormData(JsonElement formData) {
            this.formData = formData;
        }

        public SchemeInfoBean getSchemeInfo() {
            return SchemeInfo;
        }

        /**
         * No this. prefix is needed because the parameter is the lower-case schemeInfo, so
         * SchemeInfo on the left can only mean the field.
         */
        public void setSchemeInfo(SchemeInfoBean schemeInfo) {
            SchemeInfo = schemeInfo;
        }

        public String getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(String primaryKey) {
            this.primaryKey = primaryKey;
        }
    }

    /**
     * Scheme metadata read from F_-prefixed keys; String fields stay null when a key is missing,
     * and the two int fields fall back to 0.
     */
    class SchemeInfoBean {
        @SerializedName("F_Id")
        private String FId;
        @SerializedName("F_Name")
        private String FName;
        /**
         * A value Gson cannot read as an int, such as non-numeric text, makes the whole parse
         * throw rather than leaving this field at 0.
         */
        @SerializedName("F_Type")
        private int FType;
        @SerializedName("F_Category")
        private String FCategory;
        @SerializedName("F_SchemeId")
        private String FSchemeId;
        @SerializedName("F_EnabledMark")
        private int FEnabledMark;
        /**
         * Typed Object, so Gson stores whatever arrives: a String, a Double for numbers, a
         * Boolean, a map, a list or null; callers must check the type before casting.
         */
        @SerializedName("F_Description")
        private Object FDescription;
        @SerializedName("F_CreateDate")
        private String FCreateDate;
        @SerializedName("F_CreateUserId")
        private String FCreateUserId;
        @SerializedName("F_CreateUserName")
        private String FCreateUserName;
        @SerializedName("F_UrlAddress")
        private String FUrlAddress;
        /**
         * Also typed Object, with the same run-time type rules as FDescription.
         */
        @SerializedName("F_DesignType")
        private Object FDesignType;
        @SerializedName("F_NwfSchemeinfoId")
        private Object FNwfSchemeinfoId;

        public String getFId() {
            return FId;
        }

        public void setFId(String FId) {
            this.FId = FId;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public int getFType() {
            return FType;
        }

        public void setFType(int FType) {
            this.FType = FType;
        }

        public String getFCategory() {
            return FCategory;
        }

        public void setFCategory(String FCategory) {
            this.FCategory = FCategory;
        }

        public String getFSchemeId() {
            return FSchemeId;
        }

        public void setFSchemeId(String FSchemeId) {
            this.FSchemeId = FSchemeId;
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

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public String getFCreateUserId() {
            return FCreateUserId;
        }

        public void setFCreateUserId(String FCreateUserId) {
            this.FCreateUserId = FCreateUserId;
        }

        public String getFCreateUserName() {
            return FCreateUserName;
        }

        public void setFCreateUserName(String FCreateUserName) {
            this.FCreateUserName = FCreateUserName;
        }

        public String getFUrlAddress() {
            return FUrlAddress;
        }

        /**
         * Returns the part after the last '/' of FUrlAddress, which must be set before calling.
         * Example: in "a/b/Form" the last slash is at index 3, so substring(4) gives "Form"; with
         * no slash lastIndexOf gives -1, +1 makes 0 and the whole string comes back; a trailing
         * slash gives "".
         */
        public String getFUrl() {
            return FUrlAddress.substring(FUrlAddress.lastIndexOf("/") + 1);
        }

        public void setFUrlAddress(String FUrlAddress) {
            this.FUrlAddress = FUrlAddress;
        }

        public Object getFDesignType() {
            return FDesignType;
        }

        public void setFDesignType(Object FDesignType) {
            this.FDesignType = FDesignType;
        }

        public Object getFNwfSchemeinfoId() {
            return FNwfSchemeinfoId;
        }

        public void setFNwfSchemeinfoId(Object FNwfSchemeinfoId) {
            this.FNwfSchemeinfoId = FNwfSchemeinfoId;
        }
    }

    /**
     * Upload entry built in code. Each constructor fixes type and fills its own field group,
     * setting the other group to "" or null instead of leaving it at the default.
     */
    class UpFileBean {
        private int type;// 0：本地上传  1：网盘组件上传
        /*类型0*/
        private Uri uri;
        private String name;
        /*类型1*/
        private String size;
        private String file;
        /*多部件*/
        public String multipartKey;

        /**
         * Goes through the Uri constructor, so the result has type 0, name set to fileName and
         * empty size and file, and then stores key.
         */
        public static UpFileBean newMultipartInstance(Uri uri, String fileName, String key) {
            UpFileBean bean = new UpFileBean(uri, fileName);
            bean.multipartKey = key;
            return bean;
        }

        public UpFileBean(Uri uri, String name) {
            this.type = 0;
            this.uri = uri;
            this.name = name;
            this.size = "";
            this.file = "";
        }

        /**
         * Type 1 entry: no Uri, with name, size and file all taken as given.
         */
        public UpFileBean(String name, String size, String file) {
            this.type = 1;
            this.uri = null;
            this.name = name;
            this.size = size;
            this.file = file;
        }

        public int getType() {
            return type;
        }

        /**
         * Changing type leaves every other field untouched, so after this call type may no longer
         * match which field group is filled.
         */
        public void setType(int type) {
            this.type = type;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }

    /**
     * Single-key wrapper holding folderId.
     */
    class CloudCopy {

        @SerializedName("folderId")
        private String folderId;

        public String getFolderId() {
            return folderId;
        }

        public void setFolderId(String folderId) {
            this.folderId = folderId;
        }
    }

    /**
     * One possible next step of the process; ItemBean.nextNodeInfo holds a list of these.
     */
    class NextNodeInfoBean {
        /**
         * activitiId : userid__2019110512_1574344702203
         * activityName : 密封画画
         * activityType : userTask
         */

        @SerializedName("activitiId")
        private String activitiId;//下一节点的ID
        @SerializedName("activityName")
        private String activityName;//下一节点的名称
        @SerializedName("activityType")
        private String activityType;// 下一节点userTask（用户任务）、manualTask（手动任务）、receiveTask（接受任务）、
        // serviceTask（java服务任务）、bpmnshape（消息事件）、endEvent（结束事件）

        public String getActivitiId() {
            return activitiId;
        }

        public void setActivitiId(String activitiId) {
            this.activitiId = activitiId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }
    }

    /**
     * Person record reused by ItemBean for candidates, manual-task users and process starters.
     */
    class CandidateInfoBean {
        @SerializedName("userHeadIcon")
        private String userHeadIcon;
        /**
         * Gson accepts either "userName" or "account" here; if one object has both, the value
         * appearing later in the JSON is kept.
         */
        @SerializedName(value = "userName", alternate = {"account"})
        private String userName;
        @SerializedName("userId")
        private String userId;
        /**
         * Java name user_rank, JSON key userRank; the getter and setter keep the underscore form.
         */
        @SerializedName("userRank")
        private String user_rank;
        /**
         * Primitive int, so an object without userLevel leaves 0, indistinguishable from a real 0.
         */
        @SerializedName("userLevel")
        private int user_level;

        public String getUser_rank() {
            return user_rank;
        }

        public void setUser_rank(String user_rank) {
            this.user_rank = user_rank;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        /**
         * Needed because declaring the three-argument constructor removes Java's implicit default
         * one, which Gson uses when present and callers use to create an empty bean.
         */
        public CandidateInfoBean() {
        }

        /**
         * Sets only the three identity fields; user_rank stays null and user_level 0.
         */
        public CandidateInfoBean(String userHeadIcon, String userName, String userId) {
            this.userHeadIcon = userHeadIcon;
            this.userName = userName;
            this.userId = userId;
        }

        public String getUserHeadIcon() {
            return userHeadIcon;
        }

        public void setUserHeadIcon(String userHeadIcon) {
            this.userHeadIcon = userHeadIcon;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * folderId : 805bd776-2947-4490-a9b2-c8972f1dc018
     * fileName : 32767710-a19b-4310-ac7b-c7321c666b8b.png
     * filePath : 1\2019-9\29
     * fileSize : 6135
     * fileExtensions : png
     * fileType : 0
     * fileId : 32767710-a19b-4310-ac7b-c7321c666b8b
     */

    class TaskAttachmentsBean implements Parcelable {

        /**
         * Seven keyed values, all Strings, so numeric JSON values such as a file size arrive as
         * their text; the three int fields are declared further down.
         */
        @SerializedName("folderId")
        private String folderId;
        @SerializedName("fileName")
        private String fileName;
        @SerializedName("filePath")
        private String filePath;
        @SerializedName("fileSize")
        private String fileSize;
        @SerializedName("fileExtensions")
        private String fileExtensions;
        @SerializedName("fileType")
        private String fileType;
        @SerializedName("fileId")
        private String fileId;

        /**
         * Kept alongside the Parcel constructor, since declaring that one removes the implicit
         * default; Gson and code use this one to build an empty bean.
         */
        public TaskAttachmentsBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: seven strings, then secretExt,
         * downloadCompleted and down. Adding, removing or moving a field needs the same change in
         * both methods, or every later value is read from the wrong position.
         */
        protected TaskAttachmentsBean(Parcel in) {
            folderId = in.readString();
            fileName = in.readString();
            filePath = in.readString();
            fileSize = in.readString();
            fileExtensions = in.readString();
            fileType = in.readString();
            fileId = in.readString();
            secretExt = in.readInt();
            downloadCompleted = in.readInt();
            down = in.readInt();
        }

        /**
         * Android looks up this public static final field named CREATOR to rebuild the bean from a
         * Parcel, so its name and modifiers must stay as they are.
         */
        public static final Creator<TaskAttachmentsBean> CREATOR = new Creator<TaskAttachmentsBean>() {
            @Override
            public TaskAttachmentsBean createFromParcel(Parcel in) {
                return new TaskAttachmentsBean(in);
            }

            @Override
            public TaskAttachmentsBean[] newArray(int size) {
                return new TaskAttachmentsBean[size];
            }
        };

        public String getFolderId() {
            return folderId;
        }

        public void setFolderId(String folderId) {
            this.folderId = folderId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileExtensions() {
            return fileExtensions;
        }

        public void setFileExtensions(String fileExtensions) {
            this.fileExtensions = fileExtensions;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        /**
         * Declared after the getters but mapped the same way: Gson reads it from secret_ext and
         * the Parcel carries it as an int.
         */
        @SerializedName("secret_ext")
        protected int secretExt;// 是否是安全附件 1：是 0：不是
        @SerializedName("download_completed")
        protected int downloadCompleted;// 是否下载完成 1：完成 0未完成
        protected int down;// 用来判断安全附件 1为下载过的，0为没下载过的

        public int getSecretExt() {
            return secretExt;
        }

        public void setSecretExt(int secretExt) {
            this.secretExt = secretExt;
        }

        public int getDownloadCompleted() {
            return downloadCompleted;
        }

        public void setDownloadCompleted(int downloadCompleted) {
            this.downloadCompleted = downloadCompleted;
        }

        public int getDown() {
            return down;
        }

        public void setDown(int down) {
            this.down = down;
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only plain strings and ints and ignores flags; the sequence here is the contract
         * the Parcel constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(folderId);
            dest.writeString(fileName);
            dest.writeString(filePath);
            dest.writeString(fileSize);
            dest.writeString(fileExtensions);
            dest.writeString(fileType);
            dest.writeString(fileId);
            dest.writeInt(secretExt);
            dest.writeInt(downloadCompleted);
            dest.writeInt(down);
        }
    }

    /**
     * One approval comment, as listed under ItemBean's comments key.
     */
    class CommentsBean {
        @SerializedName("userHeadIcon")
        private String userHeadIcon;
        @SerializedName("userName")
        private String userName;
        @SerializedName("message")
        private String message;
        @SerializedName("userId")
        private String userId;
        // 用户单位
        @SerializedName("userCompanyName")
        private String userCompanyName;

        public String getUserCompanyName() {
            return userCompanyName;
        }

        public void setUserCompanyName(String userCompanyName) {
            this.userCompanyName = userCompanyName;
        }

        public String getUserHeadIcon() {
            return userHeadIcon;
        }

        public void setUserHeadIcon(String userHeadIcon) {
            this.userHeadIcon = userHeadIcon;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * One process step: who acted, when, btnValue, comments and attachments, plus who started the
     * process and which nodes follow. Getters sit between field declarations, which has no effect
     * on binding; JSON keys come only from the annotations.
     */
    class ItemBean {
        @SerializedName("startUserInfos")
        private List<CandidateInfoBean> startUserInfos;

        public String getStart_user_rank() {
            return start_user_rank;
        }

        public void setStart_user_rank(String start_user_rank) {
            this.start_user_rank = start_user_rank;
        }

        public int getStart_user_level() {
            return start_user_level;
        }

        public void setStart_user_level(int start_user_level) {
            this.start_user_level = start_user_level;
        }

        /**
         * Java names use underscores while the JSON keys are camelCase, so keep the annotation
         * when renaming the field.
         */
        @SerializedName("startUserRank")
        private String start_user_rank;
        @SerializedName("startUserLevel")
        private int start_user_level;

        public String getUser_rank() {
            return user_rank;
        }

        public void setUser_rank(String user_rank) {
            this.user_rank = user_rank;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        @SerializedName("userRank")
        private String user_rank;
        /**
         * Primitive, so an object without userLevel leaves 0.
         */
        @SerializedName("userLevel")
        private int user_level;
        @SerializedName("activityName")
        private String activityName;// 任务节点名称
        @SerializedName("activityType")
        private String activityType;//任务节点类型  startEvent 开始阶段   endEvent 结束阶段   userTask和manualTask和ReceiveTask 用户环节
        @SerializedName("btnValue")
        private String btnValue;
        @SerializedName("candidate")
        private String candidate;//任务节点的执行人
        @SerializedName("userName")
        private String userName;//该任务执行人的名字
        @SerializedName("startTime")
        private String startTime;//任务开始时间
        @SerializedName("endTime")
        private String endTime;//开始 结束任务时间
        @SerializedName("time")
        private String time;//任务耗时
        /**
         * Field named comment, filled from the comments key.
         */
        @SerializedName("comments")
        private List<CommentsBean> comment;// 审批意见
        /**
         * Field named upFile though the JSON key is taskAttachments; the getter is getUpFile.
         */
        @SerializedName("taskAttachments")
        private List<TaskAttachmentsBean> upFile;//任务的附件
        @SerializedName("userHeadIcon")
        private String userHeadIcon;//任务执行人的头像地址
        @SerializedName("startUserHeadIcon")
        private String startUserHeadIcon;//用户发起人头像
        @SerializedName("startUserId")
        private String startUserId;
        @SerializedName("candidateInfos")
        private List<CandidateInfoBean> candidateInfos;
        @SerializedName("nextNodeInfo")
        private List<NextNodeInfoBean> nextNodeInfo;// 下一节点
        // 手动任务
        @SerializedName("manualinfos")
        private List<CandidateInfoBean> manualinfos;

        /**
         * Returns "" whenever StringUtils.isEmpty reports the field empty and the field otherwise,
         * so callers can set it as text directly; getActivityType has no such fallback.
         */
        public String getActivityName() {
            return StringUtils.isEmpty(activityName) ? "" : activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBtnValue() {
            return btnValue;
        }

        public void setBtnValue(String btnValue) {
            this.btnValue = btnValue;
        }

        /**
         * Same "" fallback as getActivityName; the stored field itself may still be null or empty.
         */
        public String getCandidate() {
            return StringUtils.isEmpty(candidate) ? "" : candidate;
        }

        public void setCandidate(String candidate) {
            this.candidate = candidate;
        }

        public List<CandidateInfoBean> getManualinfos() {
            return manualinfos;
        }

        public void setManualinfos(List<CandidateInfoBean> manualinfos) {
            this.manualinfos = manualinfos;
        }

        public List<CandidateInfoBean> getCandidateInfos() {
            return candidateInfos;
        }

        public List<NextNodeInfoBean> getNextNodeInfo() {
            return nextNodeInfo;
        }

        public void setNextNodeInfo(List<NextNodeInfoBean> nextNodeInfo) {
            this.nextNodeInfo = nextNodeInfo;
        }

        public void setCandidateInfos(List<CandidateInfoBean> candidateInfos) {
            this.candidateInfos = candidateInfos;
        }

        public String getStartUserHeadIcon() {
            return startUserHeadIcon;
        }

        public void setStartUserHeadIcon(String startUserHeadIcon) {
            this.startUserHeadIcon = startUserHeadIcon;
        }

        public String getStartUserId() {
            return startUserId;
        }

        public void setStartUserId(String startUserId) {
            this.startUserId = startUserId;
        }

        public String getUserHeadIcon() {
            return userHeadIcon;
        }

        public void setUserHeadIcon(String userHeadIcon) {
            this.userHeadIcon = userHeadIcon;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<CommentsBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentsBean> comment) {
            this.comment = comment;
        }

        public List<TaskAttachmentsBean> getUpFile() {
            return upFile;
        }

        public void setUpFile(List<TaskAttachmentsBean> upFile) {
            this.upFile = upFile;
        }

        public List<CandidateInfoBean> getStartUserInfos() {
            return startUserInfos;
        }

        public void setStartUserInfos(List<CandidateInfoBean> startUserInfos) {
            this.startUserInfos = startUserInfos;
        }
    }

    /**
     * Edit settings for one form field, read from snake_case keys. Every value is a String,
     * including is_required and item_code, so item_code must arrive as a JSON string; a JSON array
     * in that slot cannot be read into a String and fails the parse.
     */
    class FormEditConfigs {
        @SerializedName("process_def_key")
        private String processDefKey; // 流程定义key string
        @SerializedName("task_def_key")
        private String taskDefKey; // 节点任务key string
        @SerializedName("task_def_name")
        private String taskDefName; // 节点任务名称 string
        @SerializedName("form_start_id")
        private String formStartId;   // form_start_id	主表id	string
        @SerializedName("parent_form_start_id")
        private String parentFormStartId; // 父表id string
        @SerializedName("sort")
        private String sort; // sort	序号	string	明细表行数据排序，主表字段为空
        @SerializedName("form_column_name")
        private String formColumnName; // column_name	该记录id	string
        @SerializedName("form_column_code")
        private String formColumnCode; // form_column_code string
        @SerializedName("form_column_type")
        private String formColumnType; // 字段类型 form_column_type string
        @SerializedName("title")
        private String title; // title	表头字段	string	明细表添加列时需要title，字段名为真实值。
        @SerializedName("tip_text")
        private String tipText; // 提示文字 string
        @SerializedName("item_code")
        private String itemCode; // 选项值 JSONArray[JSONObject ] list<dict>或json格式
        @SerializedName("editable")
        private String editable; // 编辑权限：NONE：不可编辑  NOR_EDIT：可编辑  NOT_NULL不能为空 string  可编辑 不可编辑 为必填
        /**
         * Kept as text, so callers compare strings rather than test a boolean.
         */
        @SerializedName("is_required")
        private String isRequired; //  是否必填 string

        public String getProcessDefKey() {
            return processDefKey;
        }

        public void setProcessDefKey(String processDefKey) {
            this.processDefKey = processDefKey;
        }

        public String getTaskDefKey() {
            return taskDefKey;
        }

        public void setTaskDefKey(String taskDefKey) {
            this.taskDefKey = taskDefKey;
        }

        public String getTaskDefName() {
            return taskDefName;
        }

        public void setTaskDefName(String taskDefName) {
            this.taskDefName = taskDefName;
        }

        public String getFormStartId() {
            return formStartId;
        }

        public void setFormStartId(String formStartId) {
            this.formStartId = formStartId;
        }

        public String getParentFormStartId() {
            return parentFormStartId;
        }

        public void setParentFormStartId(String parentFormStartId) {
            this.parentFormStartId = parentFormStartId;
        }

        /**
         * Only null becomes ""; an empty string passes through unchanged, whereas
         * getFormColumnCode tests with StringUtils.isEmpty.
         */
        public String getSort() {
            return sort == null ? "" : sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getFormColumnName() {
            return formColumnName;
        }

        public void setFormColumnName(String formColumnName) {
            this.formColumnName = formColumnName;
        }

        /**
         * Falls back to "" whenever StringUtils.isEmpty reports the code empty.
         */
        public String getFormColumnCode() {
            return StringUtils.isEmpty(formColumnCode) ? "" : formColumnCode;
        }

        public void setFormColumnCode(String formColumnCode) {
            this.formColumnCode = formColumnCode;
        }

        public String getFormColumnType() {
            return formColumnType;
        }

        public void setFormColumnType(String formColumnType) {
            this.formColumnType = formColumnType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(String isRequired) {
            this.isRequired = isRequired;
        }

        public String getEditable() {
            return editable;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }
    }

    /**
     * Row model built in code: isTitle flags the row, name is its label and tableContent its
     * value, with itemType 0 unless the four-argument constructor sets another.
     */
    class TableTitle {
        private boolean isTitle;
        private String name;
        private int itemType = 0;
        private String tableContent;

        /**
         * Leaves isTitle false, itemType 0 and both strings null.
         */
        public TableTitle() {
        }

        /**
         * itemType keeps its initializer value 0 and tableContent stays null.
         */
        public TableTitle(boolean isTitle, String name) {
            this.isTitle = isTitle;
            this.name = name;
        }

        /**
         * The value argument is stored as tableContent.
         */
        public TableTitle(boolean isTitle, String name, int itemType, String value) {
            this.isTitle = isTitle;
            this.name = name;
            this.itemType = itemType;
            this.tableContent = value;
        }

        /**
         * Boolean accessor pair isTitle/setTitle, following JavaBeans naming for a property called
         * title.
         */
        public boolean isTitle() {
            return isTitle;
        }

        public void setTitle(boolean title) {
            isTitle = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getTableContent() {
            return tableContent;
        }

        public void setTableContent(String tableContent) {
            this.tableContent = tableContent;
        }
    }
}
