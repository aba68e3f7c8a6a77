/*
 * Reads a group's info from the local common database and reports it to the callback on the main
 * thread.
 */
package com.zm.im_base

import com.blankj.utilcode.util.StringUtils
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.zm.im_base.table.TLGroupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 从本地获取
 */
internal fun getGroupInfoInner(gid: String?, callback: V2TIMCompleteCallback<TLGroupInfo?>?) {
    // A null or empty gid reports code 0 with null data and skips the query.
    if (StringUtils.isEmpty(gid)) {
        CoroutineScope(Dispatchers.Main).launch {
            callback?.onComplete(0, "", null)
        }
        return
    }
    val dao = TLImRoomDatabaseCommon.getDatabase().groupInfoDao()
    // The query runs on the caller's thread; only the callback is moved to Main.
    val data = dao.getUserInfo(gid!!)
    CoroutineScope(Dispatchers.Main).launch {
        callback?.onComplete(1, "", data)
    }
}
