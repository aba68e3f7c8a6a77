/*
 * Sends a request to join an IM group through V2TIMManager.joinGroup. newInstance packs the group
 * name and ID into the intent, initIntent reads them back into fields, and initView shows them and
 * prefills the message with the user's name. The send button checks the network and a non-empty
 * message before calling joinGroup with the stored id. Success closes the screen, and failure
 * shows a toast chosen by error code.
 */
package com.zm.oa_android.activity.tuikit

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.NetworkChangeUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.zm.oa_android.databinding.ActivityTuiSendAddBinding
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.utli.MKVManger

class TUISendAddActivity : BaseActivity<ActivityTuiSendAddBinding>() {

    override fun setClickListener() {

        binding.input.addTextChangedListener(object : TextWatcherChange() {
            override fun afterTextChanged(s: Editable) {
                // After each edit this shows the current length against 50, as "n/50".
                binding.hintNumber.text = s.length.toString() + "/50"
            }
        })
        binding.sendBtn.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {

                if (!NetworkChangeUtils.isNetWork(this@TUISendAddActivity )) {
                    ToastUtils.show("请检查您的网络是否畅通")
                } else {
                    val reason = binding.input.getText().toString()
                    if (StringUtils.isEmpty(reason)) {
                        ToastUtils.show("请输入验证信息")
                    } else {
                        // id is the value initIntent read from the "tui_group_id" extra.
                        V2TIMManager.getInstance().joinGroup(id, reason, object : V2TIMCallback {
                            override fun onSuccess() {
                                ToastUtils.show("发送成功")
                                finish()
                            }

                            override fun onError(code: Int, desc: String) {
                                // Four codes each map to their own message, and any other code
                                // falls back to the generic "发送失败".
                                val s: String = when (code) {
                                    10010 -> "群组不存在"
                                    10013 -> "已经是群成员"
                                    10014 -> "群已满员"
                                    10015 -> "无效的群组 ID"
                                    else -> "发送失败"
                                }
                                ToastUtils.show(s)
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Both are filled by initIntent and stay empty strings until then.
     */
    private var name: String = ""
    private var id: String = ""
    override fun initView() {
        binding.bar.commonlyTitle.text="添加群组"
        initIntent()
        binding.top.name.text = name
        binding.top.ID.text = "ID:$id"
        binding.input.setText(MKVManger.getUserName() + "申请加入群聊")
        // The counter is set directly so it matches the prefilled text: for example, a 4-character
        // user name plus the 6-character suffix shows "10/50".
        binding.hintNumber.text = binding.input.text.length.toString() + "/50"
    }

    companion object {
        /**
         * Starting the screen here keeps the extra keys the same as the ones initIntent reads.
         */
        fun newInstance(act: Activity, name: String, id: String) {
            val intent = Intent(act, TUISendAddActivity::class.java)
            intent.putExtra("tui_group_name", name)
            intent.putExtra("tui_group_id", id)
            act.startActivity(intent)
        }
    }
    private fun initIntent(){
        val mIntent=intent
        // getStringExtra returns null for a missing extra, and calling toString on that null gives
        // the text "null", not an empty string.
        name=mIntent.getStringExtra("tui_group_name").toString()
        id=mIntent.getStringExtra("tui_group_id").toString()
    }

}
