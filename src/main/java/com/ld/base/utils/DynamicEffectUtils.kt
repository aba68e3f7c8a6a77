/*
 * Keeps an insertion-ordered map from fixed trigger phrases to effect URLs. Entries are added one
 * at a time by assignmentValue, where specialType chooses one of six phrases. matchedValue then
 * returns the URL of the phrase that appears earliest in a text.
 */
package com.ld.base.utils

object DynamicEffectUtils {

    private val dynamicEffectMap = LinkedHashMap<String, String>()

    /**
     * 向 dynamicEffectMap 添加数据
     */
    fun assignmentValue(map: HashMap<String, String>) {
        val type = map["specialType"]
        if (type.isNullOrEmpty()) {
            return
        }
        // Unknown or empty types add nothing. A repeated type overwrites the earlier URL, and a
        // missing specialUrl is stored as an empty string.
        when (type) {
            "1" -> dynamicEffectMap["生日快乐"] = map["specialUrl"] ?: ""
            "2" -> {
                dynamicEffectMap["恭喜发财"] = map["specialUrl"] ?: ""
            }
            "3" -> {
                dynamicEffectMap["新年快乐"] = map["specialUrl"] ?: ""
            }
            "4" -> {
                dynamicEffectMap["[鞭炮]"] = map["specialUrl"] ?: ""
            }
            "5" -> {
                dynamicEffectMap["[彩带]"] = map["specialUrl"] ?: ""
            }
            "6" -> {
                dynamicEffectMap["[红灯笼]"] = map["specialUrl"] ?: ""
            }
        }
    }

    fun isEmptyOrNull() = dynamicEffectMap.isEmpty()

    /**
     * 在这个 dynamicEffectMap  里匹配需要的文字(匹配第一个)
     */
    fun matchedValue(text: String): String {
        var iKey: String? = null
        // 遍历 HashMap 中的所有键
        for (key in dynamicEffectMap.keys) {
            val falg = text.indexOf(key)
            if (falg == -1) {
                continue
            }
            // Keeps the key whose first occurrence comes earliest; for example, "新年快乐，生日快乐" with
            // both keys stored picks 新年快乐. On a tie the strict < keeps the key inserted first.
            if (iKey == null || (falg < text.indexOf(iKey))) {
                iKey = key
            }
        }
        // If no stored phrase occurs in the text, the result is an empty string.
        return if (iKey != null) {
            dynamicEffectMap[iKey]!!
        } else {
            ""
        }
    }

}
