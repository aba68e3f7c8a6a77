/*
 * Shows one calendar schedule entry and lets its members edit it or its creator delete it. Callers
 * enter through newInstance, which checks the ids and can fetch the detail first for chat
 * sessions, then starts this screen for a result with request code 1. The screen takes the entry
 * from the "data" extra or asks SchedulerManagerModel for it, and the calendarDetail observer in
 * modelChange stores the reply in mData. mData is the shared state that every render method reads,
 * and each full render goes through initPageData. A delete confirmed in the menu posts a refresh
 * event and closes the screen, and a result code of 2 redraws the page with the returned entry.
 */
package com.zm.oa_android.activity.scheduler_manager

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.utils.CornerUtils
import com.flyco.dialog.widget.NormalDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.inter.PopActionClickListener
import com.ld.base.utils.ClassExtension
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.ZMCommonUtil
import com.necer.entity.OaCalendarDetailBean
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.zm.oa_android.R
import com.zm.oa_android.activity.user.ContractActivity
import com.zm.oa_android.databinding.ActivitySchedulerManagerDetailBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.dialog.MyNormalDialog
import com.zm.oa_android.model.SchedulerManagerModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.tuiapp.menu.Menu
import com.zm.oa_android.tuiapp.utils.ClickUtils
import com.zm.oa_android.utli.MKVManger

class SchedulerManagerDetailActivity :
    BaseActivity<ActivitySchedulerManagerDetailBinding>() {

    companion object {
        /**
         * Blank ids stop here with a toast. When isIm is true the detail is fetched first, and
         * checkPermission then calls back in with isIm false, so the second call always takes the
         * intent branch. Otherwise the screen opens for result with request code 1.
         */
        fun newInstance(
            activity: Activity,
            groupId: String?,
            infoStatus: String?,
            data: OaCalendarDetailBean?,
            isIm: Boolean?
        ) {
            if (groupId.isNullOrBlank()) {
                ClassExtension.toast("暂无日程详情")
                return
            }
            if (infoStatus.isNullOrBlank()) {
                ClassExtension.toast("暂无日程详情.")
                return
            }
            // isIm is a nullable Boolean, so null is treated like false and opens the screen
            // straight away.
            if (isIm == true) {
                checkPermission(activity, groupId, infoStatus)
                return
            }
            val intent = Intent(activity, SchedulerManagerDetailActivity::class.java)
            intent.putExtra("calendar_group_id", groupId)
            intent.putExtra("infoStatus", infoStatus)
            intent.putExtra("data", data)
            activity.startActivityForResult(intent, 1)
        }
        /**
         * 会话里打开日程详情前先请求详情接口，获取成功后再打开详情页
         */
        private fun checkPermission(activity: Activity, calendarGroupId:String?, infoStatus:String?) {
            // The observer is registered with observeForever and so is not tied to any lifecycle
            // owner. A successful but null body shows a failure toast. A non-null bean reopens
            // through newInstance with the ids that were already checked and the fetched bean as
            // data.
            RetrofitHelper.getApi().oaCalendarDetailIm(calendarGroupId)
                .observeForever(object : BaseObserver<OaCalendarDetailBean>(){
                    override fun onReset() {

                    }
                    override fun onSuccess(t: OaCalendarDetailBean?) {
                        if(t == null) {
                            ClassExtension.toast("日程详情获取失败")
                        } else {
                            newInstance(activity, calendarGroupId, infoStatus, t, false)
                        }
                    }
                })
        }
    }

    private var viewModel: SchedulerManagerModel? = null
    private var mData: OaCalendarDetailBean? = null //数据实体

    private var menu: Menu? = null //右边菜单

    private var dialogDel: NormalDialog? = null //删除日程
    /**
     * Read from the "calendar_group_id" extra in initView; it is used only when no bean came in
     * with the intent.
     */
    private  var mCalendarGroupId: String? = "" //外部传入用来获取日程详情ID
    /**
     * Also read from the intent. A value of "1" swaps the participant list for a plain text view
     * in initUserRv, and the value is passed along with detail requests.
     */
    private var infoStatus: String? = "" //从哪个页面跳进来的日程详情

    override fun initView() {
        viewModel = ViewModelProvider(this@SchedulerManagerDetailActivity).get(
            SchedulerManagerModel::class.java
        )
        // Loading is attached before initPage runs, so a detail request made there can show its
        // progress.
        viewModel!!.attachLoading(this@SchedulerManagerDetailActivity.showLoading())
        mCalendarGroupId = intent.getStringExtra("calendar_group_id")
        infoStatus = intent.getStringExtra("infoStatus")
        initPage()
    }

    /**
     * refreshData true reloads mData from the "data" extra. onActivityResult passes false so that
     * the stale extra does not overwrite the bean it has just stored. When mData is still null,
     * the reply arrives through the calendarDetail observer rather than here.
     */
    private fun initPage(refreshData: Boolean = true) {
        // Clearing the key listener makes both text fields display-only.
        binding.tvName.keyListener = null
        binding.tvRemark.keyListener = null
        if (refreshData) {
            mData = (intent.getParcelableExtra("data"))
        }
        if (mData == null) {
            viewModel!!.requestCalendarDetail(mCalendarGroupId, infoStatus)
        } else {
            initPageData()
        }
    }

    private fun initTitle() {
        binding.newBar.run {
            commonlyTitle.text = "日程详情"
            commonlyTitle.setTextColor(Color.parseColor("#222222"))
            commonlyTitle.textSize = 17f
        }

        // The top-right menu appears only when userExistCalendarType is "1". In every other case
        // the button is INVISIBLE, so it still takes its space in the bar. Each render rebuilds
        // the menu, replacing the one before.
        if (mData?.userExistCalendarType == "1") {
            binding.newBar.commonlySetting.visibility = View.VISIBLE
            binding.newBar.commonlySetting.text = ""
            binding.newBar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_dot_3_black, 0, 0, 0
            )
            setConversationMenu()
            binding.newBar.commonlySetting.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(view: View) {
                    // Guards against a click before setConversationMenu has built the menu.
                    if (menu == null) {
                        return
                    }

                    if (menu!!.isShowing) {
                        menu!!.hide()
                    } else {
                        menu!!.show()
                    }
                }
            })
        } else {
            binding.newBar.commonlySetting.visibility = View.INVISIBLE
        }
    }

    //联系人列表adapter
    private lateinit var adapter: BaseCompatAdapter<OaCalendarDetailBean.UserInfosBean>

    /**
     * initTitle runs first because the menu contents depend on the current mData's creator.
     */
    private fun initPageData() {
        initTitle()
        initUserRv()

        binding.tvName.setText(mData?.calendarName ?: "")
        // The counter is worked out from the text after it is set. A two-character name gives
        // "2/20".
        binding.tvNameCount.text = (binding.tvName.text?.length ?: 0).toString() + "/20"
        initTimeOnDetailPage()
        // A blank description hides the remark block entirely instead of showing an empty field.
        if (mData?.description.isNullOrBlank()) {
            binding.vRemark.visibility = View.GONE
        } else {
            binding.vRemark.visibility = View.VISIBLE
            binding.tvRemark.setText(mData?.description ?: "")
            binding.tvRemarkCount.text = (binding.tvRemark.text?.length ?: 0).toString() + "/200"
        }
        binding.tvPriority.text = mData?.oaCalendarItemVo?.itemName ?: ""
        binding.tvCreator.text = mData?.createUserName ?: ""
        GlideEngine.userHeadIcon(
            this@SchedulerManagerDetailActivity, mData?.createUserIcon,
            binding.ivHeadCreator
        )
        ZMCommonUtil.initRankViews(
            "a_" + mData?.createUserRank, mData?.createUserLevel,
            binding.tvRankTop, null, null
        )
        val click1 = object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                ContractActivity.newInstance(
                    this@SchedulerManagerDetailActivity,
                    mData?.createUserId
                )
            }
        }
        binding.vCreator.background = CornerUtils.btnSelector(
            0f, Color.WHITE,
            Color.parseColor("#FAFAFA"), -2
        ) as Drawable
        binding.vCreator.setOnClickListener(click1)
    }

    /**
     * With no participants the whole section is hidden. When infoStatus is "1" the method returns
     * before the adapter is built, so the lateinit adapter stays unset in that case.
     */
    private fun initUserRv() {
        if (mData?.userInfos.isNullOrEmpty()) {
            binding.vUsers.visibility = View.GONE
        } else {
            binding.vUsers.visibility = View.VISIBLE
            if (infoStatus == "1") {
                binding.userListDetail.visibility = View.GONE
                binding.tvUserListDetail.visibility = View.VISIBLE
                return
            }
            binding.userListDetail.visibility = View.VISIBLE
            binding.tvUserListDetail.visibility = View.GONE
            binding.userListDetail.layoutManager =
                LinearLayoutManager(this@SchedulerManagerDetailActivity, RecyclerView.HORIZONTAL, false)
            // One horizontal item per participant, showing name, rank views and avatar.
            adapter = object : BaseCompatAdapter<OaCalendarDetailBean.UserInfosBean>(
                R.layout.item_scheduler_manager_details,
                mData?.userInfos ?: emptyList<OaCalendarDetailBean.UserInfosBean>()
            ) {
                override fun setViewData(
                    helper: BaseViewHolder,
                    bean: OaCalendarDetailBean.UserInfosBean
                ) {
                    helper.setText(R.id.name, bean.userName)
                    ZMCommonUtil.initRankViews(
                        "a_" + bean.user_rank, bean.user_level,
                        helper.getView(R.id.tv_rank_top), null, null
                    )
                    GlideEngine.userHeadIcon(
                        this@SchedulerManagerDetailActivity, bean.userIcon,
                        helper.getView(R.id.image)
                    )
                }

                // Clears the pending Glide request on the avatar, so a reused holder does not
                // receive an image that was still loading for another user.
                override fun onViewRecycled(holder: BaseViewHolder) {
                    super.onViewRecycled(holder)
                    val imgView = holder.getViewOrNull<ImageView>(R.id.image)
                    imgView?.let {
                        GlideApp.with(context).clear(it)
                    }
                }
            }

            // Fast repeated clicks on the same view id are ignored. An item of another type or
            // with a null userId opens nothing. Any exception, such as a position outside the
            // list, is swallowed.
            adapter.setOnItemClickListener { adapter1, view, position ->
                if (ClickUtils.isFastClick(view.id)) {
                    return@setOnItemClickListener
                }
                try {
                    val data = adapter1.data[position] as? OaCalendarDetailBean.UserInfosBean
                    data?.also {
                        it.userId?.also {
                            ContractActivity.newInstance(this@SchedulerManagerDetailActivity, it)
                        }
                    }
                } catch (_: Exception) {
                }
            }

            binding.userListDetail.adapter = adapter
        }
    }

    /**
     * Type "0" shows a date range, for example start day-end day. Type "1" shows the start day
     * followed by a time range, for example 09:00-10:30; the end date is not shown for type "1".
     * Any other type leaves the text empty. A missing timestamp falls back to 0.
     */
    private fun initTimeOnDetailPage() {
        if (mData?.calendarType == "0") {
            binding.tvTime.text = StringBuilder()
                .append(TimeUtils.millis2String(mData?.startTimestamp ?: 0, "yyyy年MM月dd日"))
                .append('-')
                .append(TimeUtils.millis2String(mData?.endTimestamp ?: 0, "yyyy年MM月dd日"))
        } else if (mData?.calendarType == "1") {
            val date = TimeUtils.millis2String(mData?.startTimestamp ?: 0, "yyyy年MM月dd日")
            val timeStart = TimeUtils.millis2String(mData?.startTimestamp ?: 0, "HH:mm")
            val timeEnd = TimeUtils.millis2String(mData?.endTimestamp ?: 0, "HH:mm")
            binding.tvTime.text = StringBuilder()
                .append(date)
                .append(" ")
                .append(timeStart)
                .append("-")
                .append(timeEnd)
        } else {
            binding.tvTime.text = ""
        }
    }

    override fun modelChange() {
        // Every detail reply replaces mData and redraws the whole page.
        viewModel!!.calendarDetail.observe(this) { bean ->
            mData = bean.data
            initPageData()
        }
        viewModel!!.calendarDel.observe(this) { bean ->
            if (bean.data) {
                LiveEventBus.get<Any>(SchedulerManagerActivity.CONSTANT_EVENT_BUS_KEY_REFRESH_PAGE)
                    .post(null)
                ClassExtension.toast("删除成功！")
                finish()
            } else {
                ClassExtension.toast("删除失败")
            }
        }
    }

    /**
     * 右上角菜单
     */
    private fun setConversationMenu() {
        val convenientBanner: View = binding.newBar.commonlySettingPlaceholder
        menu = Menu(this, convenientBanner)
        val conversationClickListener: PopActionClickListener = object : PopActionClickListener {
            override fun onActionClick(position: Int, data: Any?) {
                val action = data as PopMenuAction?
                if ("编辑" == action?.actionName) {
                    // The edit screen receives the current mData together with an empty first
                    // argument.
                    SchedulerMangerUtil.openSchedulerEdit("", mData)
                } else if ("删除" == action?.actionName) {
                    showDelDialog()
                }
                menu!!.hide()
            }
        }
        val popActionList: MutableList<PopMenuAction> = mutableListOf()
        val actionEdit = PopMenuAction()
        actionEdit.actionName = "编辑"
        actionEdit.actionClickListener = conversationClickListener
        actionEdit.setIconResId(R.mipmap.icon_schedular_edit)
        popActionList.add(actionEdit)

        if (mData?.createUserId == MKVManger.getUserId()) {
            val actionDel = PopMenuAction()
            actionDel.actionName = "删除"
            actionDel.setIconResId(R.mipmap.ic_weekly_record_del)
            actionDel.actionClickListener = conversationClickListener
            popActionList.add(actionDel)
        }

        menu!!.setMenuAction(popActionList)
    }

    /**
     * 删除日程
     */
    private fun showDelDialog() {
        dialogDel = BottomDialog.showNormal(this, "确定删除?") {
            viewModel!!.requestCalendarDel(mData?.calendarGroupId, mData?.createUserId)
            dialogDel?.dismiss()
        }

        dialogDel?.show()
    }

    /**
     * 返回结果带回日程数据时刷新页面
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2) {
            val intent = data?.getParcelableExtra<OaCalendarDetailBean>("data")
            intent?.also {
                mData = it
                initPage(false)
            }
        }
    }
}
