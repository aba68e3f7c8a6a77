package com.zm.oa_android.fragment.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.fragment.BaseFragment
import com.ld.base.statusbarutils.StatusBarUtils
import com.zm.oa_android.activity.drawer.MainTaskDrawerActivity
import com.zm.oa_android.activity.drawer.MainWorkDrawerActivity
import com.zm.oa_android.databinding.FragmentMainWaitBinding
import com.zm.oa_android.event.GeneralEvent

/**
 * 待办: MainActivity's To-do page, one tab per kind of to-do with its count on the tab.
 */
class MainWaitFragment : BaseFragment<FragmentMainWaitBinding>() {
    /** The kind of to-do of each tab, in tab order (MainWaitFragment.APPROVAL …). */
    private val kinds = ArrayList<String>()
    private val titles = ArrayList<String>()
    private val pages = ArrayList<Fragment>()
    /** The task tab's filter as last chosen in MainTaskDrawerActivity ("" all). */
    private var taskType = ""

    companion object {
        const val APPROVAL = "approval"
        const val TASK = "task"
        const val NOTICE = "notice"
        const val LEARNING = "learning"
    }

    override fun initView() {
        binding.mainTitleBarView.layoutParams.height = StatusBarUtils.getStatusBarHeight(activity)
        // The pages, in this order; each area adds its own here:
        // APPROVAL 审批 (approvals), TASK 任务 MainWaitTask (tasks), NOTICE 公告 MainWaitNotice
        // (notices), LEARNING 学习 MainWaitLearning (learning centre).
        addPage(APPROVAL, "审批", MainWebWorkFragment.newInstance())
        addPage(TASK, "任务", MainWaitTask.newInstance())
        addPage(NOTICE, "公告", MainWaitNotice.newInstance())
        addPage(LEARNING, "学习", MainWaitLearning.newInstance())
        binding.waitScreen.visibility = if (kinds[0] == APPROVAL) View.VISIBLE else View.GONE
        binding.viewPage.isUserInputEnabled = false
        binding.tab.setViewPager(binding.viewPage, titles.toTypedArray(), activity, pages)
        // The task tab's filter: the drawer posts the chosen type on MAIN_WAIT_TASK_SCREEN, which
        // MainWaitTask reloads with. The approval tab's: MainWorkDrawerActivity (the pending list's
        // type 1) posts its choice on MAIN_WORK_SCREEN, which MainWebWorkFragment reloads with.
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.waitScreen.visibility = if (kinds[position] == TASK || kinds[position] == APPROVAL) View.VISIBLE else View.GONE
            }
        })
        binding.waitScreen.setOnClickListener {
            if (kinds[binding.viewPage.currentItem] == APPROVAL) {
                // the drawer starts unset (HeaderView.initData reads status, start and end)
                MainWorkDrawerActivity.newInstance(requireActivity(), GeneralEvent.MAIN_WORK_SCREEN, 1, hashMapOf<String, Any>("status" to 0, "start" to 0L, "end" to 0L))
            } else {
                MainTaskDrawerActivity.newInstance(requireActivity(), taskType, GeneralEvent.MAIN_WAIT_TASK_SCREEN)
            }
        }
        LiveEventBus.get<String>(GeneralEvent.MAIN_WAIT_TASK_SCREEN).observe(this) { taskType = it }
    }

    private fun addPage(kind: String, title: String, page: Fragment) {
        kinds.add(kind)
        titles.add(title)
        pages.add(page)
    }

    /**
     * Shows one kind's count on its tab (none at 0); kinds without a page are left out.
     */
    fun setCount(kind: String, count: Int) {
        val index = kinds.indexOf(kind)
        if (index < 0 || binding == null) return
        if (count > 0) binding.tab.showMsg(index, count) else binding.tab.hideMsg(index)
    }
}
