/*
 * Singleton helpers for display text and views: byte-budget truncation of group names and of
 * values joined by the enumeration comma, whole-element lookup in such joined values, rank text
 * and badge setup, file-type icons, and forwarding of meeting and detail navigation to an invoker.
 * Every navigation override first calls checkInitMeetInvoker, which, while openTencentMeetInvoker
 * is null, reflectively calls a static registerTencentMeetInvoker on another class; if the field
 * is still null afterwards the call does nothing. formatStringLimitRound falls back to
 * formatStringLimitByte once no separator remains.
 */
package com.ld.base.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.ResourceUtils
import com.ld.base.R
import com.ld.base.inter.InterOpenTencentMeet

import java.util.Locale

object ZMCommonUtil : InterOpenTencentMeet {
    /**
     * Default separator for both format functions and the only separator the membership check
     * recognises.
     */
    private const val FORM_DETAILS_CONDITION_COLUMN_VALUE_SEPARATOR: String = "、"

    /**
     * Target of every forwarded navigation call; while null, each such call first retries
     * reflective registration.
     */
    var openTencentMeetInvoker: InterOpenTencentMeet? = null


    /**
     * Names over 7 chars are cut by weighted width: a char whose UTF-8 encoding takes more than
     * one byte counts 2, others 1, keeping chars until the total would pass 14. Example: ten Han
     * chars with 5 members give the first 7, then "...（5）"; eight ASCII letters weigh 8, so all
     * stay and no ellipsis is added.
     */
    fun formatGroupNameLimitLength(name: String, memberCount: Int): String {
        if (!StringUtils.isEmpty(name)) {
            if (name.length > 7) {
                var groupSomeString = StringBuilder()
                var lengthOfSb = 0
                for (index in name.toCharArray()) {
                    val byteSize = index.toString().toByteArray().size
                    lengthOfSb += if (byteSize > 1) {
                        2
                    } else {
                        1
                    }
                    if (lengthOfSb > 14) {
                        break
                    } else {
                        groupSomeString.append(index)
                    }
                }
                // The ellipsis is appended only when chars were actually dropped, judged by
                // comparing char counts.
                return "${groupSomeString}${if (groupSomeString.length != name.length) "..." else ""}（${memberCount}）"
            } else {
                return "${name}（${memberCount}）"
            }
        } else {
            // An empty name takes the same form as a short one, giving just the count in
            // full-width parentheses.
            return "${name}（${memberCount}）"
        }
    }

    /**
     * 以符号截断字符串（参考：不超过最大字节数的情况下，截断最后一个符号）
     * @param str 需要被截断的字符串
     * @param maxByteCount 最大字节数
     * @param splitStr 分割符
     * */
    public fun formatStringLimitRound(str: String, maxByteCount: Int, splitStr: String = FORM_DETAILS_CONDITION_COLUMN_VALUE_SEPARATOR): String {
        if (str.isEmpty()) {
            return str
        }

        // With no separator left, the string is cut char by char instead of by whole elements.
        if (!str.contains(splitStr)) {
            return formatStringLimitByte(str, maxByteCount)
        }

        val byteSize = str.toByteArray().size

        // Over budget, the last separator and everything after it are dropped and the rest
        // re-checked. Example: "甲、乙、丙" is 15 UTF-8 bytes; with maxByteCount 10 it becomes "甲、乙" (9
        // bytes) and is returned.
        return if (byteSize > maxByteCount) {
            formatStringLimitRound(str.substringBeforeLast(splitStr), maxByteCount, splitStr)
        } else {
            str
        }
    }

    /**
     * 以字节计算方式截断字符
     * @param str 需要被截断的字符串
     * @param maxByteCount 最大字节数
     * @param splitStr 分割符
     * @return 返回str，或经过截断之后的
     * */
    fun formatStringLimitByte(str: String, maxByteCount: Int, splitStr: String = FORM_DETAILS_CONDITION_COLUMN_VALUE_SEPARATOR): String {
        // Strings of at most maxByteCount bytes are returned as they are.
        if (!StringUtils.isEmpty(str) && str.toByteArray().size > maxByteCount) {
            val builder = StringBuilder()
            var sum = 0
            // Each char's own UTF-8 byte count is added; the first char that would pass the limit
            // stops the loop, so no char is split. Example: "abcdef" with limit 4 gives "abcd".
            for (index in str.toCharArray()) {
                val byteSize = index.toString().toByteArray().size
                sum += byteSize
                if (sum > maxByteCount) {
                    break
                } else {
                    builder.append(index)
                }
            }
            val res = builder.toString()
            // A cut that ends right after a separator would leave it dangling, so it is removed.
            return res.removeSuffix(splitStr)
        }

        return str
    }


    /**
     * 校验 表单中详情规则配置的条件列名 是否在条件列的值中
     * 表单中条件列的值，多个值是通过顿号分割的
     * @param value 条件列的值。示例，"我是张三、我是李四、我是王二麻子"
     * @param name 需要校验是否存在 甲值中的乙值
     * */
    fun checkFormDetailsConditionColumnValueHasConditionColumnName(value: String?, name: String?): Boolean {
        // A null or empty name or value never matches.
        if (name.isNullOrEmpty()) {
            return false
        }

        if (value.isNullOrEmpty()) {
            return false
        }

        // A single value must equal name exactly.
        if (!value.contains(FORM_DETAILS_CONDITION_COLUMN_VALUE_SEPARATOR)) {
            return value == name
        }

        // The first, last and middle-element checks each need separators around name, so only a
        // whole element matches: "张三" is not found in "张三丰、李四", while "乙" is found in "甲、乙、丙" by
        // the middle check.
        if (value.startsWith(name + FORM_DETAILS_CONDITION_COLUMN_VALUE_SEPARATOR)) {
            return true
        }

        if (value.endsWith(FORM_DETAILS_CONDITION_COLUMN_VALUE_SEPARATOR + name)) {
            return true
        }

        if (value.contains(FORM_DETAILS_CONDITION_COLUMN_VALUE_SEPARATOR + name + FORM_DETAILS_CONDITION_COLUMN_VALUE_SEPARATOR)) {
            return true
        }

        return false
    }

    override fun openTencentMeet(url: String?, num: String?) {
        checkInitMeetInvoker()

        openTencentMeetInvoker?.openTencentMeet(url, num)
    }

    private fun checkInitMeetInvoker() {
        if (openTencentMeetInvoker == null) {
            registerTencentMeetInvoker()
        }
    }

    /**
     * Any exception, such as a missing class or method, is swallowed, leaving the invoker null.
     */
    private fun registerTencentMeetInvoker() {
        try {
            val clazz = Class.forName("com.zm.oa_android.utli.MainUtils")
            val method = clazz.getMethod("registerTencentMeetInvoker")
            // The null receiver only works for a static method; otherwise the resulting exception
            // is caught.
            method.invoke(null)
        } catch (e: Exception) {
        }
    }

    /**
     * 传入rank配置项，动态初始化对应的展示控件
     * @param rank 配置角色
     * @param rankLevel
     * @param tvRankTop
     * @param tvRankDetail
     * */
    fun initRankViews(rank: String?, rankLevel: Int?, tvRankTop: TextView?, tvRankDetail: TextView?, groupRank: Group?) {
        // Empty rank, "a_" and "a_null" mean no rank: the group becomes GONE, or without a group
        // the two text views become INVISIBLE, keeping their layout space.
        if (StringUtils.isEmpty(rank) || rank == "a_" || rank == "a_null") {
            if(groupRank != null) {
                groupRank.visibility = View.GONE
            }else {
                tvRankTop?.visibility = View.INVISIBLE
                tvRankDetail?.visibility = View.INVISIBLE
            }
        }else {
            if(groupRank != null) {
                groupRank.visibility = View.VISIBLE
            }else {
                tvRankTop?.visibility = View.VISIBLE
                tvRankDetail?.visibility = View.VISIBLE
            }
            var levelStr = rankLevel?.toString() ?: ""
            // Ranks containing 实习生 or 外派 never show a level.
            levelStr = if(rank!!.contains("实习生") || rank.contains("外派")) ""  else levelStr

            // Every "a_" is stripped for the text. Example: rank "a_P" with level 3 gives "P3".
            val total = "${rank.replace("a_", "")}${levelStr}"
            tvRankDetail?.text = total

            if (tvRankTop != null) {
                // A one-char rank, or "a_" plus one char, shows the full text on a badge looked up
                // by name, e.g. "a_P" gives "icon_rank_a_p".
                if (rank.length == 1 || (rank.startsWith("a_") && rank.length == 3)) {
                    tvRankTop.text = total
                    tvRankTop.setBackgroundResource(ResourceUtils.getMipmapIdByName("icon_rank_${rank.lowercase(Locale.ROOT)}"))
                }else {
                    // Other ranks clear the top text; only 实习生 and 外派 get a badge (the "_a"
                    // variant when prefixed), so any other rank keeps the view's existing
                    // background.
                    if (rank.startsWith("a_")) {
                        tvRankTop.text = ""
                        val tempRank = rank.replace("a_", "")
                        if(tempRank == "实习生") {
                            tvRankTop.setBackgroundResource(R.mipmap.icon_rank_sx_a)
                        }else if(tempRank == "外派") {
                            tvRankTop.setBackgroundResource(R.mipmap.icon_rank_wp_a)
                        }


                    }else {
                        tvRankTop.text = ""
                        if(rank == "实习生") {
                            tvRankTop.setBackgroundResource(R.mipmap.icon_rank_sx)
                        }else if(rank == "外派") {
                            tvRankTop.setBackgroundResource(R.mipmap.icon_rank_wp)
                        }

                    }
                }
            }
        }
    }


    /**
     * Same text as the detail view in initRankViews, but null-tolerant: a null rank gives "" and
     * drops the level. Example: "a_实习生" with level 1 gives "实习生".
     */
    fun requestFormatRank(rank: String?, rankLevel: Int?): String {
        var levelStr = rankLevel?.toString() ?: ""
        levelStr = if (rank == null || rank.contains("实习生") || rank.contains("外派")) "" else levelStr

        return "${rank?.replace("a_", "") ?: ""}${levelStr}"
    }


    /**
     * Forwarded with the same lazy registration as openTencentMeet; dropped if no invoker is
     * registered.
     */
    override fun openTaskActivityDetail(taskId: String?) {
        checkInitMeetInvoker()

        openTencentMeetInvoker?.openTaskActivityDetail(taskId)
    }

    override fun openWeeklyRecordDetail(reportId: String?) {
        checkInitMeetInvoker()

        openTencentMeetInvoker?.openWeeklyRecordDetail(reportId)
    }

    override fun openSchedulerDetail(groupId: String?, isIM: Boolean) {
        checkInitMeetInvoker()

        openTencentMeetInvoker?.openSchedulerDetail(groupId, isIM)
    }


    fun fileIcon(iv: ImageView, type: String, showLock: Int = 0) {
        // The type is lowercased before matching, so matching is case-insensitive. A showLock of 1
        // selects the lock variant; any other value selects the plain icon.
        when (type.lowercase(Locale.ROOT)) {
            "pdf","PDF" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_pdf_lock else R.mipmap.iclouddisk_pdf
                )
            }
            "xls","xlsx","XLS","XLSX" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_excel_lock else R.mipmap.iclouddisk_excel
                )
            }
            "doc","docx","DOC","DOCX" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_word_lock else R.mipmap.iclouddisk_word
                )
            }
            "文件夹" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_folder_lock else R.mipmap.iclouddisk_folder
                )
            }
            "txt" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_txt_lock else R.mipmap.iclouddisk_txt
                )
            }
            "mp3" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_mp3_lock else R.mipmap.iclouddisk_mp3
                )
            }
            "mp4","mov" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_mov_lock else R.mipmap.iclouddisk_mov
                )
            }
            "png","jpg","jpeg","bmp","webp","svg","PNG","JPG","JPEG","BMP","WEBP" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_jpg_lock else R.mipmap.iclouddisk_jpg
                )
            }
            "ppt","pptx","PPT","PPTX" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_ppt_lock else R.mipmap.iclouddisk_ppt
                )
            }
            "rar","zip" -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_zip_lock else R.mipmap.iclouddisk_zip
                )
            }
            else -> {
                iv.setImageResource(
                    if (showLock == 1) R.mipmap.iclouddisk_other_lock else R.mipmap.iclouddisk_other
                )
            }
        }
    }

}
