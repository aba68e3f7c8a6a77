package com.zm.im_base.table

import com.zm.im_base.bean.TLExtendBean

/**
 * 群组信息表
 */
class TLGroupInfo(
    val id: Long?,
    //群ID
    val group_id: String?,
    //群名称
    val group_name: String?,
    //群类型
    val group_type: String?,
    //群头像
    var face_url: String?,
    var notification: String?,
    var introduction: String?,
    var create_time: Long?,
    //群主 ID
    var owner_userid: String?,
    var owner_tinyid: String?,
    //群成员数量
    var member_count: Long?,
    //最大群成员数量
    var max_member_count: Long?,
    var online_member_count: Long?,
    var lastUpdateTime: Long?,
    var tlExt: TLExtendBean?
)
