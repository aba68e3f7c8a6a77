/*
 * Shows a bottom sheet of the departments and users currently held by DepartmentPersonnelUtils,
 * with departments first, then a separator row, then users. setUiBeforShow wires the buttons,
 * registers the LiveData observer that enables or disables the confirm button, and fills the
 * adapter; dismiss unregisters that observer. Tapping a row's remove view passes the item to
 * DepartmentPersonnelUtils.dataChange, posts its id and type on the
 * "cloud_select_personnel_delete" bus channel and drops the row from the list. Confirm calls back
 * through SelectDepartmentPersonnelDialogCall and then closes the dialog.
 */
package com.zm.oa_android.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.adapter.BaseCompatMultiItemAdapter
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.Utils
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R
import com.zm.oa_android.activity.select.DepartmentPersonnelUtils
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.databinding.DialogBottomSelectUserBinding

class SelectDepartmentPersonnelDialog(context: Context, private val rightClick: SelectDepartmentPersonnelDialogCall) :
    BottomBaseDialog<SelectDepartmentPersonnelDialog>(context) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Widens the dialog window to the full screen width and lets its height follow the
        // content, which onCreateView fixes at half the screen height.
        val attributes = window!!.attributes
        attributes.width = DisplayUtils.getScreenWidth(mContext)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
    }

    private var binding: DialogBottomSelectUserBinding? = null
    override fun onCreateView(): View {
        binding = DialogBottomSelectUserBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_select_user, null))
        // Fixed sheet size: on a 1080x2340 screen, for example, the root gets 1080x1170.
        val params = LinearLayout.LayoutParams(
                DisplayUtils.getScreenWidth(mContext),
                DisplayUtils.getScreenHeight(mContext) / 2
        )
        binding?.root?.layoutParams = params
        return binding?.root!!
    }

    override fun dismiss() {
        // Observers added with observeForever are never removed automatically, so this has to run
        // on every close, including the confirm and cancel buttons; otherwise the observer keeps
        // the dialog referenced.
        DepartmentPersonnelUtils.selectNowChangeLive.removeObserver(observer)
        super.dismiss()
    }

    override fun setUiBeforShow() {
        binding?.left?.setOnClickListener { dismiss() }
        binding?.right?.setOnClickListener {
            // Confirm acts only when the list holds at least one row; a separator row counts
            // toward that size.
            if (adapter.data.size > 0) {
                rightClick.onClick()
                dismiss()
            }
        }
        //监听数据变化
        DepartmentPersonnelUtils.selectNowChangeLive.observeForever(observer)
        binding?.recycle?.layoutManager = LinearLayoutManager(mContext)
        binding?.recycle?.adapter = adapter
        adapter.addChildClickViewIds(R.id.remove)
        adapter.setOnItemChildClickListener { adapter1, view, position -> }
        (binding?.recycle?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Entries are split by itemType: 0 is a department, and any other value is treated as a
        // user.
        val mutableList = DepartmentPersonnelUtils.get().values
        if (mutableList.isNotEmpty()) {
            val listDepartment = mutableListOf<CompanyContract.CompanyBean>()
            val listUser = mutableListOf<CompanyContract.CompanyBean>()
            for (companyBean in mutableList) {
                if (companyBean.itemType == 0) {
                    listDepartment.add(companyBean)
                } else {
                    listUser.add(companyBean)
                }
            }
            // The separator bean (customType 2) is added only when both groups are non-empty. For
            // example, 2 departments and 3 users give 6 rows, while 2 departments and no users
            // give 2.
            if (listDepartment.size > 0 && listUser.size > 0) {
                val companyBean = CompanyContract.CompanyBean()
                companyBean.customType = 2
                listDepartment.add(companyBean)
            }
            listDepartment.addAll(listUser)
            adapter.setList(listDepartment)
        }
    }

    /**
     * Drives the confirm button from the shared selection map. A null or empty map greys the
     * button to half opacity and disables it; any entry restores it.
     */
    val observer = Observer<Map<String, CompanyContract.CompanyBean>> { map ->
        if (map.isNullOrEmpty()) {
            binding?.right?.alpha = 0.5f
            binding?.right?.isEnabled = false
        } else {
            binding?.right?.alpha = 1.0f
            binding?.right?.isEnabled = true
        }
    }
    private val adapter: AdapterRecycle by lazy { AdapterRecycle() }
    inner class AdapterRecycle : BaseCompatMultiItemAdapter<CompanyContract.CompanyBean>() {
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Layout the adapter shows when the list holds no rows.
            setEmptyView(R.layout.recycle_emptyview)
        }

        override fun addItem() {
            // View type 0 is a department row, 1 is a user row and 2 is the separator line placed
            // between the groups.
            addItemType(0, R.layout.item_meeting_select_part)
            addItemType(1, R.layout.item_dialog_bottom_select)
            addItemType(2, R.layout.segmentation_line)
        }

        override fun setItem(holder: BaseViewHolder, item: CompanyContract.CompanyBean) {
            when (item.itemType) {
                // Department rows reuse the select-part layout with its arrow, divider and icon
                // hidden and only the remove control visible.
                0 -> {
                    holder.setText(R.id.text, item.fFullName)
                            .setGone(R.id.next, true)
                            .setGone(R.id.line, true)
                            .setGone(R.id.image, true)
                            .setGone(R.id.remove, false)
                }
                1 -> {
                    holder.setText(R.id.name, item.fRealName)
                    // The rank view is keyed by user_rank prefixed with "a_", and the level goes
                    // through its string form before being converted to an int.
                    ZMCommonUtil.initRankViews(
                            "a_" + item.user_rank,
                            Utils.formatNumStringToInt(item.user_level.toString() + ""),
                            holder.getView(R.id.rank),
                            null,
                            null
                    )
                    GlideEngine.userHeadIcon(context, item.fHeadIcon, holder.getView(R.id.image))
                }
            }
        }

        override fun setOnItemChildClick(view: View, position: Int) {
            val item = data[position]
            // Only department and user rows are removable, so the separator is ignored. The bus
            // payload carries fDepartmentId for a department or fUserId for a user, paired with
            // the item type so listeners can tell them apart.
            if (item.itemType == 1 || item.itemType == 0) {
                DepartmentPersonnelUtils.dataChange(item)
                LiveEventBus.get<Any>("cloud_select_personnel_delete")
                        .post(Pair<String, Int>(if (item.itemType == 0) item.fDepartmentId else item.fUserId, item.itemType))
                // Only this row is dropped from the list; the confirm button's state follows the
                // shared map through the observer, not this list.
                removeAt(position)
            }
        }

    }

    /**
     * Callback for the confirm button, invoked just before the dialog dismisses itself.
     */
    interface SelectDepartmentPersonnelDialogCall {
        fun onClick()
    }
}
