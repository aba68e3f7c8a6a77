/*
 * Turns messages from the Tencent IM SDK into plain values and builds SDK message objects back
 * from JSON text. The helpers at the top read and write a JSON map kept in
 * Message.cloudCustomString, pull a businessID out of custom elements, fetch a user profile and
 * fold a conversation's @ entries into one number. convertTIMMessageToObject rebuilds a Message
 * from JSON keyed by the SDK's own field names and hands each element to
 * convertTIMMessageElementToObject, which calls back into it for merged messages.
 * convertServerTypeToElementMsg builds elements from server-style type names and capitalised keys
 * read through TIMServerTypeBean, and calls itself again for relay elements. Fields without public
 * setters are written by reflection, and errors go to CrashReportManager; depending on the branch,
 * the result is then null or only partly filled.
 */
package com.zm.im_base

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ld.base.oa.CrashReportManager
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.FaceElement
import com.tencent.imsdk.message.FileElement
import com.tencent.imsdk.message.GroupTipsElement
import com.tencent.imsdk.message.ImageElement
import com.tencent.imsdk.message.LocationElement
import com.tencent.imsdk.message.MergerElement
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.message.MessageBaseElement
import com.tencent.imsdk.message.SoundElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.message.VideoElement
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zm.im_base.bean.TIMServerTypeBean
import com.zm.im_base.inter.TLCallback
import java.util.ArrayList
import java.util.HashMap
import kotlin.text.Charsets

/**
 * Holds no state of its own, so callers need no setup and the methods can be called in any order;
 * a new Gson instance is made on each call that uses Gson.
 */
object TIM_Util {
    /**
     * 检测消息是否不显示
     */
    fun checkMsgIsUnShow(msg: Message?): Boolean {
        // Returns true only when the first element is a custom element whose JSON data has
        // businessID "user_typing_status". A null message, a first element that is not custom, or
        // unreadable data all give a null id, and so the result is false.
        return when (getCustomBusinessId(msg)) {
            "user_typing_status" -> true//输入状态，不显示
            else -> false
        }
    }

    /**
     * 根据key获取云端拓展数据
     */
    fun getCloudCustomStringValue(msg: Message?, key: String?): Any? {
        // The elvis return smart-casts msg to non-null for the lines below; a message with no
        // cloud data gives null.
        msg?.cloudCustomString ?: return null
        return try {
            // Gson reads the text into a raw HashMap, so JSON numbers come back as Double: a value
            // of 5 stored by addCloudCustomString reads back as 5.0. A JSON null literal makes
            // fromJson return null, which ?.let passes through, and a missing key also gives null.
            Gson().fromJson(msg.cloudCustomString, HashMap::class.java)?.let {
                (it as? HashMap<String?, Any?>)?.get(key)
            }
        } catch (e: JsonSyntaxException) {
            // Malformed cloud data is treated like a missing key, so callers cannot tell the two
            // cases apart.
            null
        }
    }

    /**
     * 增加云端拓展数据
     */
    fun addCloudCustomString(msg: Message?, key: String?, value: Int?) {
        // Both key and value must be present; if either is null, the message is left unchanged.
        key ?: return
        value ?: return
        val data = try {
            // Reads the current map first. The inner return exits when the message or its cloud
            // string is null, so a key can only be added to a message that already carries cloud
            // custom data.
            Gson().fromJson(msg?.cloudCustomString ?: return, HashMap::class.java)
                ?: return
        } catch (ex: JsonSyntaxException) {
            // Cloud data that cannot be parsed is left as it is, not replaced by a new map.
            return
        }
        (data as? HashMap<String, Any>)?.put(key, value)
        // Writes the whole map back, so existing keys survive and a key that is already there
        // takes the new value. For example, {"a":1} plus key b with value 2 is stored as a map
        // with both a and b.
        msg?.cloudCustomString = Gson().toJson(data)
    }

    /**
     * 获取自定义消息的businessId
     */
    fun getCustomBusinessId(msg: Message?): String? {
        // Only the first element is checked. With an empty element list, get(0) throws, and the
        // catch returns null from the whole function, not just from this expression.
        return try {
            (msg?.messageBaseElements?.get(0) as? CustomElement)
        } catch (e: Exception) {
            return null
        }?.let {
            // Hands off to the CustomElement overload; when the first element is of another type
            // the cast gives null and this step is skipped.
            getCustomBusinessId(it)
        }
    }

    /**
     * 获取自定义消息的businessId
     */
    fun getCustomBusinessId(element: CustomElement?): String? {
        // The element's data bytes are decoded as UTF-8 text; a null element or null data returns
        // null before any parsing.
        val msgStr = element?.data?.toString(Charsets.UTF_8) ?: return null
        val mapper = try {
            // Only malformed JSON is caught here; if Gson returns null, the cast in the next step
            // also gives null.
            Gson().fromJson(msgStr, HashMap::class.java)
        } catch (ex: JsonSyntaxException) {
            return null
        }
        // businessID must be a JSON string, since a number or object fails the as? String cast and
        // gives null. For example, data {"businessID":"user_typing_status"} returns
        // "user_typing_status", and checkMsgIsUnShow then hides the message.
        return mapper.let {
            (it as? HashMap<String, Any>)?.get("businessID") as? String
        }
    }

    /**
     * Asks the SDK for one user's full profile and passes the result to callback through
     * TLCallback's static helpers; the result arrives through the SDK callback, not as a return
     * value.
     */
    fun getPerInfo(sid: String?, callback: TLCallback<V2TIMUserFullInfo?>) {
        sid ?: run {
            // A null sid is reported at once as error -1, and the SDK is never called.
            TLCallback.callbackOnError(callback, -1, "sid is null", null)
            return
        }
        V2TIMManager.getInstance().getUsersInfo(listOf(sid),
            object : V2TIMValueCallback<List<V2TIMUserFullInfo?>?> {
                override fun onError(code: Int, desc: String) {
                    // The SDK's error code and description are passed on unchanged.
                    TLCallback.callbackOnError(callback, code, desc, null)
                }

                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo?>?) {
                    // Only one id was asked for, so only the first profile is used; a null or
                    // empty list is passed on as a successful null.
                    TLCallback.callbackOnSuccess(
                        callback,
                        v2TIMUserFullInfos?.firstOrNull()
                    )
                }
            })
    }

    //获取@类型
    fun getAtInfoType(conversation: V2TIMConversation): Int {
        // Folds all @ entries into one value. It is 0 when the list is null or empty, 1 when only
        // atType 1 is seen, 2 when only atType 2 is seen, and 3 when both are seen or any entry
        // has atType 3.
        var atType = 0
        val atInfoList = conversation.groupAtInfoList
        if (atInfoList != null && atInfoList.isNotEmpty()) {
            var atMe = false
            var atAll = false
            // Entries with any other atType change neither flag. For example, entries with atType
            // 1 and 2 set both flags and give 3, while a single entry with atType 2 gives 2.
            for (v2TIMGroupAtInfo in atInfoList) {
                if (v2TIMGroupAtInfo.atType == 1) {
                    atMe = true
                } else if (v2TIMGroupAtInfo.atType == 2) {
                    atAll = true
                } else if (v2TIMGroupAtInfo.atType == 3) {
                    atMe = true
                    atAll = true
                }
            }
            // The combined case is tested first so that it wins over either single flag.
            if (atMe && atAll) {
                atType = 3
            } else if (atAll) {
                atType = 2
            } else if (atMe) {
                atType = 1
            }
        }
        return atType
    }

    //自行解析String 转 Message
    fun convertTIMMessageToObject(str: String?): Message? {
        // A null string gives null. Otherwise a Message is always returned, even when parsing
        // fails partway through.
        return str?.let {
            val msg = Message()
            try {
                // Expects a JSON object whose keys match Message's own field names. For missing
                // keys, fastjson's getLongValue, getIntValue and getBooleanValue give 0 or false,
                // and getString gives null.
                val mapper = JSON.parseObject(it)
                msg.setClientTime(mapper.getLongValue("clientTime"))
                msg.setIsMessageSender(mapper.getBooleanValue("isMessageSender"))
                msg.setLifeTime(mapper.getIntValue("lifeTime"))
                msg.setMessageStatus(mapper.getIntValue("messageStatus"))
                msg.setSeq(mapper.getLongValue("seq"))

                // Message type and the sender, receiver and group ids have public setters, so no
                // reflection is needed for them.
                msg.setMessageType(mapper.getIntValue("messageType"))
                msg.setReceiverUserID(mapper.getString("receiverUserID"))
                msg.setGroupID(mapper.getString("groupID"))
                msg.setSenderUserID(mapper.getString("senderUserID"))

                // The remaining fields have no public setters and are written by reflection, so
                // each name must match a field the SDK's Message declares. A missing name throws
                // NoSuchFieldException, which skips every later step.
                val cloudCustomBytes =
                    Message::class.java.getDeclaredField("cloudCustomBytes")
                cloudCustomBytes.isAccessible = true
                // cloudCustomBytes holds the JSON form of a byte array, which fastjson turns back
                // into bytes before storing.
                cloudCustomBytes.set(
                    msg,
                    JSON.parseObject(
                        mapper.getString("cloudCustomBytes"),
                        ByteArray::class.java
                    )
                )

                val msgID = Message::class.java.getDeclaredField("msgID")
                msgID.isAccessible = true
                msgID.set(msg, mapper.getString("msgID"))
                val random = Message::class.java.getDeclaredField("random")
                random.isAccessible = true
                random.set(msg, mapper.getLongValue("random"))
                val serverTime = Message::class.java.getDeclaredField("serverTime")
                serverTime.isAccessible = true
                serverTime.set(msg, mapper.getLongValue("serverTime"))
                val faceUrl =
                    Message::class.java.getDeclaredField("faceUrl")
                faceUrl.isAccessible = true
                faceUrl.set(
                    msg,
                    mapper.getString("faceUrl")
                )
                val nickName =
                    Message::class.java.getDeclaredField("nickName")
                nickName.isAccessible = true
                nickName.set(msg, mapper.getString("nickName"))
                val senderTinyID = Message::class.java.getDeclaredField("senderTinyID")
                senderTinyID.isAccessible = true
                senderTinyID.set(msg, mapper.getLongValue("senderTinyID"))
                // Elements are added last, so any reflection failure above leaves the message with
                // no elements. Each entry is parsed once here to read elementType, then parsed
                // again inside convertTIMMessageElementToObject.
                mapper.getJSONArray("messageBaseElements")?.let {
                    for (i in 0 until it.size) {
                        val elementStr = it.get(i).toString()
                        msg.addElement(
                            convertTIMMessageElementToObject(
                                JSON.parseObject(elementStr).getIntValue("elementType"),
                                elementStr
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // The report includes the whole input string. Fields set before the failure stay
                // on the message that is returned.
                CrashReportManager.postException("Converters::: convertTIMMessageToObject error : MSG = $it ::::: ERROR_MESSAGE = ${e.message}")
            }
            msg
        }
    }

    //自行解析String 转 MessageElement
    fun convertTIMMessageElementToObject(type: Int, content: String?): MessageBaseElement? {
        // content is parsed once, and each branch reads keys named after the SDK element's own
        // fields. type picks the class: 1 text, 2 custom, 3 image, 4 sound, 5 video, 6 file, 7
        // location, 8 face, 9 group tips and 10 merger; any other value returns null.
        val jsonObject = JSON.parseObject(content)
        return when (type) {
            1 -> {
                val message = TextElement()
                // textContentBytes holds a serialized byte array; fastjson turns it back into
                // bytes, which are then read as UTF-8 text.
                message.setTextContent(
                    JSON.parseObject(
                        jsonObject.getString("textContentBytes"),
                        ByteArray::class.java
                    ).toString(Charsets.UTF_8)
                )
                message
            }
            2 -> {
                val message = CustomElement()
                // data, extension and sound are each stored as serialized byte arrays and restored
                // as bytes; description is plain text.
                message.setData(
                    JSON.parseObject(
                        jsonObject.getString("data"),
                        ByteArray::class.java
                    )
                )
                message.setDescription(jsonObject.getString("description"))
                message.setExtension(
                    JSON.parseObject(
                        jsonObject.getString("extension"),
                        ByteArray::class.java
                    )
                )
                message.setSound(
                    JSON.parseObject(
                        jsonObject.getString("sound"),
                        ByteArray::class.java
                    )
                )
                message
            }
            3 -> {
                try {

                    // The whole image branch runs inside one try. Only the local file path has a
                    // public setter, and it falls back to an empty string; every other field is
                    // written by reflection for the origin, large and thumb slots in that order.
                    ImageElement().apply {
                        setOriginImageFilePath(jsonObject.getString("originImageFilePath") ?: "")
                    }.also {
                        val imageFormatField =
                            ImageElement::class.java.getDeclaredField("imageFormat")
                        imageFormatField.isAccessible = true
                        // Size, width and height fields use getIntValue, so a missing key leaves 0
                        // in that slot.
                        imageFormatField.set(it, jsonObject.getIntValue("imageFormat"))

                        val originImageUUIDField =
                            ImageElement::class.java.getDeclaredField("originImageUUID")
                        originImageUUIDField.isAccessible = true
                        originImageUUIDField.set(it, jsonObject.getString("originImageUUID"))

                        val originImageUrlField =
                            ImageElement::class.java.getDeclaredField("originImageUrl")
                        originImageUrlField.isAccessible = true
                        originImageUrlField.set(it, jsonObject.getString("originImageUrl"))

                        val originImageFileSizeField =
                            ImageElement::class.java.getDeclaredField("originImageFileSize")
                        originImageFileSizeField.isAccessible = true
                        originImageFileSizeField.set(
                            it,
                            jsonObject.getIntValue("originImageFileSize")
                        )

                        val originImageWidthField =
                            ImageElement::class.java.getDeclaredField("originImageWidth")
                        originImageWidthField.isAccessible = true
                        originImageWidthField.set(it, jsonObject.getIntValue("originImageWidth"))
                        val originImageHeightField =
                            ImageElement::class.java.getDeclaredField("originImageHeight")
                        originImageHeightField.isAccessible = true
                        originImageHeightField.set(
                            it,
                            jsonObject.getIntValue("originImageHeight")
                        )

                        val largeImageUUIDField =
                            ImageElement::class.java.getDeclaredField("largeImageUUID")
                        largeImageUUIDField.isAccessible = true
                        largeImageUUIDField.set(it, jsonObject.getString("largeImageUUID"))
                        val largeImageUrlField =
                            ImageElement::class.java.getDeclaredField("largeImageUrl")
                        largeImageUrlField.isAccessible = true
                        largeImageUrlField.set(it, jsonObject.getString("largeImageUrl"))
                        val largeImageFileSizeField =
                            ImageElement::class.java.getDeclaredField("largeImageFileSize")
                        largeImageFileSizeField.isAccessible = true
                        largeImageFileSizeField.set(
                            it,
                            jsonObject.getIntValue("largeImageFileSize")
                        )
                        val largeImageWidthField =
                            ImageElement::class.java.getDeclaredField("largeImageWidth")
                        largeImageWidthField.isAccessible = true
                        largeImageWidthField.set(
                            it,
                            jsonObject.getIntValue("largeImageWidth")
                        )
                        val largeImageHeightField =
                            ImageElement::class.java.getDeclaredField("largeImageHeight")
                        largeImageHeightField.isAccessible = true
                        largeImageHeightField.set(
                            it,
                            jsonObject.getIntValue("largeImageHeight")
                        )

                        val thumbImageUUIDField =
                            ImageElement::class.java.getDeclaredField("thumbImageUUID")
                        thumbImageUUIDField.isAccessible = true
                        thumbImageUUIDField.set(it, jsonObject.getString("thumbImageUUID"))
                        val thumbImageUrlField =
                            ImageElement::class.java.getDeclaredField("thumbImageUrl")
                        thumbImageUrlField.isAccessible = true
                        thumbImageUrlField.set(it, jsonObject.getString("thumbImageUrl"))
                        val thumbImageFileSizeField =
                            ImageElement::class.java.getDeclaredField("thumbImageFileSize")
                        thumbImageFileSizeField.isAccessible = true

                        thumbImageFileSizeField.set(
                            it,
                            jsonObject.getIntValue("thumbImageFileSize")
                        )
                        val thumbImageWidthField =
                            ImageElement::class.java.getDeclaredField("thumbImageWidth")
                        thumbImageWidthField.isAccessible = true
                        thumbImageWidthField.set(
                            it,
                            jsonObject.getIntValue("thumbImageWidth")
                        )
                        val thumbImageHeightField =
                            ImageElement::class.java.getDeclaredField("thumbImageHeight")
                        thumbImageHeightField.isAccessible = true
                        thumbImageHeightField.set(
                            it,
                            jsonObject.getIntValue("thumbImageHeight")
                        )
                    }

                } catch (e: Exception) {
                    // A failure anywhere in the image branch throws away the element and returns
                    // null, unlike the video and file branches.
                    CrashReportManager.postException(
                        "Converters::: byteArrayToMessageBaseElement error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                    )
                    null
                }


            }
            4 -> {
                try {

                    // Duration, size and local path go through setters, and the path falls back to
                    // an empty string when the key is absent.
                    SoundElement().apply {
                        setSoundDuration(jsonObject.getIntValue("soundDuration"))
                        setSoundFileSize(jsonObject.getIntValue("soundFileSize"))
                        setSoundFilePath(jsonObject.getString("soundFilePath") ?: "")
                    }.also {
                        // Download URL and UUID are read from content, but soundBusinessID is
                        // always set to 2 whatever the JSON holds.
                        val soundDownloadUrlField =
                            SoundElement::class.java.getDeclaredField("soundDownloadUrl")
                        soundDownloadUrlField.isAccessible = true
                        soundDownloadUrlField.set(
                            it,
                            jsonObject.getString("soundDownloadUrl")
                        )
                        val soundUUIDField =
                            SoundElement::class.java.getDeclaredField("soundUUID")
                        soundUUIDField.isAccessible = true
                        soundUUIDField.set(it, jsonObject.getString("soundUUID"))
                        val soundBusinessIDField =
                            SoundElement::class.java.getDeclaredField("soundBusinessID")
                        soundBusinessIDField.isAccessible = true
                        soundBusinessIDField.set(it, 2)
                    }
                } catch (e: Exception) {
                    // A failure in the sound branch returns null for the whole element.
                    CrashReportManager.postException(
                        "TIM_Util::: convertServerTypeToElementMsg.TIMSoundElem error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                    )
                    null
                }
            }
            5 -> {
                // The video element is built with setters before the try, and the also block still
                // hands it back. A reflection failure below is only reported, and the element is
                // returned with the fields set so far.
                VideoElement().apply {
                    setVideoType(jsonObject.getString("videoType"))
                    setVideoFilePath(jsonObject.getString("videoFilePath") ?: "")
                    setSnapshotFilePath(jsonObject.getString("snapshotFilePath") ?: "")
                }.also {
                    try {
                        val videoUUIDField =
                            VideoElement::class.java.getDeclaredField("videoUUID")
                        videoUUIDField.isAccessible = true
                        videoUUIDField.set(it, jsonObject.getString("videoUUID"))

                        val videoFileSizeField =
                            VideoElement::class.java.getDeclaredField("videoFileSize")
                        videoFileSizeField.isAccessible = true
                        videoFileSizeField.set(it, jsonObject.getIntValue("videoFileSize"))

                        val videoDurationField =
                            VideoElement::class.java.getDeclaredField("videoDuration")
                        videoDurationField.isAccessible = true
                        videoDurationField.set(it, jsonObject.getIntValue("videoDuration"))

                        val videoDownloadUrlField =
                            VideoElement::class.java.getDeclaredField("videoDownloadUrl")
                        videoDownloadUrlField.isAccessible = true
                        videoDownloadUrlField.set(
                            it,
                            jsonObject.getString("videoDownloadUrl")
                        )

                        // videoBusinessID is fixed at 2, as in the sound and file branches, and is
                        // not read from content.
                        val videoBusinessIDField =
                            VideoElement::class.java.getDeclaredField("videoBusinessID")
                        videoBusinessIDField.isAccessible = true
                        videoBusinessIDField.set(it, 2)


                        // The snapshot fields mirror the video ones: UUID and type as strings,
                        // size, width and height as ints defaulting to 0.
                        val snapshotUUIDField =
                            VideoElement::class.java.getDeclaredField("snapshotUUID")
                        snapshotUUIDField.isAccessible = true
                        snapshotUUIDField.set(it, jsonObject.getString("snapshotUUID"))

                        val snapshotTypeField =
                            VideoElement::class.java.getDeclaredField("snapshotType")
                        snapshotTypeField.isAccessible = true
                        snapshotTypeField.set(it, jsonObject.getString("snapshotType"))

                        val snapshotFileSizeField =
                            VideoElement::class.java.getDeclaredField("snapshotFileSize")
                        snapshotFileSizeField.isAccessible = true
                        snapshotFileSizeField.set(
                            it,
                            jsonObject.getIntValue("snapshotFileSize")
                        )

                        val snapshotWidthField =
                            VideoElement::class.java.getDeclaredField("snapshotWidth")
                        snapshotWidthField.isAccessible = true
                        snapshotWidthField.set(it, jsonObject.getIntValue("snapshotWidth"))

                        val snapshotHeightField =
                            VideoElement::class.java.getDeclaredField("snapshotHeight")
                        snapshotHeightField.isAccessible = true
                        snapshotHeightField.set(it, jsonObject.getIntValue("snapshotHeight"))

                        val snapshotDownloadUrlField =
                            VideoElement::class.java.getDeclaredField("snapshotDownloadUrl")
                        snapshotDownloadUrlField.isAccessible = true
                        snapshotDownloadUrlField.set(
                            it,
                            jsonObject.getString("snapshotDownloadUrl")
                        )
                    } catch (e: Exception) {
                        CrashReportManager.postException(
                            "TIM_Util::: VideoElement error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                        )
                    }
                }

            }
            6 -> {
                // Name and path are set through setters first. As with video, a reflection failure
                // below still returns the partly filled element.
                FileElement().apply {
                    setFileName(jsonObject.getString("fileName"))
                    setFilePath(jsonObject.getString("filePath") ?: "")
                }.also {
                    try {
                        val fileUUIDField =
                            FileElement::class.java.getDeclaredField("fileUUID")
                        fileUUIDField.isAccessible = true
                        fileUUIDField.set(it, jsonObject.getString("fileUUID"))

                        val fileDownloadUrlField =
                            FileElement::class.java.getDeclaredField("fileDownloadUrl")
                        fileDownloadUrlField.isAccessible = true
                        fileDownloadUrlField.set(
                            it,
                            jsonObject.getString("fileDownloadUrl")
                        )

                        val fileSizeField =
                            FileElement::class.java.getDeclaredField("fileSize")
                        fileSizeField.isAccessible = true
                        fileSizeField.set(it, jsonObject.getIntValue("fileSize"))

                        // fileBusinessID is fixed at 2, not read from content.
                        val fileBusinessIDField =
                            FileElement::class.java.getDeclaredField("fileBusinessID")
                        fileBusinessIDField.isAccessible = true
                        fileBusinessIDField.set(it, 2)
                    } catch (e: Exception) {
                        CrashReportManager.postException(
                            "Converters::: FileElement error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                        )
                    }
                }

            }
            7 -> {
                // Location needs only public setters; a missing longitude or latitude becomes 0.0
                // through getDoubleValue.
                LocationElement().apply {
                    setLongitude(jsonObject.getDoubleValue("longitude"))
                    setLatitude(jsonObject.getDoubleValue("latitude"))
                    setDescription(jsonObject.getString("description"))
                }
            }
            8 -> {
                FaceElement().apply {
                    setFaceIndex(jsonObject.getIntValue("faceIndex"))
                    // faceData is stored as a serialized byte array and turned back into bytes.
                    setFaceData(
                        JSON.parseObject(
                            jsonObject.getString("faceData"),
                            ByteArray::class.java
                        )
                    )
                }
            }
            9 -> {
                // Group tips are bound directly by fastjson onto GroupTipsElement, so the keys in
                // content must be ones fastjson can map onto that class.
                JSON.parseObject(content, GroupTipsElement::class.java)
            }
            10 -> {
                MergerElement().apply {
                    setCompatibleText(jsonObject.getString("compatibleText"))
                    setTitle(jsonObject.getString("title"))
                    // abstractList is read as a JSON array of strings.
                    setAbstractList(JSON.parseArray(jsonObject.getString("abstractList"), String::class.java))
                    setMessageList(ArrayList<Message>().apply {
                        // messageList holds each nested message as a JSON string. Each one is
                        // rebuilt by convertTIMMessageToObject, which calls back into this method
                        // for deeper merged messages, and null results are left out.
                        JSON.parseArray(jsonObject.getString("messageList"), String::class.java).forEach { str ->
                            convertTIMMessageToObject(str)?.let {
                                add(it)
                            }
                        }
                    })
                }
            }
            else -> null
        }

    }

    //服务端消息类型 转 MessageBaseElement
    fun convertServerTypeToElementMsg(
        type: String?,
        content: String?
    ): MessageBaseElement? {

        // type is a server element type name, and content is its JSON, whose capitalised keys are
        // read through TIMServerTypeBean. A null type or an unknown name returns null. Branches
        // without a try let parse exceptions escape from this method and from any relay conversion
        // that called it.
        return type?.let {
            when (it) {
                "TIMImageElem" -> {
                    var element = ImageElement()
                    val imageElement =
                        JSON.parseObject(content, TIMServerTypeBean::class.java)
                    try {
                        val imageFormatField = ImageElement::class.java.getDeclaredField("imageFormat")
                        imageFormatField.isAccessible = true
                        // Image format comes from the outer object, and the per-size details come
                        // from ImageInfoArray.
                        imageFormatField.set(element, imageElement.ImageFormat)

                        // Each ImageInfoArray entry fills one size slot, picked by its Type: 1
                        // origin, 2 large, 3 thumb. Null entries and other Type values are
                        // skipped, and every slot gets the outer UUID. For example, entries of
                        // Type 1 and 3 fill the origin and thumb slots and leave the large slot at
                        // its defaults.
                        imageElement.ImageInfoArray?.forEach {
                            it ?: return@forEach
                            when (it.Type) {
                                1 -> {
                                    val originImageUUIDField =
                                        ImageElement::class.java.getDeclaredField("originImageUUID")
                                    originImageUUIDField.isAccessible = true
                                    originImageUUIDField.set(element, imageElement.UUID)

                                    val originImageUrlField =
                                        ImageElement::class.java.getDeclaredField("originImageUrl")
                                    originImageUrlField.isAccessible = true
                                    originImageUrlField.set(element, it.URL)

                                    val originImageFilePathField =
                                        ImageElement::class.java.getDeclaredField("originImageFilePath")
                                    originImageFilePathField.isAccessible = true
                                    // Only the origin slot gets its local file path, set to an
                                    // empty string.
                                    originImageFilePathField.set(element, "")

                                    val originImageFileSizeField =
                                        ImageElement::class.java.getDeclaredField("originImageFileSize")
                                    originImageFileSizeField.isAccessible = true
                                    originImageFileSizeField.set(element, it.Size)

                                    val originImageWidthField =
                                        ImageElement::class.java.getDeclaredField("originImageWidth")
                                    originImageWidthField.isAccessible = true
                                    originImageWidthField.set(element, it.Width)

                                    val originImageHeightField =
                                        ImageElement::class.java.getDeclaredField("originImageHeight")
                                    originImageHeightField.isAccessible = true
                                    originImageHeightField.set(element, it.Height)
                                }
                                2 -> {
                                    val largeImageUUIDField =
                                        ImageElement::class.java.getDeclaredField("largeImageUUID")
                                    largeImageUUIDField.isAccessible = true
                                    largeImageUUIDField.set(element, imageElement.UUID)

                                    val largeImageUrlField =
                                        ImageElement::class.java.getDeclaredField("largeImageUrl")
                                    largeImageUrlField.isAccessible = true
                                    largeImageUrlField.set(element, it.URL)

                                    val largeImageFileSizeField =
                                        ImageElement::class.java.getDeclaredField("largeImageFileSize")
                                    largeImageFileSizeField.isAccessible = true
                                    largeImageFileSizeField.set(element, it.Size)

                                    val largeImageWidthField =
                                        ImageElement::class.java.getDeclaredField("largeImageWidth")
                                    largeImageWidthField.isAccessible = true
                                    largeImageWidthField.set(element, it.Width)

                                    val largeImageHeightField =
                                        ImageElement::class.java.getDeclaredField("largeImageHeight")
                                    largeImageHeightField.isAccessible = true
                                    largeImageHeightField.set(element, it.Height)
                                }
                                3 -> {
                                    val thumbImageUUIDField =
                                        ImageElement::class.java.getDeclaredField("thumbImageUUID")
                                    thumbImageUUIDField.isAccessible = true
                                    thumbImageUUIDField.set(element, imageElement.UUID)

                                    val thumbImageUrlField =
                                        ImageElement::class.java.getDeclaredField("thumbImageUrl")
                                    thumbImageUrlField.isAccessible = true
                                    thumbImageUrlField.set(element, it.URL)

                                    val thumbImageFileSizeField =
                                        ImageElement::class.java.getDeclaredField("thumbImageFileSize")
                                    thumbImageFileSizeField.isAccessible = true
                                    thumbImageFileSizeField.set(element, it.Size)

                                    val thumbImageWidthField =
                                        ImageElement::class.java.getDeclaredField("thumbImageWidth")
                                    thumbImageWidthField.isAccessible = true
                                    thumbImageWidthField.set(element, it.Width)

                                    val thumbImageHeightField =
                                        ImageElement::class.java.getDeclaredField("thumbImageHeight")
                                    thumbImageHeightField.isAccessible = true
                                    thumbImageHeightField.set(element, it.Height)
                                }
                            }
                        }

                        // If every reflective write succeeds, the filled element is the value of
                        // the try.
                        element
                    } catch (e: Exception) {
                        CrashReportManager.postException(
                            "TIM_Util::: convertServerTypeToElementMsg.TIMImageElem error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                        )
                        // A failure in the image branch returns null for the whole element.
                        null
                    }

                }
                "TIMFileElem" -> {
                    var element = FileElement()
                    val mapper = JSON.parseObject(content, TIMServerTypeBean::class.java)
                    // The file name has a public setter; UUID, download URL, size and business id
                    // are written by reflection below.
                    element.setFileName(mapper.FileName)
                    try {
                        with(element) {
                            val fileUUIDField =
                                FileElement::class.java.getDeclaredField("fileUUID")
                            fileUUIDField.isAccessible = true
                            fileUUIDField.set(this, mapper.UUID)

                            val fileDownloadUrlField =
                                FileElement::class.java.getDeclaredField("fileDownloadUrl")
                            fileDownloadUrlField.isAccessible = true
                            fileDownloadUrlField.set(this, mapper.Url)

                            val fileSizeField =
                                FileElement::class.java.getDeclaredField("fileSize")
                            fileSizeField.isAccessible = true
                            fileSizeField.set(this, mapper.FileSize)

                            val fileBusinessIDField =
                                FileElement::class.java.getDeclaredField("fileBusinessID")
                            fileBusinessIDField.isAccessible = true
                            // fileBusinessID is fixed at 2, as in
                            // convertTIMMessageElementToObject.
                            fileBusinessIDField.set(this, 2)

                        }
                        element
                    } catch (e: Exception) {
                        CrashReportManager.postException(
                            "TIM_Util::: convertServerTypeToElementMsg.FileElement error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                        )
                        // Any reflection failure here returns null for the file element.
                        null
                    }

                }

                "TIMLocationElem" -> {
                    var element = LocationElement()
                    with(element) {
                        val mapper = JSON.parseObject(content, TIMServerTypeBean::class.java)
                        // This branch has no try, so a parse failure throws out of the method. The
                        // server's Desc becomes the location description.
                        setLongitude(mapper.Longitude)
                        setLatitude(mapper.Latitude)
                        setDescription(mapper.Desc)
                    }
                    element
                }
                "TIMFaceElem" -> {
                    var element = FaceElement()
                    with(element) {
                        val mapper = JSON.parseObject(content, TIMServerTypeBean::class.java)
                        setFaceIndex(mapper.Index)
                        // Data is turned into bytes with the default encoding of Kotlin's
                        // toByteArray, which is UTF-8.
                        setFaceData(mapper.Data.toByteArray())
                    }
                    element
                }
                "TIMRelayElem" -> {
                    // Builds a merger element whose nested messages are rebuilt from MsgList;
                    // entries with a null MsgBody are skipped.
                    val element = MergerElement()
                    val mapper = JSON.parseObject(content, TIMServerTypeBean::class.java)
                    element.setCompatibleText(mapper.CompatibleText)
                    element.setTitle(mapper.Title)
                    element.setAbstractList(mapper.AbstractList)
                    element.setMessageList(ArrayList<Message>().apply {
                        mapper.MsgList?.forEach {
                            it.MsgBody ?: return@forEach
                            this.add(Message().apply {
                                setClientTime(it.MsgClientTime)
                                // Relayed messages get fixed values for sender flag, lifetime and
                                // status, not values from content.
                                setIsMessageSender(false)
                                setLifeTime(1)
                                setMessageStatus(2)
                                setSeq(it.MsgSeq)
                                // A blank or missing GroupId makes a one-to-one message (type 1)
                                // addressed to To_Account; otherwise it is a group message (type
                                // 2) for GroupId.
                                if (it.GroupId.isNullOrBlank()) {
                                    setMessageType(1)
                                    setReceiverUserID(it.To_Account)
                                } else {
                                    setMessageType(2)
                                    setGroupID(it.GroupId)
                                }
                                setSenderUserID(it.From_Account)
                                // The server's CloudCustomData text is copied straight into
                                // cloudCustomString, so the getters above can read it.
                                cloudCustomString = it.CloudCustomData

                                try {
                                    // random, server time, avatar URL, nickname and tiny id have
                                    // no public setters and are written by reflection.
                                    val random = Message::class.java.getDeclaredField("random")
                                    random.isAccessible = true
                                    random.set(this, it.MsgRandom)

                                    val serverTime = Message::class.java.getDeclaredField("serverTime")
                                    serverTime.isAccessible = true
                                    serverTime.set(this, it.MsgTimeStamp)

                                    val faceUrl =
                                        Message::class.java.getDeclaredField("faceUrl")
                                    faceUrl.isAccessible = true
                                    faceUrl.set(
                                        this,
                                        it.From_AccountHeadurl
                                    )
                                    val nickName =
                                        Message::class.java.getDeclaredField("nickName")
                                    nickName.isAccessible = true
                                    nickName.set(this, it.From_AccountNick)
                                    val senderTinyID = Message::class.java.getDeclaredField("senderTinyID")
                                    senderTinyID.isAccessible = true
                                    senderTinyID.set(this, it.TinyId)
                                } catch (e: Exception) {
                                    CrashReportManager.postException(
                                        "TIM_Util::: convertServerTypeToElementMsg.TIMRelayElem error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                                    )
                                    // This return leaves convertServerTypeToElementMsg itself,
                                    // because apply and forEach are inline. One relayed message
                                    // that fails here makes the whole relay element null.
                                    return null
                                }

                                // Each MsgBody item is a JSON string holding MsgType and
                                // MsgContent. The method calls itself for each one, so nested
                                // relays are handled the same way, and types it does not support
                                // give null and are dropped.
                                it.MsgBody?.forEach {
                                    val content = JSON.parseObject(it)
                                    val element = convertServerTypeToElementMsg(
                                        content.getString("MsgType"),
                                        content.getString("MsgContent")
                                    )
                                    element ?: return@forEach
                                    addElement(element)
                                }

                            })

                        }
                    })
                    element

                }
                "TIMCustomElem" -> {
                    val element = CustomElement()
                    with(element) {
                        val mapper = JSON.parseObject(content, TIMServerTypeBean::class.java)
                        // Data, Ext and Sound are encoded as UTF-8 bytes, while Desc stays as
                        // text.
                        setData(mapper.Data.toByteArray(Charsets.UTF_8))
                        setDescription(mapper.Desc)
                        setExtension(mapper.Ext.toByteArray(Charsets.UTF_8))
                        setSound(mapper.Sound.toByteArray(Charsets.UTF_8))
                    }
                    element

                }
                "TIMSoundElem" -> {
                    var element = SoundElement()
                    val mapper = JSON.parseObject(content, TIMServerTypeBean::class.java)
                    // The server's Second becomes the sound duration, and Size the file size; both
                    // have public setters.
                    element.setSoundDuration(mapper.Second)
                    element.setSoundFileSize(mapper.Size)
                    try {

                        with(element) {
                            val soundDownloadUrlField =
                                SoundElement::class.java.getDeclaredField("soundDownloadUrl")
                            soundDownloadUrlField.isAccessible = true
                            soundDownloadUrlField.set(this, mapper.Url)

                            val soundUUIDField =
                                SoundElement::class.java.getDeclaredField("soundUUID")
                            soundUUIDField.isAccessible = true
                            soundUUIDField.set(this, mapper.UUID)

                            val soundBusinessIDField =
                                SoundElement::class.java.getDeclaredField("soundBusinessID")
                            soundBusinessIDField.isAccessible = true
                            // soundBusinessID is fixed at 2, not read from content.
                            soundBusinessIDField.set(this, 2)


                        }
                        element

                    } catch (e: Exception) {
                        CrashReportManager.postException(
                            "TIM_Util::: convertServerTypeToElementMsg.TIMSoundElem error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                        )
                        // A reflection failure in the sound branch returns null.
                        null
                    }
                }
                "TIMTextElem" -> {
                    var element = TextElement()
                    with(element) {
                        val mapper = JSON.parseObject(content, TIMServerTypeBean::class.java)
                        // Text needs no reflection; the server's Text is used as it is.
                        setTextContent(mapper.Text)
                    }
                    element
                }
                "TIMVideoFileElem" -> {
                    var element = VideoElement()
                    val mapper = JSON.parseObject(content, TIMServerTypeBean::class.java)
                    // The server's VideoFormat becomes the video type; the remaining video fields
                    // come from the Video* keys.
                    element.setVideoType(mapper.VideoFormat)
                    try {

                        with(element) {
                            val videoUUIDField =
                                VideoElement::class.java.getDeclaredField("videoUUID")
                            videoUUIDField.isAccessible = true
                            videoUUIDField.set(this, mapper.VideoUUID)

                            val videoFileSizeField =
                                VideoElement::class.java.getDeclaredField("videoFileSize")
                            videoFileSizeField.isAccessible = true
                            videoFileSizeField.set(this, mapper.VideoSize)

                            val videoDurationField =
                                VideoElement::class.java.getDeclaredField("videoDuration")
                            videoDurationField.isAccessible = true
                            videoDurationField.set(this, mapper.VideoSecond)

                            val videoDownloadUrlField =
                                VideoElement::class.java.getDeclaredField("videoDownloadUrl")
                            videoDownloadUrlField.isAccessible = true
                            videoDownloadUrlField.set(this, mapper.VideoUrl)

                            val videoBusinessIDField =
                                VideoElement::class.java.getDeclaredField("videoBusinessID")
                            videoBusinessIDField.isAccessible = true
                            videoBusinessIDField.set(this, 2)


                            // The server's Thumb* keys fill the snapshot slot: UUID, format, size,
                            // width, height and URL.
                            val snapshotUUIDField =
                                VideoElement::class.java.getDeclaredField("snapshotUUID")
                            snapshotUUIDField.isAccessible = true
                            snapshotUUIDField.set(this, mapper.ThumbUUID)

                            val snapshotTypeField =
                                VideoElement::class.java.getDeclaredField("snapshotType")
                            snapshotTypeField.isAccessible = true
                            snapshotTypeField.set(this, mapper.ThumbFormat)

                            val snapshotFileSizeField =
                                VideoElement::class.java.getDeclaredField("snapshotFileSize")
                            snapshotFileSizeField.isAccessible = true
                            snapshotFileSizeField.set(this, mapper.ThumbSize)

                            val snapshotWidthField =
                                VideoElement::class.java.getDeclaredField("snapshotWidth")
                            snapshotWidthField.isAccessible = true
                            snapshotWidthField.set(this, mapper.ThumbWidth)

                            val snapshotHeightField =
                                VideoElement::class.java.getDeclaredField("snapshotHeight")
                            snapshotHeightField.isAccessible = true
                            snapshotHeightField.set(this, mapper.ThumbHeight)

                            val snapshotDownloadUrlField =
                                VideoElement::class.java.getDeclaredField("snapshotDownloadUrl")
                            snapshotDownloadUrlField.isAccessible = true
                            snapshotDownloadUrlField.set(this, mapper.ThumbUrl)


                            // Local video and snapshot paths are set to empty strings by
                            // reflection, since content carries only remote data.
                            val videoFilePathField =
                                VideoElement::class.java.getDeclaredField("videoFilePath")
                            videoFilePathField.isAccessible = true
                            videoFilePathField.set(this, "")

                            val snapshotFilePathField =
                                VideoElement::class.java.getDeclaredField("snapshotFilePath")
                            snapshotFilePathField.isAccessible = true
                            snapshotFilePathField.set(this, "")
                        }
                        element

                    } catch (e: Exception) {
                        CrashReportManager.postException(
                            "TIM_Util::: convertServerTypeToElementMsg.VideoElement error : MSG = $content ::::: ERROR_MESSAGE = ${e.message}"
                        )
                        // Unlike convertTIMMessageElementToObject, a video failure here returns
                        // null and not a partly filled element.
                        null
                    }
                }

                else -> {
                    // Any type name not listed above returns null, and the relay branch skips such
                    // elements.
                    null
                }
            }
        }
    }
}
