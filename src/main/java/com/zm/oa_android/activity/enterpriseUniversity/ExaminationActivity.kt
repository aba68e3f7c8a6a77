/*
 * Runs one exam screen: it loads either a blank paper or a graded result for the exam ID in the
 * intent, and shows questions as parent rows with their choices as child rows under a header
 * holding the task name. The field examinationStatus drives the screen. 0 means answering: taps
 * select choices, the button submits and back asks for confirmation. 1 means a failed result with
 * a retake button, and any other value is read-only with the button hidden. The three observers in
 * modelChange move the screen between these states and call setBottomButton, which also sets the
 * offset the scroll listener uses to move the score view.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.adapter.ExaminationAdapterList.ExaminationAdapter
import com.zm.oa_android.bean.LearningBean.AnswersBean
import com.zm.oa_android.bean.LearningBean.ExaminationData
import com.zm.oa_android.bean.LearningBean.SubjectBean
import com.zm.oa_android.databinding.ActivityExaminationBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.model.LearningCenterModel
import com.zm.oa_android.network.BaseObserver

/**
 * 考试详情
 */

class ExaminationActivity : BaseActivity<ActivityExaminationBinding>() {
    /**
     * The three extra keys must match those read in initView; the examStatus argument is stored
     * under "requestExamNature".
     */
    companion object {
        fun newInstance(activity: Activity, id: String, examStatus: Int, examinationStatus: Int) {
            val intent = Intent(activity, ExaminationActivity::class.java)
            intent.putExtra("requestID", id)
            intent.putExtra("requestExamNature", examStatus)
            intent.putExtra("examinationStatus", examinationStatus)
            activity.startActivity(intent)
        }
    }

    private lateinit var model: LearningCenterModel
    private var requestID = ""
    /**
     * Read by setBottomButton, the item click listener, onBackPressed and the bottom button: 0
     * answering, 1 failed with a retake offer, anything else read-only.
     */
    private var examinationStatus = 0
    private var requestExamNature = 1
    /**
     * Running sum of negated scroll deltas: after the content scrolls up by 100 px it holds -100.
     */
    private var totalDy = 0
    private var deviationDy = 0
    /**
     * Request body and its answer list are fields reused on every submit, so the click handler
     * clears both before filling them.
     */
    private val requestExternalMap by lazy { hashMapOf<String, Any>() }
    private val requestExternalArray by lazy { arrayListOf<Map<String, Any>>() }
    /**
     * Unanswered questions keyed by question keyID; insertion follows adapter order, so the first
     * value is the earliest unanswered question on screen.
     */
    private val notAnswer by lazy { linkedMapOf<String, SubjectBean>() }
    private val mAdapter by lazy { ExaminationAdapter() }
    /**
     * Created in initTitle, which must run before initRecycle attaches it as the header and before
     * any observer writes the task name.
     */
    private lateinit var titleView: TextView

    /** 控制过度滚动 */
    private val dieDy = DisplayUtils.dp2px(62f)

    override fun initView() {
        model = ViewModelProvider(this)[LearningCenterModel::class.java]
        model.attachLoading(showLoading())

        val intent = intent
        requestID = intent.getStringExtra("requestID").toString()
        requestExamNature = intent.getIntExtra("requestExamNature", 1)
        examinationStatus = intent.getIntExtra("examinationStatus", 0)

        binding.bar.commonlyTitle.text = "考试详情"
        initTitle()
        initRecycle()

        // 0 loads a paper with second argument 1, 1 loads a paper with second argument 2 and
        // switches to answering mode, and any other value loads the graded result instead.
        when (examinationStatus) {
            0 -> model.loadExaminationData(requestID, 1)
            1 -> {
                examinationStatus = 0
                model.loadExaminationData(requestID, 2)
            }
            else -> model.loadExaminationResult(requestID)
        }
    }

    private fun initTitle() {
        titleView = TextView(this)
        titleView.layoutParams =  ViewGroup.LayoutParams(-1, -1)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(16f).toFloat())
        titleView.setTextColor(ResourceUtils.getColor(R.color.c333333))
        titleView.setTypeface(null, Typeface.BOLD)
        titleView.gravity = Gravity.CENTER
        titleView.setPadding(0, DisplayUtils.dp2px(15f), 0, DisplayUtils.dp2px(7f))
    }

    private fun initRecycle() {
        val manager = LinearLayoutManager(this)
        binding.recycle.layoutManager = manager
        // 禁用局部刷新动画
        (binding.recycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Moves the score view with the list: each delta is subtracted from totalDy, and
        // translationY becomes totalDy plus deviationDy.
        binding.recycle.addOnScrollListener(object  : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalDy -= dy
                binding.fraction.translationY = (totalDy + deviationDy).toFloat()
            }
        })

        // Does nothing outside answering mode or when a question row is tapped.
        mAdapter.setOnItemClickListener { _, _, position ->
            // 禁用非考试情况下的点击操作
            if (examinationStatus != 0) return@setOnItemClickListener

            when (val bean = mAdapter.getItem(position)) {
                is SubjectBean -> return@setOnItemClickListener
                is AnswersBean -> {
                    // All choices of the owning question are cleared before the tapped one is
                    // marked, so at most one stays selected.
                    val parentPosition = mAdapter.findParentNode(position)
                    val parentNode = mAdapter.getItem(parentPosition) as SubjectBean
                    val children = parentNode.answers
                    // 防止答案不唯一
                    children.forEach { child -> child.selectedSign = false }
                    // The refresh starts two positions after the question's position and spans one
                    // row per choice, leaving the question row and the rest of the list untouched.
                    bean.selectedSign = true
                    // 刷新子节点
                    mAdapter.notifyItemRangeChanged(parentPosition + 2, children.size)
                }
            }
        }

        binding.recycle.adapter = mAdapter
        mAdapter.setHeaderView(titleView)
    }

    override fun modelChange() {
        model.examinationData.observe(this, object : BaseObserver<ExaminationData>() {
            override fun onSuccess(t: ExaminationData?) {
                titleView.text = t?.taskName

                // A null result or an empty question list returns early, leaving the list, button
                // and examinationStatus unchanged; the score view is still hidden below.
                t?.titles.apply {
                    if (this.isNullOrEmpty()) return@apply

                    // Choices are ordered by lowercase answerCode.
                    forEach { bean -> bean.answers = bean.answers.sortedBy { it.answerCode.lowercase() } }
                    // Questions sort by testQuestionsNo as a number, with non-numeric values (null
                    // keys) first and ties broken by lowercase text, so "10", "2", "b", "A" become
                    // "A", "b", "2", "10".
                    val sorted = sortedWith(compareBy({ it.testQuestionsNo.toIntOrNull() }, { it.testQuestionsNo.lowercase() }))

                    mAdapter.setList(sorted)
                    setBottomButton()
                }

                binding.fraction.visibility = View.INVISIBLE
            }

            override fun onReset() {
                model.loading.value = false
            }
        })

        model.examinationSubmitLiveData.observe(this, object : BaseObserver<ExaminationData>() {
            override fun onSuccess(t: ExaminationData) {
                /** 是否通过 */
                if (t.examResult) {
                    // Picks the pass or fail dialog from examResult, then reloads the graded
                    // result so the screen enters result mode with the matching button.
                    val dialog = ExaminationPassDialog(this@ExaminationActivity)
                    dialog.show()
                    dialog.setHintFraction(t.examScore)
                } else {
                    val dialog = ExaminationNoPassDialog(this@ExaminationActivity)
                    dialog.show()
                    dialog.setHintFraction(t.examScore, t.testPaperPassScore)
                }

                /** 提交成功后，更新考试数据 */
                model.loadExaminationResult(requestID)
            }

            // Only the loading indicator is turned off; the screen stays in answering mode, so the
            // user can submit again.
            override fun onWarning(code: Int, msg: String?) {
                super.onWarning(code, msg)
                model.loading.value = false
            }
        })

        model.examinationResultLiveData.observe(this, object : BaseObserver<ExaminationData>() {
            override fun onSuccess(t: ExaminationData) {
                titleView.text = t.taskName
                mAdapter.setList(t.titles)
                // 2是不通过，其余为通过
                if (t.examState == 2) {
                    // examState 2 is drawn as a failed score; the next state depends on resitSign.
                    binding.fraction.setData(
                        Color.parseColor("#FD513B"),
                        t.examScore, "未通过", true
                    )
                    binding.fraction.visibility = View.VISIBLE
                    // 1 与 2 的区别 就是是否有重新考试按钮
                    if (t.resitSign) {
                        // resitSign true leaves the screen read-only with no button. Otherwise
                        // state 1 shows the retake button, and requestExamNature becomes 2, which
                        // that button passes to loadExaminationData.
                        examinationStatus = 2
                    } else {
                        requestExamNature = 2
                        examinationStatus = 1
                    }
                } else {
                    // Every examState other than 2 is drawn as passed and read-only.
                    examinationStatus = 2
                    binding.fraction.setData(
                        Color.parseColor("#32D776"),
                        t.examScore, "通过", false
                    )
                    binding.fraction.visibility = View.VISIBLE
                }
                setBottomButton()
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }

    /**
     * Only answering mode asks first. Confirming runs the base back handling, and cancelling keeps
     * the screen. The title bar's back button routes here too.
     */
    override fun onBackPressed() {
        if (examinationStatus == 0) {
            BottomDialog.showNormal(
                this,
                "提醒", "您有未完成的考试，一旦返回当前考试内容将会作废，是否确认退出？",
                "取消", "确定"
            ) {
                super.onBackPressed()
            }.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun setClickListener() {
        binding.bar.commonlyBack.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })

        binding.bottom.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Without clearing, answers gathered on an earlier tap would be sent again.
                requestExternalMap.clear()
                requestExternalArray.clear()
                when (examinationStatus) {
                    0 -> {
                        notAnswer.clear()
                        val data = mAdapter.data
                        // Each question row contributes the keyIDs of its selected choices; a
                        // question with none goes into notAnswer instead.
                        data.forEach {
                            if (it is SubjectBean) {
                                val result = arrayListOf<String>()
                                it.answers.forEach { child ->
                                    if (child.selectedSign) {
                                        result.add(child.keyID)
                                    }
                                }
                                if (result.isEmpty()) {
                                    notAnswer[it.keyID] = it
                                } else {
                                    // One entry per answered question, such as {keyId: question
                                    // keyID, answers: [choice keyID]}.
                                    val map = hashMapOf<String, Any>().apply {
                                        this["keyId"] = it.keyID
                                        this["answers"] = result
                                    }
                                    requestExternalArray.add(map)
                                }
                            }
                        }

                        // Any unanswered question blocks submission: the toast names the first in
                        // list order, and the adapter gets the whole map to mark them.
                        if (notAnswer.isNotEmpty()) {
                            ToastUtils.show("第${ArrayList(notAnswer.values)[0].testQuestionsNo}题未作答")
                            mAdapter.setNotAnswer(notAnswer)
                        } else {
                            requestExternalMap["keyId"] = requestID
                            requestExternalMap["examNature"] = requestExamNature
                            requestExternalMap["answerLogs"] = requestExternalArray

                            model.loadExaminationSubmit(requestExternalMap)
                        }
                    }
                    // On confirm, the screen returns to answering mode and loads a paper with
                    // requestExamNature.
                    1 -> BottomDialog.showNormal(
                        this@ExaminationActivity,
                        "提醒", "仅有1次重考机会，是否确认立即开始重新考试？",
                        "取消", "确定"
                    ) {
                        examinationStatus = 0
                        model.loadExaminationData(requestID, requestExamNature)
                    }.show()
                    else -> {
                        // Relabels the button, hides the score view and loads a paper with second
                        // argument 2.
                        binding.bottom.text = "提交"
                        binding.fraction.visibility = View.INVISIBLE
                        model.loadExaminationData(requestID, 2)
                    }
                }
            }
        })
    }

    /**
     * In read-only mode the button is removed and deviationDy is recomputed from the list's scroll
     * metrics.
     */
    private fun setBottomButton() {
        when (examinationStatus) {
            0 -> {
                binding.bottom.text = "提交"
                binding.bottom.visibility = View.VISIBLE
            }
            1 -> {
                binding.bottom.text = "重新考试"
                binding.bottom.visibility = View.VISIBLE
            }
            else -> {
                binding.bottom.visibility = View.GONE
                // 过度监听
                val computeVerticalScrollRange = binding.recycle.computeVerticalScrollRange()
                val computeVerticalScrollOffset = binding.recycle.computeVerticalScrollOffset()
                val computeVerticalScrollExtent = binding.recycle.computeVerticalScrollExtent()

                // Scroll distance still left below the visible area: range minus offset minus
                // extent.
                val maxY = computeVerticalScrollRange -
                        computeVerticalScrollOffset -
                        computeVerticalScrollExtent
                // An unscrolled list that cannot scroll needs no shift.
                if (totalDy == 0 && maxY == 0) {
                    deviationDy = 0
                } else {
                    // When less than dieDy is left to scroll, the score view shifts down by the
                    // shortfall: with dieDy at 186 px and maxY at 100 px, deviationDy becomes 86
                    // px, and any maxY above 186 px gives 0.
                    deviationDy = if (maxY > dieDy) 0
                    else dieDy - maxY
                }
            }
        }
    }
}
