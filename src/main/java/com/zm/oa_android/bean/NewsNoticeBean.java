/*
 * News and notice models. NewsNoticeBean is one page of ListBean rows with a total. ListBean maps
 * the F_ keys and adds type and images, and its getItemType returns type, so the list layout
 * follows whatever type is set. CheckUserBean and CheckUserItem hold the readers of a notice,
 * split by confirmation and read state.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsNoticeBean {

    /**
     * The server uses the capitalised keys Rows and Total here.
     */
    @SerializedName("Rows")
    private List<ListBean> Rows;
    @SerializedName("Total")
    private int Total;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<ListBean> getRows() {
        return Rows;
    }

    public void setRows(List<ListBean> rows) {
        Rows = rows;
    }

    public static class ListBean implements MultiItemEntity {


        @SerializedName("F_NewsId")
        private String FNewsId;
        @SerializedName("F_TypeId")
        private int FTypeId;
        @SerializedName("F_CategoryId")
        private String FCategoryId;
        @SerializedName("F_FullHead")
        private String FFullHead;
        @SerializedName("F_AuthorName")
        private String FAuthorName;
        @SerializedName("F_CompileName")
        private String FCompileName;
        @SerializedName("F_NewsContent")
        private String FNewsContent;
        @SerializedName("F_ReleaseTime")
        private String FReleaseTime;
        @SerializedName("F_EnabledMark")
        private int FEnabledMark;
        /**
         * FContentImgs is a single string, and images is a separate array with no SerializedName.
         * Nothing in this class derives one from the other.
         */
        @SerializedName("F_ContentImgs")
        private String FContentImgs;
        /**
         * type has no SerializedName and defaults to 0, so every row uses layout 0 until setType
         * is called or a JSON "type" key is present.
         */
        private int type;
        private String[] images;

        public String[] getImages() {
            return images;
        }

        public void setImages(String[] images) {
            this.images = images;
        }

        /**
         * This key is camelCase "userId", unlike the F_ keys of the other fields.
         */
        @SerializedName("userId")
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


        public String getFNewsId() {
            return FNewsId;
        }

        public void setFNewsId(String FNewsId) {
            this.FNewsId = FNewsId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFTypeId() {
            return FTypeId;
        }

        public void setFTypeId(int FTypeId) {
            this.FTypeId = FTypeId;
        }

        public String getFCategoryId() {
            return FCategoryId;
        }

        public void setFCategoryId(String FCategoryId) {
            this.FCategoryId = FCategoryId;
        }

        public String getFFullHead() {
            return FFullHead;
        }

        public void setFFullHead(String FFullHead) {
            this.FFullHead = FFullHead;
        }

        public String getFAuthorName() {
            return FAuthorName;
        }

        public void setFAuthorName(String FAuthorName) {
            this.FAuthorName = FAuthorName;
        }

        public String getFCompileName() {
            return FCompileName;
        }

        public void setFCompileName(String FCompileName) {
            this.FCompileName = FCompileName;
        }

        public String getFNewsContent() {
            return FNewsContent;
        }

        public void setFNewsContent(String FNewsContent) {
            this.FNewsContent = FNewsContent;
        }

        public String getFReleaseTime() {
            return FReleaseTime;
        }

        public void setFReleaseTime(String FReleaseTime) {
            this.FReleaseTime = FReleaseTime;
        }

        public int getFEnabledMark() {
            return FEnabledMark;
        }

        public void setFEnabledMark(int FEnabledMark) {
            this.FEnabledMark = FEnabledMark;
        }

        public String getFContentImgs() {
            return FContentImgs;
        }

        public void setFContentImgs(String FContentImgs) {
            this.FContentImgs = FContentImgs;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * Who of a notice's readers have confirmed receipt (isCheck/noCheck) and who have read it
     * (isRead/noRead).
     */
    public static class CheckUserBean {
        /**
         * Gson matches these lists by field name. Any list whose key is absent stays null rather
         * than empty.
         */
        private List<CheckUserItem> isCheck;
        private List<CheckUserItem> noCheck;
        private List<CheckUserItem> isRead;
        private List<CheckUserItem> noRead;

        public List<CheckUserItem> getIsCheck() {
            return isCheck;
        }

        public List<CheckUserItem> getNoCheck() {
            return noCheck;
        }

        public List<CheckUserItem> getIsRead() {
            return isRead;
        }

        public List<CheckUserItem> getNoRead() {
            return noRead;
        }
    }

    /**
     * One reader of a notice: name, rank and level, head icon.
     */
    public static class CheckUserItem {
        /**
         * Every field is matched by its own name and has no setter, so only Gson fills it.
         */
        private String userId;
        private String userName;
        private String userRank;
        private String userLevel;
        private String userHeadIcon;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserRank() {
            return userRank;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getUserHeadIcon() {
            return userHeadIcon;
        }
    }
}
