/*
 * Contact-directory models. Several are parsed by Gson, and CompanyBean and CompanyTab also travel
 * between screens as Parcelable. One CompanyBean class serves both department and person rows, and
 * DepartmentBean builds a person row from a name-search hit. CompanySearch wraps a page of keyword
 * results, and CompanyTab is one breadcrumb step. Each writeToParcel and its Parcel constructor
 * pair up field by field, so adding or moving a field means editing both the same way.
 */
package com.zm.oa_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：公司、部门、人员
 */
public class CompanyContract {

    /**
     * One row of the company tree: a department (item type 0: id, name, member count, child
     * departments, its own members) or a person (item type 1: user id, name, avatar). A customType
     * set by the caller (2: a separator or "all members" row) overrides the type.
     */
    public static class CompanyBean implements MultiItemEntity, Parcelable {
        @SerializedName("F_DepartmentId")
        private String fDepartmentId;
        @SerializedName("F_FullName")
        private String fFullName;
        @SerializedName("F_DepartmentName")
        private String fDepartmentName;
        @SerializedName("userCount")
        private String userCount;
        /**
         * children and userListInfo nest the same class, so a department row carries its
         * sub-departments and members as further CompanyBean rows, to any depth.
         */
        @SerializedName("children")
        private ArrayList<CompanyBean> children;
        @SerializedName("userListInfo")
        private ArrayList<CompanyBean> userListInfo;
        @SerializedName("F_UserId")
        private String fUserId;
        @SerializedName("F_RealName")
        private String fRealName;
        @SerializedName("F_HeadIcon")
        private String fHeadIcon;
        @SerializedName("F_Friend")
        private boolean fFriend;
        @SerializedName("user_rank")
        private String user_rank;
        @SerializedName("user_level")
        private Integer user_level;
        private boolean select;
        /**
         * At -1, getItemType falls back to the user-id rule; setCustomType with 0 or more
         * overrides it.
         */
        private int customType = -1;

        /**
         * Because this no-arg constructor exists, Gson builds instances through it, so the -1
         * initializer of customType runs. If Gson instead allocated the object without a
         * constructor, customType would start at 0, and every parsed row would report type 0.
         */
        public CompanyBean() {
        }

        @Override
        public int getItemType() {
            // Examples: customType 2 returns 2 whatever the ids are; with customType -1, an
            // fUserId of "u1" returns 1, and a null or "" fUserId returns 0.
            if (customType >= 0) return customType;
            return fUserId == null || fUserId.isEmpty() ? 0 : 1;
        }

        public int getCustomType() {
            return customType;
        }

        public void setCustomType(int customType) {
            this.customType = customType;
        }

        public String getFDepartmentId() {
            return fDepartmentId;
        }

        public String getFFullName() {
            return fFullName;
        }

        public String getFDepartmentName() {
            return fDepartmentName;
        }

        public void setFDepartmentName(String fDepartmentName) {
            this.fDepartmentName = fDepartmentName;
        }

        public String getUserCount() {
            return userCount;
        }

        public ArrayList<CompanyBean> getChildren() {
            return children;
        }

        public ArrayList<CompanyBean> getUserListInfo() {
            return userListInfo;
        }

        public String getFUserId() {
            return fUserId;
        }

        public void setFUserId(String fUserId) {
            this.fUserId = fUserId;
        }

        public String getFRealName() {
            return fRealName;
        }

        public void setFRealName(String fRealName) {
            this.fRealName = fRealName;
        }

        public String getFHeadIcon() {
            return fHeadIcon;
        }

        public void setFHeadIcon(String fHeadIcon) {
            this.fHeadIcon = fHeadIcon;
        }

        public boolean isFFriend() {
            return fFriend;
        }

        public String getUser_rank() {
            return user_rank;
        }

        public void setUser_rank(String user_rank) {
            this.user_rank = user_rank;
        }

        public Integer getUser_level() {
            return user_level;
        }

        public void setUser_level(Integer user_level) {
            this.user_level = user_level;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them; any mismatch would shift
         * every later field.
         */
        protected CompanyBean(Parcel in) {
            fDepartmentId = in.readString();
            fFullName = in.readString();
            fDepartmentName = in.readString();
            userCount = in.readString();
            // CREATOR is applied to every element, so nested departments and members unparcel
            // recursively; a list written as null by writeTypedList comes back as null.
            children = in.createTypedArrayList(CREATOR);
            userListInfo = in.createTypedArrayList(CREATOR);
            fUserId = in.readString();
            fRealName = in.readString();
            fHeadIcon = in.readString();
            fFriend = in.readByte() != 0;
            user_rank = in.readString();
            // readValue and writeValue carry a null user_level through as null, which a plain
            // readInt and writeInt could not do.
            user_level = (Integer) in.readValue(Integer.class.getClassLoader());
            select = in.readByte() != 0;
            // customType is carried too, so a row whose type was forced keeps it after passing
            // through an Intent.
            customType = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fDepartmentId);
            dest.writeString(fFullName);
            dest.writeString(fDepartmentName);
            dest.writeString(userCount);
            dest.writeTypedList(children);
            dest.writeTypedList(userListInfo);
            dest.writeString(fUserId);
            dest.writeString(fRealName);
            dest.writeString(fHeadIcon);
            dest.writeByte((byte) (fFriend ? 1 : 0));
            dest.writeString(user_rank);
            dest.writeValue(user_level);
            dest.writeByte((byte) (select ? 1 : 0));
            dest.writeInt(customType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
            @Override
            public CompanyBean createFromParcel(Parcel in) {
                return new CompanyBean(in);
            }

            @Override
            public CompanyBean[] newArray(int size) {
                return new CompanyBean[size];
            }
        };
    }

    /**
     * A name-search hit handed to the contact card: the person and their first department.
     */
    public static class DepartmentBean extends CompanyBean {
        /**
         * Only the id and name are copied, plus the department name when at least one department
         * exists; all other fields keep their defaults. Since fUserId is set, getItemType returns
         * 1 unless that id is blank.
         */
        public DepartmentBean(Search search) {
            setFUserId(search.getUser().getUserId());
            setFRealName(search.getUser().getRealName());
            if (search.getDepartments() != null && !search.getDepartments().isEmpty()) {
                // The first department's full name is used, so departments [A, B] give A.
                setFDepartmentName(search.getDepartments().get(0).getFullName());
            }
        }
    }

    /**
     * One breadcrumb of the company tree. show: the level on screen (grey, not tappable).
     */
    public static class CompanyTab implements Parcelable {
        /**
         * The name and id of the tree level this breadcrumb returns to.
         */
        private String name;
        private String id;
        private boolean show;

        public CompanyTab(String name, String id, boolean show) {
            this.name = name;
            this.id = id;
            this.show = show;
        }

        /**
         * This constructor marks the tab as the level now on screen.
         */
        public CompanyTab(String name, String id) {
            this(name, id, true);
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Reads name, id and then the show byte, the order writeToParcel writes them; any non-zero
         * byte reads as true.
         */
        protected CompanyTab(Parcel in) {
            name = in.readString();
            id = in.readString();
            show = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
            dest.writeByte((byte) (show ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CompanyTab> CREATOR = new Creator<CompanyTab>() {
            @Override
            public CompanyTab createFromParcel(Parcel in) {
                return new CompanyTab(in);
            }

            @Override
            public CompanyTab[] newArray(int size) {
                return new CompanyTab[size];
            }
        };
    }

    /**
     * One page of people found by keyword (the pickers' search).
     */
    public static class CompanySearch {
        /**
         * The key is the capitalised "Rows"; a response without it leaves the list null.
         */
        @SerializedName("Rows")
        private List<CompanyBean> rows;

        public List<CompanyBean> getRows() {
            return rows;
        }
    }

    /**
     * A hit of the directory's name search: the person and the departments they belong to.
     */
    public static class Search {
        @SerializedName("user")
        private User user;
        /**
         * A person may belong to several departments; DepartmentBean keeps only the first one's
         * full name.
         */
        @SerializedName("departments")
        private List<Department> departments;

        public User getUser() {
            return user;
        }

        public List<Department> getDepartments() {
            return departments;
        }

        public static class User {
            @SerializedName("F_UserId")
            private String userId;
            @SerializedName("F_RealName")
            private String realName;

            public String getUserId() {
                return userId;
            }

            public String getRealName() {
                return realName;
            }
        }

        public static class Department {
            @SerializedName("F_FullName")
            private String fullName;

            public String getFullName() {
                return fullName;
            }
        }
    }
}
