/*
 * Gson model of a push message payload, mapped from snake_case JSON keys. Keys missing from the
 * JSON keep the Kotlin defaults: type "", operationType 1, fromUserCode "" and redirectType 10. An
 * explicit JSON null replaces those defaults with null.
 */
package com.zm.oa_android.bean

import com.google.gson.annotations.SerializedName

class PushBean {
    @SerializedName("android_path")
    var androidPath: String? = null

    @SerializedName("type")
    var type: String? = ""

    @SerializedName("html5_path")
    var html5Path: String? = null

    @SerializedName("ios_path")
    var iosPath: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("operation_type")
    var operationType: Int? = 1

    @SerializedName("from_user_code")
    var fromUserCode: String? = ""

    @SerializedName("process_instance_id")
    var processInstanceId: String? = null

    @SerializedName("process_name")
    var processName: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("from_user_name")
    var fromUserName: String? = null

    @SerializedName("redirect_type")
    var redirectType: Int? = 10
}
