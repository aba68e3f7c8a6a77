/*
 * Pages through received reports from DailyRecordModel, with limit as the next page to request.
 * Each reply's rows pass through checkIsSameDate with the timestamp carried over from the previous
 * page. They then replace the rows on page 1 or are appended after it. Pull-to-refresh and the
 * first lazy showing restart at page 1. The detail screen reaches this list through
 * refreshReadState, delItem and getNextRecord, each of which finds a row by reportId.
 */
package com.zm.oa_android.fragment.weekly_record

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.DisplayUtils
import com.zm.oa_android.activity.weeklyRecord.InterGetNextRecord
import com.zm.oa_android.adapter.WeeklyRecordAdapter
import com.zm.oa_android.bean.WeeklyRecordDetailBean
import com.zm.oa_android.bean.WeeklyRecordListBean
import com.zm.oa_android.databinding.RecycleRefreshListBinding
import com.zm.oa_android.model.DailyRecordModel
import com.zm.oa_android.network.BaseObserver

/**
 * 收到的周报列表: like the sent list, plus each row's read state, which the detail screen turns to
 * read (refreshReadState).
 */
class WeeklyRecordReceivedFragment : BaseFragment<RecycleRefreshListBinding>(), InterGetNextRecord {

    companion object {
        fun newInstance(): WeeklyRecordReceivedFragment = WeeklyRecordReceivedFragment()
    }

    /**
     * The second element returned by checkIsSameDate, passed back with the next page; 0 when
     * starting over.
     */
    private var timestamp = 0L
    private var adapter: WeeklyRecordAdapter? = null
    /**
     * Rises by one after each non-empty page; for example, after pages 1 and 2 load, load-more
     * asks for page 3.
     */
    private var limit = 1
    private val list = mutableListOf<WeeklyRecordDetailBean>()

    private lateinit var viewModel: DailyRecordModel

    override fun initView() {
        viewModel = ViewModelProvider(this).get(DailyRecordModel::class.java)

        binding!!.newsRecycle.setPadding(0, 0, 0, DisplayUtils.dp2px(20f))
        binding!!.newsRecycle.layoutManager = LinearLayoutManager(activity)

        adapter = WeeklyRecordAdapter(list)
        adapter!!.apply {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.setOnLoadMoreListener {
                viewModel.requestReceivedList(limit)
            }
        }
        binding!!.newsRecycle.adapter = adapter
    }

    override fun modelChange() {
        viewModel.wrReceived.observe(this, object : BaseObserver<WeeklyRecordListBean>() {
            override fun onSuccess(t: WeeklyRecordListBean?) {
                // An empty page 1 clears the rows and resets timestamp; at any page, load-more is
                // ended.
                if (t == null || t.Total == 0 || t.Rows.isNullOrEmpty()) {
                    if (limit == 1) {
                        timestamp = 0L
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        binding!!.newsRefresh.finishRefresh()
                    }
                    adapter!!.loadMoreModule.loadMoreEnd(false)
                } else {
                    val result = DailyRecordModel.checkIsSameDate(t.Rows, timestamp)
                    val mList = result[0] as Collection<WeeklyRecordDetailBean>
                    // A second element that is not a Long keeps the previous timestamp.
                    timestamp = result[1] as? Long ?: timestamp
                    if (limit == 1) {
                        binding!!.newsRefresh.finishRefresh()
                        adapter!!.setList(mList)
                    } else {
                        adapter!!.addData(mList)
                    }
                    adapter!!.loadMoreModule.loadMoreComplete()
                    limit++
                }
                loading.value = false
            }

            override fun onReset() {
                // Runs after every reply. A failed one reaches no onSuccess(t), so the loading, a
                // pull-to-refresh and a load-more end here too.
                loading.value = false
                if (binding!!.newsRefresh.isRefreshing) {
                    binding!!.newsRefresh.finishRefresh()
                }
                if (adapter!!.loadMoreModule.isLoading) {
                    adapter!!.loadMoreModule.loadMoreFail()
                }
            }
        })
    }

    override fun onLazyInitView() {
        limit = 1
        loading.value = true
        viewModel.requestReceivedList(limit)
    }

    override fun setClickListener() {
        binding!!.newsRefresh.setOnRefreshListener {
            // The rows are cleared and the counters reset before asking, so the reply for page 1
            // starts a fresh list.
            limit = 1
            timestamp = 0L
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
            viewModel.requestReceivedList(limit)
        }
    }

    /**
     * Marks a report read: the row at position when it still holds reportId, else the row that does.
     */
    fun refreshReadState(position: Int, reportId: String) {
        // The position is tried first; if its row now holds another report, for example after a
        // removal shifted the rows, the list is searched by id.
        val index = if (list.getOrNull(position)?.reportId == reportId) position
        else list.indexOfFirst { it.reportId == reportId }
        if (index >= 0) list[index].setRead(adapter, index)
    }

    override fun delItem(reportId: String?, position: Int?) {
        if (reportId.isNullOrBlank()) return
        // A null position becomes -1, which getOrNull maps to null, so the search by id runs.
        val index = if (list.getOrNull(position ?: -1)?.reportId == reportId) position!!
        else list.indexOfFirst { it.reportId == reportId }
        // Nothing happens when no row holds reportId.
        if (index >= 0) adapter?.removeAt(index)
    }

    override fun getNextRecord(position: Int, reportId: String?): WeeklyRecordDetailBean? {
        // transformData comes from InterGetNextRecord and is given this fragment's list and the
        // current position.
        return transformData(list, position, reportId)
    }
}
