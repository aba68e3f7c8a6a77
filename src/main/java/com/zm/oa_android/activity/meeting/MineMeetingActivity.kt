/*
 * Shows the signed-in user's meetings as a paged, searchable and filterable list, where each row
 * can be cancelled, deleted, have its attendees notified, or be opened for details. Every request
 * goes through MeetingModel, and the LiveData observers in modelChange apply the replies to the
 * adapter. limit is the next page to request: searching, filtering, refreshing and the "create"
 * event all reset it to 1 before reloading, and every page that returns rows increments it. Row
 * actions store clickPosition before sending a request, so the matching observer knows which row
 * to patch without reloading the list.
 */
package com.zm.oa_android.activity.meeting

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.bean.meeting.MineBean
import com.zm.oa_android.databinding.ActivityMeetingMineBinding
import com.zm.oa_android.databinding.EmptyMeetingMineBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.dialog.DialogButtonClick
import com.zm.oa_android.manager.SingleItemChildClickListener
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.MeetingModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.UserInfoUtils
import com.zm.oa_android.weight.InputSearchView
import com.zm.oa_android.weight.meeting.MeetingPopup
import net.csdn.roundview.RoundImageView
import net.csdn.roundview.RoundTextView

class MineMeetingActivity : BaseActivity<ActivityMeetingMineBinding>(), MeetingPopup.MeetingPopupCall {
    lateinit var model: MeetingModel
    lateinit var adapter: BaseCompatAdapter<MineBean.RowsBean>
    private lateinit var emptyBinding: EmptyMeetingMineBinding
    /**
     * Adapter index of the row last acted on, or -1 after an action reply resets it. Opening
     * details sets it and leaves it set, so the "cancel" and "editor" bus events from that screen
     * patch the same row.
     */
    var clickPosition: Int = -1
    /**
     * Page number sent with the next list request. Example: the first load sends 1, a non-empty
     * reply raises it to 2, and the next load-more then asks for page 2.
     */
    private var limit: Int = 1
    private var keyWord: String = ""
    /**
     * Filter values chosen in MeetingPopup, sent unchanged with every list request. It stays empty
     * until onClick replaces it.
     */
    private var status: ArrayList<String> = ArrayList()

    /**
     * The model must exist before the refresh and adapter callbacks that call it, and the adapter
     * must exist before the first list reply reaches the observer.
     */
    override fun initView() {
        init()
        initRefresh()
        initRecycle()
        model.loadMineList(keyWord, limit, status)
    }

    private fun init() {
        model = ViewModelProvider(this)[MeetingModel::class.java]
        model.attachLoading(showLoading())
        binding.bar.commonlyTitle.text = "我的会议"
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshListener {
            limit = 1
            model.loadMineList(keyWord, limit, status)
        }
    }

    private fun initRecycle() {
        binding.recycle.layoutManager = LinearLayoutManager(this)
        // Row visibility depends on conference_state. Action buttons show only when the current
        // user is the one who reserved the meeting. Remove shows only for states 2 to 4, cancel
        // and notice only for states up to 1, and details is hidden above 4. For example, state 3
        // shows remove and details and hides cancel and notice.
        adapter = object : BaseCompatAdapter<MineBean.RowsBean>(R.layout.item_meeting_mine) {
            override fun setViewData(holder: BaseViewHolder, item: MineBean.RowsBean) {
                MeetingUtils.meetingImage(holder.getView<RoundImageView>(R.id.image), item)
                // The time line joins day_time, the start time, a dash, and the end time as
                // formatted by MeetingUtils.
                holder.setText(R.id.name, item.conference_name)
                    .setText(
                        R.id.time,
                        item.day_time.toString() + " " + item.state_time + "-" + MeetingUtils.meetingEndTime(item.end_time)
                    )
                    .setText(R.id.explain, item.theme)
                    .setText(
                        R.id.notice,
                        if (item.isNotice) "已通知参会人" else "通知参会人"
                    )
                    .setGone(
                        R.id.bottom_layout,
                        !UserInfoUtils.isUserId(item.reserve_name_id)
                    )
                    .setGone(
                        R.id.remove,
                        item.conference_state < 2 || item.conference_state > 4
                    )
                    .setGone(R.id.cancel, item.conference_state > 1)
                    .setGone(R.id.notice, item.conference_state > 1)
                    .setGone(R.id.details, item.conference_state > 4)
                    .setEnabled(R.id.notice, !item.isNotice)
                    .setTextColorRes(R.id.notice, if (item.isNotice) R.color.c999999 else R.color.blue)
                MeetingUtils.statusColor(
                    holder.getView<RoundTextView>(R.id.status),
                    item.conference_state
                )
            }
        }

        adapter.addChildClickViewIds(R.id.cancel, R.id.remove, R.id.details, R.id.notice)
        adapter.setOnItemChildClickListener(object : SingleItemChildClickListener() {
            override fun onSingleItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    // Each destructive action waits for confirmation. clickPosition is written
                    // only inside onDetermine, so dismissing the dialog leaves the previous value
                    // in place.
                    R.id.cancel -> BottomDialog.showNormal(
                        this@MineMeetingActivity,
                        "是否取消预订会议",
                        object : DialogButtonClick.DialogButtonClicks() {
                            override fun onDetermine() {
                                clickPosition = position
                                model.loadCancelMeeting(adapter.getItem(clickPosition).id)
                            }
                        })

                    // Opens details without sending a request and records the row for the
                    // event-bus handlers in modelChange.
                    R.id.details -> {
                        clickPosition = position
                        val intent = Intent(this@MineMeetingActivity, DetailsMeetingActivity::class.java)
                        intent.putExtra("conference_id", adapter.getItem(position).id)
                        startActivity(intent)
                    }
                    R.id.notice -> BottomDialog.showNormal(
                        this@MineMeetingActivity,
                        "只能发送一次消息通知\n是否立即通知所有参会人",
                        object : DialogButtonClick.DialogButtonClicks() {
                            override fun onDetermine() {
                                clickPosition = position
                                model.loadNotify(adapter.getItem(clickPosition).id)
                            }
                        })

                    R.id.remove -> BottomDialog.showNormal(
                        this@MineMeetingActivity,
                        "是否删除会议记录",
                        object : DialogButtonClick.DialogButtonClicks() {
                            override fun onDetermine() {
                                clickPosition = position
                                model.loadMeetingDel(adapter.getItem(clickPosition).id)
                            }
                        })
                }
            }
        })

        // No reset happens here because limit already points at the next page after the last
        // successful load.
        adapter.loadMoreModule.setOnLoadMoreListener { //加载更多
            model.loadMineList(keyWord, limit, status)
        }
        adapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                clickPosition = position
                val intent = Intent(this@MineMeetingActivity, DetailsMeetingActivity::class.java)
                intent.putExtra("conference_id", adapter.getItem(position).id)
                startActivity(intent)
            }
        })

        (binding.recycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recycle.adapter = adapter
    }

    /**
     * A new empty view is inflated every time an empty first page arrives. Its button opens the
     * reservation screen, the same as the bottom button.
     */
    private fun emptyView(): View {
        emptyBinding = EmptyMeetingMineBinding.bind(
            LayoutInflater.from(this)
                .inflate(R.layout.empty_meeting_mine, null)
        )
        emptyBinding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                startActivity(ReservationMeetingActivity::class.java)
            }
        })
        return emptyBinding.root
    }

    override fun modelChange() {
        model.mineList.observe(this, object : BaseObserver<MineBean>() {
            override fun onSuccess(t: MineBean) {
                // A zero total, null rows and an empty list are all treated as "no data". On page
                // 1 the list is cleared, the empty view is shown and the bottom button is hidden.
                // On later pages load-more is only marked as ended, and the rows already shown
                // stay.
                if (t.total == 0 || t.rows == null || t.rows.size == 0) {
                    if (limit == 1) {
                        adapter.data.clear()
                        adapter.setEmptyView(emptyView())
                        adapter.notifyDataSetChanged()
                        binding.refresh.finishRefresh()
                        binding.button.visibility = View.GONE
                    }
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Page 1 replaces the list and stops the refresh spinner, while later pages
                    // are appended. limit only advances here, so an empty reply never skips a
                    // page.
                    if (limit == 1) {
                        binding.refresh.finishRefresh()
                        adapter.setList(t.rows)
                    } else {
                        adapter.addData(t.rows)
                    }
                    adapter.loadMoreModule.loadMoreComplete()
                    limit++
                    binding.button.visibility = View.VISIBLE
                }
            }

            // Clears the loading flag and the refresh spinner. If a load-more is still in the
            // loading state, it is switched to failed, so the footer offers a retry instead of
            // spinning.
            override fun onReset() {
                super.onReset()
                model.loading.value = false
                binding.refresh.finishRefresh()
                if (adapter.loadMoreModule.isLoading) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })

        model.delMeeting.observe(this, object : BaseObserver<Any?>() {
            override fun onToast(msg: String?) {
                ToastUtils.show("删除成功")
                // Removes the confirmed row at the stored position. The bottom button is hidden
                // once the last row is gone.
                adapter.removeAt(clickPosition)
                if (adapter.data.size == 0) {
                    binding.button.visibility = View.GONE
                }
            }

            // Unlike the list observer, this reset does not call super. It clears the loading flag
            // and drops clickPosition to -1.
            override fun onReset() {
                model.loading.value = false
                clickPosition = -1
            }
        })

        model.cancelMeeting.observe(this, object : BaseObserver<Any?>() {
            override fun onToast(msg: String?) {
                ToastUtils.show("取消预定成功")
                // The row is patched locally to state 3 instead of reloading. Under the
                // setViewData rules this hides cancel and notice and shows remove.
                adapter.getItem(clickPosition).conference_state = 3
                adapter.notifyItemChanged(clickPosition)
            }

            override fun onReset() {
                model.loading.value = false
                clickPosition = -1
            }
        })

        model.notifyPerson.observe(this, object : BaseObserver<Any?>() {
            override fun onToast(msg: String?) {
                ToastUtils.show("通知成功")
                // Setting isNotice makes the notice button disabled and grey and changes its text,
                // so attendees can be notified only once from this list.
                adapter.getItem(clickPosition).isNotice = true
                adapter.notifyItemChanged(clickPosition)
            }

            override fun onReset() {
                model.loading.value = false
                clickPosition = -1
            }
        })

        // Sent by other screens: "cancel" applies the same local state change to the row opened
        // last, "editor" replaces that row's theme, and "create" reloads from page 1.
        LiveEventBus.get("cancel", Boolean::class.java).observe(this) {
            adapter.getItem(clickPosition).conference_state = 3
            adapter.notifyItemChanged(clickPosition)
        }

        LiveEventBus.get("editor", String::class.java).observe(this) { data: String? ->
            adapter.getItem(clickPosition).theme = data
            adapter.notifyItemChanged(clickPosition)
        }

        LiveEventBus.get("create", Boolean::class.java).observe(this) {
            limit = 1
            model.loadMineList(keyWord, limit, status)
        }
    }

    override fun setClickListener() {
        // A search sets the keyword and restarts paging at page 1. Closing the search clears the
        // keyword and reloads page 1, keeping the current status filter.
        binding.search.setInputSearchClick(object : InputSearchView.InputSearchClickC() {
            override fun onAction(text: String) {
                keyWord = text
                limit = 1
                model.loadMineList(keyWord, limit, status)
            }

            override fun onClose() {
                keyWord = ""
                limit = 1
                model.loadMineList(keyWord, limit, status)
            }
        })

        binding.screen.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // While the filter popup is open the arrow icon shows ascending, and the dismiss
                // listener restores the descending icon.
                binding.screen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_order_asc,
                    0
                )
                val meetingPopup = MeetingPopup(
                    this@MineMeetingActivity,
                    this@MineMeetingActivity
                )
                meetingPopup.anchorView(binding.screen).show()
                meetingPopup.setOnDismissListener { dialog: DialogInterface? ->
                    binding.screen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_order_desc,
                        0
                    )
                }
            }
        })

        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                startActivity(ReservationMeetingActivity::class.java)
            }
        })
    }

    /**
     * Called back by MeetingPopup with the chosen status values and a label. The label replaces
     * the filter button text, and the list reloads from page 1 with the current keyword.
     */
    override fun onClick(list: List<String>, text: String) {
        binding.screen.text = text
        limit = 1
        status = list as ArrayList<String>
        model.loadMineList(keyWord, limit, status)
    }
}
