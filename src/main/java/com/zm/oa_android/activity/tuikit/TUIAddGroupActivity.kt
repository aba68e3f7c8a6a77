/*
 * Runs a group search and lists what comes back, with a button on each row that opens
 * TUISendAddActivity for that group's name and ID. The search box's submit calls
 * model.loadSearchGroup, and the result arrives through the searchGroupList observer set up in
 * modelChange, which replaces the list. An empty result also adds an empty-state view, and closing
 * the search clears both the list and that view. model and mAdapter are lateinit and assigned in
 * initView, so setClickListener and modelChange must not touch them before initView has run.
 */
package com.zm.oa_android.activity.tuikit

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.TuiGroup
import com.zm.oa_android.databinding.ActivityTuiAddGroupBinding
import com.zm.oa_android.databinding.EmptyTuiAddGroupBinding
import com.zm.oa_android.manager.SingleItemChildClickListener
import com.zm.oa_android.model.TuiGroupModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.weight.InputSearchView

/**
 * 功能介绍：搜索群（群名或群ID），申请加入
 */
class TUIAddGroupActivity : BaseActivity<ActivityTuiAddGroupBinding>() {

    private lateinit var mAdapter: BaseCompatAdapter<TuiGroup.GroupListBean>

    private lateinit var model: TuiGroupModel

    override fun initView() {
        model = ViewModelProvider(this)[TuiGroupModel::class.java]
        binding.inputSearch.setHintText("搜索群名称或群ID")
        // Both gestures are off, so rows come only from the search action: one result set per
        // search, with no paging or pull to refresh.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setEnableLoadMore(false)
        initRecycle()
    }

    private fun initRecycle() {
        binding.recycle.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseCompatAdapter<TuiGroup.GroupListBean>(R.layout.item_tui_add_group) {
            override fun setViewData(holder: BaseViewHolder, item: TuiGroup.GroupListBean) {
                holder.setText(R.id.name, item.groupName)
                    .setText(R.id.ID, "ID:${item.groupId}")
                    .setText(R.id.btn, "申请加入")
            }
        }
        // Only the btn child is registered for clicks, and the row itself has no item listener, so
        // tapping elsewhere on a row does nothing.
        mAdapter.addChildClickViewIds(R.id.btn)
        mAdapter.setOnItemChildClickListener(object : SingleItemChildClickListener() {
            override fun onSingleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter.getItem(position)
                TUISendAddActivity.newInstance(this@TUIAddGroupActivity, item.groupName, item.groupId)
            }
        })
        binding.recycle.adapter = mAdapter
    }

    override fun setClickListener() {
        binding.inputCancel.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }
        })
        binding.inputSearch.setInputSearchClick(object : InputSearchView.InputSearchClickC() {
            override fun onAction(data: String?) {
                // Input is checked and searched in trimmed form, so " abc " searches "abc" and a
                // box of spaces sends no request; data!! is reached only after data?.trim() has
                // passed the emptiness check.
                if (!StringUtils.isEmpty(data?.trim())) {
                    model.loadSearchGroup(data!!.trim())
                }
            }

            override fun onClose() {
                // Clearing the data and then removing the empty view leaves a blank list after the
                // box is closed, rather than the "nothing found" view left over from the last
                // search.
                mAdapter.setList(null)
                mAdapter.removeEmptyView()
            }
        })
    }

    override fun modelChange() {
        model.searchGroupList.observe(this, object : BaseObserver<List<TuiGroup.GroupListBean>>() {
            override fun onSuccess(data: List<TuiGroup.GroupListBean>?) {
                mAdapter.setList(data)
                // A null result counts as empty here too, so it clears the list and shows the
                // empty view just as an empty list does.
                if (data.isNullOrEmpty()) {
                    mAdapter.setEmptyView(EmptyTuiAddGroupBinding.inflate(LayoutInflater.from(this@TUIAddGroupActivity)).root)
                }
            }
        })
    }
}
