/*
 * Shows one pending group join request and lets the user accept or refuse it. The request and its
 * list position come from the intent. A header (requester name and message) and a footer (group
 * name and agree/refuse buttons) wrap a RecyclerView, and the model is then asked for the
 * requester's profile. When the profile arrives, it fills key/value rows between header and
 * footer. The accept and refuse outcomes come back through the model's LiveData; on success the
 * position is broadcast on the event bus and the screen closes.
 */
package com.zm.oa_android.activity.tuikit

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R
import com.zm.oa_android.bean.TuiGroup
import com.zm.oa_android.bean.UserBean
import com.zm.oa_android.databinding.ActivityTuiNewApplyDetailsBinding
import com.zm.oa_android.databinding.FootTuiApplyDetailsBinding
import com.zm.oa_android.databinding.TopTuiApplyDetailsBinding
import com.zm.oa_android.model.TuiGroupModel
import com.zm.oa_android.network.BaseObserver

class NewApplyDetailsActivity : BaseActivity<ActivityTuiNewApplyDetailsBinding>() {

    private lateinit var model: TuiGroupModel

    private lateinit var data: TuiGroup.GroupApplyBean
    /**
     * Stays -1 when the intent carries no position, and that value is what gets posted after
     * accept or refuse.
     */
    private var position = -1

    private lateinit var bindTop: TopTuiApplyDetailsBinding
    private lateinit var bindFoot: FootTuiApplyDetailsBinding
    private lateinit var mAdapter: BaseCompatAdapter<TuiGroup.GroupListBean>

    override fun initView() {
        model = ViewModelProvider(this)[TuiGroupModel::class.java]
        model.attachLoading(showLoading())

        binding.bar.commonlyTitle.text = "添加群组"

        // The non-null cast throws if the extra is missing or of another type, so the launcher
        // must supply it.
        data = intent.getSerializableExtra("tui_apply") as TuiGroup.GroupApplyBean
        position = intent.getIntExtra("tui_apply_position", -1)

        // Header and footer bindings must exist before initRecycle attaches their roots, and
        // before the profile callback writes into bindTop.
        initTop()
        initFoot()
        initRecycle()

        model.loadImUserInfo(data.fromUser)
    }

    private fun initTop() {
        val inflate = LayoutInflater.from(this)
        bindTop = TopTuiApplyDetailsBinding.bind(inflate.inflate(R.layout.top_tui_apply_details, null))
        bindTop.user.bottomLine.visibility = View.GONE
        bindTop.user.name.text = data.fromUserNickName
        bindTop.msg.text = data.requestMsg
    }

    private fun initFoot() {
        val inflate = LayoutInflater.from(this)
        bindFoot = FootTuiApplyDetailsBinding.bind(inflate.inflate(R.layout.foot_tui_apply_details, null))
        bindFoot.group.name.text = data.groupName
        bindFoot.group.ID.visibility = View.GONE
        bindFoot.agree.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                model.loadAccept(data)
            }
        })
        bindFoot.refuse.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                model.loadRefuse(data)
            }
        })
    }

    private fun initRecycle() {
        binding.recycle.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseCompatAdapter<TuiGroup.GroupListBean>(R.layout.item_tui_apply_details) {
            override fun setViewData(holder: BaseViewHolder, item: TuiGroup.GroupListBean) {
                // The divider is hidden only for the first data row, since the item's index counts
                // data items and not the header; each row shows groupId as the label and groupName
                // as the value.
                holder.setGone(R.id.line, getItemPosition(item) == 0)
                    .setText(R.id.key, item.groupId)
                    .setText(R.id.value, item.groupName)
            }
        }
        binding.recycle.adapter = mAdapter

        mAdapter.addHeaderView(bindTop.root)
        mAdapter.addFooterView(bindFoot.root)
    }

    override fun isWatermark(): Int {
        return 0
    }

    override fun modelChange() {
        model.imUserInfo.observe(this, object : BaseObserver<UserBean>() {
            override fun onSuccess(t: UserBean) {
                GlideEngine.userHeadIcon(this@NewApplyDetailsActivity, t.fHeadIcon, bindTop.user.image)
                // This local list shadows the data field, which still holds the request used by
                // the accept and refuse handlers.
                val data: MutableList<TuiGroup.GroupListBean> = ArrayList()
                // If reading the company or its name throws, the row falls back to a placeholder
                // and the header ID text is left unchanged.
                try {
                    val company = t.fCompany
                    bindTop.user.ID.text = company.fFullName
                    data.add(TuiGroup.GroupListBean("企业/组织", company.fFullName))
                } catch (e: Exception) {
                    data.add(TuiGroup.GroupListBean("企业/组织", "暂未设置"))
                }
                data.add(TuiGroup.GroupListBean("姓名", t.fRealName))
                data.add(TuiGroup.GroupListBean("部门", t.fDepartmentFullNames))
                try {
                    val posts = t.fPosts
                    val postList = StringBuilder()
                    // A null posts list throws here and takes the placeholder branch. For posts A
                    // and B the builder holds "/A/B", and dropping the first character gives
                    // "A/B". An empty list yields an empty value, not the placeholder.
                    for (post in posts!!) {
                        postList.append("/").append(post.fName)
                    }
                    if (postList.isNotEmpty()) {
                        postList.delete(0, 1)
                    }
                    data.add(TuiGroup.GroupListBean("岗位", postList.toString()))
                } catch (e: Exception) {
                    data.add(TuiGroup.GroupListBean("岗位", "暂未设置"))
                }
                val rank = t.userRank
                val level = t.userLevel
                ZMCommonUtil.initRankViews(rank, level, bindTop.user.tvRankTop, null, null)
                data.add(TuiGroup.GroupListBean("职位级别", ZMCommonUtil.requestFormatRank(t.userRank, t.userLevel)))
                data.add(TuiGroup.GroupListBean("工号", t.fEnCode))
                try {
                    // As with company, any exception while reading the attendance group gives a
                    // placeholder row instead of failing the whole list.
                    val result = t.schedualGroup
                    data.add(TuiGroup.GroupListBean("考勤组", result.schedualGroupName))
                } catch (e: Exception) {
                    data.add(TuiGroup.GroupListBean("考勤组", "暂未设置"))
                }
                // Replaces the data rows only; the header and footer added in initRecycle stay in
                // place.
                mAdapter.setList(data)
            }

            override fun onReset() {
                // Clears the loading state the model was attached to, whatever the request's
                // outcome.
                model.loading.value = false
            }
        })
        // Only the exact success token counts as success; any other string is shown to the user as
        // the message text.
        model.accept.observe(this) {
            if (it == "accept_success") {
                // Broadcasts the intent's position (or -1) so a listener on this channel can
                // update its list before this screen finishes.
                LiveEventBus.get<Int>("ACCEPT_REFUSE_APPLY_GROUP").post(position)
                ToastUtils.show("你同意了" + data.fromUserNickName + "的入群申请")
                finish()
            } else {
                ToastUtils.show(it)
            }
        }
        // Mirrors the accept handling, with its own success token and message.
        model.refuse.observe(this) {
            if (it == "refuse_success") {
                LiveEventBus.get<Int>("ACCEPT_REFUSE_APPLY_GROUP").post(position)
                ToastUtils.show("你拒绝了" + data.fromUserNickName + "的入群申请")
                finish()
            } else {
                ToastUtils.show(it)
            }
        }
    }
}
