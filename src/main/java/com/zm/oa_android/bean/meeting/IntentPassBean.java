/*
 * Parcelable carrier passed between screens. Scalar values travel as strings, and the three lists
 * travel as typed lists through their element types' CREATORs. The parcel constructor and
 * writeToParcel handle the same fields in the same order. Two derived getters produce display text
 * from the lists: a joined string of admin names and the first picture path.
 */
package com.zm.oa_android.bean.meeting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * What the room list and the meeting detail hand to the booking editor: the room (id, name, day,
 * address, open hours, contact, admins, remark, seats, pictures) and, when editing, the booking
 * (id, theme, details, meeting code, attendees) and the event key to post the edited bean under.
 */
public class IntentPassBean implements Parcelable {

    private String id;
    private String conferenceId;
    private String conferenceName;
    private String day;
    private String address;
    private String startTime;
    private String endTime;
    private String contact;
    /**
     * Starts null, unlike userList, so getAdminName checks it before looping.
     */
    private ArrayList<MineBean.ParticipantDetailsBean> adminList;
    private String remark;
    private String number;
    private String theme;
    private String details;
    private String meetingCode;
    private ArrayList<MineBean.FileList> urlList;
    /**
     * Starts as an empty list so a bean built with the no-argument constructor can be added to at
     * once; unparceling replaces it.
     */
    private ArrayList<MineBean.ParticipantDetailsBean> userList = new ArrayList<>();
    private String eventMsg;

    public IntentPassBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; a list out of step would shift every later
     * string.
     */
    protected IntentPassBean(Parcel in) {
        id = in.readString();
        conferenceId = in.readString();
        conferenceName = in.readString();
        day = in.readString();
        address = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        contact = in.readString();
        // createTypedArrayList uses ParticipantDetailsBean.CREATOR, so that element type must stay
        // Parcelable; it returns null when a null list was written.
        adminList = in.createTypedArrayList(MineBean.ParticipantDetailsBean.CREATOR);
        remark = in.readString();
        number = in.readString();
        theme = in.readString();
        details = in.readString();
        meetingCode = in.readString();
        // FileList must likewise be Parcelable with a CREATOR for this read to work.
        urlList = in.createTypedArrayList(MineBean.FileList.CREATOR);
        // Overwrites the empty-list initializer; a userList that was null when written comes back
        // null, not empty.
        userList = in.createTypedArrayList(MineBean.ParticipantDetailsBean.CREATOR);
        eventMsg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(conferenceId);
        dest.writeString(conferenceName);
        dest.writeString(day);
        dest.writeString(address);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(contact);
        // writeTypedList records a null list as -1, which is how createTypedArrayList knows to
        // return null.
        dest.writeTypedList(adminList);
        dest.writeString(remark);
        dest.writeString(number);
        dest.writeString(theme);
        dest.writeString(details);
        dest.writeString(meetingCode);
        dest.writeTypedList(urlList);
        dest.writeTypedList(userList);
        dest.writeString(eventMsg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IntentPassBean> CREATOR = new Creator<IntentPassBean>() {
        @Override
        public IntentPassBean createFromParcel(Parcel in) {
            return new IntentPassBean(in);
        }

        @Override
        public IntentPassBean[] newArray(int size) {
            return new IntentPassBean[size];
        }
    };

    /**
     * The admins' names joined by "、"; empty without admins.
     */
    public String getAdminName() {
        // Example: admins with type names "A" and "B" give "A、B"; with a null or empty adminList,
        // the empty builder gives "".
        StringBuilder names = new StringBuilder();
        if (adminList != null) {
            for (MineBean.ParticipantDetailsBean admin : adminList) {
                // The separator is added only once a name is already present, so there is never a
                // leading or trailing "、".
                if (names.length() > 0) names.append("、");
                // A null type name is appended as the text "null", because StringBuilder.append
                // writes null Strings that way.
                names.append(admin.getType_name());
            }
        }
        return names.toString();
    }

    /**
     * The room's first picture, or null without pictures.
     */
    public String getUrlImage() {
        // Checks for null and for an empty list before get(0), so a room without pictures yields
        // null instead of throwing.
        return urlList == null || urlList.isEmpty() ? null : urlList.get(0).getFilePath();
    }

    /**
     * Accessors store and return list references as they are, so a caller that changes a returned
     * list changes this bean's list too.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getConferenceId() { return conferenceId; }
    public void setConferenceId(String conferenceId) { this.conferenceId = conferenceId; }
    public String getConferenceName() { return conferenceName; }
    public void setConferenceName(String conferenceName) { this.conferenceName = conferenceName; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public ArrayList<MineBean.ParticipantDetailsBean> getAdminList() { return adminList; }
    public void setAdminList(ArrayList<MineBean.ParticipantDetailsBean> adminList) { this.adminList = adminList; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getTheme() { return theme; }
    public void setTheme(String theme) { this.theme = theme; }
    public String getDetails() { return details; }
    public void setDetails(String details) { this.details = details; }
    public String getMeetingCode() { return meetingCode; }
    public void setMeetingCode(String meetingCode) { this.meetingCode = meetingCode; }
    public ArrayList<MineBean.FileList> getUrlList() { return urlList; }
    public void setUrlList(ArrayList<MineBean.FileList> urlList) { this.urlList = urlList; }
    public ArrayList<MineBean.ParticipantDetailsBean> getUserList() { return userList; }
    public void setUserList(ArrayList<MineBean.ParticipantDetailsBean> userList) { this.userList = userList; }
    public String getEventMsg() { return eventMsg; }
    public void setEventMsg(String eventMsg) { this.eventMsg = eventMsg; }
}
