/*
 * Describes one row of a resignation-process form for a multi-type list adapter, where itemType
 * decides which row layout is used. The secondary constructor builds a row from a server form
 * config: it copies the column name, code, item code and tip text, then switches on the column
 * code to set the row type, whether it is required, its sort value and the keys of its related
 * field. Rows whose code is not matched stay NOT_DEFAULT. Per-row values such as titleValue, files
 * or the date fields stay mutable so they can be filled in after construction.
 */
package com.zm.oa_android.bean.process

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ld.base.bean.FormDetailsBean
import com.zm.oa_android.bean.UserArea

/**
 * 表格 离职流程
 */
class FormResignationBean(
    var must: Boolean = true,  //是否是必填
    var title: String? = "", //标题名称 title
    var titleKey: String? = "", //标题 提交的属性名字
    var titleValue: String? = "",
    var type: Int = NOT_DEFAULT, //item类型
    var files: ArrayList<FormDetailsBean.TaskAttachmentsBean> = arrayListOf(),//附件
    var menuItemUrl: String? = "",//当类型为选择组件 获取数据地址 的 名称
    var menuData: ArrayList<UserArea>?,//列表数据
    var editTextMoney: Boolean = false,//EditText 是否是输入金额 否则是文本数据
    val correlationMust: Boolean = true,// 关联事项 是否要必须显示  默认显示
    var correlationTitle: String? = "",//关联事项  title
    var correlationTitleKey: String? = "",//关联事项 提交的属性名字
    var correlationTitleValue: String? = "",//关联事项 的值
    var correlationContentHint: String? = "",//关联事项 的提示
    var correlationStartKey: String? = "",//关联事项 起止时间 的 开始时间属性名
    var correlationStartValue: Long = 0,//关联事项 起止时间 的 开始时间
    var correlationEndKey: String? = "",//关联事项 起止时间 的 结束时间属性名
    var correlationEndValue: Long = 0,//关联事项 起止时间 的 结束时间
    var correlationDateValue: Long = 0,//关联事项 年月日 时间
    var sort: Int = 0,//排序
) : MultiItemEntity {

    /**
     * These values double as adapter view types; UP_FILE through APPLY_SIGNATURE must stay a
     * contiguous run 1..6, because itemType checks membership with that range.
     */
    companion object {
        const val NOT_DEFAULT = 0//未定义
        const val UP_FILE = 1//上传文件类型
        const val EDIT_TEXT = 2//输入
        const val CHOICE_GROUP = 3//选择组件
        const val START_END = 4//时间范围 起始时间和结束时间类型
        const val YEAR_MONTH = 5//年月时间类型
        const val APPLY_SIGNATURE = 6//申请人签字类型
    }

    /**
     * Any type outside 1..6 is reported as NOT_DEFAULT: type 4 gives 4, while 0, -1 or 7 all give
     * 0.
     */
    override val itemType: Int
        get() {
            if (type !in UP_FILE..APPLY_SIGNATURE) {
                return NOT_DEFAULT
            }
            return type
        }


    /**
     * Starts from defaults (required, NOT_DEFAULT, empty lists, zero times), and a null itemCode
     * becomes an empty menuItemUrl. The init block then overrides only the fields each matched
     * code needs.
     */
    constructor(
        formEditConfigsBean: FormDetailsBean.FormEditConfigs,
        additional: Map<String, Any> = hashMapOf(),
    ) : this(
        true,
        formEditConfigsBean.formColumnName,
        formEditConfigsBean.formColumnCode,
        "",
        NOT_DEFAULT,
        arrayListOf(),
        formEditConfigsBean.itemCode ?: "",
        arrayListOf(),
        false,
        true,
        "",
        "",
        "",
        formEditConfigsBean.tipText,
        "",
        0,
        "",
        0,
        0,
        0,
    ) {
        // titleKey here still holds formColumnCode from the config, so a case may rename it for
        // submission.
        when (titleKey) {
            "loan_liquidation" -> {
                type = EDIT_TEXT
                // The amount row carries a second key in correlationTitleKey, so one row submits
                // two values: the main field and loan_amount.
                editTextMoney = true
                correlationTitle = "借款金额"
                correlationTitleKey = "loan_amount"
            }
            "rests" -> {
                type = EDIT_TEXT
                editTextMoney = true
                correlationTitle = "其他金额"
                correlationTitleKey = "rests_amount"
            }
            "electronic_material", "document_material" -> {
                type = UP_FILE
            }
            "competition_agreement_notification" -> {
                type = UP_FILE
                must = false
            }
            "dimission_commitment" -> {
                // Both this code and the _hr code end up with titleKey "dimission_commitment_hr"
                // and sort 6, so either config submits under the same name.
                type = UP_FILE
                must = false
                titleKey = "dimission_commitment_hr"
                sort = 6
            }
            "dimission_commitment_hr" -> {
                type = UP_FILE
                must = false
                titleKey = "dimission_commitment_hr"
                sort = 6
            }
            "work_receipt" -> {
                // As with the commitment row, "work_receipt" and "work_receipt_hr" both submit as
                // work_receipt_hr, with sort 5.
                type = UP_FILE
                must = false
                titleKey = "work_receipt_hr"
                sort = 5
            }
            "work_receipt_hr" -> {
                type = UP_FILE
                must = false
                titleKey = "work_receipt_hr"
                sort = 5
            }
            "office_property_receipt" -> {
                type = UP_FILE
                must = false
                titleKey = "office_property_receipt_hr"
                sort = 4
            }
            "office_property_receipt_hr" -> {
                type = UP_FILE
                must = false
                titleKey = "office_property_receipt_hr"
                sort = 4
            }
            "office_equipment" -> {
                type = EDIT_TEXT
                correlationTitle = "设备内容"
                correlationTitleKey = "office_equipment_content"

            }
            "office_supplies" -> {
                type = EDIT_TEXT
                correlationTitle = "办公用品内容"
                correlationTitleKey = "office_supplies_content"
            }
            "non_compete_agreement" -> { // start_end
                // The range row submits its start and end under begin_date and end_date; both
                // values stay 0 until set.
                type = START_END
                correlationTitle = "竞业期限"
                correlationStartKey = "begin_date"
                correlationEndKey = "end_date"
            }
            "oa_account" -> { //菜单 单选 choiceGroup
                // oa_account keeps the menuItemUrl taken from the config's itemCode, and its sort
                // is 1.
                type = CHOICE_GROUP
                sort = 1
            }
            "access_control" -> { //mjqxMenuItemUrl 菜单 单选 choiceGroup
                type = CHOICE_GROUP
                // Unlike oa_account, this case replaces the itemCode from the config with a fixed
                // menu name.
                menuItemUrl = "lzgl-mjqx"
            }
            "mail_account" -> { //yxztMenuItemUrl 菜单 单选 choiceGroup
                type = CHOICE_GROUP
                menuItemUrl = "lzgl-yxzt"
            }
            "rests_system" -> {
                type = CHOICE_GROUP
            }
            "social_security_payment" -> {
                // Sort values in use run 1 (oa_account), 2 (balance date), 3 (social security) up
                // to 6 (commitment); every other row keeps 0.
                type = YEAR_MONTH
                sort = 3
            }
            "remuneration_balance_date" -> {
                type = YEAR_MONTH
                sort = 2
            }
            "apply_signature" -> {
                type = APPLY_SIGNATURE
                // The server's column name is replaced by a fixed title, and correlationTitle
                // holds the statement text shown next to the signature.
                title = "申请人确认签字"
                titleKey = "apply_signature"
                // If the map has no "apply_signature" entry, the value is left empty.
                titleValue = additional["apply_signature"]?.toString() ?: ""
                correlationTitle = "我已收到公司的人事调动通知，并完全理解调动的原因及目的，我将完成工作交接，并按时前往新部门报道。"
            }
        }

    }


}
