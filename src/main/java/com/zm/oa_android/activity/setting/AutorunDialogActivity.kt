/*
 * A dialog-style prompt asking the user to allow auto-start. newInstance opens it only from hour
 * 12 onwards, and only once the time stored through MKVManger.getAutorun has passed. Each of the
 * three buttons stores a new earliest-prompt time and closes the screen, and btn1 also opens the
 * system auto-start settings first. Back presses are ignored, so a button must be used to leave.
 */
package com.zm.oa_android.activity.setting

import android.app.Activity
import android.content.Intent
import android.view.View

import com.ld.base.activity.BaseActivity
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.AutorunUtils
import com.ld.base.utils.DateUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.zm.oa_android.databinding.ActivityAutorunDialogBinding
import com.zm.oa_android.utli.MKVManger

import org.joda.time.LocalDate

class AutorunDialogActivity : BaseActivity<ActivityAutorunDialogBinding>() {

    override fun initView() {
    }

    override fun setClickListener() {
        binding.btn1.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                AutorunUtils.startToAutoStartSetting(this@AutorunDialogActivity)
                // toDate() of tomorrow's LocalDate is local midnight starting tomorrow. Because
                // newInstance also requires hour 12, a tap on any afternoon means the prompt can
                // next appear at noon the following day.
                MKVManger.putAutorun(LocalDate.now().plusDays(1).toDate().time)
                finish()
            }
        })
        binding.btn2.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Snoozes for 40 days, counted from midnight of the day 40 days ahead.
                MKVManger.putAutorun(LocalDate.now().plusDays(40).toDate().time)
                finish()
            }
        })
        binding.btn3.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                MKVManger.putAutorun(LocalDate.now().plusDays(1).toDate().time)
                finish()
            }
        })
    }
    override fun setStatus(){
        StatusBarUtils.setStatusBarTransparen(this)
    }

    override fun isWatermark() = 0
    /**
     * Left empty on purpose and without a super call, so the back key cannot close the prompt.
     */
    override fun onBackPressed() {

    }

    companion object{
        fun newInstance(activity: Activity){
            // An empty hour string is treated as "0", which is below 12, so the method returns
            // without showing anything.
            val hours = DateUtils.getHour(System.currentTimeMillis(), true)
            // Only prompt from noon onwards, and only once the stored snooze time has passed
            if ((if (StringUtils.isEmpty(hours)) "0" else hours).toBigDecimal() < "12".toBigDecimal()) return
            // Both values are epoch milliseconds. Until putAutorun has run, the stored value comes
            // from MKVManger's default.
            if (System.currentTimeMillis() > MKVManger.getAutorun()){
                activity.startActivity(Intent(activity, AutorunDialogActivity::class.java))
            }
        }
    }
}
