/*
 * Lists the meeting rooms that can be booked on a chosen day, with day stepping, a filter dialog,
 * pull-to-refresh and paged loading. The model's date LiveData drives the screen: each emitted
 * date becomes `showLocalDate` and triggers a page-1 request. The list LiveData then either
 * replaces or appends rows depending on `limit`. `limit` is shared by refresh, load-more, date
 * change and filter, and every fresh query resets it to 1. Tapping a row copies the room and the
 * shown day into an `IntentPassBean` and opens the editor.
 */
package com.zm.oa_android.activity.meeting

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.DateUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.bean.meeting.IntentPassBean
import com.zm.oa_android.bean.meeting.MineBean
import com.zm.oa_android.bean.meeting.MineBean.RowsBean
import com.zm.oa_android.databinding.ActivityMeetingReservationBinding
import com.zm.oa_android.dialog.MeetingScreenDialog
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.MeetingModel
import com.zm.oa_android.network.BaseObserver
import org.joda.time.LocalDate

class ReservationMeetingActivity : BaseActivity<ActivityMeetingReservationBinding>() {

    private lateinit var model: MeetingModel
    private lateinit var localDate: LocalDate
    private lateinit var showLocalDate: LocalDate
    /**
     * Page number of the next request. It is reset to 1 for a fresh list and advanced only after a
     * non-empty page arrives.
     */
    private var limit = 1
    /**
     * Filter values from the screen dialog, sent unchanged with every list request. It starts
     * empty.
     */
    private var number = arrayOf<String>()
    private lateinit var adapter: BaseCompatAdapter<RowsBean>
    private var screenDialog: MeetingScreenDialog? = null
    /**
     * Built once per instance from the creation time and handed to every editor launch.
     */
    private val eventMsg = "create_" + System.currentTimeMillis()
    override fun initView() {
        // Fixed at creation and never changed; it is the earliest day the "before" button allows.
        localDate = LocalDate.now()
        init()
        initRefresh()
        initRecycle()
        // Only the date is requested here; the list itself is loaded by the date observer once the
        // date is emitted.
        model.loadLocalDate(localDate)
    }

    private fun init() {
        model = ViewModelProvider(this)[MeetingModel::class.java]
        model.attachLoading(showLoading())
        binding.bar.commonlyTitle.text = "预定会议室"
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshListener {
            limit = 1
            model.loadMeetingList(showLocalDate, number, limit)
        }
    }

    private fun initRecycle() {
        binding.recycle.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseCompatAdapter<RowsBean>(R.layout.item_meeting_reservation) {
            override fun setViewData(holder: BaseViewHolder, item: RowsBean) {
                MeetingUtils.meetingImage(holder.getView(R.id.image),item)

                val s = "${item.state_time}"
                holder.setText(R.id.name, item.conference_name)
                    .setText(R.id.address,"会议室地点："+item.conferenceAddress)
                    .setText(R.id.time, "每日可预定时间：${s}-${MeetingUtils.meetingEndTime(item.end_time)}")
                    .setText(R.id.number, "${item.conferenceNumber}")
            }
        }
        adapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(
                a: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position)
                val bean = IntentPassBean().apply {
                    urlList = item.fileList
                    conferenceName = item.conference_name
                    conferenceId = item.conference_id
                    // Uses the day currently shown, not today, so booking follows the user's
                    // navigation.
                    day = DateUtils.getDayD(DateUtils.LocalDate2Time(showLocalDate))
                    address = item.conferenceAddress
                    startTime = item.state_time
                    endTime = item.end_time
                    contact = item.conferenceUser
                    // A `managerRange` of 0 replaces the admin list with one entry that has an
                    // empty id and an "everyone" label. Other values pass the listed admins
                    // through.
                    adminList = if (item.managerRange == 0) {
                        arrayListOf(MineBean.ParticipantDetailsBean("", "全部人员"))
                    } else {
                        item.adminPersonnelDetails
                    }
                    remark = item.remark
                    number = "${item.conferenceNumber}"
                    eventMsg = this@ReservationMeetingActivity.eventMsg
                }
                EditorMeetingActivity.newInstance(this@ReservationMeetingActivity, bean)
            }
        })
        // `limit` already points at the next page here, because the success handler advanced it
        // after the last load.
        adapter.loadMoreModule.setOnLoadMoreListener { model.loadMeetingList(showLocalDate, number, limit) }
        binding.recycle.adapter = adapter
    }

    override fun modelChange() {
        model.localDate().observe(this) {
            showLocalDate = it
            binding.now.text = DateUtils.localDate2MothDayWeek(showLocalDate)
            // Stepping back is blocked only on the starting day, so days before it cannot be
            // shown.
            if (showLocalDate.isEqual(localDate)) {
                binding.before.isEnabled = false
                binding.before.alpha = 0.5f
            } else {
                binding.before.isEnabled = true
                binding.before.alpha = 1f
            }
            limit = 1
            model.loadMeetingList(showLocalDate, number, limit)
        }
        model.meetingList.observe(this, object : BaseObserver<MineBean>() {
            override fun onSuccess(t: MineBean) {
                // An empty page on page 1 clears the old rows and stops the refresh spinner. On
                // any page, `loadMoreEnd` stops further paging and `limit` is not advanced.
                if (t.total == 0 || t.rows == null || t.rows.size == 0) {//无数据
                    if (limit == 1) {//第一页
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        binding.refresh.finishRefresh()
                    }
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Page 1 replaces the list and scrolls to the top, while later pages append.
                    // For example, after pages 1 and 2 arrive, `limit` is 3.
                    if (limit == 1) {
                        binding.refresh.finishRefresh()
                        binding.recycle.scrollToPosition(0)
                        adapter.setList(t.rows)
                    } else {
                        adapter.addData(t.rows)
                    }
                    adapter.loadMoreModule.loadMoreComplete()
                    limit += 1
                }
            }

            override fun onReset() {
                // Clears the loading flag once the request ends.
                model.loading.value = false
            }
        })
    }

    override fun setClickListener() {
        // Each button only changes the date; the date observer then reloads page 1 for the new
        // day.
        binding.before.setOnClickListener { model.loadLocalDate(showLocalDate.plusDays(-1)) }
        binding.after.setOnClickListener { model.loadLocalDate(showLocalDate.plusDays(1)) }
        binding.screen.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The dialog is built on the first tap and reused for later taps.
                if (screenDialog == null) {
                    screenDialog = MeetingScreenDialog(this@ReservationMeetingActivity, object :
                        MeetingScreenDialog.MeetingScreenDialogCall {
                        override fun oData(data: List<String>) {
                            // A new filter starts a fresh query from page 1 for the shown day.
                            number = data.toTypedArray()
                            limit = 1
                            model.loadMeetingList(showLocalDate, number, limit)
                        }
                    })
                }
                screenDialog?.show()
            }
        })
    }
}
