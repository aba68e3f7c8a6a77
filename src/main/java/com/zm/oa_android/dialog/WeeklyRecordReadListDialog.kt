/*
 * Bottom sheet listing who has and has not read a report, in a two-page pager whose pages change
 * only through the tab bar. Both lists come from the activity's DailyRecordModel on the one
 * wrReadList LiveData. showPage records the page in loadingPage and requests that list. The
 * observer then fills that page's adapter, rewrites its count in the tab titles and reports it to
 * call. The observer is attached in onStart and removed in onStop, so replies reach it only while
 * the dialog is started.
 */
package com.zm.oa_android.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.Utils
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R
import com.zm.oa_android.bean.TabLayoutTitle
import com.zm.oa_android.bean.WeeklyRecordDetailBean.ReportUserVosBean
import com.zm.oa_android.databinding.DialogWeeklyRecordReadListBinding
import com.zm.oa_android.model.DailyRecordModel
import com.zm.oa_android.network.BaseObserver

/**
 * 汇报的已读、未读人员: two tabs with their counts; the tab shown first follows defaultReadList. Each
 * list loads when its tab shows, and its size goes back through the callback (the other count -1).
 */
class WeeklyRecordReadListDialog(
    private val activity: AppCompatActivity,
    var reportId: String?,
    var readCount: String?,
    var unReadCount: String?,
    private val call: WeeklyRecordReadListDialogCall
) : BottomBaseDialog<WeeklyRecordReadListDialog>(activity) {

    /**
     * Receives each new count, with -1 in place of the count that was not reloaded.
     */
    abstract class WeeklyRecordReadListDialogCall {
        abstract fun callback(readCount: Int?, unReadCount: Int?)
    }

    /**
     * Read by setUiBeforShow before each showing: true opens the read tab, false the unread one.
     */
    var defaultReadList = true

    private lateinit var binding: DialogWeeklyRecordReadListBinding
    private val viewModel = ViewModelProvider(activity)[DailyRecordModel::class.java]
    /**
     * Index 0 is the read list and 1 the unread one; the pager binds page n's RecyclerView to
     * adapters[n].
     */
    private val adapters = listOf(userAdapter(), userAdapter())
    /** The page (0 read, 1 unread) whose list was asked for last. */
    private var loadingPage = 0

    private val readListObserver = object : BaseObserver<List<ReportUserVosBean>>() {
            override fun onSuccess(t: List<ReportUserVosBean>) {
                // One LiveData serves both requests, so the reply is routed by loadingPage rather
                // than by its content.
                adapters[loadingPage].setList(t)
                if (loadingPage == 0) {
                    readCount = t.size.toString()
                    call.callback(t.size, -1)
                } else {
                    unReadCount = t.size.toString()
                    call.callback(-1, t.size)
                }
                // Rebuilds both titles so the new count shows; for example, 12 read users give "已读
                // 12".
                setTitles()
            }
        }

    override fun onStart() {
        super.onStart()
        viewModel.wrReadList.observe(activity, readListObserver)
    }

    override fun onStop() {
        viewModel.wrReadList.removeObserver(readListObserver)
        super.onStop()
    }

    override fun onCreateView(): View {
        binding = DialogWeeklyRecordReadListBinding.inflate(LayoutInflater.from(mContext))
        binding.tvTitle.text = "阅读情况"
        binding.close.setOnClickListener { dismiss() }
        // Swiping is off, so pages change only through onTabSelect, which also loads that page's
        // list.
        binding.noticeViewpager.isUserInputEnabled = false
        binding.noticeViewpager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val list = RecyclerView(parent.context)
                list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                list.layoutManager = LinearLayoutManager(parent.context)
                return object : RecyclerView.ViewHolder(list) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as RecyclerView).adapter = adapters[position]
            }

            override fun getItemCount() = adapters.size
        }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) = showPage(position)
            // Tapping the tab already shown does not reload it.
            override fun onTabReselect(position: Int) {}
        })
        return binding.root
    }

    override fun setUiBeforShow() {
        setTitles()
        // For example, defaultReadList false selects tab 1 and requests the unread list.
        val page = if (defaultReadList) 0 else 1
        binding.tabLayout.currentTab = page
        showPage(page)
    }

    private fun showPage(page: Int) {
        binding.noticeViewpager.setCurrentItem(page, false)
        // Set before the request so the reply lands in this page's adapter.
        loadingPage = page
        if (page == 0) viewModel.requestReadList(reportId) else viewModel.requestUnReadList(reportId)
    }

    private fun setTitles() {
        val titles = ArrayList<CustomTabEntity>()
        // A null count shows as 0 until its list loads.
        titles.add(TabLayoutTitle("已读 ${readCount ?: 0}"))
        titles.add(TabLayoutTitle("未读 ${unReadCount ?: 0}"))
        binding.tabLayout.setTabData(titles)
    }

    private fun userAdapter() =
        object : BaseCompatAdapter<ReportUserVosBean>(R.layout.item_dialog_weekly_record_read_list) {
            override fun setViewData(holder: BaseViewHolder, item: ReportUserVosBean) {
                holder.setText(R.id.tv_name, item.addresseeName)
                // The rank key is "a_" plus the rank, and the level is parsed to an Int.
                ZMCommonUtil.initRankViews(
                    "a_" + item.rank, Utils.formatNumStringToInt(item.level),
                    holder.getView(R.id.tv_rank_top), null, null
                )
                GlideEngine.userHeadIcon(context, item.userIcon, holder.getView(R.id.iv_head))
            }
        }
}
