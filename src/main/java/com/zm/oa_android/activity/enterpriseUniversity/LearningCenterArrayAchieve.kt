/*
 * Drives one paged list of learning tasks: a chain of setters wires a RecyclerView, a
 * pull-to-refresh layout, a top indicator view and a LearningCenterModel, and setModelChange then
 * registers the observers that fill the adapter. getData sends requestMap with the current page
 * counter to the model, and each successful response either replaces or appends rows before the
 * counter advances. Tapping an item first asks the model to check that task, and both a success
 * and a toast reply from that check open the detail screen for the tapped row. setActivity must
 * run before setAdapter and setEmptyView, setViewModelStoreOwner must run before setModelChange,
 * and setModel must also come earlier, or its observers are never registered.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.StringUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zm.oa_android.R
import com.zm.oa_android.adapter.LearningCenterAdapter
import com.zm.oa_android.bean.LearningBean
import com.zm.oa_android.databinding.RecycleEmptyBinding
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.LearningCenterModel
import com.zm.oa_android.network.BaseObserver

class LearningCenterArrayAchieve {

    private var model: LearningCenterModel? = null
    private lateinit var activity: BaseActivity<*>
    private lateinit var lifecycleOwner: LifecycleOwner
    private var recycle: RecyclerView? = null
    private var refresh: SmartRefreshLayout? = null
    private var topRefresh: View? = null

    // 请求参数
    private var requestMap = HashMap<String, Any>()

    // 请求路径
    private var requestPath = "learningCenter/page"

    /**
     * Page number for the next request, starting at 1. refreshData resets it to 1 and each
     * successful list response increments it, so while it is 1 the next response replaces the list
     * instead of appending.
     */
    private var limit = 1

    /**
     * Adapter index of the last tapped item, or -1 before any tap; both the check observer and the
     * exam status listener read it.
     */
    private var nextPagePosition: Int = -1

    private val mAdapter by lazy { LearningCenterAdapter() }

    fun setActivity(activity: BaseActivity<*>): LearningCenterArrayAchieve {
        this.activity = activity
        return this
    }

    fun setViewModelStoreOwner(lifecycleOwner: LifecycleOwner): LearningCenterArrayAchieve {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    fun setRefresh(refresh: SmartRefreshLayout?): LearningCenterArrayAchieve {
        this.refresh = refresh
        // Pulling down reloads from page 1 through refreshData.
        refresh?.setOnRefreshListener { refreshData() }
        return this
    }

    fun setRecycle(view: RecyclerView): LearningCenterArrayAchieve {
        recycle = view
        return this
    }

    fun setTopRefresh(view: View): LearningCenterArrayAchieve {
        topRefresh = view
        return this
    }

    fun setModel(model: LearningCenterModel): LearningCenterArrayAchieve {
        this.model = model
        return this
    }

    fun setRequestPath(requestPath: String): LearningCenterArrayAchieve {
        this.requestPath = requestPath
        return this
    }

    fun setAdapter(): LearningCenterArrayAchieve {
        recycle?.layoutManager = LinearLayoutManager(activity)
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more reuses getData with the counter the previous response already advanced, so it
        // fetches the following page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        mAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                mAdapter.getItem(position).apply {
                    // 当前学习任务已被培训管理人员撤销，无法查看内容详情！
                    if (currentState == 5) {
                        ToastUtils.show("当前学习任务已被培训管理人员撤销，无法查看内容详情！")
                        return
                    }
                    showLoading()
                    // The position is saved before the request, because the check observers only
                    // learn which row to open from this field.
                    nextPagePosition = position
                    model?.loadLearningCenterCheck(keyID)
                }
            }
        })
        recycle?.adapter = mAdapter
        return this
    }

    fun setEmptyView() {
        val emptyBinding = RecycleEmptyBinding.bind(View.inflate(activity,
            R.layout.recycle_empty, null))
        emptyBinding.recycleText.text = "已无未完成的学习任务，\n前往「学习中心」查看全部学习内容～"
        mAdapter.setEmptyView(emptyBinding.root)
    }

    // 配置监听
    fun setModelChange(): LearningCenterArrayAchieve {
        LiveEventBus.get<LearningBean.LearningListBean>("exam_status_change")
            .observe(lifecycleOwner) {
                // Keeps getItem inside the current data, which may have been replaced or shortened
                // since the tap.
                if (nextPagePosition > -1 && nextPagePosition < mAdapter.data.size) {
                    mAdapter.getItem(nextPagePosition).apply {
                        // Only applies the event if the row at the saved position is still the
                        // same task.
                        if (keyID == it.keyID) {
                            taskName = it.taskName
                            organizeDepartment = it.organizeDepartment
                            examSign = it.examSign
                            // The stage count is derived from the size of the event's studyStages
                            // list rather than copied.
                            stageQuantity = it.studyStages.size
                            validityPeriodType = it.validityPeriodType
                            // A time longer than 10 characters keeps only its first 10. A
                            // 19-character value becomes 10 characters, and an empty or shorter
                            // value leaves the row's old field unchanged.
                            if (!StringUtils.isEmpty(it.taskBeginTime) && it.taskBeginTime.length > 10) {
                                taskBeginTime = it.taskBeginTime.substring(0, 10)
                            }
                            if (!StringUtils.isEmpty(it.taskEndTime) && it.taskEndTime.length > 10) {
                                taskEndTime = it.taskEndTime.substring(0, 10)
                            }
                            trainNature = it.trainNature
                            currentState = it.currentState
                            examState = it.examState
                            resitSign = it.resitSign
                            examScore = it.examScore.toString()
                            examStartSign = it.examStartSign
                            // Writing the edited item back at the same position makes the adapter
                            // redraw that row.
                            mAdapter.setData(nextPagePosition, this)
                        }
                    }
                }
            }
        // True only reveals the top indicator, while false reloads the list from page 1.
        LiveEventBus.get<Boolean>("learning_center_red").observe(lifecycleOwner) {
            if (it) {
                topRefresh?.visibility = View.VISIBLE
            } else {
                refreshData()
            }
        }
        model?.learningListLiveData?.observe(lifecycleOwner, object :
            BaseObserver<LearningBean.LearningTotalBean>() {
            override fun onSuccess(t: LearningBean.LearningTotalBean) {
                val rows = t.rows
                val total = t.total
                // The first page replaces the list, scrolls to the top and ends the
                // pull-to-refresh spinner; later pages append.
                if (limit == 1) {
                    mAdapter.setList(rows)
                    recycle?.scrollToPosition(0)
                    refresh?.finishRefresh()
                } else {
                    mAdapter.addData(rows)
                }
                limit++
                if (mAdapter.data.size >= total) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }

            // Clears the model's loading flag and stops the refresh spinner.
            override fun onReset() {
                model?.loading?.value = false
                refresh?.finishRefresh()
            }
        })
        model?.learningCenterCheck?.observe(lifecycleOwner, object :
            BaseObserver<Any>() {
            override fun onSuccess(t: Any) {
                // Nothing was tapped yet, so there is no row to open.
                if (nextPagePosition < 0) return
                (mAdapter.getItem(nextPagePosition) as LearningBean.LearningListBean).apply {
                    // 进入详情页
                    val intent =
                        Intent(activity, LearningCenterDetails::class.java)
                    intent.putExtra("curriculumID", keyID)
                    activity.startActivity(intent)
                }
            }

            // A toast reply from the check also opens the details, so both outcomes lead to the
            // same screen.
            override fun onToast(msg: String?) {
                if (nextPagePosition < 0) return
                (mAdapter.getItem(nextPagePosition) as LearningBean.LearningListBean).apply {
                    // 进入详情页
                    val intent =
                        Intent(activity, LearningCenterDetails::class.java)
                    intent.putExtra("curriculumID", keyID)
                    activity.startActivity(intent)
                }
            }

            override fun onReset() {
                // Clears the flag that showLoading set before the check request.
                model?.loading?.value = false
            }
        })
        return this
    }

    fun showLoading() {
        model?.loading?.value = true
    }

    // 获取数据
    fun getData() {
        // The page counter and a fixed page size of 8 are written into the shared map, alongside
        // any filters set through the properties below.
        requestMap["limit"] = limit
        requestMap["size"] = 8
        model?.loadLearningList(requestPath, requestMap)
    }

    fun clearData() {
        // Replaces the data with an empty list without changing the page counter.
        mAdapter.setList(ArrayList())
        mAdapter.notifyDataSetChanged()
    }

    fun refreshData() {
        // Hides the top indicator and restarts at page 1, so the next response replaces the list.
        topRefresh?.visibility = View.GONE
        limit = 1
        getData()
    }

    /**
     * A null or empty list removes the key so no state filter is sent, and the getter returns null
     * when the key is absent. Setting it sends no request by itself; it takes effect on the next
     * getData.
     */
    var currentStates: ArrayList<Int>?
        get() = requestMap["currentStates"] as? ArrayList<Int>
        set(status) {
            if (status.isNullOrEmpty()) {
                requestMap.remove("currentStates")
            } else {
                requestMap["currentStates"] = status
            }
        }

    /**
     * Null removes the filter key; like the other filters, it takes effect only on the next
     * getData.
     */
    var trainNature: Int?
        get() = requestMap["trainNature"] as? Int
        set(trainNature) {
            if (trainNature == null) {
                requestMap.remove("trainNature")
            } else {
                requestMap["trainNature"] = trainNature
            }
        }

    /**
     * An empty name removes the key; otherwise the name is stored for the next request.
     */
    fun setStudyName(name: String?) {
        if (StringUtils.isEmpty(name)) {
            requestMap.remove("studyName")
        } else {
            requestMap["studyName"] = name ?: ""
        }
    }
}
