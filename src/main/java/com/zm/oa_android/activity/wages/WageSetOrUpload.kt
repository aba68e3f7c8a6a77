package com.zm.oa_android.activity.wages

/**
 * Sent as the "type" extra when opening WagesSettingActivity.
 */
enum class WageSetOrUpload(val desc:String) {

    CREATE("创建"),  //创建工资条 登录工资条安全密码
    UPLOAD("修改")   //修改工资条 忘记安全密码
}
