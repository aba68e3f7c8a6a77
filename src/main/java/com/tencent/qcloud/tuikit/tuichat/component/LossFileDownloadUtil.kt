/*
 * Checks whether the file behind a chat message has been lost and, if so, asks the app's own
 * history endpoint for a fresh copy of the message. The two check entry points run on GlobalScope
 * and only act on messages whose time falls inside the window tested by isNeedInspectMsgInvalid.
 * Each reads the download URL from the SDK element by reflection, and checks the local image file
 * for images. A message that needs refetching goes through requestMsg and requestMsgInner, which
 * drop repeats within a minute using the shared requestMap. The downloaded copy is written to the
 * database, and when its URL has changed the UI is told through a TUICore event.
 */
package com.tencent.qcloud.tuikit.tuichat.component

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.ld.base.net.OkHttpUtils
import com.ld.base.oa.CrashReportManager
import com.ld.base.utils.MKVUtils
import com.ld.base.utils.StringUtils
import com.tencent.imsdk.message.FileElement
import com.tencent.imsdk.message.ImageElement
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.message.MessageBaseElement
import com.tencent.imsdk.message.SoundElement
import com.tencent.imsdk.message.VideoElement
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.zm.im_base.DBManager
import com.zm.im_base.bean.TLIMMessageBeanById
import com.zm.im_base.dao.TlMessageDao
import java.io.File
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object LossFileDownloadUtil {

    /**
     * Fingerprint that checkImageIsIllegalEyeOrEmpty compares against the lowercase MD5 of a local
     * image file; a match alone marks the file as illegal.
     */
    private const val TIM_ILLEGAL_EYE_MD5 = "118e7ff021e34bb3a4285db51b4e3e3b"
    /**
     * Side length of the square grid image; the local file's width must equal this and its height
     * must equal its width for the dimension check to run.
     */
    private const val TIM_ILLEGAL_EYE_WIDTH = 200
    private const val TIM_ILLEGAL_EYE_HEIGTH = 200
    private const val TIM_ILLEGAL_EYE_SIZE = 5997L
    /**
     * Maps a request key (the C2C msgKey or "groupId_seq") to the millisecond time it was last
     * sent. Every access is inside synchronized(requestMap), because callers run on GlobalScope
     * threads; an entry older than a minute is overwritten by the next request.
     */
    private val requestMap = hashMapOf<String, Long>()

    /**
     * For sound, video and file messages only, refetches the message when its download URL still
     * contains TIM_URL_ABSOLUTE_PREFIX_INCLUDE. Any other type returns without a request.
     */
    fun checkExistAndDownload(message: TUIMessageBean) {
        GlobalScope.launch {
            if (!isNeedInspectMsgInvalid(message.messageTime)) {
                //这里只有超过期限才补拉
                return@launch
            }
            try {
                // getElement is not public on V2TIMElem, so it is opened by reflection to reach
                // the SDK element that holds the download URL. A missing method or failed cast
                // lands in the catch below and is reported.
                val getElementMethod = V2TIMElem::class.java.getDeclaredMethod("getElement")
                getElementMethod.isAccessible = true
                var url = ""
                when (message.msgType) {
                    //文件：6  语音：4  视频：5
                    V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                        url = (getElementMethod.invoke(message.v2TIMMessage.soundElem) as SoundElement).soundDownloadUrl ?: ""
                    }
                    V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {
                        url = (getElementMethod.invoke(message.v2TIMMessage.videoElem) as VideoElement).videoDownloadUrl ?: ""
                    }
                    V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> {
                        url = (getElementMethod.invoke(message.v2TIMMessage.fileElem) as FileElement).fileDownloadUrl ?: ""
                    }
                    else -> {
                        return@launch
                    }
                }
                if (url.contains(TIM_URL_ABSOLUTE_PREFIX_INCLUDE)) {
                    //地址仍指向腾讯云存储时补拉消息
                    requestMsg(message)
                }
            } catch (e: Exception) {
                CrashReportManager.postException("LossFileDownloadUtil.checkExistAndDownload() ERROR: " + (e.message ?: ""))
            }
        }
    }

    /**
     * Same as checkExistAndDownload but for image messages, with a second trigger: the local file
     * at path is missing, blank or matches the illegal placeholder. A blank path or null message
     * returns before any coroutine starts.
     */
    fun checkImageIsIllegalEyeOrEmptyAndDownload(path: String?, message: TUIMessageBean?) {
        if (path.isNullOrBlank() || message == null) {
            return
        }
        GlobalScope.launch {
            if (!isNeedInspectMsgInvalid(message.messageTime)) {
                //这里只有超过期限才补拉
                return@launch
            }
            try {
                val getElementMethod = V2TIMElem::class.java.getDeclaredMethod("getElement")
                getElementMethod.isAccessible = true
                // Only an image is handled here.
                if (message.msgType != V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                    return@launch
                }
                // The origin width and height read here let the placeholder check tell a real
                // 200x200 image from a substituted grid.
                val element = getElementMethod.invoke(message.v2TIMMessage.imageElem) as ImageElement
                val originWidth: Int = element.originImageWidth
                val originHeight: Int = element.originImageHeight
                val url = element.originImageUrl ?: ""
                if (url.contains(TIM_URL_ABSOLUTE_PREFIX_INCLUDE)) {
                    //地址仍指向腾讯云存储时补拉消息
                    requestMsg(message, path)
                } else if (checkImageIsIllegalEyeOrEmpty(path, originWidth, originHeight)) {
                    // The local path is passed on so requestMsgInner can delete the bad file once
                    // a usable copy arrives.
                    requestMsg(message, path)
                }
            } catch (e: Exception) {
                CrashReportManager.postException("LossFileDownloadUtil.checkImageIsIllegalEyeOrEmptyAndDownload() ERROR: " + (e.message ?: ""))
            }

        }
    }

    /**
     * 判断是否需要进行监测消息文件是否丢失
     */
    internal fun isNeedInspectMsgInvalid(messageTime: Long?): Boolean {
        // Both bounds are inclusive; a null time or one outside the range, such as 0, returns
        // false, so no check or request happens.
        val timRange = LongRange(946656000L, 1700146800L)
        if (messageTime == null || !timRange.contains(messageTime)) {
            return false
        }
        return true
    }

    /**
     * 校验文件是否是腾讯的非法文件 或空文件
     */
    fun checkImageIsIllegalEyeOrEmpty(path: String?, width: Int?, height: Int?): Boolean {
        // Returns true when the path is blank, the file does not exist, or its MD5 matches
        // TIM_ILLEGAL_EYE_MD5.
        try {
            if (path.isNullOrBlank()) return true
            val file = File(path)
            if (!file.exists()) return true
            val md5 = FileUtils.getFileMD5ToString(file).lowercase(Locale.ROOT)
            if (TIM_ILLEGAL_EYE_MD5 == md5) return true
            // Dimension rule: for a 200x200 local file, a known origin width of 1080 returns true,
            // while origin sizes of 0 or null are treated as unknown and the checks are skipped.
            val imageSize = ImageUtils.getSize(file)
            //方格判断
            if (imageSize?.size == 2 && imageSize[0] == TIM_ILLEGAL_EYE_WIDTH && imageSize[0] == imageSize[1]) {
                //原图宽或高有值且与方格尺寸不符时判定为腾讯违规图
                if (width ?: 0 > 0 && width != TIM_ILLEGAL_EYE_WIDTH) return true
                if (height ?: 0 > 0 && height != TIM_ILLEGAL_EYE_HEIGTH) return true
            }

        } catch (_: Exception) {
        }
        // Reached when no rule matched or any exception was thrown during hashing or size reading,
        // so errors count as a valid file.
        return false
    }

    /**
     * Builds the lookup key for requestMsgInner. For a C2C message msgKey is "seq_random_time",
     * for example 7, 99 and 1000 give "7_99_1000", and msgSeq is sent as 0. For a group message
     * the group id and sequence are used instead.
     */
    fun requestMsg(message: TUIMessageBean?, localIllegalFilePath: String? = null) {
        if (message == null) {
            return
        }

        val msgKey: String?
        val groupId: String?
        val msgSeq: Long?
        if (message.groupId.isNullOrBlank()) {
            msgKey = "${message.msgSeq}_${message.msgRandom}_${message.messageTime}"
            groupId = null
            msgSeq = 0L
        } else {
            groupId = message.getGroupId()
            msgSeq = message.msgSeq
            msgKey = null
        }
        requestMsgInner(msgKey, groupId, msgSeq, localIllegalFilePath) { loadMessage ->
            if (loadMessage == null) {
                return@requestMsgInner
            }
            // Runs on the main thread after the stored copy was replaced. The refreshed Message is
            // converted back to a TUIMessageBean and broadcast as a send-status event, so
            // listeners can swap in the new bean.
            val loadMsgBean =
                ChatMessageParser.parseMessage(TlMessageDao.convertMessageToV2TIMMessage(loadMessage))
            val dataSource: MutableMap<String, Any> = HashMap()
            dataSource["messageBean"] = loadMsgBean
            TUICore.notifyEvent(
                "eventKeyMessageStatusChanged",
                "eventSubKeyMessageSend", dataSource
            )
        }
    }

    /**
     * Sends one history request per key per minute and handles the JSON reply in a new coroutine.
     * The callback runs only when the first element's URL no longer contains
     * TIM_URL_ABSOLUTE_PREFIX_INCLUDE.
     */
    private fun requestMsgInner(
        msgKey: String?,
        groupId: String?,
        seq: Long?,
        localIllegalFilePath: String?,
        callBack: ((Message?) -> Unit)?
    ) {
        try {
            // If msgKey and groupId are both null, the !! throws, the catch swallows it, and the
            // request is still sent with no requestMap entry.
            val key = msgKey ?: groupId!!.plus("_").plus(seq)
            //确保1分钟内不是重复的消息请求
            synchronized(requestMap) {
                val lastReqTime = requestMap[key] ?: 0L
                val nowTime = System.currentTimeMillis()
                // Example: last sent at 10000 ms and now 50000 ms gives a gap of 40000, which is
                // under 60000, so the call returns. A first request reads 0 and always proceeds.
                if (lastReqTime > 0 && nowTime - lastReqTime < 1000 * 60) {
                    return
                }
                requestMap[key] = nowTime
            }
        } catch (_: Exception) {
        }
        // The query always carries the account value read from MKVUtils under "user_im_encode" and
        // msgSeq. msgKey is added only for C2C, and groupId only for groups, URL-encoded. A C2C
        // request ends "&msgKey=7_99_1000&msgSeq=0".
        OkHttpUtils.get(
            "oa-im-dialog/message/history?account=${MKVUtils.getString("user_im_encode")}${
                if (msgKey == null) "" else "&msgKey=${msgKey}"
            }${
                if (groupId != null) "&groupId=${
                    EncodeUtils.urlEncode(
                        groupId
                    )
                }" else ""
            }&msgSeq=${seq}", null, object : OkHttpUtils.OkHttpCallBack {
                // A network failure is only reported. The requestMap entry stays, so a retry for
                // the same key is blocked until a minute has passed.
                override fun onFailure(e: Exception?) {
                    CrashReportManager.postException("LossFileDownloadUtil.requestMsgInner().onFailure() " + (e?.message
                        ?: ""))
                }

                override fun onResponse(json: String?) {
                    GlobalScope.launch {
                        try {
                            // A null or malformed body makes JSONObject throw, which the outer
                            // catch reports.
                            val jsonObject = JSONObject(json)
                            var success =
                                jsonObject.has("success") && jsonObject.getBoolean("success")
                            if (!success) {
                                CrashReportManager.postException("LossFileDownloadUtil.requestMsgInner().onResponse() -2: success_n_f")
                                return@launch
                            }
                            val result =
                                if (jsonObject.has("data")) jsonObject.getString("data") else ""
                            if (StringUtils.isEmpty(result)) {
                                CrashReportManager.postException("LossFileDownloadUtil.requestMsgInner().onResponse() -2: empty")
                                return@launch
                            }
                            val message = JSON.parseObject(result, TLIMMessageBeanById::class.java)
                            if (message.msgBackStatus == 1) {
                                //已撤回
                                return@launch
                            }

                            // The group payload takes precedence; the C2C payload is used only
                            // when imGroupMessageVo is null.
                            val realMessage =
                                if (message.imGroupMessageVo != null) TlMessageDao.convertTLIMMessageBeanGroupToMessage(
                                    message.imGroupMessageVo,
                                    "",
                                    ""
                                ) else
                                    TlMessageDao.convertTLIMMessageBeanC2CToMessage(
                                        message.imC2cMessageVo,
                                        "",
                                        ""
                                    )
                            if (realMessage == null) return@launch
                            var needSaveDb = false
                            // Only the first element decides the outcome. An empty element list
                            // throws, and the catch reports it.
                            val element: MessageBaseElement = realMessage.messageBaseElements[0]
                            when (element) {
                                is ImageElement -> {
                                    val originUrl =
                                        (realMessage.messageBaseElements[0] as ImageElement).originImageUrl
                                    needSaveDb =
                                        originUrl != null && !originUrl.contains(TIM_URL_ABSOLUTE_PREFIX_INCLUDE)
                                }
                                is VideoElement -> {
                                    val url =
                                        (realMessage.messageBaseElements[0] as VideoElement).videoDownloadUrl
                                    needSaveDb =
                                        url != null && !url.contains(TIM_URL_ABSOLUTE_PREFIX_INCLUDE)
                                }
                                is SoundElement -> {
                                    val url =
                                        (realMessage.messageBaseElements[0] as SoundElement).soundDownloadUrl
                                    needSaveDb =
                                        url != null && !url.contains(TIM_URL_ABSOLUTE_PREFIX_INCLUDE)
                                }
                                is FileElement -> {
                                    val url =
                                        (realMessage.messageBaseElements[0] as FileElement).fileDownloadUrl
                                    needSaveDb =
                                        url != null && !url.contains(TIM_URL_ABSOLUTE_PREFIX_INCLUDE)
                                }
                                else -> {
                                    return@launch
                                }
                            }
                            // The refetched message is inserted before needSaveDb is checked, so
                            // it is stored even when its URL still points to the old host.
                            DBManager.insertMsg(
                                TlMessageDao.createMessageBean(
                                    realMessage,
                                    false
                                ), false
                            )
                            if (!needSaveDb) {
                                return@launch
                            }

                            // Deleting the flagged local file makes the UI download the new copy
                            // instead of showing the cached placeholder. The callback then runs on
                            // the main thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (!localIllegalFilePath.isNullOrBlank()) {
                                    FileUtils.delete(localIllegalFilePath)
                                }
                                callBack?.invoke(realMessage)
                            }
                        } catch (e: Exception) {
                            CrashReportManager.postException("LossFileDownloadUtil.requestMsgInner().onResponse() ERROR: " + (e.message))
                        }
                    }
                }
            })
    }

    /**
     * Substring that marks a download URL as still on the old storage host. It triggers the
     * refetch, and its absence in the reply counts as a replaced URL.
     */
    internal const val TIM_URL_ABSOLUTE_PREFIX_INCLUDE = "cos.ap-shanghai.myqcloud.com"
    private const val TIM_URL_ABSOLUTE_PREFIX_INCLUDE_IMPOSSILBLE_FIND =
        "cos.ap-shanghai.impossible-find.myqcloud.com"
}
