/*
 * Uploads media from chat messages that the server lists for the current user, using files found
 * on the device, and reports the messages whose files are not there. A start command fetches a
 * batch with requestUploadMsg. processData then puts the messages that have a local file into
 * `list` and collects the ids of the others. reportAbsentList sends those ids and stores the
 * paging flag. uploadMsgListInner then sends one message at a time, each send started from the
 * previous one's callback. Failed sends collect in uploadFailedList and are retried after a delay
 * until a round limit is reached, and terminateTask stops the service. `list`, uploadFailedList,
 * the counters, hasNextPage and isUploading are shared by coroutines on GlobalScope and by network
 * callbacks.
 */
package com.zm.oa_android.service

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.ld.base.bean.FormDetailsBean
import com.ld.base.net.OkHttpUtils
import com.ld.base.oa.CrashReportManager
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.MKVUtils
import com.ld.base.utils.StringUtils
import com.tencent.imsdk.message.FileElement
import com.tencent.imsdk.message.ImageElement
import com.tencent.imsdk.message.SoundElement
import com.tencent.imsdk.message.VideoElement
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuikit.tuichat.component.LossFileDownloadUtil
import com.zm.im_base.DBManager
import com.zm.im_base.TIM_Util
import com.zm.oa_android.bean.DataFeedbackBean
import com.zm.oa_android.bean.DataFeedbackBean.DataFeedbackInnerBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import java.io.File

class DataFeedbackService : Service() {
    /**
     * Only onStartCommand takes this lock, so it orders just the check-and-start step; the later
     * callbacks and coroutines change the fields without it.
     */
    val mutex = Mutex()
    /**
     * Queue of messages whose media file has been found locally: processData appends to it and
     * uploadMsgListInner takes from the front, one message per upload.
     */
    var list: MutableList<DataFeedbackInnerBean> = mutableListOf()

    //上传失败的列表
    var uploadFailedList: MutableList<DataFeedbackInnerBean> = mutableListOf()

    /**
     * Set once a pass has begun and cleared only by terminateTask, so start commands that arrive
     * mid-pass do nothing.
     */
    private var isUploading = false
    /**
     * Starts true so the first start command fetches from the server; after that, reportAbsentList
     * sets it from each fetched page.
     */
    private var hasNextPage = false
    /**
     * Size of uploadFailedList at the last retry round; a round with the same size counts as no
     * progress and raises countReUpload.
     */
    private var countUploadFailed = 0

    //重传次数，上传失败后会auto重传
    private var countReUpload = 0

    override fun onCreate() {
        super.onCreate()
        hasNextPage = true

    }

    /**
     * Work already queued in `list` is sent first, then a new page is fetched if the server
     * reported more; otherwise the service stops. The decision runs in a coroutine, so this method
     * returns at once.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        GlobalScope.launch {
            mutex.withLock {
                if (!isUploading) {
                    if (list.isNotEmpty()) {
                        uploadMsgList()
                        isUploading = true
                    } else if (hasNextPage) {
                        requestUploadMsg()
                        isUploading = true
                    } else {
                        terminateTask()
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Drains the service's own queue; the parameter of uploadMsgListInner is always this same
     * `list` on every call in this class.
     */
    suspend fun uploadMsgList() {
        uploadMsgListInner(list)
    }

    //按顺序一个一个上传消息
    suspend fun uploadMsgListInner(list: MutableList<DataFeedbackInnerBean>) {
        //是否需要请求列表
        if (list.isEmpty() && uploadFailedList.isEmpty()) {
            // 是否需要重新请求数据
            if (hasNextPage) {
                // Fetches the next page; its callbacks end in processData, which refills `list`
                // and leads back here.
                requestUploadMsg()
            } else {
                terminateTask()
            }
            return
        }
        // Queued messages are always sent before any failed ones are retried, so retries begin
        // only once a whole batch has been tried.
        if (list.isNotEmpty()) {
            uploadMSG(list.removeFirst())
        } else {//uploadFailedList中有内容
            // Worked case: two messages fail, so countUploadFailed goes from 0 to 2 and
            // countReUpload to 1, and they are retried. If two fail again, the sizes match and
            // countReUpload becomes 2, then 3, and on 4 the pass ends. Only the list size is
            // compared, so a round where a different set of the same size fails still counts as a
            // repeat, and any change of size resets the count to 1.
            if (countUploadFailed == uploadFailedList.size) {
                countReUpload++
            } else {
                countUploadFailed = uploadFailedList.size
                countReUpload = 1
            }
            if (countReUpload > 3) {//最多重传3次
                //终止任务
                terminateTask()
                return
            } else {
                //稍后重传
                delay(10000)
                // After the delay, failed messages move back to the main queue and the cycle
                // restarts, so `list` holds pending work and uploadFailedList holds only failures
                // from the current round.
                this.list.addAll(uploadFailedList)
                uploadFailedList.clear()
                uploadMsgListInner(this.list)
            }
        }
    }

    //上传单条消息
    private fun uploadMSG(msg: DataFeedbackInnerBean) {
        // A result of 0 means failure and queues the message for retry. Either way, the next send
        // begins only from this callback, in a new coroutine, so no two uploads overlap.
        uploadMSGInner(msg) {
            if (it == 0) {
                //上传失败
                uploadFailedList.add(msg)
            }
            GlobalScope.launch {
                uploadMsgListInner(list)
            }
        }
    }

    /**
     * Builds the form fields and the file parts for one message and posts them; the callback gets
     * 1 on success and 0 otherwise.
     */
    private fun uploadMSGInner(msg: DataFeedbackInnerBean, callback: (Int) -> Unit) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["userId"] = MKVUtils.getString("user_im_encode")
        map["fromAccount"] = msg.fromAccount
        map["toAccount"] = msg.toAccount
        // A msgDialogType of 0 sends msgKey; any other value sends groupId and msgSeq.
        // isMsgSenderExistLocalFile splits the same way to find the message in the local database.
        if (msg.msgDialogType == 0) {
            map["msgKey"] = msg.msgKey
        } else {
            map["groupId"] = msg.groupId
            map["msgSeq"] = msg.msgSeq
        }
        map["oaMessageSourceId"] = msg.oaMessageSourceId
        map["mongoId"] = msg.mongoId
        map["msgType"] = msg.msgType
        map["msgContent"] = msg.msgContent
        map["msgDialogType"] = msg.msgDialogType.toString()

        map["mobileType"] = "android"
        val elementMsg = msg.msgBaseElement
        val listFormDetails: ArrayList<FormDetailsBean.UpFileBean> = ArrayList()
        // Element types 3, 4, 5 and 6 add a file part read from senderLocalPath, which processData
        // or isMsgSenderExistLocalFile filled in. Any other type is posted with the text fields
        // only.
        when (elementMsg.elementType) {
            // 图片
            3 -> {
                (elementMsg as ImageElement).run {
                    // The part's file name is the UUID plus a suffix; the suffix helpers return an
                    // empty string when the UUID already contains a dot, so no extension is
                    // doubled.
                    val filePre = originImageUUID
                    val fileSubFix = getImageSuffix(elementMsg)
                    listFormDetails.add(
                        FormDetailsBean.UpFileBean.newMultipartInstance(
                            Uri.fromFile(File(msg.senderLocalPath)),
                            /*
                                    type：
                                    图片类型，其中 1 表示 JPG，2 表示 GIF，3 表示 PNG，4 表示 BMP，255 表示其它
                                    key为:    multipartImage
                                    */
                            filePre + fileSubFix,
                            "multipartImage"
                        )
                    )
                }
            }

            // 语音
            4 -> {
                (elementMsg as SoundElement).run {
                    val filePre = soundUUID
                    val fileSubFix = getSoundSuffix(elementMsg)
                    listFormDetails.add(
                        FormDetailsBean.UpFileBean.newMultipartInstance(
                            Uri.fromFile(File(msg.senderLocalPath)),
                            filePre + fileSubFix,
                            "multipartSound"
                        )
                    )
                }
            }

            // 视频
            5 -> {
                (elementMsg as VideoElement).run {
                    val filePre = videoUUID
                    val filePreThumb = snapshotUUID
                    val fileSubFix = getVideoSuffix(elementMsg)
                    val fileThumbSubFix = getVideoThumbSuffix(elementMsg)
                    listFormDetails.add(
                        FormDetailsBean.UpFileBean.newMultipartInstance(
                            Uri.fromFile(File(msg.senderLocalPath)),
                            filePre + fileSubFix,
                            "multipartVideo"
                        )
                    )
                    // The video file is always attached. The thumbnail is added only when a file
                    // named after snapshotUUID exists in the image download directory and passes
                    // the image check with the snapshot's dimensions.
                    if (isFileExit(
                            TUIConfig.getImageDownloadDir() + filePreThumb,
                            true,
                            this.snapshotWidth, this.snapshotHeight
                        )
                    )
                        listFormDetails.add(
                            FormDetailsBean.UpFileBean.newMultipartInstance(
                                Uri.fromFile(File(TUIConfig.getImageDownloadDir() + filePreThumb)),
                                filePreThumb + fileThumbSubFix,
                                "multipartVideoThumb"
                            )
                        )
                }
            }

            // 文件
            6 -> {
                (elementMsg as FileElement).run {
                    val filePre = fileUUID
                    val fileSubFix = getFileSuffix(elementMsg)
                    listFormDetails.add(
                        FormDetailsBean.UpFileBean.newMultipartInstance(
                            Uri.fromFile(File(msg.senderLocalPath)),
                            filePre + fileSubFix,
                            "multipartFile"
                        )
                    )
                }
            }
        }

        // Success means the response JSON has "success" set to true. A network failure, a false
        // flag or an unparseable body all report 0, so each of them leads to a retry.
        OkHttpUtils.post(
            "oa-im-message-source/mobileClientBack",
            GlideEngine.getMultipartBody(listFormDetails, map),
            object : OkHttpUtils.OkHttpCallBack {
                override fun onFailure(e: Exception) {
                    // 消息上传失败后重新上传
                    callback(0)
                }

                override fun onResponse(json: String) {
                    try {
                        val jsonObject = JSONObject(json)
                        if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                            callback(1)
                        } else {
                            callback(0)
                        }
                    } catch (e: Exception) {
                        callback(0)
                    }
                }
            })

    }

    /**
     * For sounds, the suffix comes only from the UUID and download URL, through
     * getFilesSuffixInner.
     */
    private fun getSoundSuffix(msg: SoundElement?): String {
        if (msg == null) return ""
        val file = msg.soundUUID ?: return ""
        return getFilesSuffixInner(file, msg.soundDownloadUrl)
    }

    /**
     * Formats 1 to 4 map to a fixed extension. Any other value, such as 255, falls back to the
     * original image URL. A UUID that already contains a dot gets no suffix at all.
     */
    private fun getImageSuffix(msg: ImageElement?): String {
        if (msg == null) return ""
        if (msg.originImageUUID?.contains(".") == true) return ""
        return when (msg.imageFormat) {
            1 -> {
                ".jpg"
            }

            2 -> {
                ".gif"
            }

            3 -> {
                ".png"
            }

            4 -> {
                ".bmp"
            }

            else -> {
                val file = msg.originImageUUID ?: return ""
                return getFilesSuffixInner(file, msg.originImageUrl)
            }
        }
    }

    private fun getFileSuffix(msg: FileElement?): String {
        if (msg == null) return ""
        val file = msg.fileUUID ?: return ""
        return getFilesSuffixInner(file, msg.fileDownloadUrl)
    }

    /**
     * A non-blank videoType wins and is lowercased, so "MP4" gives ".mp4"; otherwise the suffix
     * comes from the download URL.
     */
    private fun getVideoSuffix(msg: VideoElement?): String {
        if (msg == null) return ""
        if (msg.videoUUID?.contains(".") == true) return ""
        return if (msg.videoType.isNullOrBlank()) {
            val file = msg.videoUUID ?: return ""
            return getFilesSuffixInner(file, msg.videoDownloadUrl)
        } else
            ".${msg.videoType}".lowercase()
    }

    /**
     * Same rule as getVideoSuffix, applied to the snapshot's UUID, type and URL.
     */
    private fun getVideoThumbSuffix(msg: VideoElement?): String {
        if (msg == null) return ""
        if (msg.snapshotUUID?.contains(".") == true) return ""
        return if (msg.snapshotType.isNullOrBlank()) {
            val file = msg.snapshotUUID ?: return ""
            return getFilesSuffixInner(file, msg.snapshotDownloadUrl)
        } else
            ".${msg.snapshotType}".lowercase()
    }

    private fun getFilesSuffixInner(file: String, urlPram: String?): String {
        if (file.contains(".")) return ""
        var url = urlPram ?: ""
        if (url.contains("/")) {
            val rootList = url.split("/")
            url = rootList.last()
        }
        if (url.contains("?")) {
            url = url.split("?")
                .run {
                    if (this.size == 2) {
                        this.first()
                    } else {
                        url
                    }
                }
        }
        val fileNameArray = if (url.contains("."))
            url.split(".")
        else listOf()
        return "" +
                if (fileNameArray.size == 2) {
                    ".${fileNameArray.last()}"
                } else ""
    }

    /**
     * Resets the retry counters for the new batch, then asks the server for this user's Android
     * messages to process.
     */
    private fun requestUploadMsg() {
        countUploadFailed = 0
        countReUpload = 0
        OkHttpUtils.get("oa-im-message-source/findUserMsgInvalid/${MKVUtils.getString("user_im_encode")}/android", null, object : OkHttpUtils.OkHttpCallBack {
            override fun onFailure(e: Exception) {
                // A failed fetch is reported and the pass ends, so a later start command can try again.
                CrashReportManager.postException("DataFeedbackService::requestUploadMsg::onFailure:${e.message}")
                terminateTask()
            }

            override fun onResponse(json: String) {
                try {
                    val jsonObject = JSONObject(json)
                    if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                        val data =
                            if (jsonObject.has("data")) jsonObject.getString("data") else ""
                        // A successful reply with missing or empty data means there is nothing to
                        // do, so the pass ends.
                        if (StringUtils.isEmpty(data)) {
                            terminateTask()
                            return
                        }
                        val dataBean = GsonUtils.getInstance()
                            .fromJson(data, DataFeedbackBean::class.java)

                        // Each message's element is rebuilt from its server type and content.
                        // processData keeps any message whose element is null without looking for
                        // a file.
                        dataBean?.oaImMessageSourceListVoList?.forEach {
                            it.msgBaseElement =
                                TIM_Util.convertServerTypeToElementMsg(it.msgType, it.msgContent)
                        }
                        // processData may query the local database, which is a suspend call, so it
                        // runs in a coroutine. A callbackType of 1 marks that more pages follow.
                        GlobalScope.launch {
                            processData(
                                dataBean?.oaImMessageSourceListVoList ?: listOf(),
                                dataBean != null && dataBean.callbackType == 1
                            )
                        }
                    } else {
                        terminateTask()
                    }
                } catch (e: Exception) {
                    CrashReportManager.postException("DataFeedbackService::requestUploadMsg::ERROR:${e.message}")
                    terminateTask()
                }
            }

        })
    }

    //判断本地文件是否存在
    suspend fun processData(
        listOrigin: List<DataFeedbackInnerBean>,
        isHasNextPage: Boolean = false
    ) {
        // Collects the ids of messages whose media cannot be found anywhere on the device.
        // Messages that are kept have senderLocalPath set as a side effect of the file checks.
        val idList = mutableListOf<String>()
        val listHasLocal = listOrigin.run {
            val filteredList = filter { bean ->
                val elem = bean.msgBaseElement ?: return@filter true
                when (elem.elementType) {
                    // 图片
                    3 -> {
                        val msgEntity = elem as ImageElement
                        val fileUUID = msgEntity.originImageUUID
                        // Image copies are tried in the order original (_0), large (_2), then
                        // thumbnail (_1). Each copy must also pass the image check with that
                        // size's dimensions.
                        val localPath = TUIConfig.getImageDownloadDir() + fileUUID
                        val path: String?
                        path = if (isFileExit(
                                "${localPath}_0",
                                true,
                                msgEntity.originImageWidth,
                                msgEntity.originImageHeight
                            )
                        ) {
                            "${localPath}_0"
                        } else if (isFileExit(
                                "${localPath}_2",
                                true,
                                msgEntity.largeImageWidth,
                                msgEntity.largeImageHeight
                            )
                        ) {
                            "${localPath}_2"
                        } else if (isFileExit(
                                "${localPath}_1",
                                true,
                                msgEntity.thumbImageWidth,
                                msgEntity.thumbImageHeight
                            )
                        ) {
                            "${localPath}_1"
                        } else {
                            null
                        }
                        // When none of the download copies is usable, a message the user sent can
                        // still use the file path stored in the local message database.
                        if (path != null) {
                            bean.senderLocalPath = path
                            return@filter true
                        } else {
                            //检查是否自己发的消息在本地数据库中有文件
                            //需要上传消息id
                            if (isMsgSenderExistLocalFile(bean)) {
                                return@filter true
                            } else
                                idList.add(bean.oaMessageSourceId)
                            return@filter false
                        }
                    }

                    // 语音
                    4 -> {
                        val msgEntity = elem as SoundElement
                        val fileUUID = msgEntity.soundUUID
                        // Sounds, videos and files are looked up by UUID in their own download
                        // directories, and only their existence is checked.
                        val localPath = TUIConfig.getRecordDownloadDir() + fileUUID
                        return@filter if (isFileExit(localPath)) {
                            bean.senderLocalPath = localPath
                            true
                        } else {
                            if (isMsgSenderExistLocalFile(bean)) {
                                return@filter true
                            } else {
                                idList.add(bean.oaMessageSourceId)
                            }
                            false
                        }
                    }

                    // 视频
                    5 -> {
                        val msgEntity = elem as VideoElement
                        val fileUUID = msgEntity.videoUUID
                        val localPath = TUIConfig.getVideoDownloadDir() + fileUUID
                        return@filter if (isFileExit(localPath)) {
                            bean.senderLocalPath = localPath
                            true
                        } else {
                            if (isMsgSenderExistLocalFile(bean)) {
                                return@filter true
                            } else {
                                idList.add(bean.oaMessageSourceId)
                            }
                            false
                        }
                    }

                    // 文件
                    6 -> {
                        val msgEntity = elem as FileElement
                        val fileUUID = msgEntity.fileUUID
                        val localPath = TUIConfig.getFileDownloadDir() + fileUUID
                        return@filter if (isFileExit(localPath)) {
                            bean.senderLocalPath = localPath
                            true
                        } else {
                            if (isMsgSenderExistLocalFile(bean)) {
                                return@filter true
                            } else {
                                idList.add(bean.oaMessageSourceId)
                            }
                            false
                        }
                    }

                    else -> return@filter true
                }
            }
            return@run filteredList
        }
        // Appends without checking for duplicates; messages from an earlier page that are still
        // queued stay in front.
        list.addAll(listHasLocal)
        // More pages are fetched only if the server flagged them and this page was not empty, so
        // an empty page always ends paging.
        reportAbsentList(idList, isHasNextPage && listOrigin.isNotEmpty())
    }

    /**
     * Applies only to messages sent by the current user. Group messages are looked up by msgSeq
     * and groupId; other messages need a msgKey of exactly three "_"-separated numeric parts, read
     * as Longs.
     */
    private suspend fun isMsgSenderExistLocalFile(bean: DataFeedbackInnerBean): Boolean {
        if (bean.fromAccount != MKVUtils.getString("user_im_encode")) return false
        val msgEntity = if (bean.msgDialogType != 0) {
            DBManager.queryMessageById(
                bean.msgSeq?.toLong(),
                null,
                null,
                bean.groupId
            )
        } else {
            val key = bean.msgKey?.split("_")
            if (key?.size != 3) return false
            DBManager.queryMessageById(
                key[0].toLong(),
                key[1].toLong(),
                key[2].toLong(),
                null
            )
        } ?: return false
        val tlContent = msgEntity.tlContent ?: return false
        return try {
            // Only the first element of the stored message is checked. The path is copied into
            // senderLocalPath only when that file exists, and images must also pass the image
            // check.
            tlContent.messageBaseElements.let {
                if (it.size > 0) {
                    when (val msgBaseElement = it[0]) {
                        is SoundElement -> {
                            if (isFileExit(msgBaseElement.soundFilePath)) {
                                bean.senderLocalPath = msgBaseElement.soundFilePath
                                return@let true
                            } else {
                                return@let false
                            }
                        }

                        is ImageElement -> {
                            if (isFileExit(
                                    msgBaseElement.originImageFilePath,
                                    true,
                                    msgBaseElement.originImageWidth,
                                    msgBaseElement.originImageHeight
                                )
                            ) {
                                bean.senderLocalPath = msgBaseElement.originImageFilePath
                                return@let true
                            } else return@let false
                        }

                        is VideoElement -> {
                            if (isFileExit(msgBaseElement.videoFilePath)) {
                                bean.senderLocalPath = msgBaseElement.videoFilePath
                                return@let true
                            } else return@let false
                        }

                        is FileElement -> {
                            if (isFileExit(msgBaseElement.filePath)) {
                                bean.senderLocalPath = msgBaseElement.filePath
                                return@let true
                            } else return@let false
                        }

                        else -> {
                            return@let false
                        }
                    }
                } else return@let false
            }
        } catch (e: Exception) {
            // An error while reading the stored message is reported and counts as no local file,
            // so the message's id is reported as absent.
            CrashReportManager.postException("ERROR:::: DataFeedbackService.isMsgSenderExistLocalFile::: ${e.message}")
            false
        }
    }

    /**
     * Stores the paging flag first. With nothing absent, uploading starts at once; otherwise the
     * absent ids are posted, and uploading starts only if the server confirms. A failure or
     * rejection ends the pass and leaves `list` as it is.
     */
    private fun reportAbsentList(absent: List<String>, isHasNextPage: Boolean) {
        this.hasNextPage = isHasNextPage
        if (absent.isEmpty()) {
            GlobalScope.launch {
                uploadMsgList()
            }
            return
        }
        val params: HashMap<String, Any> = HashMap()
        params["oaMessageSourceIds"] = absent
        params["userId"] = MKVUtils.getString("user_im_encode")
        params["mobileType"] = "android"
        OkHttpUtils.post(
            "oa-im-message-source/removeInvalidUserMsg",
            params,
            object : OkHttpUtils.OkHttpCallBack {
                override fun onFailure(e: Exception) {
                    CrashReportManager.postException("DataFeedbackService::reportAbsentList::onFailure:${e.message}")
                    terminateTask()
                }

                override fun onResponse(json: String) {
                    try {
                        val jsonObject = JSONObject(json)
                        if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                            GlobalScope.launch {
                                uploadMsgList()
                            }
                        } else {
                            terminateTask()
                        }
                    } catch (e: Exception) {
                        CrashReportManager.postException("DataFeedbackService::reportAbsentList::ERROR:${e.message}")
                        terminateTask()
                    }
                }

            })
    }

    /**
     * Resets the retry counters and clears isUploading so a later start command can begin a new
     * pass. The queued and failed lists are not cleared.
     */
    private fun terminateTask() {
        countUploadFailed = 0
        countReUpload = 0
        stopSelf()
        isUploading = false
    }

    /**
     * Returns false for a null path or a missing file. When isImage is true, the file must also
     * pass LossFileDownloadUtil's check against the given width and height. Other files need only
     * exist.
     */
    private fun isFileExit(
        path: String?,
        isImage: Boolean? = false,
        width: Int? = 0,
        height: Int? = 0
    ): Boolean {
        if (path == null) return false
        val file = File(path)
        val isExist = file.exists()
        if (!isExist) return false
        return !(isImage == true && LossFileDownloadUtil.checkImageIsIllegalEyeOrEmpty(
            path,
            width,
            height
        ))
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
