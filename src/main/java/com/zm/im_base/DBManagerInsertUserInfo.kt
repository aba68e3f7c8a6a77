package com.zm.im_base

import com.zm.im_base.table.TLUserInfo

public suspend fun DBManager.insertUserInfo(uid: String,nickName: String,faceUrl:String) {
    // Both id and uid are set to the same uid value.
    val tLUserInfo = TLUserInfo(
        uid = uid,
        id =uid,
        nickName = nickName,
        faceUrl = faceUrl
    )
    TLImRoomDatabaseCommon.getDatabase().userInfoDao().insert(tLUserInfo)
}
