/*
 * Shows a filter panel as a RecyclerView with sections for initiator, approval status, date range,
 * form category and form name. init() puts these sections together in one ConcatAdapter and lays
 * them out on a two-column grid. The selection lives in the outer fields, which the inner adapters
 * read when they bind and change when a chip is clicked. confirm() packs that state into a map.
 * initData() reads such a map back, or resets the state when it gets none, and then calls init().
 * The initiator and time rows only report clicks through HeaderViewListener; the caller pushes
 * values back through setApplyUser, setStartTime and setEndTime.
 */
package com.zm.oa_android.weight.work_drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.adapter.getAdapterByItemPosition
import com.zm.oa_android.bean.CompanyContract.CompanyBean
import com.zm.oa_android.bean.process.ScreenBean.ScreenClass
import com.zm.oa_android.bean.process.ScreenBean.ScreenName
import com.zm.oa_android.databinding.ItemWorkDrawerApplyNameBinding
import com.zm.oa_android.databinding.ItemWorkDrawerApplyPlaceholderBinding
import com.zm.oa_android.utli.SelectMainWorkUtils
import net.csdn.roundview.RoundTextView
import java.util.Calendar

class HeaderView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(mContext, attrs, defStyleAttr) {
    /**
     * Index into the status list that StatusAdapter highlights. 0 is its first entry, and
     * confirm() returns the index as is under "status".
     */
    private var statusPosition = 0 //状态

    /**
     * Index of the highlighted category in ClassAdapter's data. It is compared directly with the
     * holder's adapterPosition.
     */
    private var classPosition = 0 //分类
    /**
     * Index of the highlighted form name. -1 means no chip matches, so nothing is highlighted.
     */
    private var namePosition = 0 //名称

    /**
     * A null time means no bound on that side. confirm() turns null into 0L, and initData() turns
     * a value of 0 or less back into null.
     */
    private var startTime: Calendar? = null //时间

    private var endTime: Calendar? = null

    /**
     * Receives the initiator and time clicks; while it is null, those clicks do nothing.
     */
    private var headerViewListener: HeaderViewListener? = null

    /**
     * Kept as null rather than an empty list, so ApplyAdapter shows its placeholder row and
     * confirm() reports null.
     */
    private var applyUserData: List<CompanyBean>? = null

    /**
     * The selected objects themselves, separate from their positions. setClassData and setNameData
     * find them again in new lists by categoryId and fId.
     */
    private var classItem: ScreenClass? = null
    private var nameItem: ScreenName? = null

    /**
     * These four adapters are built lazily once and reused. Each init() call wraps them in a fresh
     * ConcatAdapter, so their data and the outer selection survive a rebuild.
     */
    private val applyAdapter: ApplyAdapter by lazy {
        ApplyAdapter()
    }

    private val timeAdapter: TimeAdapter by lazy {
        TimeAdapter()
    }

    private val classAdapter: ClassAdapter by lazy {
        ClassAdapter()
    }

    private val nameAdapter: NameAdapter by lazy {
        NameAdapter()
    }

    /**
     * Returns every filter to its default. Because setStartTime(null) and setEndTime(null) read
     * timeAdapter.data[0], the time adapter must already hold one pair when this runs.
     */
    fun reset() {
        setStatusSelect(0)
        setApplyUser(null)
        setStartTime(null)
        setEndTime(null)
        // Both the old and the new category positions are notified, so the old chip loses its
        // highlight and chip 0 gains it.
        val classPositionTemp = classPosition
        classPosition = 0
        classItem = null
        classAdapter.notifyItemChanged(classPositionTemp)
        classAdapter.notifyItemChanged(classPosition)

        // nameItem is cleared first, so the setNameData call below finds no match and sets
        // namePosition to -1. setClassData later picks the default name again when classItem is
        // still null.
        namePosition = 0
        nameItem = null
        // Only the first category's names are reloaded. If the category list is empty, the name
        // list keeps its current contents.
        if (classAdapter.data.size > 0) {
            val classTemp = classAdapter.getItem(0)
            classTemp?.let {
                val sub = it.subList
                sub?.let {
                    setNameData(sub)
                }
            }
        }
    }

    /**
     * Builds the map that initData() reads back, using the same keys. Unset times become 0L, and
     * the category and name are passed as objects, not positions.
     */
    fun confirm(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["status"] = statusPosition
        map["apply"] = applyUserData ?: null
        map["start"] = startTime?.time?.time ?: 0L
        map["end"] = endTime?.time?.time ?: 0L
        map["class"] = classItem
        map["name"] = nameItem
        return map
    }

    /**
     * An empty or null map starts a fresh filter, and any other map restores a previous confirm()
     * result. type picks which of the initiator and status sections init() shows.
     */
    fun initData(screen: Map<String, Any?>?, type: Int) {
        if (screen.isNullOrEmpty()) {
            // The time adapter is seeded with an empty pair before reset(), because reset's time
            // setters index data[0].
            timeAdapter.setData(Pair(null, null))
            reset()
            setClassData(SelectMainWorkUtils.dataScreen)
            init(type)
            return
        }
        //状态
        val statusTemp = screen["status"] as Int
        setStatusSelect(statusTemp)
        //发起人
        applyUserData = screen["apply"]?.let {
            it as List<CompanyBean>
        }
        //时间
        val startTemp = screen["start"] as Long
        val endTemp = screen["end"] as Long
        // For example, a stored 0L from an unset start gives null here, so the time row shows an
        // empty field.
        startTime = if (startTemp > 0) {
            Calendar.getInstance().also {
                it.timeInMillis = startTemp
            }
        } else {
            null
        }

        endTime = if (endTemp > 0) {
            Calendar.getInstance().also {
                it.timeInMillis = endTemp
            }
        } else {
            null
        }
        val timeTemp = Pair(startTime, endTime)

        // The list goes in as it was stored. A null from confirm() becomes the placeholder row.
        applyAdapter.setListOrNull(applyUserData)
        timeAdapter.setData(timeTemp)

        //分类
        classItem = screen["class"]?.let { it as ScreenClass }
        //名称
        nameItem = screen["name"]?.let { it as ScreenName }
        //初始化数据
        setClassData(SelectMainWorkUtils.dataScreen)
        init(type)
    }

    /**
     * Builds a new ConcatAdapter on each call. With isolateViewTypes off, the sub-adapters share
     * view type ids, so rows whose adapters return the same layout id can reuse each other's
     * holders.
     */
    private fun init(type: Int) {
        val config =
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        val concatAdapter = ConcatAdapter(config)
        //去掉动画
        val itemAnimator = itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Types 0 and 1 show only the initiator and type 3 shows only status; any other type shows
        // both. The time, category and name sections always follow.
        when(type){
            0,1 ->{
                concatAdapter.addAdapter(TitleAdapter("发起人"))
                concatAdapter.addAdapter(applyAdapter)
            }
            3 ->{
                concatAdapter.addAdapter(TitleAdapter("审批状态"))
                concatAdapter.addAdapter(
                    StatusAdapter(
                        arrayListOf(
                            "全部",
                            "审批拒绝",
                            "审批通过",
                            "审批中",
                            "已挂起",
                            "弃审",
                            "已中止",
                        )
                    ))
            }
            else ->{
                //申请人
                concatAdapter.addAdapter(TitleAdapter("发起人"))
                concatAdapter.addAdapter(applyAdapter)
                concatAdapter.addAdapter(TitleAdapter("审批状态"))
                concatAdapter.addAdapter(
                    StatusAdapter(
                        arrayListOf(
                            "全部",
                            "审批拒绝",
                            "审批通过",
                            "审批中",
                        "已挂起",
                            "弃审",
                            "已中止",
                        )
                    ))
            }
        }

        layoutManager = LinearLayoutManager(mContext)
        //审批时间
        concatAdapter.addAdapter(TitleAdapter("时间筛选"))
        concatAdapter.addAdapter(timeAdapter)

        //表单分类
        concatAdapter.addAdapter(TitleAdapter("表单分类"))
        concatAdapter.addAdapter(classAdapter)
        //表单名称
        concatAdapter.addAdapter(TitleAdapter("表单名称"))
        concatAdapter.addAdapter(nameAdapter)

        adapter = concatAdapter

        // On the two-column grid, each chip from the category, name and status adapters takes one
        // span, so two chips fit on a row. Titles, the initiator row and the time row take both
        // spans.
        val manager = GridLayoutManager(mContext, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val obj = concatAdapter.getAdapterByItemPosition(position)
                return if (obj is ClassAdapter || obj is NameAdapter || obj is StatusAdapter) {
                    1
                } else {
                    2
                }
            }
        }

        layoutManager = manager


    }

    fun setViewListener(listener: HeaderViewListener) {
        headerViewListener = listener
    }

    /**
     * Highlight style: blue text, a light fill and a 0.5 stroke in blue. It is shared by the three
     * chip adapters when they bind.
     */
    private fun changeTextSelect(click: RoundTextView?) {
        click?.setTextColor(ResourceUtils.getColor(R.color.blue))
        click?.setBackgroundResource(R.color.cE8F3FF)
        click?.setStrokeWidthColor(0.5f, ResourceUtils.getColor(R.color.blue))
    }

    /**
     * Plain style: grey text and fill with no stroke, used by the same chip adapters for every
     * chip that is not selected.
     */
    private fun changeTextUnSelect(click: RoundTextView?) {
        click?.setTextColor(ResourceUtils.getColor(R.color.c666666))
        click?.setBackgroundResource(R.color.cF4F4F4)
        click?.setStrokeWidth(0f)
    }

    /**
     * Records the index and rebinds the status list so the highlight follows it.
     */
    private fun setStatusSelect(position: Int) {
        statusPosition = position
        (adapter as? ConcatAdapter)?.adapters?.forEach {
            if (it is StatusAdapter) it.notifyDataSetChanged()
        }
    }

    //外部调用数据修改
    fun setApplyUser(data: List<CompanyBean>?) {
        // An empty list is treated like null, so the row falls back to the placeholder.
        applyUserData = if (data.isNullOrEmpty()) {
            null
        } else {
            data
        }
        applyAdapter.setListOrNull(applyUserData)
    }

    /**
     * Clearing keeps the end date already shown. A start after the current end shows a toast and
     * changes nothing; for example, with the end on day 10, a start on day 12 is rejected.
     */
    fun setStartTime(calendar: Calendar?) {
        if (null == calendar) {
            startTime = null

            val pair = timeAdapter.data
            timeAdapter.setData(Pair(null, pair[0].second))
        } else {
            if (endTime != null && calendar.after(endTime)) {
                ToastUtils.show("开始时间不能大于结束时间")
            } else {
                startTime = calendar
                val pair = timeAdapter.data
                timeAdapter.setData(Pair(calendar, pair[0].second))
            }
        }
    }

    /**
     * Mirrors setStartTime. An end before the current start shows a toast and leaves both the
     * field and the row unchanged.
     */
    fun setEndTime(calendar: Calendar?) {
        if (null == calendar) {
            endTime = null

            val pair = timeAdapter.data
            timeAdapter.setData(Pair(pair[0].first, null))
        } else {
            if (startTime != null && calendar.before(startTime)) {
                ToastUtils.show("结束时间不能小于开始时间")
            } else {
                endTime = calendar
                val pair = timeAdapter.data
                timeAdapter.setData(Pair(pair[0].first, calendar))
            }
        }
    }

    /**
     * A null or empty list returns early without changing the adapter. When classItem is set but
     * has no matching categoryId, classPosition and the name list stay as they were.
     */
    fun setClassData(classData: List<ScreenClass>?) {
        if (classData.isNullOrEmpty()) return
        if (classItem != null) {
            for ((ii, classI) in classData.withIndex()) {
                //表单分类中选中了具体类型 名称
                if (classItem?.categoryId == classI.categoryId) {
                    classPosition = ii
                    val sub = classI.subList
                    setNameData(sub)
                    break
                }
            }
        } else {
            //未选择 默认第一个
            classItem = classData[0]
            nameItem = classData[0].subList[0]
            val sub = classData[0].subList
            setNameData(sub)
        }

        // The list is set after the positions are updated, so the new rows bind with the final
        // classPosition.
        classAdapter.setList(classData)
    }

    /**
     * Sets namePosition to the index whose fId equals the selected name, or to -1 when no name is
     * selected, and then replaces the chips.
     */
    fun setNameData(nameData: List<ScreenName>) {
        //表单分类中选中了具体类型 名称
        nameItem?.let { itemTemp ->
            for ((ii, nameI) in nameData.withIndex()) {
                if (itemTemp.fId == nameI.fId) {
                    namePosition = ii
                    // Leaves the let block at the first match. The let block returns Unit, which
                    // is not null, so the run fallback is skipped.
                    return@let
                }
            }
        } ?: run {
            //未选中
            namePosition = -1
        }


        nameAdapter.setList(nameData)
    }

    /**
     * Holds a single pair of start and end. getItemCount caps the row count at 1, so no row
     * appears until setData has been called.
     */
    inner class TimeAdapter :
        BaseCompatAdapter<Pair<Calendar?, Calendar?>>(R.layout.item_work_drawer_time) {
        //时间
        private var start: Calendar? = null

        private var end: Calendar? = null

        override fun setViewData(
            holder: BaseViewHolder,
            item: Pair<Calendar?, Calendar?>
        ) {
            start = item.first
            end = item.second
            // Calendar months count from zero, hence the +1. The date is not padded, so the fifth
            // day of the third month shows as year-3-5.
            val startStr = start?.let { "${it[Calendar.YEAR]}-${it[Calendar.MONTH] + 1}-${it[Calendar.DAY_OF_MONTH]}" }
                ?: ""
            holder.setText(R.id.time_start, startStr)
            val endStr = end?.let { "${it[Calendar.YEAR]}-${it[Calendar.MONTH] + 1}-${it[Calendar.DAY_OF_MONTH]}" }
                ?: ""
            holder.setText(R.id.time_end, endStr)

            // A tap only reports to the listener. The shown range changes only through
            // setStartTime and setEndTime.
            holder.getView<RoundTextView>(R.id.time_start).setOnClickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View) {
                    headerViewListener?.onTimeStart()
                }
            })
            holder.getView<RoundTextView>(R.id.time_end).setOnClickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View) {
                    headerViewListener?.onTimeEnd()
                }
            })
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.item_work_drawer_time
        }

        override fun getItemCount(): Int {
            return 1.coerceAtMost(data.size)
        }

        /**
         * Replaces the whole list with a one-element list, so there is always exactly one time
         * row.
         */
        fun setData(data: Pair<Calendar?, Calendar?>) {
            super.setList(arrayListOf(data))
        }
    }

    /**
     * Shows all chosen initiators in one row. The list is either [null] for the placeholder or the
     * chosen users, and the row reads the whole data list rather than just item.
     */
    inner class ApplyAdapter : BaseCompatAdapter<CompanyBean?>(R.layout.item_work_drawer_apply) {
        //申请人
        private var nameLayout: ItemWorkDrawerApplyNameBinding? = null
        private var placeholder: ItemWorkDrawerApplyPlaceholderBinding? = null

        override fun setViewData(holder: BaseViewHolder, item: CompanyBean?) {
            if (null == item) {
                // The ViewStub is inflated on the first bind only. After that, the view found is
                // no longer a ViewStub and the stored binding is reused.
                val placeholderStub = holder.itemView.findViewById<View>(R.id.apply_placeholder)
                if (placeholderStub is ViewStub) {
                    placeholder =
                        ItemWorkDrawerApplyPlaceholderBinding.bind(placeholderStub.inflate())
                }
                placeholder?.root?.visibility = View.VISIBLE
                nameLayout?.root?.visibility = View.GONE

                placeholder?.root?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        headerViewListener?.onApplyAdd()
                    }
                })
            } else {
                val nameStub = holder.itemView.findViewById<View>(R.id.apply_name)
                if (nameStub is ViewStub) {
                    nameLayout =
                        ItemWorkDrawerApplyNameBinding.bind(nameStub.inflate())
                }
                placeholder?.root?.visibility = View.GONE
                nameLayout?.root?.visibility = View.VISIBLE
                nameLayout?.root?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        headerViewListener?.onApplyChange()
                    }
                })
                // Up to four names are shown in the four slots. With more users, three names are
                // shown and the last slot holds the rest as a count; for example, 6 users gives
                // three names and "+3".
                when (data.size) {
                    1 -> {
                        nameLayout?.applyName1?.visibility = View.VISIBLE
                        nameLayout?.applyName1?.text = data[0]?.fRealName

                        nameLayout?.applyName2?.visibility = View.GONE
                        nameLayout?.applyName3?.visibility = View.GONE
                        nameLayout?.applyName4?.visibility = View.GONE
                    }
                    2 -> {
                        nameLayout?.applyName1?.visibility = View.VISIBLE
                        nameLayout?.applyName1?.text = data[0]?.fRealName

                        nameLayout?.applyName2?.visibility = View.VISIBLE
                        nameLayout?.applyName2?.text = data[1]?.fRealName

                        nameLayout?.applyName3?.visibility = View.GONE
                        nameLayout?.applyName4?.visibility = View.GONE
                    }
                    3 -> {
                        nameLayout?.applyName1?.visibility = View.VISIBLE
                        nameLayout?.applyName1?.text = data[0]?.fRealName

                        nameLayout?.applyName2?.visibility = View.VISIBLE
                        nameLayout?.applyName2?.text = data[1]?.fRealName

                        nameLayout?.applyName3?.visibility = View.VISIBLE
                        nameLayout?.applyName3?.text = data[2]?.fRealName

                        nameLayout?.applyName4?.visibility = View.GONE
                    }
                    4 -> {
                        nameLayout?.applyName1?.visibility = View.VISIBLE
                        nameLayout?.applyName1?.text = data[0]?.fRealName

                        nameLayout?.applyName2?.visibility = View.VISIBLE
                        nameLayout?.applyName2?.text = data[1]?.fRealName

                        nameLayout?.applyName3?.visibility = View.VISIBLE
                        nameLayout?.applyName3?.text = data[2]?.fRealName

                        nameLayout?.applyName4?.visibility = View.VISIBLE
                        nameLayout?.applyName4?.text = data[3]?.fRealName
                    }
                    else -> {
                        nameLayout?.applyName1?.visibility = View.VISIBLE
                        nameLayout?.applyName1?.text = data[0]?.fRealName

                        nameLayout?.applyName2?.visibility = View.VISIBLE
                        nameLayout?.applyName2?.text = data[1]?.fRealName

                        nameLayout?.applyName3?.visibility = View.VISIBLE
                        nameLayout?.applyName3?.text = data[2]?.fRealName

                        nameLayout?.applyName4?.visibility = View.VISIBLE
                        nameLayout?.applyName4?.text = "+${data.size - 3}"
                    }
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.item_work_drawer_apply
        }

        override fun getItemCount(): Int {
            return 1.coerceAtMost(data.size)
        }

        /**
         * null becomes a list holding one null item, which binds as the placeholder that asks the
         * listener to add users.
         */
        fun setListOrNull(list: List<CompanyBean>?) {
            super.setList(list ?: arrayListOf(null))
        }
    }

    /**
     * Category chips. Even positions form the left column and odd positions the right, with a 12dp
     * gap between them. Positions 0 and 1 form the first row and get no top padding.
     */
    inner class ClassAdapter : BaseCompatAdapter<ScreenClass>(R.layout.item_work_drawer) {
        //表单分类

        override fun setViewData(holder: BaseViewHolder, item: ScreenClass) {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition % 2 == 0) {
                // For example, position 2 is the left chip of the second row, so it gets 12dp of
                // top padding and 12dp of right padding.
                holder.getView<FrameLayout>(R.id.root).setPadding(
                    0, if (adapterPosition <= 1) {
                        0
                    } else {
                        DisplayUtils.dp2px(12f)
                    }, DisplayUtils.dp2px(12f), 0
                )
            } else {
                holder.getView<FrameLayout>(R.id.root).setPadding(
                    DisplayUtils.dp2px(12f), if (adapterPosition <= 1) {
                        0
                    } else {
                        DisplayUtils.dp2px(12f)
                    }, 0, 0)
            }

            if (classPosition == adapterPosition) {
                changeTextSelect(holder.getView(R.id.content))
            } else {
                changeTextUnSelect(holder.getView(R.id.content))
            }

            holder.getView<RoundTextView>(R.id.content).setOnClickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Clicking the chip that is already selected is ignored. Otherwise both the
                    // old and the new chip are rebound.
                    if (classPosition == adapterPosition) return
                    classItem = classAdapter.getItem(adapterPosition)
                    val classPositionTemp = classPosition
                    classPosition = adapterPosition
                    notifyItemChanged(classPositionTemp)
                    notifyItemChanged(classPosition)

                    // Choosing the first category preselects its first name, which needs a
                    // non-empty subList. Any other category starts with no name selected, so
                    // setNameData below sets namePosition to -1.
                    if (classPosition == 0) {
                        nameItem = this@ClassAdapter.getItem(0).subList[0]
                        namePosition = 0
                    } else {
                        nameItem = null
                        namePosition = if (adapterPosition == 0) {
                            0
                        } else {
                            -1
                        }
                    }

                    classItem?.let {
                        val sub = it.subList
                        if (sub != null) {
                            setNameData(sub)
                        }
                    }
                }
            })


            holder.setText(R.id.content, item.categoryName)
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.item_work_drawer
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    /**
     * Form-name chips, using the same two-column padding and highlight rules as ClassAdapter.
     */
    inner class NameAdapter : BaseCompatAdapter<ScreenName>(R.layout.item_work_drawer) {
        //表单名称

        override fun setViewData(holder: BaseViewHolder, item: ScreenName) {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition % 2 == 0) {
                holder.getView<FrameLayout>(R.id.root).setPadding(
                    0, if (adapterPosition <= 1) {
                        0
                    } else {
                        DisplayUtils.dp2px(12f)
                    }, DisplayUtils.dp2px(12f), 0
                )
            } else {
                holder.getView<FrameLayout>(R.id.root).setPadding(
                    DisplayUtils.dp2px(12f), if (adapterPosition <= 1) {
                        0
                    } else {
                        DisplayUtils.dp2px(12f)
                    }, 0, 0)
            }

            if (namePosition == adapterPosition) {
                changeTextSelect(holder.getView(R.id.content))
            } else {
                changeTextUnSelect(holder.getView(R.id.content))
            }

            holder.getView<RoundTextView>(R.id.content).setOnClickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View) {
                    if (namePosition == adapterPosition) return
                    nameItem = nameAdapter.getItem(adapterPosition)
                    val namePositionTemp = namePosition
                    namePosition = adapterPosition
                    // The old chip is rebound only when it was a real index. -1 means nothing was
                    // highlighted, so there is no row to refresh.
                    notifyItemChanged(namePosition)
                    if (namePositionTemp >= 0) {
                        notifyItemChanged(namePositionTemp)
                    }
                }
            })

            holder.setText(R.id.content, item.fName)
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.item_work_drawer
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    /**
     * The status labels are fixed when the adapter is built. statusPosition indexes into this
     * list, and its label order is what the exported status number refers to.
     */
    inner class StatusAdapter(list: List<String>) :
        BaseCompatAdapter<String>(R.layout.item_work_drawer, list) {
        //审批状态
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
        }

        override fun setViewData(holder: BaseViewHolder, item: String) {
            val adapterPosition = holder.adapterPosition
            if (adapterPosition % 2 == 0) {
                holder.getView<FrameLayout>(R.id.root).setPadding(
                    0, if (adapterPosition <= 1) {
                        0
                    } else {
                        DisplayUtils.dp2px(12f)
                    }, DisplayUtils.dp2px(12f), 0
                )
            } else {
                holder.getView<FrameLayout>(R.id.root).setPadding(
                    DisplayUtils.dp2px(12f), if (adapterPosition <= 1) {
                        0
                    } else {
                        DisplayUtils.dp2px(12f)
                    }, 0, 0)
            }

            if (adapterPosition == statusPosition) {
                changeTextSelect(holder.getView(R.id.content))
            } else {
                changeTextUnSelect(holder.getView(R.id.content))
            }

            holder.getView<RoundTextView>(R.id.content).setOnClickListener(object :
                SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // A click moves the highlight and rebinds only the old and the new chip,
                    // without calling the listener.
                    if (statusPosition == adapterPosition) return
                    val statusPositionTemp = statusPosition
                    statusPosition = adapterPosition
                    notifyItemChanged(statusPositionTemp)
                    notifyItemChanged(statusPosition)
                }
            })

            holder.setText(R.id.content, item)
        }


        override fun getItemViewType(position: Int): Int {
            return R.layout.item_work_drawer
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    /**
     * Header row for one section, always a single row. It is a nested class, not an inner one,
     * because it uses no HeaderView state.
     */
    class TitleAdapter(val title: String) :
        BaseCompatAdapter<String>(R.layout.item_work_drawer_title, arrayListOf(title)) {
        override fun setViewData(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.status_header, item)
        }

        override fun getItemCount(): Int {
            return 1
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.item_work_drawer_title
        }
    }


    /**
     * Empty implementations of every callback, so a caller overrides only the ones it needs and
     * passes the result to setViewListener.
     */
    open class HeaderViewClickListener : HeaderViewListener {
        override fun onApplyAdd() {
        }

        override fun onApplyChange() {
        }

        override fun onTimeStart() {
        }

        override fun onTimeEnd() {
        }

        override fun onClassClick(position: Int) {
        }

        override fun onNameClick(position: Int) {
        }

        override fun onStatusChange(position: Int) {
        }
    }

    interface HeaderViewListener {
        fun onApplyAdd()
        fun onApplyChange()

        fun onTimeStart()
        fun onTimeEnd()

        fun onClassClick(position: Int)
        fun onNameClick(position: Int)
        fun onStatusChange(position: Int)
    }
}
