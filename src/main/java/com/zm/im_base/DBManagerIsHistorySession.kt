/*
 * Decides whether a session is historical and reports the answer on the main thread; a missing
 * session, a missing last message or any exception all give true.
 */
package com.zm.im_base

import com.ld.base.oa.CrashReportManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 判断是否为历史会话（最后一条消息时间超过30天）
 */
 suspend fun DBManager.isHistorySessionTask(sid: String?, callback: ((Boolean) -> Unit)?) {
    try {
        val session = getSession(sid)

        val lastMsg = session?.tlLastMessage
        if (lastMsg == null){
            CoroutineScope(Dispatchers.Main).launch {
                callback?.invoke(true)
            }
            return
        }

        val now = Date().time / 1000
        // Both sides are in seconds and the limit is 2,592,000 s (30 days), so a message 31 days
        // old (2,678,400 s) gives true and one exactly 30 days old gives false.
        val result = now - lastMsg.timestamp > 30 * 24 * 60 * 60;
        CoroutineScope(Dispatchers.Main).launch {
            callback?.invoke(result)
        }

    } catch (e: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
            callback?.invoke(true)
        }
        // The callback is launched before the report, so the caller still gets true even if
        // reporting throws.
        CrashReportManager.postException("DBManager.isHistorySession: sid=$sid, error: ${e.message}")
    }
}
