/*
 * Runs the screen for creating a calendar entry or editing one. A single OaCalendarDetailBean in
 * mData is built or loaded at startup, then changed by text watchers, the all-day switch, two
 * wheel pickers, a type dialog and a participant list, and finally checked and sent through
 * SchedulerManagerModel. initView reads the page type and group id from the intent, then either
 * fills a new bean with the current user and default times or uses a passed-in bean, fetching by
 * group id when none came. Server results arrive through LiveData observers in modelChange, which
 * refresh the page, post a refresh event on LiveEventBus and close the screen.
 */
package com.zm.oa_android.activity.scheduler_manager

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jzxiang.pickerview.picker.DatePicker
import com.jzxiang.pickerview.picker.DatimePicker
import com.jzxiang.pickerview.picker.entity.DateEntity
import com.jzxiang.pickerview.picker.entity.DatimeEntity
import com.jzxiang.pickerview.picker.entity.TimeEntity
import com.jzxiang.pickerview.picker.impl.UnitDateFormatter
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.ClassExtension
import com.ld.base.utils.DateUtils
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.ListUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.ZMCommonUtil
import com.necer.entity.OaCalendarDetailBean
import com.necer.entity.OaCalendarSubscribeBean
import com.necer.entity.OaCalendarTypeBean
import com.zm.oa_android.R
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.databinding.ActivitySchedulerManagerEditBinding
import com.zm.oa_android.dialog.BottomSchedulerTypeDialog
import com.zm.oa_android.model.SchedulerManagerModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.MKVManger

/**
 * 日程表 - 新建或编辑日程
 */
class SchedulerManagerCreateOrEditActivity :
    BaseActivity<ActivitySchedulerManagerEditBinding>() {
    /**
     * Created in initView before initCommonSetting runs, because that step already calls
     * requestCalendarTypeList on it.
     */
    private var viewModel: SchedulerManagerModel? = null

    /**
     * Working copy of the entry that every listener on this screen reads and writes. It stays null
     * in EDIT mode until the detail request returns, so every handler returns early while it is
     * null.
     */
    var mData: OaCalendarDetailBean? = null
    /**
     * Read from the intent and used only to fetch the detail in EDIT mode when no bean was passed
     * in.
     */
    private var mCalendarGroupId: String? = ""
    /**
     * Decides the title, which bean is used at startup, which fields saveOnServer requires, and
     * whether the model creates or updates.
     */
    private var pageType: SCHEDULER_PAGE_TYPE = SCHEDULER_PAGE_TYPE.CREATE

    /**
     * The same list instance is handed to the type dialog, and the calendarTypeList observer
     * refills it in place with clear and addAll rather than replacing it.
     */
    private val mTypeList = ArrayList<OaCalendarTypeBean>()
    /**
     * Built on first use, which the vPriority listener allows only after mTypeList has items. A
     * non-null pick is stored as the entry's oaCalendarItemVo and its itemName is shown.
     */
    private val mDialogType by lazy {
        BottomSchedulerTypeDialog(this, mTypeList) { data ->
            if (data != null) {
                mData?.oaCalendarItemVo = data
                binding.tvPriority.text = data.itemName
            }
        }
    }

    /**
     * Participants shown in userListAdd, held as CompanyBean. saveOnServer turns them into
     * userInfos, and the list is replaced when the list view reports a change or when a selection
     * is merged.
     */
    private var userData = arrayListOf<CompanyContract.CompanyBean>()

    /**
     * 处理时间的picker控件，天为单位
     */
    private val datePicer by lazy {
        // Date-only picker used when calendarType is "0". The click listener sets wheelLayout.tag
        // before show, and the pick callback reads that tag to decide whether the start or the end
        // was being edited.
        val picker = DatePicker(this)
        picker.wheelLayout?.run {
            setDateMode(0)
            setDateFormatter(UnitDateFormatter())
            setRange(DateEntity.yearOnFuture(-30), DateEntity.yearOnFuture(30))
            setCurtainEnabled(true)
            setCurtainColor(Color.WHITE)
            setIndicatorEnabled(true)
            setItemSpace(DisplayUtils.dp2px(31f))
            setIndicatorColor(ResourceUtils.getColor(R.color.blue))
            //indicator线的高度
            setIndicatorSize(DisplayUtils.dp2px(1f))
            //设置未选中文字颜色
            setTextColor(ResourceUtils.getColor(R.color.c666666))
            //字体大小
            setTextSize(DisplayUtils.dp2px(14f))
            //选中值的文字大小
            setSelectedTextSize(DisplayUtils.dp2px(14f))
            //选中值的文字颜色
            setSelectedTextColor(ResourceUtils.getColor(R.color.blue))
            //联动是否重设当前项
            setResetWhenLinkage(false)
        }
        picker.setTitle("选择日期")
        picker.setBackgroundColor(1, 6, 0)
        picker.topLineView?.setBackgroundResource(R.color.white)
        picker.setHeaderShadow(R.mipmap.ic_bg_work_screen)
        picker.okView?.setTextColor(ResourceUtils.getColor(R.color.blue))
        // Builds a "yyyy-MM-dd" string from the wheel values, so the chosen day is stored as its
        // midnight in milliseconds.
        picker.setOnDatePickedListener { year, month, day ->
            var monthString = if (month >= 10) month.toString() else "0$month"
            var dayString = if (day >= 10) day.toString() else "0$day"
            if (mData == null) return@setOnDatePickedListener

            // A tag of 1 is set by the tvTimeEnd listener, and 0 by the tvTime listener.
            if (picker.wheelLayout.tag == 1) { //结束时间
                mData!!.endTimestamp =
                    TimeUtils.string2Millis("$year-$monthString-$dayString", "yyyy-MM-dd")
                // Only the end timestamp changes here. The helper is given both text views and the
                // true flag to redraw them from the bean.
                SchedulerMangerUtil.refreshEndTimeBy_EndTimestamp(
                    mData,
                    binding.tvTime,
                    binding.tvTimeEnd,
                    true
                )
            } else {  //开始时间
                mData!!.startTimestamp =
                    TimeUtils.string2Millis("$year-$monthString-$dayString", "yyyy-MM-dd")
                SchedulerMangerUtil.refreshStartTimeBy_StartTimestamp(
                    mData,
                    binding.tvTime,
                    binding.tvTimeEnd,
                    true
                )
            }
        }
        picker
    }

    /**
     * Built once on first use. Both click listeners below change its date and time in place before
     * each show, so this one object is reused as the picker default.
     */
    private val mDatimeEntityDefaultValue by lazy {
        DatimeEntity.now()
    }

    /**
     * 精确到 时 分的picker
     */
    private val datimePicer by lazy {
        // Date-and-minute picker used for timed entries, where calendarType is not "0". It uses
        // the same tag convention as the date picker: 1 for end, 0 for start.
        val picker = DatimePicker(this)
        picker.wheelLayout?.run {
            setDateMode(0)
            setDateFormatter(UnitDateFormatter())
            setRange(DatimeEntity.yearOnFuture(-30), DatimeEntity.yearOnFuture(30))
            setCurtainEnabled(true)
            setCurtainColor(Color.WHITE)
            setIndicatorEnabled(true)
            setItemSpace(DisplayUtils.dp2px(31f))
            setIndicatorColor(ResourceUtils.getColor(R.color.blue))
            //indicator线的高度
            setIndicatorSize(DisplayUtils.dp2px(1f))
            //设置未选中文字颜色
            setTextColor(ResourceUtils.getColor(R.color.c666666))
            //字体大小
            setTextSize(DisplayUtils.dp2px(14f))
            //选中值的文字大小
            setSelectedTextSize(DisplayUtils.dp2px(14f))
            //选中值的文字颜色
            setSelectedTextColor(ResourceUtils.getColor(R.color.blue))
            //联动是否重设当前项
            setResetWhenLinkage(false, false)
            setBackGroundColor(Color.WHITE)
        }

        picker.setTitle("选择时间")
        picker.setBackgroundColor(1, 6, 0)
        picker.topLineView?.setBackgroundResource(R.color.white)
        picker.setHeaderShadow(R.mipmap.ic_bg_work_screen)
        picker.okView?.setTextColor(ResourceUtils.getColor(R.color.blue))
        // The second value is ignored. The timestamp is parsed from "yyyy-MM-dd HH:mm", so seconds
        // always come out as zero.
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            var monthString = if (month >= 10) month.toString() else "0$month"
            var dayString = if (day >= 10) day.toString() else "0$day"
            var hourString = if (hour >= 10) hour.toString() else "0$hour"
            var minuteString = if (minute >= 10) minute.toString() else "0$minute"
            if (mData == null) return@setOnDatimePickedListener

            if (picker.wheelLayout.tag == 1) { //结束时间 tag = 1
                mData!!.endTimestamp = TimeUtils.string2Millis(
                    "$year-$monthString-$dayString $hourString:$minuteString",
                    "yyyy-MM-dd HH:mm"
                )
                SchedulerMangerUtil.refreshEndTimeBy_EndTimestamp(
                    mData,
                    binding.tvTime,
                    binding.tvTimeEnd,
                    true
                )
            } else { //开始时间 tag = 0
                mData!!.startTimestamp = TimeUtils.string2Millis(
                    "$year-$monthString-$dayString $hourString:$minuteString",
                    "yyyy-MM-dd HH:mm"
                )
                // This refresh call omits the fourth argument that the other calls pass as true.
                SchedulerMangerUtil.refreshStartTimeBy_StartTimestamp(
                    mData,
                    binding.tvTime,
                    binding.tvTimeEnd
                )
                //结束时间默认为开始时间后一小时，跨天则取当天最后一秒
                mData!!.endTimestamp = mData!!.startTimestamp + 1 * 60 * 60 * 1000
                if (!DateUtils.isSameDay(mData?.startTimestamp ?: 0L, mData?.endTimestamp ?: 0L)) {
                    mData!!.endTimestamp = DateUtils.dayLastSecond(mData!!.startTimestamp)
                }
                SchedulerMangerUtil.refreshEndTimeBy_EndTimestamp(
                    mData,
                    binding.tvTime,
                    binding.tvTimeEnd
                )
            }
        }
        picker.setOnDismissListener {
        }
        picker
    }

    override fun initView() {
        // Scoped to this activity through ViewModelProvider. attachLoading links the model's
        // loading state to the indicator returned by showLoading.
        viewModel = ViewModelProvider(this)[SchedulerManagerModel::class.java]

        viewModel!!.attachLoading(showLoading())

        mCalendarGroupId = intent.getStringExtra("calendar_group_id")
        // The intent must carry a SCHEDULER_PAGE_TYPE under "pageType". Casting a missing extra to
        // this non-null type throws. newInstance always sets it.
        pageType = intent.getSerializableExtra("pageType") as SCHEDULER_PAGE_TYPE
        // Common setup runs first so that the text watchers are in place before initPageData calls
        // setText. That call then writes the text back into mData through the watchers.
        initCommonSetting()
        initByPageType()
    }

    /**
     * 初始化通用设置
     */
    private fun initCommonSetting() {
        binding.newBar.commonlyTitle.setTextColor(Color.parseColor("#222222"))
        binding.newBar.commonlyTitle.setTextSize(17f)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Keeps mData.calendarName equal to the field text and shows the length against
                // 20, so 5 typed characters show "5/20".
                mData?.calendarName = p0?.toString() ?: ""
                binding.tvNameCount.text = "${p0?.length ?: 0}/20"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Keeps mData.description equal to the remark text, counted against 200 in the
                // same way.
                mData?.description = p0?.toString() ?: ""
                binding.tvRemarkCount.text = "${p0?.length ?: 0}/200"
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        //网络 获取日程类型
        viewModel!!.requestCalendarTypeList()
    }

    /**
     * 根据页面类型 初始化
     */
    private fun initByPageType() {
        initTitle()
        when (pageType) {
            SCHEDULER_PAGE_TYPE.CREATE -> {
                // A new bean takes the creator fields from MKVManger and starts at the current
                // time, unless a passed bean has a positive startTimestamp.
                mData = OaCalendarDetailBean()
                mData!!.createUserId = MKVManger.getUserId()
                mData!!.createUserName = MKVManger.getUserName()
                mData!!.createUserIcon = MKVManger.getUserIcon()
                mData!!.createUserRank = MKVManger.getUserRank()
                mData!!.createUserLevel = MKVManger.getUserLevel()
                mData!!.startTimestamp = TimeUtils.getNowMills()

                //被外部传入其他类型的 日程 data
                val dataFrom =
                    intent.getParcelableExtra<OaCalendarDetailBean>("data") ?: null
                //外部传入的开始时间 >0 时 使用该开始时间
                if (dataFrom?.startTimestamp ?: 0L > 0) {
                    mData!!.startTimestamp = dataFrom!!.startTimestamp
                }
                // With no passed bean, the type defaults to "1", a timed entry.
                mData!!.calendarType = dataFrom?.calendarType ?: "1"

                if (mData!!.calendarType == "1") {
                    // A timed entry ends 172,800,000 ms (two days) after its start. An all-day
                    // entry ("0") starts with its end equal to its start.
                    mData!!.endTimestamp = mData!!.startTimestamp + 2 * 24 * 60 * 60 * 1000
                } else {
                    mData!!.endTimestamp = mData!!.startTimestamp
                }
                SchedulerMangerUtil.refreshStartTimeBy_StartTimestamp(
                    mData,
                    binding.tvTime,
                    binding.tvTimeEnd,
                    true
                )

                // Listeners are attached before initPageData in both branches. Each one still
                // guards against a null mData, which matters while an EDIT fetch is pending.
                initClickListenerInner()
                initPageData()
            }
            SCHEDULER_PAGE_TYPE.EDIT -> {
                mData = intent.getParcelableExtra<OaCalendarDetailBean>("data") ?: null
                initClickListenerInner()
                // With no bean passed in, the detail is fetched by group id and the calendarDetail
                // observer builds the page.
                if (mData == null) viewModel!!.requestCalendarDetail(mCalendarGroupId, null) else initPageData()
            }
        }
    }

    /**
     * 初始化页面相关监听事件
     */
    private fun initClickListenerInner() {
        //全天选项开关
        binding.vTimeAllDay.setOnClickListener {
            if (mData == null) return@setOnClickListener
            // Flips between "1" (timed) and "0" (all day). The toggle icon is selected for "0".
            mData!!.calendarType =
                if (mData!!.calendarType == "1") "0" else "1"
            binding.ivAllDayToggle.isSelected = mData!!.calendarType == "0"

            if (mData!!.calendarType == "1") { // 取消全天 -> 开始时间的 时分秒取当前时间，结束时间清零
                // Keeps the date part of the start and takes the time of day from now. The result
                // is parsed with TimeUtils' default pattern, so a start on some day plus a current
                // time of 14:05:09 gives that day at 14:05:09.
                mData!!.startTimestamp = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        mData!!.startTimestamp,
                        "yyyy-MM-dd"
                    )
                            + TimeUtils.millis2String(System.currentTimeMillis(), " HH:mm:ss")
                )
                // The end is cleared to 0, and initTimeOnEditPage then redraws both time views
                // through the start-time helper.
                mData!!.endTimestamp = 0
            }
            initTimeOnEditPage()
        }
        //time - start选择
        binding.tvTime.setOnClickListener {
            if (mData == null) return@setOnClickListener
            // The start timestamp seeds the picker. All-day entries use the date picker, and all
            // other types use the datetime picker.
            val date = TimeUtils.millis2Date(mData!!.startTimestamp)
            if (mData!!.calendarType == "0") {
                datePicer.wheelLayout.tag = 0
                datePicer.wheelLayout.setDefaultValue(DateEntity.target(date))
                datePicer.show()
            } else {
                datimePicer.wheelLayout.tag = 0
                // Overwrites the shared default entity with the start's date and time, so the
                // wheel opens on the current start.
                datimePicer.wheelLayout.setDefaultValue(mDatimeEntityDefaultValue.apply {
                    this.setDate(DateEntity.target(date))
                    this.setTime(TimeEntity.target(date))
                })
                datimePicer.show()
            }
        }
        //time - end选择
        binding.tvTimeEnd.setOnClickListener {
            if (mData == null) return@setOnClickListener
            // Same as the start listener, but it seeds the picker from endTimestamp and sets tag 1
            // so the pick is stored as the end.
            val date = TimeUtils.millis2Date(mData!!.endTimestamp)
            if (mData!!.calendarType == "0") {
                datePicer.wheelLayout.tag = 1
                datePicer.wheelLayout.setDefaultValue(DateEntity.target(date))
                datePicer.show()
            } else {
                datimePicer.wheelLayout.tag = 1
                datimePicer.wheelLayout.setDefaultValue(mDatimeEntityDefaultValue.apply {
                    this.setDate(DateEntity.target(date))
                    this.setTime(TimeEntity.target(date))
                })
                datimePicer.show()
            }
        }
        //日程类型选择
        binding.vPriority.setOnClickListener {
            // Blocks the dialog while the type list is empty, which is the case before the request
            // returns or when it came back empty.
            if (mTypeList.size < 1) {
                ClassExtension.toast("日程类型获取失败，尝试重新打开页面")
                return@setOnClickListener
            }
            mDialogType.show()
        }
    }

    /**
     * 设置页面标题
     */
    private fun initTitle() {
        // Both modes show a text-only "保存" button that calls saveOnServer. Only the title text
        // differs.
        binding.newBar.apply {
            when (pageType) {
                SCHEDULER_PAGE_TYPE.CREATE -> {
                    commonlyTitle.text = "新建日程"
                    commonlySetting.visibility = View.VISIBLE
                    commonlySetting.text = "保存"
                    commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    commonlySetting.setTextColor(Color.parseColor("#FF4371E4"))
                    commonlySetting.setOnClickListener {
                        //保存到 服务器
                        saveOnServer()
                    }
                }
                SCHEDULER_PAGE_TYPE.EDIT -> {
                    commonlyTitle.text = "编辑详情"
                    commonlySetting.visibility = View.VISIBLE
                    commonlySetting.text = "保存"
                    commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    commonlySetting.setTextColor(Color.parseColor("#FF4371E4"))
                    commonlySetting.setOnClickListener {
                        //保存到 服务器
                        saveOnServer()
                    }
                }
            }
        }
    }

    /**
     * 请求服务器
     */
    private fun saveOnServer() {
        // Checks run in order and stop at the first failure with a toast, so at most one message
        // is shown per tap.
        if (mData == null) {
            ClassExtension.toast("保存失败")
            return
        }

        // An update must already carry the group id, calendar id, creation date and creator id and
        // name. The bean only has these when it was passed in or fetched.
        if (pageType == SCHEDULER_PAGE_TYPE.EDIT) {
            if (mData?.calendarGroupId.isNullOrBlank()) {
                ClassExtension.toast("日程id空")
                return
            }

            if (mData?.calendarId.isNullOrBlank()) {
                ClassExtension.toast("日程 id 空")
                return
            }

            if (mData?.createDate.isNullOrBlank()) {
                ClassExtension.toast("日程创建时间空")
                return
            }

            if (mData?.createUserId.isNullOrBlank()) {
                ClassExtension.toast("日程创建人id空")
                return
            }

            if (mData?.createUserName.isNullOrBlank()) {
                ClassExtension.toast("日程创建人名称空")
                return
            }
        } else {
            // On create, a blank creator id is filled from MKVManger along with the name and icon.
            if (mData?.createUserId.isNullOrBlank()) {
                mData?.createUserId = MKVManger.getUserId()
                mData?.createUserName = MKVManger.getUserName()
                mData!!.createUserIcon = MKVManger.getUserIcon()
            }
        }

        if (mData?.calendarName.isNullOrBlank()) {
            ClassExtension.toast("日程名称不能为空")
            return
        }
        if (mData?.oaCalendarItemVo == null) {
            ClassExtension.toast("日程类型不能为空")
            return
        }
        // These checks look at the string fields startTime and endTime, not at the millisecond
        // timestamps the pickers set.
        if (mData?.startTime.isNullOrBlank()) {
            ClassExtension.toast("日程开始时间不能为空")
            return
        }
        if (mData?.endTime.isNullOrBlank()) {
            ClassExtension.toast("日程结束时间不能为空")
            return
        }

        // userInfos is rebuilt from userData on every save, so removals made in the list view are
        // also sent.
        mData?.run {
            userInfos = arrayListOf()
            userInfos?.addAll(userData.map {
                OaCalendarDetailBean.UserInfosBean(
                    it.getFUserId(), it.getFRealName(), it.getFHeadIcon(),
                    it.getUser_rank(), it.getUser_level()
                )
            })
        }

        // The boolean picks create or update. The answer comes back on calendarCreate or
        // calendarUpdate in modelChange.
        viewModel!!.requestCalendarCreateOrUpdate(pageType == SCHEDULER_PAGE_TYPE.CREATE, mData!!)
    }

    /**
     * Requires a non-null mData, because the first line dereferences it. Callers reach it only
     * after mData is set.
     */
    private fun initPageData() {
        binding.ivAllDayToggle.isSelected = mData!!.calendarType == "0"
        initUserRv()
        binding.etName.setText(mData?.calendarName ?: "")
        initTimeOnEditPage()
        when (pageType) {
            SCHEDULER_PAGE_TYPE.CREATE -> {
                // A new entry always starts with an empty remark, which the watcher also writes
                // into description. In edit mode the stored description is shown.
                binding.etRemark.setText("")
            }
            SCHEDULER_PAGE_TYPE.EDIT -> {
                binding.etRemark.setText(mData?.description ?: "")
            }
        }
        binding.tvPriority.text = mData?.oaCalendarItemVo?.itemName ?: ""
        binding.tvCreator.text = mData?.createUserName ?: ""
        GlideEngine.userHeadIcon(this, mData?.createUserIcon, binding.ivHeadCreator)
        // The rank view receives the creator's rank with the "a_" prefix, together with the
        // creator's level.
        ZMCommonUtil.initRankViews("a_" + mData?.createUserRank, mData?.createUserLevel, binding.tvRankTop,null,null)
    }

    /**
     * Copies the bean's participants into userData as CompanyBean. When the current user is the
     * creator, their own entry is skipped.
     */
    private fun initUserRv() {
        binding.userListAdd.setVisibility(View.VISIBLE)
        mData?.userInfos?.forEach {
            // The empty branch is how the skip is done: the creator's own entry adds nothing.
            if (mData?.createUserId == MKVManger.getUserId() && it?.userId == MKVManger.getUserId()) {
            } else {
                userData.add(CompanyContract.CompanyBean().apply {
                    this.setFUserId(it.userId)
                    this.setFRealName(it.userName)
                    this.setFHeadIcon(it.userIcon)
                    this.setUser_rank(it.user_rank)
                    this.setUser_level(it.user_level)
                })
            }
        }
        binding.userListAdd.setData(userData)
    }

    /**
     * 根据日程类型 初始化 开始结束时间
     */
    private fun initTimeOnEditPage() {
        if (mData?.calendarType == "0") {
            binding.vTime.layoutParams.height = SizeUtils.dp2px(45f)
            SchedulerMangerUtil.refreshStartTimeBy_StartTimestamp(
                mData,
                binding.tvTime,
                binding.tvTimeEnd,
                true
            )
        } else if (mData?.calendarType == "1") {
            binding.vTime.layoutParams.height = SizeUtils.dp2px(69f)
            SchedulerMangerUtil.refreshStartTimeBy_StartTimestamp(
                mData,
                binding.tvTime,
                binding.tvTimeEnd,
                true
            )
        }
    }

    /**
     * Registers the observers that receive the model's answers and the participant picks made on
     * another screen.
     */
    override fun modelChange() {
        viewModel!!.calendarDetail.observe(this, {
            // A fetched detail becomes the working bean. The title and all fields are then drawn
            // again from it.
            mData = it.data as OaCalendarDetailBean?
            initTitle()
            initPageData()
        })

        viewModel!!.calendarTypeList.observe(this, {
            mTypeList.clear()
            // A null payload is treated as an empty list.
            mTypeList.addAll(it?.data as List<OaCalendarTypeBean>? ?: arrayListOf())
        })

        viewModel!!.calendarCreate.observe(this, {
            // Posts null on the refresh key so the schedule main page reloads, then closes without
            // setting a result.
            LiveEventBus.get<OaCalendarSubscribeBean>(SchedulerManagerActivity.CONSTANT_EVENT_BUS_KEY_REFRESH_PAGE).post(null)
            ClassExtension.toast("日程创建成功")
            finish()
        })

        viewModel!!.calendarUpdate.observe(this, {
            //刷新日程主页
            LiveEventBus.get<OaCalendarSubscribeBean>(SchedulerManagerActivity.CONSTANT_EVENT_BUS_KEY_REFRESH_PAGE).post(null)

            ClassExtension.toast("保存成功！")
            // Returns the saved bean under "data" with result code 2. This pairs with request code
            // 1 used in newInstance.
            intent.putExtra("data", mData)
            setResult(2, intent)
            finish()
        })
        // Edits made inside the participant view replace the whole userData list.
        binding.userListAdd.setChangeDataCall {
            userData = it
        }
        viewModel!!.departmentPerson.observe(this,
            object : BaseObserver<List<CompanyContract.CompanyBean>>() {
                override fun onSuccess(data: List<CompanyContract.CompanyBean>) {
                    // Department members are appended to any users already added by the selection
                    // handler below. The merged list is then filtered to drop the current user
                    // when they are the creator, passed through ListUtils.getManualInfo keyed on
                    // "FUserId", and shown.
                    userData.addAll(data)
                    userData =
                        ListUtils.getManualInfo(
                            "FUserId",
                            userData.filter { !((mData?.createUserId == MKVManger.getUserId() && it.getFUserId() == MKVManger.getUserId())) }) as ArrayList<CompanyContract.CompanyBean>
                    binding.userListAdd.setData(userData)
                }

                override fun onReset() {
                    // The loading flag is cleared when the request finishes.
                    viewModel!!.loading.value = false
                }
            })

        //会议室预约页面 选择人员
        LiveEventBus.get("meeting_reservation_person", Collection::class.java)
            .observe(this, Observer { any ->
                any as Collection<*>
                // Entries with itemType 0 are departments and only their ids are collected. Every
                // other entry is appended to userData right away.
                val departmentId: MutableList<String> = mutableListOf()
                any.forEach {
                    it as CompanyContract.CompanyBean
                    if (it.itemType == 0) {
                        departmentId.add(it.getFDepartmentId())
                    } else {
                        userData.add(it)
                    }
                }
                // When any department was chosen, display waits for departmentPerson, which merges
                // and shows the list. Otherwise the same filtering is applied and the list is
                // shown here.
                if (departmentId.size > 0) {
                    viewModel!!.loadDepartmentPerson(departmentId, 1)
                } else {
                    userData =
                        ListUtils.getManualInfo("FUserId",
                            userData.filter {
                                !((mData?.createUserId == MKVManger.getUserId() && it.getFUserId() == MKVManger.getUserId()))
                            }) as ArrayList<CompanyContract.CompanyBean>
                    binding.userListAdd.setData(userData)
                }
            })
    }

    companion object {
        fun newInstance(
            activity: Activity,
            groupId: String?,
            data: OaCalendarDetailBean?,
            pageType: SCHEDULER_PAGE_TYPE = SCHEDULER_PAGE_TYPE.CREATE
        ) {
            // Edit mode needs a group id, so it stops with a toast when the id is blank. A create
            // call may pass a null id and a null bean.
            if (pageType != SCHEDULER_PAGE_TYPE.CREATE && groupId.isNullOrBlank()) {
                ClassExtension.toast("暂无日程详情")
                return
            }
            val intent = Intent(activity, SchedulerManagerCreateOrEditActivity::class.java)
            intent.putExtra("calendar_group_id", groupId)
            intent.putExtra("data", data)
            intent.putExtra("pageType", pageType)
            // Started with request code 1. A successful update returns result code 2 with the
            // saved bean.
            activity.startActivityForResult(intent, 1)
        }
    }
}
