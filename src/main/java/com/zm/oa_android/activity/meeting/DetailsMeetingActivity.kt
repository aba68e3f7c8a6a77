/*
 * Shows one meeting's details, loaded by the id passed in the launching intent, and lets the
 * person who booked it edit or cancel it. initView sets up the MeetingModel and the participant
 * grid, then requests the details. modelChange observes the model's results and an event-bus
 * channel. showData fills the screen and stores the row in data, which the image preview, onEdit
 * and onCancel read later. The settings button opens MeetingSetting, whose callbacks are onEdit
 * and onCancel; the event key eventMsg is handed to EditorMeetingActivity inside the
 * IntentPassBean.
 */
package com.zm.oa_android.activity.meeting

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.StringUtils
import com.ld.base.utils.ZMCommonUtil
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.zm.oa_android.R
import com.zm.oa_android.activity.PreviewMoveImageActivity
import com.zm.oa_android.activity.user.ContractActivity
import com.zm.oa_android.bean.meeting.IntentPassBean
import com.zm.oa_android.bean.meeting.MineBean
import com.zm.oa_android.databinding.ActivityMeetingDetailsBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.model.MeetingModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.UserInfoUtils
import com.zm.oa_android.weight.meeting.MeetingSetting

class DetailsMeetingActivity : BaseActivity<ActivityMeetingDetailsBinding>(), MeetingSetting.MeetingSettingCall {
    override fun initView() {
        model = ViewModelProvider(this)[MeetingModel::class.java]
        model.attachLoading(showLoading())
        binding.bar.commonlyTitle.text = "会议详情"
        binding.bar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_meeting_details_setting,
            0, 0, 0
        )
        initRecycle()
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that, and this text is then used as the request id.
        conferenceId = intent.getStringExtra("conference_id").toString()
        // The result arrives through model.mineDetails, which modelChange observes.
        model.loadMineDetails(conferenceId)
    }

    /**
     * Must be built by initRecycle before showData or the event-bus observer call setList, or the
     * lateinit access throws.
     */
    private lateinit var adapter: BaseCompatAdapter<MineBean.ParticipantDetailsBean>

    private fun initRecycle() {
        // Five participant cells per row.
        binding.recycle.layoutManager = GridLayoutManager(this, 5)
        adapter = object : BaseCompatAdapter<MineBean.ParticipantDetailsBean>(R.layout.item_meeting_details) {
            override fun setViewData(holder: BaseViewHolder, item: MineBean.ParticipantDetailsBean) {
                holder.setText(R.id.name, item.type_name)
                // The rank key is the user's rank with an "a_" prefix, so userRank 3 becomes
                // "a_3"; only the top rank view is passed, the other two are null.
                ZMCommonUtil.initRankViews(
                    "a_" + item.userRank, item.userLevel,
                    holder.getView<TextView>(R.id.tv_rank_top), null, null
                )
                GlideEngine.userHeadIcon(
                    this@DetailsMeetingActivity,
                    item.headIcon, holder.getView<ImageView>(R.id.image)
                )
            }
        }
        binding.recycle.adapter = adapter
    }

    private lateinit var model: MeetingModel
    /**
     * Starts empty, is set from the intent, and is overwritten in showData with the conference_id
     * the server returns.
     */
    private var conferenceId = ""
    override fun modelChange() {
        model.mineDetails.observe(this, object : BaseObserver<MineBean.RowsBean?>() {
            override fun onSuccess(t: MineBean.RowsBean?) {
                // A successful call with no row closes the screen instead of showing blanks.
                if (t == null) {
                    ToastUtils.show("请求数据为空")
                    finish()
                    return
                }
                showData(t)
            }

            override fun onReset() {
                // Clears the loading state once the request settles.
                model.loading.value = false
            }
        })
        // Edits posted under this instance's key refresh the theme, online details and participant
        // list in place without reloading; the theme is also re-posted under "editor".
        LiveEventBus.get(eventMsg, IntentPassBean::class.java).observe(this) { bean: IntentPassBean ->
            binding.explain.text = bean.theme
            LiveEventBus.get<String>("editor").post(bean.theme)
            setDetail(bean.details)
            binding.partNumber.text = bean.userList.size.toString() + "人"
            adapter.setList(bean.userList)
        }
        model.cancelMeeting.observe(this, object : BaseObserver<Any?>() {
            // The cancel result is handled in onToast: the status is shown as state 3, a "cancel"
            // event goes out to other listeners, and the settings entry is hidden so the meeting
            // cannot be edited or cancelled again.
            override fun onToast(msg: String) {
                MeetingUtils.statusColor(binding.statue, 3)
                LiveEventBus.get<Boolean>("cancel").post(true)
                binding.bar.commonlySetting.visibility  = View.GONE
                ToastUtils.show("已取消会议")
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }

    /**
     * Kept so a later setDetail and onDestroy can release the helper attached to binding.details.
     */
    private var mSelectTextHelper: SelectTextHelper? = null
    private fun setDetail(details: String) {
        // Empty text clears the shown details and returns early, so the selection helper stays as
        // it was.
        if (StringUtils.isEmpty(details)) {
            binding.details.text = ""
            return
        }
        val spannableStringBuilder = SpannableStringBuilder(details)
        // All three passes mark spans on the same builder, so URLs, phone numbers and meeting
        // links found in the text are highlighted together.
        StringUtils.highlightUrl(details, spannableStringBuilder)
        StringUtils.highlightPhone(details, spannableStringBuilder)
        StringUtils.highlightTencentMeet(details, spannableStringBuilder)
        binding.details.text = spannableStringBuilder
        // A new helper is built on every call and replaces the reference held for onDestroy; the
        // previous one is released first.
        mSelectTextHelper?.reset()
        mSelectTextHelper?.destroy()
        mSelectTextHelper = SelectTextHelper.Builder(binding.details).setCursorHandleColor(
            TUIChatService.getAppContext().resources.getColor(
                com.tencent.qcloud.tuicore.R.color.font_blue
            )
        ).setCursorHandleSizeInDp(22F)
            .setSelectedColor(TUIChatService.getAppContext().resources.getColor(R.color.bg_select_text))
            .setLongClickAble(false).setIsEmoji(false).setScrollShow(false).setMagnifierShow(false).build()
        mSelectTextHelper?.setSelectListener(SelectTextHelper.SimpleOnSelectListener())
    }
    private fun setNumDetail(details: String) {
        if (StringUtils.isEmpty(details)) return
        // Only strings of exactly 9 or 10 digits pass; anything else leaves detailsNum as it was.
        // For example, "1234567890" becomes "#腾讯会议：123-456-7890".
        if (!details.matches(Regex("^\\d{9,10}$"))) return
        // 格式化成 xxx-xxx-xxx(x)（支持9或10位数字）
        val formatted = details.replace(Regex("(\\d{3})(\\d{3})(\\d{3,4})"), "#腾讯会议：$1-$2-$3")
        binding.detailsNum.text = formatted
        // 设置点击事件
        binding.detailsNum.setOnClickListener {
            // The raw digits are passed, not the formatted label.
            ZMCommonUtil.openTencentMeet("", details)
        }
    }

    /**
     * Set only by showData; onEdit and onCancel read it directly and so depend on the details
     * having loaded.
     */
    private lateinit var data: MineBean.RowsBean
    private fun showData(t: MineBean.RowsBean) {
        data = t
        MeetingUtils.meetingImage(binding.image, t)
        binding.name.text = t.conference_name
        // Joined as day, a space, start time, "-", then the end time as formatted by MeetingUtils.
        binding.time.text = t.day_time.toString() + " " + t.state_time + "-" + MeetingUtils.meetingEndTime(t.end_time)
        binding.mangerName.text = "会议室联系人：" + t.conferenceUser
        MeetingUtils.statusColor(binding.statue, t.conference_state)
        binding.explain.text = t.theme
        // Null fields become empty strings, so setDetail clears the text and setNumDetail returns
        // without changes.
        setDetail(t.onlineMeeting ?: "")
        setNumDetail(t.meetingCode ?: "")
        conferenceId = t.conference_id
        GlideEngine.userHeadIcon(this, t.reserveHeadIcon, binding.reserveImage)
        binding.reserveName.text = t.reserveName
        binding.reserveLayout.setOnClickListener {
            // Tapping the booker row offers a contact dialog only when the booker is another user;
            // the booker's own tap does nothing.
            if (!UserInfoUtils.isUserId(t.reserve_name_id)) {
                val builder = StringBuilder(t.theme)
                    .append('\n')
                    .append("预定人：").append(t.reserveName)
                    .append('\n')
                    .append("有会议室问题需要沟通？")
                BottomDialog.showNormal_TOW(this,
                    builder.toString(), "关闭", "马上联系"
                ) {
                    // Runs when "马上联系" is chosen and opens a chat with the booker's id.
                    ContractActivity.newInstance(this, t.reserve_name_id)
                }.show()
            }
        }
        // Settings are shown only to the booker while conference_state is 0; this line never hides
        // the button.
        if (UserInfoUtils.isUserId(t.reserve_name_id) && t.conference_state == 0) {
            binding.bar.commonlySetting.visibility  = View.VISIBLE
        }
        binding.partNumber.text = t.participantDetails.size.toString() + "人"
        adapter.setList(t.participantDetails)
    }

    override fun setClickListener() {
        binding.image.setOnClickListener {
            // The isInitialized check lets taps before loading fall through to the toast instead
            // of throwing.
            if (::data.isInitialized && data.fileList != null && data.fileList.isNotEmpty()) {
                PreviewMoveImageActivity.newInstance(this, binding.image,
                    ArrayList<String>().apply {
                        data.fileList.forEach {
                            add(it.filePath)
                        }
                    }
                )
            } else {
                ToastUtils.show("没有可预览的图片")
            }
        }
        binding.bar.commonlySetting.setOnClickListener {
            // The dialog is created once and reused; this activity is passed as its callback
            // target.
            if (dialog ==null) dialog = MeetingSetting(this, this)
            dialog?.show()
        }
    }

    override fun onEdit() {
        val bean = IntentPassBean()
        bean.urlList = data.fileList
        bean.conferenceName = data.conference_name
        bean.conferenceId = data.conference_id
        bean.day =  data.day_time
        bean.address =  data.conferenceAddress
        bean.startTime = data.state_time
        bean.endTime = data.end_time
        bean.contact = data.conferenceUser
        // A managerRange of 0 is sent as a single entry with an empty id and the label "全部人员"
        // instead of the admin list.
        bean.adminList = if (data.managerRange == 0) {
            arrayListOf(MineBean.ParticipantDetailsBean("","全部人员"))
        } else {
            data.adminPersonnelDetails
        }
        bean.remark = data.remark
        bean.number = data.conferenceNumber.toString()
        bean.id = data.id
        bean.theme = data.theme
        bean.details = data.onlineMeeting
        bean.meetingCode = data.meetingCode
        bean.userList = data.participantDetails
        // The editor receives this screen's key, which is what the event-bus observer in
        // modelChange listens on.
        bean.eventMsg = eventMsg
        EditorMeetingActivity.newInstance(this, bean)
    }

    override fun onCancel() {
        // Cancels by the row's id field, not by conferenceId.
        model.loadCancelMeeting(data.id)
    }

    private var dialog: MeetingSetting? =null
    /**
     * The timestamp makes the key differ between instances created at different milliseconds.
     */
    private val eventMsg = "editor_" + System.currentTimeMillis()
    override fun onDestroy() {
        super.onDestroy()
        // Releases the selection helper attached to the details text.
        mSelectTextHelper?.reset()
        mSelectTextHelper?.destroy()
    }

}
