/*
 * Checks the ids of one chat message and, if they are usable, posts them to the invalidMsg
 * endpoint, showing "数据已失效" when the reply has success set to true. A group message is identified
 * by groupId and sequence. A one-to-one message is identified by a key built from seq, random and
 * time. Each failed check shows its own toast and returns before any request is made.
 */
package com.ld.base.test

import com.hjq.toast.ToastUtils
import com.ld.base.net.OkHttpUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object DebugTestUtil {
    fun testModifyMsgInvalid(
        isGroup: Boolean,
        from: String?,
        to: String?,
        seq: Long?,
        random: Long?,
        time: Long?,
        groupId: String?
    ) {
        // fromAccount is required in both branches, so a null from stops here.
        from ?: run {
            ToastUtils.show("fromAccount 空")
            return
        }
        val param = hashMapOf<String, Any>()
        param["fromAccount"] = from
        if (isGroup) {
            groupId ?: run {
                ToastUtils.show("groupId 空")
                return
            }
            seq ?: run {
                ToastUtils.show("seq 非法")
                return
            }
            // A zero or negative seq is rejected the same way as a null one.
            if (seq <= 0) {
                ToastUtils.show("seq 非法")
                return
            }
            param["groupId"] = groupId
            param["msgSeq"] = seq
            // msgDialogType is 1 for group messages and 0 for one-to-one messages.
            param["msgDialogType"] = 1
        } else {
            // A blank toAccount is rejected too, not only a null one.
            if (to.isNullOrBlank()) {
                ToastUtils.show("toAccount 空")
                return
            }
            seq ?: run {
                ToastUtils.show("seq 非法")
                return
            }
            if (seq <= 0) {
                ToastUtils.show("seq 非法")
                return
            }
            random ?: run {
                ToastUtils.show("random 非法")
                return
            }
            if (random <= 0) {
                ToastUtils.show("random 非法")
                return
            }
            time ?: run {
                ToastUtils.show("time 非法")
                return
            }
            if (time <= 0) {
                ToastUtils.show("time 非法")
                return
            }
            // msgKey joins the three numbers with underscores; for example seq 5, random 42 and
            // time 1700 give "5_42_1700".
            param["toAccount"] = to
            param["msgKey"] = "${seq}_${random}_${time}"
            param["msgDialogType"] = 0
        }
        OkHttpUtils.post(
            "oa-im-message-source/invalidMsg",
            param,
            object : OkHttpUtils.OkHttpCallBack {
                override fun onResponse(json: String) {
                    // Parsing runs in a GlobalScope coroutine. A reply without success true, or
                    // one that fails to parse, shows nothing.
                    GlobalScope.launch {
                        try {
                            val jsonObj = JSONObject(json)
                            if (jsonObj.has("success") && jsonObj.getBoolean("success")) {
                                ToastUtils.show("数据已失效")
                            }
                        } catch (e: Exception) {
                            // 解析失败时忽略
                        }
                    }
                }

                // A network failure is dropped here with no toast.
                override fun onFailure(e: Exception?) {

                }

            }
        )
    }
}
