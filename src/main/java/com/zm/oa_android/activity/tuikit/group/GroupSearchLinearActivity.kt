/*
 * Lets the user search a group's members, passed in through the intent, by keyword and open a
 * tapped member's profile. initView reads the member list and builds the list adapter. Each text
 * change re-filters that full list into the adapter, which marks the keyword inside each shown
 * name. A display name is the name card, else the nickname, else the account, else empty. Both the
 * filter and the row binding write this name into the shared name field.
 */
package com.zm.oa_android.activity.tuikit.group

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.StringUtils
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.bean.GroupMemberInfo
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityGroupSearchLinearBinding
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.weight.InputSearchView

class GroupSearchLinearActivity : BaseActivity<ActivityGroupSearchLinearBinding>() {

    /**
     * Unfiltered members that every search is run against; searches only read it and never change
     * it.
     */
    private var allData = arrayListOf<GroupMemberInfo>()
    private var mAdapter: BaseCompatAdapter<GroupMemberInfo>? = null
    /**
     * Current search text, read by both the filter and the row binding for highlighting.
     */
    private var keyWord = ""
    private var name = ""
    override fun initView() {
        allData = intent.getSerializableExtra("all_member") as ArrayList<GroupMemberInfo>
        initRecycle()
    }

    override fun setClickListener() {
        binding.cancel.setOnClickListener {
            finish()
        }
        binding.search.setInputSearchClick(object :InputSearchView.InputSearchClickC(){
            // Closing the search empties only the shown rows, so the next keyword still filters
            // the full list.
            override fun onClose() {
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            }

            override fun onAction(text: String?) {
                binding.search.clear()
            }

            override fun onTextChange(editable: Editable?) {
                keyWord = editable.toString()
                refreshRecycle()
            }
        })
    }

    private fun refreshRecycle(){
        if(allData.size != 0){
            // An empty keyword shows no rows at all rather than every member.
            if(StringUtils.isEmpty(keyWord)){
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            } else {
                val list = ArrayList<GroupMemberInfo>()
                for(temp in allData){
                    // For example, with an empty name card and nickname "Lee", the name is "Lee",
                    // so the keyword "Le" matches it but "le" does not, because contains is
                    // case-sensitive.
                    name = if(!StringUtils.isEmpty(temp.nameCard))
                        temp.nameCard
                    else if(!StringUtils.isEmpty(temp.nickName))
                        temp.nickName
                    else if(!StringUtils.isEmpty(temp.account))
                        temp.account
                    else ""

                    if(name.contains(keyWord)){
                        list.add(temp)
                    }
                }
                // Replaces the adapter's rows with the matches, so results never pile up across
                // keystrokes.
                mAdapter?.setList(list)
            }
        }
    }
    fun initRecycle(){
        binding.recycle.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseCompatAdapter<GroupMemberInfo>(R.layout.item_group_search_linear){
            override fun setViewData(holder: BaseViewHolder, item: GroupMemberInfo) {
                // Skip the add/remove member placeholder entries
                if(item.iconUrl != "group_member_add" && item.iconUrl != "group_member_del"){
                    name = if(!StringUtils.isEmpty(item.nameCard))
                        item.nameCard
                    else if(!StringUtils.isEmpty(item.nickName))
                        item.nickName
                    else if(!StringUtils.isEmpty(item.account))
                        item.account
                    else ""

                    // The name is recomputed here because the field still holds whatever the last
                    // filter pass left in it.
                    holder.setText(R.id.name, StringUtils.stringChangeColor(keyWord, name, "#4371E4"))
                    GlideEngine.userHeadIcon(
                       context,
                       item.iconUrl,
                       holder.getView(R.id.image)
                    )
                }
            }
        }
        mAdapter?.setOnItemClickListener(object :SingleItemClickListener(){
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter?.getItem(position)
                val bundle = Bundle()
                // The member's account is sent as the chat id, and the profile screen is opened by
                // its route name.
                bundle.putString("chatId", item?.account)
                TUICore.startActivity("FriendProfileActivity", bundle)
            }
        })
        binding.recycle.adapter = mAdapter
    }
}
