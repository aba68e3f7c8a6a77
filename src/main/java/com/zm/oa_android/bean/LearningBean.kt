/*
 * Holds the Gson-mapped models for learning tasks, their study stages and resources, and exams
 * with their questions and answers. @SerializedName maps JSON names such as "keyId", "Rows" and
 * "Total" onto these properties, and organizeDepartment accepts either "organizeDepartmentName" or
 * "organizeDepartment". StudyStages, StudyResources, SubjectBean and AnswersBean extend BaseNode
 * so they can be shown as two-level trees in a node adapter. A stage's children are its resources,
 * and a question's children are its answers.
 */
package com.zm.oa_android.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

/**
 * The interface has no members of its own and only groups the nested model classes under one name.
 */
interface LearningBean {
    /**
     * 学习列表数据
     */
    class LearningTotalBean(@SerializedName("Rows")val rows:MutableList<LearningListBean> = mutableListOf(),@SerializedName("Total")val total:Int = 0)

    /** 学习列表数据*/
    class LearningListBean(
        //当前阶段
        var currentState: Int = 0,
        //考试允许状态
        var examSign: Boolean = false,
        //考试状态
        var examState: Int = 0,
        //考试开始状态
        var examStartSign: Boolean = false,
        //考试成绩
        var examScore: String? = "",
        //海报
        val trainPoster: String? = null,
        @SerializedName("keyId")
        var keyID: String = "",
        @SerializedName(value = "organizeDepartmentName", alternate = arrayOf("organizeDepartment"))
        var organizeDepartment: String = "",
        var resitSign: Boolean = false,
        //阶段总数
        var stageQuantity: Int = 0,
        //任务开始时间
        var taskBeginTime: String = "",
        //任务结束时间
        var taskEndTime: String = "",
        //任务名称
        var taskName: String = "",
        //类型
        var trainNature: Int = 1,
        //有效期
        var validityPeriodType: Int = 0,
        //培训须知
        val trainInstructions: String = "",
        //学习须知-附件
        val trainInstructionsFiles: MutableList<TrainInstructionsFiles>?,
        val studyStages: MutableList<StudyStages> = mutableListOf(),
    )

    /**
     * 学习须知-附件
     * @param fileURL 文件路径
     */
    class TrainInstructionsFiles(@SerializedName("fileUrl")val fileURL: String,val viewOrderNo: String)

    /** 学习阶段*/
    data class StudyStages(
        @SerializedName("keyId")
        val keyID:String = "",
        //阶段名称
        val stageName: String = "",
        //阶段号
        val stageNo: Int = 0,
        //学习资源数据
        val studyResources:MutableList<StudyResources>?
    ):BaseNode() {
        /**
         * The child list is built anew on every read, so it reflects the current studyResources
         * each time. studyResources has no default and can be null after parsing.
         */
        override val childNode: MutableList<BaseNode>?
            get() = if (studyResources.isNullOrEmpty()) {
                // Null or empty resources yield an empty list rather than null. A stage with no
                // resources therefore still reports a child list, just with nothing in it.
                mutableListOf()
            } else {
                // The returned list is a copy, so adding to or removing from it leaves
                // studyResources unchanged. For example, three resources give a fresh
                // three-element list.
                mutableListOf<BaseNode>().apply {
                    addAll(studyResources)
                }
            }

    }

    /**
     * 学习资源数据
     * @param fileType 文件类型
     */
    data class StudyResources(
        //文件类型
        val fileType:String = "",
        @SerializedName("keyId")
        val keyID: String = "",
        //资源名称
        val resourceName: String = "",
        //资源编号
        val resourceNo: Long,
        @SerializedName("resourceUrl")
        val resourceURL: String = "",
        //学习状态
        val studyState: Boolean = false
    ):BaseNode(){
        /**
         * Returning null marks a resource as a leaf under its stage.
         */
        override val childNode: MutableList<BaseNode>?
            get() = null

    }

    /** 考试数据*/
    data class ExaminationData(
        //是否通过
        val examResult: Boolean = false,
        //合格分数
        val testPaperPassScore: String = "",
        //是否可重考
        val resitSign: Boolean = false,
        //考试状态
        val examState: Int = 0,
        //考试成绩
        val examScore: String = "",
        @SerializedName("keyId")
        val keyID: String = "",
        //考试名称
        val taskName: String = "",
        //考卷
        val titles: List<SubjectBean> = mutableListOf()
    )

    /**
     * 题目信息
     * @param testQuestionsID 题目id
     * @param testQuestionsNo 题目序号
     * @param answers 答案集合
     */
    data class SubjectBean(
        //答案
        var answers:List<AnswersBean> = mutableListOf(),
        @SerializedName("keyId")
        val keyID: String = "",
        //题目内容
        val testQuestions:String = "",
        @SerializedName("testQuestionsId")
        val testQuestionsID:String = "",
        //题目序号
        val testQuestionsNo:String = "",
        //分数
        val testQuestionsScore: String = "",
        //题目类型
        val testQuestionsType: Long,
    ):BaseNode(){
        /**
         * Each read copies the current answers into a new list. Because answers is a var,
         * assigning a new list shows up on the next read.
         */
        override val childNode: MutableList<BaseNode>?
            get() = mutableListOf<BaseNode>().apply {
                // Each AnswersBean is added as a direct child node, in the order of answers.
                addAll(answers)
            }
    }

    /**
     * 答案信息
     * @param answerCode 答案code
     * @param answerDescribe 答案内容
     * @param selectedSign 是否选中
     */
    data class AnswersBean(
        //答案code
        val answerCode:String = "",
        //答案内容
        val answerDescribe:String = "",
        @SerializedName("keyId")
        val keyID: String = "",
        //是否选中
        var selectedSign:Boolean = false
    ):BaseNode() {
        /**
         * Answers are leaves. Selection is tracked by mutating selectedSign on the answer object
         * itself.
         */
        override val childNode: MutableList<BaseNode>?
            get() = null
    }
}
