/*
 * Lists learning-center courses with pull-to-refresh and two filter buttons. initView wires a
 * LearningCenterModel and the views into a LearningCenterArrayAchieve, which loads data from
 * requestPath. The status and training-form dialogs write their chosen codes into
 * achieve.currentStates and achieve.trainNature, then call refreshData. The search button hands
 * the same path and filters to LearningCenterSearch. Selected dialog positions are kept in
 * statusSelect and formSelect so each dialog reopens with its previous choice.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityLearningCenterBinding
import com.zm.oa_android.model.LearningCenterModel

/**
 * description:学习中心
 */
class LearningCenterActivity : BaseActivity<ActivityLearningCenterBinding>() {
    /**
     * Shared by the list loader and the search screen, so both query the same endpoint.
     */
    private var requestPath = "learningCenter/page"
    /**
     * Created on first use in initView; the click handlers read and write its filter fields.
     */
    val achieve by lazy { LearningCenterArrayAchieve() }

    override fun initView() {

        // The model is scoped to this activity and receives the result of showLoading() for its
        // loading state.
        val model = ViewModelProvider(this)[LearningCenterModel::class.java]
            .apply {
                attachLoading(showLoading())
            }

        initTitleBar()

        // Every collaborator is supplied before setModelChange, and the first load is requested
        // only after the chain completes.
        achieve.setActivity(this)
            .setViewModelStoreOwner(this)
            .setModel(model)
            .setRefresh(binding.refresh)
            .setRecycle(binding.recycle)
            .setAdapter()
            .setRequestPath(requestPath)
            .setModelChange()

        achieve.showLoading()
        achieve.getData()
    }

    private fun initTitleBar() {
        binding.bar.commonlyTitle.text = "学习中心"
        binding.bar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_search, 0, 0, 0)
        binding.bar.commonlySetting.visibility = View.VISIBLE
    }

    /**
     * Hold the dialogs' selected positions, which are indexes into the screen data lists; they are
     * passed back through multiPosition to preselect them when a dialog reopens.
     */
    var statusSelect: ArrayList<Int>? = null
    var formSelect: ArrayList<Int>? = null
    override fun setClickListener() {
        binding.bar.commonlySetting.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The current filters are forwarded so the search screen starts from the same
                // status and form.
                LearningCenterSearch.newInstance(this@LearningCenterActivity, requestPath, achieve.currentStates, achieve.trainNature)
            }

        })

        binding.status.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialog = LearningCenterScreenDialog(this@LearningCenterActivity)
                dialog
                    .build({ binding.statusImage.rotation = 180f }) {
                        binding.statusImage.rotation = 0f
                    }
                    .setTitle("状态")
                    .setUIType(2)
                    .multiPosition(statusSelect)
                    .setData(LearningCenterUtils.statusScreenData)
                    .setMultiListener { positions: ArrayList<Int>? ->
                        if (positions == null || positions.isEmpty()) {
                            // An empty or cleared selection resets the label and drops the status
                            // filter entirely, setting it to null rather than an empty list.
                            statusSelect = null
                            LearningCenterUtils.screenButton(binding.status, binding.statusImage, false)
                            binding.status.text = "状态"
                            achieve.currentStates = null
                        } else {
                            statusSelect = positions
                            LearningCenterUtils.screenButton(binding.status, binding.statusImage, true)
                            // Positions map to display texts and request codes; for example,
                            // positions [0, 2] with texts A and C build str ",A,C", and
                            // substringAfter strips the leading comma to give the label "A,C".
                            val l = ArrayList<Int>()
                            statusSelect?.let {
                                var str = ""
                                it.forEach {
                                    str += "," + LearningCenterUtils.statusScreenData[it].text
                                    l.add(LearningCenterUtils.statusScreenData[it].code)
                                }
                                binding.status.text = str.substringAfter(",")
                            }
                            achieve.currentStates = l
                            binding.statusImage.rotation = 0f
                        }
                        // Runs in both branches, so every confirmed choice reloads the list.
                        achieve.refreshData()
                    }
            }
        })

        binding.form.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialog = LearningCenterScreenDialog(this@LearningCenterActivity)
                dialog
                    .build({ binding.formImage.rotation = 180f }) {
                        binding.formImage.rotation = 0f
                    }
                    .setTitle("培训形式")
                    .setUIType(1)
                    .multiPosition(formSelect)
                    .setData(LearningCenterUtils.formScreenData)
                    .setMultiListener { positions: ArrayList<Int>? ->
                        formSelect = positions ?: arrayListOf()
                        // Unlike the status filter, a null result is stored as an empty list; the
                        // button is highlighted only when something is chosen.
                        LearningCenterUtils.screenButton(binding.form, binding.formImage, !(positions == null || positions.isEmpty()))
                        if (positions == null || positions.isEmpty()) {
                            binding.form.text = "培训形式"
                            achieve.trainNature = null
                        } else {
                            binding.formImage.rotation = 0f
                            // Only the first selected position is used, for both the label and
                            // trainNature.
                            binding.form.text = LearningCenterUtils.formScreenData[positions[0]].text
                            achieve.trainNature = LearningCenterUtils.formScreenData[positions[0]].code
                        }
                        // Reloads the list with the updated training-form filter.
                        achieve.refreshData()
                    }
            }
        })
    }
}
