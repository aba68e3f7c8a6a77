/*
 * Shows and edits the department and user list for one permission category of
 * CloudPermissionMangerActivity, which hosts it and receives its toSelect and changeUser calls.
 * refreshData fills the list from server detail, removing duplicate ids and putting departments
 * before users, then snapshots it into originalData. switchStatus enters edit mode, where rows can
 * be removed; cancel restores the snapshot and save hands the live list to the activity under
 * titlePair.first. selectData merges picker results into the list. originalData is only assigned
 * in refreshData, so recoverySwitch must not run before refreshData has.
 */
package com.zm.oa_android.fragment.cloud

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.ld.base.utils.Utils
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R
import com.zm.oa_android.activity.cloud.CloudDiskUtils
import com.zm.oa_android.activity.cloud.CloudPermissionMangerActivity
import com.zm.oa_android.activity.user.ContractActivity
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.databinding.FragmentCloudPermissionPersonnelBinding
import com.zm.oa_android.manager.SingleItemChildClickListener
import com.zm.oa_android.manager.SingleItemClickListener

open class CloudMangerPersonFragment(val titlePair: Pair<Int, String>, val edit: Boolean) :
    BaseFragment<FragmentCloudPermissionPersonnelBinding>(),
    CloudPermissionMangerActivity.ConstraintManger {

    /**
     * Assigned in onAttach; the add and save buttons report through it.
     */
    private var mActivity: CloudPermissionMangerActivity? = null

    private var mAdapter: BaseCompatAdapter<CompanyContract.CompanyBean>? = null
    /**
     * The list as loaded by the last refreshData; cancelling edit mode restores it.
     */
    private lateinit var originalData: ArrayList<CompanyContract.CompanyBean>
    /**
     * True is browse mode, false is edit mode; both setViewData and the item click handler read
     * it, so rows must be rebound after it changes.
     */
    private var isSwitch = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mActivity = (requireActivity() as CloudPermissionMangerActivity)
    }

    override fun initView() {
        binding.editeMangerButton.visibility = if (edit) View.VISIBLE else View.GONE

        binding.hint.setText(CloudDiskUtils.getHintText(titlePair.first))
        (binding.recycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recycle.layoutManager = LinearLayoutManager(mActivity)
        mAdapter = object :
            BaseCompatAdapter<CompanyContract.CompanyBean>(R.layout.item_cloud_permission_manger) {
            override fun setViewData(
                holder: BaseViewHolder,
                item: CompanyContract.CompanyBean
            ) {
                // The delete button is hidden in browse mode and shown in edit mode.
                holder.setGone(R.id.del, isSwitch)

                // 0: department, 1: user, otherwise: "all members" entry
                when (item.itemType) {
                    0 -> {
                        holder.setText(R.id.name, item.fFullName)
                            .setGone(R.id.rank, true)
                        GlideApp.with(context)
                            .load(R.mipmap.main_depart_avatar)
                            .placeholder(R.mipmap.main_depart_avatar)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false)
                            .into(holder.getView<ImageView>(R.id.image))
                    }

                    1 -> {
                        holder.setText(R.id.name, item.fRealName)
                            .setGone(R.id.rank, false)
                        GlideEngine.userHeadIcon(context, item.fHeadIcon, holder.getView<ImageView>(R.id.image))
                        ZMCommonUtil.initRankViews("a_" + item.user_rank, Utils.formatNumStringToInt("" + item.user_level),
                            holder.getView<TextView>(R.id.rank), null, null)
                    }

                    else -> {
                        holder.setText(R.id.name, item.fRealName)
                            .setGone(R.id.rank, true)

                        GlideApp.with(context)
                            .load(R.mipmap.ic_cloud_manger_all)
                            .placeholder(R.mipmap.ic_cloud_manger_all)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false)
                            .into(holder.getView<ImageView>(R.id.image))
                    }
                }
            }
        }
        mAdapter!!.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(

                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // In browse mode only user rows (itemType 1) react, opening ContractActivity with
                // their fUserId; in edit mode tapping any row removes it, like its delete button.
                if (isSwitch) {
                    val item =
                        if (mAdapter == null) null else mAdapter?.getItem(position) as CompanyContract.CompanyBean?
                    if (item!=null&&item.itemType == 1) {
                        ContractActivity.newInstance(
                            activity,
                            if (mAdapter == null) null else (mAdapter?.getItem(position) as CompanyContract.CompanyBean?)?.fUserId
                        )
                    }
                } else {
                    mAdapter?.removeAt(position)
                }
            }
        })
        // Child clicks are only delivered for registered view ids, so this enables the delete
        // button handler below.
        mAdapter?.addChildClickViewIds(R.id.del)
        mAdapter?.setOnItemChildClickListener(object : SingleItemChildClickListener() {
            override fun onSingleItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                mAdapter?.removeAt(position)
            }
        })
        binding.recycle.adapter = mAdapter
    }

    override fun setClickListener() {
        binding.addButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Passes the current list so the picker can start from what is already granted.
                mActivity?.toSelect(mAdapter?.data)
            }
        })
        binding.editeMangerButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                switchStatus()
            }
        })
        binding.cancelButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                recoverySwitch()
            }
        })
        binding.saveButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Sends the live list, including unsaved removals, keyed by the category number;
                // originalData is not refreshed here.
                mActivity?.changeUser(titlePair.first,getData())
            }
        })
    }

    override fun refreshData(date: CloudFileBean.CloudDetailsManger, ownerId: String,isSwitch:Boolean) {
        // When isAll is "1", the list becomes a single entry with customType 2 and userInfos is
        // ignored.
        if (date.isAll == "1") {
            val companyBean = CompanyContract.CompanyBean()
            companyBean.fRealName = "全部成员"
            companyBean.customType = 2
            val selectedData = ArrayList<CompanyContract.CompanyBean>()
            selectedData.add(companyBean)
            mAdapter?.setList(selectedData)
        } else {
            val userInfoEntities: MutableList<CompanyContract.CompanyBean> =
                date.userInfos
            if (userInfoEntities.size == 0) {
                // Clears the adapter's list in place rather than replacing it.
                mAdapter?.data?.clear()
                mAdapter?.notifyDataSetChanged()
            } else {
                // LinkedHashMap keeps the first position of each id while a later duplicate
                // replaces its bean; departments key on fDepartmentId, users on fUserId, and beans
                // with an empty id or another itemType are dropped.
                val structureMap: MutableMap<String, CompanyContract.CompanyBean> =
                    LinkedHashMap()
                for (bean in userInfoEntities) {
                    if (bean.itemType == 0) {
                        if (!StringUtils.isEmpty(bean.fDepartmentId)) {
                            structureMap[bean.fDepartmentId] = bean
                        }
                    } else if (bean.itemType == 1) {
                        if (!StringUtils.isEmpty(bean.fUserId)) structureMap[bean.fUserId] = bean
                    }
                }
                // Only for permissionType 1 is the owner's entry removed, so the owner is not
                // listed.
                if (date.permissionType == 1) structureMap.remove(ownerId)
                val departs =
                    ArrayList<CompanyContract.CompanyBean>()
                val users =
                    ArrayList<CompanyContract.CompanyBean>()
                // Rebuilds the order with departments first: [U1, D1, U2] becomes [D1, U1, U2].
                for (bean in structureMap.values) {
                    if (bean.itemType == 0) departs.add(bean) else if (bean.itemType == 1) users.add(
                        bean
                    )
                }
                departs.addAll(users)
                //设置
                mAdapter?.setList(departs)
            }
        }
        // The caller decides the mode the refreshed list is shown in.
        this.isSwitch=isSwitch
        // A copy, so later removeAt calls on the adapter list leave the snapshot intact.
        originalData= ArrayList(getData())
        // Hides the save and cancel group after a refresh.
        binding.editeMangerGroup.visibility=View.GONE
        binding.editeMangerButton.visibility=if (edit) View.VISIBLE else View.GONE
    }

    /**
     * With isAll the picker's list replaces the current one unchanged; otherwise it is merged by
     * add.
     */
    override fun selectData(data: ArrayList<CompanyContract.CompanyBean>,ownerId:String,isAll:Boolean) {
        if (isAll){
            mAdapter?.setList(data)
        }else{
            add(data,ownerId)
        }
    }

    /**
     * Merges picker results into the current list: existing rows keep their positions, a
     * re-selected id takes the new bean in the old slot, new ids are appended, and the owner is
     * always removed. Existing rows are keyed without the empty-id check applied to selected ones.
     * Example: list [D1, U1] plus selection [U2, D2] gives [D1, D2, U1, U2].
     */
    private fun add(selectedData: ArrayList<CompanyContract.CompanyBean>,ownerId:String) {
        val oldList = ArrayList<CompanyContract.CompanyBean>(getData())
        val structureMap: MutableMap<String, CompanyContract.CompanyBean> =
            LinkedHashMap()
        if (oldList.size > 0) {
            for (bean in oldList) {
                if (bean.itemType == 0) {
                    structureMap[bean.fDepartmentId] = bean
                } else if (bean.itemType == 1) {
                    structureMap[bean.fUserId] = bean
                }
            }
        }
        for (bean in selectedData) {
            if (bean.itemType == 0) {
                if (!StringUtils.isEmpty(bean.fDepartmentId)) {
                    structureMap[bean.fDepartmentId] = bean
                }
            } else if (bean.itemType == 1) {
                if (!StringUtils.isEmpty(bean.fUserId)) structureMap[bean.fUserId] = bean
            }
        }
        structureMap.remove(ownerId)
        val departs =
            ArrayList<CompanyContract.CompanyBean>()
        val users =
            ArrayList<CompanyContract.CompanyBean>()
        for (bean in structureMap.values) {
            if (bean.itemType == 0) departs.add(bean) else if (bean.itemType == 1) users.add(
                bean
            )
        }
        departs.addAll(users)
        mAdapter?.setList(departs)
    }

    override fun getData(): MutableList<CompanyContract.CompanyBean> {
        // Returns the adapter's live list, not a copy, or a fresh empty list when no adapter
        // exists yet.
        return mAdapter?.data ?: ArrayList()
    }

    override fun getTitle(): String {
        // For example a title "Admins" with three rows gives "Admins(3)".
        return titlePair.second + "(" + getData().size + ")"
    }

    /**
     * Toggles edit mode; entering it shows the save and cancel group and makes the edit button
     * INVISIBLE so it keeps its layout space, then rebinds every row so delete buttons appear.
     */
    override fun switchStatus(){
        if (isSwitch){
            isSwitch = false
            binding.editeMangerGroup.visibility=View.VISIBLE
            binding.editeMangerButton.visibility=View.INVISIBLE
            mAdapter?.notifyItemRangeChanged(0,getData().size)
        }else{
            recoverySwitch()
        }
    }

    override fun getSwitch(): Boolean {
       return isSwitch
    }

    /**
     * Does nothing in browse mode; otherwise returns to browse mode and puts the snapshot back,
     * discarding removals and additions made since the last refresh.
     */
    override fun recoverySwitch() {
        if (!isSwitch){
            isSwitch=true
            binding.editeMangerGroup.visibility=View.GONE
            binding.editeMangerButton.visibility=if (edit) View.VISIBLE else View.GONE
            mAdapter?.setList(originalData)
        }
    }
}
