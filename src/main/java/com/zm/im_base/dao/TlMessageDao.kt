/*
 * Converts Tencent IM messages into TLMessage rows and exposes the Room queries on table_message.
 * Server session beans are first rebuilt as SDK Message objects, SDK V2TIMMessage wrappers are
 * unwrapped, and both then pass through createMessageBean(Message, Boolean), which fills the row
 * and sets the flag bit that records IM origin. Reflection reaches the wrapper's
 * getMessage/setMessage and the Message fields random, msgID, serverTime, nickName and faceUrl.
 * The stored "user_im_encode" account decides which side of a message is the current user.
 */
package com.zm.im_base.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alibaba.fastjson.JSON
import com.ld.base.oa.CrashReportManager
import com.ld.base.utils.MKVUtils
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.message.FaceElement
import com.tencent.imsdk.message.FileElement
import com.tencent.imsdk.message.GroupTipsElement
import com.tencent.imsdk.message.ImageElement
import com.tencent.imsdk.message.LocationElement
import com.tencent.imsdk.message.MergerElement
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.message.SoundElement
import com.tencent.imsdk.message.TextElement
import com.tencent.imsdk.message.VideoElement
import com.tencent.imsdk.v2.V2TIMMessage
import com.zm.im_base.TIM_Util
import com.zm.im_base.bean.TLIMMessageBeanC2C
import com.zm.im_base.bean.TLIMMessageBeanGroup
import com.zm.im_base.bean.TLIMSessionBean
import com.zm.im_base.table.TLMessage
import java.util.HashMap

@Dao
interface TlMessageDao {
    companion object {
        /**
         * 如果是通过IM SDK 返回的消息：都是true
         * 例如：收到离线消息 ，以前消息等。
         */
        const val FLAG_MSG_SOURCE_IM = 0x00000040
        /**
         * Cloud-custom key that the ten-argument createMessageBean writes with value 1, and that
         * isSourceByIm(Message) reads back.
         */
        const val CLOUD_KEY_LOCAL_ROOM_MSG = "MSG_TYPE__ANDROID_LOCAL_ROOM_MSG"

        /**
         * 是否是IM 消息
         */
        fun isSourceByIm(msg: TLMessage) = msg.flag != null && (msg.flag!! and FLAG_MSG_SOURCE_IM.toLong() == FLAG_MSG_SOURCE_IM.toLong())

        /**
         * Returns true only when the cloud-custom value under CLOUD_KEY_LOCAL_ROOM_MSG equals 1,
         * so it is true for messages marked by the ten-argument createMessageBean; a null or
         * unmarked message gives false.
         */
        fun isSourceByIm(msg: Message?): Boolean {
            val obj = TIM_Util.getCloudCustomStringValue(msg, CLOUD_KEY_LOCAL_ROOM_MSG)
            return obj == 1
        }

        /**
         * Only the first element is checked. A null message, an empty element list or a non-custom
         * first element all give false.
         */
        fun isIgnoredMSG(msg: Message?): Boolean {
            if (msg == null) return false
            val element = msg.messageBaseElements.firstOrNull() ?: return false
            if (element is CustomElement) {
                try {
                    // The custom payload is decoded as a JSON object; a null payload, a null parse
                    // result or any parse exception makes the method fall through to false.
                    val data = element.data ?: return false
                    val string = JSON.parseObject(String(data), HashMap::class.java) ?: return false
                    // An "av_call" payload that has no "data" key is always ignored; every other
                    // custom payload is passed to TIM_Util.checkMsgIsUnShow.
                    if (string["businessID"] == "av_call" && !string.containsKey("data")) {
                        return true
                    }
                    return TIM_Util.checkMsgIsUnShow(msg)
                } catch (e: Exception) {
                }
            }
            return false
        }

        /**
         * Unwraps the SDK Message from a V2TIMMessage by invoking its declared getMessage
         * reflectively. A null input, a non-Message result or any reflection exception gives null;
         * exceptions are also posted to the crash reporter.
         */
        fun convertV2TIMMessage2Message(imMsg: V2TIMMessage?): Message? {
            if (imMsg == null) return null
            return try {
                val mMessageBean = V2TIMMessage::class.java.getDeclaredMethod("getMessage")
                mMessageBean.isAccessible = true
                mMessageBean.invoke(imMsg) as? Message ?: return null
            } catch (e: Exception) {
                CrashReportManager.postException("TlMessageDao.createMessageBean: error: ${e.message}")
                null
            }
        }

        /**
         * Path for messages delivered by the IM SDK: the row gets the IM-source flag, and null
         * comes back when unwrapping fails.
         */
        fun createTLMessage(
            imMsg: V2TIMMessage
        ): TLMessage? {
            val msg = convertV2TIMMessage2Message(imMsg) ?: return null
            return createMessageBean(msg, true)
        }

        /**
         * Builds a TLMessage row with a null id from an SDK Message. Its reading of the first
         * element, the summary and isSelf depend only on the message; isImSource sets flag to
         * FLAG_MSG_SOURCE_IM, which is 64, or to 0, so isSourceByIm(TLMessage) is true for 64 and
         * false for 0.
         */
        fun createMessageBean(msg: Message, isImSource: Boolean): TLMessage {
            // The session id is the group ID for group chats; for one-to-one chats it is the other
            // party, which is the receiver when the current user sent the message and the sender
            // otherwise.
            val client = if (msg.messageType == V2TIMMessage.V2TIM_GROUP_CHAT) {
                msg.groupID
            } else
                if (msg.isMessageSender) msg.receiverUserID else msg.senderUserID
            // Requires at least one element; an empty element list throws here instead of
            // returning.
            val element = msg.messageBaseElements[0]
            val msgType = when (element) {
                is TextElement -> V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                is ImageElement -> V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
                is VideoElement -> V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO
                is FaceElement -> V2TIMMessage.V2TIM_ELEM_TYPE_FACE
                is FileElement -> V2TIMMessage.V2TIM_ELEM_TYPE_FILE
                is CustomElement -> V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                is LocationElement -> V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION
                is SoundElement -> V2TIMMessage.V2TIM_ELEM_TYPE_SOUND
                is GroupTipsElement -> V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS
                is MergerElement -> V2TIMMessage.V2TIM_ELEM_TYPE_MERGER
                else -> V2TIMMessage.V2TIM_ELEM_TYPE_NONE
            }
            // Only text and file messages carry a searchable description, namely the text content
            // or the file name; every other type stores null.
            val summary: String? = when (msgType) {
                V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> (element as? TextElement)?.textContent
                V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> (element as? FileElement)?.fileName
                else -> null
            }
            // client is the session id, the message's own time its clientTime, and the peer read
            // receipt its readReceipt. In group chats isSelf compares the sender with the stored
            // "user_im_encode" account; otherwise it uses isMessageSender.
            val lastMessage = TLMessage(
                id = null,
                type = msg.messageType,
                sid = client,
                time = msg.timestamp,
                isSelf = if (msg.messageType == V2TIMMessage.V2TIM_GROUP_CHAT) if (msg.senderUserID == MKVUtils.getString("user_im_encode")) 1L else 0L else if (msg.isMessageSender) 1L else 0L,
                isRead = if (msg.isSelfRead) 1L else 0L,
                status = msg.messageStatus,
                seq = msg.seq,
                rand = msg.random,
                flag = if (isImSource) FLAG_MSG_SOURCE_IM.toLong() else 0,
                sender = msg.senderUserID,
                tlContent = msg,
                clientTime = msg.timestamp,
                elementTypes = msgType,
                elementDescriptions = summary,
                readReceipt = if (msg.isReceiptPeerRead) 1L else 0L,
                tlReadMembers = null,
                tlExtensionSequence = null,
                tlExtensionContent = null,
                tlReactionContent = null,
                tlExt = null
            )
            return lastMessage
        }

        // region 服务器消息，先转成 Message，再通过上面的函数转 TLMessage
        fun convertTLImSessionItemBeanToMessage(bean: TLIMSessionBean.TLImSessionItemBean?): Message? {
            // A showType of 1 takes the group path with empty nickname and face URL, so those
            // fields are left unset; any other value takes the one-to-one path with the dialog
            // name and image.
            bean ?: return null
            return if (bean.showType == 1)
                convertTLIMMessageBeanGroupToMessage(bean.imGroupMessageVo, "", "")
            else
                convertTLIMMessageBeanC2CToMessage(bean.imC2cMessageVo, bean.dialogName, bean.dialogImage)
        }

        /**
         * Rebuilds a group Message from a server bean so that it can go through createMessageBean.
         * Null is returned for a null bean, a failed validation, a reflection error or an unknown
         * content type.
         */
        fun convertTLIMMessageBeanGroupToMessage(vo: TLIMMessageBeanGroup?, nickName: String?, faceUrl: String?): Message? {
            if (vo == null) return null
            // Random and sequence must both be positive and the group id non-blank; without these
            // the row could not be matched again by seq and random, so the bean is reported and
            // dropped.
            if (vo.random <= 0 || vo.msgSeq <= 0 || vo.groupId.isNullOrBlank()) {
                CrashReportManager.postException("ERROR:::: TIMessageDao.convertTLIMMessageBeanGroupToMessage::: ${JSON.toJSON(vo)}")
                return null
            }

            // Every rebuilt message is stored as sent successfully. The sender flag is true only
            // when fromAccount equals the stored "user_im_encode" account.
            val msg = Message().apply {
                clientTime = vo.msgTime
                setIsMessageSender(vo.fromAccount == MKVUtils.getString("user_im_encode"))
                lifeTime = 1
                groupID = vo.groupId
                messageStatus = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC
                messageType = V2TIMMessage.V2TIM_GROUP_CHAT
                senderUserID = vo.fromAccount
                seq = vo.msgSeq
                cloudCustomString = vo.cloudCustomData

                val msgContent = vo.msgContent
                val msgType = vo.msgType


                // random, msgID, serverTime, nickName and faceUrl are written reflectively. A
                // missing field throws, and the whole message is discarded.
                try {
                    val field = Message::class.java.getDeclaredField("random")
                    field.isAccessible = true
                    field.set(this, vo.random)

                    val fieldMsgID = Message::class.java.getDeclaredField("msgID")
                    fieldMsgID.isAccessible = true
                    // The group msgID is composed as seq_random_time; for example seq 12, random
                    // 345 and time 1000 give "12_345_1000".
                    fieldMsgID.set(this, "${vo.msgSeq}_${vo.random}_${vo.msgTime}")

                    val fieldServerTime = Message::class.java.getDeclaredField("serverTime")
                    fieldServerTime.isAccessible = true
                    // serverTime and clientTime both take the server's msgTime, so time-based
                    // queries see the same value in either column.
                    fieldServerTime.set(this, vo.msgTime)

                    if (!faceUrl.isNullOrBlank()) {
                        val fieldFaceUrl = Message::class.java.getDeclaredField("faceUrl")
                        fieldFaceUrl.isAccessible = true
                        fieldFaceUrl.set(this, faceUrl)
                    }

                    if (!nickName.isNullOrBlank()) {
                        val fieldNickName = Message::class.java.getDeclaredField("nickName")
                        fieldNickName.isAccessible = true
                        fieldNickName.set(this, nickName)
                    }

                } catch (e: Exception) {
                    CrashReportManager.postException("ERROR:::: TIMessageDao.convertTLIMMessageBeanGroupToMessage::: ${e.message}")
                    // Because apply is inline, this return leaves
                    // convertTLIMMessageBeanGroupToMessage itself, not only the lambda.
                    return null
                }


                // The content is turned into a single element from the server type; an unknown
                // type returns null from the whole function.
                val element = TIM_Util.convertServerTypeToElementMsg(msgType, msgContent)
                element ?: return null
                addElement(element)
            }

            return msg
        }

        /**
         * One-to-one counterpart of the group converter. Random and sequence must be positive and
         * both accounts non-blank, otherwise the bean is reported and null is returned.
         */
        fun convertTLIMMessageBeanC2CToMessage(vo: TLIMMessageBeanC2C?, nickName: String?, faceUrl: String?): Message? {
            if (vo == null) return null
            if (vo.msgRandom <= 0 || vo.msgSeq <= 0 || vo.fromAccount.isNullOrBlank() || vo.toAccount.isNullOrBlank()) {
                CrashReportManager.postException("ERROR:::: TIMessageDao.convertTLIMMessageBeanC2CToMessage::: ${JSON.toJSON(vo)}")
                return null
            }

            val msg = Message().apply {
                clientTime = vo.msgTime
                setIsMessageSender(vo.fromAccount == MKVUtils.getString("user_im_encode"))
                lifeTime = 1
                messageStatus = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC
                messageType = V2TIMMessage.V2TIM_C2C_CHAT
                receiverUserID = vo.toAccount
                senderUserID = vo.fromAccount
                seq = vo.msgSeq
                cloudCustomString = vo.cloudCustomData

                val msgContent = vo.msgContent
                val msgType = vo.msgType

                try {
                    val field = Message::class.java.getDeclaredField("random")
                    field.isAccessible = true
                    field.set(this, vo.msgRandom)

                    val fieldServerTime = Message::class.java.getDeclaredField("serverTime")
                    fieldServerTime.isAccessible = true
                    fieldServerTime.set(this, vo.msgTime)

                    // The dialog name and image passed in describe the peer. When the current user
                    // sent the message, the stored "user_name" and "user_icon" values are used
                    // instead, so own messages show the user's own profile.
                    var tempNickName = nickName
                    var tempFaceUrl = faceUrl
                    if (isMessageSender) {
                        tempNickName = MKVUtils.getString("user_name")
                        tempFaceUrl = MKVUtils.getString("user_icon")
                    }

                    if (!tempNickName.isNullOrBlank()) {
                        val fieldNickName = Message::class.java.getDeclaredField("nickName")
                        fieldNickName.isAccessible = true
                        fieldNickName.set(this, tempNickName)
                    }

                    if (!tempFaceUrl.isNullOrBlank()) {
                        val fieldFaceUrl = Message::class.java.getDeclaredField("faceUrl")
                        fieldFaceUrl.isAccessible = true
                        fieldFaceUrl.set(this, tempFaceUrl)
                    }

                    val fieldMsgID = Message::class.java.getDeclaredField("msgID")
                    fieldMsgID.isAccessible = true
                    // Unlike the group path, the one-to-one msgID is the server-provided msgKey
                    // and is not composed.
                    fieldMsgID.set(this, vo.msgKey)
                } catch (e: Exception) {
                    CrashReportManager.postException("ERROR:::: TIMessageDao.convertTLIMMessageBeanC2CToMessage::: ${e.message}")
                    return null
                }

                // Same element conversion as the group path; a null element makes the function
                // return null, again through the inline apply.
                val element = TIM_Util.convertServerTypeToElementMsg(msgType, msgContent)
                element ?: return null
                addElement(element)
            }
            return msg
        }

        // endregion


        fun convertMessageToV2TIMMessage(message: Message?): V2TIMMessage? {
            // Wraps a Message in a new V2TIMMessage through the declared setMessage. Any
            // reflection exception is dropped and the new wrapper is returned anyway, so null
            // comes back only for null input.
            message ?: return null
            val result = V2TIMMessage()
            try {
                val mMessageBean = V2TIMMessage::class.java.getDeclaredMethod(
                    "setMessage",
                    Message::class.java
                )
                mMessageBean.isAccessible = true
                mMessageBean.invoke(result, message)
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * 用于发消息时。没有 服务器返回的数据时
         */
        fun createMessageBean(
            sender: String,
            receiver: String,
            isMessageSender: Boolean,
            isGroup: Boolean,
            groupId: String,
            seq: Long,
            random: Long,
            serverTime: Long,
            clientTime: Long,
            v2Msg: V2TIMMessage?
        ): TLMessage? {
            // The send path requires the SDK wrapper; without it the case is reported and no row
            // is built.
            if (v2Msg == null) {
                CrashReportManager.postException("TlMessageDao.createMessageBean: v2Msg == null")
                return null
            }
            try {
                val mMessageBean = V2TIMMessage::class.java.getDeclaredMethod("getMessage")
                mMessageBean.isAccessible = true
                val msg = mMessageBean.invoke(v2Msg) as? Message ?: return null


                // Tags the message with the local marker key so that isSourceByIm(Message) later
                // returns true for it.
                TIM_Util.addCloudCustomString(msg, CLOUD_KEY_LOCAL_ROOM_MSG, 1)

                // The caller's values overwrite the chat type, parties, group, times and sequence
                // on the Message returned by getMessage, and the status is forced to sent
                // successfully.
                msg.messageType = if (isGroup) V2TIMMessage.V2TIM_GROUP_CHAT else V2TIMMessage.V2TIM_C2C_CHAT
                msg.setIsMessageSender(isMessageSender)
                msg.senderUserID = sender
                msg.receiverUserID = receiver
                msg.groupID = groupId
                msg.clientTime = clientTime
                msg.messageStatus = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC

                msg.seq = seq

                // serverTime and random are set reflectively so that the row keys match the
                // server-unique lookups.
                val mServerTimeField = msg.javaClass.getDeclaredField("serverTime")
                mServerTimeField.isAccessible = true
                mServerTimeField.set(msg, serverTime)

                val mRandomBean = msg.javaClass.getDeclaredField("random")
                mRandomBean.isAccessible = true
                mRandomBean.set(msg, random)

                // isImSource is false here, so the stored flag is 0 even though the cloud-custom
                // marker was added.
                val createMessageBean = createMessageBean(msg, false)

                return createMessageBean
            } catch (e: Exception) {
                CrashReportManager.postException("ERROR:::: TIMessageDao.createMessageBean::: ${e.message}")
            }
            // Any exception in the steps above is reported and leads here, returning null.
            return null
        }


    }


    /**
     * REPLACE removes a row that conflicts on a key and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(session: TLMessage)

    /**
     * Updates the row that has this entity's primary key; a row with no match changes nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(session: TLMessage)

    /**
     * Deletes the row that matches the entity's primary key.
     */
    @Delete
    suspend fun delete(session: TLMessage)


    /**
     * 全局有序消息
     */
    @Query("SELECT * FROM table_message WHERE msg_from_user=:uid OR client=:uid ORDER BY msgTime DESC LIMIT 1")
    fun getNewMessage(uid: String): TLMessage?

    @Query("SELECT * FROM table_message WHERE (msg_from_user=:sid OR client=:sid) AND serverTime=:clientTime ORDER BY clientTime ASC , RANDOM DESC LIMIT 1")
    fun getMessageByUidAndTimeOldest(sid: String, clientTime: Long): TLMessage?

    @Query("SELECT * FROM table_message WHERE (msg_from_user=:sid OR client=:sid) AND serverTime=:clientTime ORDER BY clientTime DESC , RANDOM ASC LIMIT 1")
    fun getMessageByUidAndTimeNewest(sid: String, clientTime: Long): TLMessage?

    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid)  ORDER BY msgTime DESC LIMIT 1")
    fun getNewMessageNormal(uid: String): TLMessage?

    /**
     * 根据时间，获取最新的
     */
    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) AND clientTime=:seq AND random=:random AND msgTime=:time ORDER BY clientTime DESC,msgTime DESC LIMIT 1")
    fun getNewMessage(uid: String, seq: Long, random: Long, time: Long): TLMessage?

    /**
     * 获取最新消息的时间
     */
    @Query("SELECT msgTime FROM table_message WHERE msg_from_user=:uid ORDER BY msgTime DESC, clientTime DESC  LIMIT 1")
    fun getNewMessageTime(uid: String): Long?

    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) AND msgTime>=:time ORDER BY clientTime ASC, msgTime ASC LIMIT :count")
    fun getMessageListForward(uid: String, time: Long, count: Int): List<TLMessage>


    /**
     * 正序，根据时间分页获取消息列表
     */
    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) AND clientTime>:seq ORDER BY clientTime ASC, msgTime ASC LIMIT :count")
    fun getMessageListForwardSeq(uid: String, seq: Long, count: Int): List<TLMessage>


    /**
     * 倒序，根据时间获取消息列表
     */
    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) AND msgTime<:time ORDER BY clientTime DESC, msgTime DESC, RANDOM DESC LIMIT :count")
    fun getMessageListBackward(uid: String, time: Long, count: Int): List<TLMessage>

    /**
     * 倒序，根据时间获取消息列表
     */
    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) AND msgTime=:time ORDER BY clientTime DESC, msgTime DESC")
    fun getMessageListEqualTime(uid: String, time: Long): List<TLMessage>


    /**
     * 倒序，根据时间获取消息列表
     */
    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) AND clientTime<:seq ORDER BY clientTime DESC, msgTime DESC LIMIT :count")
    fun getMessageListBackwardSeq(uid: String, seq: Long, count: Int): List<TLMessage>

    /**
     * Matches server-side rows, MODE 1 or 2, by clientTime, random and serverTime together; LIMIT
     * 1 returns only one row when several match.
     */
    @Query("SELECT * FROM table_message WHERE (MODE = 1 OR MODE = 2) AND clientTime = :seq AND random = :rand AND serverTime = :time ORDER BY clientTime DESC LIMIT 1")
    fun getMessageByServerUnique(seq: Long, rand: Long, time: Long): TLMessage?

    @Query("SELECT * FROM table_message WHERE (MODE = 1 OR MODE = 2) AND client = :groupId AND clientTime = :seq ORDER BY clientTime DESC LIMIT 1")
    fun getGroupMessageByServerUnique(groupId: String, seq: Long): TLMessage?


    // 只删除服务器消息   (0=本地消息 ,1 = 服务器 ,2= 混合)
    @Query("DELETE FROM table_message WHERE (MODE = 1 OR MODE = 2) AND clientTime = :seq AND random = :rand AND serverTime = :time")
    suspend fun deleteMsgByServerUnique(seq: Long, rand: Long, time: Long)

    // 只查询本地消息   (0=本地消息 ,1 = 服务器 ,2= 混合)
    @Query("SELECT * FROM table_message WHERE client = :sid AND (MODE = 0 OR MODE = 2) AND clientTime <= :clientTime AND clientTime >= :clientTime - 1000 AND random = :rand LIMIT 1")
    fun getMessageByClientUnique(sid: String, rand: Long, clientTime: Long): TLMessage?

    // 只删除本地消息   (0=本地消息 ,1 = 服务器 ,2= 混合)
    @Query("DELETE FROM table_message WHERE client = :sid AND (MODE = 0 OR MODE = 2) AND clientTime <= :clientTime AND clientTime >= :clientTime - 1000 AND random = :rand")
    suspend fun deleteMsgByClientUnique(sid: String, rand: Long, clientTime: Long)

    /**
     * Picks the earliest row of the conversation by clientTime, ignoring rows with a non-zero
     * mComplaintType or a random of 0; equal times are ordered by random ascending.
     */
    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) AND mComplaintType = 0 AND RANDOM != 0 ORDER BY clientTime ASC,RANDOM limit 1")
    fun getOldestMessage(uid: String): TLMessage?

    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) ORDER BY clientTime, RANDOM DESC")
    fun getMessageList(uid: String): List<TLMessage>

    /**
     * Same ordering as getMessageList, clientTime ascending then random descending, but only rows
     * whose mComplaintType is 0.
     */
    @Query("SELECT * FROM table_message WHERE (msg_from_user=:uid OR client=:uid) AND mComplaintType = 0  ORDER BY clientTime,RANDOM DESC")
    fun getMessageListExcludeDel(uid: String): List<TLMessage>

    /**
     * Clears every message of every conversation.
     */
    @Query("DELETE FROM table_message")
    suspend fun deleteAll()


}
