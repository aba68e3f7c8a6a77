/*
 * Supplies a tab's title and its selected and unselected icon ids to FlycoTabLayout through
 * CustomTabEntity.
 */
package com.zm.oa_android.bean;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.ld.base.utils.ResourceUtils;

public class TabLayoutTitle implements CustomTabEntity {

    private final String title;
    private int selectIcon;
    private int unsSectIcon;

    /**
     * Leaves both icon ids at 0, which the icon getters then return.
     */
    public TabLayoutTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the text that ResourceUtils.getString gives for this resource id. Both icon ids stay
     * 0.
     */
    public TabLayoutTitle(int titleString) {
        this.title = ResourceUtils.getString(titleString);
    }

    public TabLayoutTitle(String title, int selectIcon, int unsSectIcon) {
        this.title = title;
        this.selectIcon = selectIcon;
        this.unsSectIcon = unsSectIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unsSectIcon;
    }

}
