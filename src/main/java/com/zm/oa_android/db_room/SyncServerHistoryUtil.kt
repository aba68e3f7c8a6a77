/*
 * Pages the server's IM session history into the local database, one page of up to
 * SESSION_PAGE_LIMIT sessions per call. Each call reads the saved timestamp cursor, requests a
 * page and, on success, stores every convertible session and saves the new cursor on a background
 * coroutine. A short page ends the loop by setting the sync type to 1 and posting a
 * conversation-list event. A full page waits three seconds and calls itself again. The sync type
 * and cursor kept in DBManager are the shared state that stops or resumes the loop.
 */
package com.zm.oa_android.db_room

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.oa.CrashReportManager
import com.zm.im_base.DBManager
import com.zm.im_base.bean.TLIMSessionBean
import com.zm.im_base.dao.TlSessionDao
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SyncServerHistoryUtil {

    private val TAG = "::${this::class.java.simpleName}::"

    /**
     * 拉取会话数据的条目数，这里设置 30
     */
    const val SESSION_PAGE_LIMIT = 30

    /**
     * 请求历史会话数据
     */
    fun requestNextHistorySession() {
        // A positive sync type means an earlier run already reached a short page, so nothing is
        // requested.
        if (DBManager.getSyncTLIMType() > 0) return

        val nextTimestamp = DBManager.getServerHistorySessionTimeStamp()
        val map = mutableMapOf<String, Any>().apply {
            this["account"] = MKVManger.getIMEnCode()
            this["limit"] = SESSION_PAGE_LIMIT
            // A zero cursor sends no timestamp key, so the first request carries only account and
            // limit.
            if (nextTimestamp != 0L) this["timestamp"] = nextTimestamp
        }
        CoroutineScope(Dispatchers.Main).launch {
            RetrofitHelper.getApi().getIMSessionList(map)
                .observeForever(object : BaseObserver<TLIMSessionBean>() {
                    override fun onSuccess(t: TLIMSessionBean?) {
                        GlobalScope.launch {
                            // 先把请求的聊天数据存储
                            t?.oaImDialogVos?.forEach {
                                // Items the converter turns into null are skipped rather than
                                // inserted.
                                val tlSession = TlSessionDao.convertTLImSessionItemBeanToTlSession(it)
                                tlSession?.run { DBManager.insertSession(this) }
                            }
                            /**
                             * 更新会话列表时间戳记录
                             */
                            val timestamp = t?.showTimestampLast ?: t?.oaImDialogVos?.lastOrNull()?.showTimestamp ?: 0L
                            // The cursor prefers showTimestampLast, then the last item's
                            // showTimestamp, then 0; a 0 makes the next call omit the timestamp
                            // key.
                            DBManager.setServerHistorySessionTimeStamp(timestamp)

                            // 一页不够数据了
                            if ((t?.oaImDialogVos?.size ?: 0) < SESSION_PAGE_LIMIT) {
                                // Example: a page of 12 sessions (12 < 30), or a null response
                                // (size 0), lands here, and later calls return at the sync-type
                                // guard; exactly 30 goes to the else branch.
                                DBManager.setSyncTLIMType(1)
                                // 最后一次请求，跟页面更新会话列表
                                LiveEventBus.get<Any>("event_bus_key_conversation_load_more").post(null)
                            } else {
                                // 间隔 3 秒后继续请求下一页
                                delay(3000)
                                // Each repeat starts a fresh request, and a failed request only
                                // reports the error, so the loop stops on failure.
                                requestNextHistorySession()
                            }
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        CrashReportManager.postException(TAG + "requestNextHistorySession(获取会话) onFailure: code=$code, msg=$msg")
                    }
                })
        }
    }
}
