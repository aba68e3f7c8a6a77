/*
 * Menu models. MenuList is one page of MenuItem rows plus a total count. MenuItem is a Gson target
 * for snake_case keys and also a leaf BaseNode in a node-tree adapter. MenuManage wraps either a
 * category header or a menu item together with a row type, which the shortcut editor's multi-type
 * list uses. MenuItem is Serializable, so it can be written into a Bundle or an Intent extra.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public interface MenuBean {

    class MenuList {
        /**
         * The server uses the capitalised keys Rows and Total here.
         */
        @SerializedName("Rows")
        private List<MenuItem> Rows;
        @SerializedName("Total")
        private int Total;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int total) {
            Total = total;
        }

        public List<MenuItem> getRows() {
            return Rows;
        }

        public void setRows(List<MenuItem> rows) {
            Rows = rows;
        }
    }

    class MenuItem extends BaseNode implements Serializable {
        /**
         * tag has no SerializedName. It is set through MenuItem(int) or setTag and stays 0
         * otherwise.
         */
        private int tag;
        /**
         * fid and F_Id are two distinct keys held in fields whose names differ only in case.
         * getFid and getFId are therefore different values and easy to confuse.
         */
        @SerializedName("fid")
        private String fid;
        @SerializedName("F_Id")
        private String FId;
        @SerializedName("name")
        private String name;
        @SerializedName("code")
        private String code;
        @SerializedName("type")
        private String type;
        /**
         * sort_code and is_show are read as ints. A missing key gives 0.
         */
        @SerializedName("sort_code")
        private int sortCode;
        @SerializedName("implement_type")
        private String implementType;
        @SerializedName("redirect_url")
        private String redirectUrl;
        @SerializedName("is_show")
        private int isShow;
        @SerializedName("ios_path")
        private String iosPath;
        @SerializedName("android_path")
        private String androidPath;
        @SerializedName("icon_path")
        private String iconPath;
        @SerializedName("icon_full_path")
        private String iconFullPath;
        /**
         * The to-do count badged on this item; set on the client from MainUtils.menuRedCount.
         */
        private int count;

        public MenuItem(int tag) {
            this.tag = tag;
        }

        /**
         * Leaves tag and count at 0. Gson fills the annotated fields after construction.
         */
        public MenuItem() {
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFId() {
            return FId;
        }

        public void setFId(String FId) {
            this.FId = FId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getSortCode() {
            return sortCode;
        }

        public void setSortCode(int sortCode) {
            this.sortCode = sortCode;
        }

        public String getImplementType() {
            return implementType;
        }

        public void setImplementType(String implementType) {
            this.implementType = implementType;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getIosPath() {
            return iosPath;
        }

        public void setIosPath(String iosPath) {
            this.iosPath = iosPath;
        }

        public String getAndroidPath() {
            return androidPath;
        }

        public void setAndroidPath(String androidPath) {
            this.androidPath = androidPath;
        }

        public String getIconPath() {
            return iconPath;
        }

        public void setIconPath(String iconPath) {
            this.iconPath = iconPath;
        }

        public String getIconFullPath() {
            return iconFullPath;
        }

        public void setIconFullPath(String iconFullPath) {
            this.iconFullPath = iconFullPath;
        }

        public int getTag() {
            return tag;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        @Override
        public String toString() {
            // count and iconFullPath are left out of this text. tag is printed in quotes even
            // though it is an int.
            return "MenuItem{" +
                    "fid='" + fid + '\'' +
                    ", FId='" + FId + '\'' +
                    ", name='" + name + '\'' +
                    ", code='" + code + '\'' +
                    ", type='" + type + '\'' +
                    ", sortCode=" + sortCode +
                    ", implementType='" + implementType + '\'' +
                    ", redirectUrl='" + redirectUrl + '\'' +
                    ", isShow=" + isShow +
                    ", iosPath='" + iosPath + '\'' +
                    ", androidPath='" + androidPath + '\'' +
                    ", iconPath='" + iconPath + '\'' +
                    ", tag='" + tag + '\'' +
                    '}';
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    /**
     * One row of the shortcut menu editor (MenuMangerAdapter): type 1 is the header of the chosen
     * menus, 2 a chosen menu, 3 a category header (count = its menus), 4 a menu of the catalogue
     * (show = already chosen).
     */
    class MenuManage implements MultiItemEntity {
        private MenuTypeBean header;
        private MenuItem menu;
        private int type;
        private int count;
        private boolean show;

        /**
         * Builds a header row. menu stays null and show stays false, so getMenu is usable only on
         * rows built by the other constructors.
         */
        public MenuManage(MenuTypeBean header, int type, int count) {
            this.header = header;
            this.type = type;
            this.count = count;
        }

        /**
         * Builds a menu row. header stays null and count stays 0.
         */
        public MenuManage(MenuItem menu, int type, boolean show) {
            this.menu = menu;
            this.type = type;
            this.show = show;
        }

        /**
         * Shallow copy: header and menu are the same objects as in the source, so changes to them
         * show through both rows. Only type, count and show are independent.
         */
        public MenuManage(MenuManage manage) {
            this.header = manage.header;
            this.menu = manage.menu;
            this.type = manage.type;
            this.count = manage.count;
            this.show = manage.show;
        }

        @Override
        public int getItemType() {
            return type;
        }

        public MenuTypeBean getHeader() {
            return header;
        }

        public MenuItem getMenu() {
            return menu;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCount() {
            return count;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
