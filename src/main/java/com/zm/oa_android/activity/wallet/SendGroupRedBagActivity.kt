/*
 * Hosts two tab pages for sending a group red packet: a lucky red packet page and an assigned red
 * packet page. TabPagerActivity is given the tab bar, the pager, the titles and the fragments
 * through these overrides, and getTitles and getLists list them in the same order. init reads the
 * group's id, member count and name from the launching intent into public fields, where other code
 * can read them.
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
import com.zm.oa_android.fragment.wallet.AssignRedFragment
import com.zm.oa_android.fragment.wallet.LuckyRedFragment

class SendGroupRedBagActivity : TabPagerActivity<ActivitySendGroupRedBagBinding>() {
    /**
     * Defaults stay in place until init reads the intent: an empty id, a count of 0 and an empty
     * name.
     */
    var groupId = ""

    var groupCount = 0

    var groupName = ""
    override fun setStatus() {
        // Paints the status bar in the same red, with light status mode turned off.
        StatusBarUtils.setStatusBarColorLight(this, Color.parseColor("#F7563F"))
        StatusBarUtils.setStatusBarLightStatus(this, false)
    }

    override fun init() {
        binding.bar.topTitle.text = "发红包"
        intent.apply {
            // If the extra is missing, getStringExtra returns null, and toString turns it into the
            // text "null" rather than an empty string. The same happens to group_name below.
            groupId = this.getStringExtra("group_id").toString()
            // A missing count reads as 0.
            groupCount = this.getIntExtra("group_count", 0)
            groupName = this.getStringExtra("group_name").toString()
        }
        // Swiping between pages is disabled, so the page changes only when code sets it.
        binding.page.isUserInputEnabled = false
    }

    override fun getTab(): CommonTabLayout {
        return binding.tab
    }

    override fun getPager(): ViewPager2 {
        return binding.page

    }

    override fun getTitles(): ArrayList<CustomTabEntity> {
        return ArrayList<CustomTabEntity>().apply {
            // Index 0 is the lucky red packet and index 1 the assigned one, matching the fragment
            // order in getLists.
            add(TabLayoutTitle("拼手气红包"))
            add(TabLayoutTitle("专享红包"))
        }
    }

    override fun getLists(): MutableList<Fragment> {
        return ArrayList<Fragment>().apply {
            add(LuckyRedFragment())
            add(AssignRedFragment())
        }
    }

    override fun setClickListener() {
        binding.bar.topLeft.setOnClickListener {
            finish()
        }
    }
}
