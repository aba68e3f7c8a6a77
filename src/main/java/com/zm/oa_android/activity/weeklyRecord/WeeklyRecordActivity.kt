/*
 * Shows received and sent weekly reports as two tabs over a non-swipeable pager, and switches
 * pages only through tab selection. Next-record lookups, deletions and refreshes go to whichever
 * page fragment is current, if it implements InterGetNextRecord. Event-bus messages of the form
 * "id######number" either update read state on the received tab or trigger a deletion. initView
 * must fill fragments before any of this forwarding, because pages are looked up by pager index.
 */
package com.zm.oa_android.activity.weeklyRecord

import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.zm.oa_android.adapter.MainNavigationAdapter
import com.zm.oa_android.bean.TabLayoutTitle
import com.zm.oa_android.bean.WeeklyRecordDetailBean
import com.zm.oa_android.databinding.ActivityDailyRecordBinding
import com.zm.oa_android.fragment.weekly_record.WeeklyRecordReceivedFragment
import com.zm.oa_android.fragment.weekly_record.WeeklyRecordSendFragment

class WeeklyRecordActivity : BaseActivity<ActivityDailyRecordBinding>(), InterGetNextRecord {

    private var pageIndex = 0

    private val fragments = ArrayList<Fragment>()
    /**
     * Set in onPause and cleared in onResume, so the page refreshes only when returning from a
     * pause, not on first display.
     */
    private var isRunOnPause = false

    override fun initView() {
        binding!!.newBar.commonlyTitle.text = "汇报"
        binding!!.noticeViewpager.isUserInputEnabled = false//关闭滑动
        val titles = ArrayList<CustomTabEntity>()
        titles.add(TabLayoutTitle("我收到的"))
        titles.add(TabLayoutTitle("我发出的"))
        binding!!.tabLayout.setTabData(titles)
        fragments.add(WeeklyRecordReceivedFragment.newInstance())
        fragments.add(WeeklyRecordSendFragment.newInstance())
        val adapter = MainNavigationAdapter(this, fragments)
        binding!!.noticeViewpager.adapter = adapter
    }

    override fun modelChange() {
        LiveEventBus.get("examination_weekly_record_refresh_read_state", String::class.java)
            .observe(this) {
                // E.g. "r1######4" splits into r1 and 4; the number is passed first, the id
                // second.
                if (!it.isNullOrBlank() && it.contains("######")) {
                    val split = it.split("######")
                    // A message with more than one separator gives extra parts and is ignored.
                    if (split.size != 2) {
                        return@observe
                    }
                    (fragments[0] as? WeeklyRecordReceivedFragment)?.refreshReadState(
                        split[1].toInt(),
                        split[0]
                    )
                }
            }
        LiveEventBus.get("examination_weekly_record_del", String::class.java)
            .observe(this) {
                if (!it.isNullOrBlank() && it.contains("######")) {
                    val split = it.split("######")
                    if (split.size != 2) {
                        return@observe
                    }
                    // Goes through delItem, so the removal hits the current tab, not necessarily
                    // the received one.
                    delItem(split[0],split[1].toInt())
                }
            }
    }

    override fun setClickListener() {
        binding!!.newBar.commonlyBack.setOnClickListener {
            onBackPressed()
        }
        binding!!.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false jumps to the page without a scroll animation.
                binding!!.noticeViewpager.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun getNextRecord(current: Int, reportId: String?): WeeklyRecordDetailBean? {
        try {
            // currentItem indexes fragments in initView order: 0 is received, 1 is sent.
            return ((fragments[binding!!.noticeViewpager.currentItem] as? InterGetNextRecord)?.getNextRecord(
                current,
                reportId
            ))
        } catch (e: Exception) {
            // Any failure, such as an empty fragment list, ends in null.
            e.printStackTrace()
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        if (isRunOnPause) {
            isRunOnPause = false
            (fragments[binding!!.noticeViewpager.currentItem] as? InterGetNextRecord)?.refreshPage()
        }
    }

    override fun onPause() {
        super.onPause()
        isRunOnPause = true
    }


    override fun delItem(reportId: String?, position: Int?) {
        // Uses the same routing as getNextRecord; errors are printed and otherwise ignored.
        try {
            ((fragments[binding!!.noticeViewpager.currentItem] as? InterGetNextRecord)?.delItem(reportId, position))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
