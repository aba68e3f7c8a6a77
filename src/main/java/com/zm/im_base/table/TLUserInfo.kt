package com.zm.im_base.table

import com.zm.im_base.bean.TLExtendBean

/**
 *  用户信息
 */
class TLUserInfo constructor(
    val id: Long?,                                         //ID
    val tlUid: String?,                                     //用户ID
    val txUid: String?,                                     //用户ID
    val tinyId: Long?,                                     //用户TinyID
    var tlAccount: String?,                                //用户账户
    var tlName: String?,                                   //用户NickName
    var tlEnCode: String?,                                 //用户Nick加密后
    var tlMobile: String?,                                 //用户手机号
    var tlEmail: String?,                                  //用户邮箱
    var faceUrl: String?,                                  //用户头像地址
    var gender: Int?,                                      //用户性别
    var birthday: Long?,                                   //生日
    var language: Long?,                                   //语言
    var location: Long?,                                   //位置
    var signature: String?,                                //用户签名
    var level: Long?,                                      //用户等级
    var role: Long?,                                       //用户角色
    var relationType: Long?,                                //用户关系
    var addTime: Long?,                                     //好友添加时间
    var addSource: String?,                                //添加来源
    var addWording: String?,                               //添加附言
    var standardSequence: Long?,                               //标准资料序列
    var customSequence: Long?,                               //自定义资料序列
    var tlFriendGroups: TLExtendBean?,                     //好友分组列表
    var tlCustomUserInfo: TLExtendBean?,                   //用户自定义资料
    var tlCustomFriendInfo: TLExtendBean?,                  //好友自定义信息
    var tlExt: TLExtendBean?,                              //用户其他信息
    var lastUpdateTime: Long?,                              //上次更新时间
)
