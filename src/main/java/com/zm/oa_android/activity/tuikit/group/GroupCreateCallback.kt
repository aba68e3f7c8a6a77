/*
 * Handles the result of creating a discussion group and then opens its chat. On success it passes
 * the new group ID to the activity and posts a custom "group_create" JSON notice into the group
 * after a short delay. Once the notice is sent, it starts the chat screen titled with the
 * accumulated group name and closes the activity. On creation failure it shows a readable error
 * toast, and every ending path hides the loading indicator.
 */
package com.zm.oa_android.activity.tuikit.group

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
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The name builder is only read with toString after the notice is sent, so any appends made before
 * then appear in the chat title.
 */
class GroupCreateCallback( val activity: ChangeMemberActivity,  val groupName: StringBuilder) : V2TIMValueCallback<String> {
    override fun onSuccess(groupID: String) {
        activity.modifyGroupCustomInfo(groupID)
        val messageCustom = MessageCustom()
        messageCustom.version = TUIContactConstants.version
        messageCustom.businessID = "group_create"
        messageCustom.opUser = TUIConfig.getSelfNickName()
        messageCustom.content = "创建讨论组"
        // Gson turns the notice into JSON, and toByteArray encodes it as UTF-8 for the custom
        // message body.
        val customString = GsonUtils.getInstance().toJson(messageCustom)
        // If the activity is destroyed during the 200 ms delay, the lifecycle scope cancels the
        // coroutine before anything is sent.
        activity.lifecycleScope.launch {
            delay(200)
            val v2TIMMessage =
                V2TIMManager.getMessageManager().createCustomMessage(customString.toByteArray())
            // The null receiver and the group ID send this to the group, with priority 0, not
            // online-only and without offline push info.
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
                        // Opens the new group's chat with the built name as its title and "Work"
                        // as the group type string.
                        ContactStartChatUtils.startChatActivity(
                            groupID,
                            2,
                            groupName.toString(),
                            "Work"
                        )
                        activity.finish()
                    }

                    // The group is already created, yet this failure is only logged and the
                    // activity is not closed.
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
        // Converts the SDK error code and description into text suitable for the toast.
        val errorInfo = ErrorMessageConverter.convertIMError(code, desc)
        ToastUtils.show(errorInfo)
    }
}
