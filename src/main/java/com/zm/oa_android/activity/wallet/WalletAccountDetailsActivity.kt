/*
 * Shows the details of one wallet bill, identified by the "recordId" intent extra. initView reads
 * the id, sets up the view model and the list, and starts the load. modelChange observes the view
 * model's details value and fills the header and a list of label/value rows. The row set depends
 * on the bill's billType. Long-pressing the Alipay order number row copies its value to the
 * clipboard.
 */
package com.zm.oa_android.activity.wallet

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.Utils
import com.zm.oa_android.R
import com.zm.oa_android.bean.Wallet
import com.zm.oa_android.databinding.ActivityWalletAccountDetailsBinding
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseObserver

class WalletAccountDetailsActivity : BaseActivity<ActivityWalletAccountDetailsBinding>() {
    private lateinit var model: WalletAccountModel
    private lateinit var mAdapter: BaseCompatAdapter<Pair<String, String?>>
    private var recordId: String = ""
    override fun initView() {
        // A blank id shows an error toast and closes the screen.
        recordId = intent.getStringExtra("recordId").toString()
        if (recordId.isEmpty()) {
            ToastUtils.show("获取详情出错")
            finish()
        }
        binding.bar.commonlyTitle.text = "账单详情"
        model = ViewModelProvider(this)[WalletAccountModel::class.java]
        // The loading indicator is attached before the load starts, so it can show while the
        // request runs. onReset later turns it off through model.loading.
        model.attachLoading(showLoading())
        initRecycle()
        // This is called after initRecycle so that mAdapter is initialised before any result
        // reaches the observer.
        model.loadAccountRecordDetails(recordId)
    }

    private fun initRecycle() {
        binding.recycle.layoutManager = LinearLayoutManager(this)
        mAdapter = object :
            BaseCompatAdapter<Pair<String, String?>>(R.layout.item_wallet_account_details) {
            // Each row is a label on the left and a value on the right; a null value is shown as
            // an empty string.
            override fun setViewData(helper: BaseViewHolder, item: Pair<String, String?>) {
                helper.setText(R.id.left, item.first)
                    .setText(R.id.right, item.second.orEmpty())
            }
        }
        // Only the row whose label equals the Alipay order number label is copied. Returning false
        // leaves the long-click unconsumed.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if ("支付宝单号" == item.first) {// 只复制支付宝单号
                Utils.saveToClipboard(item.second)
                ToastUtils.show("复制成功")
            }
            false
        }
        binding.recycle.adapter = mAdapter
    }

    override fun modelChange() {
        model.accountRecodeDetails.observe(
            this,
            object : BaseObserver<Wallet.WalletAccountDetailsBean>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: Wallet.WalletAccountDetailsBean) {
                    binding.title.text = t.title
                    // A type of 1 is income, shown with "+" and one colour; any other type gets
                    // "-" and the second colour. For example, type 1 with amount 12.5 gives
                    // "+12.5元".
                    binding.money.text = "${if (t.type == 1) "+" else "-"}${t.amount}元"
                    binding.money.setTextColor(ResourceUtils.getColor(if (t.type == 1) R.color.c01A60B else R.color.cF7563F))
                    binding.hint.text = t.successRemark
                    val data = mutableListOf<Pair<String, String?>>()
                    // billType 1 (payment) and 2 (receipt) each build seven rows, and 3 (refund)
                    // builds six. Any other value closes the screen, and the list is then set to
                    // empty.
                    when (t.billType) {
                        1 -> {
                            data.add(Pair("支付方式", t.payType))
                            data.add(Pair("分类", t.category))
                            data.add(Pair("付款时间", t.createTime))
                            data.add(Pair("太蓝OA单号", t.orderNo))
                            data.add(Pair("支付宝单号", t.alipayOrderNo))
                            // The user row joins name and mobile with a space, so null fields
                            // appear as the text "null".
                            data.add(Pair("付款用户", "${t.userName} ${t.mobile}"))
                            data.add(Pair("备注", t.remark))
                        }

                        2 -> {
                            data.add(Pair("分类", t.category))
                            data.add(Pair("收款时间", t.createTime))
                            data.add(Pair("当前状态", t.status))
                            data.add(Pair("太蓝OA单号", t.orderNo))
                            data.add(Pair("支付宝单号", t.alipayOrderNo))
                            data.add(Pair("收款用户", "${t.userName} ${t.mobile}"))
                            data.add(Pair("备注", t.remark))
                        }

                        3 -> {
                            data.add(Pair("分类", t.category))
                            data.add(Pair("退款时间", t.createTime))
                            data.add(Pair("退款方式", t.payType))
                            data.add(Pair("太蓝OA单号", t.orderNo))
                            data.add(Pair("支付宝单号", t.alipayOrderNo))
                            data.add(Pair("来源OA单号", t.alipayRefundOrderNo))
                        }

                        else -> finish()
                    }
                    mAdapter.setList(data)
                }

                // Hides the loading indicator when the request finishes, whether it succeeded or
                // failed.
                override fun onReset() {
                    model.loading.value = false
                }
            })
    }
}
