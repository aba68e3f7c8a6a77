/*
 * Renders custom link chat messages as a card built from views that the caller supplies in a map
 * keyed by string, and sets what happens when the card is tapped. A caller passes the message JSON
 * to the factory, which reads its integer operation_type and returns a new handler. The caller
 * then calls methodHandler with the display text, the same JSON and the view map. Each handler
 * fills in the icon, title, content and button text, then attaches a debounced click listener to
 * the view stored under msgFrame. The task, report and calendar handlers store an id from the JSON
 * during methodHandler and read it later inside their listeners, so methodHandler must run before
 * any tap.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.factory

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.JsonUtils
import com.hjq.toast.ToastUtils
import com.ld.base.utils.StringUtils
import com.ld.base.utils.ZMCommonUtil
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import org.json.JSONObject

/**
 * Keys expected in the view map. The handlers below look views up with the same string values
 * written out literally, so changing a key here must be matched in every handler.
 */
const val msgImage = "msgImage"
const val msgContent = "msgContent"
const val msgTitle = "msgTitle"
const val msgFrame = "msgFrame"
const val msgButton = "msgButton"
const val msgStatus = "msgStatus"

/**
 * Both helpers return null when the key is absent or the view has another type, because of the
 * safe cast. Every handler therefore writes through ?. and quietly skips any view it cannot find.
 */
fun getImage(viewMap: HashMap<String, View>, key: String) = viewMap[key] as? ImageView
fun getTextView(viewMap: HashMap<String, View>, key: String) = viewMap[key] as? TextView

interface CustomLinkMessageStrategy {

    /**
     * Contract for one card style: methodHandler fills the views, and toBlankActivity supplies the
     * default tap behaviour that most handlers use unchanged.
     */
    interface ICustomLinkMessageHandler {
        //处理方法
        fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>)

        /**
         * 点击跳转,有需要跳转不同页面的另外重写
         */
        fun toBlankActivity(view: View?, json: String) {
            // Marks the view clickable and replaces any earlier listener, since a view keeps only
            // one click listener. A null view gets no tap handling at all.
            view?.isClickable = true
            // The 800 ms debounce ignores repeated taps inside that window, so a quick double tap
            // opens the screen only once.
            view?.setOnClickListener(object :
                ClickUtils.OnDebouncingClickListener(800) {
                override fun onDebouncingClick(v: View) {
                    val intent: Intent = Intent()
                    // The activity is targeted by package and class name strings, so nothing is
                    // checked at compile time. A mismatch only shows up when startActivity runs.
                    intent.setClassName("com.zm.oa_android", "com.zm.oa_android.activity.BlankActivity")
                    // The full message JSON travels as the data extra, so the receiving screen
                    // parses it itself; come is a fixed integer that the receiver reads.
                    intent.putExtra("data", json)
                    intent.putExtra("come", 5)
                    // NEW_TASK is needed because the activity is started from the application
                    // context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    TUIChatService.getAppContext().startActivity(intent)
                }
            })
        }
    }

    /**
     * 具体实现的工厂类
     */
    object CustomLinkMessageHandlerFactory {
        /**
         * Returns a fresh handler on every call, so per-message fields such as taskId are never
         * shared between messages. Any exception while parsing, such as malformed JSON or a
         * missing or non-integer operation_type, yields OtherStrategy, the same result as an
         * unlisted type. Example: {"operation_type":18} gives TaskStrategy, {"operation_type":3}
         * falls to else and gives OtherStrategy, and {} throws and also gives OtherStrategy.
         */
        fun createCustomLinkMessageHandlerFactory(json: String): ICustomLinkMessageHandler {
            var iCustomLinkMessageHandler: ICustomLinkMessageHandler
            try {
                // 按 operation_type 选择对应的处理策略
                when (JSONObject(json).getInt("operation_type")) {
                    8 -> {
                        iCustomLinkMessageHandler = MeetingStrategy()
                    }

                    9 -> {
                        iCustomLinkMessageHandler = VaqtaStrategy()
                    }

                    10 -> {
                        iCustomLinkMessageHandler = AnnouncementStrategy()
                    }

                    11 -> {
                        iCustomLinkMessageHandler = PayslipStrategy()
                    }

                    18 -> {
                        iCustomLinkMessageHandler = TaskStrategy()
                    }

                    19 -> {
                        iCustomLinkMessageHandler = ReportStrategy()
                    }

                    20 -> {
                        iCustomLinkMessageHandler = CalendarGroupStrategy()
                    }

                    21 -> {
                        iCustomLinkMessageHandler = DocumentsStrategy()
                    }

                    23 -> {
                        iCustomLinkMessageHandler = IntelligentPersonnelStrategy()
                    }

                    24 -> {
                        iCustomLinkMessageHandler = LearningCenterStrategy()
                    }

                    25 -> {
                        iCustomLinkMessageHandler = RecruitmentNoticeStrategy()
                    }

                    else -> {
                        iCustomLinkMessageHandler = OtherStrategy()
                    }
                }
                return iCustomLinkMessageHandler
            } catch (e: Exception){
                return OtherStrategy()

            }
        }
    }

    /**
     * 1.会议
     */
    class MeetingStrategy : ICustomLinkMessageHandler {
        /**
         * Sets a fixed icon, title and title colour, shows the text unchanged, and takes the
         * button label from button_title. It falls back to the default label when that lookup
         * yields null, then installs the default tap behaviour.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_meeting)
            msgTitle?.text = "会议"
            msgTitle?.setTextColor(Color.parseColor("#F77C00"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }

    /**
     * 2.唯德
     */
    class VaqtaStrategy : ICustomLinkMessageHandler {
        /**
         * Same pattern as MeetingStrategy, with its own icon and title.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_weide)
            msgTitle?.text = "唯德"
            msgTitle?.setTextColor(Color.parseColor("#F77C00"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }

    /**
     * 3.公告
     */
    class AnnouncementStrategy : ICustomLinkMessageHandler {
        /**
         * Same pattern as MeetingStrategy, except that the button label depends on is_check.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_notification)
            msgTitle?.text = "公告"
            msgTitle?.setTextColor(Color.parseColor("#F77C00"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            // Only the exact string 1 counts as already received. In that case the button shows a
            // fixed label in grey and button_title is ignored. Any other value, or a missing one,
            // uses button_title as the other handlers do.
            if ("1" == JsonUtils.getString(json, "is_check")) {
                msgTextReply?.text = "已查收"
                msgTextReply?.setTextColor(Color.parseColor("#666666"))
            } else {
                msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            }
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }

    /**
     * 4.工资条
     */
    class PayslipStrategy : ICustomLinkMessageHandler {
        /**
         * Same pattern as MeetingStrategy, with its own icon and title.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_wages)
            msgTitle?.text = "工资条"
            msgTitle?.setTextColor(Color.parseColor("#F77C00"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }

    /**
     * 5.任务
     */
    class TaskStrategy : ICustomLinkMessageHandler {

        /**
         * Set by methodHandler and read by the click listener when the tap happens, not when the
         * listener is attached. It holds the task_id of the last message this instance rendered.
         */
        var taskId: String? = null;
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_wages)
            msgTitle?.text = "任务"
            msgTitle?.setTextColor(Color.parseColor("#4371E4"))
            // contentHandler colours overdue markers inside the text. The colour set on the next
            // line affects only the parts without a span, because a ForegroundColorSpan overrides
            // it.
            msgContent?.text = contentHandler(text, msgContent)
            msgContent?.setTextColor(Color.parseColor("#222222"))
            // Task, report and calendar cards take their button label from dialog_content instead
            // of button_title.
            msgTextReply?.text = JsonUtils.getString(json, "dialog_content") ?: "点击查看"
            taskId = JsonUtils.getString(json, "task_id");
            toBlankActivity(viewMap["msgFrame"], json)
        }

        /**
         * Replaces the default navigation: instead of sending the raw JSON to the generic
         * activity, it opens task details by id.
         */
        override fun toBlankActivity(view: View?, json: String) {
            view?.isClickable = true
            view?.setOnClickListener(object :
                ClickUtils.OnDebouncingClickListener(800) {
                override fun onDebouncingClick(v: View) {
                    // Checks the stored id at tap time. When the check fails, the tap only shows a
                    // toast and opens nothing.
                    if (StringUtils.isEmpty(taskId)) {
                        ToastUtils.show("请前往web端查看")
                        return;
                    }
                    ZMCommonUtil.openTaskActivityDetail(taskId)

                }
            })
        }


        /**
         * Builds a spannable copy of text and colours the first occurrence of each of two resource
         * strings, overdue and overdue-soon, each with its own colour resource. A null view has no
         * resources to read, so the text comes back without spans. Example: if the overdue string
         * has length 2 and first appears at index 5, the span covers 5 to 7. A later second
         * occurrence stays uncoloured, because indexOf returns only the first match.
         */
        private fun contentHandler(
            text: String, textView: View?
        ): SpannableStringBuilder {
            val builder = SpannableStringBuilder(text)
            if (textView == null) return builder
            val textOverdue = textView.resources.getString(com.ld.base.R.string.text_task_manager_overdue)
            val textOverdueSoon = textView.resources.getString(com.ld.base.R.string.text_task_manager_overdue_soon)
            if (text.contains(textOverdue)) {
                val start = text.indexOf(textOverdue)
                val end = start + textOverdue.length
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                // its edges. Here the builder is not edited after the spans are set.
                builder.setSpan(
                    ForegroundColorSpan(
                        textView.resources.getColor(com.ld.base.R.color.text_task_manager_color_overdue)
                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Checked separately from the overdue marker, so a text containing both strings gets
            // both spans.
            if (text.contains(textOverdueSoon)) {
                val start = text.indexOf(textOverdueSoon)
                val end = start + textOverdueSoon.length
                builder.setSpan(
                    ForegroundColorSpan(
                        textView.resources.getColor(com.ld.base.R.color.text_task_manager_color_overdue_soon)
                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return builder
        }
    }

    /**
     * 6.汇报
     */
    class ReportStrategy : ICustomLinkMessageHandler {

        /**
         * Same role as taskId: filled from report_id in methodHandler and read by the listener at
         * tap time.
         */
        var reportId: String? = null
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_weekly_record)
            msgTitle?.text = "汇报"
            msgTitle?.setTextColor(Color.parseColor("#4371E4"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "dialog_content") ?: "点击查看"
            reportId = JsonUtils.getString(json, "report_id");
            toBlankActivity(viewMap["msgFrame"], json)
        }

        /**
         * Opens report details by reportId; an id that fails the check only shows a toast.
         */
        override fun toBlankActivity(view: View?, json: String) {
            view?.isClickable = true
            view?.setOnClickListener(object :
                ClickUtils.OnDebouncingClickListener(800) {
                override fun onDebouncingClick(v: View) {
                    if (StringUtils.isEmpty(reportId)) {
                        ToastUtils.show("请前往web端查看")
                        return;
                    }
                    ZMCommonUtil.openWeeklyRecordDetail(reportId)
                }
            })
        }
    }

    /**
     * 7.日程管理
     */
    class CalendarGroupStrategy : ICustomLinkMessageHandler {

        /**
         * Filled from the camel-case JSON key calendarGroupId, unlike the snake-case task_id and
         * report_id used by the other handlers.
         */
        var calendarGroupId: String? = null;

        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_scheduler_im)
            msgTitle?.text = "日程管理"
            msgTitle?.setTextColor(Color.parseColor("#6E21BF"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "dialog_content") ?: "点击查看"
            calendarGroupId = JsonUtils.getString(json, "calendarGroupId");
            toBlankActivity(viewMap["msgFrame"], json)
        }

        override fun toBlankActivity(view: View?, json: String) {
            view?.isClickable = true
            view?.setOnClickListener(object :
                ClickUtils.OnDebouncingClickListener(800) {
                override fun onDebouncingClick(v: View) {
                    // This handler shows a different toast text from the task and report handlers
                    // when the id check fails.
                    if (StringUtils.isEmpty(calendarGroupId)){
                        ToastUtils.show("日程id空")
                        return;
                    }
                    // Passes true as the second argument for every calendar card.
                    ZMCommonUtil.openSchedulerDetail(calendarGroupId,true)
                }
            })
        }
    }

    /**
     * 8.云文档
     */
    class DocumentsStrategy : ICustomLinkMessageHandler {
        /**
         * Same pattern as MeetingStrategy, with its own icon, title and colour.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_cloud)
            msgTitle?.text = "云文档"
            msgTitle?.setTextColor(Color.parseColor("#6E21BF"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }

    /**
     * 9.智能人事
     */
    class IntelligentPersonnelStrategy : ICustomLinkMessageHandler {
        /**
         * Same pattern as MeetingStrategy, with its own icon and title.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_personnel)
            msgTitle?.text = "智能人事"
            msgTitle?.setTextColor(Color.parseColor("#F77C00"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }

    /**
     * 10.学习中心助手
     */
    class LearningCenterStrategy : ICustomLinkMessageHandler {

        /**
         * Same pattern as MeetingStrategy, with its own icon, title and colour.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_study)
            msgTitle?.text = "学习中心助手"
            msgTitle?.setTextColor(Color.parseColor("#5C39FC"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }

    /**
     * 11.招聘通知
     */
    class RecruitmentNoticeStrategy : ICustomLinkMessageHandler {
        /**
         * Same pattern as MeetingStrategy, with its own icon, title and colour.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgTextReply = getTextView(viewMap, "msgButton")
            msgImage?.setImageResource(R.drawable.ic_msg_recruit_manger)
            msgTitle?.text = "招聘通知"
            msgTitle?.setTextColor(Color.parseColor("#394BFC"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }

    /**
     * 其他
     */
    class OtherStrategy : ICustomLinkMessageHandler {
        /**
         * Fallback for every type the factory does not list and for JSON it cannot parse. It
         * renders an approval card and uses operation_type again to choose a status badge under
         * msgStatus.
         */
        override fun methodHandler(text: String, json: String, viewMap: HashMap<String, View>) {
            val msgImage = getImage(viewMap, "msgImage")
            val msgTitle = getTextView(viewMap, "msgTitle")
            val msgContent = getTextView(viewMap, "msgContent")
            val msgContentImg = getImage(viewMap, "msgStatus")
            val msgTextReply = getTextView(viewMap, "msgButton")
            var type = 0
            // operation_type is read again here because the factory does not pass it on. If the
            // read throws, type stays 0 and the badge is hidden.
            try {
                type = JsonUtils.getInt(json, "operation_type")
            } catch (e: Exception) {
            }

            msgImage?.setImageResource(R.drawable.ic_msg_examine)
            msgTitle?.text = "审批"
            msgTitle?.setTextColor(Color.parseColor("#F77C00"))
            msgContent?.text = text
            msgContent?.setTextColor(Color.parseColor("#222222"))
            // Example: operation_type 2 shows the reject badge, 3 shows the agree badge, and any
            // other value, such as 1 or 30, hides it.
            when (type) {
                2 -> {
                    msgContentImg?.visibility = View.VISIBLE
                    msgContentImg?.setImageResource(R.drawable.ic_a_reject)
                }

                3 -> {
                    msgContentImg?.visibility = View.VISIBLE
                    msgContentImg?.setImageResource(R.drawable.ic_a_agree)
                }

                else -> {
                    // INVISIBLE rather than GONE keeps the badge's space in the layout, so the
                    // card keeps the same shape with or without a badge.
                    msgContentImg?.visibility = View.INVISIBLE
                }
            }
            msgTextReply?.text = JsonUtils.getString(json, "button_title") ?: "点击查看"
            // Uses the inherited default tap behaviour, passing the full JSON on to the generic
            // activity.
            toBlankActivity(viewMap["msgFrame"], json)
        }
    }
}
