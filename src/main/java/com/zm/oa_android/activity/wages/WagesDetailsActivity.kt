/*
 * Loads one payslip by the "id" extra through WagesModel and shows its fields as name/value rows
 * under a header. The wagesDetails observer sets the title from the payslip date, picks the
 * header's figure from the fields and shows the confirm button unless the payslip is already
 * confirmed. The button calls loadWagesConfirm with the same id, and the wagesConfirm observer
 * hides the button again. Both observers clear the model's loading flag in onReset.
 */
package com.zm.oa_android.activity.wages

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.zm.oa_android.R
import com.zm.oa_android.bean.WagesBean
import com.zm.oa_android.databinding.ActivityWagesDetailsBinding
import com.zm.oa_android.databinding.TopWagesDetailsBinding
import com.zm.oa_android.model.WagesModel
import com.zm.oa_android.network.BaseObserver

/**
 * One payslip (extra "id"): its fields as the server lists them, the one with a special sign on
 * top. The button confirms receipt while the payslip is not yet confirmed.
 */
class WagesDetailsActivity : BaseActivity<ActivityWagesDetailsBinding>() {

    private lateinit var model: WagesModel
    private lateinit var top: TopWagesDetailsBinding
    private lateinit var mAdapter: BaseCompatAdapter<WagesBean.DetailsItemBean>
    /**
     * This stays empty when the intent carries no "id", and the same value is sent both to load
     * the details and to confirm them.
     */
    private var id: String = ""

    override fun initView() {
        binding.bar.commonlyTitle.text = "工资条"
        id = intent.getStringExtra("id").orEmpty()
        model = ViewModelProvider(this)[WagesModel::class.java]
        model.attachLoading(showLoading())
        binding.recycle.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseCompatAdapter<WagesBean.DetailsItemBean>(R.layout.item_wages_details) {
            override fun setViewData(holder: BaseViewHolder, item: WagesBean.DetailsItemBean) {
                holder.setText(R.id.key, item.fieldName).setText(R.id.value, item.fieldValue)
            }
        }
        top = TopWagesDetailsBinding.inflate(layoutInflater)
        // The header is added before any data arrives and is filled only when the details observer
        // runs.
        mAdapter.addHeaderView(top.root)
        binding.recycle.adapter = mAdapter
        // The button stays hidden until details arrive, so it cannot be pressed before the
        // payslip's confirm status is known.
        binding.button.visibility = View.GONE
        model.loadWagesDetails(id)
    }

    override fun setClickListener() {
        binding.button.setOnClickListener { model.loadWagesConfirm(id) }
    }

    override fun modelChange() {
        model.wagesDetails.observe(this, object : BaseObserver<WagesBean.DetailsBean>() {
            override fun onSuccess(t: WagesBean.DetailsBean) {
                binding.bar.commonlyTitle.text = t.payslipBelongingDate + "工资条"
                val fields = t.fieldEntityVos.orEmpty()
                // Example: fields whose specialSign values are null, "0" and "1" pick the third.
                // If every sign is null, empty or "0", sign is null, the header figure is blank
                // and its label falls back to promptPublishing. The chosen field still appears in
                // the list below, because the whole fields list is passed to setList.
                val sign = fields.firstOrNull { !it.specialSign.isNullOrEmpty() && it.specialSign != "0" }
                top.number.text = sign?.fieldValue.orEmpty()
                top.numberText.text = sign?.fieldName ?: t.promptPublishing
                mAdapter.setList(fields)
                binding.button.text = "确认工资条"
                // Any status other than 1, including 0 or an unset value, shows the button.
                binding.button.visibility = if (t.confirmStatus == 1) View.GONE else View.VISIBLE
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        model.wagesConfirm.observe(this, object : BaseObserver<Any?>() {
            // Confirmation is treated as done when onToast fires. The tips text passed in is not
            // shown; a fixed message is shown instead.
            override fun onToast(tips: String?) {
                ToastUtils.show("已确认")
                binding.button.visibility = View.GONE
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }
}
