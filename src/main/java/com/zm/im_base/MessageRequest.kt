/*
 * Works out where a history page should start and requests it through
 * requestForwardMessageFromServer, with size SIZE_HISTORY_PAGE_LIMIT and no search filters. A null
 * or 0 position means start from the newest. A position of -1, or one inside the cached continuous
 * range, is replaced by the oldest (forward) or newest (backward) cached tag. Results pass through
 * MessageRequestCallBackWrapper.
 */
package com.zm.im_base

internal suspend fun checkAndRequestMessage(
    userId: String?,
    callBack: TLIM_Util.MessageRequestCallBack?,
    isSecondInvoke: Boolean,
    paramTimeOrSeq: Long?,
    isForward: Boolean,
    isGroup: Boolean
) {
    if (DBManager.isAllMsgCached(userId)) {
        callBack?.alreadyOver()
        return
    }
    // Checked after the cache test, so a fully cached conversation reports alreadyOver even on a
    // second invocation.
    if (isSecondInvoke) {
        callBack?.onFailed(-9999, null)
        return
    }

    var timeOrSeq: Long = paramTimeOrSeq ?: 0
    var isContinuous = false
    // 0 means no position given: start from the newest end
    var isFromLatest = false

    if (timeOrSeq == 0L) {
        isFromLatest = true
    } else if (timeOrSeq == -1L) {
        isContinuous = true
    } else {
        isContinuous = DBManager.checkMessageTimeIsBetweenContinuousTime(userId, timeOrSeq)
    }
    // Example: a forward request at a cached continuous time becomes the oldest cached tag; if
    // that lookup returns -1, alreadyOver is reported instead.
    if (isContinuous) {
        if (isForward) {
            timeOrSeq = DBManager.getRoomMessageOldestTag(userId)
            if (timeOrSeq == -1L) {
                callBack?.alreadyOver()
                return
            }
        } else {
            timeOrSeq = DBManager.getRoomMessageNewestTag(userId)
            if (timeOrSeq == -1L) {
                callBack?.alreadyOver()
                return
            }
        }
    }

    if (isFromLatest && isForward) {
        // Only forward paging from the latest swaps 0 for 2147483647; backward paging from the
        // latest still sends 0.
        timeOrSeq = Integer.MAX_VALUE.toLong()
    }

    TLIM_Util.requestForwardMessageFromServer(
        isGroup,
        userId,
        TLIM_Util.SIZE_HISTORY_PAGE_LIMIT,
        timeOrSeq,
        isForward,
        null,
        null,
        null,
        null,
        MessageRequestCallBackWrapper(callBack)
    )

}
