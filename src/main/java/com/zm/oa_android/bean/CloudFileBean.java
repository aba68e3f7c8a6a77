/*
 * Gson models for a cloud drive and its permission and watermark data. BaseFile holds the fields
 * that files and folders share. Most of its keys accept both an F_ prefixed name and a camelCase
 * alternate, so one class can read responses that use either naming. FilesBean and FoldersBean
 * differ only in getItemType, which lets a multi-type list adapter choose a layout: 0 for a plain
 * file, 1 for a folder and 2 for an image. Date carries a listing as separate folder and file
 * lists, CloudDetails and CloudDetailsManger describe who may access an object, and WatermarkBean
 * lists a watermark's parts.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public interface CloudFileBean {
    /**
     * Abstract base for list rows. It is never instantiated directly, and its getItemType returns
     * -1, a value that neither subclass uses.
     */
    abstract class BaseFile implements MultiItemEntity {
        /**
         * An id can arrive under F_Id, fileId or folderId, so this one field holds a file or
         * folder id from either response shape. If a JSON object has more than one of these keys,
         * Gson keeps the last one it reads.
         */
        @SerializedName(value = "F_Id",alternate = {"fileId","folderId"})
        protected String FId;
        @SerializedName(value = "F_Type",alternate = {"fileType"})
        protected String FType;
        @SerializedName(value = "F_Name",alternate = {"fileName"})
        protected String FName;
        @SerializedName(value = "F_CreateDate",alternate = {"createDate"})
        protected String FCreateDate;
        @SerializedName(value = "F_CreateUserName",alternate = {"createUserName"})
        protected String FCreateUserName;
        @SerializedName(value = "F_ParentId",alternate = {"parentId"})
        private String FParentId;
        @SerializedName(value = "F_FilePath",alternate = {"filePath"})
        private String FFilePath;
        /**
         * Alternate keys are matched character for character, so the key with the trailing space
         * is listed alongside the plain one.
         */
        @SerializedName(value = "F_Size",alternate = {"fileSize","fileSize "})
        private String FSize;
        /**
         * FIsSecruity and FIsPassword have no alternates, so only the F_ keys fill them. An absent
         * key leaves them at 0.
         */
        @SerializedName(value = "F_IsSecruity")
        protected  int FIsSecruity;
        @SerializedName(value = "F_IsPassword")
        protected  int FIsPassword;
        @SerializedName(value = "F_Password")
        protected String FPassword;
        @SerializedName(value = "F_ModifyDate",alternate = {"modifyDate"})
        protected  String FModifyDate;
        @SerializedName(value = "F_ModifyUserId",alternate = {"modifyUserId"})
        protected  String FModifyUserId;
        @SerializedName(value = "F_CreateUserId",alternate = {"createUserId"})
        protected String FCreateUserId;
        /**
         * The owner's user id (owner and ownerId both), the current user's permission type (1
         * manage, 2 upload, 3 download, 4 view only) and 1 for a file opened by an encrypted
         * download.
         */
        protected String owner;
        protected String ownerId;
        protected int permissionType;
        protected int secretExt;

        public String getFCreateUserId() {
            return FCreateUserId;
        }

        public String getOwner() {
            return owner;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public int getPermissionType() {
            return permissionType;
        }

        public int getSecretExt() {
            return secretExt;
        }

        public String getFParentId() {
            return FParentId;
        }

        public void setFParentId(String FParentId) {
            this.FParentId = FParentId;
        }

        public String getFFilePath() {
            return FFilePath;
        }

        public void setFFilePath(String FFilePath) {
            this.FFilePath = FFilePath;
        }

        public String getFSize() {
            return FSize;
        }

        public void setFSize(String FSize) {
            this.FSize = FSize;
        }

        public String getFId() {
            return FId;
        }

        public void setFId(String FId) {
            this.FId = FId;
        }

        public String getFType() {
            return FType;
        }

        public void setFType(String FType) {
            this.FType = FType;
        }

        public String getFName() {
            return FName;
        }

        public void setFName(String FName) {
            this.FName = FName;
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
        public  void setFIsSecruity(int FIsSecruity){
            this.FIsSecruity = FIsSecruity;
        }
        public int getFIsSecruity(){
            return  FIsSecruity;
        }

        /**
         * Selection flag for the list UI. It starts false and changes only through setSelect or a
         * JSON "isSelect" key.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        protected boolean isSelect;

        @Override
        public int getItemType() {
            return -1;
        }

        public  void setFIsPassword(int FIsPassword){
            this.FIsPassword = FIsPassword;
        }
        public int getFIsPassword(){
            return FIsPassword;
        }

        public void setFPassword(String FPassword ){
            this.FPassword = FPassword;
        }
        public String getFPassword(){
            return FPassword;
        }
        public String getFModifyDate(){
           return FModifyDate;
        }

        public  void setFModifyDate(String FModifyDate){
            this.FModifyDate = FModifyDate;
        }
        public void setFModifyUserId(String FModifyUserId){
            this.FModifyUserId = FModifyUserId;
        }
        public  String getFModifyUserId(){
            return  FModifyUserId;
        }
        @Override
        public String toString() {
            return "BaseFile{" +
                    "FId='" + FId + '\'' +
                    ", FType='" + FType + '\'' +
                    ", FName='" + FName + '\'' +
                    ", FCreateDate='" + FCreateDate + '\'' +
                    ", FCreateUserName='" + FCreateUserName + '\'' +
                    ", FModifyDate='" + FModifyDate + '\'' +
                    ", FModifyUserId='" + FModifyUserId + '\'' +
                    '}';
        }
    }
    /**
     * File row whose layout depends on its type string.
     */
    class FilesBean extends BaseFile {
        @Override
        public int getItemType() {
            // This is a substring test on the type, with each extension spelled all in lower case
            // or all in upper case. For example, "JPG" or "image/png" returns 2, while a
            // mixed-case type such as "Png" matches nothing and returns 0. Because contains is
            // called on it directly, FType must not be null here.
            if (getFType().contains("png") || getFType().contains("jpg") ||
                    getFType().contains("jpeg")
                    || getFType().contains("webp") || getFType().contains("bmp")||
                    getFType().contains("PNG") ||  getFType().contains("JPG") ||
                    getFType().contains("JPEG") || getFType().contains("WEBP")
            || getFType().contains("BMP")
            ) {
                return 2;
            } else {
                return 0;
            }
        }

    }
    class FoldersBean extends BaseFile {
        @Override
        public int getItemType() {
            return 1;
        }



    }
    /**
     * Who may access a file or folder: its owner and the members of each permission category.
     */
    class CloudDetails {
        /**
         * objectId identifies the file or folder, and each of the four CloudDetailsManger fields
         * describes one permission category.
         */
        private String objectId;
        private String owner;
        private String ownerId;
        private CloudDetailsManger management;
        private CloudDetailsManger download;
        private CloudDetailsManger uploading;
        private CloudDetailsManger view;

        /**
         * True when the server named no file.
         */
        public boolean isNull() {
            // A null objectId and an empty objectId both count as no file.
            return objectId == null || objectId.isEmpty();
        }

        public String getObjectId() {
            return objectId;
        }

        public String getOwner() {
            return owner;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public CloudDetailsManger getManagement() {
            return management;
        }

        public CloudDetailsManger getDownload() {
            return download;
        }

        public CloudDetailsManger getUploading() {
            return uploading;
        }

        public CloudDetailsManger getView() {
            return view;
        }
    }

    /**
     * One permission category: everyone ("1") or the departments and users listed.
     */
    class CloudDetailsManger {
        /**
         * isAll is compared as a string, not a boolean. When it is not "1", the members are the
         * entries of userInfos.
         */
        private String isAll;
        private int permissionType;
        private ArrayList<CompanyContract.CompanyBean> userInfos;

        public String getIsAll() {
            return isAll;
        }

        public int getPermissionType() {
            return permissionType;
        }

        public ArrayList<CompanyContract.CompanyBean> getUserInfos() {
            return userInfos;
        }
    }

    /**
     * One listing page. Folders and files arrive as separate lists, so a caller that joins them
     * gets folders as FoldersBean (type 1) and files as FilesBean (type 0 or 2).
     */
    class Date {

        private String test ;
        private List<FoldersBean> folders;
        private List<FilesBean> files;

        public void setTest(String test) {
            this.test = test;
        }

        public String getTest() {
            return test;
        }

        public List<FoldersBean> getFolders() {
            return folders;
        }

        public void setFolders(List<FoldersBean> folders) {
            this.folders = folders;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

    }

    /**
     * The watermark of a scene (e.g. "flowPreview"): its parts in sort order, each naming a user
     * attribute (PreviewUrlWatermarkUtils.getWatermarkText).
     */
    class WatermarkBean {
        /**
         * The parts of the watermark, in the order the server sends them.
         */
        @SerializedName("oaWatermarkDetailsInfo")
        private List<OaWatermarkDetailsInfoBean> oaWatermarkDetailsInfo;

        public List<OaWatermarkDetailsInfoBean> getOaWatermarkDetailsInfo() {
            return oaWatermarkDetailsInfo;
        }
    }

    /**
     * sort is only carried here, and nothing in this class orders the parts by it.
     */
    class OaWatermarkDetailsInfoBean {
        @SerializedName("sort")
        private int sort;
        @SerializedName("watermarkContent")
        private String watermarkContent;

        public int getSort() {
            return sort;
        }

        public String getWatermarkContent() {
            return watermarkContent;
        }
    }
}
