/*
 * Shows a refreshable, paged list of performance rows for one page type, which is passed in
 * through the "page_type" argument. Refresh, load-more and item taps are wired in initView through
 * PerformanceCheckUtils.initRefreshRecycle. Every load calls model.loadPerformanceList with
 * pageType and limit, the number of the next page to fetch. The results arrive in the observer set
 * up in modelChange, which replaces or appends rows, updates the load-more state and advances
 * limit. Two LiveEventBus events reset paging to page 1 and reload.
 */
package com.zm.oa_android.fragment.performance

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.DisplayUtils
import com.zm.oa_android.activity.performance.PerformanceCheckDetailsActivity
import com.zm.oa_android.activity.performance.PerformanceCheckUtils
import com.zm.oa_android.bean.PerformanceBean
import com.zm.oa_android.databinding.RecycleRefreshListBinding
import com.zm.oa_android.model.PerformanceModel
import com.zm.oa_android.network.BaseObserver

class PerformanceCheckFragment : BaseFragment<RecycleRefreshListBinding>() {
    private lateinit var model: PerformanceModel

    private var pageType  = 1
    /**
     * The page number for the next request starts at 1. It is reset to 1 before every full reload
     * and rises by one after each successful load.
     */
    private var limit = 1

    // Reads the page type from the arguments before building the adapter for it
    private val mAdapter : BaseCompatAdapter<PerformanceBean.PerformanceListRow> by lazy {
        // pageType gets its argument value only here, so any read of pageType before mAdapter is
        // first used still sees the default 1.
        pageType = arguments?.getInt("page_type") ?: 1
        PerformanceCheckUtils.createAdapter(pageType)
    }

    override fun initView() {
        model = ViewModelProvider(this).get(PerformanceModel::class.java)
        model.attachLoading(loading)

        binding.newsRecycle.setPadding(DisplayUtils.dp2px(15f), DisplayUtils.dp2px(10f), DisplayUtils.dp2px(15f), DisplayUtils.dp2px(10f))
        PerformanceCheckUtils.initRefreshRecycle(binding.newsRefresh, binding.newsRecycle, mAdapter, {
            // Going back to page 1 makes onSuccess replace the list instead of appending to it.
            limit = 1
            model.loadPerformanceList(pageType, limit)
        }, {
            // Load-more reuses limit, which the last successful load already advanced to the next
            // page.
            model.loadPerformanceList(pageType, limit)
        }, {
            // On page type 1, rows whose dataType is "1" open the details screen with type 0. All
            // other rows open it with this fragment's pageType.
            if (1 == pageType && "1" == it.dataType) {
                PerformanceCheckDetailsActivity.newInstance(activity, 0, it.keyID)
            } else {
                PerformanceCheckDetailsActivity.newInstance(activity, pageType, it.keyID)
            }
        })
    }

    override fun onLazyInitView() {
        // Shows the loading state for the first load; onReset clears it again.
        model.loading.value = true
        model.loadPerformanceList(pageType, limit)
    }

    override fun modelChange() {
        LiveEventBus
            .get<String>("performance_confirm_reject_$pageType")
            .observe(this) {
                limit = 1
                model.loadPerformanceList(pageType, limit)
            }

        LiveEventBus
            .get<Any>("performance_check_event")
            .observe(this) {
                limit = 1
                model.loadPerformanceList(pageType, limit)
            }

        model.performanceListLiveData
            .observe(this, object : BaseObserver<PerformanceBean.PerformanceList>() {
                override fun onSuccess(t: PerformanceBean.PerformanceList) {
                    val list = t.dataRows
                    // When limit is 1 the rows replace the whole list, for example after a
                    // refresh; on any later page they are appended.
                    if (limit == 1) {
                        mAdapter.setList(list)
                    } else {
                        mAdapter.addData(list)
                    }

                    // For example, with 20 rows shown and a total of 25, load-more stays on; once
                    // 25 of 25 are shown, it ends.
                    if (mAdapter.data.size < t.total) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }

                    // Incremented only on success, so a failed request retries the same page.
                    limit++
                }

                override fun onReset() {
                    model.loading.value = false
                    // Stops the pull-to-refresh indicator as well as the loading state.
                    binding.newsRefresh.finishRefresh()
                }
            })
    }


    companion object {
        fun newInstance(pageType: Int): PerformanceCheckFragment {
            val checkFragment = PerformanceCheckFragment()
            val bundle = Bundle()
            // This key must match the one read in the mAdapter initializer, or the fragment falls
            // back to page type 1.
            bundle.putInt("page_type", pageType)
            checkFragment.arguments = bundle
            return checkFragment
        }
    }

}
