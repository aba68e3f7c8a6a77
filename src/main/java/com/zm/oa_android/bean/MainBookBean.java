/*
 * Defines the row models for the Contacts tab list. BookMulti carries a display name, a department
 * id and the item type that a multi-type adapter reads through getItemType to pick a row layout.
 * ParentBean only reports whether a row is a section header.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 通讯录首页的行
 */
public class MainBookBean {

    /**
     * A row of the Contacts tab: type 0 the company, 1 the organisation or one of my departments.
     */
    public static class BookMulti implements MultiItemEntity {
        private final String name;
        private final String departmentId;
        /**
         * Returned unchanged by getItemType, so its values must match the item types the adapter
         * registers layouts for.
         */
        private final int itemType;

        public BookMulti(String name, String avatar, String departmentId, int itemType) {
            this.name = name;
            this.departmentId = departmentId;
            this.itemType = itemType;
        }

        public String getName() {
            return name;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    public static class ParentBean implements SectionEntity {
        private boolean header;

        @Override
        public boolean isHeader() {
            return header;
        }
    }
}
