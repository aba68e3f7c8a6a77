/*
 * Always reports 0 to the callback without reading any cache; a null callback does nothing.
 */
package com.zm.im_base

/**
 * 获取最后一页消息缓存数据是否是所有消息
 */
 fun DBManager.isAllMsgCached(callback: DBManager.LastMessagePageCallback?) {
    callback?.onResult(0)

}
