/*
 * Shows a wallet account screen with the Alipay binding status, a bind or unbind button, and a
 * paged list of account records grouped by bill date under a pinned header. initView creates
 * WalletAccountModel and requests the first page and the binding status. modelChange observes the
 * model's LiveData and updates the view. Binding runs as a chain: authAliCall yields a string that
 * goes to authAli with an AuthTask, its result in authAliLiveData goes to loadAuthAliBinding, and
 * that Boolean updates the button. A scroll listener keeps the pinned header showing the group of
 * the first visible row and slides it away as the next date header arrives.
 */
package com.zm.oa_android.activity.wallet

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.AuthTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatMultiItemAdapter
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.bean.Wallet.WalletAccountItemBean
import com.zm.oa_android.bean.Wallet.WalletAccountListBean
import com.zm.oa_android.databinding.ActivityWalletAccountBinding
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.activity.WebActivity

/**
 * description : 钱包账户
 */
class WalletAccountActivity : BaseActivity<ActivityWalletAccountBinding>() {
    lateinit var model: WalletAccountModel
    /**
     * Item types for the adapter: GROUP marks date header rows built in the accountRecode
     * observer, CHENT marks record rows, and each maps to its own layout in WalletAdapter.
     */
    private val GROUP = 1001
    private val CHENT = 1002
    /**
     * Page number sent to loadAccountRecord; it starts at 1, rises only after a non-empty page,
     * and a value of 1 makes the next result replace the list instead of appending to it.
     */
    private var limit: Int = 1
    private val mAdapter: WalletAdapter by lazy {
        WalletAdapter()
    }

    override fun initView() {
        binding.bar.commonlyTitle.setText("钱包账户")
        model = ViewModelProvider(this)[WalletAccountModel::class.java]
        model.attachLoading(showLoading())
        initRefresh()
        initRecycle()
        model.loadAccountRecord(limit)
        model.loadAliIsBinding()
    }

    override fun setClickListener() {
        binding.alipayBinding.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // aliIsBinding holds the status last applied by authAliPay, so it decides whether
                // the click offers unbinding or binding.
                if (aliIsBinding) {
                    WalletUtils.showUnDialog(this@WalletAccountActivity) {
                        model.loadAuthAliUnBinding()
                    }
                } else {
                    val isAliPayNotInstalled = WalletUtils.isAliPayNotInstalled(this@WalletAccountActivity)
                    if (isAliPayNotInstalled) {
                        ToastUtils.show("请先安装支付宝")
                        return
                    }
                    // The first lambda opens the binding authorization agreement in WebActivity;
                    // the second turns on loading and starts the authorization chain by requesting
                    // authAliCall.
                    WalletUtils.showDialog(this@WalletAccountActivity, {
                        WebActivity.newInstance(
                            this@WalletAccountActivity,
                            "绑定支付宝账号授权协议",
                            RetrofitHelper.getAlipayPrivacyPolicy()
                        )
                    }, {
                        // Loading is switched off again only in onReset of the authAliBinding
                        // observer.
                        model.loading.value = true
                        model.loadAuthAliCall()
                    })
                }
            }
        })
    }

    private var aliIsBinding: Boolean = false

    override fun modelChange() {
        model.aliIsBinding.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                authAliPay(t)
            }
        })
        model.authAliCall.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(t: String) {
                // The string from authAliCall is handed to authAli together with an AuthTask bound
                // to this activity; its outcome arrives through authAliLiveData.
                model.authAli(AuthTask(this@WalletAccountActivity), t)
            }
        })
        // A plain observer, so every emitted value is passed on to loadAuthAliBinding without the
        // success handling of BaseObserver.
        model.authAliLiveData.observe(this) {
            model.loadAuthAliBinding(it)
        }
        model.authAliBinding.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                authAliPay(t)
                if (t) {
                    WalletUtils.showSuccessToast("授权成功")
                } else {
                    WalletUtils.showFailToast("授权失败")
                }
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        model.authAliUnBinding.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // A true unbind result means the account is no longer bound, hence the negation.
                authAliPay(!t)
                if (t) {
                    WalletUtils.showSuccessToast("解绑成功")
                } else {
                    WalletUtils.showFailToast("解绑失败")
                }
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        model.accountRecode.observe(this, object : BaseObserver<WalletAccountListBean>() {
            override fun onSuccess(t: WalletAccountListBean) {
                val rows = t.rows
                val list = ArrayList<WalletAccountItemBean>()
                if (!rows.isNullOrEmpty()) {
                    // LinkedHashMap keeps dates in the order they first appear on the page, so
                    // groups follow server order, and rows sharing a date are merged into one
                    // group even when they are not adjacent.
                    val hashMap = LinkedHashMap<String, ArrayList<WalletAccountItemBean>>()
                    // The last row already shown, read before this page is added, tells whether
                    // the page continues the date group that ended the previous page.
                    val bean = mAdapter.data.lastOrNull()
                    rows.forEach {
                        if (!hashMap.containsKey(it.billDate)) {
                            val list = ArrayList<WalletAccountItemBean>()
                            list.add(it)
                            hashMap[it.billDate] = list
                        } else {
                            hashMap[it.billDate]?.add(it)
                        }
                    }
                    hashMap.forEach { (_, value) ->
                        if (!value.isEmpty()) {
                            // A header is added on the first page, when nothing is shown yet, or
                            // when the date differs from the last shown row. Example: page 1 ends
                            // with rows of date A and page 2 holds dates A then B; the A rows are
                            // appended under the existing header and only B gets a new header
                            // built from its first row's timestamp, summaries and date.
                            if (limit == 1 || bean == null || bean.billDate != value[0].billDate) {
                                list.add(
                                    WalletAccountItemBean(
                                        value[0].timestamp,
                                        value[0].sendSummary,
                                        value[0].receiveSummary,
                                        value[0].billDate,
                                        GROUP
                                    )
                                )
                            }
                            list.addAll(value)
                        }
                    }
                    if (limit == 1) {
                        mAdapter.setList(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    // The next load-more call requests the following page; an empty page leaves
                    // limit unchanged and calls loadMoreEnd instead.
                    limit++
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }

            // The pinned header is hidden while the list has no rows, and the pull-to-refresh
            // indicator is closed.
            override fun onReset() {
                //吸顶布局
                binding.stickyTop.root.visibility = if (mAdapter.data.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.refresh.finishRefresh()
            }
        })
    }

    /**
     * Keeps aliIsBinding in step with the status text and the button label.
     */
    private fun authAliPay(validate: Boolean) {
        aliIsBinding = validate
        if (validate) {
            binding.hint.setText("已绑定支付宝账户")
            binding.alipayBinding.setText("解除绑定")
        } else {
            binding.hint.setText("你还没有绑定支付宝账户")
            binding.alipayBinding.setText("立即绑定")
        }
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshListener {
            // Resetting to 1 makes the response replace the whole list.
            limit = 1
            model.loadAccountRecord(limit)
        }
    }

    inner class WalletAdapter : BaseCompatMultiItemAdapter<WalletAccountItemBean>() {

        override fun addItem() {
            addItemType(GROUP, R.layout.item_wallet_account_group)
            addItemType(CHENT, R.layout.item_wallet_account)
        }

        override fun setItem(holder: BaseViewHolder, item: WalletAccountItemBean) {
            when (item.itemType) {
                GROUP -> holder.setText(R.id.year_month, item.billDate)
                    .setText(R.id.money_detail, "支出￥${item.sendSummary}  收入￥${item.receiveSummary}")

                CHENT -> holder.setText(R.id.title, item.title)
                    .setText(R.id.money, "${if (item.type == 1) "+" else "-"}${item.amount}元")
                    .setTextColorRes(R.id.money, if (item.type == 1) R.color.c01A60B else R.color.cF7563F)
                    .setText(R.id.time, item.createTime)
            }
        }


        /**
         * Reads the date and the summary fields from whatever row sits at position, header or
         * record, and returns null only when the list is empty.
         */
        fun getGroupName(position: Int): Pair<String, String>? {
            val data = data
            if (data.isNotEmpty()) {
                val bean = data[position]
                return Pair(bean.billDate, "支出￥${bean.sendSummary}  收入￥${bean.receiveSummary}")
            }
            return null
        }

        /**
         * Returns null instead of reading a row when the list is empty, where the position may
         * belong to the empty view.
         */
        fun getItemNull(position: Int): WalletAccountItemBean? {
            return if (data.isEmpty()) {
                null
            } else {
                super.getItem(position)
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            setEmptyView(R.layout.recycle_emptyview)
        }

    }

    /**
     * Height of the pinned header, measured on the first scroll event and kept; 0 means not
     * measured yet.
     */
    private var stickyHeight = 0
    private fun initRecycle() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            model.loadAccountRecord(limit)
        }
        mAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter.getItem(position)
                // Only record rows open the details screen, which receives the row's recordId;
                // header rows ignore clicks.
                if (item.itemType == CHENT) {
                    val intent = Intent(this@WalletAccountActivity, WalletAccountDetailsActivity::class.java)
                    intent.putExtra("recordId", item.recordId)
                    startActivity(intent)
                }
            }
        })
        val layoutManager = LinearLayoutManager(this)
        binding.recycle.layoutManager = layoutManager
        binding.recycle.adapter = mAdapter
        binding.recycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (stickyHeight == 0) {
                    stickyHeight = binding.stickyTop.root.measuredHeight
                }
                val pair = mAdapter.getGroupName(layoutManager.findFirstVisibleItemPosition())
                pair ?: return
                binding.stickyTop.yearMonth.setText(pair.first)
                binding.stickyTop.moneyDetail.setText(pair.second)
                //黏性头部uI处理
                val findChildView = recyclerView.findChildViewUnder(0f, stickyHeight.toFloat())
                findChildView ?: return
                val position = binding.recycle.getChildAdapterPosition(findChildView)
                val itemNull = mAdapter.getItemNull(position)
                itemNull ?: return
                // Negative while that row overlaps the pinned header. Example: stickyHeight 100
                // and a header row whose top is at 60 give -40, pushing the pinned header up by 40
                // pixels.
                val dy = findChildView.top - stickyHeight
                when (itemNull.itemType) {
                    //当为 Gruop 时候处理平移
                    GROUP -> {
                        // Once the header row's top reaches 0 it is the first visible row, its
                        // text is already in the pinned header, so the offset returns to 0.
                        if (findChildView.top > 0) {
                            binding.stickyTop.root.translationY = dy.toFloat()
                        } else {
                            binding.stickyTop.root.translationY = 0f
                        }
                    }

                    // A record row under the pinned header never pushes it, so any earlier offset
                    // is cleared.
                    CHENT -> {
                        //当为 item 时候挡在头部
                        binding.stickyTop.root.translationY = 0f
                    }
                }
            }
        })
    }
}
