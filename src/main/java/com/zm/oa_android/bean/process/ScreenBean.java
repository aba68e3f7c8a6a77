/*
 * Defines two Parcelable models for a filter list. ScreenClass is a category with a count and a
 * list of ScreenName entries, and each ScreenName describes one item in that category. Gson fills
 * both classes from JSON through their @SerializedName keys, and a category's entries arrive under
 * nwfSchemeInfoVos. Each class also has a hand-written constructor that builds a fixed catch-all
 * entry, marked by the id all_class or all_name. For parcelling, writeToParcel and the Parcel
 * constructor of each class must handle the same fields in the same order, and a ScreenClass
 * parcel nests its entries through ScreenName.CREATOR.
 */
package com.zm.oa_android.bean.process;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The interface declares no methods and serves only as a namespace: its nested classes are
 * implicitly public and static and are referred to as ScreenBean.ScreenClass and
 * ScreenBean.ScreenName.
 */
public interface ScreenBean {

    class ScreenClass implements Parcelable {

        @SerializedName("categoryId")
        private String categoryId;
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("total")
        private int total;
        @SerializedName("nwfSchemeInfoVos")
        private List<ScreenName> subList;

        /**
         * Builds the catch-all category: the id is all_class, the label is fixed, total stays 0,
         * and the caller's list reference is stored as given.
         */
        public ScreenClass(List<ScreenName> subList) {
            this.categoryId = "all_class";
            this.categoryName = "全部";
            this.subList = subList;
        }


        /**
         * Reads two strings, an int and then the typed list, in the order writeToParcel writes
         * them; changing one side alone shifts every later read. createTypedArrayList rebuilds
         * each entry through ScreenName.CREATOR, and a list written as null comes back as null.
         */
        protected ScreenClass(Parcel in) {
            categoryId = in.readString();
            categoryName = in.readString();
            total = in.readInt();
            subList = in.createTypedArrayList(ScreenName.CREATOR);
        }

        /**
         * The Parcelable contract requires this field to be named CREATOR, because the platform
         * finds it by reflection to rebuild single instances and arrays.
         */
        public static final Creator<ScreenClass> CREATOR = new Creator<ScreenClass>() {
            @Override
            public ScreenClass createFromParcel(Parcel in) {
                return new ScreenClass(in);
            }

            @Override
            public ScreenClass[] newArray(int size) {
                return new ScreenClass[size];
            }
        };

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ScreenName> getSubList() {
            return subList;
        }

        public void setSubList(List<ScreenName> subList) {
            this.subList = subList;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(categoryId);
            dest.writeString(categoryName);
            dest.writeInt(total);
            // writeTypedList writes the size and then each entry through that entry's own
            // writeToParcel, so ScreenName's field order decides the layout of this nested
            // section.
            dest.writeTypedList(subList);
        }
    }

    class ScreenName implements Parcelable {

        @SerializedName("F_Id")
        private String FId;
        @SerializedName("F_Code")
        private String FCode;
        @SerializedName("F_Name")
        private String FName;
        @SerializedName("F_Category")
        private String FCategory;
        @SerializedName("F_CategoryId")
        private String FCategoryId;
        /**
         * The three int flags from here down stay 0 when their key is missing from the JSON.
         */
        @SerializedName("F_EnabledMark")
        private int FEnabledMark;
        @SerializedName("F_Mark")
        private int FMark;
        @SerializedName("F_IsInApp")
        private int FIsInApp;
        @SerializedName("F_Description")
        private String FDescription;
        @SerializedName("F_DeploymentId")
        private String FDeploymentId;
        @SerializedName("F_ModelId")
        private String FModelId;
        @SerializedName("F_CreateDate")
        private String FCreateDate;
        @SerializedName("F_CreateUserName")
        private String FCreateUserName;
        @SerializedName("icon_file_id")
        private Object iconFileId;
        @SerializedName("icon_file_info")
        private Object iconFileInfo;

        /**
         * Builds the catch-all entry with id all_name and a fixed label; every other field stays
         * null or 0. Gson also calls this no-argument constructor when parsing, so a JSON object
         * without F_Id or F_Name keeps these defaults instead of getting null.
         */
        public ScreenName() {
            this.FName = "全部";
            this.FId = "all_name";

        }

        /**
         * Must mirror writeToParcel: five strings, then the three ints, then five more strings.
         */
        protected ScreenName(Parcel in) {
            FId = in.readString();
            FCode = in.readString();
            FName = in.readString();
            FCategory = in.readString();
            FCategoryId = in.readString();
            FEnabledMark = in.readInt();
            FMark = in.readInt();
            FIsInApp = in.readInt();
            FDescription = in.readString();
            FDeploymentId = in.readString();
            FModelId = in.readString();
            FCreateDate = in.readString();
            FCreateUserName = in.readString();
        }

        public static final Creator<ScreenName> CREATOR = new Creator<ScreenName>() {
            @Override
            public ScreenName createFromParcel(Parcel in) {
                return new ScreenName(in);
            }

            @Override
            public ScreenName[] newArray(int size) {
                return new ScreenName[size];
            }
        };

        public String getFId() {
            return FId;
        }

        public void setFId(String FId) {
            this.FId = FId;
        }

        public String getFCode() {
            return FCode;
        }

        public void setFCode(String FCode) {
            this.FCode = FCode;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
        }

        public String getFCategory() {
            return FCategory;
        }

        public void setFCategory(String FCategory) {
            this.FCategory = FCategory;
        }

        public String getFCategoryId() {
            return FCategoryId;
        }

        public void setFCategoryId(String FCategoryId) {
            this.FCategoryId = FCategoryId;
        }

        public int getFEnabledMark() {
            return FEnabledMark;
        }

        public void setFEnabledMark(int FEnabledMark) {
            this.FEnabledMark = FEnabledMark;
        }

        public int getFMark() {
            return FMark;
        }

        public void setFMark(int FMark) {
            this.FMark = FMark;
        }

        public int getFIsInApp() {
            return FIsInApp;
        }

        public void setFIsInApp(int FIsInApp) {
            this.FIsInApp = FIsInApp;
        }

        public String getFDescription() {
            return FDescription;
        }

        public void setFDescription(String FDescription) {
            this.FDescription = FDescription;
        }

        public String getFDeploymentId() {
            return FDeploymentId;
        }

        public void setFDeploymentId(String FDeploymentId) {
            this.FDeploymentId = FDeploymentId;
        }

        public String getFModelId() {
            return FModelId;
        }

        public void setFModelId(String FModelId) {
            this.FModelId = FModelId;
        }

        public String getFCreateDate() {
            return FCreateDate;
        }

        public void setFCreateDate(String FCreateDate) {
            this.FCreateDate = FCreateDate;
        }

        public String getFCreateUserName() {
            return FCreateUserName;
        }

        public void setFCreateUserName(String FCreateUserName) {
            this.FCreateUserName = FCreateUserName;
        }

        public Object getIconFileId() {
            return iconFileId;
        }

        public void setIconFileId(Object iconFileId) {
            this.iconFileId = iconFileId;
        }

        public Object getIconFileInfo() {
            return iconFileInfo;
        }

        public void setIconFileInfo(Object iconFileInfo) {
            this.iconFileInfo = iconFileInfo;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the wire format that the Parcel constructor reads back. A new
            // field has to be added at the same position on both sides.
            dest.writeString(FId);
            dest.writeString(FCode);
            dest.writeString(FName);
            dest.writeString(FCategory);
            dest.writeString(FCategoryId);
            dest.writeInt(FEnabledMark);
            dest.writeInt(FMark);
            dest.writeInt(FIsInApp);
            dest.writeString(FDescription);
            dest.writeString(FDeploymentId);
            dest.writeString(FModelId);
            dest.writeString(FCreateDate);
            dest.writeString(FCreateUserName);
        }
    }
}
