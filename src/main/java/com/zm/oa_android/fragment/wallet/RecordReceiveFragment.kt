/*
 * Shows the red packets the current user has received. The top of the screen shows the user's
 * avatar and name, how many packets they received and the total amount. Below it is a paged list
 * that pull-to-refresh restarts and scrolling to the end extends. Both loads start in
 * onLazyInitView, and their results come back through the two observers registered in modelChange.
 * The limit field is the page counter shared by the refresh listener, the load-more listener and
 * the list observer.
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

class RecordReceiveFragment : BaseFragment<FragmentRedRecordReceiveBinding>() {
    private lateinit var adapter: BaseCompatAdapter<Wallet.RedBagDetailsItemBean>
    private lateinit var model: WalletAccountModel
    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and it only advances after a
     * non-empty page arrives.
     */
    private var limit = 1

    override fun initView() {
        // model is lateinit, so it must be assigned here before onLazyInitView, the listeners or
        // the observers use it, or the access throws.
        model = ViewModelProvider(this)[WalletAccountModel::class.java]
        model.attachLoading(loading)
        initRefresh()
        initRecycle()
    }


    override fun onLazyInitView() {
        model.loadMyRedDetails()
        model.loadReceiveRedRecord(limit)
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshListener {
            limit = 1
            model.loadReceiveRedRecord(limit)
        }
    }


    private fun initRecycle() {
        adapter = object : BaseCompatAdapter<Wallet.RedBagDetailsItemBean>(R.layout.item_red_bag_record) {
            override fun setViewData(holder: BaseViewHolder, item: Wallet.RedBagDetailsItemBean) {
                holder.setText(R.id.name, item.realName)
                    .setText(R.id.number, "${item.amount}元")
                    .setText(R.id.time, item.createTime)
            }
        }
        adapter.loadMoreModule.isEnableLoadMore = true
        // Requests page limit, which already points past the last page shown because the observer
        // increments it after each non-empty result.
        adapter.loadMoreModule.setOnLoadMoreListener {
            model.loadReceiveRedRecord(limit)
        }
        binding.recycle.layoutManager = LinearLayoutManager(activity)
        binding.recycle.adapter = adapter
    }


    override fun modelChange() {
        model.myRedDetails.observe(this, object : BaseObserver<Wallet.MyRedDetails>() {
            override fun onSuccess(t: Wallet.MyRedDetails?) {
                if (t == null) return
                GlideApp.with(this@RecordReceiveFragment)
                    .load(MKVManger.getUserIcon())
                    .placeholder(binding.head.drawable)
                    .error(binding.head.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.head)
                // The count is wrapped in a font tag so that Html.fromHtml colors only the number
                // inside the sentence.
                val s = MKVManger.getUserName() + "共收到<font color='#F7563F'>" + t.receiveTotalCount + "</font>个红包"
                val fromHtml = Html.fromHtml(s)
                binding.hint.text = fromHtml
                binding.number.text = t.receiveTotalAmount
                binding.unit.visibility = View.VISIBLE
            }

            override fun onReset() {
                model.loading.value = false
            }

        })
        model.receiveRedRecord.observe(this, object : BaseObserver<Wallet.RedBagDetailsListBean>() {
            override fun onSuccess(t: Wallet.RedBagDetailsListBean?) {
                // A null result and empty rows are handled the same way: refreshing stops and the
                // list is marked as having no more pages.
                if (t == null) {
                    binding.refresh.finishRefresh()
                    adapter.loadMoreModule.loadMoreEnd(false)
                    return
                }
                val rows = t.rows
                if (rows.isNullOrEmpty()) {
                    binding.refresh.finishRefresh()
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Example: the first response at limit 1 replaces the list and limit becomes
                    // 2. Load-more then fetches page 2, appends it, and limit becomes 3.
                    // Pull-to-refresh sets limit back to 1, so the next page replaces everything.
                    if (limit == 1) {
                        adapter.setList(rows)
                    } else adapter.addData(rows)
                    limit++
                    binding.refresh.finishRefresh()
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        })
    }
}
