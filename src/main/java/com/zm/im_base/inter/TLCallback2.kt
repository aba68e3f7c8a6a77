package com.zm.im_base.inter

/**
 * 查询结果回调: code (1 done, 0 the cached messages are not continuous), the seq or time the query
 * started from, and the messages found.
 */
interface TLCallback2<in K, in V> {
    fun onComplete(code: Int, key: K, data: V)
}
