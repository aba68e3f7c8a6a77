package com.zm.im_base.table

import com.tencent.imsdk.message.Message
import com.zm.im_base.bean.TLSessionsExtendBean
import com.zm.im_base.bean.TlSessionContentBaseBean

/**
 * 消息列表表信息
 */
class TLSession constructor(
    val id: Long?,                                                      //ID
    val type: Int?,                                                     //会话类型：0：私聊；1：群聊
    val sid: String?,                                                   //会话ID，私聊为对方的ID，群聊为Group ID
    var msgUnread: Long?,                                               //未读消息
    var activeTime: Long?,                                              //活跃时间，即最后聊天时间
    var groupLatestSeq: Long?,                                          //私聊为对方最新Seq，群聊为sGroupLastestSeq
    var groupReadedSeq: Long?,                                          //群聊独有：群聊为sGroupReadedSeq
    var groupRevokeTime: Long?,                                         //群聊独有：撤回时间
    var c2cReadedTime: Long?,                                           //私聊独有：对方已阅读的时间戳
    var c2cReceiptTime: Long?,                                          //私聊独有：对方已接收的时间戳
    var groupName: String?,                                             //群组标题
    var customInfo: String?,                                            //用户自定义操作信息字段
    var groupIds: String?,                                              //关联的群组列表，多个群组ID以逗号分隔开；
    var mark: Long?,                                                    //标识位
    var flag: Long?,                                                    //标识规则业务设定
    var tl_content: TlSessionContentBaseBean?,
    var tlLastMessage: Message?,
    var tlExt: TLSessionsExtendBean?,
)
