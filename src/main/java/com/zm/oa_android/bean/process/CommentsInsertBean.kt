package com.zm.oa_android.bean.process

/**
 * One piece of a rich-text comment (a list of these as JSON, ViewUtils.formatComment): plain text
 * (insert.type "text", insert.value) or a mention (insert.type "tag", insert.mention).
 */
class CommentsInsertBean {
    var insert: Insert = Insert()

    class Insert {
        var type: String? = null
        var value: Any? = null
        var mention: Mention = Mention()
    }

    class Mention {
        var denotationChar: String? = null
        var value: String? = null
    }
}
