/*
 * Main-screen fragment listing the user's pending tasks, with paging, keyword search, a filter
 * type and pull-to-refresh. Every user action, filter result or return to view resets the page
 * counter limit to 1 and calls TaskListModel.loadWaitTask with the current taskType and keyWord.
 * Results come back through the waitTaskList observer, which fills the shared adapter and advances
 * limit. On failure, an error view with a retry is shown instead. viewModel is assigned in
 * initView, and every later load call depends on it.
 */
package com.zm.oa_android.fragment.main

import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.SoftHideKeyBoardUtil
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.activity.drawer.MainTaskDrawerActivity
import com.zm.oa_android.adapter.TaskListAdapter
import com.zm.oa_android.bean.TaskListData
import com.zm.oa_android.databinding.FragmentMainWorkBinding
import com.zm.oa_android.fragment.base.ErrorBaseFragment
import com.zm.oa_android.model.TaskListModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.ErrorViewUtils
import com.zm.oa_android.weight.InputSearchView

/**
 * 首页待办任务列表
 */
class MainWaitTask : ErrorBaseFragment<FragmentMainWorkBinding>() {
    companion object {
        fun newInstance() = MainWaitTask()
    }

    lateinit var viewModel: TaskListModel
    /**
     * Created empty on first use; the same adapter receives every page, and load-more is wired to
     * it.
     */
    private val adapter by lazy { TaskListAdapter(arrayListOf()) }
    private var taskType = ""
    private var keyWord = ""
    /**
     * Page number for the next request. 1 means the first page, so the result replaces the list.
     * After each successful page it is incremented: after page 1 it becomes 2, so load-more asks
     * for page 2.
     */
    private var limit = 1
    override fun initView() {
        // The filter control is hidden on this screen. topRefresh is reused as a "new tasks"
        // button that starts hidden.
        binding.screen.visibility = View.GONE
        binding.topRefresh.setImageResource(R.mipmap.ic_task_list_new_task)

        viewModel = ViewModelProvider(this)[TaskListModel::class.java]
        viewModel.attachLoading(loading)
    }

    override fun onLazyInitView() {
        binding.inputSearch.setHintText("搜索任务名称关键词/任务ID")
        initRecycle()
    }

    private fun initRecycle() {
        binding.recycle.setPadding(0, 0, 0, 0)
        binding.recycle.layoutManager = LinearLayoutManager(activity)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more keeps the current limit instead of resetting it, so it fetches the page after
        // the last one shown.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadWaitTask(taskType,keyWord,limit,false)
        }
        binding.recycle.adapter = adapter
        viewModel.loadWaitTask(taskType, keyWord, limit, true)
    }

    /**
     * Each time the fragment becomes visible, it hides the new-task button and reloads from page
     * 1.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        binding.topRefresh.visibility = View.GONE
        limit = 1
        viewModel.loadWaitTask(taskType, keyWord, limit, false)
    }

    override fun modelChange() {
        //有新的待办任务,刷新
        LiveEventBus.get<String>("task_list_refresh")
            .observe(this) { type ->
                checkNewMessage(type)

            }
        // The filter chosen in the drawer arrives on this channel. An empty type means no filter,
        // shown with a grey icon. Any other value turns the control blue. Either way the list
        // reloads from page 1.
        LiveEventBus.get<String>("main_wait_task_screen").observe(this) { taskType ->
            taskType as String
            if (StringUtils.isEmpty(taskType)) {
                binding.screen.setTextColor(ResourceUtils.getColor(R.color.c666666))
                binding.screen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_work_screen_no, 0
                )
            } else {
                binding.screen.setTextColor(ResourceUtils.getColor(R.color.blue))
                binding.screen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_work_screen, 0
                )
            }
            this.taskType = taskType
            limit = 1
            viewModel.loadWaitTask(this.taskType, keyWord, limit, false)
        }
        viewModel.waitTaskList.observe(
            this,
            object : BaseObserver<TaskListData>() {
                override fun onSuccess(t: TaskListData) {
                    // limit == 1 tells formatRequestData that this is a first page. The block
                    // increments limit so the next load-more requests the following page, and it
                    // stops the refresh spinner.
                    viewModel.formatRequestData(
                        adapter,
                        t,
                        limit == 1
                    ) {
                        limit++
                        binding.refresh.finishRefresh()
                        return@formatRequestData true
                    }
                }

                // Hides the search bar and stops refreshing. The retry restores the search bar and
                // reloads page 1 with the current filter and keyword.
                override fun onFailure(code: Int, msg: String) {
                    binding.searchLayout.visibility = View.GONE
                    binding.refresh.finishRefresh()
                    if (binding.topRefresh.visibility == View.VISIBLE) {
                        binding.topRefresh.visibility = View.GONE
                    }
                    ErrorViewUtils.addError(
                        binding.errorParent, errorView
                    ) {
                        limit = 1
                        binding.searchLayout.visibility = View.VISIBLE
                        viewModel.loadWaitTask(taskType, keyWord, limit, false)
                    }
                }

                override fun onReset() {
                    loading.value = false
                }
            })

    }

    /**
     * 检测是否有新的待办消息,有则显示刷新按钮
     */
    private fun checkNewMessage(type: String) {
        // Only types "0" and "10" reveal the button. The "-999" this fragment posts on
        // pull-to-refresh matches neither, so its own refresh never shows it.
        if (type == "0" || type == "10") {
            if (binding.topRefresh.visibility == View.GONE) {
                binding.topRefresh.visibility = View.VISIBLE
            }
        }
    }

    override fun setClickListener() {
        //点击进图刷新
        binding.topRefresh.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // autoRefresh runs the refresh listener below, which performs the reload.
                binding.refresh.autoRefresh()
                binding.topRefresh.visibility = View.GONE
            }
        })
        binding.inputSearch.setInputSearchClick(object : InputSearchView.InputSearchClickC() {
            // Typing reloads only once the text becomes empty. For example, deleting the last
            // character brings back the unfiltered list. Non-empty text is applied only by
            // onAction.
            override fun onTextChange(editable: Editable) {
                keyWord = editable.toString()
                if (StringUtils.isEmpty(keyWord)) {
                    keyWord = ""
                    limit = 1
                    viewModel.loadWaitTask(taskType, keyWord, limit, false)
                }
            }

            override fun onAction(text: String) {
                keyWord = text
                limit = 1
                viewModel.loadWaitTask(taskType, keyWord, limit, false)

            }

            override fun onClose() {
                keyWord = ""
                limit = 1
                viewModel.loadWaitTask(taskType, keyWord, limit, false)
            }
        })
        // Clears any error view and restores the search bar. It then posts "-999" on
        // task_list_refresh to other observers before reloading page 1.
        binding.refresh.setOnRefreshListener {
            if (binding.topRefresh.visibility == View.VISIBLE) {
                binding.topRefresh.visibility = View.GONE
            }
            ErrorViewUtils.delError(
                binding.errorParent, errorView.root
            ) {
                binding.searchLayout.visibility = View.VISIBLE
            }
            //刷新页面
            LiveEventBus.get<String>("task_list_refresh").post("-999")
            limit = 1
            viewModel.loadWaitTask(taskType, keyWord, limit, false)
        }
        binding.screen.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Passes the current taskType along with the channel name that modelChange
                // observes for the chosen filter.
                MainTaskDrawerActivity.newInstance(
                    activity,
                    taskType,
                    "main_wait_task_screen"
                )
            }
        })
        // Hides the keyboard on any touch of the list. Returning false leaves the touch
        // unconsumed, so scrolling still works.
        binding.recycle.setOnTouchListener { _, _ ->
            SoftHideKeyBoardUtil.hideSoftInput(binding.inputSearch.editText)
            false
        }
    }
}
