package com.zm.im_base

/**
 * 会话类型: the kinds of TLSession.type beyond the SDK's one-to-one (1) and group (2) conversations;
 * H and HALL are the history sessions that only the OA server's session list holds.
 */
object RTMConfig {
    const val SESSION_MSG_TYPE_H = 3
    const val SESSION_MSG_TYPE_HALL = 4
}
