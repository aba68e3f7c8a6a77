/*
 * Result stays 0 unless both continuity checks pass, which makes it 1; the second check runs only
 * when the first one passes.
 */
package com.zm.im_base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 获取最后一页消息缓存数据是否是所有消息
 */
 suspend fun DBManager.isAllMsgCachedTask(sessionId: String, callback: DBManager.LastMessagePageCallback?) {
        var result = 0
        // 检查首条和末位消息时间是否连续
        val isFirstMessageCached = checkMessageTimeIsBetweenContinuousTime(sessionId, -1)
        if(!isFirstMessageCached){
            result = 0
        }else{
            val isEndMessageCached = checkMessageTimeIsBetweenContinuousTime(sessionId, -2)
            if(isEndMessageCached){
                result = 1
            }
        }


        // The callback is posted to the main dispatcher, so it runs on the main thread rather than
        // on the caller's thread.
        CoroutineScope(Dispatchers.Main).launch {
            callback?.onResult(result)
        }
    }
