/*
 * Stores the session through the session DAO; a null session skips the insert.
 */
package com.zm.im_base

import com.zm.im_base.table.TLSession

suspend fun setLastMessagePageTask(uid: String, session: TLSession?) {
    TLImRoomDatabase.getDatabase()?.sessionDao()?.insert(session ?: return)
}
