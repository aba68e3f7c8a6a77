/*
 * Bottom sheet that lists ERP records for a pending task, two-thirds of the screen tall.
 * onCreateView sets the cancel flags and inflates the binding. setUiBeforShow builds the adapter,
 * wires the close button and loads data. onAttachedToWindow sizes the window.
 */
package com.zm.oa_android.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.DisplayUtils
import com.zm.oa_android.R
import com.zm.oa_android.activity.process.FormStatus
import com.zm.oa_android.bean.process.UpComingTaskBean
import com.zm.oa_android.databinding.DialogErpProcessBinding

class ErpRecordDialog(
    context: Context,
    private val data: List<UpComingTaskBean.ErpRecordsBean>
) : BottomBaseDialog<ErpRecordDialog>(context) {

    private lateinit var binding: DialogErpProcessBinding
    /**
     * Created in setUiBeforShow, so it must not be read before that method runs.
     */
    private lateinit var adapter: BaseCompatAdapter<UpComingTaskBean.ErpRecordsBean>
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val attributes = window!!.attributes
        attributes.width = DisplayUtils.getScreenWidth(mContext)
        // Integer division: a 1920-pixel screen gives 1920 * 2 / 3 = 1280.
        attributes.height = DisplayUtils.getScreenHeight(mContext) * 2 / 3
        window!!.attributes = attributes
    }

    override fun onCreateView(): View {
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        val inflater = LayoutInflater.from(mContext)
        binding = DialogErpProcessBinding.bind(inflater.inflate(R.layout.dialog_erp_process, null))
        return binding.root
    }

    override fun setUiBeforShow() {
        binding.close.setOnClickListener { dismiss() }
        adapter = object : BaseCompatAdapter<UpComingTaskBean.ErpRecordsBean>(R.layout.item_erp_dialog) {
            override fun setViewData(holder: BaseViewHolder, item: UpComingTaskBean.ErpRecordsBean) {
                // Labelled rows read "document number", "last operator", "last operated time" and
                // "related document number". A null field is shown as the text "null".
                holder.setText(R.id.serialNumber, "单据编号：${item.serialNumber}")
                    .setText(R.id.statusView, item.statusView)
                    .setText(R.id.lastOperateUser, "最后操作人：${item.lastOperateUser}")
                    .setText(R.id.lastOperateTime, "最后操作时间：${item.lastOperateTime}")
                    .setText(R.id.relateSerialNumber, "关联单编号：${item.relateSerialNumber}")
                // The statusView that just received statusView text is then passed to FormStatus
                // with the numeric status.
                val view = holder.getView<TextView>(R.id.statusView)
                FormStatus.setERPStatusName(view,item.status)
            }
        }
        binding.recycle.layoutManager = LinearLayoutManager(mContext)
        binding.recycle.adapter = adapter
        adapter.setList(data)
    }

}
