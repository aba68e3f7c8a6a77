/*
 * Maps a module id and the list of button codes the current user may use in that module.
 */
package com.zm.oa_android.bean;

import java.util.ArrayList;

/**
 * 模块菜单接口的数据：一个模块（云盘的个人、部门、企业网盘）和当前用户可用的操作按钮代码。
 */
public class ModuleMenuBean {
    private String moduleid;
    private ArrayList<String> button;

    public String getModuleid() {
        return moduleid;
    }

    public ArrayList<String> getButton() {
        return button;
    }
}
