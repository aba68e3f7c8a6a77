/*
 * Screen for picking contacts, group members, friends or groups, depending on the page type, and
 * returning the picks to the caller. Entries come from intent extras or from the ChangeMemberModel
 * observers, with hidden ids removed, and are passed to refreshData. refreshData feeds the main
 * list, the index bar and the sticky header decoration. Taps toggle entries in selectMap, which
 * drives the bottom avatar strip and the confirm label. Confirm packs the selection into an
 * Intent. That Intent is posted on LiveEventBus when a key was supplied, or returned as the
 * activity result otherwise.
 */
package com.zm.oa_android.activity.tuikit.group

import android.content.Intent
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.oa.OaGlobalConstant
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.SingleClickListener
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean
import com.tencent.qcloud.tuikit.timcommon.bean.GroupInfo
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.timcommon.component.indexlib.suspension.SuspensionDecoration
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityGroupChangeMemberBinding
import com.zm.oa_android.model.ChangeMemberModel
import com.zm.oa_android.weight.InputSearchView
import kotlin.math.abs

/**
 * The adapters and decoration are lateinit, so initView builds them before any data arrives,
 * because refreshData touches all of them.
 */
class ChangeMemberActivityNew : BaseActivity<ActivityGroupChangeMemberBinding>() {
    private lateinit var mAdapter: BaseCompatAdapter<ContactItemBean>
    private lateinit var bottomAdapter: BaseCompatAdapter<ContactItemBean>
    private lateinit var mDecoration: SuspensionDecoration
    private var mData = ArrayList<ContactItemBean>()
    private val searchList = ArrayList<ContactItemBean>()
    private var mGroupInfo: GroupInfo? = null
    private var mTitle = ""
    private var mType = 0
    private var mMemberFilterType = 0
    /**
     * Ids that are ticked on the first load only; refreshData consults this list only when isFirst
     * is true.
     */
    private var mDefaultSelectUserIDList = ArrayList<String>()
    /**
     * Ids shown with the locked icon that can never be toggled by a tap.
     */
    private var mDefaultSelectUserIDListImmobile = ArrayList<String>()
    private var mHideUserIDList = ArrayList<String>()//界面加载时不显示指定 id 的 item
    private var mLiveEventBusKey = ""
    private var mMaxSelectCount = 0//最大选择人数

    private lateinit var model: ChangeMemberModel
    /**
     * LinkedHashMap keeps ids in tap order, so the bottom strip and the returned lists follow the
     * order of selection.
     */
    private val selectMap: MutableMap<String, ContactItemBean> = LinkedHashMap()
    /**
     * Scratch holder for the display name, written by both row binding and search.
     */
    private var name = ""

    override fun initView() {
        model = ViewModelProvider(this).get(ChangeMemberModel::class.java).apply {
            attachLoading(showLoading())
        }
        mTitle = intent.getStringExtra("title") ?: "选择联系人"
        mLiveEventBusKey = intent.getStringExtra("event_bug_key") ?: ""
        mMaxSelectCount = intent.getIntExtra("max_size", 0)
        // Page type picks the data source: 0 uses the parcelable userList extra, 1 pages group
        // members, 2 loads friends and 3 loads groups.
        mType = intent.getIntExtra("page_type", 0)
        mDefaultSelectUserIDList.addAll(
            intent.getStringArrayListExtra("select_user_list") ?: emptyList()
        )
        mDefaultSelectUserIDListImmobile.addAll(
            intent.getStringArrayListExtra("select_user_list_immoblie") ?: emptyList()
        )
        mHideUserIDList.addAll(
            intent.getStringArrayListExtra("select_user_list_invisible") ?: emptyList()
        )
        binding.bar.commonlyTitle.text = mTitle
        // Both lists must exist before any refreshData call.
        initRecycle()
        initBottom()
        when (mType) {
            0 -> {
                mData.addAll(intent.getParcelableArrayListExtra("userList") ?: emptyList())
                removeInvisibleItem()
                refreshData(mData, true)
            }

            1 -> {//群成员
                mGroupInfo = intent.getSerializableExtra("groupInfo") as GroupInfo
                mMemberFilterType = intent.getIntExtra("group_member_type", 0)
                // Loading starts at sequence 0; later pages are requested from the
                // groupNextSeqHelper observer.
                model.loadGroupMember(mGroupInfo?.id, 0, mMemberFilterType)
            }

            2 -> {
                // Robot ids must be added to the hidden list before the friend list arrives, so
                // removeInvisibleItem drops them.
                addRobotIdsToHideIdList()
                model.loadFriendList()
            }
            3 -> {
                model.loadGroupList()
            }
        }
    }

    private fun addRobotIdsToHideIdList() {
        OaGlobalConstant.ROBOT_IDS.forEach { robotId ->
            mHideUserIDList.add(robotId)
        }
    }

    override fun modelChange() {
        // A next sequence of 0 marks the last page, so loading stops; any other value requests the
        // following page of members.
        model.groupNextSeqHelper.observe(this) { integer: Long? ->
            if (integer != null && integer == 0L) {
                return@observe
            }
            model.loadGroupMember(mGroupInfo?.id, integer!!, mMemberFilterType)
        }
        //群成员
        model.groupMemberHelper.observe(this) { bean ->
            mData.addAll(bean)
            removeInvisibleItem()
            refreshData(mData, true)
        }
        model.friendHelper.observe(this) { bean ->
            mData.addAll(bean)
            removeInvisibleItem()
            refreshData(mData, true)
        }
        model.groupApplicationHelper.observe(this) { bean ->
            mData.addAll(bean)
            removeInvisibleItem()
            refreshData(mData, true)
        }
    }

    /**
     * Removes only the first entry matching each hidden id, so a later duplicate with the same id
     * would stay.
     */
    private fun removeInvisibleItem() {
        mHideUserIDList.forEach {
            val tempBean = mData.firstOrNull { item -> item.id == it }
            if (tempBean != null) mData.remove(tempBean)
        }
    }

    override fun setClickListener() {
        binding.search.setInputSearchClick(object : InputSearchView.InputSearchClickC() {
            override fun onTextChange(s: Editable?) {
                searchData(s.toString())
            }

            override fun onAction(v: String?) {
                binding.search.clear()
            }

            override fun onClose() {
                searchData("")
            }
        })
        // SingleClickListener keeps a rapid double tap from running this handler twice.
        binding.confirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The ids and the beans are copied from the same map, so the id list and the
                // nickname list line up index by index.
                val selectIDList = ArrayList(selectMap.keys)
                val selectDataList = ArrayList(selectMap.values)

                val nameCardSelectList = ArrayList<String>()
                for (data in selectDataList) {
                    nameCardSelectList.add(data.nickName)
                }
                val intent = Intent()
                intent.putExtra("list", selectIDList)
                intent.putExtra("ContactGroupMemberSelectDataList", selectIDList)

                intent.putStringArrayListExtra("user_namecard_select", nameCardSelectList)
                intent.putStringArrayListExtra(
                    "ContactGroupMemberSelectNameCardSelected",
                    nameCardSelectList
                )
                intent.putStringArrayListExtra("user_id_select", selectIDList)
                intent.putStringArrayListExtra(
                    "ContactGroupMemberSelectUserIDSelected",
                    selectIDList
                )
                intent.putParcelableArrayListExtra("data_origin", selectDataList)
                // The caller's own extras are copied back into the result as well.
                intent.putExtras(getIntent())
                if (!StringUtils.isEmpty(mLiveEventBusKey)) {
                    LiveEventBus.get<Any>(mLiveEventBusKey).post(intent)
                } else {
                    // Result code 3 is what the caller receives when no bus key was given.
                    setResult(3, intent)
                }
                finish()
            }
        })
        // Touching the list clears the search box, and returning false leaves scrolling and item
        // clicks working.
        binding.recycle.setOnTouchListener { v: View?, event: MotionEvent? ->
            binding.search.clear()
            false
        }
    }

    private fun initRecycle() {
        val manager = CustomLinearLayoutManager(this)
        binding.recycle.layoutManager = manager
        (binding.recycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter = object : BaseCompatAdapter<ContactItemBean>(R.layout.item_select_change_member) {
            override fun setViewData(holder: BaseViewHolder, item: ContactItemBean) {
                // Display name falls back from remark to nickName to id to "". For example, an
                // empty remark with nickName "Li" shows "Li".
                name = if (com.ld.base.utils.StringUtils.isEmpty(item.remark))
                    if (com.ld.base.utils.StringUtils.isEmpty(item.nickName)) if (com.ld.base.utils.StringUtils.isEmpty(
                            item.id
                        )
                    )
                        ""
                    else
                        item.id
                    else
                        item.nickName
                else
                    item.remark
                holder.setText(
                    R.id.name,
                    name
                ).setImageResource(R.id.check, getCheckImage(item))
                GlideEngine.currencyIcon(
                    context,
                    item.avatarUrl,
                    holder.getView(R.id.image),
                    if (mType == 3) 2131231040 else R.mipmap.main_user_avatar
                )
            }
        }
        // Locked members ignore taps. The limit is checked only when adding, so with max 3 and 3
        // picked a fourth tap shows a toast but a deselect still works.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position) as ContactItemBean
            if (immobileHasUser(item.getId())) return@setOnItemClickListener
            //判断是否选中
            if (selectMap.containsKey(item.getId())) {
                selectMap.remove(item.getId())
            } else {
                //判断最大选择人数
                if (mMaxSelectCount > 0 && selectMap.size >= mMaxSelectCount) {
                    ToastUtils.show("最多选$mMaxSelectCount" + "人")
                    return@setOnItemClickListener
                }
                selectMap[item.getId()] = item
            }
            // The bottom strip is refreshed before refreshConfirmNum, because the count is read
            // from bottomAdapter.data.
            bottomAdapter.setList(selectMap.values)
            refreshConfirmNum()
            // Redraws just this row so its check icon reflects the new state.
            mAdapter.notifyItemChanged(position)
        }
        binding.recycle.adapter = mAdapter

        // 滚动时同步索引栏的选中字母
        mDecoration = SuspensionDecoration(this, mData) { binding.indexBar.setSelectIndex(it) }
        binding.recycle.addItemDecoration(mDecoration)
        binding.indexBar.setPressedShowTextView(binding.sideBar).setNeedRealIndex(true)
            .setLayoutManager(manager)
    }

    /**
     * The locked state wins over the selected state, so a member that is both locked and selected
     * by default shows the ban icon.
     */
    private fun getCheckImage(item: ContactItemBean): Int {
        if (immobileHasUser(item.getId())) {
            return R.mipmap.ic_change_group_ban
        } else if (selectMap.containsKey(item.getId())) {
            return R.mipmap.ic_change_group_select
        }
        return R.mipmap.ic_change_group_un
    }

    private fun immobileHasUser(id: String): Boolean {
        return try {
            mDefaultSelectUserIDListImmobile.contains(id)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * isFirst is true only for loads arriving from the intent or the model; search results pass
     * false, so filtering never re-adds the default selections.
     */
    private fun refreshData(data: List<ContactItemBean>, isFirst: Boolean = false) {
        //第一次加载时，处理默认选中成员
        if (isFirst && mDefaultSelectUserIDList.isNotEmpty()) {
            val selectDataList: List<ContactItemBean> = data.filter {
                mDefaultSelectUserIDList.contains(it.getId())
            }
            for (contactItemBean in selectDataList) {
                selectMap[contactItemBean.id] = contactItemBean
            }
        }
        binding.indexBar.setSourceDatas(data).invalidate()
        //为mDecoration赋值
        mDecoration.setDatas(data)
        mAdapter.setList(data)
        bottomAdapter.setList(selectMap.values)
        refreshConfirmNum()
    }

    /**
     * An empty keyword restores the full mData and the index bar. Any other keyword keeps entries
     * whose display name contains it as a plain substring.
     */
    private fun searchData(keyWord: String) {
        if (keyWord == "") {
            binding.indexBar.visibility = View.VISIBLE
            refreshData(mData)
        } else {
            searchList.clear()
            for (contactItemBean in mData) {
                name = if (com.ld.base.utils.StringUtils.isEmpty(contactItemBean.remark)) if (com.ld.base.utils.StringUtils.isEmpty(
                        contactItemBean.nickName
                    )
                ) if (com.ld.base.utils.StringUtils.isEmpty(contactItemBean.id)
                ) "" else contactItemBean.id else contactItemBean.nickName else contactItemBean.remark
                if (name.contains(keyWord)) searchList.add(contactItemBean)
            }

            // The index bar is hidden while a filtered list is shown.
            refreshData(searchList)
            binding.indexBar.visibility = View.INVISIBLE
        }
    }

    private fun initBottom() {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.bottomRecycle.layoutManager = manager
        // A touch that moves less than 20 px on both axes between down and up counts as a tap and
        // is forwarded to bottomLayout. Larger moves return false so the strip can scroll.
        binding.bottomRecycle.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    if ((abs(downX - event.x) < 20 && abs(downY - event.y) < 20)) {
                        this.binding.bottomLayout.performClick()
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }

        bottomAdapter = object : BaseCompatAdapter<ContactItemBean>(R.layout.item_bottom_select_user) {
            override fun setViewData(holder: BaseViewHolder, item: ContactItemBean) {
                val image = holder.getView<ImageView>(R.id.image)
                // Avatars are forced to 32 dp in code, whatever size the layout declares.
                image.layoutParams.height = DisplayUtils.dp2px(32f)
                image.layoutParams.width = DisplayUtils.dp2px(32f)
                GlideApp
                    .with(context)
                    .load(item.avatarUrl)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(if (mType == 3) 2131231040 else R.mipmap.main_user_avatar)
                    .error(if (mType == 3) 2131231040 else R.mipmap.main_user_avatar)
                    .into(image)
            }
        }
        binding.bottomRecycle.adapter = bottomAdapter
        refreshConfirmNum()
    }

    /**
     * With a limit of 5 and 2 picked the label reads "确定（2/5）". With no limit, a count of 0 shows
     * plain "确定" and a count of 2 shows "确定（2）".
     */
    private fun refreshConfirmNum() {
        val size: Int = bottomAdapter.data.size
        if (mMaxSelectCount > 0) {
            binding.confirm.text = "确定（${size}/${mMaxSelectCount}）"
        } else {
            binding.confirm.text = if (size > 0) "确定（$size）" else "确定"
        }
    }

    /**
     * Press position saved on ACTION_DOWN by the bottom strip's touch listener, then compared on
     * ACTION_UP.
     */
    private var downX = 0f
    private var downY = 0f
}
