/*
 * Shows one weekly report and its comments as a flat list of typed rows in a RecyclerView. The
 * report arrives either with the intent or from a detail request, and the comments always come
 * from a second request. The `success` counter makes sure the list is built only after both are
 * present, and `initData` then turns the report, its sections, attachments and comments into
 * wrapper rows. The settings menu offers sharing through a contact picker and, for the report's
 * creator, deletion. Read and delete results reach the list screen as LiveEventBus messages built
 * from `reportId`, `SEPARATOR` and `position`.
 */
package com.zm.oa_android.activity.weeklyRecord

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.inter.PopActionClickListener
import com.ld.base.utils.LogUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction
import com.zm.oa_android.R
import com.zm.oa_android.activity.meeting.SelectPartActivity
import com.zm.oa_android.adapter.WeeklyRecordDetailAdapter
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.bean.WeeklyRecordDetailBean
import com.zm.oa_android.bean.WeeklyRecordDetailBeanWrapper
import com.zm.oa_android.bean.WeeklyRecordDetailCommentBean
import com.zm.oa_android.databinding.ActivityDailyRecordDetailBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.dialog.MyNormalDialog
import com.zm.oa_android.dialog.WeeklyRecordReadListDialog
import com.zm.oa_android.model.DailyRecordModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.tuiapp.menu.Menu
import com.zm.oa_android.utli.MKVManger
import com.zm.oa_android.utli.MainUtils

/**
 * Implements `InterGetNextRecord` by handing `getNextRecord` to a running `WeeklyRecordActivity`.
 */
class WeeklyRecordDetailActivity : BaseActivity<ActivityDailyRecordDetailBinding>(), InterGetNextRecord {

    private lateinit var viewModel: DailyRecordModel

    private var hasNextBtn = false
    private var reportId: String? = null
    private var currentPosition: Int? = null
    /**
     * Counts finished loads (report and comments); `initData` runs when this reaches 2, whichever
     * response comes last.
     */
    private var success = 0
    private var beanTop : WeeklyRecordDetailBean? = null
    private var beanComment: ArrayList<WeeklyRecordDetailCommentBean>? = null

    /**
     * Gets a timestamp suffix in `initView`, so each screen hears only the picker results it
     * started.
     */
    private var share_event = ""

    private var dialogDel: MyNormalDialog? = null
    private var menu: Menu? = null

    var dialog : WeeklyRecordReadListDialog? = null

    companion object {

        /**
         * Joins id and position in bus messages, e.g. report "abc" at position 3 posts
         * "abc######3".
         */
        const val SEPARATOR = "######"

        /**
         * Opens the screen with a report already in hand. Because the "data" extra is present,
         * `initView` sets the position to -1. An empty `reportId` shows a toast and nothing opens.
         */
        fun newInstance(activity: Activity, reportId: String?, data: WeeklyRecordDetailBean?, hasNextBtn: Boolean? = true) {
            if (StringUtils.isEmpty(reportId)) {
                ToastUtils.show("汇报详情获取失败")
                return
            }
            val intent = Intent(activity, WeeklyRecordDetailActivity::class.java)
            intent.putExtra("reportId", reportId)
            intent.putExtra("data", data)
            intent.putExtra("hasNextBtn", hasNextBtn)

            activity.startActivity(intent)
        }

        /**
         * Opens the screen with only an id and a list position, so the report is fetched.
         */
        fun newInstance(
            activity: Activity,
            reportId: String?,
            currentPosition: Int?,
            hasNextBtn: Boolean? = true
        ) {
            if (StringUtils.isEmpty(reportId)) {
                ToastUtils.show("汇报详情获取失败")
                return
            }
            val intent = Intent(activity, WeeklyRecordDetailActivity::class.java)
            intent.putExtra("reportId", reportId)
            intent.putExtra("currentPosition", currentPosition)
            intent.putExtra("hasNextBtn", hasNextBtn)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(DailyRecordModel::class.java)

        share_event = "examination_weekly_record_share" + System.currentTimeMillis()

        reportId = intent.getStringExtra("reportId")

        // The presence of "data" picks the mode: with it the position is fixed at -1, otherwise
        // the passed position is read, with -1 as the default.
        if (intent.hasExtra("data")) {
            currentPosition = -1
            beanTop = intent.getParcelableExtra("data")
        } else {
            currentPosition = intent.getIntExtra("currentPosition", -1)
        }

        hasNextBtn = intent.getBooleanExtra("hasNextBtn", true)

        binding!!.newBar.commonlyTitle.text = "汇报详情"

        binding!!.newsRecycle.layoutManager = LinearLayoutManager(this)
        adapter = WeeklyRecordDetailAdapter(list)
        binding!!.newsRecycle.adapter = adapter

        binding!!.newBar.commonlySetting.setCompoundDrawablesWithIntrinsicBounds(
            ResourceUtils.getDrawable(R.mipmap.ic_dot_3_black),
            null,
            null,
            null
        )

        binding!!.newBar.commonlySetting.visibility = View.INVISIBLE

        // A passed-in report counts as the first finished load, so only the comment response is
        // still needed to reach 2.
        if (beanTop == null) {
            viewModel.requestDetail(reportId)
        } else {
            success++
            initSetting()
        }

        // Comments are requested in both modes.
        viewModel.requestDetailComment(reportId)
    }

    private fun initSetting() {
        setConversationMenu()
        binding!!.newBar.commonlySetting.visibility = View.VISIBLE
        binding!!.newBar.commonlySetting.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                menu?.let {
                    if (it.isShowing) {
                        it.hide()
                    } else {
                        it.show()
                    }
                }
            }
        })

    }

    override fun modelChange() {
        LiveEventBus.get(share_event, Collection::class.java).observe(this) {
            // The picker posts the chosen contacts, which are reduced to ids. An empty result
            // shows a failure toast and sends no share request.
            val ids = MainUtils.filterApprovedListIds(it as Collection<CompanyContract.CompanyBean>)
            if (ids.isEmpty()) {
                ToastUtils.show("分享失败")
                return@observe
            }
            viewModel.requestShare(reportId, ids)
        }

        viewModel.wrRead.observe(this, object : BaseObserver<Any>() {
            override fun onSuccess(t: Any?) {
                LogUtils.d("已读 - 周报：$reportId")
                // Lets the list screen update this row's read state.
                LiveEventBus.get<Any>("examination_weekly_record_refresh_read_state").post("$reportId${SEPARATOR}${currentPosition}")
            }
        })

        viewModel.wrData.observe(this, object : BaseObserver<WeeklyRecordDetailBean>() {
            override fun onSuccess(t: WeeklyRecordDetailBean?) {
                beanTop = t
                success++
                initSetting()
                if (success == 2) {
                    initData()
                }
            }

            override fun onWarning(code: Int, msg: String?) {
                super.onWarning(code, msg)
                // Code 10500 closes the screen; other warnings get only the base handling.
                if (code == 10500) {
                    finish()
                }
            }
        })

        viewModel.wrDataComment.observe(this, object : BaseObserver<ArrayList<WeeklyRecordDetailCommentBean>>() {
            override fun onSuccess(t: ArrayList<WeeklyRecordDetailCommentBean>?) {
                beanComment = t
                success++
                if (success == 2) {
                    initData()
                }
            }
        })

        viewModel.wrDel.observe(this, object : BaseObserver<Any>() {
            override fun onSuccess(t: Any?) {
                // Tells the list screen to drop the row before this screen closes.
                delItem(reportId, currentPosition)
                finish()
                ToastUtils.show("删除成功！")
            }
        })

        viewModel.wrShare.observe(this, object : BaseObserver<Any>() {
            override fun onSuccess(t: Any?) {
                ToastUtils.show("分享成功！")
            }
        })

    }

    private fun initData() {
        if (beanTop == null) return

        // Cleared first so that rebuilding does not duplicate rows.
        list.clear()

        beanTop?.let {
            // Only the string "false" triggers the read request; its success is handled by the
            // `wrRead` observer.
            if (it.readStatus == "false") {
                viewModel.requestRead(it.reportId)
            }

            // Row order: header (type 1), then for each section a type 2 row followed by its
            // attachments as type 3, then type 4, then for each comment a type 5 row and its
            // attachment rows.
            list.add(WeeklyRecordDetailBeanWrapper.newInstanceByType1(it, currentPosition ?: -1, hasNextBtn))
            var index = 0
            it.reportInfoVos?.forEach {i ->
                list.add(WeeklyRecordDetailBeanWrapper.newInstanceByType2(it, index++))
                var index1 = 0
                i?.fileOssVos?.forEach {i1 ->
                    list.add(WeeklyRecordDetailBeanWrapper.newInstanceByType3(it, index - 1, index1++, false))
                }
            }
            // Receives `list.size`, which is the position this row is about to take.
            list.add(WeeklyRecordDetailBeanWrapper.newInstanceByType4(it, list.size))
            // Attaches the comments to the report, which every type 5 row receives together with
            // its comment index.
            it.local_CommentList = beanComment
            var index2 = 0
            beanComment?.forEach {ii ->
                var isTextNull = ii.messageInfo.isNullOrBlank()
                list.add(WeeklyRecordDetailBeanWrapper.newInstanceByType5(it, index2++))
                var index3 = 0
                // Without text the first attachment is shown in the comment item itself
                ii.fileOssVos?.forEach { iii ->
                    if (isTextNull) {
                        // The skipped first file still advances `index3`, so later files keep
                        // their real index. A comment with no text and three files adds rows for
                        // indices 1 and 2 only.
                        isTextNull = false
                    } else {
                        list.add(WeeklyRecordDetailBeanWrapper.newInstanceByType3(it, index2 - 1, index3, true))
                    }
                    index3++
                }
            }
        }

        // Rebuilds the whole list, since every row may have changed.
        adapter?.notifyDataSetChanged()
    }

    override fun setClickListener() {
        binding!!.newBar.commonlyBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setConversationMenu() {
        // The menu is anchored to the placeholder view in the title bar.
        menu = Menu(this, binding!!.newBar.commonlySettingPlaceholder)
        val clickAction = object : PopActionClickListener {
            override fun onActionClick(position: Int, data: Any?) {
                // Actions are told apart by their display names, so the names here must match the
                // names set below.
                val action = data as PopMenuAction?
                if ("分享" == action?.actionName) {
                    SelectPartActivity.firstInstanceCustomTitleName(
                        this@WeeklyRecordDetailActivity,
                        share_event,
                        StringUtils.getString(R.string.title_text_weekly_record_share)
                    )
                } else if ("删除" == action?.actionName) {
                    showDelDialog()
                }
                // Hides the menu after any action, including unknown ones.
                menu!!.hide()
            }
        }
        val actions: MutableList<PopMenuAction> = java.util.ArrayList()
        var action = PopMenuAction()
        action.actionName = "分享"
        action.setActionClickListener(clickAction)
        action.iconResId = R.mipmap.ic_weekly_record_share
        actions.add(action)

        // Delete is offered only when the report's creator id equals the stored user id.
        if (beanTop?.createUserId == MKVManger.getUserId()) {
            action =
                PopMenuAction()
            action.actionName = "删除"
            action.iconResId = R.mipmap.ic_weekly_record_del
            action.setActionClickListener(clickAction)
            actions.add(action)
        }

        menu!!.setMenuAction(actions)
    }

    private fun showDelDialog() {
        // Confirming sends the delete request. The `wrDel` observer then notifies the list and
        // closes the screen.
        dialogDel = BottomDialog.showNormal(this, "确定删除?") {
            viewModel.requestDel(reportId)
            dialogDel?.dismiss()
        }
        dialogDel?.show()
    }

    override fun getNextRecord(
        position: Int,
        reportId: String?
    ): WeeklyRecordDetailBean? {
        // Searches the running activities for the list screen and returns the first one's answer,
        // or null if none is running.
        val list = ActivityUtils.getActivityList()
        list.forEach {
            if (it is WeeklyRecordActivity) {
                return it.getNextRecord(position, reportId)
            }
        }
        return null
    }

    override fun delItem(reportId: String?, position: Int?) {
        // Uses the same "id######position" format as the read refresh.
        LiveEventBus.get<Any>("examination_weekly_record_del").post("${reportId}${SEPARATOR}${position}")
    }

    private val list = mutableListOf<WeeklyRecordDetailBeanWrapper>()
    private var adapter: WeeklyRecordDetailAdapter? = null

    fun showReadList(defaultReadList: Boolean) {
        // The dialog is created once and reused. Its fields are reset on every call so it shows
        // the current id and counts and the requested tab.
        if (dialog == null) {
            dialog = WeeklyRecordReadListDialog(this, reportId, beanTop?.readCount, beanTop?.unReadCount, dialogCallback)
        }
        dialog?.reportId = reportId
        dialog?.readCount = beanTop?.readCount
        dialog?.unReadCount = beanTop?.unReadCount
        dialog?.defaultReadList = defaultReadList
        dialog?.show()
    }

    val dialogCallback = object : WeeklyRecordReadListDialog.WeeklyRecordReadListDialogCall() {
        override fun callback(
            readCount: Int?,
            unReadCount: Int?
        ) {
            // Updates at most one count: null or negative read with positive unread sets unread,
            // and the reverse sets read. (null, 4) stores "4" as unread, while (3, 5) or (null, 0)
            // change nothing.
            if ((readCount ?: -1) < 0 && (unReadCount ?: -1) > 0) {
                beanTop?.unReadCount = unReadCount.toString()
            } else if ((unReadCount ?: -1) < 0 && (readCount ?: -1) > 0) {
                beanTop?.readCount = readCount.toString()
            }
            // Refreshes only the first `child_4` row instead of the whole list.
            var position = -1
            adapter?.let { it ->
                list.forEachIndexed { index, bean ->
                    if (position == -1 && bean.type == WeeklyRecordDetailAdapter.child_4) {
                        position = index
                    }
                }
                it.notifyItemChanged(position)
            }
        }

    }
}
