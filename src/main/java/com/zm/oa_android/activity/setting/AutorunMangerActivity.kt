/*
 * A settings screen with a title and a single button that opens the device's auto-start settings
 * through AutorunUtils. It keeps no state of its own.
 */
package com.zm.oa_android.activity.setting

import android.view.View

import com.ld.base.activity.BaseActivity
import com.ld.base.utils.AutorunUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.databinding.ActivityAutorunBinding

class AutorunMangerActivity : BaseActivity<ActivityAutorunBinding>() {
    override fun initView() {
        binding.bar.commonlyTitle.text = "应用自启动管理"
    }

    override fun setClickListener() {
        binding.btn.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The button can be pressed again at any time, since nothing is recorded here.
                AutorunUtils.startToAutoStartSetting(this@AutorunMangerActivity)
            }
        })

    }
}
