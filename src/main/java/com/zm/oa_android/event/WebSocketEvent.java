/*
 * Holds string keys for events, plus the codes of the task-list refresh for principal,
 * participant, attention, close and create. The class holds constants only.
 */
package com.zm.oa_android.event;

public class WebSocketEvent {

    /**
     * 任务列表刷新
     */
    public static final String TASK_LIST_REFRESH = "task_list_refresh";
    /**
     * 编码
     */
    public static final String TASK_LIST_REFRESH_CODE_PRINCIPAL = "0";//任务负责人

    /**
     * The codes are strings, and their values do not follow declaration order: principal is "0",
     * attention "20", participant "10", close "30" and create "40". The string "10" therefore
     * equals TASK_LIST_REFRESH_CODE_PARTICIPANT, not the attention code.
     */
    public static final String TASK_LIST_REFRESH_CODE_ATTENTION = "20";//任务关注-任务关注人

    public static final String TASK_LIST_REFRESH_CODE_PARTICIPANT = "10";//任务参与人

    public static final String TASK_LIST_REFRESH_CODE_CLOSE = "30";//关闭任务

    public static final String TASK_LIST_REFRESH_CODE_CREATE = "40";//创建任务-任务开始

    /**
     * 公告/活动
     */
    public static final String NOTICE_EVENT = "notice_event";

    /**
     * oa通知待处理 标识红点
     */
    public static final String OA_PENDING = "oa_pending";

    /**
     * oa通知待接收 标识红点
     */
    public static final String OA_RECEIVED = "oa_received";

    /**
     * 生日公告 转正公告
     */
    public static final String BIRTHDAY_FORMAL = "birthday_formal";

    /**
     * 薪资推送
     */
    public static final String WAGES_EVENT = "wages_event";


    /**
     * 云盘主菜单
     */
    public static final String CLOUD_MAIN_MENU_RED = "cloud_main_menu_red";

    /**
     * 绩效考核------确认评估  评估专员打分 领导打分
     */
    public static final String PERFORMANCE_CHECK_EVENT = "performance_check_event";


    /**
     * 排班管理刷新排班
     */
    public static final String SCHEDULER_MANAGER_REFRESH = "scheduler_manager_refresh";

    /**
     * 版本换新
     */
    public static final String UPDATE_EVENT = "update_event";
    /**
     * 学习中心
     */
    public static final String LEARNING_CENTER = "learning_center_red";
}
