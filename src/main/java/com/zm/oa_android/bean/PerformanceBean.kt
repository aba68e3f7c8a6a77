/*
 * Gson-mapped models for performance assessments: a paged list of summary rows, and a detail
 * record holding its work-task rows. Numeric fields arrive as strings and are turned into
 * BigDecimal on demand. Null or empty text counts as zero, and any other non-numeric text makes
 * the BigDecimal constructor throw NumberFormatException. The detail record adds bonus points to
 * the final score and subtracts deductions. Each task row weights its assessment score and checks
 * its weight and score against fixed ranges.
 */
package com.zm.oa_android.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Serves only as a namespace for the nested model classes and declares no members of its own.
 */
interface PerformanceBean {
    //考核编号、考核名称、人员编号、人员名称、组织名称(部门)、工作人员、申报时间、最终状态
    class PerformanceList(
        @SerializedName("Rows") val dataRows: MutableList<PerformanceListRow>,
        @SerializedName("Total") val total: Int,
    )

    /**
     * One summary row of the list. Fields marked nullable may be absent in the JSON; currentState
     * and supplementSign are read as primitives.
     */
    class PerformanceListRow(
        @SerializedName("currentState") val currentState: Int,//状态
        @SerializedName("dataType") val dataType: String,
        @SerializedName("examineBatch") val examineBatch: String,
        @SerializedName("examineName") val examineName: String,
        @SerializedName("examineType") val examineType: String,
        @SerializedName("examineYear") val examineYear: String,
        @SerializedName("keyId") val keyID: String,
        @SerializedName("reviewer") val reviewer: String?,
        @SerializedName("scoreFinal") val scoreFinal: String? = "",//综合评分
        @SerializedName("scoreSelfEvaluation") val scoreSelfEvaluation: String? = "",
        @SerializedName("submissionTime") val submissionTime: String? = "",
        @SerializedName("supplementSign") val supplementSign: Boolean,
        @SerializedName("belongingPersonName") val belongingPersonName: String? = "",//工作人员name
        @SerializedName("belongingPersonId") val belongingPersonId: String? = "",
        @SerializedName("departmentName") val departmentName: String? = "",
        @SerializedName("enCode") val enCode: String? = "",
        @SerializedName("versionNum") val versionNum: String? = ""//版本号
    )

    /**
     * Data class, so equals, hashCode and copy cover all constructor fields. The task list is read
     * from either JSON key, declarationDetailsListVos or planDetailsListVos, so declaration and
     * plan payloads map to the same property.
     */
    data class PerformanceDetails(
        @SerializedName("assessmentComments") var assessmentComments: String? = "",//本人年（半年）终工作总结和评估的意见最终评语
        @SerializedName("belongingPersonId") val belongingPersonID: String,
        @SerializedName("bonusPoints") var bonusPoints: String? = "",//激励加分项
        @SerializedName("bonusPointsReason") var bonusPointsReason: String? = "",//加分项原因
        @SerializedName("currentState") val currentState: Int,
        @SerializedName(value = "declarationDetailsListVos", alternate = ["planDetailsListVos"])
        val declarationDetailsListVos: MutableList<DeclarationDetailsVos> = mutableListOf(),
        @SerializedName("belongingPersonName") val belongingPersonName: String? = "",
        @SerializedName("examineBatch") val examineBatch: String? = "",
        @SerializedName("examineName") val examineName: String,
        @SerializedName("examineType") val examineType: String? = "",//表格类型
        @SerializedName("examineYear") val examineYear: String? = "",
        @SerializedName("keyId") val keyID: String,
        @SerializedName("rejectionReason") val rejectionReason: String? = "",
        @SerializedName("scoreFinal") var scoreFinal: String? = "",
        @SerializedName("scoreSelfEvaluation") val scoreSelfEvaluation: String? = "",
        @SerializedName("subtractionItems") var subtractionItems: String? = "",//减分项
        @SerializedName("subtractionItemsReason") var subtractionItemsReason: String? = "",//减分扣分项原因
        @SerializedName("versionNum") val versionNum: String = "",//版本号
        @SerializedName("workSummary") val workSummary: String? = ""//年度工作总结及加分项内容
    ) {
        //        综合评分=最终评分+激励加分项-减分项
        fun getActualScoreFinal(): String {
            // Example: scoreFinal "85.5", bonusPoints "3" and subtractionItems "1.25" give 85.5 +
            // 3 = 88.5, then 88.5 − 1.25 = "87.25". The result keeps the largest scale of its
            // inputs, with no rounding.
            return BigDecimal(if (scoreFinal.isNullOrEmpty()) 0.toString() else scoreFinal)
                .add(BigDecimal(if (bonusPoints.isNullOrEmpty()) 0.toString() else bonusPoints))
                .subtract(BigDecimal(if (subtractionItems.isNullOrEmpty()) 0.toString() else subtractionItems))
                .toString()
        }
    }

    //工作目标任务
    class DeclarationDetailsVos(
        @SerializedName("actualCompletion") val actualCompletion: String? = "",
        @SerializedName("coordinationMatters") val coordinationMatters: String? = null,
        @SerializedName("keyId") val keyID: String? = "",
        @SerializedName("newSign") val newSign: Boolean = false,//标记是否是新增一行
        @SerializedName("orderNo") val orderNo: String? = "",
        @SerializedName("planListId") val planListID: String? = "",
        @SerializedName("plannedStandard") val plannedStandard: String? = "",
        @SerializedName("scoreAssessment") var scoreAssessment: String? = "",//考核评语即工作绩效综合评价
        @SerializedName("scoreSelfEvaluation") val scoreSelfEvaluation: String? = "",
        @SerializedName("weightCoefficient") var weightCoefficient: String? = "",//权重系数
        @SerializedName("workTasksName") val workTasksName: String? = ""
    ) {
        //权重系数与考核评分相乘后除以100，保留两位小数
        fun getBigDecimal() =
            BigDecimal(if (weightCoefficient.isNullOrEmpty()) 0.toString() else weightCoefficient)
                .multiply(
                    BigDecimal(
                        if (scoreAssessment.isNullOrEmpty()) 0.toString() else scoreAssessment
                    )
                ).divide(BigDecimal("100"), 2, RoundingMode.HALF_UP)

        /**
         * Returns the raw weight, with null or empty treated as 0, for callers that total or
         * compare weights.
         */
        fun getWeightBigDecimal() =
            BigDecimal(if (weightCoefficient.isNullOrEmpty()) 0.toString() else weightCoefficient)

        /**
         * Tells an unset weight apart from an explicit "0", which getWeightBigDecimal cannot do.
         */
        fun judgeWeightNull() = weightCoefficient.isNullOrEmpty()

        //权重系数小于或等于0、或大于或等于5时返回false，为空时返回true
        fun judgeWeight(): Boolean {
            // An empty weight skips the range check entirely, so a missing value passes here.
            // judgeWeightNull is the separate way to catch it.
            if (!weightCoefficient.isNullOrEmpty()) {
                BigDecimal(weightCoefficient).apply {
                    // Both bounds are exclusive: "0" and "5" fail, while "0.01" and "4.99" pass.
                    if (this <= BigDecimal("0") || this >= BigDecimal("5")) {
                        return false
                    }
                }
            }
            // Reached for an empty weight or a weight strictly between 0 and 5.
            return true
        }

        //判定考核评语为空
        fun judgeScoreAssessment() = scoreAssessment.isNullOrEmpty()

        //判定考核评语小于0或者大于100
        fun judgeScoreAssessment100(): Boolean {
            // getBigDecimal above computes weight × score ÷ 100, rounded HALF_UP to 2 places. For
            // example, 1.5 × 87 = 130.5, and 130.5 ÷ 100 = 1.305, which rounds to 1.31.
            BigDecimal(
                if (scoreAssessment.isNullOrEmpty()) 0.toString() else scoreAssessment
            ).apply {
                // True means out of range. An empty score is read as 0, so it returns false; "100"
                // also returns false, while "100.5" and "-1" return true.
                return (this > BigDecimal("100") || this < BigDecimal("0"))
            }
        }
    }
}
