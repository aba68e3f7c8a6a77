/*
 * Holds shared selection state for the work-group conversation pickers. That state is a
 * screen-filter list, a stack of open picker activities, and two separate selection sets: type 0
 * and any other type. Each set is a department map and a user map, both keyed by id. Pickers
 * toggle items through changeDepart and changeUser, and choosing a department also merges in the
 * users that SelectDepartUser returns for its id. Every add or remove publishes the changed type's
 * users as a fresh list on userLiveData. Because this is a singleton, selections for a type
 * survive between screens until clearData is called for it.
 */
package com.zm.oa_android.utli

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.zm.oa_android.bean.CompanyContract.CompanyBean
import com.zm.oa_android.bean.process.ScreenBean
import java.util.Stack

//选择工作组会话页面共用的工具类
object SelectMainWorkUtils {

    //选择人员页面共用的数据
    var dataScreen = ArrayList<ScreenBean.ScreenClass>()
        /**
         * Only addDataScreen can replace the list, but callers can still change the returned list
         * in place.
         */
        private set

    /**
     * A new list is created before copying, so a reference taken earlier from dataScreen keeps its
     * old contents and is no longer emptied by clearDataScreen.
     */
    fun addDataScreen(data: List<ScreenBean.ScreenClass>) {
        dataScreen = ArrayList()
        dataScreen.addAll(data)
    }

    /**
     * Empties the current list in place, so anyone holding the reference from dataScreen sees it
     * empty too.
     */
    fun clearDataScreen() {
        dataScreen.clear()
    }

    /******************************************************************************************** 选择部门人员页 */
    private val companyStack = Stack<Activity>()
    /**
     * Type 0 selections. LinkedHashMap keeps insertion order, so published user lists follow the
     * order of picks, and keying by id turns a repeated add into a replace rather than a
     * duplicate.
     */
    private val mainDepart = LinkedHashMap<String, CompanyBean>()
    private val mainUser = LinkedHashMap<String, CompanyBean>()
    /**
     * Same structure for every non-zero type; the two sets are filled and cleared independently.
     */
    private val otherDepart = LinkedHashMap<String, CompanyBean>()
    private val otherUser = LinkedHashMap<String, CompanyBean>()
    /**
     * Set through value after each add or remove with a new snapshot of only the changed type's
     * user map, so those calls must run on the main thread.
     */
    var userLiveData = MutableLiveData<List<CompanyBean>>()

    /**
     * Picker activities are pushed here so finishStack can later close a chain of them at once.
     */
    fun addStack(activity: Activity) {
        companyStack.add(activity)
    }

    fun removeStack(activity: Activity) {
        companyStack.remove(activity)
    }

    /**
     * Finishes and drops every activity at index position or above, counting from the first added.
     * For example, with A, B and C stacked and position 1, B and C finish and only A remains;
     * position 0 clears all. Removal goes through the iterator so the loop can remove while
     * walking the stack.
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
            i++
        }
    }

    /**
     * 是否包含该部门
     *
     * @param type 0主群1次群
     * @param id   部门Id
     */
    fun isContainsDepart(type: Int, id: String): Boolean {
        // Any type other than 0 selects the other group, not only 1.
        return if (type == 0) mainDepart.containsKey(id) else otherDepart.containsKey(id)
    }

    /**
     * 是否包含该人员
     *
     * @param type 0主群1次群
     * @param id   人员Id
     */
    fun isContainsUser(type: Int, id: String): Boolean {
        return if (type == 0) mainUser.containsKey(id) else otherUser.containsKey(id)
    }

    /**
     * 选择或取消部门
     */
    fun changeDepart(type: Int, depart: CompanyBean) {
        // The department's own presence in the map decides between remove and add, whatever the
        // state of its users.
        val id = depart.fDepartmentId
        if (isContainsDepart(type, id)) {
            removeDepart(type, depart)
        } else {
            addDepart(type, depart)
        }
    }

    /**
     * 选择或取消人员
     */
    fun changeUser(type: Int, user: CompanyBean) {
        // Toggled by fUserId, so two beans with the same user id count as one person.
        val id = user.fUserId
        if (isContainsUser(type, id)) {
            removeUser(type, user)
        } else {
            addUser(type, user)
        }
    }

    /**
     * 选择部门
     */
    private fun addDepart(type: Int, depart: CompanyBean) {
        if (type == 0) {
            mainDepart[depart.fDepartmentId] = depart
            // Department users are merged by id, so a user already picked alone or through another
            // department is overwritten, not duplicated.
            for (user in SelectDepartUser[depart.fDepartmentId]) {
                mainUser[user.fUserId] = user
            }
            userLiveData.value = ArrayList(mainUser.values)
        } else {
            otherDepart[depart.fDepartmentId] = depart
            for (user in SelectDepartUser[depart.fDepartmentId]) {
                otherUser[user.fUserId] = user
            }
            userLiveData.value = ArrayList(otherUser.values)
        }
    }

    /**
     * 取消选择部门
     */
    private fun removeDepart(type: Int, depart: CompanyBean) {
        if (type == 0) {
            mainDepart.remove(depart.fDepartmentId)
            // Removes every user listed for this department, including ones also picked on their
            // own or through another selected department.
            for (user in SelectDepartUser[depart.fDepartmentId]) {
                mainUser.remove(user.fUserId)
            }
            userLiveData.value = ArrayList(mainUser.values)
        } else {
            otherDepart.remove(depart.fDepartmentId)
            for (user in SelectDepartUser[depart.fDepartmentId]) {
                otherUser.remove(user.fUserId)
            }
            userLiveData.value = ArrayList(otherUser.values)
        }
    }

    /**
     * 选择人员
     */
    private fun addUser(type: Int, user: CompanyBean) {
        // Only the user is added; the department map is untouched, so isContainsDepart stays false
        // even if all of a department's users are picked this way.
        if (type == 0) {
            mainUser[user.fUserId] = user
            userLiveData.value = ArrayList(mainUser.values)
        } else {
            otherUser[user.fUserId] = user
            userLiveData.value = ArrayList(otherUser.values)
        }
    }

    /**
     * 取消选择用户
     */
    private fun removeUser(type: Int, user: CompanyBean) {
        // The department map is untouched, so a department selected earlier stays marked after one
        // of its users is removed.
        if (type == 0) {
            mainUser.remove(user.fUserId)
            userLiveData.value = ArrayList(mainUser.values)
        } else {
            otherUser.remove(user.fUserId)
            userLiveData.value = ArrayList(otherUser.values)
        }
    }

    /**
     * 清除数据
     */
    fun clearData(type: Int) {
        // Resets only the given type and posts nothing to userLiveData, so observers keep the last
        // list until the next change.
        if (type == 0) {
            mainDepart.clear()
            mainUser.clear()
        } else {
            otherUser.clear()
            otherDepart.clear()
        }
    }

    fun isUserEmpty(type: Int): Boolean {
        return if (type == 0) {
            mainUser.isEmpty()
        } else {
            otherUser.isEmpty()
        }
    }

    fun countUser(type: Int): Int {
        return if (type == 0) {
            mainUser.values.size
        } else {
            otherUser.values.size
        }
    }

    /**
     * 获取人员列表
     */
    fun getUserList(type: Int): ArrayList<CompanyBean> {
        // Returns a new list, so changes to the result do not alter the selection.
        return if (type == 0)
            ArrayList(mainUser.values)
        else
            ArrayList(otherUser.values)
    }


    /**
     * Merges users into the chosen map by fUserId without clearing it first and without posting to
     * userLiveData; a null list changes nothing.
     */
    fun setUserList(type: Int, data: ArrayList<CompanyBean>?) {
        data?.run {
            forEach {
                if (type == 0) {
                    mainUser[it.fUserId] = it
                } else {
                    otherUser[it.fUserId] = it
                }
            }
        }
    }
}
