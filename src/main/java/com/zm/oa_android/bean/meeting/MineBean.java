/*
 * Models a list response for meeting data: MineBean holds a total and a list of RowsBean, and each
 * RowsBean maps JSON keys to fields through Gson's SerializedName. In SerializedName, value names
 * the key used when writing, and alternate lists extra keys accepted when reading. RowsBean nests
 * lists of ParticipantDetailsBean, FileList and further RowsBean entries. ParticipantDetailsBean
 * and FileList are Parcelable but copy only part of their fields through a Parcel, so their
 * Object-typed fields do not survive parceling. RowsBean itself is not Parcelable.
 */
package com.zm.oa_android.bean.meeting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MineBean {

    /**
     * Has a capitalized name and no annotation, so Gson's default naming reads it only from a key
     * spelled exactly "Total". It stays 0 when that key is absent.
     */
    private int Total;
    /**
     * Null when the key "Rows" is missing; getRows returns it as is, with no empty-list fallback.
     */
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

    /**
     * A plain Gson model that does not implement Parcelable, so it cannot be written to a Parcel
     * as its nested participant and file types can.
     */
    public static class RowsBean {

        /**
         * Fields without SerializedName, such as id and main_id, are read and written under their
         * exact field names.
         */
        private String id;
        private String main_id;
        /**
         * Only "conference_user" fills this field. A camelCase "conferenceUser" key is ignored
         * because no alternate is listed.
         */
        @SerializedName("conference_user")
        private String conferenceUser;
        /**
         * Accepts "conferenceId" or "conference_id" on input and writes "conferenceId". If both
         * keys appear in one object, the one that comes later wins.
         */
        @SerializedName(alternate = {"conference_id"}, value = "conferenceId")
        private String conference_id;
        private String conference_name;
        @SerializedName("conference_address")
        private String conferenceAddress;
        /**
         * Three keys land here: "start_day", "day_time" or "dayTime". For example, input
         * {"dayTime":"x"} sets this field to "x", and serializing it back produces
         * {"start_day":"x"}.
         */
        @SerializedName(alternate = {"day_time", "dayTime"}, value = "start_day")
        private String day_time;
        /**
         * Follows the same pattern as day_time: "start_time" is the written key, and "state_time"
         * and "stateTime" are also read.
         */
        @SerializedName(alternate = {"state_time", "stateTime"}, value = "start_time")
        private String state_time;
        /**
         * Read from "end_time" or "endTime", written as "end_time".
         */
        @SerializedName(alternate = {"endTime"}, value = "end_time")
        private String end_time;
        /**
         * openStartTime and openEndTime accept only their snake_case keys, with no alternates.
         */
        @SerializedName("open_start_time")
        private String openStartTime;
        @SerializedName("open_end_time")
        private String openEndTime;
        /**
         * Reverses the pattern of the time fields: the camelCase key "reserveName" is the written
         * one, and "reserve_name" is the alternate.
         */
        @SerializedName(alternate = {"reserve_name"}, value = "reserveName")
        private String reserveName;
        /**
         * Has no annotation, so only the key "reserveHeadIcon" is read.
         */
        private String reserveHeadIcon;
        /**
         * The field is snake_case, but Gson writes it as "reserveNameId"; the getter and setter
         * keep the field's spelling.
         */
        @SerializedName(alternate = {"reserve_name_id"}, value = "reserveNameId")
        private String reserve_name_id;
        /**
         * Primitive int, so a missing key leaves 0. A value that cannot be read as a number makes
         * Gson fail the whole parse.
         */
        @SerializedName("manager_range")
        private int managerRange;
        private String participant_name;
        /**
         * Has no annotation, so it is read only from "conference_state", and it is 0 when absent.
         */
        private int conference_state;
        /**
         * Declared as Object, so Gson fills it with whatever JSON shape arrives: a map for an
         * object, a list for an array or a Double for a number. Callers must check the runtime
         * type before casting.
         */
        private Object F_File_File_Infos;
        /**
         * Read from "is_notice" or "isNotice" and written as "is_notice"; a missing key leaves
         * false. The accessors are isNotice() and setNotice().
         */
        @SerializedName(alternate = {"isNotice"}, value = "is_notice")
        private boolean isNotice;
        private String theme;
        private String remark;
        /**
         * Kept as a String even though the key reads like a flag. "online_meeting" is the written
         * key and "onlineMeeting" the alternate.
         */
        @SerializedName(alternate = {"onlineMeeting"}, value = "online_meeting")
        private String onlineMeeting;
        /**
         * The annotation repeats the field name, yet it still pins the JSON key, because
         * SerializedName overrides any field naming policy set on the Gson instance.
         */
        @SerializedName("adminPersonnelDetails")
        private ArrayList<ParticipantDetailsBean> adminPersonnelDetails;
        @SerializedName("fileList")
        private ArrayList<FileList> fileList;
        /**
         * Unlike adminPersonnelDetails, this has no annotation. It stays null when absent, and
         * getParticipantDetails covers that case.
         */
        private ArrayList<ParticipantDetailsBean> participantDetails;
        /**
         * Read from "conference_number" or "conferenceNumber"; 0 when neither key is present.
         */
        @SerializedName(alternate = {"conferenceNumber"}, value = "conference_number")
        private int conferenceNumber;
        /**
         * Recursive: each entry is another RowsBean parsed with the same key rules, and each of
         * those may carry its own nested list.
         */
        @SerializedName("conferenceReserveDetails")
        private List<RowsBean> conferenceReserveDetails;

        public String getOnlineMeeting() {
            return onlineMeeting;
        }

        public void setOnlineMeeting(String onlineMeeting) {
            this.onlineMeeting = onlineMeeting;
        }

        /**
         * 会议ID
         */
        @SerializedName(alternate = {"meetingCode"}, value = "meeting_code")
        private String meetingCode;

        /**
         * Returns the field declared just above, which is filled from "meeting_code" or
         * "meetingCode".
         */
        public String getMeetingCode() {
            return meetingCode;
        }

        public void setMeetingCode(String meetingCode) {
            this.meetingCode = meetingCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMain_id() {
            return main_id;
        }

        public void setMain_id(String main_id) {
            this.main_id = main_id;
        }

        public ArrayList<ParticipantDetailsBean> getAdminPersonnelDetails() {
            return adminPersonnelDetails;
        }

        public void setAdminPersonnelDetails(ArrayList<ParticipantDetailsBean> adminPersonnelDetails) {
            this.adminPersonnelDetails = adminPersonnelDetails;
        }

        public String getConferenceUser() {
            return conferenceUser;
        }

        public void setConferenceUser(String conferenceUser) {
            this.conferenceUser = conferenceUser;
        }

        public String getConference_id() {
            return conference_id;
        }

        public void setConference_id(String conference_id) {
            this.conference_id = conference_id;
        }

        public String getConference_name() {
            return conference_name;
        }

        public void setConference_name(String conference_name) {
            this.conference_name = conference_name;
        }

        public String getConferenceAddress() {
            return conferenceAddress;
        }

        public void setConferenceAddress(String conferenceAddress) {
            this.conferenceAddress = conferenceAddress;
        }

        public String getDay_time() {
            return day_time;
        }

        public void setDay_time(String day_time) {
            this.day_time = day_time;
        }

        public String getState_time() {
            return state_time;
        }

        public void setState_time(String state_time) {
            this.state_time = state_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getOpenStartTime() {
            return openStartTime;
        }

        public void setOpenStartTime(String openStartTime) {
            this.openStartTime = openStartTime;
        }

        public String getOpenEndTime() {
            return openEndTime;
        }

        public void setOpenEndTime(String openEndTime) {
            this.openEndTime = openEndTime;
        }

        public String getReserveName() {
            return reserveName;
        }

        public void setReserveName(String reserveName) {
            this.reserveName = reserveName;
        }

        public String getReserveHeadIcon() {
            return reserveHeadIcon;
        }

        public void setReserveHeadIcon(String reserveHeadIcon) {
            this.reserveHeadIcon = reserveHeadIcon;
        }

        public String getReserve_name_id() {
            return reserve_name_id;
        }

        public void setReserve_name_id(String reserve_name_id) {
            this.reserve_name_id = reserve_name_id;
        }

        public int getManagerRange() {
            return managerRange;
        }

        public void setManagerRange(int managerRange) {
            this.managerRange = managerRange;
        }

        public String getParticipant_name() {
            return participant_name;
        }

        public void setParticipant_name(String participant_name) {
            this.participant_name = participant_name;
        }

        public int getConference_state() {
            return conference_state;
        }

        public void setConference_state(int conference_state) {
            this.conference_state = conference_state;
        }

        public Object getF_File_File_Infos() {
            return F_File_File_Infos;
        }

        public void setF_File_File_Infos(Object F_File_File_Infos) {
            this.F_File_File_Infos = F_File_File_Infos;
        }

        public boolean isNotice() {
            return isNotice;
        }

        public void setNotice(boolean notice) {
            isNotice = notice;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getConferenceNumber() {
            return conferenceNumber;
        }

        public void setConferenceNumber(int conferenceNumber) {
            this.conferenceNumber = conferenceNumber;
        }

        /**
         * Returns the nested list as stored, which may be null; unlike getParticipantDetails,
         * there is no empty fallback.
         */
        public List<RowsBean> getConferenceReserveDetails() {
            return conferenceReserveDetails;
        }

        public void setConferenceReserveDetails(List<RowsBean> conferenceReserveDetails) {
            this.conferenceReserveDetails = conferenceReserveDetails;
        }

        /**
         * May return null when the JSON had no "fileList" key.
         */
        public ArrayList<FileList> getFileList() {
            return fileList;
        }

        public void setFileList(ArrayList<FileList> fileList) {
            this.fileList = fileList;
        }

        /**
         * Returns a new empty list when the field is null but does not store it, so items added to
         * that returned list are lost; call setParticipantDetails to keep a list. Two calls on a
         * null field return two different empty lists.
         */
        public ArrayList<ParticipantDetailsBean> getParticipantDetails() {
            return participantDetails == null ? new ArrayList<>() : participantDetails;
        }

        public void setParticipantDetails(ArrayList<ParticipantDetailsBean> participantDetails) {
            this.participantDetails = participantDetails;
        }

    }

    /**
     * Only headIcon, type, type_id, type_name, userRank and userLevel pass through the Parcel. The
     * five Object fields from F_CompanyId to F_DepartmentId are not written, so they come back
     * null on the receiving side.
     */
    public static class ParticipantDetailsBean implements Parcelable {

        private String headIcon;
        private String type;
        private String type_id;
        private String type_name;
        private Object F_CompanyId;
        private Object F_ParentId;
        private Object F_EnCode;
        private Object F_FullName;
        private Object F_DepartmentId;
        /**
         * userRank and userLevel are public, unlike the other fields, and have no getters or
         * setters here.
         */
        public String userRank;
        public int userLevel;

        /**
         * Leaves every field null and userLevel at 0.
         */
        public ParticipantDetailsBean() {
        }

        /**
         * Sets type to the fixed string "10"; userRank stays null and userLevel stays 0.
         */
        public ParticipantDetailsBean(String type_id, String type_name) {
            this.type = "10";
            this.type_id = type_id;
            this.type_name = type_name;
        }

        /**
         * Works like the two-argument form, plus rank and level. For example, ("u1", "Name", "r",
         * 2) yields type "10", type_id "u1", userRank "r" and userLevel 2.
         */
        public ParticipantDetailsBean(String type_id, String type_name, String userRank, int userLevel) {
            this.type = "10";
            this.type_id = type_id;
            this.type_name = type_name;
            this.userRank = userRank;
            this.userLevel = userLevel;
        }

        /**
         * Reads five strings and then one int, in the same order writeToParcel writes them, so
         * both methods must change together.
         */
        protected ParticipantDetailsBean(Parcel in) {
            headIcon = in.readString();
            type = in.readString();
            type_id = in.readString();
            type_name = in.readString();
            userRank = in.readString();
            userLevel = in.readInt();
        }

        /**
         * Writes headIcon, type, type_id, type_name and userRank, then userLevel as an int. The
         * Object-typed fields are skipped.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(headIcon);
            dest.writeString(type);
            dest.writeString(type_id);
            dest.writeString(type_name);
            dest.writeString(userRank);
            dest.writeInt(userLevel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by Parcelable: the framework calls createFromParcel to rebuild an instance and
         * newArray to size typed arrays.
         */
        public static final Creator<ParticipantDetailsBean> CREATOR = new Creator<ParticipantDetailsBean>() {
            @Override
            public ParticipantDetailsBean createFromParcel(Parcel in) {
                return new ParticipantDetailsBean(in);
            }

            @Override
            public ParticipantDetailsBean[] newArray(int size) {
                return new ParticipantDetailsBean[size];
            }
        };

        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public Object getF_CompanyId() {
            return F_CompanyId;
        }

        public void setF_CompanyId(Object F_CompanyId) {
            this.F_CompanyId = F_CompanyId;
        }

        public Object getF_ParentId() {
            return F_ParentId;
        }

        public void setF_ParentId(Object F_ParentId) {
            this.F_ParentId = F_ParentId;
        }

        public Object getF_EnCode() {
            return F_EnCode;
        }

        public void setF_EnCode(Object F_EnCode) {
            this.F_EnCode = F_EnCode;
        }

        public Object getF_FullName() {
            return F_FullName;
        }

        public void setF_FullName(Object F_FullName) {
            this.F_FullName = F_FullName;
        }

        public Object getF_DepartmentId() {
            return F_DepartmentId;
        }

        public void setF_DepartmentId(Object F_DepartmentId) {
            this.F_DepartmentId = F_DepartmentId;
        }
    }

    /**
     * Describes a file entry whose ten String fields travel through a Parcel. downloadCount and
     * parentId, typed as Object, are left out and read back as null.
     */
    public static class FileList implements Parcelable {

        private String id;
        private String folderId;
        private String fileName;
        private String filePath;
        private String fileSize;
        private String fileExtensions;
        private String fileType;
        /**
         * Typed as Object so Gson can hold any JSON shape here, such as null, a number or a
         * string, without failing.
         */
        private Object downloadCount;
        private Object parentId;
        private String createDate;
        private String createUserId;
        private String createUserName;

        /**
         * The order here must match writeToParcel: id, folderId, fileName, filePath, fileSize,
         * fileExtensions, fileType, createDate, createUserId, createUserName.
         */
        protected FileList(Parcel in) {
            id = in.readString();
            folderId = in.readString();
            fileName = in.readString();
            filePath = in.readString();
            fileSize = in.readString();
            fileExtensions = in.readString();
            fileType = in.readString();
            createDate = in.readString();
            createUserId = in.readString();
            createUserName = in.readString();
        }

        public static final Creator<FileList> CREATOR = new Creator<FileList>() {
            @Override
            public FileList createFromParcel(Parcel in) {
                return new FileList(in);
            }

            @Override
            public FileList[] newArray(int size) {
                return new FileList[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        /**
         * fileSize is kept as a String, so callers that need a number must parse it themselves.
         */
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

        public Object getDownloadCount() {
            return downloadCount;
        }

        public void setDownloadCount(Object downloadCount) {
            this.downloadCount = downloadCount;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        /**
         * Zero because none of the fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten String fields in the same order the Parcel constructor reads them; the
         * two Object fields are not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(folderId);
            dest.writeString(fileName);
            dest.writeString(filePath);
            dest.writeString(fileSize);
            dest.writeString(fileExtensions);
            dest.writeString(fileType);
            dest.writeString(createDate);
            dest.writeString(createUserId);
            dest.writeString(createUserName);
        }

    }
}
