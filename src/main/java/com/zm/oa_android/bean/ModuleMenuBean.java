package com.zm.oa_android.bean;

/**
 * 模块菜单接口的数据。
 */
public class ModuleMenuBean {
}
