/*
 * Pulls every message newer than a start time or seq from the server page by page and stores each
 * valid one locally. Each page comes from TLIM_Util.requestMessageFromServerInner. A GlobalScope
 * coroutine parses the page, converts it to TLMessage rows, inserts them through DBManager and
 * asks requestAllNewestMessageFromServerRangeInner for the next page. A short page ends the chain.
 * Errors, an unsuccessful response and an empty body are sent to the range helpers on Main.
 */
package com.zm.im_base

import com.alibaba.fastjson.JSON
import com.ld.base.net.OkHttpUtils
import com.ld.base.utils.StringUtils
import com.zm.im_base.bean.TLIMHistoryMessageBean
import com.zm.im_base.dao.TlMessageDao
import com.zm.im_base.table.TLMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Collections

internal suspend fun requestAllNewestMessageFromServerRange(isGroup: Boolean, userId: String?, count: Int, timeOrSeq: Long, startTimestamp: Long?, endTimestamp: Long?, callBack: TLIM_Util.MessageRequestCallBack?) {
    TLIM_Util.requestMessageFromServerInner(isGroup, userId, count, timeOrSeq, false, null, startTimestamp, endTimestamp, null, object : OkHttpUtils.OkHttpCallBack {
        // Transport errors go to rangeInnerFailure on the main thread.
        override fun onFailure(e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                rangeInnerFailure(callBack, e)
            }
        }

        override fun onResponse(json: String) {
            // Parsing and inserts run in GlobalScope, so they are not tied to any caller's
            // lifecycle.
            GlobalScope.launch {
                try {
                    val respJsonOb = JSONObject(json)
                    // A missing or false success flag goes to rangeInnerSuccessNf.
                    val success = respJsonOb.has("success") && respJsonOb.getBoolean("success")
                    if (success) {
                        val data = if (respJsonOb.has("data")) {
                            respJsonOb.getString("data")
                        } else {
                            ""
                        }

                        // A missing data key becomes an empty string, so it takes the same no-body
                        // path as an empty value.
                        if (StringUtils.isEmpty(data)) {
                            CoroutineScope(Dispatchers.Main).launch {
                                rangeInnerNoBody(callBack)
                            }
                            return@launch
                        }
                        val historyBean = JSON.parseObject(data, TLIMHistoryMessageBean::class.java)
                        val messageList = arrayListOf<TLMessage>()
                        // Both branches store the valid messages and return how many converted
                        // messages lacked a timestamp or seq. Items that fail to convert to a
                        // message are skipped without being counted.
                        val invalidMessageCount = if (isGroup) {
                            val imGroupMessageVos = historyBean.imGroupMessageVos
                            var invalidMessageCount = 0
                            if (null != imGroupMessageVos && imGroupMessageVos.isNotEmpty()) {
                                for (item in imGroupMessageVos) {
                                    item ?: continue
                                    val message =
                                        TlMessageDao.convertTLIMMessageBeanGroupToMessage(
                                            item.imGroupMessageVo,
                                            item.fromAccountName,
                                            item.fromAccountImage
                                        ) ?: continue
                                    // Invalid messages are counted so the short-page check is not
                                    // misled. For example, with count 20, 3 invalid and 17 stored,
                                    // the page was full and paging continues.
                                    if (message.timestamp == 0L || message.seq == 0L) {
                                        invalidMessageCount += 1
                                        continue
                                    }
                                    val messageBean = TlMessageDao.createMessageBean(message, false)
                                    DBManager.insertMsg(messageBean, false)
                                    messageList.add(messageBean)
                                }
                            }
                            invalidMessageCount
                        } else {
                            val imC2CMessageVos = historyBean.imC2cMessageVos
                            var invalidMessageCount = 0
                            if (null != imC2CMessageVos && imC2CMessageVos.isNotEmpty()) {
                                for (item in imC2CMessageVos) {
                                    var sender: String
                                    var senderImage: String
                                    // One-to-one sender details come from the page header: the
                                    // from side when the item's fromAccount matches, otherwise the
                                    // to side.
                                    if (item.fromAccount == historyBean.fromAccount) {
                                        sender = historyBean.fromAccountName
                                        senderImage = historyBean.fromAccountImage
                                    } else {
                                        sender = historyBean.toAccountName
                                        senderImage = historyBean.toAccountImage
                                    }
                                    val message =
                                        TlMessageDao.convertTLIMMessageBeanC2CToMessage(
                                            item,
                                            sender,
                                            senderImage
                                        ) ?: continue
                                    if (message.timestamp == 0L || message.seq == 0L) {
                                        invalidMessageCount += 1
                                        continue
                                    }
                                    val messageBean = TlMessageDao.createMessageBean(message, false)

                                    DBManager.insertMsg(messageBean, false)
                                    messageList.add(messageBean)
                                }
                            }
                            invalidMessageCount
                        }
                        // A short page means the newest messages have all been fetched
                        if (messageList.isEmpty() || messageList.size < count - invalidMessageCount) {
                            // Completion passes an empty list, because the messages went only to
                            // the database. This call runs on the background coroutine, not on
                            // Main.
                            callBack?.onSuccess(Collections.emptyList<TLMessage>())
                            return@launch
                        }
                        // Continue paging from the last received message
                        val nextTimeSeq = if (isGroup) {
                            // Group pages advance by seq and one-to-one pages by time.
                            messageList.last().seq!!
                        } else {
                            messageList.last().time!!
                        }
                        // Each full page starts the next request with the same count and range, so
                        // the chain stops only on a short page or an error.
                        TLIM_Util.requestAllNewestMessageFromServerRangeInner(
                            isGroup,
                            userId,
                            count,
                            nextTimeSeq,
                            startTimestamp,
                            endTimestamp,
                            callBack
                        )
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            rangeInnerSuccessNf(callBack)
                        }
                    }
                } catch (e: Exception) {
                    // Any parse or insert exception is reported here, and messages already
                    // inserted stay stored.
                    CoroutineScope(Dispatchers.Main).launch {
                        rangeInnerResponseFailure(callBack, e)
                    }
                }
            }
        }
    })
}
