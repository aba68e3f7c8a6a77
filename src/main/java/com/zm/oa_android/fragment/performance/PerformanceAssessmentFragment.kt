/*
 * Shows two PerformanceCheckFragment pages, the assessment page and the plan page, in a pager
 * whose page changes only when the theMonth or nextMonth button is tapped. Each tap moves to its
 * page with animation. It then calls PerformanceCheckUtils.changeMonth to mark the tapped button
 * true and the other false, so the selected button always matches the visible page.
 */
package com.zm.oa_android.fragment.performance

import android.view.View

import androidx.fragment.app.Fragment

import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.activity.performance.PerformanceCheckUtils
import com.zm.oa_android.adapter.MainNavigationAdapter
import com.zm.oa_android.databinding.FragmentPerformanceAssessmentBinding

class PerformanceAssessmentFragment : BaseFragment<FragmentPerformanceAssessmentBinding>() {
    override fun initView() {
        initPage()
    }

    private fun initPage() {
        // The list order sets the pager indexes: the assessment page is index 0 and the plan page
        // is index 1.
        val fragmentList = mutableListOf<Fragment>(
            PerformanceCheckFragment.newInstance(PerformanceCheckUtils.pageAssessment),
            PerformanceCheckFragment.newInstance(PerformanceCheckUtils.pagePlan)
        )

        val mFragmentAdapter = MainNavigationAdapter(activity, fragmentList)
        binding.page.apply {
            // Setting the limit to the list size (2) keeps both pages alive, so switching back
            // does not rebuild a page or reload its list.
            offscreenPageLimit = fragmentList.size
            // Swiping is off, so the two buttons are the only way to change page and the button
            // states cannot drift from the page.
            isUserInputEnabled = false
            adapter = mFragmentAdapter
        }
    }

    override fun setClickListener() {
        binding.theMonth.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick(v: View?) {
                binding.page.setCurrentItem(0, true)
                PerformanceCheckUtils.changeMonth(binding.theMonth, true)
                PerformanceCheckUtils.changeMonth(binding.nextMonth, false)
            }
        })

        binding.nextMonth.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                binding.page.setCurrentItem(1, true)
                PerformanceCheckUtils.changeMonth(binding.nextMonth, true)
                PerformanceCheckUtils.changeMonth(binding.theMonth, false)
            }
        })
    }



}
