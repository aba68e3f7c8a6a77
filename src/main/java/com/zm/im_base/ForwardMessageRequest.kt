/*
 * Decides whether a page of message history must come from the server and, if it must, requests
 * it. Search calls skip the cache checks. Other calls consult DBManager first: if every message is
 * cached, or the position is in a continuous cached range and a second check with -1 (forward) or
 * -2 (backward) also passes, alreadyOver is reported and nothing is sent. Otherwise a
 * ForwardOkHttpCallBack is built carrying the direction, position, save and search flags, and is
 * handed to requestMessageFromServerInner.
 */
package com.zm.im_base

internal suspend fun checkAndRequestForwardMessage(
    queryAccounts: ArrayList<String>?,
    startTimestamp: Long?,
    endTimestamp: Long?,
    keyword: String?,
    userId: String?,
    callBack: TLIM_Util.MessageRequestCallBack?,
    isForward: Boolean,
    paramTimeOrSeq: Long,
    isGroup: Boolean,
    count: Int,
) {
    // isSearch comes from the accounts, timestamps and keyword; when it is true the cache block
    // below is skipped, so a search always reaches the server.
    val isSearch =
        TLIM_Util.isSearchInner(queryAccounts, startTimestamp, endTimestamp, keyword)
    //非搜索
    if (!isSearch) {
        if (DBManager.isAllMsgCached(userId)) {
            callBack?.alreadyOver()
            return
        }
        //属于前翻
        if (isForward) {
            val nearest = DBManager.checkMessageTimeIsBetweenContinuousTime(userId, paramTimeOrSeq)
            if (nearest) {
                // Both checks must pass to stop early; if the position is continuous but this
                // second check fails, control falls through to the network request.
                val nearest2 = DBManager.checkMessageTimeIsBetweenContinuousTime(userId, -1)
                if (nearest2) {
                    callBack?.alreadyOver()
                    return
                }
            }
        } else {
//        属于后翻
            val nearest = DBManager.checkMessageTimeIsBetweenContinuousTime(userId, paramTimeOrSeq)
            if (nearest) {
                val nearest2 = DBManager.checkMessageTimeIsBetweenContinuousTime(userId, -2)
                if (nearest2) {
                    callBack?.alreadyOver()
                    return
                }
            }
        }
    }

    // Computed from the same four filters as isSearch and used only by the callback.
    val isNeedSaveToRoom = TLIM_Util.isNeedSaveToRoom(
        queryAccounts,
        startTimestamp,
        endTimestamp,
        keyword
    )
    // Results go through ForwardOkHttpCallBack with the save and search flags; callBack is passed
    // unwrapped, so no main-thread hop is added here.
    val mCallBack = ForwardOkHttpCallBack(
        callBack,
        isForward,
        paramTimeOrSeq,
        isGroup,
        isNeedSaveToRoom,
        userId,
        isSearch,
        startTimestamp,
        endTimestamp,
    )

    // count and keyword go only to the server call here; the callback never receives them.
    TLIM_Util.requestMessageFromServerInner(
        isGroup,
        userId,
        count,
        paramTimeOrSeq,
        isForward,
        queryAccounts,
        startTimestamp,
        endTimestamp,
        keyword,
        mCallBack
    )
}
