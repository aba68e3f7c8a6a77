/*
 * Loads and searches chat history on the server for one-to-one or group conversations. Most public
 * entry points start a coroutine in GlobalScope and hand their arguments to suspend helpers, so
 * they return at once and results arrive later through MessageRequestCallBack.
 * requestMessageFromServerInner builds the POST body for the list endpoints. It picks the C2C or
 * group URL and adds search filters only when isSearchInner reports a search. isNeedSaveToRoom
 * reuses that filter test to decide whether fetched messages are stored in the local database.
 */
package com.zm.im_base

import com.ld.base.net.OkHttpUtils
import com.ld.base.utils.MKVUtils
import com.zm.im_base.table.TLMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object TLIM_Util {
    /**
     * 开始请求消息，isGroup 是否群聊，userId 群id or 对方id
     * isSecondInvoke是否是第二次调用，用作一些动作的判断
     */
    fun requestMessageFromServer(
        isGroup: Boolean,
        isForward: Boolean,
        userId: String,
        paramTimeOrSeq: Long?,
        isSecondInvoke: Boolean,
        callBack: MessageRequestCallBack?
    ) {
        // Launched in GlobalScope with no dispatcher given, so the helper runs on
        // Dispatchers.Default and is not cancelled along with any caller.
        GlobalScope.launch {
            checkAndRequestMessage(
                userId, callBack, isSecondInvoke, paramTimeOrSeq,
                isForward, isGroup
            )
        }

    }

    /**
     * 私聊搜索，在服务器端搜索
     */
    fun searchC2CMessageFromServer(
        userId: String,
        time: Long,
        queryAccounts: ArrayList<String>?,
        startTimestamp: Long?, endTimestamp: Long?,
        keyword: String?,
        callBack: MessageRequestCallBack?
    ) {
        // With no accounts, no nonzero timestamps and no non-blank keyword, an empty list is
        // delivered synchronously without a network call; for example, startTimestamp = null and
        // endTimestamp = 0 both count as unset.
        if (queryAccounts.isNullOrEmpty() && (startTimestamp ?: 0) == 0L
            && (endTimestamp ?: 0) == 0L && keyword.isNullOrBlank()
        ) {
            callBack?.onSuccess(arrayListOf())
            return
        }
        // Server searches always fetch earlier messages (forward = true) from the given time,
        // capped at SIZE_HISTORY_SEARCH_LIMIT results.
        requestForwardMessageFromServer(
            false,
            userId,
            SIZE_HISTORY_SEARCH_LIMIT,
            time,
            true,
            queryAccounts,
            startTimestamp,
            endTimestamp,
            keyword,
            callBack
        )
    }

    /**
     * 群搜索，在服务器端搜索
     */
    fun searchGroupMessageFromServer(
        groupId: String,
        seq: Long,
        queryAccounts: ArrayList<String>?,
        startTimestamp: Long?, endTimestamp: Long?,
        keyword: String?,
        callBack: MessageRequestCallBack?
    ) {
        // Uses the same empty-filter shortcut as the C2C search, but here the anchor is the group
        // message seq rather than a time.
        if (queryAccounts.isNullOrEmpty() && (startTimestamp ?: 0) == 0L
            && (endTimestamp ?: 0) == 0L && keyword.isNullOrBlank()
        ) {
            callBack?.onSuccess(arrayListOf())
            return
        }
        requestForwardMessageFromServer(
            true,
            groupId,
            SIZE_HISTORY_SEARCH_LIMIT,
            seq,
            true,
            queryAccounts,
            startTimestamp,
            endTimestamp,
            keyword,
            callBack
        )
    }

    /**
     * 私聊或群聊
     * @param isGroup 表示是否为群聊
     * @param userId 表示对方ID
     * @param timeOrSeq 传入的本地时间或本地消息seq
     * @param count 请求的数量
     * @param startTimestamp 搜索的开始时间
     * @param endTimestamp 搜索的结束时间
     */
    fun requestAllNewestMessageFromServerRangeInner(
        isGroup: Boolean, userId: String?, count: Int, timeOrSeq: Long,
        startTimestamp: Long?, endTimestamp: Long?, callBack: MessageRequestCallBack?
    ) {
        // Runs the range request off the caller's thread and returns immediately.
        GlobalScope.launch {
            requestAllNewestMessageFromServerRange(
                isGroup,
                userId,
                count,
                timeOrSeq,
                startTimestamp,
                endTimestamp,
                callBack
            )
        }

    }

    /**
     * 私聊或群聊
     * @param isGroup 表示是否为群聊
     * @param userId 表示对方ID
     * @param timeOrSeq 传入的本地时间或本地消息seq
     * @param count 取前几条消息
     * @param forward 取向前的消息(也就是时间更早的消息)，否则取向后的消息
     * @param queryAccounts 搜索的人员
     * @param startTimestamp 搜索的开始时间
     * @param endTimestamp 搜索的结束时间
     * @param keyword 搜索的关键词
     */
    fun requestForwardMessageFromServer(
        isGroup: Boolean, userId: String?, count: Int, timeOrSeq: Long, forward: Boolean,
        queryAccounts: ArrayList<String>?,
        startTimestamp: Long?, endTimestamp: Long?, keyword: String?,
        callBack: MessageRequestCallBack?
    ) {
        GlobalScope.launch {
            checkAndRequestForwardMessage(
                queryAccounts,
                startTimestamp,
                endTimestamp,
                keyword,
                userId,
                callBack,
                forward,
                timeOrSeq,
                isGroup,
                count
            )
        }
    }

    /**
     * 是否开启了搜索
     */
    internal suspend fun isSearchInner(
        queryAccounts: ArrayList<String>?,
        startTimestamp: Long?, endTimestamp: Long?,
        keyword: String?
    ): Boolean {
        // Any single filter turns a search on: a non-empty account list, a nonzero start or end
        // timestamp, or a non-blank keyword, with a null timestamp treated as 0.
        if (queryAccounts.isNullOrEmpty() && (startTimestamp ?: 0) == 0L
            && (endTimestamp ?: 0) == 0L
        ) {
            if (keyword.isNullOrBlank()) {
                return false
            }
        }
        return true
    }

    /**
     * 是否需要保存到数据库
     */
    internal suspend fun isNeedSaveToRoom(
        queryAccounts: ArrayList<String>?,
        startTimestamp: Long?, endTimestamp: Long?,
        keyword: String?
    ): Boolean {
        val isSearch = isSearchInner(queryAccounts, startTimestamp, endTimestamp, keyword)
        // 非搜索状态一律放到数据库中
        if (!isSearch) {
            return true
        }
        // 搜索时间段的状态放到数据库中
        if (queryAccounts.isNullOrEmpty() && keyword.isNullOrBlank()
            && (startTimestamp ?: 0) != 0L && (endTimestamp ?: 0) != 0L
        ) {
            return true
        }
        // 其他情况不放到数据库中
        return false
    }

    internal suspend fun requestMessageFromServerInner(
        isGroup: Boolean,
        userId: String?,
        count: Int,
        timeOrSeq: Long,
        forward: Boolean,
        queryAccounts: ArrayList<String>?,
        startTimestamp: Long?, endTimestamp: Long?,
        keyword: String?,
        callBack: OkHttpUtils.OkHttpCallBack?
    ) {
        val params = linkedMapOf<String, Any?>()
        // The own account is read on every call rather than cached in this object.
        val myId: String = MKVUtils.getString("user_im_encode")
        params["fromAccount"] = myId
        params["queryType"] = if (forward) "0" else "1" // 0取较早的消息，1取最新的消息
        params["limit"] = count
        val url: String
        // Group lists anchor on message sequence and C2C lists on message time, and the single
        // timeOrSeq argument fills whichever one applies.
        if (isGroup) {
            url = "oa-im-dialog/message/group/list"
            params["groupId"] = userId
            // A timeOrSeq of 0 or below sends no anchor field at all.
            if (timeOrSeq > 0) {
                params["msgSeq"] = timeOrSeq
            }
        } else {
            url = "oa-im-dialog/message/c2c/list"
            params["toAccount"] = userId
            if (timeOrSeq > 0) {
                params["msgTime"] = timeOrSeq
            }
        }
        // 开启搜索
        if (isSearchInner(queryAccounts, startTimestamp, endTimestamp, keyword)) {
            if (!queryAccounts.isNullOrEmpty()) {
                params["queryAccounts"] = queryAccounts
            }
            // The !! can only run after the elvis check has seen a nonzero, and therefore
            // non-null, value.
            if ((startTimestamp ?: 0) != 0L) {
                params["startTimestamp"] = startTimestamp!!
            }
            if ((endTimestamp ?: 0) != 0L) {
                params["endTimestamp"] = endTimestamp!!
            }
            if (!keyword.isNullOrBlank()) {
                params["keyword"] = keyword
            }
        }
        // Parsing the response is left entirely to the OkHttp callback passed in.
        OkHttpUtils.post(url, params, callBack)
    }

    fun requestMessageOnServerC2C(
        seq: Long?,
        random: Long?,
        time: Long?,
        callBack: MessageRequestCallBack?
    ) {
        GlobalScope.launch {
            com.zm.im_base.requestMessageOnServerC2C(seq, random, time, callBack)
        }
    }

    fun requestMessageOnServerGroup(
        groupId: String?,
        seq: Long?,
        callBack: MessageRequestCallBack?
    ) {
        // Without a group id or a positive seq, nothing is requested and the callback is never
        // invoked.
        if (groupId == null || (seq ?: 0) <= 0L) {
            return
        }
        GlobalScope.launch {
            com.zm.im_base.requestMessageOnServerGroup(seq, groupId, callBack)
        }
    }

    internal fun requestMessageOnServer(
        msgKey: String?,
        groupId: String?,
        seq: Long?,
        callBack: MessageRequestCallBack?
    ) {
        // The query string is built by hand: msgKey and groupId are appended only when non-null,
        // while msgSeq is always appended and becomes the text "null" when seq is null.
        OkHttpUtils.get(
            "oa-im-dialog/message/history?account=${MKVUtils.getString("user_im_encode")}" +
                    (if (msgKey == null) "" else "&msgKey=$msgKey") +
                    (if (groupId == null) "" else "&groupId=$groupId") +
                    "&msgSeq=$seq", null,
            RequestMessageOnServerCallBack(callBack)
        )
    }

    const val SIZE_HISTORY_PAGE_LIMIT = 50
    /**
     * This is the result cap shared by both server search methods.
     */
    const val SIZE_HISTORY_SEARCH_LIMIT = 20
    /**
     * The value equals Int.MAX_VALUE.
     */
    const val SIZE_MAX_TIME_SEQ = 2147483647L

    /**
     * Every request method here reports through this callback, and the rangeInner helpers pass
     * negative codes (-1, -2, -3) to onFailed.
     */
    interface MessageRequestCallBack {
        /**
         * list为查询到的消息
         */
        fun onSuccess(list: List<TLMessage>)

        fun onFailed(code: Int, msg: String?)

        fun alreadyOver()
    }


}
