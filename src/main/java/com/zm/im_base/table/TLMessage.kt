package com.zm.im_base.table

import com.tencent.imsdk.message.Message
import com.zm.im_base.bean.TLExtendBean

/**
 * 消息列表
 *
 */
class TLMessage(
    val id: Long?,
    val type: Int?,//消息类型
    val sid: String?,//消息所在会话的id
    var time: Long?,//服务器时间
    var isSelf: Long?,//自己发的还是对方发送的
    var isRead: Long?,//是否已读
    var status: Int?,//消息状态
    var seq: Long?,
    var rand: Long?,
    var flag: Long?,
    var sender: String?,
    var tlContent: Message?,
    var clientTime: Long?,//本地消息发送消息时间
    var elementTypes: Int?,//消息内容类型
    var elementDescriptions: String?,//消息内容现实
    var readReceipt: Long?,//消息已读回执状态
    var tlReadMembers: TLExtendBean?,//对于群聊消息，记录已读的成员id
    var tlExtensionSequence: Long?,//扩展信息序列号
    var tlExtensionContent: TLExtendBean?,//扩展信息内容
    var tlReactionContent: TLExtendBean?,//消息应答
    var tlExt: TLExtendBean?
)
