/*
 * Lists the users of a notice in a vertical list of name, rank badge and avatar, with a remind
 * button. The fragment must be hosted by CheckUnActivity, which it keeps as mActivity in onAttach.
 * Through the CheckUserLimit interface the activity pushes user lists into refresh and can hide
 * the button with hintButton. A button tap calls back into the activity's loadRemind.
 */
package com.zm.oa_android.fragment.notice

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.Utils
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R
import com.zm.oa_android.activity.msg.CheckUnActivity
import com.zm.oa_android.bean.NewsNoticeBean
import com.zm.oa_android.databinding.FragmentNoticeCheckBinding

/**
 * title.first and title.second together decide in refresh whether the remind button is shown.
 */
class CheckUserFragment(val title: Pair<Int, String>) :
    BaseFragment<FragmentNoticeCheckBinding>(), CheckUnActivity.CheckUserLimit {
    private lateinit var mActivity: CheckUnActivity
    private lateinit var mAdapter: BaseCompatAdapter<NewsNoticeBean.CheckUserItem>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host activity makes this cast throw when the fragment attaches.
        mActivity = context as CheckUnActivity
    }

    override fun initView() {
        binding.newsRecycle.layoutManager =
            LinearLayoutManager(mActivity)
        mAdapter =
            object :
                BaseCompatAdapter<NewsNoticeBean.CheckUserItem>(R.layout.item_notice_check_user) {
                override fun setViewData(
                    holder: BaseViewHolder,
                    item: NewsNoticeBean.CheckUserItem
                ) {
                    holder.setText(R.id.name, item.userName)
                    ZMCommonUtil.initRankViews(
                        "a_" + item.userRank,
                        Utils.formatNumStringToInt("" + item.userLevel),
                        holder.getView<TextView>(R.id.rank), null, null
                    )
                    GlideEngine.userHeadIcon(
                        context,
                        item.userHeadIcon,
                        holder.getView<ImageView>(R.id.image)
                    )
                }
            }
        binding.newsRecycle.adapter = mAdapter
    }

    override fun setClickListener() {
        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mActivity.loadRemind()
            }
        })
    }

    override fun refresh(data: List<NewsNoticeBean.CheckUserItem>?) {
        //是否显示提醒
        binding.button.visibility =
            if (title.first == 1 && title.second.contains("查收")) View.VISIBLE else View.GONE
        // A null or empty list dims the button to half alpha and disables it, and the adapter's
        // list is left as it was.
        if (data.isNullOrEmpty()) {
            binding.button.alpha = 0.5f
            binding.button.isEnabled = false
        } else {
            binding.button.alpha = 1f
            binding.button.isEnabled = true
            mAdapter.setList(data)
        }
    }

    override fun hintButton(hint: Boolean) {
        // Only hides the button; false changes nothing, and a later refresh sets visibility again
        // from the title.
        if (hint) {
            binding.button.visibility = View.GONE
        }
    }


}
