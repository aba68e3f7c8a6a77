/*
 * Shows a screen for choosing between all personnel and department personnel, and reports the
 * choice over LiveEventBus on a channel key supplied by the caller. newInstance puts the key in
 * the intent, and initView reads it back. "All" posts "select_all" on that key and closes. "Part"
 * hands the same key to SelectDepartmentPersonnelActivity, so that screen's result travels on the
 * caller's channel.
 */
package com.zm.oa_android.activity.cloud

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.activity.select.SelectDepartmentPersonnelActivity
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.databinding.ActivityCloudSelectTypeBinding
import com.zm.oa_android.utli.MKVManger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CloudSelectPersonnelTypeActivity : BaseActivity<ActivityCloudSelectTypeBinding>() {

    companion object {

        const val eventMsg = "cloud_select_personnel_type_event"

        fun newInstance(act: Activity, event: String) {
            val intent = Intent(act, CloudSelectPersonnelTypeActivity::class.java)
            intent.putExtra(eventMsg, event)
            act.startActivity(intent)
        }
    }

    /**
     * The LiveEventBus channel key for the result. It is shared with the department screen so both
     * answers reach the same listener.
     */
    private var eventMessage = ""

    override fun initView() {
        binding.bar.commonlyTitle.text = "请选择人员"
        // The string template turns a missing extra into the text "null", so the key is never a
        // Kotlin null.
        eventMessage = "${intent.getStringExtra(eventMsg)}"
    }

    override fun setClickListener() {
        //选所有人
        binding.all.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                LiveEventBus.get<String>(eventMessage).post("select_all")
                finish()
            }
        })

        //选部门人员
        binding.part.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Opens the department picker with an empty pre-selection and the current company
                // from MKVManger as its tab.
                SelectDepartmentPersonnelActivity.newInstance(
                    this@CloudSelectPersonnelTypeActivity,
                    arrayListOf(), CompanyContract.CompanyTab(
                        MKVManger.getCompanyName(),
                        MKVManger.getCompanyId()
                    ), eventMessage
                )
                // Finishing waits 200 ms, so this screen stays open while the department picker is
                // launched.
                lifecycleScope.launch {
                    delay(200L)
                    finish()
                }
            }
        })
    }
}
