/*
 * Books a meeting room for a chosen day, or edits an existing booking, using room data passed in
 * an IntentPassBean through newInstance. initView builds the MeetingModel, fills the room header
 * and picks the starting date tab, then asks the model for that day's details. Observers in
 * modelChange turn model results into the bookable time table, the participant list and the submit
 * outcome. Click handlers switch days, collect a time range and participants, and put request
 * parameters into addMap. On submit, an empty passBean.id sends addMap to loadAddMeeting and any
 * other id sends it to loadUpdateMeeting.
 */
package com.zm.oa_android.activity.meeting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jzxiang.pickerview.picker.DatePicker
import com.jzxiang.pickerview.picker.entity.DateEntity
import com.jzxiang.pickerview.picker.impl.UnitDateFormatter
import com.ld.base.activity.BaseActivity
import com.ld.base.config.GlideApp
import com.ld.base.utils.DateUtils
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.ListUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.activity.PreviewMoveImageActivity
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.bean.TabLayoutTitle
import com.zm.oa_android.bean.meeting.IntentPassBean
import com.zm.oa_android.bean.meeting.MineBean
import com.zm.oa_android.databinding.ActivityMeetingEditorBinding
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.model.MeetingModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.MKVManger
import org.joda.time.Days
import org.joda.time.LocalDate

@SuppressLint("SetTextI18n")
class EditorMeetingActivity : BaseActivity<ActivityMeetingEditorBinding>() {

    /**
     * The tab positions 0 to 3 mean today, tomorrow, the day after, and a picked date, and the tab
     * select handler relies on this order.
     */
    private val tabData: ArrayList<CustomTabEntity> = arrayListOf(
        TabLayoutTitle("今天"),
        TabLayoutTitle("明天"),
        TabLayoutTitle("后天"),
        TabLayoutTitle("选择日期")
    )

    private var userData: ArrayList<CompanyContract.CompanyBean> = ArrayList()
    private var showTabPosition = 0
    private var pvTime: DatePicker? = null
    /**
     * Fixed when the activity is created, so every tab offset and the today check are measured
     * from this date, even if the screen stays open past midnight.
     */
    private val localDate = LocalDate.now()
    /**
     * The day whose reservations are loaded and which is sent as day_time on submit.
     */
    private lateinit var showLocalDate: LocalDate //正在展示的
    private lateinit var model: MeetingModel
    private lateinit var passBean: IntentPassBean
    /**
     * Collects request parameters from several places (initData, the edit branch, the time table
     * callback and the submit click) and is then sent whole to the add or update call.
     */
    private val addMap: MutableMap<String, Any?> = HashMap()


    companion object {
        // Puts the bean into the extras under "passBean", which initData reads back with a
        // non-null assertion, so the screen needs this entry point or an intent with the same
        // extra.
        fun newInstance(activity: Activity, passBean: IntentPassBean) {
            val intent = Intent(activity, EditorMeetingActivity::class.java)
            intent.putExtra("passBean", passBean)
            activity.startActivity(intent)
        }
    }


    override fun initView() {
        model = ViewModelProvider(this).get(MeetingModel::class.java)
        model.attachLoading(showLoading())
        binding.bar.commonlyTitle.text = "预订会议"
        initData()
        initTab()
    }


    private fun initData() {
        // Must run before initTab and before any observer, because they all read passBean and
        // showLocalDate.
        passBean = intent.getParcelableExtra<IntentPassBean>("passBean")!!
        // LocalDate.parse expects an ISO yyyy-MM-dd value in passBean.day.
        showLocalDate = LocalDate.parse(passBean.day)
        addMap["conference_name"] = passBean.conferenceName
        addMap["conference_id"] = passBean.conferenceId
        GlideApp.with(this)
            .load(passBean.urlImage)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.ic_meeting_loading)
            .error(R.mipmap.ic_meeting_loading)
            .into(binding.image)
        binding.name.text = passBean.conferenceName
        binding.address.text = "会议室地点：${passBean.address}"
        binding.time.text = "每日可预定时间：${passBean.startTime}-${MeetingUtils.meetingEndTime(passBean.endTime)}"
        binding.contact.text = "会议室联系人：${passBean.contact}"
        binding.manger.text = "会议室管理员：${passBean.adminName}"
        binding.remark.text = "备注：${passBean.remark}"
        binding.number.text = "${passBean.number}人"
    }


    private fun initTab() {
        binding.tab.setTabData(tabData)
        // Counts whole days from today to the passed day to pick the tab. For example, 1 selects
        // tab 1, while 5 or a negative count falls into the custom date tab 3.
        val days = Days.daysBetween(localDate, showLocalDate).days
        showTabPosition = days
        if (showTabPosition !in 0..2) {
            showTabPosition = 3
        }
        binding.tab.currentTab = showTabPosition
        //获取自己的头像
        GlideEngine.userHeadIcon(this, MKVManger.getUserIcon(), binding.reserve)
        //加载数据
        model.loadMeetingDetails(showLocalDate, passBean.conferenceId)

    }

    override fun modelChange() {
        //实现 通讯录界面的 人员数据接收
        LiveEventBus.get("meeting_reservation_person", Collection::class.java).observe(this) { data ->
            val ids: ArrayList<String> = ArrayList()
            data.forEach { element ->
                val item = element as CompanyContract.CompanyBean
                if (item.itemType == 0)
                    ids.add(item.fDepartmentId)
                else {
                    userData.add(item)
                }
            }
            // When departments were picked, the list is only refreshed once departmentPerson
            // delivers their members, which are then merged with the people added here.
            if (ids.isNotEmpty())
                model.loadDepartmentPerson(ids, 1)
            else {
                // The merged list goes through ListUtils.getManualInfo keyed on "FUserId", and
                // that result replaces userData.
                userData = ListUtils.getManualInfo("FUserId", userData) as ArrayList<CompanyContract.CompanyBean>
                binding.userList.setData(userData)
            }
        }
        //会议详情
        model.meetingDetails.observe(this, object : BaseObserver<MineBean.RowsBean>() {
            override fun onSuccess(data: MineBean.RowsBean) {

                //返回的会议时间可能是00:00 时间了 改成24:00才符合正常逻辑
                if ("00:00" == data.end_time) {
                    data.end_time = "24:00"
                }

                //获取一个未来15分钟的时间点
                val future15Minute = System.currentTimeMillis() + (15 * 60 * 1000)
                // Now plus 15 minutes as an hour-minute string. For example, at 09:50 this gives
                // 10:05.
                val hourMinutes = DateUtils.getHourMinutes(future15Minute, true)

                if (localDate.isEqual(showLocalDate)) {
                    //如果选的是今天 不能选之前的时间
                    if (data.state_time <= hourMinutes)
                        data.state_time = hourMinutes
                    else {//数数据要开始时间在原本的基础上往后延15分钟
                        // A fixed dummy date is added so that only the time part is turned into a
                        // timestamp. Adding 15 minutes then pushes the first bookable slot back,
                        // for example from 08:00 to 08:15.
                        val timeStamp = DateUtils.getTimeStamp("2000-01-01 ${data.state_time}")
                        data.state_time = DateUtils.getHourMinutes(timeStamp + 15 * 60 * 1000, true)
                    }
                } else //其他的 数数据要开始时间在原本的基础上往后延15分钟
                {
                    val timeStamp = DateUtils.getTimeStamp("2000-01-01 ${data.state_time}")
                    data.state_time = DateUtils.getHourMinutes(timeStamp + 15 * 60 * 1000, true)
                }

                // Limits the table to the adjusted open window before the occupied slots are
                // marked.
                binding.table.setCanSelect(data.state_time, data.end_time)
                //返回的数据不为空 说明里面有已经被占用的时间段
                if (!data.conferenceReserveDetails.isNullOrEmpty())
                    binding.table.setSelect(data.conferenceReserveDetails)
                // A non-empty id means an existing booking is being edited. Its stored times are
                // cut to HH:mm, for example "09:30:00" becomes "09:30", so the update carries them
                // even if the user never touches the table.
                if (!StringUtils.isEmpty(passBean.id)) {
                    //这表示是编辑的
                    binding.bar.commonlyTitle.text = "编辑会议"
                    addMap["id"] = passBean.id
                    addMap["state_time"] = if (passBean.startTime.length > 5) passBean.startTime.substring(0, 5) else passBean.startTime
                    addMap["end_time"] = if (passBean.endTime.length > 5) passBean.endTime.substring(0, 5) else passBean.endTime
                    // The mask sits over the date tabs. Its empty click listener makes it take the
                    // taps, so the day can't be changed while editing.
                    binding.tabMask.visibility = View.VISIBLE
                    //编辑就将主题和会议内容填进输入框
                    binding.theme.setText(passBean.theme)
                    binding.details.setText(passBean.details)
                    binding.numDetails.setText(passBean.meetingCode)

                    binding.table.setEnable(true)
                    // Preselects the booking's own range in the table, using the times as they
                    // were passed.
                    binding.table.setClick(passBean.startTime, passBean.endTime)
                    binding.button.text = "保存"

                    // Rebuilds contact beans from the booking's stored participants so the list
                    // view and the later submit use the same type. This branch runs on every
                    // successful detail load, so loading again adds these participants again.
                    if (passBean.userList.size > 0) {
                        passBean.userList.forEach {
                            val bean = CompanyContract.CompanyBean()
                            bean.fUserId = it.type_id
                            bean.fRealName = it.type_name
                            bean.fHeadIcon = it.headIcon
                            bean.user_rank = it.userRank
                            bean.user_level = it.userLevel
                            userData.add(bean)
                        }
                        binding.userList.setData(userData)
                    }
                }
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        //部门人员
        model.departmentPerson.observe(this, object : BaseObserver<List<CompanyContract.CompanyBean>>() {
            override fun onSuccess(data: List<CompanyContract.CompanyBean>) {
                // Adds the department members to the people already held, then passes them through
                // the same "FUserId" step as the direct selection.
                userData.addAll(data)
                userData = ListUtils.getManualInfo("FUserId", userData) as ArrayList<CompanyContract.CompanyBean>
                binding.userList.setData(userData)
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        model.addMeeting.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(data: String) {
                ToastUtils.show("新建成功")
                // Other screens listening on "create" are told a booking was added before this
                // screen closes.
                LiveEventBus.get<Boolean>("create").post(true)
                finish()
            }

            override fun onToast(msg: String?) {
                // On a toast result the add flow only closes the screen and does not post the
                // "create" event.
                finish()
            }

            override fun onReset() {
                model.loading.value = false
            }
        })


        model.updateMeeting.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(data: String) {
                finish()
            }

            // On a toast result of the update, the edited passBean (theme, details, code and
            // participants set in the submit handler) is posted under the key given in
            // passBean.eventMsg.
            override fun onToast(msg: String) {
                finish()
                LiveEventBus.get<IntentPassBean>(passBean.eventMsg).post(passBean)
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }


    override fun setClickListener() {

        binding.image.setOnClickListener {
            // Shows the room's images full screen, starting from the header image view, and warns
            // instead when the bean has no image list.
            if (passBean.urlList == null || passBean.urlList.isEmpty()) {
                ToastUtils.show("没有可预览的图片")
                return@setOnClickListener
            }

            val urls: ArrayList<String> = ArrayList()
            passBean.urlList.forEach {
                urls.add(it.filePath)
            }
            PreviewMoveImageActivity.newInstance(this, binding.image, urls)
        }
        binding.theme.addTextChangedListener(object : TextWatcherChange() {
            override fun afterTextChanged(s: Editable) {
                // The counters show the current length against the limits 20, 200 and 10 for
                // theme, details and meeting code.
                binding.themeNumber.text = "${s.length}/20"
            }
        })
        binding.details.addTextChangedListener(object : TextWatcherChange() {
            override fun afterTextChanged(s: Editable) {
                binding.detailsNumber.text = "${s.length}/200"
            }
        })
        binding.numDetails.addTextChangedListener(object : TextWatcherChange() {
            override fun afterTextChanged(s: Editable) {
                binding.detailsNumNumber.text = "${s.length}/10"
            }
        })
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(p: Int) {
                // Tabs 0 to 2 switch at once to today plus 0, 1 or 2 days and reload. Tab 3 opens
                // a date picker, and only a confirmed pick changes showTabPosition and the date.
                when (p) {
                    0 -> {
                        showTabPosition = p
                        showLocalDate = localDate
                        model.loadMeetingDetails(showLocalDate, passBean.conferenceId)
                    }

                    1 -> {
                        showTabPosition = p
                        showLocalDate = localDate.plusDays(1)
                        model.loadMeetingDetails(showLocalDate, passBean.conferenceId)
                    }

                    2 -> {
                        showTabPosition = p
                        showLocalDate = localDate.plusDays(2)
                        model.loadMeetingDetails(showLocalDate, passBean.conferenceId)

                    }

                    3 -> {
                        //这个不选不赋值,因为是弹箱,在本页面外侧l点击关闭的时候监听到,将当前选中再赋值
                        if (pvTime == null) {
                            // The range starts three days out because the first three tabs already
                            // cover the nearer days. It ends ten years ahead.
                            val start = localDate.plusDays(3)
                            val end = localDate.plusYears(10)
                            pvTime = DatePicker(this@EditorMeetingActivity)
                            pvTime?.wheelLayout?.setDateMode(0)
                            pvTime?.wheelLayout?.setDateFormatter(UnitDateFormatter())
                            pvTime?.wheelLayout?.setRange(
                                DateEntity.target(start.year, start.monthOfYear, start.dayOfMonth),
                                DateEntity.target(end.year, end.monthOfYear, end.dayOfMonth),
                                DateEntity.today()
                            )
                            pvTime?.wheelLayout?.setCurtainEnabled(true)
                            pvTime?.wheelLayout?.setCurtainColor(Color.WHITE)
                            pvTime?.wheelLayout?.setIndicatorEnabled(true)
                            pvTime?.wheelLayout?.setItemSpace(DisplayUtils.dp2px(31f))
                            pvTime?.wheelLayout?.setIndicatorColor(ResourceUtils.getColor(R.color.blue))
                            pvTime?.wheelLayout?.setIndicatorSize(DisplayUtils.dp2px(1f))
                            pvTime?.wheelLayout?.setTextColor(ResourceUtils.getColor(R.color.c666666))
                            pvTime?.wheelLayout?.setTextSize(DisplayUtils.dp2px(14f))
                            pvTime?.wheelLayout?.setSelectedTextSize(DisplayUtils.dp2px(14f))
                            pvTime?.wheelLayout?.setSelectedTextColor(ResourceUtils.getColor(R.color.blue))
                            pvTime?.wheelLayout?.setResetWhenLinkage(false)
                            pvTime?.setTitle("选择日期")

                            pvTime?.setBackgroundColor(1, 6, 0)
                            pvTime?.getTopLineView()?.setBackgroundResource(R.color.white)
                            pvTime?.setHeaderShadow(R.mipmap.ic_bg_work_screen)
                            pvTime?.okView?.setTextColor(ResourceUtils.getColor(R.color.blue))


                            pvTime?.setOnDatePickedListener { year, month, day ->
                                val selectData = "$year-${if (month < 10) "0$month" else "$month"}-${if (day < 10) "0$day" else "$day"}"
                                showLocalDate = LocalDate.parse(selectData)
                                model.loadMeetingDetails(showLocalDate, passBean.conferenceId)
                                showTabPosition = p
                            }
                            // When the picker closes, the tab is set back to showTabPosition. If
                            // no date was picked, that is still the earlier tab, so the highlight
                            // goes back to the day that is actually loaded.
                            pvTime?.setOnDismissListener {
                                binding.tab.currentTab = showTabPosition
                            }
                        }
                        pvTime?.show()
                    }
                }
            }

            // Selecting the custom tab again does not call onTabSelect, so the already built
            // picker is reopened here.
            override fun onTabReselect(position: Int) {
                //这个只能是最后一个选中
                if (position == 3) {
                    pvTime?.show()
                }
            }
        })

        // The table reports the chosen range and its length, and start and end are stored cut to
        // their first five characters, such as "14:00".
        binding.table.setMeetingTableCall { start, end, timeSpace ->
            binding.tableText.text = "会议时间：$start - $end" + "   $timeSpace"
            addMap["state_time"] = if (start.length >= 5) start.substring(0, 5) else start
            addMap["end_time"] = if (end.length >= 5) end.substring(0, 5) else end
        }

        // The list view hands back its current data after each change, and that replaces userData
        // so the count and later merges use it.
        binding.userList.setChangeDataCall {
            userData = it
            binding.userNumber.text = "${userData.size}人"
        }


        binding.button.setOnClickListener {
            //参数校验
            val theme = binding.theme.text.toString()
            if (StringUtils.isEmpty(theme)) {
                ToastUtils.show("请输入会议主题")
                return@setOnClickListener
            }

            val numDetails = binding.numDetails.text.toString()

            // The meeting code is optional. When it is given, it must be 9 or 10 characters long.
            if (!StringUtils.isEmpty(numDetails) && numDetails.length != 9 && numDetails.length != 10) {
                ToastUtils.show("请输入正确的会议号")
                return@setOnClickListener
            }

            // These checks pass once the table callback or the edit branch has stored both times.
            if (StringUtils.isEmpty(addMap["state_time"] as? String)) {
                ToastUtils.show("请选择开始时间")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(addMap["end_time"] as? String)) {
                ToastUtils.show("请选择结束时间")
                return@setOnClickListener
            }

            addMap["theme"] = theme
            // passBean is kept in step with addMap so the update's toast result can post the
            // edited values.
            passBean.theme = theme

            val details = binding.details.text.toString()

            addMap["onlineMeeting"] = details
            passBean.details = details

            addMap["meetingCode"] = numDetails
            passBean.meetingCode = numDetails

            val participantDetails = binding.userList.data
            addMap["participantDetails"] = participantDetails
            passBean.userList = participantDetails

            // Turns the shown day into the day_time value through DateUtils, so a date picked in
            // the dialog is sent as well.
            addMap["day_time"] = DateUtils.getDayD(DateUtils.LocalDate2Time(showLocalDate))

            addMap["reserve_name"] = MKVManger.getUserName()
            addMap["reserve_name_id"] = MKVManger.getUserId()

            // The add or update path is chosen by the same id check that set up edit mode.
            if (StringUtils.isEmpty(passBean.id))
                model.loadAddMeeting(addMap)
            else
                model.loadUpdateMeeting(addMap)
        }

        binding.tabMask.setOnClickListener { }

    }
}
