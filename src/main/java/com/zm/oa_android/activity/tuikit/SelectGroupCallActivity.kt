/*
 * Lists the members of one IM group, whose ID comes from the intent extra "groupId", so the user
 * can pick one member and start a virtual group call to them. initView asks the view model for a
 * per-user call-permission map, and modelChange stores that map before fetching the first page of
 * members. Load-more then fetches later pages. Typing in the search box replaces the list with
 * search results, and clearing it resets paging and reloads from the start. The picked user ID
 * flows through liveData, which enables or disables the call button, while mPosition marks the
 * highlighted row.
 */
package com.zm.oa_android.activity.tuikit

import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberSearchParam
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIConstants
import com.tencent.qcloud.tuikit.timcommon.bean.CanCallPhoneBean
import com.tencent.qcloud.tuikit.tuicallkit.utils.VirtualPhoneUtil
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivitySelectGroupCallBinding
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.SelectGroupCallModel
import com.zm.oa_android.utli.MKVManger
import com.zm.oa_android.weight.InputSearchView
import kotlinx.coroutines.launch

class SelectGroupCallActivity : BaseActivity<ActivitySelectGroupCallBinding>() {

    // 私有成员变量
    private var mID: String? = null
    /**
     * Adapter position of the selected row, with -1 meaning none. getImageResource compares each
     * row's position against it to draw the check icon.
     */
    private var mPosition=-1
    lateinit var mAdapter:BaseCompatAdapter<V2TIMGroupMemberFullInfo>
    private var groupID: String? = null
    /**
     * Sequence passed to getGroupMemberList. A value of 0 starts from the first page, and a
     * returned nextSeq of 0 is treated as the last page.
     */
    private var page: Long = 0
    /**
     * Holds the selected user ID. An empty string means nothing is selected, which dims and
     * disables the call button.
     */
    private var liveData = MutableLiveData<String>()
    /**
     * Overwritten on every bind, so it only ever holds the name of the row bound last.
     */
    private var name :String=""
    /**
     * Assigned only in the virtualTelephoneMap observer. Row binding and the click handler both
     * read it, and the first getData call is made from that observer.
     */
    private lateinit var mMap: Map<String,CanCallPhoneBean>
    private lateinit var model : SelectGroupCallModel

    override fun initView() {
        model= ViewModelProvider(this).get(SelectGroupCallModel::class.java)
        model.attachLoading(showLoading())
        groupID=intent.getStringExtra("groupId")
        binding.bar.commonlyTitle.text="请选择人员"
        initRecycle()
        initSearch()
        // The same getIMEnCode value is compared against member userIDs to hide and ignore the
        // current user's own row.
        model.loadVirtualTelephoneMap(MKVManger.getIMEnCode())
    }

    override fun modelChange() {
        // Each emission replaces the map and then appends another page via getData. Members are
        // therefore only fetched once a map exists.
        model.virtualTelephoneMap.observe(this){
            mMap=it
            getData()
        }
        liveData.observe(this){ data ->
            if (data.isNullOrEmpty()){
                mID=""
                binding.button.setAlpha(0.5f)
                binding.button.setEnabled(false);
            }else{
                mID=data
                binding.button.setAlpha(1.0f)
                binding.button.setEnabled(true);
            }
        }
    }

    override fun setClickListener() {
        binding.recycle.setOnTouchListener( { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.search.clear()
            }
            false // 返回 false 表示事件未消费，让子视图处理
        })
        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (!mID.isNullOrEmpty()){
                    // begin shows the loading indicator. complete hides it and closes the screen
                    // only on success, so on failure the user stays here with the selection
                    // intact.
                    VirtualPhoneUtil.callPhoneGroup(mID,groupID,object : TUIConstants.VirtualCallback{
                        override fun begin(virtualPhoneType: Int) {
                            showLoading().value=true
                        }

                        override fun complete(success: Boolean) {
                            if (success){
                                finish()
                            }
                            showLoading().value=false
                        }
                    })
                }

            }

        })
    }

    private fun initSearch() {
        binding.search.setInputSearchClick(object : InputSearchView.InputSearchClickC(){
            override fun onTextChange(editable: Editable?) {
                var s = editable?.toString()
                // An empty query restores the full paged list through closeSearch, and any other
                // text runs a member search.
                if (StringUtils.isEmpty(s)) {
                    closeSearch()
                } else {
                    searchGroup(s!!)
                }
            }

            override fun onAction(text: String) {
                binding.search.clear()
            }

            override fun onClose() {
                binding.search.clear()
            }
        })
    }


    /**
     * Chooses the row icon. A user present in mMap with virtualTelephoneRestrict "1" gets
     * ic_transfer_check when p equals mPosition and ic_transfer_none otherwise. Any other user
     * gets ic_transfer_no. For example, with mPosition = 3 and restrict "1", row 3 shows the check
     * and row 5 shows none.
     */
    private fun getImageResource(item: V2TIMGroupMemberFullInfo,p:Int): Int {
        val doctor = R.mipmap.ic_transfer_no
        var bean=mMap.get(item.userID)
        return if (mMap.containsKey(item.userID)) {
            if ("1"==bean?.virtualTelephoneRestrict) {
                if (mPosition==p)R.mipmap.ic_transfer_check else  R.mipmap.ic_transfer_none
            }else{
                doctor
            }
        } else {
            doctor
        }
    }

    private fun initRecycle() {
        binding.recycle.layoutManager=LinearLayoutManager(this)
        // With no item animator, notifyItemChanged on the old and new selection redraws those rows
        // without a change animation.
        binding.recycle.itemAnimator=null
        mAdapter=object : BaseCompatAdapter<V2TIMGroupMemberFullInfo>(R.layout.item_select_group_call) {
            override fun setViewData(
                helper: BaseViewHolder,
                item: V2TIMGroupMemberFullInfo
            ) {

                // Position within the adapter's data, compared with mPosition to decide the icon.
                val p=getItemPosition(item)
                // Display name falls back from group name card, to nickname, to user ID.
                name = if (!StringUtils.isEmpty(item.nameCard)) {
                    item.nameCard;
                } else if (!StringUtils.isEmpty(item.nickName)) {
                    item.nickName;
                } else {
                    item.userID;
                }
                helper.setText(R.id.item_name,name)
                    .setImageResource(R.id.image,getImageResource(item,p))
                    .setGone(R.id.image,MKVManger.getIMEnCode()==item.userID)
                val imageView = helper.getView<ImageView>(R.id.item_avatar)
                GlideApp.with(this@SelectGroupCallActivity)
                    .load(item.faceUrl)
                    .error(R.mipmap.main_user_avatar)
                    .placeholder(R.mipmap.main_user_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .into(imageView)
            }
        }

        // Fetches the next page using the nextSeq stored by the previous success.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }

        mAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                binding.search.clear()
                val item=mAdapter.getItem(position)
                // Tapping yourself changes nothing.
                if (MKVManger.getIMEnCode()==item.userID){
                    return
                }

                // Only members whose map entry has restrict "1" can be selected, which matches the
                // icons drawn in getImageResource.
                var bean=mMap.get(item.userID)
                if ("1"!=bean?.virtualTelephoneRestrict){
                    return
                }
                liveData.value=item.userID
                // Both the previously selected row and the newly selected row are refreshed, so
                // the check icon moves from one to the other.
                var p=mPosition
                mPosition=position
                mAdapter.notifyItemChanged(p)
                mAdapter.notifyItemChanged(mPosition)
            }
        })

        binding.recycle.adapter=mAdapter
    }

    private fun getData() {
        lifecycleScope.launch {
            // Passes the stored page as the start sequence. Results are appended, never replaced.
            V2TIMManager.getGroupManager().getGroupMemberList(groupID, 0x00, page, object :
                V2TIMValueCallback<V2TIMGroupMemberInfoResult> {

                // page is left unchanged, so a later load retries the same sequence.
                override fun onError(code: Int, desc: String?) {
                    hideLoading()
                }

                override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult) {
                   page= v2TIMGroupMemberInfoResult.nextSeq
                   mAdapter.addData(v2TIMGroupMemberInfoResult.memberInfoList)
                    // A nextSeq of 0 ends paging via loadMoreEnd. Otherwise loadMoreComplete lets
                    // the next scroll trigger another getData.
                    if (page==0L){
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }else{
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                    hideLoading()
                }
            })
        }
    }
    /**
     * Returns to the full member list. Paging restarts at 0, current rows and selection are
     * dropped, and the first page is reloaded.
     */
    private fun closeSearch() {
        page = 0
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        liveData.value=""
        mPosition=-1
        getData()
    }

    private fun searchGroup(key: String) {
        // The selection is cleared because the row positions change once results replace the list.
        liveData.value=""
        mPosition=-1
        lifecycleScope.launch {
            var v2=V2TIMGroupMemberSearchParam()
            // Limits the search to this group and one keyword, matched against remark, user ID,
            // name card and nickname.
            v2.groupIDList= mutableListOf(groupID)
            v2.keywordList= mutableListOf(key)
            v2.isSearchMemberRemark=true
            v2.isSearchMemberUserID=true
            v2.isSearchMemberNameCard=true
            v2.isSearchMemberNickName=true
            V2TIMManager.getGroupManager().searchGroupMembers(v2,object : V2TIMValueCallback<java.util.HashMap<String,List<V2TIMGroupMemberFullInfo>>>{
                override fun onError(code: Int, desc: String?) {
                    // A failed search shows an empty list.
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }

                override fun onSuccess(v2TIMGroupMemberFullInfo: java.util.HashMap<String, List<V2TIMGroupMemberFullInfo>>) {
                    // Results are keyed by group ID, so only this group's entry is taken.
                    val list = v2TIMGroupMemberFullInfo.get(groupID)
                    if (list!=null){
                        // Replaces the list in one step, and loadMoreEnd stops paging because
                        // search results arrive in a single response.
                        mAdapter.setNewInstance(list as MutableList<V2TIMGroupMemberFullInfo>)
                        mAdapter.loadMoreModule.loadMoreEnd(false)
                    }else{
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })
        }

    }
}
