/*
 * Shows the details of a single red packet. initView reads the packet id and background URL from
 * the intent, starts the details request and fetches the bottom hint only when no hint is cached
 * yet. The observers in modelChange then fill the screen. The details response picks a sender or
 * receiver layout. For a sender whose packet was claimed, it chains a request for the first page
 * of claimers, whose first row fills receiveLayout. The shared loading flag is cleared wherever a
 * branch issues no further request.
 */
package com.zm.oa_android.activity.wallet

import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.config.GlideApp
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.LogUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.bean.Wallet
import com.zm.oa_android.databinding.ActivityOpenPersonalRedBagDetailsBinding
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.MKVManger

/**
 * 单人红包详情
 */
class OpenPersonalRedBagDetailsActivity : BaseActivity<ActivityOpenPersonalRedBagDetailsBinding>() {

    /**
     * Created in initView, so modelChange and the listeners rely on initView having run first.
     */
    private lateinit var model: WalletAccountModel

    /**
     * Filled from the intent in initView and reused when the claimer list is requested.
     */
    private var redBagId = ""
    private var redBagBackUrl = ""

    override fun setStatus() {
        StatusBarUtils.setStatusBarTransparen(this)
    }

    override fun isWatermark(): Int {
        return 0
    }

    override fun initView() {
        model = ViewModelProvider(this)[WalletAccountModel::class.java]

        model.attachLoading(showLoading())

        binding.bar.root.setBackgroundColor(Color.TRANSPARENT)
        binding.bar.topRight.text = "记录"

        // getStringExtra returns null for a missing extra, and toString() then gives the text
        // "null" rather than an empty string.
        redBagId = intent.getStringExtra("red_bag_id").toString()
        redBagBackUrl = intent.getStringExtra("red_bag_back_url").toString()
        LogUtils.i("-------------->>$redBagBackUrl")

        GlideApp.with(this).load(redBagBackUrl).placeholder(R.mipmap.ic_open_red_bag_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerInside().priority(Priority.IMMEDIATE).into(binding.redBagImage)

        model.loadPersonalRedBagDetails(redBagId)
        // The hint is kept in WalletUtils, so once any screen has stored it, this screen shows it
        // without a network call.
        if (WalletUtils.openTextHint.isEmpty()) {
            model.loadRedPagePrompt()
        } else {
            binding.bottom.text = WalletUtils.openTextHint
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun modelChange() {

        model.redPagePrompt.observe(this, object : BaseObserver<Wallet.RedPagePrompt?>() {
            override fun onChanged(t: BaseCodeBean<Wallet.RedPagePrompt?>?) {
                if (t != null) {
                    val redPagePrompt = t.data
                    // Both the send-page and detail-page texts are cached from one response.
                    WalletUtils.sendTextHint = redPagePrompt?.sendRedEnvelopePage?.toString() ?: ""
                    // A null prompt stays empty, so initView will fetch it again.
                    WalletUtils.openTextHint = redPagePrompt?.redEnvelopeDetailPage?.toString() ?: ""
                    binding.bottom.text = WalletUtils.openTextHint
                }
            }
        })

        model.personalRedBagDetails.observe(this, object : BaseObserver<Wallet.RedBagDetailsTopBean>() {
            override fun onToast(msg: String) {
                ToastUtils.show(msg)
                // Cleared here because a failed details call starts no follow-up request.
                model.loading.value = false
            }

            override fun onSuccess(t: Wallet.RedBagDetailsTopBean) {
                // Placeholder and error both reuse the drawable the avatar already holds, so a
                // slow or failed load keeps the current picture.
                GlideApp.with(this@OpenPersonalRedBagDetailsActivity).load(t.headIcon)
                    .placeholder(binding.head.drawable)
                    .error(binding.head.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.head)

                binding.hint.text = t.title
                binding.head.visibility = View.VISIBLE

                // The current user is the sender only when the stored user id equals the packet's
                // userId, which switches to the sender layout with the summary line.
                if (MKVManger.getUserId() == t.userId) {
                    binding.name.text = "${t.realName}发出的红包"
                    binding.bottom.visibility = View.VISIBLE
                    // For example, receivedTotalCount 1 and totalAmount 200 show "1个红包共200元" and
                    // request claimer page 1, leaving loading on for the list observer to clear.
                    if (t.receivedTotalCount > 0) {
                        binding.totalCount.text =
                            "${t.receivedTotalCount}个红包共${t.totalAmount}元"
                        model.loadRedBagOpenList(redBagId, 1)
                    } else {
                        // An expired value of 0 means still open and waiting, and any other value
                        // shows the expired text. Loading ends here because no list is fetched.
                        binding.totalCount.text =
                            if (t.expired == 0) "红包金额${t.totalAmount}元，等待对方领取"
                            else "该红包已过期，未领取，共${t.totalAmount}元"
                        model.loading.value = false
                    }
                    binding.totalCount.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    binding.line10.visibility = View.VISIBLE
                } else {
                    // Receiver layout: shows this user's amount and note, hides the bottom hint
                    // and ends loading.
                    binding.name.text = "${t.realName}发来的红包"
                    binding.number.text = t.amount
                    binding.account.text = t.mark
                    binding.number.visibility = View.VISIBLE
                    binding.unit.visibility = View.VISIBLE
                    binding.account.visibility = View.VISIBLE
                    binding.bottom.visibility = View.GONE
                    model.loading.value = false
                }
            }
        })

        model.redBagOpenList.observe(this, object : BaseObserver<Wallet.RedBagDetailsListBean>() {
            override fun onSuccess(t: Wallet.RedBagDetailsListBean) {
                // Only the first row is displayed. If total is positive but rows is empty, the
                // method returns and the claimer row stays hidden.
                if (t.total > 0) {
                    if (t.rows.isEmpty()) return

                    val bean = t.rows[0]

                    GlideApp.with(this@OpenPersonalRedBagDetailsActivity).load(bean.headIcon)
                        .placeholder(binding.receiveLayout.avatar.drawable)
                        .error(binding.receiveLayout.avatar.drawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.receiveLayout.avatar)

                    // The row layout gets a 15dp left margin on the avatar and 15dp right padding
                    // on the amount, and the root's padding is reset to zero.
                    val params =
                        binding.receiveLayout.avatar.layoutParams as ConstraintLayout.LayoutParams
                    params.leftMargin = DisplayUtils.dp2px(15F)
                    binding.receiveLayout.avatar.layoutParams = params

                    binding.receiveLayout.number.setPadding(0, 0, DisplayUtils.dp2px(15F), 0)

                    binding.receiveLayout.name.text = bean.realName

                    binding.receiveLayout.number.text = "${bean.amount}元"

                    binding.receiveLayout.time.text = bean.createTime

                    binding.receiveLayout.root.setPadding(0, 0, 0, 0)

                    binding.receiveLayout.root.visibility = View.VISIBLE
                }

            }

            // Clears loading for the chained list request.
            override fun onReset() {
                model.loading.value = false
            }
        })
    }

    override fun setClickListener() {

        binding.bar.topLeft.setOnClickListener {
            finish()
        }

        binding.bar.topRight.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Opens the record screen with its received and sent tabs.
                startActivity(OpenRedBagRecordActivity::class.java)
            }

        })
    }

}
