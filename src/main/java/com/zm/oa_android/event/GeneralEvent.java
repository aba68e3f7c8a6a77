/*
 * Holds the string keys of app events, and the class has no state or behaviour beyond these
 * constants. MENU_MANGER_CHANGE, APPLY_GROUP, ACCEPT_REFUSE_APPLY_GROUP and the four OA_ keys use
 * the constant name unchanged as their value. Every other value is the constant name in lower
 * case.
 */
package com.zm.oa_android.event;

public class GeneralEvent {

    /**
     * 权限变更
     */
    public final static String MENU_MANGER_CHANGE = "MENU_MANGER_CHANGE";

    /**
     * 增加或删除指定的云盘人员-添加人员
     */
    public final static String CLOUD_MANGER_PERSON = "cloud_manger_person";

    /**
     * 考试状态改变
     */
    public final static String EXAM_STATUS_CHANGE = "exam_status_change";

    /**
     * 删除已选人员，并且修改后台数据
     */

    public final static String CLOUD_SELECT_PERSONNEL_DELETE = "cloud_select_personnel_delete";

    /**
     * 工作桌刷新
     */
    public final static String MAIN_WORK_SCREEN = "main_work_screen";
    /**
     * These keys carry no comment. Each value is a distinct string, and a key added here needs a
     * value no other constant in this class uses, or the two could not be told apart by value.
     */
    public final static String MAIN_HOME_GUIDE = "main_home_guide";
    public final static String MAIN_WAIT_TASK_SCREEN = "main_wait_task_screen";
    public final static String MAIN_WORK_BENCH_ALL = "main_work_bench_all";
    public final static String MAIN_WORK_BENCH_OA = "main_work_bench_oa";
    public final static String MAIN_WORK_SELECT_USER = "main_work_select_user";
    public final static String APPROVAL_MAIN_MENU_RED = "approval_main_menu_red";
    public final static String FORM_APPLY_SIGNATURE = "form_apply_signature";


    /**
     * 周报----共享
     */
    public static final String EXAMINATION_WEEKLY_RECORD_SHARE = "examination_weekly_record_share";
    /**
     * 周报----删除
     */

    public static final String EXAMINATION_WEEKLY_RECORD_DEL = "examination_weekly_record_del";

    /**
     * 考核列表--我的任务 考核列表
     */
    public static final String EXAMINATION_MY_TASK = "examination_my_task";

    /**
     * 考核列表--我的任务 历史任务列表
     */
    public static final String EXAMINATION_HISTORY_TASK = "examination_history_task";

    /**
     * 考核列表--我的任务 即将到期任务列表
     */
    public static final String EXAMINATION_UPCOMING_TASK = "examination_upcoming_task";

    /**
     * Grouped with the examination task-list keys above but without a comment; its value follows
     * the same lower-case form.
     */
    public static final String EXAMINATION_MANUAL_TASK = "examination_manual_task";

    //周报 刷新未读状态
    public static final String EXAMINATION_WEEKLY_RECORD_REFRESH_READ_STATE = "examination_weekly_record_refresh_read_state";
    /**
     * 会议预约--选择应邀人员
     */
    public final static String MEETING_RESERVATION_PERSON = "meeting_reservation_person";

    /**
     * 更新详情
     */
    public static final String NOTICE_NEWS_READ = "notice_news_read";
    /**
     * 更新首页标识
     */
    public static final String NOTICE_NEWS_CHECK = "notice_news_check";


    /**
     * 绩效管理制定周期------打回
     */
    public static final String PERFORMANCE_CONFIRM_REJECT = "performance_confirm_reject";


    /**
     *  申请入群
     */
    public static final String APPLY_GROUP = "APPLY_GROUP";

    /**
     *  接受
     */
    public static final String ACCEPT_REFUSE_APPLY_GROUP = "ACCEPT_REFUSE_APPLY_GROUP";

    /**
     * Unlike most keys in this class, these four values keep the upper-case name, so
     * "oa_msg_count" would not equal OA_MSG_COUNT under String.equals.
     */
    public static final String OA_GROUP_APPLY_LIST_SIZE = "OA_GROUP_APPLY_LIST_SIZE";

    public static final String OA_MSG_COUNT = "OA_MSG_COUNT";

    public static final String OA_MAIN_TAB_MSG_COUNT = "OA_MAIN_TAB_MSG_COUNT";

    public static final String OA_MAIN_TAB_SELECT = "OA_MAIN_TAB_SELECT";

    /**
     * 扫码打印，成功返回
     */
    public static final String PRINT_SCAN_CODE = "print_scan_code";

    /**
     * 筛选人员，错误码事件
     */
    public static final String STATISTICAL_USER_ERROR_CODE = "statistical_user_error_code";


    /**
     * 表彰栏-总分公司红点刷新
     */
    public static final String REC_BAG_FACE_CHANGE = "rec_bag_face_change";


}
