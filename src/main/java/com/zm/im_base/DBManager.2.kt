/*
 * Keeps the IM client's local store in step with the SDK: sessions, messages, user and group
 * profiles and sync settings, held in a per-user database and a common one. Most public
 * non-suspend methods check their input and then launch a GlobalScope coroutine that runs the
 * matching task function, so they return before the write happens. Getters read synchronously on
 * the calling thread. Each session row carries three things: a bit mask whose hide bit controls
 * visibility, an activeTime whose sign bit marks pinning, and an extension bean. The bean holds
 * the loaded page plus newest and oldest tags that bound the locally cached message range, where
 * -1 means that end has been reached. The shared mutex serializes the read-modify-insert of
 * session rows in insertSession(TLSession) and updateMessageHistoryLocalTimeTag.
 */
package com.zm.im_base

import com.blankj.utilcode.util.StringUtils
import com.ld.base.oa.CrashReportManager
import com.ld.base.utils.GsonUtils
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.zm.im_base.bean.TLConfigValueBean
import com.zm.im_base.bean.TLSessionsExtendBean
import com.zm.im_base.dao.TlMessageDao
import com.zm.im_base.dao.TlUserConfigDao
import com.zm.im_base.inter.TLCallback2
import com.zm.im_base.table.TLGroupInfo
import com.zm.im_base.table.TLMessage
import com.zm.im_base.table.TLSession
import com.zm.im_base.table.TLUserConfig
import com.zm.im_base.table.TLUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object DBManager {
    /**
     * A kotlinx Mutex is not reentrant, so code already holding it must not call
     * insertSession(TLSession) or updateMessageHistoryLocalTimeTag, or it suspends forever.
     * insertMsg calls insertSession, so the same rule applies to it.
     */
    val mutex = Mutex()
     //私信历史消息分页拉取消息数量
    const val PAGE_SIZE_MESSAGE_HISTORY = 50

    /**
     * Created once with the object, so every init call hands the SDK this same listener instance.
     */
    private val conversationListener = InitConversationListener()

    fun init() {
        V2TIMManager.getConversationManager()
                .addConversationListener(conversationListener)
    }


    /**
     * Opens the common database and the per-user one by calling their getters; logout closes them
     * in the same order.
     */
    fun login() {
        TLImRoomDatabaseCommon.getDatabase()
        TLImRoomDatabase.getDatabase()
    }

    fun logout() {
        TLImRoomDatabaseCommon.close()
        TLImRoomDatabase.close()
    }

    /**
     * Only tests that sid is non-empty and reads no stored pin state, so any non-empty id gives
     * true.
     */
    fun topping(sid: String?): Boolean {
        return !StringUtils.isEmpty(sid)
    }

    /**
     * 处理历史消息会话列表，在tim列表中不存在的，若sessions中设置为H 或者HALL 则设置为隐藏 否则不处理
     */
    fun setHideSessionWhenIsNotTIMSession(sid: String?, hide: Boolean, callback: V2TIMCompleteCallback<Boolean>) {
        // An empty id is answered at once on the calling thread with false. Otherwise the callback
        // fires later from the coroutine on a Default dispatcher thread, not the main thread.
        if (StringUtils.isEmpty(sid)) {
            callback.onComplete(0, null, false)
            return
        }
        GlobalScope.launch {
                val session = TLImRoomDatabase.getDatabase()
                        ?.sessionDao()
                        ?.getSession(sid!!)
                //如果uid 对应的type 是 H 或者 HALL 并且 不是 tim 的会话 且设置状态是 要隐藏的  那么可以直接设置隐藏掉
                if (session != null && (session.type == RTMConfig.SESSION_MSG_TYPE_H
                        || session.type == RTMConfig.SESSION_MSG_TYPE_HALL)) {
                    //判断t_session的历史记录中是否包含 此UID 如果存在 则不隐藏此会话 不存在则隐藏
                    val list = TLImRoomDatabase.getDatabase()
                            ?.sessionDao()
                            ?.getHistorySessionsByUid(sid!!)
                    // Hide state is written only when three things hold: the row exists, its type
                    // is H or HALL, and it has no history rows for this uid. Every other path
                    // reports false without writing.
                    if (null == list || list.isEmpty()) {
                        // These two steps leave the hide bit equal to hide: the bit is first set,
                        // then cleared again when hide is false, with other bits kept. A null mark
                        // stays null because of the safe calls, yet the row is still re-inserted
                        // and true is reported.
                        session.mark = session.mark?.or(V2TIM_CONVERSATION_MARK_TYPE_HIDE)
                        if (!hide) session.mark = session.mark?.and(V2TIM_CONVERSATION_MARK_TYPE_HIDE.inv())
                        TLImRoomDatabase.getDatabase()
                                ?.sessionDao()
                                ?.insert(session)
                        callback.onComplete(0, null, true)
                        return@launch
                    }
                }
                callback.onComplete(0, null, false)
        }
    }

    /**
     * 隐藏会话
     */
    fun setHideSession(sid: String?, hide: Boolean) {
        // Empty ids are dropped with no feedback; the read and the write run later in a
        // GlobalScope coroutine.
        if (StringUtils.isEmpty(sid)) {
            return
        }
        GlobalScope.launch {
                if (!hide) {
                    var session = TLImRoomDatabase.getDatabase()
                            ?.sessionDao()
                            ?.getSession(sid!!)
                    // A missing session becomes a new C2C row with zero times and null optional
                    // fields, so unhiding a session never seen before still creates a row.
                    if (null == session) {
                        session = TLSession(null, V2TIMConversation.V2TIM_C2C, sid, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                null, null, null, null, null, null, null, null)
                    }
                    // And with the inverted hide bit clears only that bit; a mark holding the hide
                    // bit plus others keeps only the others. A null mark is left null by the safe
                    // call.
                    session.mark =
                            session.mark?.and(V2TIM_CONVERSATION_MARK_TYPE_HIDE.inv())
                    TLImRoomDatabase.getDatabase()
                            ?.sessionDao()
                            ?.insert(session)
                } else {
                    var session: TLSession? = TLImRoomDatabase.getDatabase()
                            ?.sessionDao()
                            ?.getSession(sid!!)
                    if (null == session) {
                        session = TLSession(null, V2TIMConversation.V2TIM_C2C, sid, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                null, null, null, null, null, null, null, null)
                    }
                    // Or with the hide bit sets it and keeps the other bits. The null-mark
                    // behaviour and the placeholder row are the same as in the unhide branch.
                    session.mark = session.mark?.or(V2TIM_CONVERSATION_MARK_TYPE_HIDE)
                    TLImRoomDatabase.getDatabase()
                            ?.sessionDao()
                            ?.insert(session)
                }
        }
    }

    fun isHideSession(sid: String?): Boolean { // 是否隐藏
        if (StringUtils.isEmpty(sid)) {
            return false
        }
        val session: TLSession = TLImRoomDatabase
            .getDatabase()
            ?.sessionDao()
            ?.getSession(sid!!) ?: return false // 第一次登陆 会话尚未同步结束 此处可能是null
        // True only when the hide bit is set in mark; a null mark compares null with the bit and
        // yields false.
        return V2TIM_CONVERSATION_MARK_TYPE_HIDE ==
                (session.mark?.and(V2TIM_CONVERSATION_MARK_TYPE_HIDE)
                )
    }


    /**
     * @param activeTime
     * @return 是否置顶
     */
    fun isTopping(activeTime: Long?): Boolean { // 是否被置顶
        // Pinning lives in the sign bit, so any negative activeTime counts as pinned. For -5, and
        // with Long.MIN_VALUE gives Long.MIN_VALUE, which is non-zero, so true; for 5 it gives 0,
        // so false.
        return if (activeTime == null) {
            false
        } else (0L !=
                activeTime.and(Long.MIN_VALUE))
    }

    /**
     * Reports -1 for an empty uid; otherwise it reports the stored msgAllLoaded, or 0 when the
     * session or its extension bean is missing. Both results reach the callback on the main
     * dispatcher.
     */
    fun getLastMessagePage(uid: String?,callback: LastMessagePageCallback?){
        if (StringUtils.isEmpty(uid)) {
            CoroutineScope(Dispatchers.Main).launch { callback?.onResult(-1) }
            return
        }
        GlobalScope.launch {
            val layer = TLImRoomDatabase
                .getDatabase()
                ?.sessionDao()
                ?.getSession(uid!!)
                ?.tlExt
                ?.msgAllLoaded ?: 0
            withContext(Dispatchers.Main){
                callback?.onResult(layer)
            }
        }
    }
    /**
     * Also used by the callback form of isAllMsgCached, which likewise sends -1 for an empty uid.
     */
    interface LastMessagePageCallback{
        fun onResult(type:Int)
    }

    /**
     * Suspend form of the lookup above. Unlike the callback form it returns 0, not -1, for an
     * empty uid, so here an empty uid and a missing record look the same.
     */
    suspend fun getLastMessagePage(uid:String?):Int{
        if (StringUtils.isEmpty(uid)) {
            return 0
        }
        return TLImRoomDatabase.getDatabase()
            ?.sessionDao()
            ?.getSession(uid!!)
            ?.tlExt
            ?.msgAllLoaded ?: 0
    }


    /**
     * Changes only msgAllLoaded, building the session object if needed. The write goes to a
     * separate coroutine outside mutex, so the function returns before the row is stored.
     */
    suspend fun setLastMessagePage(uid: String?, page: Int) {
        if (StringUtils.isEmpty(uid)) {
            return
        }
        var session: TLSession? = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(uid!!)
        // With no stored session, one is built from the newest normal message of this uid via
        // msg2Session. Its own lookup also misses, so it uses the message type and content; with
        // no such message a blank row of type 0 is used.
        if (session == null) {
            val msg = TLImRoomDatabase.getDatabase()?.messageDao()?.getNewMessageNormal(uid!!)
            if (msg != null) {
                session = msg2Session(msg)
            }
            if (session == null) {
                session = TLSession(null, 0, uid, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        null, null, null, null, null, null, null, null)
            }
        }
        val bean = session.tlExt ?: TLSessionsExtendBean()
        bean.msgAllLoaded = page
        session.tlExt = bean
        // Runs after this function returns and does not hold mutex, so it can interleave with
        // updateMessageHistoryLocalTimeTag or insertSession on the same row.
        GlobalScope.launch { setLastMessagePageTask(uid,session) }
    }

    /**
     * Merges a fetched range into the session's newest and oldest tags under mutex. start and end
     * accept -1 (that end is reached), -2 (recompute from the local newest or oldest message) or a
     * real tag; a stored 0 means unset. Any early return below, such as -2 with no local message,
     * leaves without writing and drops the start update too; withLock still releases the lock.
     */
    suspend fun updateMessageHistoryLocalTimeTag(uid: String?, start: Long?, end: Long?) {
        if (StringUtils.isEmpty(uid)) {
            return
        }
        mutex.withLock {
        // Resolves the session the same way as setLastMessagePage: stored row first, then one
        // built from the newest normal message, then a blank type 0 row.
        var newSession: TLSession? = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(uid!!)
        if (newSession == null) {
            val msg = TLImRoomDatabase.getDatabase()?.messageDao()?.getNewMessageNormal(uid!!)
            if (msg != null) {
                newSession = msg2Session(msg)
            }
            if (newSession == null) {
                newSession = TLSession(null, 0, uid, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        null, null, null, null, null, null, null, null)
            }
        }
        val tlExt = newSession.tlExt ?: TLSessionsExtendBean()
        when (start) {
            -1L -> {
                tlExt.msgServerNewestTag = -1L
            }
            -2L -> {
                // For messageType 2 the tag is the message seq, otherwise its time. An existing -1
                // is kept, so recomputing never reopens a reached end.
                val msg = TLImRoomDatabase.getDatabase()?.messageDao()?.getNewMessage(uid!!) ?: return
                if (tlExt.msgServerNewestTag != -1L) {
                    tlExt.msgServerNewestTag =
                        (if((msg.tlContent?.messageType ?: return) == 2) msg.seq else msg.time) ?: return
                }
            }
            else -> {
                // Keeps the larger value: stored 100 with start 80 stays 100, and stored 0 with
                // start 80 becomes 80. A stored -1 gets no special case here: start 80 gives
                // max(80, -1) = 80.
                tlExt.msgServerNewestTag = if (tlExt.msgServerNewestTag == 0L) {
                    start ?: 0L
                } else {
                    (start ?: 0L).coerceAtLeast( tlExt.msgServerNewestTag)
                }
            }
        }
        when (end) {
            -1L -> {
                tlExt.msgServerOldestTag = -1L
            }
            -2L -> {
                // Same as the -2 case above, but using the oldest local message and keeping an
                // existing -1.
                val msg = TLImRoomDatabase.getDatabase()?.messageDao()?.getOldestMessage(uid!!) ?: return
                if (tlExt.msgServerOldestTag != -1L) {
                    tlExt.msgServerOldestTag =
                        (if((msg.tlContent?.messageType ?: return) == 2) msg.seq else msg.time) ?: return
                }
            }
            else -> {
                // Keeps the smaller value and ignores end 0: stored 50 with end 70 stays 50, end
                // 30 gives 30, and end 0 keeps 50. A stored -1 survives any positive end, since
                // min(30, -1) = -1.
                tlExt.msgServerOldestTag = if (tlExt.msgServerOldestTag == 0L) {
                    end ?: 0L
                } else if(end != 0L){
                    (end ?: 0L).coerceAtMost(tlExt.msgServerOldestTag)
                } else {
                    tlExt.msgServerOldestTag
                }
            }
        }
        newSession.tlExt = tlExt
        // Written back with insert while the lock is still held.
        TLImRoomDatabase.getDatabase()?.sessionDao()?.insert(newSession)
        }
    }

    /**
     * 群组消息最新消息的TAG消息
     */
    suspend fun getRoomMessageNewestTag(uid: String?): Long {
        // uid must be non-null, as the !! throws otherwise. 0 is returned when the session or
        // extension is missing, the same value used for unset.
        val session = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(uid!!)
        return session?.tlExt?.msgServerNewestTag ?: 0L
    }

    /**
     * 群组消息最早消息的TAG消息
     */
    suspend fun getRoomMessageOldestTag(uid: String?): Long {
        val session = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(uid!!)
        return session?.tlExt?.msgServerOldestTag ?: 0L
    }

    /**
     * Synchronous query on the calling thread; yields null when the database getter gives null.
     */
    fun querySessionBySeq(seq: Long, size: Int): List<TLSession>? {
        return TLImRoomDatabase.getDatabase()?.sessionDao()?.getHistorySessionsBySeq(seq, size)
    }

    /**
     * 批量插入会话
     *
     * @param list 批量原子操作会话
     */
    fun insertSession(list: List<V2TIMConversation?>?) { // 转换更新会话
        // Null or empty lists are dropped before any coroutine starts; conversion and storing
        // happen in insertSessionTask.
        if (null == list || list.isEmpty()) {
            return
        }
        GlobalScope.launch {
            insertSessionTask(list)
        }
    }

    /**
     * 判断下房间是否存在
     */
    fun isHistorySession(sid: String?, callback: ((Boolean) -> Unit)?){
        // No null check here: sid goes straight to the task, which delivers the result to
        // callback.
        GlobalScope.launch { isHistorySessionTask(sid,callback) }
    }

    /**
     * Only null is rejected; an empty sid is queried as is.
     */
    suspend fun getSession(sid: String?): TLSession? {
        if (sid==null){
            return null
        }
        return TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(sid)
    }

    /**
     * Merges an incoming session with the stored one under mutex, after first setting the incoming
     * newest tag to -1. A row whose last message is ignored is skipped, and a new sid is inserted
     * as given. A missing last message is taken from the stored row, and a strictly newer
     * last-message timestamp wins. Equal or older timestamps discard the incoming row, including
     * when both are missing (0 versus 0). New sids and newer rows get a fresh activeTime when
     * theirs is 0; other surviving rows keep theirs.
     */
    suspend fun insertSession(session: TLSession?) {
        if (null == session) {
            return
        }
        val sid = session.sid ?: return
        mutex.withLock {
            // This -1 stays only when the stored row has no extension bean; otherwise
            // copyExtendData replaces the whole bean.
            session.tlExt = (session.tlExt ?: TLSessionsExtendBean()).also {
                it.msgServerNewestTag = -1
            }

            val oldTlSession = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(sid)

            // Checked before the stored row is looked at, so an ignored last message blocks
            // inserts and updates alike.
            if (TlMessageDao.isIgnoredMSG(session.tlLastMessage)) return@withLock

            when {
                oldTlSession == null -> {
                    // 0 means unset; the new value lies just below the current lowest activeTime,
                    // see generateNewActiveTimeForOldestMsg.
                    if (session.activeTime == 0L)
                        session.activeTime = generateNewActiveTimeForOldestMsg()
                    TLImRoomDatabase.getDatabase()?.sessionDao()?.insert(session)
                    return@withLock
                }
                session.tlLastMessage == null && oldTlSession.tlLastMessage != null ->
                    session.tlLastMessage = oldTlSession.tlLastMessage
                session.tlLastMessage != null && oldTlSession.tlLastMessage == null -> {
                    // 仅新会话带有最后一条消息，直接更新
                }
                (oldTlSession.tlLastMessage?.timestamp ?: 0L) < (session.tlLastMessage?.timestamp ?: 0L) -> {
                    if (session.activeTime == 0L)
                        session.activeTime = generateNewActiveTimeForOldestMsg()
                }
                else -> return@withLock
            }

            // Reached by every surviving case except a brand-new sid, which returned above.
            copyExtendData(oldTlSession, session)

            TLImRoomDatabase.getDatabase()?.sessionDao()?.insert(session)
        }
    }

    /**
     * Returns early, leaving the incoming bean in place, when either session is null or the stored
     * one has no extension bean.
     */
    private suspend fun copyExtendData(oldTlSession: TLSession?, newTlSession: TLSession?) {
        if (null == oldTlSession) {
            return
        }
        if (null == newTlSession) {
            return
        }
        if (null == oldTlSession.tlExt) {
            return
        }
        val sid = oldTlSession.sid ?: return
        // 扩展字段拷贝
        newTlSession.tlExt = TLSessionsExtendBean(getLastMessagePage(sid))
        newTlSession.tlExt?.msgServerNewestTag = getRoomMessageNewestTag(sid)
        newTlSession.tlExt?.msgServerOldestTag = getRoomMessageOldestTag(sid)
        newTlSession.tlExt?.isPublicGroup = TLImRoomDatabase.getDatabase()
                ?.sessionDao()?.getSession(sid)?.tlExt?.isPublicGroup
    }

    /**
     * Both branches return activeTime unchanged: the negative one directly, the other after an and
     * with all bits set (42 and -1 is 42). A null activeTime passes the test as 0 and then reaches
     * the !! in the second branch.
     */
    fun getOrderKey(session: TLSession?): Long { // 获取 order by key
        if (null == session) {
            return 0
        }
        return if ((session.activeTime ?: 0L) < 0) { //置顶
            session.activeTime!!
        } else {
            session.activeTime!! and 0L.inv()
        }
    }

    /**
     * Stores nothing; callers insert the result. A stored session only gets its last message
     * replaced; otherwise a new row is built from the message type, sid and content with zero
     * times.
     */
    fun msg2Session(msg: TLMessage): TLSession? {
        if (StringUtils.isEmpty(msg.sid)) {
            return null
        }
        var session = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(msg.sid!!)
        if (session == null) {
            session =
                TLSession(null, msg.type, msg.sid, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        null, null, null, null, null, null, msg.tlContent, null)
        } else { // 更新
            session.tlLastMessage =
                msg.tlContent
        }
        return session
    }


    /**
     * Null ids are dropped; the delete runs in delSessionTask.
     */
    fun delSession(conversationId: String?) {
        if (null == conversationId) {
            return
        }
        GlobalScope.launch {
            delSessionTask(conversationId)
        }
    }

    /**
     * Returns the lowest stored activeTime only when it is zero or negative, else 0; a missing
     * value also gives 0.
     */
    fun getMinActiveTime(): Long {
        val minActiveTime =
                TLImRoomDatabase.getDatabase()?.sessionDao()?.getMinActiveTime() ?: 0L
        return if (minActiveTime <= 0) {
            minActiveTime
        } else 0L
    }
    /**
     * A lowest value of -7 gives -8, while a lowest value of 300 is clamped to 0 and gives -1.
     * Each call goes one below whatever is lowest at that moment.
     */
    fun generateNewActiveTimeForOldestMsg() = getMinActiveTime() -1

    // region 用户主动动作同步不严谨情况
    fun clearDelSession(conversationId: String?) {
        if (null == conversationId) {
            return
        }
        GlobalScope.launch {
            clearDelSessionTask(conversationId)
        }
    }


    fun setSessionExitGroup(conversationId: String?) {
        if (null == conversationId) {
            return
        }
        GlobalScope.launch {
            setSessionExitGroupTask(conversationId)
        }
    }


    fun clearSessionExitGroup(conversationId: String?) {
        if (null == conversationId) {
            return
        }
        GlobalScope.launch {
            clearSessionExitGroupTask(conversationId)
        }
    }

    // endregion
    // region 消息到达

    /**
     * 判断会话中的最后一条消息是否和当前消息相同
     * 先按服务端唯一标识（rand、seq、time）匹配，再按客户端唯一标识（clientTime、random、sid）匹配
     *
     * @param session
     * @param msg
     * @return
     */
    fun sessionLastMsgEqualMsg(session: TLSession?, msg: TLMessage?): Boolean {
        // A match on the server key is enough. Otherwise the client-side clientTime, random and
        // sid must all match.
        if (session == null) {
            // Any missing side, including a session without a last message, counts as no match.
            return false
        }
        if (msg == null) {
            return false
        }
        val sessionLastMsg =
            session.tlLastMessage ?: return false
        // 服务端唯一标识匹配
        if(sessionLastMsg.random == msg.rand
             && sessionLastMsg.seq == msg.seq && sessionLastMsg.timestamp == msg.time){
            // Kotlin == on nullable values treats two nulls as equal, so random, seq and timestamp
            // all null on both sides already count as a match here.
            return true
        }

        // 客户端唯一标识匹配
        if (sessionLastMsg.clientTime == msg.clientTime && session.sid == msg.sid
             && sessionLastMsg.random == msg.rand
        ) {
            // The client-side match still needs the same random value as well as the same
            // clientTime and sid.
            return true
        }
        return false
    }

    // endregion
    // region 消息列表
    /**
     * 根据序列号向上查询消息
     *
     * @param uid
     * @param seq
     * @param count
     * @param callback
     */
    fun queryMessageBySeqForward(uid: String,
                                 seq: Long,
                                 count: Int,
                                 callback: TLCallback2<Long?, ArrayList<TLMessage>>?) {
        // The task takes its arguments in a different order (seq, uid, callback, count) and
        // reports to callback itself; the three query methods below follow the same pattern.
        GlobalScope.launch { queryMessageBySeqForwardTask(seq, uid, callback, count) }
    }

    /**
     * 根据序列号向下查询消息
     *
     * @param uid
     * @param seq
     * @param count
     * @param callback
     */
    fun queryMessageBySeqBackward(uid: String,
                                  seq: Long,
                                  count: Int,
                                  callback: TLCallback2<Long?, ArrayList<TLMessage>>?) {
        GlobalScope.launch { queryMessageBySeqBackwardTask(seq, uid, callback, count) }
    }

    /**
     * 根据时间向上查询消息
     *
     * @param uid
     * @param time
     * @param count
     * @param callback
     */
    fun queryMessageByTimeForward(uid: String,
                                  time: Long,
                                  count: Int,
                                  callback: TLCallback2<Long?, ArrayList<TLMessage>?>?) {
        GlobalScope.launch { queryMessageByTimeForwardTask(time, uid, callback, count) }
    }

    /**
     * 根据时间向下查询消息
     *
     * @param uid
     * @param time
     * @param count
     * @param callback
     */
    fun queryMessageByTimeBackward(uid: String,
                                   time: Long,
                                   count: Int,
                                   callback: TLCallback2<Long?, ArrayList<TLMessage>?>?) {
        GlobalScope.launch { queryMessageByTimeBackwardTask(time, uid, callback, count) }
    }

    /**
     * 判断是否所有中间消息缓存
     */
    fun isAllMsgCached(uid: String?,callback: LastMessagePageCallback?){
        // An empty uid gets -1 on the main dispatcher; otherwise the task answers.
        if (StringUtils.isEmpty(uid)) {
            CoroutineScope(Dispatchers.Main).launch { callback?.onResult(-1) }
            return
        }
        GlobalScope.launch { isAllMsgCachedTask(uid,callback) }
    }
    suspend fun isAllMsgCached(uid: String?):Boolean{
        if (null == uid){
            return false
        }
        // True only when both tags are -1, that is, the oldest end (-1) and the newest end (-2)
        // are both marked reached. An empty but non-null uid is still queried.
        return checkMessageTimeIsBetweenContinuousTime(uid, -1) &&
                checkMessageTimeIsBetweenContinuousTime(uid, -2)
    }

    /**
     * 判断消息是否是连续的
     */
    suspend fun checkMessageTimeIsBetweenContinuousTime(uid: String?, timeOrSeq: Long): Boolean{
         // A null uid, the value 0, or a missing session or extension all give false.
         if (uid == null) {
            return false
        }
         if (timeOrSeq == 0L) {
            return false
        }
        val config = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(uid)?.tlExt
            ?: return false
         when {
            timeOrSeq == -1L -> {
                //最旧消息判断
                return config.msgServerOldestTag == -1L
            }
            // -2 and any value at or above 2147483647 only ask whether the newest end is reached.
            timeOrSeq == -2L || timeOrSeq >= 2147483647L -> {
                return  config.msgServerNewestTag == -1L
            }
            else -> {
                // 本地TAG均为初值的的时候，是全部消息
                if (config.msgServerNewestTag == -1L && config.msgServerOldestTag == -1L) {
                    return true // 全量数据
                } else {
                    if (config.msgServerOldestTag == -1L) {
                        if (timeOrSeq <= config.msgServerNewestTag) {
                            return true // 全量数据
                        }
                    } else if (config.msgServerNewestTag == -1L) {
                        if (timeOrSeq >= config.msgServerOldestTag) {
                            return true // 全量数据
                        }
                    } else if (config.msgServerNewestTag > 0 && config.msgServerOldestTag > 0) {
                        if (config.msgServerNewestTag >= config.msgServerOldestTag) {
                            if (timeOrSeq >= config.msgServerOldestTag && timeOrSeq <= config.msgServerNewestTag) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    suspend fun queryMessageById(seq: Long?, rand: Long?, time: Long?, groupId: String?): TLMessage? {
        // Without groupId the message is found by seq, rand and time, all required to be positive.
        // With a groupId it is found by groupId and seq alone, with seq required to be positive.
        if (groupId.isNullOrBlank()) {
            if ((seq ?: 0L) <= 0L || (rand ?: 0L) <= 0L || (time ?: 0L) <= 0L) {
                return null
            }
            return TLImRoomDatabase.getDatabase()?.messageDao()?.getMessageByServerUnique(seq!!, rand!!, time!!)
        } else {
            // for group message
            val seq = seq ?: return null
            if (seq <= 0) {
                return null
            }
            return TLImRoomDatabase.getDatabase()?.messageDao()?.getGroupMessageByServerUnique(groupId, seq)
        }
    }

    //endregion
    // region 消息管理
    // 接收消息，先新消息到达
    fun newMsg(msg: V2TIMMessage?) {
        if (msg == null) {
            return
        }
        // Conversion runs on the calling thread; messages it cannot convert are dropped before any
        // coroutine starts.
        val msgT = TlMessageDao.createTLMessage(msg) ?: return
        GlobalScope.launch { newMsgTask(msgT) }
    }

    /**
     * func： 将V2TIMMessage 插入到本地数据库
     */
    fun insertMessageAndRefreshTag(v2m: V2TIMMessage?, isInsertToSessionDb:Boolean = false) {
        if (v2m == null) {
            return
        }
        // Same conversion, but messages without sid are also dropped; isInsertToSessionDb is
        // forwarded to the task.
        val msg = TlMessageDao.createTLMessage(v2m)?: return
        if (msg.sid == null) {
            return
        }

        GlobalScope.launch { insertMessageAndRefreshTagTask(msg, isInsertToSessionDb) }
    }

    /**
     * Skips null messages, missing content and content TIM_Util marks unshown, then stores the
     * message while avoiding duplicates. IM-sourced messages are inserted directly. Others are
     * looked up by server key and then by client key, and are inserted unless the match found is
     * IM-sourced. When isInsertToSessionDb is true the session is then refreshed through
     * msg2Session and insertSession, which takes mutex.
     */
    suspend fun insertMsg(msg: TLMessage?, isInsertToSessionDb: Boolean = false) {
        if (null == msg) return
        val msgContent = msg.tlContent ?: return
        if (TIM_Util.checkMsgIsUnShow(msgContent)) return

        if (TlMessageDao.isSourceByIm(msg)) {
            TLImRoomDatabase.getDatabase()?.messageDao()?.insert(msg)
        } else {
            val seq = msg.seq
            val rand = msg.rand
            val time = msg.time
            var queryMessage: TLMessage? = null
            // The server-key lookup only runs when seq and rand are non-zero and time is positive.
            if ((seq ?: 0L) != 0L && (rand ?: 0L) != 0L && (time ?: 0L) > 0L) {
                queryMessage = TLImRoomDatabase.getDatabase()?.messageDao()?.getMessageByServerUnique(seq!!,rand!!,time!!)
            }
            if (queryMessage == null) {
                // Without a server match, the client key needs sid, a non-zero rand and a positive
                // clientTime. If any of them is missing, the message is reported to
                // CrashReportManager and dropped.
                if (msg.sid.isNullOrBlank()) {
                    CrashReportManager.postException("DBManager.insertMsg:: !!!!! 消息插入失败，不能确认消息唯一性: ${GsonUtils.getInstance().toJson(msg)}")
                    return
                }
                if ((msg.rand ?: 0L) == 0L) {
                    CrashReportManager.postException("DBManager.insertMsg:: !!!!! 消息插入失败，不能确认消息唯一性: ${GsonUtils.getInstance().toJson(msg)}")
                    return
                }
                if ((msg.clientTime ?: 0L) <= 0L) {
                    CrashReportManager.postException("DBManager.insertMsg:: !!!!! 消息插入失败，不能确认消息唯一性: ${GsonUtils.getInstance().toJson(msg)}")
                    return
                }
                queryMessage = TLImRoomDatabase.getDatabase()?.messageDao()?.getMessageByClientUnique(msg.sid, msg.rand!!, msg.clientTime!!)
            }
            // Inserts when there is no match or the match is not IM-sourced, so a stored
            // IM-sourced copy blocks the insert.
            if (queryMessage?.let { TlMessageDao.isSourceByIm(it) } != true) {
                TLImRoomDatabase.getDatabase()?.messageDao()?.insert(msg)
            }
        }
        // Runs after the message write, IM-sourced messages included.
        if (!isInsertToSessionDb) return
        val session = msg2Session(msg)
        insertSession(session)
    }

    /**
     * Deletes by server key (seq, rand, time) or, below, by client key (sid, rand, clientTime),
     * each in its own coroutine.
     */
    fun delMsgBySU(seq: Long, rand: Long, time: Long) {
        GlobalScope.launch { delMsgBySUTask(seq, rand, time) }
    }

    fun delMsgByCU(sid: String, rand: Long, clientTime: Long) {
        GlobalScope.launch { delMsgByCUTask(sid, rand, clientTime) }
    }

    // 状态机，删除
    suspend fun delMsgInner(msg: TLMessage?) {
        // Saves the status change first. When the message was the session's last one, the newest
        // remaining normal message is swapped in. Null content makes the !! further down throw.
        if (null == msg) {
            return
        }
        msg.status = 4
        TLImRoomDatabase.getDatabase()?.messageDao()?.update(msg) // 更新到数据库
        // A message without sid returns here after its status has already been saved.
        var session = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(msg.sid ?: return)
        // With no stored session, delBySid runs first and then a session is built from this
        // message. That session matches the message itself, so its last message gets replaced
        // below.
        if (session == null) {
            TLImRoomDatabase.getDatabase()?.sessionDao()?.delBySid(msg.sid!!)
            session = msg2Session(msg)
        }
        // A session whose last message is a different message keeps it unchanged.
        if (session!!.tlLastMessage != null) {
            if (!sessionLastMsgEqualMsg(session, msg)) {
                return
            }
        }

        // The replacement is looked up by the peer's user id: the receiver when isMessageSender()
        // is true, the sender otherwise. A miss stores a null last message.
        session.tlLastMessage = TLImRoomDatabase.getDatabase()?.messageDao()?.getNewMessageNormal(
           if (msg.tlContent!!.isMessageSender()) msg.tlContent!!.getReceiverUserID() else msg.tlContent!!.getSenderUserID()
        )?.tlContent
        TLImRoomDatabase.getDatabase()?.sessionDao()?.insert(session)
    }

    fun getUserInfo(uid: String?): TLUserInfo? {
        if (StringUtils.isEmpty(uid)) {
            return null
        }
        // Profiles live in the common database, whose getter is used without null checks; the read
        // runs synchronously on the calling thread.
        val userInfoDao = TLImRoomDatabaseCommon.getDatabase().userInfoDao()
        return userInfoDao.getUserInfo(uid!!)
    }

    fun getUserInfo(uid: String?, callback: V2TIMCompleteCallback<TLUserInfo?>?) {
        GlobalScope.launch { getUserInfoTask(uid,callback) }
    }


    fun insertUserInfo(uid: String?, name: String?, faceUrl: String?) {
        GlobalScope.launch { insertUserInfoTask(uid, name, faceUrl) }
    }
    // endregion
    suspend fun getGroupInfo(gid: String?): TLGroupInfo? {
        if (StringUtils.isEmpty(gid)) {
            return null
        }
        val groupInfoDao = TLImRoomDatabaseCommon.getDatabase().groupInfoDao()
        // Group rows come from groupInfoDao through its getUserInfo query, keyed by gid.
        return groupInfoDao.getUserInfo(gid!!)
    }

    fun getGroupInfo(gid: String?, callback: V2TIMCompleteCallback<TLGroupInfo?>) {
        GlobalScope.launch { getGroupInfoTask(gid, callback) }
    }

    fun insertGroupInfo(gid: String?, name: String?, faceUrl: String?) {
        GlobalScope.launch { insertGroupInfoTask(gid, name, faceUrl) }
    }


    fun getLastSessionsId(): String {
        val config = TLImRoomDatabase.getDatabase()?.userConfigDao()
            ?.getConfig(TlUserConfigDao.KEY_CONVERSATION_LAST_ID)
        // An unset value falls back to the string "0"; the sync time and server session time
        // getters below fall back to 0 instead.
        return config?.value?.conversationLastTag ?: "0"
    }
    fun getSyncTime(): Long {
        val config =
            TLImRoomDatabase.getDatabase()?.userConfigDao()?.getConfig(TlUserConfigDao.KEY_SYNC_BEGIN_TIME)
        return config?.value?.time ?: 0L
    }

    /**
     * Setters here write in a coroutine while getters read at once, so a get right after the
     * matching set may still return the old value.
     */
    fun setSyncTime(time: Long) {
        GlobalScope.launch { setSyncTimeTask(time) }
    }

    /**
     * 获取last time
     *
     * @return
     */
    fun getServerHistorySessionTimeStamp():Long{
        val config =
            TLImRoomDatabase.getDatabase()?.userConfigDao()?.getConfig(TlUserConfigDao.KEY_SYNC_SERVER_SESSION_LAST_TIME)
        return config?.value?.time ?: 0L
    }

    /**
     * 存储最后一个会话的timestamp
     * @param time
     */
    fun setServerHistorySessionTimeStamp(time:Long){
        GlobalScope.launch { setServerHistorySessionTimeStampTask(time) }
    }

    /**
     *
     * @param list ArrayList<String> 这些数据需要被同步
     */
    fun setUnSyncSessionId(list: ArrayList<String>) {
        // The stored list is replaced as a whole, not merged; the row is read on the calling
        // thread and written later in a coroutine.
        var config = TLImRoomDatabase.getDatabase()?.userConfigDao()?.getConfig(TlUserConfigDao.KEY_SYNC_UIDS)
        if (config == null) {
            config = TLUserConfig(null, TlUserConfigDao.KEY_SYNC_UIDS, TLConfigValueBean.createUnSyncUserDdsBean(list))
        } else {
            config.value = TLConfigValueBean.createUnSyncUserDdsBean(list)
        }
        GlobalScope.launch { setUnSyncSessionIdTask(config) }
    }


    /**
     * 需要被保留被同步的id
     *
     * @return
     */
    fun getUnSyncSessionId(): ArrayList<String>? {
        // null when no list has been stored.
        return TLImRoomDatabase.getDatabase()?.userConfigDao()
            ?.getConfig(TlUserConfigDao.KEY_SYNC_UIDS)?.value?.unSyncUserIds
    }

    /**
     * 同步类型 sessions : message
     */
    fun setSyncType(type: Int) {
        GlobalScope.launch { setSyncTypeTask(type) }
    }

    /**
     * 同步类型 sessions : message
     */
    fun getSyncType(): Int {
        // 0 when unset; this key is stored separately from the one getSyncTLIMType reads.
        return TLImRoomDatabase.getDatabase()?.userConfigDao()
            ?.getConfig(TlUserConfigDao.KEY_SYNC_TIM_TYPE)?.value?.syncType ?: 0
    }


    /**
     * 同步类型 sessions : message
     */
    fun setSyncTLIMType(type: Int) {
        GlobalScope.launch { setSyncTLIMTypeTask(type) }
    }

    /**
     * 同步类型 sessions : message
     */
    fun getSyncTLIMType(): Int {
        return TLImRoomDatabase.getDatabase()
                ?.userConfigDao()
                ?.getConfig(TlUserConfigDao.KEY_SYNC_TL_IM_TYPE)
                ?.value
                ?.syncType ?: 0
    }

    /**
     * Callback form of the getter above; the task reads the value and delivers it to callback.
     */
    fun getSyncTLIMType(callback: V2TIMCompleteCallback<Int>?) {
        GlobalScope.launch {
            getSyncTLIMTypeTask(callback)
        }
    }

}
