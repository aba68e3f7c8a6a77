/*
 * Gson model of a push payload whose data sits under an "entity" object. The numeric fields of
 * EntityBean are plain Ints, so any missing key reads as 0 rather than null.
 */
package com.zm.oa_android.bean

import com.google.gson.annotations.SerializedName

class PushEntityBean {
    @SerializedName("entity")
    var entity: EntityBean? = null
        

    class EntityBean {
        @SerializedName("sender")
        var sender: String? = null

        @SerializedName("chatType")
        var chatType: Int = 0

        @SerializedName("action")
        var action: Int = 0

        @SerializedName("sendTime")
        var sendTime: Int = 0

        @SerializedName("content")
        var content: String? = null

        @SerializedName("faceUrl")
        var faceUrl: String? = null

        @SerializedName("nickname")
        var nickname: String? = null

        @SerializedName("version") //版本号
        var version: Int = 0
        
    }
}
