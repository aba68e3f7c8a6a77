/*
 * Maps a contact to its nickname as display text, using an empty string when the nickname is null.
 */
package com.zm.oa_android.activity.tuikit.group

import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean

object NickNameTextProvider: Function1<ContactItemBean, CharSequence> {
    override fun invoke(contact: ContactItemBean): CharSequence = contact.nickName ?: ""
}
