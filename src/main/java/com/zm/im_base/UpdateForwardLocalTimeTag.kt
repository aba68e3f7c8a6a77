package com.zm.im_base

import kotlin.jvm.internal.Ref

/**
 * Stores endTag's current value for this user through DBManager, passing -1L with it.
 */
internal suspend fun updateForwardLocalTimeTag(userId: String, endTag: Ref.LongRef) {
    DBManager.updateMessageHistoryLocalTimeTag(userId, -1L, endTag.element)
}
