/*
 * Handles the result of creating a group while forwarding. On success it passes the new group ID
 * to the activity, then posts a custom "group_create" JSON notice into that group. Once the notice
 * is sent, it returns the group ID to the caller as the chosen forward target and closes the
 * activity. On creation failure it shows a readable error toast. Each ending path hides the
 * activity's loading indicator.
 */
package com.zm.oa_android.activity.tuikit.group

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.tuicontact.TUIContactConstants
import com.tencent.qcloud.tuikit.tuicontact.bean.MessageCustom
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForwardGroupCreateCallback( val activity: ChangeMemberActivity) : V2TIMValueCallback<String> {
    override fun onSuccess(groupID: String) {
        activity.modifyGroupCustomInfo(groupID)
        val messageCustom = MessageCustom()
        messageCustom.version = TUIContactConstants.version
        messageCustom.businessID = "group_create"
        messageCustom.opUser = TUIConfig.getSelfNickName()
        messageCustom.content = "创建讨论组"
        // The notice is serialized with Gson and later encoded as UTF-8 bytes by toByteArray for
        // the custom message payload.
        val customString = GsonUtils.getInstance().toJson(messageCustom)
        // Runs in the activity's lifecycle scope, so the send never starts if the activity is
        // destroyed during the 200 ms delay.
        activity.lifecycleScope.launch {
            delay(200)
            val v2TIMMessage =
                V2TIMManager.getMessageManager().createCustomMessage(customString.toByteArray())
            // A null receiver plus the group ID makes this a group message, with priority 0, not
            // online-only and no offline push info.
            V2TIMManager.getMessageManager().sendMessage(
                v2TIMMessage,
                null,
                groupID,
                0,
                false,
                null,
                object : V2TIMSendCallback<V2TIMMessage?> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        activity.hideLoading()
                        val intent = Intent()
                        // The caller receives a map from the new group ID to true under the
                        // forward selection key, with result code 103.
                        val building = HashMap<String, Boolean>()
                        building[groupID] = true
                        intent.putExtra("forward_select_conversation_key", building)
                        activity.setResult(103, intent)
                        activity.finish()
                    }

                    // The group already exists here, but the failure is only logged and the
                    // activity stays open.
                    override fun onError(code: Int, desc: String) {
                        activity.hideLoading()
                        LogUtils.d("ChangeMemberActivity.createGroup.sendMessage.onError:\ncode=$code, desc=$desc")
                    }

                    override fun onProgress(progress: Int) {}
                })
        }
    }

    override fun onError(code: Int, desc: String) {
        activity.hideLoading()
        LogUtils.d("ChangeMemberActivity.createGroup.onError:\ncode=$code, desc=$desc")
        // The IM error code and description are turned into user-facing text for the toast.
        val errorInfo = ErrorMessageConverter.convertIMError(code, desc)
        ToastUtils.show(errorInfo)
    }
}
