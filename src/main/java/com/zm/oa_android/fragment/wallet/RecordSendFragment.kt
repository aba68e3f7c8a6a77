/*
 * Shows the red packets the current user has sent, reusing the layout binding of the
 * received-record screen. The top of the screen shows the avatar and name, the sent count and the
 * total amount. Below it is a paged list that pull-down refreshes and scrolling to the end
 * extends. Loads start in onLazyInitView and return through the two observers in modelChange. The
 * limit field is the page counter shared by both listeners and the list observer.
 */
package com.zm.oa_android.fragment.wallet

import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.fragment.BaseFragment
import com.zm.oa_android.R
import com.zm.oa_android.bean.Wallet
import com.zm.oa_android.databinding.FragmentRedRecordReceiveBinding
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.MKVManger

class RecordSendFragment : BaseFragment<FragmentRedRecordReceiveBinding>() {
    private lateinit var adapter: BaseCompatAdapter<Wallet.SendRecord>
    private lateinit var model: WalletAccountModel
    /**
     * Page counter: while it is 1, the next non-empty result replaces the list, and it grows by
     * one for each non-empty page received.
     */
    private var limit = 1

    override fun initView() {
        // model is lateinit, so this assignment has to happen before onLazyInitView, the listeners
        // or the observers read it.
        model= ViewModelProvider(this)[WalletAccountModel::class.java]
        model.attachLoading(loading)
        initRefresh()
        initRecycle()
    }


    override fun onLazyInitView() {
        model.loadMyRedDetails()
        model.loadSendRedRecord(limit)
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshListener {
            limit = 1
            model.loadSendRedRecord(limit)
        }
    }


    private fun initRecycle() {
        adapter = object : BaseCompatAdapter<Wallet.SendRecord>(R.layout.item_red_bag_record) {
            override fun setViewData(holder: BaseViewHolder, item: Wallet.SendRecord) {
                // The row title joins the record's type and group name with a hyphen, and the
                // amount gets the yuan suffix.
                holder.setText(R.id.name,"${item.type}-${item.groupName}")
                    .setText(R.id.number,"${item.amount}元")
                    .setText(R.id.time,item.createTime)
            }
        }
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            model.loadSendRedRecord(limit)
        }
        binding.recycle.layoutManager = LinearLayoutManager(activity)
        binding.recycle.adapter = adapter
    }


    override fun modelChange() {
        model.myRedDetails.observe(this, object : BaseObserver<Wallet.MyRedDetails>() {
            override fun onSuccess(t: Wallet.MyRedDetails?) {
                if (t==null)return
                GlideApp.with(this@RecordSendFragment)
                    .load(MKVManger.getUserIcon())
                    .placeholder(binding.head.drawable)
                    .error(binding.head.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.head)
                // Html.fromHtml turns the font tag into colored text, so only the sent count is
                // highlighted.
                val s= MKVManger.getUserName()+"共发出<font color='#F7563F'>"+t.sendTotalCount+"</font>个红包"
                val fromHtml = Html.fromHtml(s)
                binding.hint.text=fromHtml
                binding.number.text=t.sendTotalAmount
                binding.unit.visibility=View.VISIBLE
            }

            override fun onReset() {
                model.loading.value=false
            }

        })
        model.sendRedRecord.observe(this, object : BaseObserver<Wallet.SendRecordListBean>() {
            override fun onSuccess(t: Wallet.SendRecordListBean?) {
                // A missing body and an empty page are treated alike: the refresh ends and no
                // further pages are reported.
                if (t==null) {
                    binding.refresh.finishRefresh()
                    adapter.loadMoreModule.loadMoreEnd(false)
                    return
                }
                val rows = t.rows
                if (rows.isNullOrEmpty()){
                    binding.refresh.finishRefresh()
                    adapter.loadMoreModule.loadMoreEnd(false)
                }else{
                    // Example: refresh sets limit to 1, page 1 arrives and replaces the list, and
                    // limit becomes 2. Load-more then asks for page 2, which is appended, and
                    // limit becomes 3.
                    if (limit==1){
                        adapter.setList(rows)
                    }else adapter.addData(rows)
                    limit++
                    binding.refresh.finishRefresh()
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }
}
