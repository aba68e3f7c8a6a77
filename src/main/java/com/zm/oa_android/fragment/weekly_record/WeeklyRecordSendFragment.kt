/*
 * Shows the sent weekly reports in a paged list with pull-to-refresh and load-more, and can remove
 * items by report id. initView builds the adapter and its load-more hook, onLazyInitView asks for
 * the first page, and each reply reaches the wrSend observer. The observer replaces the list on
 * page 1 and appends on later pages. The limit page counter and the timestamp are shared between
 * requests and replies, so every restart sets both back first.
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
 * 已发送周报列表
 */
class WeeklyRecordSendFragment : BaseFragment<RecycleRefreshListBinding>(), InterGetNextRecord {

    companion object {
        fun newInstance(): WeeklyRecordSendFragment = WeeklyRecordSendFragment()
    }

    /**
     * Set by refreshPage and used up by onSupportVisible, so one reload happens the next time the
     * page becomes visible.
     */
    private var firstInit: Boolean = false
    /**
     * Second value returned by checkIsSameDate for the previous page, handed to the call for the
     * next page; 0 means start over.
     */
    private var timestamp = 0L
    private var adapter: WeeklyRecordAdapter? = null
    /**
     * Page number sent as a string. 1 is the first page, and it rises by one after each non-empty
     * page, so after pages 1 and 2 it is 3.
     */
    private var limit = 1
    private val list = mutableListOf<WeeklyRecordDetailBean>()

    private lateinit var viewModel: DailyRecordModel

    override fun initView() {

        viewModel = ViewModelProvider(this).get(DailyRecordModel::class.java)

        binding!!.newsRecycle.setPadding(0, 0, 0, DisplayUtils.dp2px(20f))
        binding!!.newsRecycle.layoutManager = LinearLayoutManager(activity)

        adapter = WeeklyRecordAdapter(list, true)
        adapter!!.apply {
            loadMoreModule.isEnableLoadMore = true
            // Requests the current limit, which onSuccess has already moved past the last page
            // loaded.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.requestSendList(limit.toString())
            }
        }
        binding!!.newsRecycle.adapter = adapter
    }

    override fun modelChange() {
        viewModel.wrSend.observe(this, object : BaseObserver<WeeklyRecordListBean>() {
            override fun onSuccess(t: WeeklyRecordListBean?) {
                // Any empty reply ends load-more, and on page 1 it also clears the list and stops
                // the refresh.
                if (t == null || t.Total == 0 || t.Rows.isNullOrEmpty()) {
                    if (limit == 1) {
                        timestamp = 0L
                        adapter!!.data.clear()
                        adapter!!.notifyDataSetChanged()
                        binding!!.newsRefresh.finishRefresh()
                    }
                    adapter!!.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Element 0 holds the rows to show and element 1 the next timestamp. If result
                    // is null, nothing is added and the timestamp stays, yet limit still rises.
                    val result = DailyRecordModel.checkIsSameDate(t.Rows, timestamp)
                    val mList = result?.get(0) as Collection<WeeklyRecordDetailBean>? ?: emptyList()
                    timestamp = result?.get(1) as? Long ?: timestamp
                    // Page 1 replaces the whole list, and later pages append to it.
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

    /**
     * First load, shown with the loading flag until onSuccess or onReset clears it.
     */
    override fun onLazyInitView() {
        limit = 1
        loading.value = true
        viewModel.requestSendList(limit.toString())
    }

    override fun setClickListener() {

        binding!!.newsRefresh.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        // Both counters are reset before the request, so its reply is treated as page 1.
        limit = 1
        timestamp = 0L
        adapter!!.data.clear()
        adapter!!.notifyDataSetChanged()
        viewModel.requestSendList(limit.toString())
    }

    override fun refreshPage() {
        firstInit = true
    }

    // back in front after refreshPage (the screen was paused): the list is asked for again
    override fun onSupportVisible() {
        if (firstInit) {
            firstInit = false
            refreshData()
        }
    }

    override fun delItem(reportId: String?, position: Int?) {
        if (reportId.isNullOrBlank()) return

        // If the item at position lacks this id, or position is null, every match is removed. This
        // runs from the end, so matches at 2 and 5 go as 5 then 2 and the earlier index stays
        // valid.
        if (list.getOrNull(position ?: -1)?.reportId != reportId) {
            list.indices.filter { list[it].reportId == reportId }.asReversed().forEach { index ->
                adapter?.removeAt(index)
            }
        } else {
            list.getOrNull(position ?: -1)?.let {
                adapter?.removeAt(position!!)
            }

        }
    }


    override fun getNextRecord(
        position: Int,
        reportId: String?
    ): WeeklyRecordDetailBean? {
        // Hands the fragment's list, with the position and report id, to transformData.
        return transformData(list, position, reportId)
    }
}
