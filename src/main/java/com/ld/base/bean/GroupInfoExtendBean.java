/*
 * Carries one integer group-naming flag, set through the public field or the one-argument
 * constructor.
 */
package com.ld.base.bean;

public class GroupInfoExtendBean {

    //0是命名了1是未命名
    public int groupNicknameUnnamed;

    public GroupInfoExtendBean(int groupNicknameUnnamed) {
        this.groupNicknameUnnamed = groupNicknameUnnamed;
    }

    public GroupInfoExtendBean() {

    }

}
