package com.zm.oa_android.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Groups the wallet and red-envelope JSON models as nested classes. The interface declares no
 * members of its own, so each class is used on its own as Wallet.X.
 */
interface Wallet {
    /**
     * Each field starts as an empty string. Gson runs a class's no-argument constructor first, so
     * a key missing from the JSON leaves "" rather than null.
     */
    class RedPagePrompt {
        @SerializedName("send_red_envelope_page")
        var sendRedEnvelopePage: String = ""
        @SerializedName("red_envelope_detail_page")
        var redEnvelopeDetailPage: String = ""
        @SerializedName("red_envelope_receive_detail_page")
        var redEnvelopeReceiveDetailPage: String = ""
    }


    /**
     * Paged list shape, with Gson mapping the capitalised "Rows" and "Total" keys. rows stays null
     * when "Rows" is absent, so callers must null-check it before iterating.
     */
    class SendRecordListBean {
        @SerializedName("Rows")
        var rows: List<SendRecord>? = null

        @SerializedName("Total")
        var total: Int = 0
    }

    class SendRedBean {
        @SerializedName("expire_date")
        var expireDate: Long = 0

        @SerializedName("red_envelope_id")
        var redEnvelopeId: String? = null

        @SerializedName("sign")
        var sign: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("type")
        var type: Int = 0
    }

    class SendRecord {
        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("create_time")
        var createTime: String? = null

        @SerializedName("group_name")
        var groupName: String? = null

        /**
         * Unlike the integer type fields of the other models, this type is held as a String, so
         * any check against it compares text, not numbers.
         */
        @SerializedName("type")
        var type: String? = null
    }

    class RedBagDetailsListBean {
        @SerializedName("Total")
        var total: Int = 0

        /**
         * Starts as an empty mutable list. Gson assigns fields by reflection, so a JSON "Rows":
         * null would still leave null here despite the non-null type.
         */
        @SerializedName("Rows")
        var rows: MutableList<RedBagDetailsItemBean> = mutableListOf()
    }


    class RedBagDetailsItemBean {
        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("create_time")
        var createTime: String? = null

        @SerializedName("head_icon")
        var headIcon: String? = null

        /**
         * Both lucky_status and type are integers that fall back to 0 when the key is missing, so
         * 0 cannot be told apart from an absent value.
         */
        @SerializedName("lucky_status")
        var luckyStatus: Int = 0

        @SerializedName("real_name")
        var realName: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("type")
        var type: Int = 0

        @SerializedName("user_id")
        var userId: String? = null
    }

    class RedBagDetailsTopBean {
        @SerializedName("expired")
        var expired: Int = 0

        @SerializedName("head_icon")
        var headIcon: String? = null

        @SerializedName("interval_seconds")
        var intervalSeconds: Int = 0

        @SerializedName("mark")
        var mark: String? = null

        @SerializedName("real_name")
        var realName: String? = null

        @SerializedName("received_total_amount")
        var receivedTotalAmount: String? = null

        @SerializedName("received_total_count")
        var receivedTotalCount: Int = 0

        @SerializedName("red_envelope_status")
        var redEnvelopeStatus: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("total_amount")
        var totalAmount: String? = null

        @SerializedName("total_count")
        var totalCount: Int = 0

        @SerializedName("type")
        var type: String? = null

        @SerializedName("user_id")
        var userId: String? = null

        /**
         * The only amount that defaults to "0.00" instead of null, so a missing key still yields a
         * displayable figure.
         */
        @SerializedName("amount")
        var amount: String = "0.00"
    }

    class MyRedDetails {
        /**
         * These keys are camelCase, unlike the snake_case keys of the other models, so they must
         * match the server's spelling exactly.
         */
        @SerializedName("receiveTotalAmount")
        var receiveTotalAmount: String? = null

        @SerializedName("receiveTotalCount")
        var receiveTotalCount: Int = 0

        @SerializedName("sendTotalAmount")
        var sendTotalAmount: String? = null

        @SerializedName("sendTotalCount")
        var sendTotalCount: Int = 0
    }

    class WalletAccountDetailsBean {
        @SerializedName("alipay_order_no")
        var alipayOrderNo: String? = null

        @SerializedName("alipay_refund_order_no")
        var alipayRefundOrderNo: String? = null

        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("bill_type")
        var billType: Int = 0

        @SerializedName("category")
        var category: String? = null

        @SerializedName("create_time")
        var createTime: String? = null

        @SerializedName("mobile")
        var mobile: String? = null

        @SerializedName("order_no")
        var orderNo: String? = null

        @SerializedName("pay_type")
        var payType: String? = null

        @SerializedName("remark")
        var remark: String? = null

        @SerializedName("status")
        var status: String? = null

        @SerializedName("success_remark")
        var successRemark: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("type")
        var type: Int = 0

        @SerializedName("user_name")
        var userName: String? = null
    }


    /**
     * Same paging shape as the send record list. rows may be null when the key is absent, and
     * total falls back to 0.
     */
    class WalletAccountListBean {
        @SerializedName("Rows")
        var rows: MutableList<WalletAccountItemBean>? = null
        @SerializedName("Total")
        var total: Int = 0
    }

    /**
     * Row model for a multi-item list. Gson builds ordinary rows through the no-argument
     * constructor, keeping the default view type. The five-argument constructor builds rows that
     * carry only a timestamp, two summaries and a bill date, with a view type chosen by the
     * caller.
     */
    class WalletAccountItemBean : MultiItemEntity {

        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("create_time")
        var createTime: String? = null

        @SerializedName("record_id")
        var recordId: String? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("type")
        var type: Int = 0
        /**
         * Non-null and empty by default, so it can be compared or shown without a null check.
         */
        @SerializedName("bill_date")
        var billDate: String = ""


        // view type used by the multi-item list adapter
        private var viewType: Int = 1002

        /**
         * timestamp and the two summaries can be filled either from JSON or by the five-argument
         * constructor.
         */
        @SerializedName("timestamp")
        var timestamp: Long = 0

        @SerializedName("send_summary")
        var sendSummary: String? = null

        @SerializedName("receive_summary")
        var receiveSummary: String? = null

        /**
         * Used by Gson and by the five-argument constructor, so viewType keeps its default unless
         * the other constructor overwrites it.
         */
        constructor():super()
        /**
         * Passing group = 5 makes itemType return 5. amount, title, createTime and recordId stay
         * null on such a row, and type stays 0.
         */
        constructor(timestamp:Long, sendSummary:String? , receiveSummary:String? , billDate:String ,group:Int) : this() {
            this.timestamp = timestamp
            this.sendSummary = sendSummary
            this.receiveSummary = receiveSummary
            this.billDate = billDate
            this.viewType = group
        }

        /**
         * The list adapter reads this value to pick each row's layout. It simply returns viewType,
         * so changing viewType after the row is built changes the layout chosen.
         */
        override val itemType: Int
            get() = viewType
    }

    /**
     * The no-argument constructor delegates to the five-parameter one with keyId "", so every
     * field becomes an empty string.
     */
    class RedBagCoverCustom {
        // 无参构造函数
        constructor() : this("") {
        }

        // 有参构造函数
        constructor(keyId: String = "",
                    name: String? = "",
                    code: String? = "",
                    themeUrl: String? = "",
                    correlationUrl: String? = "") {
            this.keyId = keyId
            this.name = name
            this.code = code
            this.themeUrl = themeUrl
            this.correlationUrl = correlationUrl
        }

        /**
         * keyId and code are read-only and fixed once construction ends. name and the two URLs can
         * be reassigned later.
         */
        val keyId:String
        var name:String?
        val code: String?
        var themeUrl: String?
        var correlationUrl: String?

        constructor(request:RedBagCoverRequest):this(){

        }
    }

    class RedBagCoverRequest {

        /**
         * Passes only redFaceCode = null, so the other fields take their defaults: sort 0,
         * unchecked, and "" for redFaceType and every URL.
         */
        constructor() : this(null) {
        }
        constructor(
            redFaceCode: String? = null,
            redFaceName: String? = null,
            redFaceSort: Int = 0,
            redFaceType: String? = "",
            redInfoURL: String = "",
            redIsChecked: Boolean = false,
            usedUrl: String = "",
            unusedUrl: String = "",
            backgroundsUrl: String = ""
        ) {
            this.redFaceCode = redFaceCode
            this.redFaceName = redFaceName
            this.redFaceSort = redFaceSort
            this.redFaceType = redFaceType
            this.redInfoURL = redInfoURL
            this.redIsChecked = redIsChecked
            this.usedUrl = usedUrl
            this.unusedUrl = unusedUrl
            this.backgroundsUrl = backgroundsUrl
        }
        /**
         * The JSON key for redInfoURL is "redInfoUrl", which differs in case from the property.
         * The annotation alone links the two, so renaming the property keeps the mapping, but
         * editing the key breaks it.
         */
        @SerializedName("redFaceCode")
        val redFaceCode: String?
        @SerializedName("redFaceName")
        val redFaceName: String?
        @SerializedName("redFaceSort")
        val redFaceSort: Int
        @SerializedName("redFaceType")
        val redFaceType: String?
        @SerializedName("redInfoUrl")
        val redInfoURL: String
        @SerializedName("redIsChecked")
        val redIsChecked: Boolean
        @SerializedName("usedUrl")
        val usedUrl: String
        @SerializedName("unusedUrl")
        val unusedUrl: String
        @SerializedName("backgroundsUrl")
        val backgroundsUrl: String
    }
}
