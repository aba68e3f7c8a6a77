/*
 * Shows the payslip list taken from the "wages_list" extra, with a header that counts the entries.
 * Nothing is fetched here: rows and header are built once in initView. The eye toggle changes the
 * eyes field on the row's own bean and redraws that row. A row tap passes the row's fId to
 * WagesDetailsActivity as "id". The title bar's setting button opens WagesChangePwdActivity.
 */
package com.zm.oa_android.activity.wages

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.zm.oa_android.R
import com.zm.oa_android.bean.WagesBean
import com.zm.oa_android.databinding.ActivityWagesListBinding
import com.zm.oa_android.databinding.TopWagesListBinding

/**
 * My payslips, as WagesInputPwdActivity hands them on under "wages_list" once the password is
 * accepted. Amounts stay hidden until the row's eye is tapped; a row opens its payslip.
 */
class WagesListActivity : BaseActivity<ActivityWagesListBinding>() {

    private lateinit var mAdapter: BaseCompatAdapter<WagesBean.WagesListBean>

    override fun initView() {
        binding.bar.commonlyTitle.text = "工资条"
        // A missing extra becomes an empty list, which gives the "暂无工资条" header and no rows.
        val list = intent.getParcelableArrayListExtra<WagesBean.WagesListBean>("wages_list") ?: arrayListOf()
        binding.recycle.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseCompatAdapter<WagesBean.WagesListBean>(R.layout.item_wages_list) {
            override fun setViewData(holder: BaseViewHolder, item: WagesBean.WagesListBean) {
                // Only the value 1 shows the amount; 0 or any other value shows "****" and the
                // closed-eye icon.
                val open = item.eyes == 1
                holder.setText(R.id.key, item.payslipBelongingDate + "工资条")
                    .setText(R.id.number, if (open) item.salaryActual else "****")
                    .setText(R.id.value, "实发工资(元)")
                    .setImageResource(R.id.eyes, if (open) R.mipmap.ic_eyes_open else R.mipmap.ic_eyes_close)
            }
        }
        mAdapter.addChildClickViewIds(R.id.eyes)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The flag is changed on the bean held by the adapter, so the choice lasts through
            // rebinding while this screen is alive; nothing here saves it.
            item.eyes = if (item.eyes == 1) 0 else 1
            // The listener's position is added to headerLayoutCount, which is 1 here because of
            // the count header. Data index 0 therefore refreshes adapter position 1, the row that
            // was actually tapped.
            mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, WagesDetailsActivity::class.java)
            intent.putExtra("id", mAdapter.getItem(position).fId)
            startActivity(intent)
        }
        val top = TopWagesListBinding.inflate(layoutInflater)
        // Example: three payslips give "共3份工资条".
        top.topText.text = if (list.isEmpty()) "暂无工资条" else "共${list.size}份工资条"
        mAdapter.addHeaderView(top.root)
        binding.recycle.adapter = mAdapter
        mAdapter.setList(list)
    }

    override fun setClickListener() {
        binding.bar.commonlySetting.text = "修改密码"
        binding.bar.commonlySetting.visibility = View.VISIBLE
        binding.bar.commonlySetting.setOnClickListener { startActivity(WagesChangePwdActivity::class.java) }
    }
}
