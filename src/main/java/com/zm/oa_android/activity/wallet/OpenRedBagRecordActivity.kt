/*
 * Shows the red packet records as two pages, received and sent, switched by a tab bar.
 * TabPagerActivity is given the tab bar, the pager, the titles and the fragments. getTitles and
 * getLists must list entries in the same order, because index 0 is received and index 1 is sent.
 * Swiping the pager is turned off, so only the tabs change pages.
 */
package com.zm.oa_android.activity.wallet

import android.graphics.Color

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.ld.base.statusbarutils.StatusBarUtils
import com.zm.oa_android.activity.base.TabPagerActivity
import com.zm.oa_android.bean.TabLayoutTitle
import com.zm.oa_android.databinding.ActivitySendGroupRedBagBinding
import com.zm.oa_android.fragment.wallet.RecordReceiveFragment
import com.zm.oa_android.fragment.wallet.RecordSendFragment

import java.util.ArrayList

/**
 * 红包记录
 */
class OpenRedBagRecordActivity : TabPagerActivity<ActivitySendGroupRedBagBinding>() {

    override fun setStatus() {
        // Sets a red status bar, then turns off light-status styling so the icons suit the dark
        // background.
        StatusBarUtils.setStatusBarColorLight(this, Color.parseColor("#F7563F"))
        StatusBarUtils.setStatusBarLightStatus(this, false)
    }

    override fun init() {
        binding.bar.topTitle.text = "红包记录"
        // Turning off user input stops swipes, so the page follows the tab only.
        binding.page.isUserInputEnabled = false
    }

    override fun getTab(): CommonTabLayout {
        return binding.tab
    }

    override fun getPager(): ViewPager2 {
        return binding.page
    }

    override fun getTitles(): ArrayList<CustomTabEntity> {
        val customTabEntityList = ArrayList<CustomTabEntity>()

        customTabEntityList.add(TabLayoutTitle("我收到的"))
        customTabEntityList.add(TabLayoutTitle("我发出的"))

        return customTabEntityList
    }

    override fun getLists(): List<Fragment> {
        val list = ArrayList<Fragment>()
        // Order matches getTitles: the received fragment first, the sent fragment second.
        list.add(RecordReceiveFragment())
        list.add(RecordSendFragment())
        return list
    }

    override fun setClickListener() {
        binding.bar.topLeft.setOnClickListener {
            finish()
        }
    }
}
