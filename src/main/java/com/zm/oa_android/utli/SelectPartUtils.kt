/*
 * Keeps one shared selection for the department-and-member picker: a department map and a user map
 * keyed by id, plus a stack of open picker activities. changeData is the toggle entry point and
 * reads itemType, where 0 means department and 1 means user. addData and removeData keep the user
 * map in step with the list SelectDepartUser returns for a department, then post the resulting
 * user count to dateHelper.
 */
package com.zm.oa_android.utli

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.zm.oa_android.bean.CompanyContract.CompanyBean
import java.util.Stack

//选择部门人员页面共用的工具类
object SelectPartUtils {

    private val companyStack = Stack<Activity>()
    private val depart = LinkedHashMap<String, CompanyBean>()
    private val user = LinkedHashMap<String, CompanyBean>()
    /**
     * Carries only the selected user count; observers read data for the users themselves.
     */
    val dateHelper = MutableLiveData<Int>()

    /**
     * A live view of the user map rather than a copy, so it reflects later changes.
     */
    val data: Collection<CompanyBean> get() = user.values

    fun addStack(activity: Activity) {
        companyStack.add(activity)
    }

    fun removeStack(activity: Activity) {
        companyStack.remove(activity)
    }

    /**
     * Finishes every activity from index position upward; for example, position 2 with four
     * stacked keeps the first two.
     */
    fun finishStack(position: Int) {
        val iterator = companyStack.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (i >= position) {
                next.finish()
                iterator.remove()
            }
            ++i
        }
    }

    /**
     * 选择和取消选择
     */
    fun changeData(bean: CompanyBean?) {
        // A null bean clears the whole selection and posts 0.
        if (bean == null) {
            depart.clear()
            user.clear()
            dateHelper.value = 0
        } else if (bean.itemType == 0) {
            if (isDepartContain(bean.fDepartmentId)) {
                removeData(bean)
            } else {
                addData(bean)
            }
        } else if (bean.itemType == 1) {
            if (isUserContain(bean.fUserId)) {
                removeData(bean)
            } else {
                addData(bean)
            }
        }
    }

    /**
     * 选择添加数据
     */
    fun addData(bean: CompanyBean) {
        if (bean.itemType == 0) {
            depart[bean.fDepartmentId] = bean
            SelectDepartUser[bean.fDepartmentId].forEach {
                user[it.fUserId] = it
            }
        } else {
            user[bean.fUserId] = bean
        }

        // Posts the user count. For example, adding a department with three new users when one
        // user is already picked posts 4.
        dateHelper.value = user.size
    }

    /**
     * 选择取消
     */
    fun removeData(bean: CompanyBean) {
        if (bean.itemType == 0) {
            SelectDepartUser[bean.fDepartmentId].forEach {
                user.remove(it.fUserId)
            }
            depart.remove(bean.fDepartmentId)
        } else {
            user.remove(bean.fUserId)
        }
        val size = user.size
        // Once the last user is gone, any department still recorded is dropped too, so an empty
        // selection never keeps departments.
        if (size == 0) {
            depart.clear()
        }

        dateHelper.value = size
    }

    fun isDepartContain(id: String): Boolean {
        return depart.containsKey(id)
    }

    fun isUserContain(id: String): Boolean {
        return user.containsKey(id)
    }


    fun isEmpty(): Boolean {
        return user.isEmpty()
    }


}
