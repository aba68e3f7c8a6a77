/*
 * Shows one course's details in a two-tab pager (introduction and catalog). The course is loaded
 * by the ID passed in the intent, again on every resume, and again whenever an
 * "exam_status_change" event carries that same ID. Each successful load fills the header, the
 * score badge and the bottom button, and hands the introduction text, files and study stages to
 * the two fragments. The bottom button's current text decides what a tap does. Starting an exam
 * first asks the model for a check whose result fills a confirm dialog, while retake and result
 * viewing lead to ExaminationActivity with a status code.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.utils.LogUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.zm.oa_android.activity.base.TabPagerActivity
import com.zm.oa_android.bean.LearningBean.LearningListBean
import com.zm.oa_android.bean.TabLayoutTitle
import com.zm.oa_android.databinding.ActivityLearningCenterDetailsBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.fragment.enterpriseUniversity.CourseCatalogFragment
import com.zm.oa_android.fragment.enterpriseUniversity.CourseIntroductionFragment
import com.zm.oa_android.model.LearningCenterModel
import com.zm.oa_android.network.BaseObserver

/**
 * 课程详情页面
 */
class LearningCenterDetails : TabPagerActivity<ActivityLearningCenterDetailsBinding>() {
    /**
     * Assigned in init; every other member that touches the model relies on that having run first.
     */
    private lateinit var model: LearningCenterModel
    /**
     * Lazy so that getLists and onSuccess work on the same fragment instances; data pushed in
     * onSuccess reaches the pages that are shown.
     */
    private val courseIntroduction by lazy { CourseIntroductionFragment() }
    private val courseCatalog by lazy { CourseCatalogFragment() }

    //课程ID
    private var centerID = ""

    //考试通过状态
    private var examState = 1

    override fun init() {
        model = ViewModelProvider(this)[LearningCenterModel::class.java]
        model.attachLoading(showLoading())
        // Swiping is turned off, so pages change only through the tab layout.
        binding.page.isUserInputEnabled = false
        binding.bar.commonlyTitle.text = "课程详情"
        // toString() on a missing extra gives the text "null", not an empty string, so centerID is
        // never null.
        centerID = intent.getStringExtra("curriculumID").toString()
        model.loadLearningDetails(centerID)
    }

    override fun getTab(): CommonTabLayout {
        return binding.tab
    }

    override fun getPager(): ViewPager2 {
        return binding.page
    }

    override fun getTitles(): ArrayList<CustomTabEntity> {
        return arrayListOf(
            TabLayoutTitle("课程介绍"),
            TabLayoutTitle("课程目录")
        )
    }

    override fun getLists(): MutableList<Fragment> {
        return mutableListOf(courseIntroduction, courseCatalog)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes exam state and button text after returning from
        // ExaminationActivity.
        model.loadLearningDetails(centerID)
    }

    override fun modelChange() {
        // Only a post equal to this course's ID reloads; the bean posted from onSuccess on the
        // same key is not a String, so it does not match centerID.
        LiveEventBus.get<Any>("exam_status_change").observe(this) {
            if (it == centerID) {
                model.loadLearningDetails(centerID)
            }
        }
        model.learningDetailsLiveData.observe(this, object :
            BaseObserver<LearningListBean>() {
            override fun onSuccess(t: LearningListBean) {
                LiveEventBus.get<LearningListBean>("exam_status_change").post(t)
                binding.title.text = t.taskName
                setTimeAndNature(t)
                setFraction(t)
                setBottomButton(t)
                courseIntroduction.setData(
                    t.trainInstructions,
                    t.trainInstructionsFiles ?: ArrayList()
                )
                courseCatalog.setData(t.studyStages ?: ArrayList())
            }

            // Clears the loading flag whether or not the request succeeded.
            override fun onReset() {
                model.loading.value = false
            }
        })

        model.examinationCheckLiveData.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(t: String) {
                showHintDialog(
                    "考试共$t" + "题，开始考试后需要一次性完成，期间退出将会取消此次考试结果！",
                    0
                )
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }

    /**
     * validityPeriodType 1 means unlimited study time; any other value shows begin~end.
     */
    private fun setTimeAndNature(t: LearningListBean) {
        binding.time.text = if (t.validityPeriodType == 1)
            "不限时学习"
        else
            "学习期限 ${t.taskBeginTime}~${t.taskEndTime}"
        if (!StringUtils.isEmpty(t.organizeDepartment)) {
            binding.from.text = "${t.organizeDepartment}-指派"
        }
        // trainNature 1 shows online, any other positive value offline; zero or negative leaves
        // the layout's text unchanged.
        if (t.trainNature > 0) {
            binding.type.text = if (t.trainNature == 1) "线上" else "线下"
        }
    }

    private fun setFraction(t: LearningListBean) {
        //1 未考 2 未通过 3通过
        examState = t.examState
        // 2 shows the score in red as failed, 3 in green as passed; 1 or anything else hides the
        // badge.
        when (examState) {
            2 -> {
                binding.fraction.setData(
                    Color.parseColor("#FD513B"),
                    t.examScore, "未通过", true
                )
                binding.fraction.visibility = View.VISIBLE
            }

            3 -> {
                binding.fraction.setData(
                    Color.parseColor("#32D776"),
                    t.examScore, "通过", false
                )
                binding.fraction.visibility = View.VISIBLE
            }

            else -> binding.fraction.visibility = View.GONE
        }
    }

    private fun setBottomButton(t: LearningListBean) {
        //是否需要参加考试
        if (t.examSign) {
            // Stays true only if every resource of every stage has studyState set; the labeled
            // break leaves both loops at the first unfinished one. With no stages or resources it
            // stays true.
            var isAllFinish = true
            label@ for (stages in t.studyStages ?: ArrayList()) {
                for (resource in stages.studyResources ?: ArrayList()) {
                    if (!resource.studyState) {
                        isAllFinish = false
                        break@label
                    }
                }
                LogUtils.i("---->>${stages.stageName}")
            }
            // The button is enabled only when the exam has opened and all study is finished;
            // otherwise it is dimmed to half alpha with a hint.
            if (t.examStartSign && isAllFinish) {
                binding.bottomHint.visibility = View.GONE
                binding.bottom.isEnabled = true
                binding.bottom.alpha = 1f
                //考试状态 1 未考 2 未通过 3通过
                when (t.examState) {
                    1 -> binding.bottom.text = "开始考试"
                    // A failed exam with resitSign set shows the result instead of offering a
                    // retake.
                    2 -> binding.bottom.text = if (t.resitSign) "查看考试结果" else "重新考试"
                    else -> binding.bottom.text = "查看考试结果"
                }
            } else {
                binding.bottomHint.text = "先完成学习再参加考试"
                binding.bottomHint.visibility = View.VISIBLE
                binding.bottom.isEnabled = false
                binding.bottom.alpha = 0.5f
            }

        } else {
            binding.bottomHint.visibility = View.GONE
            binding.bottom.visibility = View.GONE
        }

    }

    override fun setClickListener() {
        binding.bottom.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Dispatches on the displayed text, so these strings must match the ones set in
                // setBottomButton exactly; any other text does nothing.
                when (binding.bottom.text.toString()) {
                    "开始考试" -> model.loadExaminationCheck(centerID, examState)
                    "查看考试结果" -> toJumpExamination(2)
                    "重新考试" -> {
                        showHintDialog("仅有1次重考机会，是否确认立即开始重新考试？", 1)
                    }
                }
            }
        })
    }

    private fun showHintDialog(content: String, examinationStatus: Int) {
        // The lambda navigates with the status the caller gave: 0 after the exam check, 1 for a
        // retake.
        BottomDialog.showNormal(this, "提醒", content, "取消", "确定") {
            toJumpExamination(examinationStatus)
        }.show()
    }

    private fun toJumpExamination(examinationStatus: Int) {
        // Passes the examState stored by the latest setFraction call.
        ExaminationActivity.newInstance(this, centerID, examState, examinationStatus)
    }
}
