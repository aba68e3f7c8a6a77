package com.zm.im_base

import com.zm.im_base.table.TLUserInfo

public suspend fun DBManager.insertUserInfoTask(uid: String?,nickName: String?,faceUrl:String?) {
    // Both user ids (tlUid and txUid) are set to the same uid value.
    val tLUserInfo = TLUserInfo(
        null, uid, uid, null, null, nickName, null, null, null, faceUrl,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null
    )
    TLImRoomDatabaseCommon.getDatabase().userInfoDao().insert(tLUserInfo)
}
