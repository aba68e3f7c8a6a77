/*
 * Search screen for the learning center list. It reads the request path and optional filters from
 * the intent and hands them to a LearningCenterArrayAchieve set up with this activity, its
 * ViewModel and the list. It reloads the list when a search is submitted. newInstance is the entry
 * point that packs those extras.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.SoftHideKeyBoardUtil
import com.zm.oa_android.databinding.ActivityLearningCenterSearchBinding
import com.zm.oa_android.model.LearningCenterModel
import com.zm.oa_android.weight.InputSearchView
import java.io.Serializable
import androidx.lifecycle.ViewModelProvider

class LearningCenterSearch : BaseActivity<ActivityLearningCenterSearchBinding>() {

    private var requestPath: String = "learningCenter/page"

    private val achieve by lazy { LearningCenterArrayAchieve() }

    override fun initView() {

        val model = ViewModelProvider(this)[LearningCenterModel::class.java]
        model.attachLoading(showLoading())

        // newInstance always puts url, so this is the path the list requests.
        requestPath = "${intent.getStringExtra("url")}"

        achieve
            .setActivity(this)
            .setViewModelStoreOwner(this)
            .setModel(model)
            .setRecycle(binding.recycle)
            .setAdapter()
            .setRequestPath(requestPath)
            .setModelChange()
        // The list's filters, handed on by LearningCenterActivity, stay on while searching.
        achieve.currentStates = intent.getSerializableExtra("currentStates") as? ArrayList<Int>
        // hasExtra separates a missing value from 0, so the absence of a filter arrives as null.
        achieve.trainNature = if (intent.hasExtra("trainNature")) intent.getIntExtra("trainNature", 0) else null
    }


    override fun setClickListener() {

        binding.cancel.setOnClickListener {

            finish()
        }

        binding.recycle.setOnTouchListener { _, _ ->

            SoftHideKeyBoardUtil.hideSoftInput(binding.search.getEditText())

            // Returning false lets the list still scroll after the keyboard is hidden.
            false
        }

        binding.search.setInputSearchClick(object : InputSearchView.InputSearchClickC() {

            override fun onAction(text: String) {

                achieve.setStudyName(text)
                achieve.refreshData()
            }

            override fun onTextChange(editable: Editable?) {

                // Typing alone does not search; only onAction does, and emptying the box clears
                // the results.
                if (editable.isNullOrEmpty()) {

                    achieve.clearData()
                }
            }
        })
    }

    companion object {

        fun newInstance(activity: Activity, url: String, currentStates: ArrayList<Int>? = null, trainNature: Int? = null) {

            val intent = Intent(activity, LearningCenterSearch::class.java)
            intent.putExtra("url", url)

            // Empty lists are not sent, so they arrive as null, the same as a missing list.
            if (!currentStates.isNullOrEmpty()) {

                intent.putExtra("currentStates", currentStates as Serializable)
            }

            // Only 1 and 10, the codes in LearningCenterUtils.formScreenData, are passed on.
            if (trainNature != null && (trainNature == 1 || trainNature == 10)) {

                intent.putExtra("trainNature", trainNature)
            }

            activity.startActivity(intent)
        }
    }
}
