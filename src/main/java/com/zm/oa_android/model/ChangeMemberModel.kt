/*
 * Wraps the instant-messaging SDK's group and friendship managers for a screen that changes group
 * members. Each load method starts an SDK call inside viewModelScope and returns the result
 * through its own MutableLiveData, so the screen observes the field that matches the call it made.
 * Group members arrive page by page and are gathered in memberList until the last page, while
 * friends and joined groups come back in one call. Adding and kicking members raise the inherited
 * loading flag around the request. They then report the affected contacts, or an empty collection
 * when the SDK reports an error.
 */
package com.zm.oa_android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ld.base.model.BaseViewModel
import com.ld.base.utils.StringUtils
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean
import kotlinx.coroutines.launch

/**
 * 改变群成员Model
 */
class ChangeMemberModel:BaseViewModel() {
    /**
     * Accumulates converted members across the pages of one group load; only loadGroupMember reads
     * or writes it, and it is cleared when a load starts at sequence 0.
     */
    val memberList: MutableList<ContactItemBean> = ArrayList()
    val groupMemberHelper = MutableLiveData<List<ContactItemBean>>()
    /**
     * Receives the sequence returned by every page, so the caller can request the next page with
     * it; 0 means the list is complete.
     */
    val groupNextSeqHelper = MutableLiveData<Long>()
    val friendHelper = MutableLiveData<List<ContactItemBean>>()
    val groupApplicationHelper = MutableLiveData<List<ContactItemBean>>()
    val addMember = MutableLiveData<Collection<ContactItemBean>>()
    val delMember = MutableLiveData<Collection<ContactItemBean>>()
    /**
     * Loads one page of members for the given filter, starting at mNextSeq, and the caller chains
     * the pages. For example, a first call with 0 may post 100 to groupNextSeqHelper, the caller
     * then calls again with 100, and when a page returns 0 the gathered list is posted once to
     * groupMemberHelper. An error posts an empty list at once, whatever was gathered before it.
     */
    fun loadGroupMember(groupId: String?,mNextSeq: Long,filter: Int) {
        // A load from sequence 0 starts over, so members from an earlier load are dropped before
        // the first page is added.
        if (mNextSeq == 0.toLong()) {
            memberList.clear()
        }
        // The coroutine only starts the SDK request; the result arrives later through the
        // callback, not through the coroutine.
        viewModelScope.launch {
            V2TIMManager.getGroupManager().getGroupMemberList(groupId, filter, mNextSeq, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onError(code: Int, desc: String) {
                    groupMemberHelper.postValue(ArrayList())
                }
                override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult) {
                    val nextSeq = v2TIMGroupMemberInfoResult.nextSeq
                    val timGroupMemberInfoList = v2TIMGroupMemberInfoResult.memberInfoList
                    val contactList = ArrayList<ContactItemBean>()
                    for (timGroupMemberFullInfo in timGroupMemberInfoList) {
                        val contactBean = ContactItemBean().covertTIMGroupMemberFullInfo(timGroupMemberFullInfo)
                        contactList.add(contactBean)
                    }
                    groupNextSeqHelper.postValue(nextSeq)
                    memberList.addAll(contactList)
                    // Intermediate pages post nothing to groupMemberHelper, so observers see the
                    // full member list only once.
                    if (nextSeq == 0.toLong()) {
                        // This posts a copy of memberList, so the next first-page load does not
                        // clear the list that observers hold.
                        groupMemberHelper.postValue(ArrayList(memberList))
                    }
                }
            })
        }

    }

    /**
     * Fetches the whole friend list in one call and marks each entry as a friend before converting
     * it. An error posts an empty list, so an empty result and a failure look the same to
     * observers.
     */
    fun loadFriendList() {
        viewModelScope.launch {
            V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>) {
                    val finallyResult = ArrayList<ContactItemBean>()
                    for (v2TIMFriendInfo in v2TIMFriendInfos) {
                        val contact = ContactItemBean()
                        contact.setFriend(true)
                        contact.covertTIMFriend(v2TIMFriendInfo)
                        finallyResult.add(contact)
                    }
                    friendHelper.postValue(finallyResult)
                }

                override fun onError(code: Int, desc: String) {
                    friendHelper.postValue(ArrayList())
                }
            })
        }
    }

    /**
     * Converts each joined group into a contact, using the same friend flag and converter name as
     * for friends, and posts them to groupApplicationHelper; errors post an empty list.
     */
    fun loadGroupList() {
        viewModelScope.launch {
            V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                override fun onSuccess(v2TIMGroupInfos: List<V2TIMGroupInfo>) {
                    val finallyResult = ArrayList<ContactItemBean>()
                    for (v2TIMGroupInfo in v2TIMGroupInfos) {
                        val contact = ContactItemBean()
                        contact.setFriend(true)
                        contact.covertTIMFriend(v2TIMGroupInfo)
                        finallyResult.add(contact)
                    }
                    groupApplicationHelper.postValue(finallyResult)
                }

                override fun onError(code: Int, desc: String?) {
                    groupApplicationHelper.postValue(ArrayList())
                }
            })
        }
    }

    /**
     * Invites the contacts' ids into the group. A blank group id or a null or empty list returns
     * before the loading flag is touched, and nothing is posted.
     */
    fun loadAddMember(groupId: String?,list: Collection<ContactItemBean>?){
        if (StringUtils.isEmpty(groupId) || list.isNullOrEmpty()){
            return
        }
        viewModelScope.launch {
            loading.value = true
            val mTIMUserIdList = ArrayList<String>()
            for (contactLocalBean in list) {
                mTIMUserIdList.add(contactLocalBean.id)
            }
            // On success the original contacts are posted back, not the SDK's per-member operation
            // results. On error an empty collection is posted, so observers tell the two outcomes
            // apart by emptiness.
            V2TIMManager.getGroupManager().inviteUserToGroup(groupId, mTIMUserIdList, object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>?> {
                override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult>?) {
                    addMember.postValue(list)
                    loading.value = false
                }

                override fun onError(code: Int, desc: String?) {
                    addMember.postValue(ArrayList())
                    loading.value = false
                }
            })
        }
    }

    /**
     * Kicks the contacts' ids from the group with the same guards and result convention as
     * loadAddMember, except that results are set with value rather than posted.
     */
    fun loadDelMember(groupId: String?,list: Collection<ContactItemBean>?){
        if (StringUtils.isEmpty(groupId) || list.isNullOrEmpty()){
            return
        }
        viewModelScope.launch {
            loading.value = true
            val mTIMUserIdList = ArrayList<String>()
            for (contactLocalBean in list) {
                mTIMUserIdList.add(contactLocalBean.id)
            }
            V2TIMManager.getGroupManager().kickGroupMember(groupId, mTIMUserIdList, "reason-->", object : V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>?> {
                override fun onSuccess(v2TIMGroupMemberOperationResults: List<V2TIMGroupMemberOperationResult>?) {
                    delMember.value = list
                    loading.value = false
                }

                override fun onError(code: Int, desc: String?) {
                    delMember.value = ArrayList()
                    loading.value = false
                }
            })
        }
    }
}
