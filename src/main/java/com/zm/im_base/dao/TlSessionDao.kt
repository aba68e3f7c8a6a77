/*
 * Builds TLSession conversation rows and exposes the Room queries on table_session_im. Rows come
 * from three sources: server session items, which are first rebuilt as Messages by TlMessageDao;
 * bare SDK Messages; and V2TIMConversation objects. The mark field is a bit set: 0x20 flags a
 * deleted session and 0x40 a group where the user's status is 0, and other bits come from OR-ing
 * the SDK mark lists. A flag value of 2 records that the conversation has an @ mention.
 */
package com.zm.im_base.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.blankj.utilcode.util.StringUtils
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.v2.V2TIMConversation
import com.zm.im_base.DBManager
import com.zm.im_base.TIM_Util
import com.zm.im_base.bean.TLIMSessionBean
import com.zm.im_base.bean.TLSessionsExtendBean
import com.zm.im_base.bean.TlSessionContentBaseBean
import com.zm.im_base.table.TLSession

@Dao
interface TlSessionDao {
    companion object {

        /**
         * Converts the server item to a Message and then to a session, returning null if either
         * step fails. Its bits add up: a deleted group item with user status 0 gets mark 0x60.
         */
        fun convertTLImSessionItemBeanToTlSession(bean: TLIMSessionBean.TLImSessionItemBean?): TLSession? {
            bean ?: return null
            val session = convertV2TIMConversation(TlMessageDao.convertTLImSessionItemBeanToMessage(bean)) ?: return null
            // 0x20：已删除的会话
            if (bean.showDelete) {
                session.mark = (session.mark ?: 0L) or 0x20L
            }
            // 0x40：群聊中用户状态为 0
            if (bean.showType == 1 && bean.userGroupStatus == 0) {
                session.mark = (session.mark ?: 0L) or 0x40L
            }
            // As a side effect, a non-empty dialog name is cached through DBManager, as group info
            // for groups and as user info for one-to-one dialogs.
            if (bean.showType == 1) {
                if (!StringUtils.isEmpty(bean.dialogName)) {
                    DBManager.insertGroupInfo(bean.groupId, bean.dialogName, bean.dialogImage)
                }
            } else if (!StringUtils.isEmpty(bean.dialogName)) {
                DBManager.insertUserInfo(bean.dialogUserAccount, bean.dialogName, bean.dialogImage)
            }
            return session
        }

        //region 删除会话
        fun isDelSession(session: TLSession?): Boolean {
            // A null session or a null mark counts as 0, so it is never treated as deleted.
            val mark = session?.mark ?: 0L
            return (mark and 0x20L) == 0x20L
        }
        //endregion


        fun convertV2TIMConversation(msg: Message?): TLSession? {
            msg ?: return null
            // A messageType of 2 takes the group ID as sid; otherwise sid is the peer, chosen the
            // same way as in TlMessageDao.createMessageBean.
            val sid = if (msg.messageType == 2) {
                msg.groupID
            } else {
                if (msg.isMessageSender) msg.receiverUserID else msg.senderUserID
            }


            // Only the type, sid and last message are filled; the counters are 0, mark is null and
            // flag is 0.
            return TLSession(
                null, msg.messageType, sid,
                0, 0, 0, 0, 0, 0, 0,
                null,
                null,
                null,
                mark = null,
                flag = 0,
                tl_content = null,
                tlLastMessage = msg,
                tlExt = null
            )
        }


        fun createTLSession(
            type: Int,
            sid: String,
            oderKey: Long,
            groupName: String?,
            atType: Int,
            draft: String?,
            draftTime: Long?,
            markList: List<Long>?,
            msg: Message?,
            ext: TLSessionsExtendBean?
        ): TLSession {
            // ORs the mark list into a single bit set; for example [0x20, 0x40] gives 0x60, and a
            // null or empty list gives 0.
            var markLong = 0L
            markList?.forEach {
                markLong = markLong or it
            }

            // A draft bean is stored only when there is non-blank draft text or an @ type; a
            // missing draft time becomes 0.
            val draftBean = if (draft.isNullOrBlank() && atType == 0) null else TlSessionContentBaseBean(draft, draftTime ?: 0L, atType)

            return TLSession(
                null, type, sid,
                0, oderKey, 0, 0, 0, 0, 0,
                groupName,
                null,
                null,
                mark = markLong,
                flag = if (atType != 0) 2L else 0L,
                tl_content = draftBean,
                tlLastMessage = msg,
                tlExt = ext
            )
        }

        /**
         * Maps an SDK conversation to a row, with the group ID or user ID as sid and the SDK
         * unread count and order key in their columns.
         */
        fun convertV2TIMConversation(v2Conversation: V2TIMConversation?): TLSession? {
            v2Conversation ?: return null
            // The last message may be null when the reflective unwrap fails; the row is still
            // built.
            val lastMsg = TlMessageDao.convertV2TIMMessage2Message(v2Conversation.lastMessage)
            var atType = TIM_Util.getAtInfoType(v2Conversation)
            val draftBean = if (!v2Conversation.draftText.isNullOrBlank() || atType != 0) TlSessionContentBaseBean(v2Conversation.draftText, v2Conversation.draftTimestamp, atType) else null
            var markLong = 0L
            v2Conversation.markList?.forEach {
                markLong = markLong or it
            }

            return TLSession(
                null, v2Conversation.type, if (v2Conversation.type == V2TIMConversation.V2TIM_GROUP) v2Conversation.groupID else v2Conversation.userID,
                v2Conversation.unreadCount.toLong(),
                v2Conversation.orderKey,
                0, 0, 0, 0, 0,
                null,
                null,
                null,
                mark = markLong,
                flag = if (atType != 0) 2L else 0L,
                tl_content = draftBean,
                tlLastMessage = lastMsg,
                tlExt = null
            )
        }
    }


    /**
     * ====================   基础操作   =====================
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(session: TLSession)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(session: TLSession)

    @Delete
    suspend fun delete(session: TLSession)

    @Query("DELETE FROM table_session_im")
    suspend fun deleteAll()

    /**
     * Returns every row with do_not_fold 0, history rows included, newest orderKey first.
     */
    @Query("SELECT * FROM table_session_im WHERE do_not_fold = 0  ORDER BY orderKey DESC")
    fun getIMSessions(): List<TLSession>

    /**
     * Removes every row with this sid.
     */
    @Query("DELETE FROM table_session_im WHERE sid=:sid")
    suspend fun delBySid(sid: String)


    /**
     * ====================   获取历史会话列表   =====================
     */
    @Query("SELECT * FROM table_session_im WHERE isShowHistory = 1  ORDER BY orderKey DESC LIMIT :pageSize OFFSET :offset")
    fun getHistorySessionsByPage(offset: Int, pageSize: Int): List<TLSession>

    /**
     * All history rows, newest orderKey first, with no paging.
     */
    @Query("SELECT * FROM table_session_im WHERE isShowHistory = 1  ORDER BY orderKey DESC")
    fun getHistorySessions(): List<TLSession>

    /**
     * Bounds the page by the _id of the row whose orderKey equals seq, using the first row if
     * several match. If no row has that orderKey, the comparison is NULL and the result is empty.
     */
    @Query("SELECT * FROM table_session_im WHERE isShowHistory = 1 AND _id <= (SELECT _id FROM table_session_im WHERE orderKey=:seq) ORDER BY orderKey DESC LIMIT :size")
    fun getHistorySessionsBySeq(seq: Long, size: Int): List<TLSession>


    /**
     * ====================   获取普通会话列表   =====================
     */
    @Query("SELECT * FROM table_session_im WHERE do_not_fold = 0 AND isShowHistory = 0  ORDER BY orderKey DESC")
    fun getSessions(): List<TLSession?>


    /**
     * Looks up a session by its sid; null when there is none.
     */
    @Query("SELECT * FROM table_session_im WHERE sid = :uid")
    fun getSession(uid: String): TLSession?



    @Query("SELECT activeTime FROM table_session_im WHERE isShowHistory = 1 ORDER BY activeTime DESC LIMIT 1")
    fun getMinActiveTime(): Long

}
