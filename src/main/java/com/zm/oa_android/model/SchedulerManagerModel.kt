/*
 * Backs the calendar scheduling screens: listing, detail, delete, type list, create, update and
 * department member lookup. Each request function validates or assembles its inputs and then sets
 * a private MutableLiveData. The public field is a switchMap over that LiveData, which calls
 * RetrofitHelper's API and exposes the call's LiveData, replacing the previous source on every new
 * trigger. The list, detail and delete requests drop inputs that fail their checks without setting
 * anything, and member lookup goes through the separate meeting API.
 */
package com.zm.oa_android.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ld.base.model.BaseViewModel
import com.ld.base.utils.ClassExtension
import com.necer.entity.OaCalendarBean
import com.necer.entity.OaCalendarDetailBean
import com.necer.entity.OaCalendarTypeBean
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger

class SchedulerManagerModel : BaseViewModel() {

    /**
     * 日程管理日程列表
     */
    private val refresh = MutableLiveData<Map<String, String>>()
    var calendarList =
        Transformations.switchMap<Map<String, String>, BaseCodeBean<List<OaCalendarBean>>>(
            refresh
        ) {
            RetrofitHelper.getApi().oaCalendarList(it)
        }

    /**
     * 日程管理日程详情
     */
    private val liveDataDetail = MutableLiveData<Map<String, String>>()
    var calendarDetail =
        Transformations.switchMap<Map<String, String>, BaseCodeBean<OaCalendarDetailBean>>(
            liveDataDetail
        ) {
            // isIm arrives as the string form of a Boolean, so only "true" selects the IM detail
            // call, which takes just the id. Otherwise infoStatus is sent as well.
            if (it["isIm"] == "true") {
                RetrofitHelper.getApi().oaCalendarDetailIm(it["id"])
            } else {
                RetrofitHelper.getApi().oaCalendarDetail(it["id"], it["infoStatus"])
            }
        }

    /**
     * 日程管理日程删除
     */
    private val liveDataDel = MutableLiveData<String>()
    var calendarDel = Transformations.switchMap<String, BaseCodeBean<Boolean>>(
        liveDataDel
    ) {
        // Splits the value packed by requestCalendarDel back into the group id and the creator id,
        // so an id that contains "####" would shift the pieces. Example: "g1####u9" gives ["g1",
        // "u9"].
        it.split("####").let { items ->
            RetrofitHelper.getApi().oaCalendarDel(items[0], items[1])

        }
    }

    /**
     * 日程管理日程类型列表
     */
    private val liveDataTypeList = MutableLiveData<String>()
    var calendarTypeList =
        Transformations.switchMap<String, BaseCodeBean<List<OaCalendarTypeBean>>>(
            liveDataTypeList
        ) {
            // The trigger value is not read, so each set just starts another type-list fetch.
            RetrofitHelper.getApi().oaCalendarTypeList()
        }

    /**
     * 日程管理日程创建
     */
    private val liveDataCreate = MutableLiveData<Map<String, Any>>()
    var calendarCreate =
        Transformations.switchMap<Map<String, Any>, BaseCodeBean<String>>(
            liveDataCreate
        ) {
            RetrofitHelper.getApi().oaCalendarCreate(it)
        }

    /**
     * 日程管理日程更新
     */
    private val liveDataUpdate = MutableLiveData<Map<String, Any>>()
    var calendarUpdate =
        Transformations.switchMap<Map<String, Any>, BaseCodeBean<String>>(liveDataUpdate) {
            RetrofitHelper.getApi().oaCalendarUpdate(it)
        }

    /**
     *  获取部门人员
     */
    private val departmentPersonHelper = MutableLiveData<Map<String, Any>>()
    var departmentPerson =
        Transformations.switchMap<Map<String, Any>, BaseCodeBean<List<CompanyContract.CompanyBean>>>(
            departmentPersonHelper
        ) {
            RetrofitHelper.getMeetingApi().departmentPerson(it)
        }


    /**
     * 获取日程列表
     */
    fun requestCalendarList(startDate: String?, endDate: String?, uid: String?) {
        // Both dates must be exactly 19 characters long. Null or any other length skips the
        // request silently, while a null uid is sent as an empty string.
        if (startDate?.length == 19 && endDate?.length == 19) {
            val map = mutableMapOf<String, String>()
            map["startDate"] = startDate
            map["endDate"] = endDate
            map["subscribeUserId"] = uid ?: ""
            refresh.value = map
        }
    }

    /**
     * 获取日程详情
     */
    fun requestCalendarDetail(id: String?, infoStatus: String?, isIm: Boolean = false) {
        id ?: return
        val map = mutableMapOf<String, String>()
        map["id"] = id
        // A missing infoStatus defaults to "1", and isIm is stored as "true" or "false" because
        // the map holds only strings.
        map["infoStatus"] = infoStatus ?: "1"
        map["isIm"] = isIm.toString()
        liveDataDetail.value = map
    }

    /**
     * 删除日程
     */
    fun requestCalendarDel(calendarGroupId: String?, createUserId: String?) {
        when {
            // The first blank id found shows a toast, and no delete is triggered.
            calendarGroupId.isNullOrBlank() -> ClassExtension.toast("日程id空")
            createUserId.isNullOrBlank() -> ClassExtension.toast("日程创建人id空")
            else -> liveDataDel.value = "$calendarGroupId####$createUserId"
        }
    }

    /**
     * 获取日程类型
     */
    fun requestCalendarTypeList() {
        liveDataTypeList.value = ""
    }

    /**
     * 创建或更新日程
     */
    fun requestCalendarCreateOrUpdate(
        isCreate: Boolean = true, data: OaCalendarDetailBean
    ) {
        loading.postValue(true)
        val map = mutableMapOf<String, Any>()
        map["createUserId"] = data.createUserId
        map["createUserName"] = data.createUserName
        map["calendarName"] = data.calendarName
        map["calendarType"] = data.calendarType
        // Nullable detail fields become empty strings, so these keys are always present in the
        // request map.
        map["description"] = data.description ?: ""
        map["startTime"] = data.startTime ?: ""
        map["endTime"] = data.endTime ?: ""
        map["calendarActiveType"] = data.oaCalendarItemVo?.calendarActiveType ?: ""
        // userIds holds a List of ids when userInfos exists and an empty Array when it is null.
        map["userIds"] = data.userInfos?.map { it.userId } ?: arrayOf<String>()
        if (isCreate) {
            liveDataCreate.value = map
        } else {
            // An update reuses the create fields and adds calendarId, calendarGroupId and
            // createDate before going to the update endpoint.
            map["calendarId"] = data.calendarId
            map["calendarGroupId"] = data.calendarGroupId
            map["createDate"] = data.createDate
            liveDataUpdate.value = map
        }
    }


    /**
     * 根据部门id获取成员
     */
    fun loadDepartmentPerson(list: List<String>, limit: Int) {
        // size is fixed at the string "999" while limit stays an Int, and the company id is read
        // from MKVManger each time this is called.
        loading.value = true
        val map = hashMapOf<String, Any>()
        map["Department_Ids"] = list
        map["limit"] = limit
        map["size"] = "999"
        map["Company_Id"] = MKVManger.getCompanyId()
        departmentPersonHelper.setValue(map)
    }


}
