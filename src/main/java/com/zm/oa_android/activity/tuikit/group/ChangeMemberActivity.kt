package com.zm.oa_android.activity.tuikit.group

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.bean.GroupInfoExtendBean
import com.ld.base.oa.OaGlobalConstant
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.ZMCommonUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean
import com.tencent.qcloud.tuikit.timcommon.bean.GroupInfo
import com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.timcommon.component.indexlib.suspension.SuspensionDecoration
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityGroupChangeMemberBinding
import com.zm.oa_android.model.ChangeMemberModel
import com.zm.oa_android.weight.InputSearchView

/**
 * create_new_chat 创建新单聊 选择好友
 * create_new_group 创建讨论组 选择联系人
 * group_member_at 群聊 @成员
 * group_member_add 群聊 添加成员
 * group_member_del 群聊移除成员
 * forwarding_new_message 转发消息 通讯录
 * group_member_select 群组选择
 */
class ChangeMemberActivity : BaseActivity<ActivityGroupChangeMemberBinding>() {
    /**
     * Mode strings a caller passes under the groupMemberChangeEvent extra. initView, the confirm
     * handler, the item click handler and getCheckImage all branch on the one chosen value. The
     * same string is also the LiveEventBus channel that add and remove results are posted on.
     */
    companion object {
        const val createChat = "create_new_chat"
        const val createGroup = "create_new_group"
        const val groupMemberAdd = "group_member_add"
        const val groupMemberAt = "group_member_at"
        const val groupMemberDel = "group_member_del"
        const val forwardingMessage = "forwarding_new_message"
        const val groupMemberSelect ="group_member_select"
        /**
         * This one is not a mode: it is the intent extra key that the mode string is read from,
         * and it is never compared against changeEvent.
         */
        const val groupMemberChangeEvent = "change_event"
    }

    /**
     * Declared lateinit and assigned in initView, so the observers in modelChange and every
     * confirm branch that touches model need initView to have run first.
     */
    private lateinit var model: ChangeMemberModel
    /**
     * Zero means no limit. Only the @-member and group-select modes read a value from "max_size",
     * and refreshConfirmNum switches to the "count/max" label whenever this is above zero.
     */
    private var maxSelectCount = 0
    /**
     * Coordinates of the last ACTION_DOWN on the bottom list; the ACTION_UP branch compares
     * against them to tell a tap from a drag.
     */
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()
    /**
     * mAdapter drives the main contact list, and bottomAdapter shows the avatars of the current
     * selection built from selectMap.
     */
    private lateinit var mAdapter: BaseCompatAdapter<ContactItemBean>
    private lateinit var bottomAdapter: BaseCompatAdapter<ContactItemBean>
    /**
     * Sticky-header decoration for the main list; refreshData hands it the same list as the
     * adapter so headers line up with rows.
     */
    private lateinit var mDecoration: SuspensionDecoration
    /**
     * Every loaded page is appended here and hidden ids are stripped after each append. In
     * @-member mode it starts with one pinned item. searchList is a reused filtered subset of it.
     */
    private var mData: ArrayList<ContactItemBean> = ArrayList()
    private val searchList: ArrayList<ContactItemBean> = ArrayList()
    /**
     * Null when the "groupInfo" extra is absent. Its id drives member loading, its owner blocks
     * selection in remove mode, and its memberDetails block re-adding existing members.
     */
    private var groupInfo: GroupInfo? = null
    /**
     * Single-selection state for the new-chat mode. The position stays -1 until the first tap, so
     * that first tap calls notifyItemChanged(-1) for the previous row.
     */
    private var selectCreateChat: ContactItemBean? = null
    private var selectCreateChatPosition = -1;
    /**
     * Filled from the intent with toString(), so a missing extra becomes the text "null", which
     * matches no mode. Every when branch then falls through: the title is not set, no data loads
     * and confirm does nothing.
     */
    private var changeEvent: String = ""
    /**
     * Ids to preselect. refreshData applies them once and then clears the list.
     */
    private var defaultSelectUserIDList: ArrayList<String> = ArrayList()
    /**
     * Ids removed from mData after each load. It starts from "hide_user_ids" and gets the robot
     * ids added in the friend-list modes.
     */
    private var mHideUserIDList: ArrayList<String> = ArrayList()
    /**
     * Ids that are shown with the ban icon and ignore taps. Only the create-group branches of the
     * click handler and getCheckImage consult it, through immobileHasUser.
     */
    private var mNoneSelectSelectUserIDList: ArrayList<String> = ArrayList()
    //多个跳转都默认有true
    private var selectSelfAble:Boolean=true;

    /**
     * Current selection keyed by user id. LinkedHashMap keeps tap order, and that order sets the
     * bottom list order, the order of the ids returned and which names go into a default group
     * name.
     */
    private var selectMap: MutableMap<String, ContactItemBean> = LinkedHashMap()

    /**
     * Scratch field shared by the list binding and searchData; each caller overwrites it before
     * reading it.
     */
    private var name: String = ""
    /**
     * Reads all extras before building the lists, then starts the mode-specific load. The data
     * comes back through the LiveData observed in modelChange.
     */
    override fun initView() {
        model = ViewModelProvider(this)[ChangeMemberModel::class.java]
        model.attachLoading(this.showLoading())

        // Assumes the extra, when present, holds a GroupInfo; the cast is unchecked against any
        // other type.
        groupInfo = if (intent.hasExtra("groupInfo")) {
            intent.getSerializableExtra("groupInfo") as GroupInfo
        } else {
            null
        }
        changeEvent = intent.getStringExtra(groupMemberChangeEvent).toString()
        selectSelfAble=intent.getBooleanExtra("select_self_able",true)
        // Each optional list extra is copied in only when present; an absent extra leaves the
        // matching list empty.
        intent.getStringArrayListExtra("hide_user_ids")?.let {
            mHideUserIDList.addAll(it)
        }
        intent.getStringArrayListExtra("select_user_list")?.let {
            defaultSelectUserIDList.addAll(it)
        }
        intent.getStringArrayListExtra("none_select_user_list")?.let {
            mNoneSelectSelectUserIDList.addAll(it)
        }

        // Both adapters and the index bar must exist before any loaded page reaches refreshData,
        // which writes to all of them.
        initRecycle()
        initBottom()

        when (changeEvent) {
            createChat -> {
                model.loadFriendList()
                addRobotIdsToHideIdList()
                binding.bar.commonlyTitle.text = "选择好友"
            }

            createGroup -> {
                //默认添加自己到集合
                mNoneSelectSelectUserIDList.add(TUILogin.getUserId())
                model.loadFriendList()
                addRobotIdsToHideIdList()
                binding.bar.commonlyTitle.text = "选择联系人"
            }

            groupMemberAt ->{
                // A pinned entry at the top of the member list. Tapping an item whose id equals
                // this same text returns the all-members result straight away.
                mData.add(ContactItemBean("所有人").setTop(true).setBaseIndexTag("↑") as ContactItemBean)
                maxSelectCount =intent.getIntExtra("max_size",0)
                // Starts paging at sequence 0; later pages are requested by the groupNextSeqHelper
                // observer.
                model.loadGroupMember(groupInfo?.id, 0L, 0)
                binding.bar.commonlyTitle.text ="";
            }

            groupMemberAdd -> {
                model.loadFriendList()
                addRobotIdsToHideIdList()
                binding.bar.commonlyTitle.text = "添加成员"
            }

            // Remove mode skips the robot-id filtering, so only ids passed in "hide_user_ids" are
            // hidden.
            groupMemberDel -> {
                model.loadGroupMember(groupInfo?.id, 0L, 0)
                binding.bar.commonlyTitle.text = "移除成员"
            }

            forwardingMessage -> {
                model.loadFriendList()
                addRobotIdsToHideIdList()
                binding.bar.commonlyTitle.text = "通讯录"
            }

            groupMemberSelect -> {
                model.loadGroupMember(groupInfo?.id, 0L, 0)
                binding.bar.commonlyTitle.text = "选择联系人"
                maxSelectCount =intent.getIntExtra("max_size",0)
            }
        }
    }

    /**
     * Adds the global robot ids on every call without de-duplicating. removeInvisibleItem looks
     * each id up separately, so a repeated id only costs an extra scan.
     */
    private fun addRobotIdsToHideIdList() {
        OaGlobalConstant.ROBOT_IDS.forEach { mHideUserIDList.add(it) }
    }

    override fun modelChange() {
        // Paging loop: any emitted sequence other than 0, including null, requests the next page
        // from that value. For example, 500 loads from 500, and 0 ends paging.
        model.groupNextSeqHelper.observe(this) { next ->
            if (next == null || next != 0L) {
                model.loadGroupMember(groupInfo?.id, next, 0)
            }
        }
        // Member and friend pages both append to mData, strip hidden ids, then redraw the whole
        // accumulated list. So the UI grows page by page and the hide rules are applied again each
        // time.
        model.groupMemberHelper.observe(this) { list ->
            mData.addAll(list)
            removeInvisibleItem()
            refreshData(mData)
        }
        model.friendHelper.observe(this) { list ->
            mData.addAll(list)
            removeInvisibleItem()
            refreshData(mData)
        }
        // Add and remove results are broadcast on the channel named by the mode string, for
        // example "group_member_add", and the screen closes either way.
        model.addMember.observe(this) { m ->
            LiveEventBus.get<Any>(changeEvent).post(m)
            finish()
        }
        model.delMember.observe(this) { m ->
            LiveEventBus.get<Any>(changeEvent).post(m)
            finish()
        }
    }

    /**
     * For each hidden id only the first matching entry is removed. If the same id appears twice in
     * mData, the second copy stays visible.
     */
    private fun removeInvisibleItem() {
        mHideUserIDList.forEach { userID ->
            val hideBean = mData.firstOrNull { it.id == userID }
            hideBean?.let { mData.remove(it) }
        }
    }

    override fun setClickListener() {
        binding.search.setInputSearchClick(object : InputSearchView.InputSearchClickC() {
            // Every keystroke filters again from the full mData. An empty string goes back to the
            // unfiltered list and the index bar.
            override fun onTextChange(editable: Editable?) {
                searchData(editable?.toString().toString())
            }

            // The search-key action only clears the box.
            override fun onAction(text: String?) {
                binding.search.clear()
            }

            override fun onClose() {
                searchData("")
            }
        })

        binding.confirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                when (changeEvent) {
                    // The display name prefers remark, then nickname, then the raw id. With
                    // nothing selected, a toast is shown and the screen stays open.
                    createChat -> selectCreateChat?.let {
                        val nick = when {
                            !TextUtils.isEmpty(it.remark) -> {
                                it.remark
                            }
                            !TextUtils.isEmpty(it.nickName) -> {
                                it.nickName
                            }
                            else -> it.id
                        }
                        ContactStartChatUtils.startChatActivity(it.id, 1, nick, "")
                        finish()
                    } ?: ToastUtils.show(StringUtils.getString(2131821604))

                    createGroup -> {
                        // Loading is switched on before validation, so the empty and over-200
                        // branches must call hideLoading themselves.
                        model.loading.value = true
                        var defaultName: StringBuilder
                        var userMemberInfoList: ArrayList<V2TIMCreateGroupMemberInfo> = arrayListOf()
                        val v2TIMCreateGroupMemberInfo = V2TIMCreateGroupMemberInfo()
                        // The creator is always the first member entry. The selected users are
                        // appended after validation, in selectMap order.
                        v2TIMCreateGroupMemberInfo.userID = TUILogin.getLoginUser()
                        userMemberInfoList.add(v2TIMCreateGroupMemberInfo)
                        // Taps in this mode stop at 19, so a selection above 200 can only come
                        // from ids preselected through "select_user_list", which refreshData adds
                        // without a cap.
                        if (selectMap.values.isEmpty()) {
                            ToastUtils.show(StringUtils.getString(R.string.contact_select_contacts))
                            hideLoading()
                        } else if (selectMap.values.size > 200) {
                            ToastUtil.toastLongMessage("选择人数不能大于200 ")
                            hideLoading()
                        } else {
                            // Without a nickname of your own, the name is built from the first 6
                            // selected users, minus yourself, keeping up to 5. For example, [you,
                            // A, B, C, D, E, F] gives "A、B、C、D、E".
                            if (StringUtils.isEmpty(TUIConfig.getSelfNickName())) {
                                defaultName = StringBuilder()
                                defaultName.append(
                                    selectMap
                                        .values
                                        .take(6)
                                        .filter { it.id != TUILogin.getUserId() }
                                        .take(5)
                                        .joinToString(separator = "、") { it.showName.toString() })

                            } else {
                                //给自己命名时 只显示4个其他人的昵称
                                defaultName = StringBuilder()
                                // With your own nickname, that name comes first, then up to 4
                                // others taken from the first 5 selected. For example, your name
                                // plus [A, B, C, D, E, F] gives "yourname、A、B、C、D".
                                defaultName.append(TUIConfig.getSelfNickName() + "、")
                                defaultName.append(
                                    selectMap
                                        .values
                                        .take(5)
                                        .filter { it.id != TUILogin.getUserId() }
                                        .take(4)
                                        .map { it.showName }.joinToString(separator = "、") { it.toString() })
                            }
                            val groupInfo = V2TIMGroupInfo()
                            groupInfo.groupType = "Work"

                            // The joined name is passed with a limit of 30 and the same separator
                            // to ZMCommonUtil.formatStringLimitByte, and its return value becomes
                            // the group name.
                            groupInfo.groupName = ZMCommonUtil.formatStringLimitByte(defaultName.toString(),30,"、")
                            groupInfo.groupAddOpt = -1
                            selectMap.values.forEach {
                                var createGroupMemberInfo = V2TIMCreateGroupMemberInfo()
                                createGroupMemberInfo.userID = it.id
                                userMemberInfoList.add(createGroupMemberInfo)
                            }

                            // Success and every failure path both clear loading and finish the
                            // screen. Success also fires a separate, unawaited call that writes
                            // the group's custom extension data.
                            V2TIMManager.getGroupManager().createGroup(groupInfo, userMemberInfoList, object : V2TIMValueCallback<String> {
                                override fun onSuccess(groupID: String) {
                                    model.loading.value = false
                                    //更改群的addOpt为默认
                                    modifyGroupCustomInfo(groupID);
                                    //提示群创建成功
                                    ToastUtils.show(resources.getString(R.string.create_succ))
                                    finish()
                                }

                                override fun onError(code: Int, desc: String) {
                                    model.loading.value = false
                                    LogUtils.e("创建群失败，code = " + code + ", desc = " + desc);
                                    when (code) {
                                        //群主达到上限
                                        10037 -> {
                                            ToastUtils.show(
                                                resources.getString(R.string.create_group_error) + "\n" + resources.getString(
                                                    R.string.create_group_error_super
                                                )
                                            );
                                            finish();
                                        }
                                        //群个数达到上限
                                        10036 -> {
                                            ToastUtils.show(
                                                resources.getString(R.string.create_group_error) + "\n" + resources.getString(
                                                    R.string.create_group_error_six
                                                )
                                            );
                                            finish();
                                        }
                                        //群成员数达到了限额
                                        10038 -> {
                                            // Only an "identity" extra equal to exactly "成员"
                                            // selects the 2000 figure. A missing extra or any
                                            // other value shows 10000.
                                            var identity = intent.getStringExtra("identity");
                                            var num = "";
                                            if (identity != null && identity.equals("成员")) {
                                                num = "2000";
                                            } else {
                                                num = "10000";
                                            }

                                            ToastUtils.show("创建讨论组最多" + num + "人");
                                            finish();
                                        }
                                        else -> {
                                            ToastUtils.show(
                                                resources.getString(R.string.create_group_error) + "，" + code
                                            );
                                            finish();
                                        }
                                    }
                                }

                            });


                        }
                    }

                    groupMemberAt -> {
                        // The same id list goes out under three keys and the nickname list under
                        // two. Names here use nickName only, not remark.
                        val data = ArrayList(selectMap.keys)
                        val showNameData =
                            ArrayList(selectMap.values.map { it.nickName })
                        val resultIntent = Intent()
                        resultIntent.putExtra("list", data)
                        resultIntent.putExtra(
                            "ContactGroupMemberSelectDataList",
                            data
                        )
                        resultIntent.putStringArrayListExtra(
                            "user_namecard_select",
                            showNameData
                        )
                        resultIntent.putStringArrayListExtra(
                            "ContactGroupMemberSelectNameCardSelected",
                            showNameData
                        )
                        resultIntent.putStringArrayListExtra(
                            "user_id_select",
                            data
                        )
                        resultIntent.putStringArrayListExtra(
                            "ContactGroupMemberSelectUserIDSelected",
                            data
                        )
                        // putExtras copies every incoming extra into the result, so any incoming
                        // extra with one of the keys set above replaces that value.
                        resultIntent.putExtras(intent)
                        // The result code 3 is shared by this branch, the group-select branch and
                        // the all-members shortcut in the click handler.
                        setResult(3, resultIntent)
                        finish()
                    }
                    groupMemberAdd -> {
                        // The selection is passed to the model without a local empty check. The
                        // outcome arrives through the addMember observer.
                        model.loadAddMember(groupInfo?.id, selectMap.values)
                    }
                    groupMemberDel -> {
                        // As with adding, the outcome arrives through the delMember observer,
                        // which broadcasts it and closes the screen.
                        model.loadDelMember(groupInfo?.id, selectMap.values)
                    }
                    forwardingMessage -> {
                        // This branch builds and creates a group exactly as the create-group
                        // branch does, with the same 200 limit, naming rule and error handling.
                        model.loading.value = true
                        var defaultName: StringBuilder
                        var userMemberInfoList: ArrayList<V2TIMCreateGroupMemberInfo> = arrayListOf()
                        val v2TIMCreateGroupMemberInfo = V2TIMCreateGroupMemberInfo()
                        v2TIMCreateGroupMemberInfo.userID = TUILogin.getLoginUser()
                        userMemberInfoList.add(v2TIMCreateGroupMemberInfo)
                        if (selectMap.values.isEmpty()) {
                            ToastUtils.show(StringUtils.getString(R.string.contact_select_contacts))
                            hideLoading()
                        } else if (selectMap.values.size > 200) {
                            ToastUtil.toastLongMessage("选择人数不能大于200 ")
                            hideLoading()
                        } else {
                            if (StringUtils.isEmpty(TUIConfig.getSelfNickName())) {
                                defaultName = StringBuilder()
                                defaultName.append(
                                    selectMap
                                        .values
                                        .take(6)
                                        .filter { it.id != TUILogin.getUserId() }
                                        .take(5)
                                        .joinToString(separator = "、") { it.showName.toString() })

                            } else {
                                //给自己命名时 只显示4个其他人的昵称
                                defaultName = StringBuilder()
                                defaultName.append(TUIConfig.getSelfNickName() + "、")
                                defaultName.append(
                                    selectMap
                                        .values
                                        .take(5)
                                        .filter { it.id != TUILogin.getUserId() }
                                        .take(4)
                                        .map { it.showName }.joinToString(separator = "、") { it.toString() })
                            }
                            val groupInfo = V2TIMGroupInfo()
                            groupInfo.groupType = "Work"

                            groupInfo.groupName = ZMCommonUtil.formatStringLimitByte(defaultName.toString(),30,"、")
                            groupInfo.groupAddOpt = -1
                            selectMap.values.forEach {
                                var createGroupMemberInfo = V2TIMCreateGroupMemberInfo()
                                createGroupMemberInfo.userID = it.id
                                userMemberInfoList.add(createGroupMemberInfo)
                            }

                            V2TIMManager.getGroupManager().createGroup(groupInfo, userMemberInfoList, object : V2TIMValueCallback<String> {
                                override fun onSuccess(groupID: String) {
                                    model.loading.value = false
                                    //更改群的addOpt为默认
                                    modifyGroupCustomInfo(groupID);
                                    //提示群创建成功
                                    ToastUtils.show(resources.getString(R.string.create_succ))
                                    finish()
                                }

                                override fun onError(code: Int, desc: String) {
                                    model.loading.value = false
                                    LogUtils.e("创建群失败，code = " + code + ", desc = " + desc);
                                    when (code) {
                                        //群主达到上限
                                        10037 -> {
                                            ToastUtils.show(
                                                resources.getString(R.string.create_group_error) + "\n" + resources.getString(
                                                    R.string.create_group_error_super
                                                )
                                            );
                                            finish();
                                        }
                                        //群个数达到上限
                                        10036 -> {
                                            ToastUtils.show(
                                                resources.getString(R.string.create_group_error) + "\n" + resources.getString(
                                                    R.string.create_group_error_six
                                                )
                                            );
                                            finish();
                                        }
                                        //群成员数达到了限额
                                        10038 -> {
                                            var identity = intent.getStringExtra("identity");
                                            var num = "";
                                            if (identity != null && identity.equals("成员")) {
                                                num = "2000";
                                            } else {
                                                num = "10000";
                                            }

                                            ToastUtils.show("创建讨论组最多" + num + "人");
                                            finish();
                                        }
                                        else -> {
                                            ToastUtils.show(
                                                resources.getString(R.string.create_group_error) + "，" + code
                                            );
                                            finish();
                                        }
                                    }
                                }

                            });


                        }
                    }
                    groupMemberSelect -> {
                        // Same id and nickname keys as the @-member result, minus the
                        // name-card-selected key, plus the full selected beans under
                        // "data_origin".
                        val data = ArrayList(selectMap.keys)
                        val showNameData =
                            ArrayList(selectMap.values.map { it.nickName })
                        val resultIntent = Intent()
                        resultIntent.putExtra("list", data)
                        resultIntent.putExtra(
                            "ContactGroupMemberSelectDataList",
                            data
                        )
                        resultIntent.putStringArrayListExtra(
                            "user_namecard_select",
                            showNameData
                        )
                        resultIntent.putStringArrayListExtra(
                            "user_id_select",
                            data
                        )
                        var parcelableArrayListExtra= arrayListOf<ContactItemBean>()
                        parcelableArrayListExtra.addAll(selectMap.values)
                        resultIntent.putParcelableArrayListExtra(
                            "data_origin",
                            parcelableArrayListExtra
                        )
                        resultIntent.putExtras(intent)
                        setResult(3, resultIntent)
                        finish()
                    }

                }
            }
        })

        // Touching the main list clears the search box. Returning false leaves scrolling and item
        // clicks to proceed normally.
        binding.recycle.setOnTouchListener { _: View?, _: MotionEvent? ->
            binding.search.clear()
            false
        }
    }

    /**
     * Overwrites only the "custom_ext" entry, with the Gson JSON of GroupInfoExtendBean(1) encoded
     * as UTF-8 bytes. Failure is only logged, and success does nothing further.
     */
    fun modifyGroupCustomInfo(groupId: String){
        val v2GroupInfo = V2TIMGroupInfo()
        v2GroupInfo.groupID = groupId

        val createGroupJson =GsonUtils.getInstance().toJson(GroupInfoExtendBean(1))
        val customInfo = createGroupJson.toByteArray(Charsets.UTF_8)
        val map =HashMap<String,ByteArray>()
        map.put("custom_ext",customInfo)
        v2GroupInfo.customInfo = map


        V2TIMManager.getGroupManager().setGroupInfo(v2GroupInfo, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("$code\n$desc");
            }
        })
    }

    private fun initRecycle() {
        val layoutManager: LinearLayoutManager = CustomLinearLayoutManager(this)
        binding.recycle.layoutManager = layoutManager
        // Change animations are turned off so that notifyItemChanged, called on every check
        // toggle, redraws the icon without a cross-fade. The cast assumes the default
        // SimpleItemAnimator is still installed.
        val animator = binding.recycle.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter = object : BaseCompatAdapter<ContactItemBean>(R.layout.item_select_change_member) {
            override fun setViewData(holder: BaseViewHolder, item: ContactItemBean) {
                // Same display-name order as elsewhere: remark, then nickname, then id, then an
                // empty string.
                name = if (!StringUtils.isEmpty(item.remark)) {
                    item.remark
                } else if (!StringUtils.isEmpty(item.nickName)) {
                    item.nickName
                } else if (!StringUtils.isEmpty(item.id)) {
                    item.id
                } else {
                    ""
                }
                holder.setText(R.id.name, name)
                    .setImageResource(R.id.check, getCheckImage(item))
                GlideEngine.userHeadIcon(context,item.avatarUrl, holder.getView<ImageView>(R.id.image))
            }
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = mAdapter.getItem(position)
                when (changeEvent) {
                    createChat -> {
                        // Single select: the bottom list is replaced with the one chosen contact,
                        // and both the previously chosen row and the new row are redrawn.
                        selectCreateChat = bean
                        bottomAdapter.setList(mutableListOf(selectCreateChat))
                        refreshConfirmNum()
                        // notify
                        mAdapter.notifyItemChanged(selectCreateChatPosition)
                        mAdapter.notifyItemChanged(position)
                        selectCreateChatPosition = position
                    }

                    createGroup -> {
                        val groupMemberID = bean.id
                        // Non-selectable ids, including yourself in this mode, ignore taps.
                        if (immobileHasUser(groupMemberID)) {
                            return
                        }

                        if (selectMap.containsKey(bean.id)) {
                            selectMap.remove(bean.id)
                        } else {
                            // Removing a selection always works, but adding stops at 19. For
                            // example, with 19 selected, tapping a 20th contact only shows the
                            // toast.
                            if (selectMap.size >= 19) {
                                ToastUtils.show("创建讨论组最多选19人，\n创建后可邀请至200人")
                                return
                            }
                            selectMap[groupMemberID] = bean
                        }
                        bottomAdapter.setList(selectMap.values)
                        refreshConfirmNum()
                        mAdapter.notifyItemChanged(position)
                    }

                    groupMemberAt -> {
                        // The all-members shortcut returns the fixed @all id and label straight
                        // away. It leaves out the other keys and does not merge the incoming
                        // extras, unlike the confirm path.
                        if (bean.id == "所有人") {
                            val resultIntent = Intent()
                            resultIntent.putStringArrayListExtra(
                                "user_namecard_select",
                                arrayListOf("所有人")
                            )
                            resultIntent.putStringArrayListExtra(
                                "user_id_select",
                                arrayListOf("__kImSDK_MesssageAtALL__")
                            )
                            setResult(3, resultIntent)
                            finish()
                            return
                        }
                        // Taps on your own row are ignored. Otherwise the selection toggles,
                        // subject to maxSelectCount when that is above zero.
                        if (TUILogin.getUserId() != bean.id) {
                            if (selectMap.containsKey(bean.id)) {
                                selectMap.remove(bean.id)
                            } else {
                                if (maxSelectCount > 0 && selectMap.size >= maxSelectCount) {
                                    ToastUtils.show("最多选" + maxSelectCount + "人")
                                    return
                                }
                                selectMap[bean.id] = bean
                            }
                            bottomAdapter.setList(selectMap.values)
                            refreshConfirmNum()
                            mAdapter.notifyItemChanged(position)
                        }
                    }

                    groupMemberAdd -> {
                        val groupMemberID = bean.id
                        // 已在群里的人不可再添加
                        if (!groupHasUser(groupMemberID)) {
                            if (selectMap.containsKey(bean.id)) {
                                selectMap.remove(bean.id)
                            } else {
                                selectMap[groupMemberID] = bean
                            }
                            bottomAdapter.setList(selectMap.values)
                            refreshConfirmNum()
                            mAdapter.notifyItemChanged(position)
                        }
                    }

                    groupMemberDel -> {
                        //如果是群主
                        if (groupInfo?.owner != bean.id) {
                            if (selectMap.containsKey(bean.id)) {
                                selectMap.remove(bean.id)
                            } else {
                                selectMap[bean.id] = bean
                            }
                            bottomAdapter.setList(selectMap.values)
                            refreshConfirmNum()
                            mAdapter.notifyItemChanged(position)
                        }
                    }

                    forwardingMessage -> {
                        if (selectMap.containsKey(bean.id)) {
                            selectMap.remove(bean.id)
                        } else {
                            selectMap[bean.id] = bean
                        }
                        bottomAdapter.setList(selectMap.values)
                        refreshConfirmNum()
                        mAdapter.notifyItemChanged(position)
                    }

                    groupMemberSelect -> {
                        // When selecting yourself is disabled, taps on the group owner's row are
                        // ignored. getCheckImage shows the ban icon on the current user's row
                        // instead.
                        if (!selectSelfAble && groupInfo?.owner == bean.id) {
                            //无法选择自己时，跳过群主
                            return;
                        }

                        if (selectMap.containsKey(bean.id)) {
                            selectMap.remove(bean.id)
                        } else {
                            if (maxSelectCount > 0 && selectMap.size >= maxSelectCount) {
                                ToastUtils.show("最多选" + maxSelectCount + "人")
                                return
                            }
                            selectMap[bean.id] = bean
                        }
                        bottomAdapter.setList(selectMap.values)
                        refreshConfirmNum()
                        mAdapter.notifyItemChanged(position)
                    }
                }
                if (groupMemberAdd == changeEvent && groupHasUser(bean.id)) {
                    return
                }
                if (groupMemberDel == changeEvent) {
                    groupInfo?.owner == bean.id
                }
            }
        })
        binding.recycle.adapter = mAdapter
        // The decoration starts out holding mData and is handed each displayed list by
        // refreshData. Its callback moves the index bar's highlighted letter as the headers
        // scroll.
        mDecoration = SuspensionDecoration(this, mData)
        { str: String -> binding.indexBar.setSelectIndex(str) }
        binding.recycle.addItemDecoration(mDecoration)
        // 使用indexBar
        binding.indexBar.setPressedShowTextView(binding.sideBar).setNeedRealIndex(true)
            .setLayoutManager(layoutManager)
    }

    /**
     * Returns the ban, selected or unselected icon for a row. An unrecognised mode gets the ban
     * icon.
     */
    private fun getCheckImage(item: ContactItemBean): Int {
        val b = R.mipmap.ic_change_group_ban
        val un = R.mipmap.ic_change_group_un
        val check = R.mipmap.ic_change_group_select
        when (changeEvent) {
            // In new-chat mode only the single chosen contact shows as selected, and no row is
            // banned.
            createChat -> return if (selectCreateChat?.id == item.id) check else un
            createGroup -> {
                return if (immobileHasUser(item.id)) b else if (selectMap.containsKey(item.id)) check else un
            }

            groupMemberAdd -> {
                // 已在群里的人不可再添加
                return if (groupHasUser(item.id)) b
                else if (selectMap.containsKey(item.id)) check else un
            }

            groupMemberSelect -> {
                return if (!selectSelfAble && TUILogin.getUserId() == item.id) {
                    b
                } else if (selectMap.containsKey(item.id)) check else un
            }

            groupMemberDel -> {
                //如果是群主
                return if (groupInfo?.owner == item.id) {
                    b
                } else if (selectMap.containsKey(item.id)) check else un
            }

            groupMemberAt -> {
                return if (TUILogin.getUserId() == item.id) {
                    b
                } else if (selectMap.containsKey(item.id)) check else un
            }

            forwardingMessage -> {
                return if (TUILogin.getLoginUser() == item.id) {
                    b
                } else if (selectMap.containsKey(item.id)) check else un
            }
        }
        return b
    }

    /**
     * A linear scan of the non-selectable ids. return@forEach only moves on to the next element,
     * so the scan runs to the end, but the result is the same.
     */
    private fun immobileHasUser(id: String): Boolean {
        var isHas = false
        try {
            mNoneSelectSelectUserIDList.forEach {
                if (id == it) {
                    isHas = true
                    return@forEach
                }
            }
        } catch (ignored: Exception) {
        }
        return isHas
    }

    /**
     * Returns false when groupInfo or its memberDetails is null. It compares against each member's
     * account field.
     */
    private fun groupHasUser(id: String): Boolean {
        var isHas = false
        try {
            groupInfo?.memberDetails?.forEach {
                if (id == it.account) {
                    isHas = true
                    return@forEach
                }
            }
        } catch (ignored: Exception) {
        }
        return isHas
    }

    private fun refreshData(data: List<ContactItemBean>) {
        // Preselection runs against the first list that reaches this method and is then cleared.
        // An id missing from that first page or search result is never selected later. For
        // example, with defaults [A, B] and a first page holding only A, only A ends up selected.
        if (defaultSelectUserIDList.isNotEmpty()) {
            data.filter { defaultSelectUserIDList.contains(it.id) }
                .forEach { selectMap[it.id] = it }
            defaultSelectUserIDList.clear()
        }
        // The index bar, the decoration and the adapter all get the same list, so section letters
        // and headers match the visible rows.
        binding.indexBar.setSourceDatas(data).invalidate()
        mDecoration.setDatas(data)
        mAdapter.setList(data)
        // The bottom list is always rebuilt from selectMap rather than from data, so selections
        // outside the current search filter stay shown.
        bottomAdapter.setList(selectMap.values)
        refreshConfirmNum()
    }

    /**
     * Matching is a plain, case-sensitive substring test on the display name. The index bar is
     * hidden while a filter is active.
     */
    private fun searchData(keyWord: String) {
        if (keyWord == "") {
            binding.indexBar.visibility = View.VISIBLE
            refreshData(mData)
            return
        }
        searchList.clear()
        mData.forEach {
            name = if (!StringUtils.isEmpty(it.remark)) {
                it.remark
            } else if (!StringUtils.isEmpty(it.nickName)) {
                it.nickName
            } else if (!StringUtils.isEmpty(it.id)) {
                it.id
            } else {
                ""
            }
            // For example, the keyword "an" matches a contact whose remark is "Dan" even if their
            // nickname is different, because remark takes priority.
            if (name.contains(keyWord)) {
                searchList.add(it)
            }
        }
        refreshData(searchList)
        binding.indexBar.visibility = View.INVISIBLE
    }

    private fun initBottom() {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.bottomRecycle.layoutManager = layoutManager
        // Decides whether a touch on the bottom list is a tap. Movement under 20 on both axes
        // between down and up counts as a tap.
        binding.bottomRecycle.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    val moveX = Math.abs(downX - event.x)
                    val moveY = Math.abs(downY - event.y)
                    // For example, down at (100, 50) and up at (112, 58) moves 12 and 8, so it
                    // counts as a tap and the touch is consumed. A larger move returns false so
                    // the list can scroll.
                    if (moveX < 20 && moveY < 20) {
                        binding.bottomLayout.performClick()
                        return@setOnTouchListener true
                    }
                    return@setOnTouchListener false
                }

                MotionEvent.ACTION_MOVE -> {}
            }
            false
        }
        // The bottom list reuses the main row layout but binds only the avatar.
        bottomAdapter = object : BaseCompatAdapter<ContactItemBean>(R.layout.item_select_change_member) {
            override fun setViewData(holder: BaseViewHolder, item: ContactItemBean) {
                GlideEngine.userHeadIcon(context, item.avatarUrl, holder.getView<ImageView>(R.id.image))
            }
        }
        binding.bottomRecycle.adapter = bottomAdapter
        refreshConfirmNum()
    }

    /**
     * The count comes from bottomAdapter's data, which each selection change reloads. In new-chat
     * mode it is therefore 1 once a contact has been chosen. For example, with a max of 5 and 2
     * selected, the label reads "确定（2/5）".
     */
    private fun refreshConfirmNum() {
        val confirmNum = bottomAdapter.data.size
        if (maxSelectCount > 0) {
            binding.confirm.text = "确定（" + confirmNum + "/" + maxSelectCount + "）"
        } else {
            binding.confirm.text = if (confirmNum > 0) "确定（$confirmNum）" else "确定"
        }
    }

}
