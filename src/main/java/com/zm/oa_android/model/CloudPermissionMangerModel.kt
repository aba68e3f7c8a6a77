/*
 * Backs the cloud-disk permission screen with two request pipelines. Setting a private trigger
 * LiveData makes Transformations.switchMap start a new API call, and that call's LiveData then
 * feeds the public field the screen observes. loadDetails fetches permission details by id, and
 * loadAdd builds the request map for granting permissions before triggering the add call. Both
 * raise the inherited loading flag, and neither resets it.
 */
package com.zm.oa_android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ld.base.model.BaseViewModel
import com.zm.oa_android.activity.cloud.CloudDiskUtils
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper

class CloudPermissionMangerModel:BaseViewModel() {
    private val detailsHelper = MutableLiveData<String>()
    /**
     * Each new id replaces the observed request, so a response from the previous id's LiveData is
     * no longer delivered through details.
     */
    var details: LiveData<BaseCodeBean<CloudFileBean.CloudDetails>> = Transformations.switchMap(detailsHelper) { RetrofitHelper.getApi().cloudPermissionDetails(it) }
    private val detailsAddHelper = MutableLiveData<Map<String,Any>>()
    var detailsAdd: LiveData<BaseCodeBean<ArrayList<CompanyContract.CompanyBean>>> = Transformations.switchMap(detailsAddHelper) { RetrofitHelper.getApi().cloudPermissionAdd(it) }
    fun loadDetails(id:String){
        loading.value = true
        detailsHelper.value = id
    }

    /**
     * Fills and posts the caller's own map. For example, ids holding one department (itemType 0)
     * and one user (itemType 1), with a type of 1, give is_All "0" and a permission_dto of three
     * entries: the department with scope "1", the user with scope "0" and ownerId with scope "0".
     * An empty ids list gives is_All "0" with an empty list, or an owner-only list when the type
     * is 1.
     */
    fun loadAdd(permissionType:Int, ownerId:String, ids:List<CompanyContract.CompanyBean>, map:HashMap<String,Any> ){
        loading.value = true
        val type = CloudDiskUtils.getPermissionType(permissionType)
        // Only a single entry of itemType 2 selects everyone; in that case no permission_dto is
        // added.
        if (ids.size ==1 && ids[0].itemType == 2){
            // all
            map["is_All"] = "1"
        }else{
            map["is_All"] = "0"
            val permissionList = ArrayList<Map<String,Any>>()
            ids.forEach {
                val itemMap =  HashMap<String,Any>()
                // item type 0 is a department, anything else a user
                if (it.itemType == 0){
                    itemMap["business_id"] = it.fDepartmentId
                    itemMap["permission_scope"] = "1"
                }else{
                    itemMap["business_id"] = it.fUserId
                    itemMap["permission_scope"] = "0"
                }
                permissionList.add(itemMap)
            }
            // permission type 1 also grants the owner
            if (type == 1){
                val itemMap =  HashMap<String,Any>()
                itemMap["business_id"] = ownerId
                itemMap["permission_scope"] = "0"
                permissionList.add(itemMap)
            }
            map["permission_dto"] = permissionList
        }
        map["permission_type"] = type
        detailsAddHelper.value = map
    }

}
