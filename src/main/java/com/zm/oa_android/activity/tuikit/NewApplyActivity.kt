/*
 * Shows the group join requests loaded by TuiGroupModel in a RecyclerView. initView creates the
 * model, then initRecycle builds the adapter and starts the first load. Because model is lateinit,
 * modelChange only works after initView has run. modelChange fills the adapter from groupApplyList
 * and listens on two LiveEventBus keys: one reloads the list and the other removes a row by
 * position. Tapping a row or its btn opens NewApplyDetailsActivity with that request and its list
 * position.
 */
package com.zm.oa_android.activity.tuikit

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.TuiGroup
import com.zm.oa_android.databinding.ActivityTuiNewApplyBinding
import com.zm.oa_android.manager.SingleItemChildClickListener
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.TuiGroupModel
import java.io.Serializable

/**
 * 功能介绍：新的申请列表
 */
class NewApplyActivity : BaseActivity<ActivityTuiNewApplyBinding>() {

    private lateinit var mAdapter: BaseCompatAdapter<TuiGroup.GroupApplyBean>


    private lateinit var model: TuiGroupModel

    override fun initView() {
        model = ViewModelProvider(this)[TuiGroupModel::class.java]
        model.attachLoading(showLoading())

        binding.bar.commonlyTitle.text = "新的申请"
        initRecycle()
    }

    private fun initRecycle() {
        binding.recycle.layoutManager = LinearLayoutManager(this)
        mAdapter = object :
            BaseCompatAdapter<TuiGroup.GroupApplyBean>(R.layout.item_tui_add_group) {
            // Passing false to setGone keeps btn visible on every row.
            override fun setViewData(holder: BaseViewHolder, item: TuiGroup.GroupApplyBean) {
                holder.setText(R.id.name, item.fromUserNickName)
                    .setText(R.id.ID, "申请加入群\"${item.groupName}\"")
                    .setGone(R.id.btn, false)
            }
        }
        mAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(this@NewApplyActivity, NewApplyDetailsActivity::class.java)
                // The bean goes into the intent as Serializable, and the position is sent
                // alongside it.
                intent.putExtra("tui_apply", mAdapter.getItem(position) as Serializable)
                intent.putExtra("tui_apply_position", position)
                startActivity(intent)
            }
        })
        // Child clicks only reach the listener below for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.btn)
        mAdapter.setOnItemChildClickListener(object : SingleItemChildClickListener() {
            override fun onSingleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(this@NewApplyActivity, NewApplyDetailsActivity::class.java)
                intent.putExtra("tui_apply", mAdapter.getItem(position) as Serializable)
                intent.putExtra("tui_apply_position", position)
                startActivity(intent)
            }
        })
        binding.recycle.adapter = mAdapter

        //初始化数据
        model.loadGroupApplyList()
    }

    override fun modelChange() {
        model.groupApplyList.observe(this) {
            // The footer is only added when there is data. Index 0 means a later emission replaces
            // the existing footer instead of adding a second one.
            if (it.isNotEmpty()) {
                val tv = TextView(this)
                tv.text = "只展示最近50条数据"
                tv.setTextColor(ResourceUtils.getColor(R.color.c999999))
                tv.gravity = Gravity.CENTER
                tv.setPadding(0, DisplayUtils.dp2px(20f), 0, DisplayUtils.dp2px(20f))
                mAdapter.setFooterView(tv, 0)
            }
            // setList replaces the whole data set with the latest emission.
            mAdapter.setList(it)
        }
        //重新加载申请列表
        LiveEventBus.get("OA_GROUP_APPLY_LIST_SIZE", Int::class.java).observe(this) {
            // Any Int posted on this key reloads the list, and the value itself is ignored.
            model.loadGroupApplyList()
        }
        //处理申请
        LiveEventBus.get("ACCEPT_REFUSE_APPLY_GROUP", Int::class.java).observe(this) {
            // The value is used as an adapter index. For example, 2 removes the third row, while
            // -1 or lower removes nothing.
            if (it > -1) {
                mAdapter.removeAt(it)

            }

        }
    }
}
