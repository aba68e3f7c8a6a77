/*
 * Lists the phone numbers returned by RetrofitHelper's virtualTelephoneList request, one string
 * per row, and opens PhoneCallAndCopyDialog for a tapped number. initView builds the adapter and
 * modelChange fills it, so modelChange must run after initView because mAdapter is lateinit. The
 * list is loaded once per modelChange call and is neither paged nor refreshed.
 */
package com.zm.oa_android.activity.tuikit

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.tencent.qcloud.tuikit.timcommon.component.dialog.PhoneCallAndCopyDialog
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityVirtualListBinding
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper

/**
 * 功能介绍：拨打过的虚拟号码，点击可再拨或复制
 */
class VirtualListActivity : BaseActivity<ActivityVirtualListBinding>() {

    private lateinit var mAdapter: BaseCompatAdapter<String>

    override fun initView() {
        binding.bar.commonlyTitle.text = "虚拟号码"
        binding.recycle.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseCompatAdapter<String>(R.layout.item_virtual_tel) {
            override fun setViewData(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tel, item)
            }
        }
        mAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A new dialog is built on every tap, holding the raw number string of that row.
                PhoneCallAndCopyDialog(this@VirtualListActivity, mAdapter.getItem(position)).show()
            }
        })
        binding.recycle.adapter = mAdapter
    }

    override fun modelChange() {
        // The result is observed with this activity as the lifecycle owner; whatever list
        // onSuccess receives replaces the rows in one go.
        RetrofitHelper.getApi().virtualTelephoneList().observe(this, object : BaseObserver<List<String>>() {
            override fun onSuccess(data: List<String>?) {
                mAdapter.setList(data)
            }
        })
    }
}
