/*
 * An interface used only as a namespace for two nested Gson models, which Java makes implicitly
 * public and static. SubmitImage gathers three string lists and a folder id under capitalised JSON
 * keys. DetailImage describes one file of a folder and implements MultiItemEntity, so a multi-type
 * adapter can ask each item for its view type. getItemType returns 1 or 0 by matching image
 * extensions in fileType.
 */
package com.zm.oa_android.bean.process;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public interface FileBean {
    /**
     * FolderId is reachable through its getter and setter, but the three lists are kept as
     * separate fields, so nothing keeps their lengths or order in step.
     */
    class SubmitImage {

        public String getFolderId() {
            return FolderId;
        }

        public void setFolderId(String folderId) {
            FolderId = folderId;
        }

        //文件绝对路径地址 id
        @SerializedName("FileIds")
        private List<String> FileIds;
        //文件路径地址
        @SerializedName("FileUrl")
        private List<String> FileUrl;
        //图片的路径地址
        @SerializedName("FileAddr")
        private List<String> FileAddr;
        //文件夹id
        @SerializedName("FolderId")
        private String FolderId;

        public List<String> getFileIds() {
            return FileIds;
        }

        public void setFileIds(List<String> FileIds) {
            this.FileIds = FileIds;
        }

        public List<String> getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(List<String> FileUrl) {
            this.FileUrl = FileUrl;
        }

        public List<String> getFileAddr() {
            return FileAddr;
        }

        public void setFileAddr(List<String> FileAddr) {
            this.FileAddr = FileAddr;
        }

    }

    // 文件夹详情返回
    public class DetailImage implements MultiItemEntity {
        @SerializedName("filePath")
        private String filePath;
        @SerializedName("createUserName")
        private String createUserName;
        @SerializedName("folderId")
        private String folderId;
        /**
         * Starts as "" rather than null because getItemType calls contains on it directly, so the
         * value must stay non-null for that method to work.
         */
        @SerializedName("fileType")
        private String fileType = "";
        @SerializedName("fileId")
        private String fileId;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getFolderId() {
            return folderId;
        }

        public void setFolderId(String folderId) {
            this.folderId = folderId;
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

        // 1 for image files, 0 for any other file
        @Override
        public int getItemType() {
            // Matches substrings in all-lowercase or all-uppercase only: "JPG" or "image/jpeg"
            // give 1, while mixed case such as "Png" and types such as "pdf" give 0.
            if (fileType.contains("png") || fileType.contains("jpg") || fileType.contains("jpeg") || fileType.contains("webp") || fileType.contains("bmp")
                    || fileType.contains("PNG") || fileType.contains("JPG") || fileType.contains("JPEG") || fileType.contains("WEBP") || fileType.contains("BMP")) {
                return 1;
            }
            return 0;
        }
    }
}
