/*
 * Shows a group's members in a five-column grid, followed by optional "add" and "remove" tiles,
 * and keeps that grid in step with member changes made elsewhere. initView reads the GroupInfo
 * from the intent, fills the grid from its memberDetails and, when asked, reloads all members
 * through GroupInfoPresenter and refills the grid. The add and remove tiles are plain
 * GroupMemberInfo objects marked only by the iconUrl values "group_member_add" and
 * "group_member_del", and the adapter, the click handler and the bus observers all recognise them
 * by that value. The LiveEventBus events of the same names edit the adapter's list in place and
 * store it back on groupInfo.
 */
package com.zm.oa_android.activity.tuikit.group

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean
import com.tencent.qcloud.tuikit.timcommon.bean.GroupInfo
import com.tencent.qcloud.tuikit.timcommon.bean.GroupMemberInfo
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityGroupSearchMemberBinding
import com.zm.oa_android.manager.SingleItemClickListener

class GroupSearchMemberActivity : BaseActivity<ActivityGroupSearchMemberBinding>() {
    private var groupInfo: GroupInfo? = null
    private var mAdapter: BaseCompatAdapter<GroupMemberInfo>? = null
    private var name: String = ""
    /**
     * Lazy, so the presenter and its group event listener are created only when
     * loadGroupPublicInfo first runs.
     */
    private val mPresenter: GroupInfoPresenter by lazy {
        GroupInfoPresenter(null).also {
            it.setGroupEventListener()
        }
    }

    override fun initView() {
        // The "groupInfo" extra is required, because the non-null cast throws if it is absent.
        groupInfo = intent.getSerializableExtra("groupInfo") as GroupInfo
        // This uses the count carried in the intent, and a reload replaces it later.
        binding.bar.commonlyTitle.text = "群成员（${groupInfo?.memberCount}）"
        val needRefresh = intent.getBooleanExtra("need_refresh", false)
        initRecycle()
        // Filling the grid first shows the cached members at once, and loadGroupPublicInfo then
        // replaces them when need_refresh is set.
        refreshViewData()
        if (needRefresh) {
            loadGroupPublicInfo()
        }
    }

    override fun modelChange() {
        //移除群成员
        LiveEventBus.get<Collection<ContactItemBean>>("group_member_del").observe(this) {
            // Each tile is compared with every removed contact by account and id, and removing
            // through the iterator allows deletion during the walk.
            val list = mAdapter?.data
            val iterator = list?.iterator()
            iterator?.apply {
                while (hasNext()) {
                    val groupMember = next()
                    for (bean in it) {
                        if (bean.id == groupMember.account) {
                            remove()
                            break
                        }
                    }
                }
            }
            // Placeholder tiles are excluded from the count, so 8 members plus the add and remove
            // tiles give a title of 8.
            binding.bar.commonlyTitle.text = "群成员（${list!!.count { m -> m.iconUrl != "group_member_add" && m.iconUrl != "group_member_del" }}）"
            mAdapter?.notifyDataSetChanged()
            groupInfo?.memberDetails = mAdapter?.data
        }
        //邀请群成员
        LiveEventBus.get<Collection<ContactItemBean>>("group_member_add").observe(this) {
            // Each invited contact becomes a member tile, with its nickname used as both the name
            // card and the nickname.
            val newList = mutableListOf<GroupMemberInfo>()
            for (bean in it) {
                val groupMemberInfo = GroupMemberInfo()
                groupMemberInfo.iconUrl=bean.avatarUrl
                groupMemberInfo.account=bean.id
                groupMemberInfo.nameCard=bean.nickName
                groupMemberInfo.nickName = bean.nickName
                newList.add(groupMemberInfo)
            }
            val nowList = mAdapter?.data
            // If the second-to-last tile is the add tile, both placeholders trail the list and
            // members go in before them at size-2; otherwise one trailing tile is assumed and they
            // go in at size-1. With 5 members plus add and remove tiles (7 items), the new members
            // are inserted at index 5. The list needs at least two items.
            val groupMemberInfo=nowList?.get(nowList.size-2)
            if (groupMemberInfo?.iconUrl == "group_member_add"){
                mAdapter?.addData(nowList!!.size - 2, newList)
                // nowList is the adapter's own list, so after addData its size already includes
                // the new members, and 7 items plus 2 invited gives 9 - 2 = 7.
                binding.bar.commonlyTitle.text = "群成员（${nowList!!.size - 2}）"
            }else{
                mAdapter?.addData(nowList!!.size - 1, newList)
                binding.bar.commonlyTitle.text = "群成员（${nowList!!.size - 1}）"
            }
            groupInfo?.memberDetails = mAdapter?.data
        }
    }

    override fun setClickListener() {
        binding.layout.setOnClickListener(object :SingleClickListener(){
            override fun onSingleClick(v: View) {
                val searchIntent = Intent(this@GroupSearchMemberActivity,
                    GroupSearchLinearActivity::class.java)
                // The adapter's list, placeholder tiles included, is passed along, and the cast
                // needs that list to be an ArrayList.
                searchIntent.putExtra("all_member",mAdapter?.data as ArrayList<GroupMemberInfo>);
                startActivity(searchIntent)
            }

        })
    }

    private fun initRecycle() {
        binding.recycle.layoutManager = GridLayoutManager(this, 5)
        mAdapter = object : BaseCompatAdapter<GroupMemberInfo>(
            R.layout.item_group_member_grid
        ) {
            override fun setViewData(holder: BaseViewHolder, item: GroupMemberInfo) {
                // Placeholder tiles get a fixed icon and an empty name instead of an avatar.
                if (item.iconUrl == "group_member_del") {
                    holder.setImageResource(R.id.image, R.mipmap.icon_tuikit_member_delete)
                        .setText(R.id.name, "")
                } else if (item.iconUrl == "group_member_add") {
                    holder.setImageResource(R.id.image, R.mipmap.icon_tuikit_member_add)
                        .setText(R.id.name, "")
                } else {
                    // The name falls back from the name card to the nickname, then to the account,
                    // then to an empty string.
                    name = if (!StringUtils.isEmpty(item.nameCard)) {
                        item.nameCard
                    } else if (!StringUtils.isEmpty(item.nameCard)) {
                        item.nameCard
                    } else if (!StringUtils.isEmpty(item.nickName)) {
                        item.nickName
                    } else if (!StringUtils.isEmpty(item.account)) {
                        item.account
                    } else {
                        ""
                    }
                    holder.setText(R.id.name, name)
                    GlideEngine.userHeadIcon(context, item.iconUrl, holder.getView<ImageView>(R.id.image))
                }
            }
        }
        mAdapter?.also {
            it.setOnItemClickListener(object : SingleItemClickListener() {
                override fun onSingleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The tap is routed by iconUrl, so the placeholders open ChangeMemberActivity
                    // and any other tile opens that member's profile.
                    val item = mAdapter?.getItem(position) as GroupMemberInfo?
                    when (item?.iconUrl) {
                        "group_member_add" -> {
                            val intent = Intent(
                                this@GroupSearchMemberActivity,
                                ChangeMemberActivity::class.java
                            )
                            intent.putExtra("groupInfo", groupInfo)
                            // The event name sent to ChangeMemberActivity matches the bus key
                            // observed in modelChange.
                            intent.putExtra("change_event", "group_member_add")
                            startActivity(intent)
                        }
                        "group_member_del" -> {
                            val intent = Intent(
                                this@GroupSearchMemberActivity,
                                ChangeMemberActivity::class.java
                            )
                            intent.putExtra("groupInfo", groupInfo)
                            intent.putExtra("change_event", "group_member_del")
                            startActivity(intent)
                        }
                        else -> {
                            val param = Bundle()
                            // The profile screen is keyed by the member's account.
                            param.putString("chatId", item?.account)
                            param.putInt("type", 2)
                            TUICore.startActivity("FriendProfileActivity", param)
                        }
                    }
                }
            })
        }
        binding.recycle.adapter = mAdapter
        // The full list is loaded at once, so load-more is ended straight away.
        mAdapter?.loadMoreModule?.loadMoreEnd(true)
    }

    private fun loadGroupPublicInfo() {
        if (groupInfo == null) {
            return
        }
        mPresenter.loadAllMembers(
            groupInfo?.id,
            object : IUIKitCallback<List<GroupMemberInfo>>() {
                override fun onSuccess(data: List<GroupMemberInfo>) {
                    groupInfo?.memberDetails = data
                    // The count becomes the size of the loaded list, and the old count is kept
                    // only if memberDetails is null.
                    groupInfo?.memberCount = groupInfo?.memberDetails?.size ?: groupInfo!!.memberCount
                    binding.bar.commonlyTitle.text = "群成员（${groupInfo?.memberCount}）"
                    refreshViewData()
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    // On failure the grid keeps the members it already shows.
                    ToastUtils.showShort(errMsg)
                }
            }
        )
    }

    private fun refreshViewData() {
        // The list is cleared before refilling so that the placeholder tiles added by addFootView
        // are not doubled and stay last.
        mAdapter?.data?.clear()
        mAdapter?.addData(groupInfo?.memberDetails ?: emptyList())
        addFootView()
    }

    /**
     * The add tile is added for the "Private", "Work" and "Community" group types, and the remove
     * tile only when the current user owns the group or is an admin. The add tile always comes
     * before the remove tile, which the insertion logic for invited members relies on.
     */
    fun addFootView() {
        var self: GroupMemberInfo? = null
        if (TextUtils.equals(groupInfo?.groupType,
                "Private") || TextUtils.equals(groupInfo?.groupType,
                "Work") || TextUtils.equals(groupInfo?.groupType,
                "Community")
        ) {
            val add = GroupMemberInfo()
            add.iconUrl = "group_member_add"
            mAdapter?.addData(add)
        }
        // The user's own entry is found by matching the logged-in user against each account, and
        // placeholder tiles have no account to match.
        for (member in mAdapter?.data!!) {
            if (TextUtils.equals(member.account, V2TIMManager.getInstance().loginUser)) {
                self = member
                break
            }
        }
        if (groupInfo?.isOwner == true || self?.memberType == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
            val del = GroupMemberInfo()
            del.iconUrl = "group_member_del"
            mAdapter?.addData(del)
        }
    }
}
