/*
 * Hosts three scheduler views (one day, three days, month) as fragments stacked in one container,
 * with only the one indexed by currentMonthType shown, and drives them through
 * SchedulerManagerInterface. It tracks whose calendar is viewed in mUserId and titlePrefix, and
 * keeps the title and create button in step with that user. LiveEventBus observers feed contact
 * picks, the return-to-own-calendar option, refresh requests and pushed changes back into
 * switchUser or requestDataAndRefreshUi. initView must run switchScheduler before anything calls
 * currentFragment, since currentMonthType starts at -1.
 */
package com.zm.oa_android.activity.scheduler_manager

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.RectF
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.bean.WebSocketBean
import com.ld.base.inter.PopActionClickListener
import com.ld.base.utils.SingleClickListener
import com.necer.entity.OaCalendarBean
import com.necer.entity.OaCalendarSubscribeBean
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.zm.oa_android.R
import com.zm.oa_android.activity.ActivityHasDialogInterface
import com.zm.oa_android.activity.selection_component.SelectionActivity
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.bean.CompanyContract.CompanyBean
import com.zm.oa_android.bean.CompanyContract.CompanyTab
import com.zm.oa_android.databinding.ActivitySchedulerManagerBinding
import com.zm.oa_android.dialog.SchedularManagerDetailListPopup
import com.zm.oa_android.fragment.schedulerManager.SchedulerMangerMonthFragment
import com.zm.oa_android.fragment.schedulerManager.SchedulerMangerMoreDayFragment
import com.zm.oa_android.fragment.schedulerManager.SchedulerMangerOneDayFragment
import com.zm.oa_android.model.SchedulerManagerModel
import com.zm.oa_android.tuiapp.menu.Menu
import com.zm.oa_android.utli.MKVManger
import com.zm.oa_android.utli.SelectTransferUtils
import org.joda.time.LocalDate

class SchedulerManagerActivity : BaseActivity<ActivitySchedulerManagerBinding>(),
    SchedulerManagerInterfaceSimple, ActivityHasDialogInterface {

    companion object {
        const val TAG = "SchedulerManagerActivity"
        /**
         * Extras are added only for a non-blank user_id; without them initView falls back to the
         * logged-in user id from MKVManger.
         */
        fun newInstance(activity: Activity, user_id: String?, user_name: String?) {
            val intent = Intent(activity, SchedulerManagerActivity::class.java)
            if (!user_id.isNullOrBlank()) {
                intent.putExtra("user_id", user_id)
                intent.putExtra("user_name", user_name)
            }
            activity.startActivity(intent)
        }

        /**
         * Any value posted under this key makes modelChange reload the current fragment.
         */
        val CONSTANT_EVENT_BUS_KEY_REFRESH_PAGE = "event_scheduler_manager_refresh_page"

    }

    /**
     * currentMonth and currentYear hold what the title last showed, so refreshTitleDate can skip
     * rewriting an unchanged title.
     */
    private var currentMonth = 0

    private var currentYear = 0
    private lateinit var viewModel: SchedulerManagerModel
    /**
     * Name, or id when the name is null, of the user being viewed; blank means the title gets no
     * prefix.
     */
    private var titlePrefix = ""
    /**
     * Starts as an empty string and is only ever assigned non-null values in this class, so a
     * later non-empty id always counts as a change.
     */
    private var mUserId: String? = ""
    private var currentTitlePrefix = ""
    /**
     * Built on first access, which may happen in dismissDialogAndPopupWindow before it was ever
     * shown.
     */
    private val dialogList by lazy { SchedularManagerDetailListPopup(this) }
    private val subscribeList = arrayListOf<OaCalendarSubscribeBean>()
    override fun initView() {
        viewModel = ViewModelProvider(this).get(SchedulerManagerModel::class.java)
        viewModel.attachLoading(showLoading())
        binding.newBar.commonlyTitle.setTextColor(Color.parseColor("#222222"))
        binding.newBar.commonlyTitle.textSize = 17F
        binding.newBar.commonlyTitle.paint.isFakeBoldText = true

        binding.newBar.ivRight2.visibility = View.VISIBLE
        binding.newBar.ivRight2.setImageResource(R.mipmap.icon_schedular_more)
        binding.newBar.ivRight2.setOnClickListener(
            object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    SelectTransferUtils.setSingle(CompanyBean())
                    val list = arrayListOf<CompanyTab>()
                    list.add(CompanyTab("通讯录", "", false))
                    // Passes eventMsg and eventMsgCallbackSelf, the keys modelChange observes to
                    // switch user; the return label is passed only while viewing someone else's
                    // calendar.
                    SelectionActivity.newInstance(
                        this@SchedulerManagerActivity,
                        list,
                        CompanyTab(MKVManger.getCompanyName(), MKVManger.getCompanyId(), true),
                        arrayListOf<CompanyBean>(),
                        1,
                        eventMsg,
                        if (mUserId != MKVManger.getUserId()) "回我的日程" else "",
                        COLOR_TEXT_SELECT, eventMsgCallbackSelf
                    )
                }
            }
        )

        binding.newBar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.icon_schedular_more_2,0,0,0
        )
        binding.newBar.commonlySetting.visibility=View.VISIBLE
        // The same button toggles the view menu: hides it if open, otherwise opens it with the
        // current view highlighted.
        binding.newBar.commonlySetting.setOnClickListener {
            if (menu.isShowing) {
                menu.hide()
            } else {
                showDialog()
            }
        }
        if (intent.hasExtra("user_id")) {
            initUserAndTitle(
                intent.getStringExtra("user_id"),
                intent.getStringExtra("user_name")
            )
        } else {
            initUserAndTitle(MKVManger.getUserId(), "")
        }
        binding.vNews.setOnClickListener {
            requestDataAndRefreshUi()
        }
        // Fragments are added once, tagged with their index, so after recreation fragmentList
        // finds them by tag and none is added twice.
        val ft = supportFragmentManager.beginTransaction()

        fragmentList.forEachIndexed { index, fragment ->
            if (!fragment.isAdded) {
                ft.add(
                    binding.flSchedulerContainer.id,
                    fragment,
                    index.toString()
                )
            }
        }
        ft.commitAllowingStateLoss()
        // currentMonthType is -1 here, so the guard in switchScheduler passes and the month view
        // is shown and loaded.
        switchScheduler(2)
    }

    /**
     * List index equals both the fragment tag and the view type used by switchScheduler and
     * currentFragment (0 day, 1 three days, 2 month).
     */
    private val fragmentList by lazy {
        listOf<Fragment>(
            supportFragmentManager.findFragmentByTag("0") ?: SchedulerMangerOneDayFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("1") ?: SchedulerMangerMoreDayFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("2") ?: SchedulerMangerMonthFragment.newInstance(),
        )
    }

    private val eventMsg="event_scheduler_selection"
    private  val eventMsgCallbackSelf="event_scheduler_selection_callback_self"
    private val COLOR_TEXT_SELECT="#4371E4"
    private val COLOR_TEXT_UNSELECT="#333333"
    /**
     * One color per menu action, in the order the actions are added below.
     */
    private val menuColors= arrayOf<String>(COLOR_TEXT_UNSELECT, COLOR_TEXT_UNSELECT, COLOR_TEXT_UNSELECT)
    private val menu: Menu by lazy {
      val menu=  Menu(
            this,
            binding.newBar.commonlySettingPlaceholder
        )

        val listener = object : PopActionClickListener {
            override fun onActionClick(p0: Int, m: Any?) {
                // Each label here must match an actionName set below, or the click only hides the
                // menu.
                when ((m as PopMenuAction).actionName) {
                    "日" -> {
                        switchScheduler(0)

                    }

                    "3日" -> {
                        switchScheduler(1)
                    }

                    "月" -> {
                        switchScheduler(2)
                    }
                }
                menu.hide()
            }
        }
        val actionList =ArrayList<PopMenuAction>()
        val action1 = PopMenuAction()
        action1.actionName = "日"
        action1.actionClickListener = listener
        action1.iconResId = R.mipmap.icon_schedular_more_day_one
        actionList.add(action1)
        val action2 = PopMenuAction()
        action2.actionName = "3日"
        action2.iconResId = R.mipmap.icon_schedular_more_day_more
        action2.actionClickListener = listener
        actionList.add(action2)
        val action3 = PopMenuAction()
        action3.actionName = "月"
        action3.iconResId = R.mipmap.icon_schedular_more_day_month
        action3.actionClickListener = listener
        actionList.add(action3)
        menu.menuAction=actionList
        menu
    }

    /**
     * Resets all three colors and marks the current view; needs currentMonthType in 0..2, which
     * initView guarantees.
     */
    private fun showDialog() {
        menuColors[0] = COLOR_TEXT_UNSELECT
        menuColors[1] = COLOR_TEXT_UNSELECT
        menuColors[2] = COLOR_TEXT_UNSELECT
        menuColors[currentMonthType] = COLOR_TEXT_SELECT
        menu.colors=menuColors
        menu.show()

    }

    /**
     * -1 means no view shown yet.
     */
    private var currentMonthType = -1

    /**
     * 0 日程日
     * 1 日程三日
     * 2 日程月
     */
    private fun switchScheduler(type: Int) {
        if (currentMonthType == type) {
            return
        }
        currentMonthType = type
        val ft = supportFragmentManager.beginTransaction()
        this.fragmentList.forEachIndexed { index, fragment ->
            fragment as SchedulerManagerInterface
            fragment.clearSelectSchedulers()
            if (index == type) {
                ft.show(fragment)
            } else {
                ft.hide(fragment)
            }
        }
        ft.commitAllowingStateLoss()
        requestDataAndRefreshUi()
    }

    override fun currentUserId(): String? {
        return mUserId
    }

    /**
     * Only the sign of state matters: 0 hides the button while keeping its space, a positive value
     * shows the right arrow and a negative one the left arrow.
     */
    override fun refreshUIJumpTodayBtn(state: Int) {
        if (state == 0) {
            binding.ivJumpToday.visibility = View.INVISIBLE
        } else if (state > 0) {
            binding.ivJumpToday.visibility = View.VISIBLE
            binding.ivJumpToday.setImageResource(R.mipmap.icon_arrow_right_sche)
        } else {
            binding.ivJumpToday.visibility = View.VISIBLE
            binding.ivJumpToday.setImageResource(R.mipmap.icon_arrow_left_sche)
        }
    }

    /**
     * With titlePrefix "abc" the title reads "abc的 " followed by year, 年, month, 月, with the month
     * not padded; a blank prefix leaves only the year and month.
     */
    override fun refreshTitleDate(year: Int, month: Int) {
        val prefix = if (titlePrefix.isBlank()) "" else "${titlePrefix}的 "
        if (currentYear == year && currentMonth == month && currentTitlePrefix == prefix) {
            return
        }

        currentYear = year
        currentMonth = month
        currentTitlePrefix = prefix
        binding.newBar.commonlyTitle.text = "${prefix}${currentYear}年${currentMonth}月"
    }

    /**
     * A null id, or the one already shown, leaves user and title unchanged; the title is set to
     * the current month from Joda LocalDate, whose months run 1 to 12.
     */
    private fun initUserAndTitle(userId: String?, userName: String?) {
        binding.vNews.visibility=View.GONE
        if (null != userId && userId != mUserId) {
            mUserId = userId
            titlePrefix = if (null != userName) userName else userId
            val localDate =   LocalDate()
            refreshTitleDate(localDate.year, localDate.monthOfYear)
        }
        refreshIvCreateView()

    }

    /**
     * All observers are bound to this activity's lifecycle and stop when it is destroyed.
     */
    override fun modelChange() {
        LiveEventBus.get("scheduler_manager_refresh", WebSocketBean.BusinessMapBean::class.java)
            .observe(this, Observer { aBoolean ->
                if (currentFragment().newSchedulerPush(aBoolean)) {
                    binding.vNews.visibility=View.VISIBLE
                }
            })

        LiveEventBus.get<OaCalendarSubscribeBean>(CONSTANT_EVENT_BUS_KEY_REFRESH_PAGE)
            .observe(this, Observer<OaCalendarSubscribeBean> {
                requestDataAndRefreshUi()
            })
        LiveEventBus.get<CompanyContract.CompanyBean>(eventMsg)
            .observe(this, Observer<CompanyContract.CompanyBean> {
                switchUser(OaCalendarSubscribeBean(it.fUserId, it.fRealName))
            })

        LiveEventBus.get<Any>(eventMsgCallbackSelf)
            .observe(this, Observer<Any> {
                // The empty name is non-null, so switchUser sets titlePrefix to blank and the
                // title then carries no prefix.
                switchUser(OaCalendarSubscribeBean(MKVManger.getUserId(), ""))
            })

    }

    override fun setClickListener() {

        binding.newBar.commonlyBack.setOnClickListener {
            onBackPressed()
        }
        // The button is visible only for the logged-in user's own calendar, and mUserId is never
        // null here, so the !! holds.
        binding.ivCreate.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                val tab = currentFragment()
                SchedulerMangerUtil.openSchedulerCreate(
                    mUserId!!,
                    tab.getCreateSchedulerDate(),
                    false
                )
                tab.clearSelectSchedulers()
            }
        })
        binding.ivJumpToday.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                jumpToToday()
            }
        })

    }

    /**
     * Navigation is left to the current fragment; Joda months are 1-based.
     */
    private fun jumpToToday() {
        val today = LocalDate.now()
        currentFragment().jumpMonth(today.year, today.monthOfYear, today.dayOfMonth)

    }

    /**
     * The hint, create button, jump button and shown date are reset before the current fragment
     * reloads its data.
     */
    override fun requestDataAndRefreshUi() {
        binding.vNews.visibility=View.GONE
        refreshIvCreateView()
        currentFragment().reInitJumpBtnAndShowDate()
        currentFragment().requestDataAndRefreshUi()
    }

    override fun dismissDialogAndPopupWindow() {
        if (dialogList.isShowing) {
            dialogList.dismiss()
        }
    }

    /**
     * User and title change only for a non-null id that differs from the current one, yet the
     * fragment is always told to switch, receiving an empty id when bean is null.
     */
    private fun switchUser(bean: OaCalendarSubscribeBean?) {
        binding.vNews.visibility=View.GONE
        if (null != bean && null != bean.subscribeUserId && bean.subscribeUserId != mUserId) {
            mUserId = bean.subscribeUserId

            titlePrefix = bean.subscribeUserName ?: mUserId!!
        }
        refreshIvCreateView()
        val tab = currentFragment()
        tab.switchUser(bean?.subscribeUserId ?: "")


    }

    /**
     * Creating entries is allowed only on the logged-in user's own calendar.
     */
    private fun refreshIvCreateView() {
        if (mUserId == MKVManger.getUserId()) {
            binding.ivCreate.visibility = View.VISIBLE
        } else {
            binding.ivCreate.visibility = View.GONE
        }
    }

    /**
     * Throws for currentMonthType -1, so callers rely on switchScheduler having run.
     */
    private fun currentFragment(): SchedulerManagerInterface {
        return this.fragmentList[currentMonthType] as SchedulerManagerInterface
    }


    override fun openDetailListDialog(
        date: LocalDate,
        data: List<OaCalendarBean.OaCalendarListVosBean>,
        selectRectF: RectF?,
        schedulerViewHeight: Int,
        fly: Float,
        dismissListener: (() -> Unit)?
    ) {

        // Only entries whose calendarHolidayType is "2" reach the dialog.
        val calendarList=ArrayList<OaCalendarBean.OaCalendarListVosBean>()
        data.forEach {
            if(it.calendarHolidayType=="2"){
                calendarList.add(it)
            }
        }

        val dialogHeight = schedulerViewHeight / 2
        // For another user's calendar with no such entries no dialog opens; on one's own calendar
        // it opens even when empty.
        if (mUserId != MKVManger.getUserId() && calendarList.isEmpty()) {
            return
        }

        // Data is bound when the dialog shows, so it always uses the latest date, user and list.
        dialogList.setOnShowListener {
            dialogList.initData(date, mUserId, calendarList, dialogHeight)
        }
        dialogList.setOnDismissListener {
            dismissListener?.let {
                it()
            }
        }
        val x: Int
        val y: Int
        // With no selected rect the dialog goes to mid-screen, with y raised by half the dialog
        // height. With a rect, say dialogHeight 400: centerY 300 is under 400, so y is fly plus
        // the rect's bottom; centerY 600 with top 550 gives fly + 550 - 400, so the dialog sits
        // above the rect.
        if (null == selectRectF) {
            x = ScreenUtils.getAppScreenWidth() / 2
            y = ScreenUtils.getAppScreenHeight() / 2 - (dialogHeight / 2)
        } else {
            x = selectRectF.centerX().toInt()
            if (selectRectF.centerY() < dialogHeight) {
                y = fly.toInt() + selectRectF.bottom.toInt()
            } else {
                y = fly.toInt() + selectRectF.top.toInt() - dialogHeight
            }
        }


        dialogList.dimEnabled(false)?.showAtLocation(x, y)
    }
}
