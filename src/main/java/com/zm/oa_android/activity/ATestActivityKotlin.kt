/*
 * Test screen that lays a watermark over its layout, toggles and logs the drawable states of two
 * views, clears local IM tables, and sends numbered test messages. initView sets the watermark,
 * then calls finish() and still registers the database buttons, because finish() only asks the
 * activity to close. setClickListener ties textBtn and UniversalFrameLayout together through the
 * shared isEn flag. sendMsg needs no activity instance and runs on a cached background thread.
 */
package com.zm.oa_android.activity

import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View

import com.blankj.utilcode.util.ThreadUtils
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.LogUtils
import com.ld.base.utils.SingleClickListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.zm.im_base.TLImRoomDatabase
import com.zm.oa_android.databinding.ActivityAtestKtBinding
import com.zm.oa_android.weight.WatermarkDrawable

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ATestActivityKotlin : BaseActivity<ActivityAtestKtBinding>() {
    override fun isWatermark(): Int {
        return 0
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setForeground exists only from API 23, hence the M check.
            binding!!.root.foreground = WatermarkDrawable()
        }
        finish()
        initDbMethod()
    }

    private fun initDbMethod() {
        binding!!.tvInsert.setOnClickListener {
        }
        binding!!.tvClear.setOnClickListener {
            // Runs in a coroutine on the default dispatcher. Each getDatabase()?. chain is skipped
            // when it yields null, so the three tables are cleared independently, sessions first.
            GlobalScope.launch {
                TLImRoomDatabase.getDatabase()?.sessionDao()?.deleteAll()
                TLImRoomDatabase.getDatabase()?.messageDao()?.deleteAll()
                TLImRoomDatabase.getDatabase()?.userConfigDao()?.deleteAll()
            }
        }
        binding!!.tvUpdate.setOnClickListener {
        }
        binding!!.tvDel.setOnClickListener {
        }
    }

    override fun setStatus() {
        StatusBarUtils.setStatusBarTransparen(this)
    }

    override fun setClickListener() {
        binding!!.textBtn.clipToOutline = true
        binding!!.textBtn.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
            }
        })
        binding!!.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Flips isEn from false to true or from true to false, and both views then take
                // the same enabled value.
                isEn = if (!isEn) {
                    true
                } else {
                    false
                }
                binding!!.textBtn.isEnabled = isEn
                binding!!.UniversalFrameLayout.isEnabled = isEn
                val background = binding!!.textBtn.background
                if (background is StateListDrawable) {
                    // stateCount needs API 29, so older devices log nothing here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val stateListDrawable = background as StateListDrawable
                        // Logs each entry of the drawable's current state set, then the number of
                        // states in the list.
                        for (i in 0 until stateListDrawable.state.size) {
                            LogUtils.e("--->" + stateListDrawable.state[i])
                        }
                        LogUtils.e("--->" + stateListDrawable.stateCount)
                    }
                }
            }
        })
        binding!!.UniversalFrameLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val background = binding!!.UniversalFrameLayout.background
                if (background is StateListDrawable) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val stateListDrawable = background as StateListDrawable
                        for (i in 0 until stateListDrawable.state.size) {
                            LogUtils.i("--->" + stateListDrawable.state[i])
                        }
                        LogUtils.i("--->" + stateListDrawable.stateCount)
                    }
                }
            }
        })
        binding!!.commentFragment.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                ToastUtils.show("if")
                finish()
            }
        })
    }

    /**
     * Shared enabled flag that starts false; the views keep their layout value until the first
     * toggle.
     */
    var isEn = false

    companion object {

        /**
         * Sends count text messages to one conversation, where id is the user ID when isC2C is
         * true and the group ID otherwise. With count 3 it sends "AUTO__0" to "AUTO__2", one per
         * second, about three seconds in all. A count of 0 or less sends nothing but still shows
         * the toast.
         */
        fun sendMsg(id: String, count: Int, isC2C: Boolean) {
            ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<Any>() {
                override fun doInBackground(): Any? {
                    for (i in 0 until count) {
                        // 创建一个文本消息
                        val msg: V2TIMMessage =
                            V2TIMManager.getMessageManager().createTextMessage("AUTO__$i")
                        // 发送单聊或群聊消息
                        Thread.sleep(1000)
                        // Uses priority 0, not online-only, and no offline push info; the callback
                        // ignores progress, errors and success.
                        V2TIMManager.getMessageManager().sendMessage(
                            msg, if (isC2C) id else null, if (isC2C) null else id, 0, false, null,
                            object : V2TIMSendCallback<V2TIMMessage?> {
                                override fun onProgress(progress: Int) {}
                                override fun onError(code: Int, desc: String) {}
                                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {}
                            })
                    }
                    return null
                }

                // Runs once doInBackground returns, after every send has been issued, not after
                // the server confirms any of them.
                override fun onSuccess(result: Any?) {
                    ToastUtils.show("发送成功")
                }
            })
        }
    }

}
