/*
 * Shared constants for the OA module: tags for logs, toasts and HTTP logging, an event-bus key for
 * refreshing expression UI, the MKV key for keyboard height, and the robot account ids with two
 * test suffixes.
 */
package com.ld.base.oa

object OaGlobalConstant {

    /**
     * log 日志关键字
     */
    const val OAGC_TAG_LOG = "ZMOA"

    /**
     * toast 日志
     */
    const val OAGC_TAG_TOAST_ON_LOG = "ZMOA_TOAST"

    /**
     * 接口日志关键字
     */
    const val OAGC_TAG_HTTP = "json"

    /**
     * EventBus 表达式 UI 刷新
     */
    const val LIVE_EVENT_BUS_KEY_REFRESH_EXPRESSION_UI = "live_event_bus_key_refresh_expression_ui"

    /**
     * MKV 键盘高度
     */
    const val MKV_KEY_KEYBOARD_HEIGHT = "mkv_key_keyboard_height"


    /**
     * 机器人的账号
     */
    val ROBOT_IDS = arrayListOf(
        "11111111",
        "task001",
        "calendar001",
        "notice02",
        "cloud001",
        "personnel001",
        "projectManager001",
        "study001"
    ).toHashSet()
    /**
     * ROBOT_IDS holds only the bare ids; these suffix strings are not added to that set here.
     */
    val ROBOT_IDS_UAT_SUFFIX = "_test_u1" //测试后缀
    val ROBOT_IDS_TEST_SUFFIX = "_test_t1" //测试后缀


}
