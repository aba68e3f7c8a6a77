/*
 * Shows the user's red packet covers in a two-column grid, lets them pick one and makes it the
 * cover in use. initView sets up the grid and asks WalletAccountModel for the list, and
 * modelChange observes both the list and the result of a change request. A successful change
 * stores the chosen item in WalletUtils.redBagCoverNow, posts its name on the
 * "rec_bag_face_change" event channel and closes the screen. The "添加" title action opens
 * RedBagCoverAddActivity for a result, and an OK result reloads the list. The index clickPosition
 * is shared by the click handler, the adapter binding and the apply button, and item 0 is treated
 * as the cover already in use.
 */
package com.zm.oa_android.activity.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.bean.Wallet.RedBagCoverRequest
import com.zm.oa_android.databinding.ActivityRedBagCoverBinding
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseObserver
import net.csdn.roundview.RoundImageView

class RedBagCoverActivity : BaseActivity<ActivityRedBagCoverBinding>() {

    /**
     * Created lazily, on first access in initView, as an inner class so its binding can read
     * clickPosition.
     */
    private val mAdapter by lazy { Adapter() }

    /**
     * Index of the selected item in the adapter's data. It starts at 0, the row marked as in use,
     * so nothing new is selected on open.
     */
    private var clickPosition = 0

    private lateinit var model: WalletAccountModel

    companion object {

        fun newInstance(activity: Activity) {
            val intent = Intent(activity, RedBagCoverActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Request code for the add screen, matched in onActivityResult.
     */
    val ADD_CODE = 100001
    override fun initView() {

        model = ViewModelProvider(this)[WalletAccountModel::class.java]
        model.attachLoading(showLoading())

        binding.bar.commonlyTitle.text = "红包封面"
        binding.bar.commonlySetting.text = "添加"
        binding.bar.commonlySetting.setTextColor(ResourceUtils.getColor(R.color.blue))
        binding.bar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        binding.bar.commonlySetting.visibility = View.VISIBLE
        // With no item animator, notifyItemChanged redraws the two affected rows directly instead
        // of cross-fading them.
        binding.recycle.itemAnimator = null
        binding.recycle.layoutManager = GridLayoutManager(this, 2)
        binding.recycle.adapter = mAdapter

        // A click on the row that is already selected is ignored, so it isn't redrawn and the
        // button state stays the same.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (clickPosition == position) {
                return@setOnItemClickListener
            }
            setClickPosition(position)

        }
        // Loading is switched on before each list request and switched off again in the observer's
        // onReset.
        model.loading.value = true
        model.loadRedFaceUserList()
    }

    /**
     * 设置点击位置
     */
    private fun setClickPosition(position: Int) {
        // Both rows are refreshed: the old one loses its frame and mark, and the new one gains
        // them. Moving from 0 to 3 rebinds rows 0 and 3.
        val oldPosition = clickPosition
        clickPosition = position
        mAdapter.notifyItemChanged(oldPosition)
        mAdapter.notifyItemChanged(clickPosition)

        //是默认的话不让筛选
        if (clickPosition == 0) {
            binding.button.isEnabled = false
            binding.button.text = "使用中"
        } else {
            // Any other row can be applied.
            binding.button.isEnabled = true
            binding.button.text = "使用"
        }
    }

    override fun modelChange() {
        model.redFaceUserListLiveData.observe(
            this,
            object : BaseObserver<List<RedBagCoverRequest>>() {
                override fun onSuccess(t: List<RedBagCoverRequest>) {
                    // The whole list is replaced and clickPosition is not reset, so after a reload
                    // the same index stays selected even if the items moved.
                    mAdapter.setList(t)
                }

                override fun onReset() {
                    model.loading.value = false
                }

            })

        model.redFaceChangeLiveData.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // A false result leaves the screen open with the selection unchanged.
                if (t) {
                    // Reads the item at the current index, so it relies on the list not having
                    // been replaced since the click.
                    val data = mAdapter.data[clickPosition]
                    WalletUtils.redBagCoverNow = data
                    LiveEventBus.get<String>("rec_bag_face_change")
                        .post(WalletUtils.redBagCoverNow?.redFaceName)
                    finish()
                }
            }

            override fun onReset() {
                model.loading.value = false
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is reloaded only when the add screen returns RESULT_OK, which it sets after the
        // server returns code 0. Backing out leaves the list as it is.
        if (ADD_CODE == requestCode && resultCode == RESULT_OK) {
            model.loading.value = true
            model.loadRedFaceUserList()
        }
    }

    override fun setClickListener() {
        binding.bar.commonlySetting.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(this@RedBagCoverActivity, RedBagCoverAddActivity::class.java)
                startActivityForResult(intent, ADD_CODE)
            }
        })
        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Sends the selected cover's code first and item 0's code, the one in use, second.
                // Both are converted with toString.
                model.loadRedFaceChange(
                    mAdapter.data[clickPosition].redFaceCode.toString(),
                    mAdapter.data[0].redFaceCode.toString()
                )
            }

        })
    }

    inner class Adapter :
        BaseCompatAdapter<RedBagCoverRequest>(R.layout.item_red_bag_cover) {
        override fun setViewData(helper: BaseViewHolder, item: RedBagCoverRequest) {
            // The in-use mark shows only on row 0. The selection mark and blue frame show only on
            // row clickPosition, going by layout position rather than item identity.
            helper.setGone(R.id.select, helper.layoutPosition != 0)
                .setGone(R.id.click, helper.layoutPosition != clickPosition)
                .setText(R.id.name, item.redFaceName)
            showFrame(helper.getView(R.id.image), helper.layoutPosition == clickPosition)
            // ic_open_red_bag_bg is shown while the image loads and if it fails, and results are
            // kept in both the disk and memory caches.
            GlideApp.with(context).load(item.redInfoURL)
                .error(R.mipmap.ic_open_red_bag_bg).placeholder(R.mipmap.ic_open_red_bag_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).centerInside()
                .into(helper.getView<ImageView>(R.id.image))
        }


        /**
         * The selected image gets a 2-pixel blue stroke. Other images get a zero-width transparent
         * one, so they show no border.
         */
        private fun showFrame(view: RoundImageView, isShow: Boolean) {
            if (isShow) {
                view.setStrokeWidthColor(2f, ResourceUtils.getColor(R.color.blue))
            } else {
                view.setStrokeWidthColor(0f, ResourceUtils.getColor(R.color.transparent))
            }
        }
    }
}
