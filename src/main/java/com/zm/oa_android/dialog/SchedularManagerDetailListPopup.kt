/*
 * Shows a full-screen-width dialog listing one day's calendar entries for a user. initData must be
 * called after the view exists. It copies entries into mData, appends a synthetic create row for
 * the signed-in user, and switches between the empty and list groups. setUiBeforShow wires the
 * click listeners and an adapter bound directly to mData on the first show only; later shows just
 * scroll back to the top. Row clicks and the create button read mUid and mLocalDate, which
 * initData stores.
 */
package com.zm.oa_android.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BaseDialog
import com.ld.base.utils.DisplayUtils
import com.necer.entity.OaCalendarBean.OaCalendarListVosBean
import com.zm.oa_android.R
import com.zm.oa_android.activity.scheduler_manager.SchedulerMangerUtil
import com.zm.oa_android.utli.MKVManger
import org.joda.time.LocalDate

class SchedularManagerDetailListPopup(context: Context) :
    BaseDialog<SchedularManagerDetailListPopup>(context, true), View.OnClickListener {

    private var groupEmpty: Group? = null
    private var groupEmptyNone: Group? = null
    private var ivClose: ImageView? = null
    private var ivBtn: ImageView? = null
    private var tv: TextView? = null
    private var rv: RecyclerView? = null
    var mUid: String? = null
    var mLocalDate: LocalDate? = null
    /**
     * Shared with the adapter as its backing list, so initData mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private val mData = ArrayList<OaCalendarListVosBean>()
    /**
     * Set by onCreateView so the next setUiBeforShow does the one-time wiring.
     */
    private var firstInit = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Overrides the window size each time it attaches: screen width, height wrapping the
        // content.
        val params: WindowManager.LayoutParams = window!!.attributes
        params.width = DisplayUtils.getScreenWidth(mContext)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun onCreateView(): View {
        firstInit = true
        val view: View = View.inflate(mContext, R.layout.dialog_schedular_manager_detail_list, null)
        ivClose = view.findViewById(R.id.v_close)
        groupEmpty = view.findViewById(R.id.group_empty)
        ivBtn = view.findViewById(R.id.iv_new_1)
        groupEmptyNone = view.findViewById(R.id.group_none_empty)
        tv = view.findViewById(R.id.tv_title)
        rv = view.findViewById(R.id.rv)
        return view
    }

    override fun setUiBeforShow() {
        if (firstInit) {
            firstInit = false
            ivClose!!.setOnClickListener(this)
            ivBtn!!.setOnClickListener(this)
            rv!!.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
            // Built once; it keeps a reference to mData rather than a copy.
            rv!!.setAdapter(object :
                BaseQuickAdapter<OaCalendarListVosBean, BaseViewHolder>(R.layout.item_dialog_rv_schedular_manger_detail, mData) {


                init {
                    setOnItemClickListener { _, _, position ->
                        val item = mData[position]
                        // Type "99" is the create row added in initData. Types "0" and "1" open
                        // the entry's detail. Any other type does nothing and leaves the dialog
                        // open.
                        when (item.calendarType) {
                            "99" -> {
                                SchedulerMangerUtil.openSchedulerCreate(mUid!!, mLocalDate ?: LocalDate(), false)
                                dismiss()
                            }

                            "0", "1" -> {
                                SchedulerMangerUtil.openDetailActivity(item.calendarGroupId, item.infoStatus, false)
                                dismiss()
                            }
                        }

                    }
                }


                override fun convert(
                    holder: BaseViewHolder, oaCalendarListVosBean: OaCalendarListVosBean, payloads: List<Any>
                ) {
                    // Payload updates are ignored and do a full rebind.
                    convert(holder, oaCalendarListVosBean)
                }

                override fun convert(holder: BaseViewHolder, o: OaCalendarListVosBean) {
                    val bg: String
                    var str: String
                    // Picks the name and text colour. An infoStatus of "0" uses the calendar's own
                    // name in dark grey. Otherwise it uses the item's name and colour when
                    // oaCalendarItemVo is present, else the calendar name in dark grey.
                    var calendarGetName: String? = if ("0" == o.infoStatus) {
                        // 日程自己的颜色
                        str = "#FF333333"
                        o.calendarName
                    } else {
                        if (o.oaCalendarItemVo != null) {
                            // An itemExtendValue that Color.parseColor can't read falls back to the default text colour.
                            str = o.oaCalendarItemVo.itemExtendValue?.takeIf { RegexUtils.isMatch("(^#[0-9a-fA-F]{6}$)|(^#[0-9a-fA-F]{8}$)", it) } ?: "#FF333333"
                            o.oaCalendarItemVo.itemName
                        } else {
                            str = "#FF333333"
                            o.calendarName
                        }
                    }

                    // bg colours the iv1 marker by type. Any other type, such as the "99" create
                    // row, overrides the earlier choice: a transparent marker, blue text and the
                    // calendar name.
                    if ("0" == o.calendarType) {
                        bg = "#0BDBA8"
                    } else if ("1" == o.calendarType) {
                        bg = "#DB6800"
                    } else {
                        bg = "#00000000"
                        str = "#FF4371E4"
                        calendarGetName = o.calendarName
                    }
                    // item布局list
                    when (o.calendarType) {
                        "99" -> {
                            // Create row: the marker and time are hidden and iv2 is shown.
                            holder.setGone(R.id.iv1, true)
                                .setGone(R.id.tv_time, true)
                                .setGone(R.id.iv2, false)
                                .setText(R.id.tv_name, calendarGetName)
                                .setTextColor(R.id.tv_name, Color.parseColor(str))
                        }

                        "0" -> {
                            // All-day entry: the marker and a fixed all-day label are shown, and
                            // the name is indented 58dp.
                            holder.setGone(R.id.iv1, false)
                                .setGone(R.id.tv_time, false)
                                .setGone(R.id.iv2, true)
                                .setText(R.id.tv_time, "全天")
                                .setBackgroundColor(R.id.iv1, Color.parseColor(bg))
                                .setText(R.id.tv_name, calendarGetName)
                                .setTextColor(R.id.tv_name, Color.parseColor(str))

                            (holder.getView<View>(R.id.tv_name).layoutParams as ConstraintLayout.LayoutParams)
                                .leftMargin = SizeUtils.dp2px(58.0f)

                        }

                        "1" -> {
                            try {
                                val timeHolder = holder.setGone(R.id.iv1, false)
                                    .setGone(R.id.tv_time, false)
                                    .setGone(R.id.iv2, true)
                                // substring(11, 16) takes characters 11–15, so for a time
                                // formatted "yyyy-MM-dd HH:mm:ss" it yields "HH:mm"; both times
                                // need at least 16 characters.
                                val string = o.startTime.substring(11, 16)
                                val string2 = o.endTime.substring(11, 16)

                                timeHolder.setText(R.id.tv_time, "$string-$string2")
                                    .setBackgroundColor(R.id.iv1, Color.parseColor(bg))
                                    .setText(R.id.tv_name, calendarGetName)
                                    .setTextColor(R.id.tv_name, Color.parseColor(str))
                                (holder.getView<View>(R.id.tv_name).layoutParams as ConstraintLayout.LayoutParams)
                                    .leftMargin = SizeUtils.dp2px(106.0f)

                            } catch (e: Exception) {
                            }
                        }
                    }

                }
            })
        } else {
            // Later shows skip the wiring and only reset the list to its first row.
            val count = rv?.adapter?.itemCount ?: 0
            if (count > 0) {
                rv?.scrollToPosition(0)
            }
        }
    }

    /**
     * Needs the view already created, since it reads getCreateView() and the groups found in
     * onCreateView.
     */
    fun initData(date: LocalDate?, uid: String?, data: List<OaCalendarListVosBean>?, height: Int) {
        mLocalDate = date
        mUid = uid
        mData.clear()
        // Replaces the layout params only when the requested height differs; the width is always
        // the screen width.
        if (getCreateView().layoutParams.height != height) {
            val params = LinearLayout.LayoutParams(
                DisplayUtils.getScreenWidth(mContext), height
            )
            getCreateView().layoutParams = params
        }
        data?.let {
            if (it.toMutableList().isNotEmpty()) {
                mData.addAll(it)
                // 不是本人查看详情就 没有创建按钮
                if (uid == MKVManger.getUserId()) {
                    // The create row goes last and is only added when some entries exist; an empty
                    // day gets no create row.
                    mData.add(OaCalendarListVosBean.newCreateTypeBean())
                }
            }
        }
        if (mData.isEmpty()) {
            // When viewing another user's day with no entries, the dialog is dismissed, but the
            // group visibility below is still updated.
            if (uid != MKVManger.getUserId()) {
                dismiss()
            }
            groupEmpty!!.setVisibility(View.VISIBLE)
            groupEmptyNone!!.setVisibility(View.GONE)
        } else {
            groupEmpty!!.setVisibility(View.GONE)
            groupEmptyNone!!.setVisibility(View.VISIBLE)
            // mLocalDate must be non-null whenever the list is non-empty; the title shows a
            // two-digit month and day.
            tv!!.setText(mLocalDate!!.toString("MM月dd日"))
            rv!!.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_close -> {
                this.dismiss()
            }

            R.id.iv_new_1 -> {
                // Creates for mUid, which must be non-null, on mLocalDate, or on today when the
                // date is null.
                SchedulerMangerUtil.openSchedulerCreate(mUid!!, mLocalDate ?: LocalDate(), false)
                this.dismiss()
            }
        }

    }
}
