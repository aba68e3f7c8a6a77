/*
 * Adapter entity for a home-page group picker row; the row layout is chosen by itemType.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页分组选择的一项；itemType 0 为分组条目。
 */
public class MainTabBean implements MultiItemEntity {
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
