/*
 * Shows one red bag's details: it reads the bag id and background URL from the intent, then asks
 * WalletAccountModel for the top summary, the first page of claim records and, if needed, the
 * prompt text. modelChange renders the LiveData results. The top observer compares the bag's
 * userId with the stored user id to pick sender or recipient wording. setTotalCount builds the
 * count line from expiry, whether all shares are claimed, and a locally stored flag keyed by
 * putKey. Records are paged by limit, which grows after each non-empty page, and the load-more
 * listener requests the next page.
 */
package com.zm.oa_android.activity.wallet

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.MKVUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.bean.Wallet.RedBagDetailsItemBean
import com.zm.oa_android.bean.Wallet.RedBagDetailsListBean
import com.zm.oa_android.bean.Wallet.RedBagDetailsTopBean
import com.zm.oa_android.bean.Wallet.RedPagePrompt
import com.zm.oa_android.databinding.ActivityOpenRedBagDetailsBinding
import com.zm.oa_android.databinding.TopRedBagDetailsBinding
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.MKVManger

import java.math.BigDecimal

/*
* 红包详情页：顶部为红包信息，下方列表为领取记录。
* 底部提示文案为空时先调用接口获取。
*/

class OpenGroupRedBagDetailsActivity : BaseActivity<ActivityOpenRedBagDetailsBinding>() {

    private var redBagId = ""
    private var redBagBackUrl = ""
    /**
     * limit is a page number, not a size: at 1 the list observer replaces the rows, otherwise it
     * appends them, and it advances after every non-empty page.
     */
    private var limit = 1
    /**
     * setTotalCount reads the claim flag at putKey plus "_rob", so user 7 and bag 42 give the key
     * "7_42_rob".
     */
    private var putKey = ""
    private lateinit var model: WalletAccountModel
    private lateinit var adapter: BaseCompatAdapter<RedBagDetailsItemBean>
    private lateinit var topView: TopRedBagDetailsBinding
    private lateinit var avatar: ImageView
    /**
     * Stays false until the top response runs setTotalCount, so a prompt response that arrives
     * first hides the bottom hint.
     */
    private var isSender = false

    override fun setStatus() {
        StatusBarUtils.setStatusBarTransparen(this)
    }

    override fun initView() {
        model = ViewModelProvider(this)[WalletAccountModel::class.java]
        model.attachLoading(showLoading())
        // Colour 0 is fully transparent, so the bar sits over the transparent status bar and
        // background image.
        binding.bar.root.setBackgroundColor(0)
        binding.bar.topRight.text = "记录"
        // A missing extra gives null, and null.toString() in Kotlin is the text "null", so
        // redBagId is never empty.
        redBagId = intent.getStringExtra("red_bag_id").toString()
        redBagBackUrl = intent.getStringExtra("red_bag_back_url").toString()
        GlideApp.with(this)
            .load(redBagBackUrl)
            .placeholder(R.mipmap.ic_open_red_bag_bg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerInside()
            .priority(Priority.IMMEDIATE)
            .into(binding.redBagImage)
        topView = binding.top
        // Must be set before any top response, since setTotalCount builds its key from it.
        putKey = "${MKVManger.getUserId()}_${redBagId}"
        // The adapter is lateinit and the list observer calls it on every response, so it is
        // created before any list request goes out.
        initRecycle()
        model.loadRedBagOpenTop(redBagId)
        // limit is still 1 here, so this first page replaces whatever the list holds.
        model.loadRedBagOpenList(redBagId, limit)
        // openTextHint lives in WalletUtils, not on this screen, so once fetched it is reused
        // without a request.
        if (WalletUtils.openTextHint.isEmpty()) {
            model.loadRedPagePrompt()
        } else {
            binding.bottom.text = WalletUtils.openTextHint
        }
    }

    override fun modelChange() {
        model.redPagePrompt.observe(this, object : BaseObserver<RedPagePrompt?>() {
            // A null response leaves both hints and the bottom text unchanged.
            override fun onChanged(apiResponse: BaseCodeBean<RedPagePrompt?>?) {
                if (apiResponse != null) {
                    val data = apiResponse.data
                    // A null field stays empty, so initView will fetch the prompt again.
                    WalletUtils.sendTextHint = data?.sendRedEnvelopePage?.toString() ?: ""
                    WalletUtils.openTextHint = data?.redEnvelopeDetailPage?.toString() ?: ""
                    binding.bottom.text = WalletUtils.openTextHint
                    binding.bottom.visibility = if (isSender) View.VISIBLE else View.GONE
                }
            }
        })
        model.redBagOpenTop.observe(this, object : BaseObserver<RedBagDetailsTopBean>() {
            override fun onSuccess(t: RedBagDetailsTopBean) {
                // The wording depends on userId: the sender sees "发出的红包" and anyone else sees
                // "发来的红包".
                topView.name.text = (if (t.userId == MKVManger.getUserId()) "${t.realName}发出的红包" else "${t.realName}发来的红包")
                topView.hint.text = t.title
                topView.head.visibility = View.VISIBLE
                GlideApp.with(this@OpenGroupRedBagDetailsActivity)
                    .load(t.headIcon)
                    .placeholder(topView.head.drawable)
                    .error(topView.head.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(topView.head)
                val amount = t.amount
                // BigDecimal.compareTo ignores scale, so "0.00" also counts as zero and hides the
                // amount. Non-numeric text makes the BigDecimal constructor throw
                // NumberFormatException.
                if (BigDecimal("0").compareTo(BigDecimal(amount)) == 0) {
                    topView.number.visibility = View.GONE
                    topView.unit.visibility = View.GONE
                    topView.account.visibility = View.GONE
                } else {
                    topView.number.text = amount
                    topView.account.text = t.mark
                    topView.number.visibility = View.VISIBLE
                    topView.unit.visibility = View.VISIBLE
                    topView.account.visibility = View.VISIBLE
                }
                // This call also sets isSender, which the prompt observer reads later.
                setTotalCount(t)
            }

            override fun onReset() {
                // Clears the shared loading flag once the request finishes.
                model.loading.value = false
            }
        })
        model.redBagOpenList.observe(this, object : BaseObserver<RedBagDetailsListBean?>() {
            override fun onSuccess(t: RedBagDetailsListBean?) {
                // A null page and an empty page both end paging. With false, the adapter shows its
                // end view rather than hiding it.
                if (t == null) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    val data = t.rows
                    if (data.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        if (limit == 1) {
                            adapter.setList(data)
                        } else {
                            adapter.addData(data)
                        }
                        // After the first page limit becomes 2, so the next load-more asks for
                        // page 2.
                        limit++
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        })
    }

    private fun setTotalCount(t: RedBagDetailsTopBean) {
        // All shares are taken when the counts match, for example 10 of 10.
        val isFinished: Boolean = t.totalCount == t.receivedTotalCount
        val isCurrentUserGetRedBag = MKVUtils.getBoolean(putKey + "_rob")
        val isSendRedBagPerson = MKVManger.getUserId() == t.userId
        isSender = isSendRedBagPerson
        // Expired is exactly 1; any other value uses the second branch. For example, an expired
        // bag viewed by its sender, who has not claimed, with 3 of 10 shares and 6 of 20 yuan
        // taken, shows "3/10个，共6/20元，红包已过期".
        val countText = if (t.expired == 1) {//红包过期
            if (isCurrentUserGetRedBag && !isFinished) {
                if (isSendRedBagPerson) {
                    "领取${t.receivedTotalCount}/${t.totalCount}个，共${t.receivedTotalAmount}/${t.totalAmount}元"
                } else {
                    "领取${t.receivedTotalCount}/${t.totalCount}个"
                }
            } else if (!isCurrentUserGetRedBag && !isFinished) {
                if (isSendRedBagPerson) {
                    "${t.receivedTotalCount}/${t.totalCount}个，共${t.receivedTotalAmount}/${t.totalAmount}元，红包已过期"
                } else {
                    "${t.receivedTotalCount}/${t.totalCount}个， 红包已过期"
                }
            } else if (isCurrentUserGetRedBag && isFinished) {
                // When the current user claimed and all shares are gone, the text is the same
                // whether or not the bag expired.
                if (isSendRedBagPerson) {
                    "领取${t.receivedTotalCount}/${t.totalCount}个，共${t.receivedTotalAmount}/${t.totalAmount}元"
                } else {
                    "${t.totalCount}个已领完"
                }
            } else {
                if (isSendRedBagPerson) {
                    "${t.receivedTotalCount}/${t.totalCount}个，共${t.receivedTotalAmount}/${t.totalAmount}元，红包已领完"
                } else {
                    "${t.totalCount}个已领完"
                }
            }
        } else {
            // The texts here match the expired branch except that the sender's suffixes "红包已过期"
            // and "红包已领完" are dropped.
            if (isCurrentUserGetRedBag && !isFinished) {
                if (isSendRedBagPerson) {
                    "领取${t.receivedTotalCount}/${t.totalCount}个，共${t.receivedTotalAmount}/${t.totalAmount}元"
                } else {
                    "领取${t.receivedTotalCount}/${t.totalCount}个"
                }
            } else if (!isCurrentUserGetRedBag && !isFinished) {
                if (isSendRedBagPerson) {
                    "${t.receivedTotalCount}/${t.totalCount}个，共${t.receivedTotalAmount}/${t.totalAmount}元"
                } else {
                    "${t.receivedTotalCount}/${t.totalCount}个"
                }
            } else if (isCurrentUserGetRedBag && isFinished) {
                if (isSendRedBagPerson) {
                    "领取${t.receivedTotalCount}/${t.totalCount}个，共${t.receivedTotalAmount}/${t.totalAmount}元"
                } else {
                    "${t.totalCount}个已领完"
                }
            } else {
                if (isSendRedBagPerson) {
                    "${t.receivedTotalCount}/${t.totalCount}个，共${t.receivedTotalAmount}/${t.totalAmount}元"
                } else {
                    "${t.totalCount}个已领完"
                }
            }

        }

        // The bottom hint is shown only to the sender. The prompt observer follows the same rule.
        if (MKVManger.getUserId() == t.userId) {
            binding.bottom.visibility = View.VISIBLE
        } else {
            binding.bottom.visibility = View.GONE
        }
        // The count text is written after the visibility step, so both take effect in the same
        // pass.
        topView.totalCount.text = countText
    }

    override fun setClickListener() {
        binding.bar.topLeft.setOnClickListener {
            // The left bar button only closes this screen.
            finish()
        }
        binding.bar.topRight.setOnClickListener(object :SingleClickListener(){
            override fun onSingleClick(v: View?) {
                startActivity(OpenRedBagRecordActivity::class.java)
            }
        })
    }

    private fun initRecycle() {
        adapter = object :
            BaseCompatAdapter<RedBagDetailsItemBean>(R.layout.item_open_red_bag_details) {
            override fun setViewData(holder: BaseViewHolder, item: RedBagDetailsItemBean) {
                // avatar is overwritten on every bind, so it holds only the view of the most
                // recently bound row.
                avatar = holder.getView(R.id.avatar)
                // The placeholder and error image are empty, so a recycled view shows no
                // earlier avatar.
                GlideApp.with(this@OpenGroupRedBagDetailsActivity)
                    .load(item.headIcon)
                    .placeholder(null as Drawable?)
                    .error(null as Drawable?)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(avatar)
                holder.setText(R.id.name, item.realName)
                    .setText(R.id.number, "${item.amount}元")
                    .setText(R.id.time, item.createTime)
                    .setGone(R.id.best, item.luckyStatus == 2)
            }
        }
        adapter.loadMoreModule.isEnableLoadMore = true
        // The listener reads limit when it fires, so it requests the page after the last
        // successful one. A failed or empty page does not move limit.
        adapter.loadMoreModule.setOnLoadMoreListener {
            model.loadRedBagOpenList(redBagId, limit)
        }
        binding.recycle.layoutManager = LinearLayoutManager(this)
        binding.recycle.adapter = adapter
    }
}
