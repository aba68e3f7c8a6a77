/*
 * Builds a two-tab performance screen whose title list and fragment list are paired by index: tab
 * 0 shows PerformanceCheckFragment created with PerformanceCheckUtils.pageCheck, and tab 1 shows
 * PerformanceAssessmentFragment. The inherited base class takes the tab view, pager, titles and
 * fragments from the overrides here. Swiping is turned off, so pages change only from code. The
 * launching intent can open the screen directly on the second tab.
 */
package com.zm.oa_android.activity.performance

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.zm.oa_android.activity.base.TabPagerActivity
import com.zm.oa_android.bean.TabLayoutTitle
import com.zm.oa_android.databinding.ActivityUserMsgBinding
import com.zm.oa_android.fragment.performance.PerformanceAssessmentFragment
import com.zm.oa_android.fragment.performance.PerformanceCheckFragment

/**
 * 绩效考核页面
 */
class PerformanceCheckActivity : TabPagerActivity<ActivityUserMsgBinding>() {
    override fun init() {
        binding.bar.commonlyTitle.setText("绩效考核")
        binding.line.visibility = View.VISIBLE
        // User swipes are disabled, so the pager moves only when code sets its current item.
        binding.userMsgViewpager.setUserInputEnabled(false)
        binding.userMsgTab.setIconVisible(false)
        binding.userMsgTab.setTextBold(1)
    }

    override fun getTab(): CommonTabLayout {
        return binding.userMsgTab
    }

    override fun getPager(): ViewPager2 {
        return binding.userMsgViewpager
    }

    override fun getTitles(): ArrayList<CustomTabEntity> {
        val customTabEntities = ArrayList<CustomTabEntity>()
        // Title order must match the fragment order in getLists, because the two lists are paired
        // by index.
        customTabEntities.add(TabLayoutTitle("考核"))
        customTabEntities.add(TabLayoutTitle("考评"))
        return customTabEntities
    }

    override fun getLists(): MutableList<Fragment> {
        val fragment = ArrayList<Fragment>()
        fragment.add(PerformanceCheckFragment.newInstance(PerformanceCheckUtils.pageCheck))
        fragment.add(PerformanceAssessmentFragment())
        return fragment
    }

    override fun setClickListener() {
        binding.userMsgTab.currentTab = 0
        // Only the presence of the extra is checked, so any value opens the second tab.
        if (intent.hasExtra("is_assessment")) {
            //定位到考评页面,进行处理
            binding.userMsgTab.currentTab = 1
            // The tab and the pager are both set to index 1, because setting the tab alone is not
            // shown to move the pager; false skips the scroll animation.
            binding.userMsgViewpager.setCurrentItem(1, false)
        }
    }
}
