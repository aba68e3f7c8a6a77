/*
 * Declares session mark bit flags and an active-time value as top-level Long constants.
 */
package com.zm.im_base.table

/**
 * 会话标识类 sMark（用户自定义)
 */
const val CONS_TABLE_SESSION_MARK_EXIT_GROUP = 0x40L        //退出该群聊天

/**
 * Each mark is a distinct single bit, so marks can be combined with OR.
 */
const val CONS_TABLE_SESSION_MARK_DEL = 0x20L                //会话在会话列表删除标识

const val CONS_TABLE_SESSION_MARK_DISTURB = 0x10L            //消息免打扰

/**
 * 会话ActiveTime处理
 */

const val CONS_TABLE_SESSION_ACTIVE_TIME_TOP = 0L
