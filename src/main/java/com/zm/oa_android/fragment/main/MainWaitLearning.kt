package com.zm.oa_android.fragment.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.activity.enterpriseUniversity.LearningCenterArrayAchieve
import com.zm.oa_android.activity.enterpriseUniversity.LearningCenterSearch
import com.zm.oa_android.fragment.base.ErrorBaseFragment
import com.zm.oa_android.model.LearningCenterModel
import com.zm.oa_android.databinding.FragmentMainWorkBinding

//待办
class MainWaitLearning : ErrorBaseFragment<FragmentMainWorkBinding>() {

    companion object {
        fun newInstance() = MainWaitLearning()
    }

    /**
     * Used by both the list helper and the search screen, so both query the same path.
     */
    private var requestPath = "learningCenter/todo"

    private val achieve by lazy { LearningCenterArrayAchieve() }

    override fun initView() {
        val dataModel = ViewModelProvider(this)[LearningCenterModel::class.java]
        dataModel.attachLoading(loading)

        initSearch()

        binding.topRefresh.setImageResource(R.mipmap.ic_process_top_examination)
        achieve.setActivity(activity).setViewModelStoreOwner(this)
            .setModel(dataModel).setRefresh(binding.refresh).setTopRefresh(binding.topRefresh)
            .setRecycle(binding.recycle).setAdapter().setRequestPath(requestPath).setModelChange()
        achieve.setEmptyView()
    }

    private fun initSearch() {
        binding.inputSearch.setHintText("搜索课程名称")
        // Focus and clicks are turned off on both the layout and its EditText, so no text cursor
        // or keyboard appears and the bar behaves like a button.
        binding.inputSearch.layout.isFocusable = false
        binding.inputSearch.layout.isClickable = false
        binding.inputSearch.layout.isFocusableInTouchMode = false
        binding.inputSearch.editText.isFocusable = false
        binding.inputSearch.editText.isClickable = false
        binding.inputSearch.editText.isFocusableInTouchMode = false
        binding.screen.visibility = View.GONE
    }

    override fun setClickListener() {
        binding.topRefresh.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                achieve.refreshData()
            }
        })
        // Returning true consumes every touch on the EditText and turns it into a click on
        // inputSearch, which opens search.
        binding.inputSearch.editText.setOnTouchListener { _, _ ->
            binding.inputSearch.performClick()
            true
        }
        binding.inputSearch.setOnClickListener(object : SingleClickListener(){
            override fun onSingleClick(v: View) {
                LearningCenterSearch.newInstance(activity,requestPath)
            }
        })
    }

    override fun onLazyInitView() {
        // Loading is shown before the request starts.
        achieve.showLoading()
        achieve.getData()
    }

}
