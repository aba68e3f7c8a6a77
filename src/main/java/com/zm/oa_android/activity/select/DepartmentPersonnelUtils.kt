/*
 * Singleton state for a department-and-personnel selection flow that spans several screens: a
 * stack of open activities, the entries chosen before the flow began (selectOld), and the entries
 * toggled during it (selectNow). reply resets everything and seeds selectOld. Screens register
 * with stackAdd and stackRemove. dataChange toggles an entry and posts the map through LiveData.
 * Entries with itemType 0 are keyed by fDepartmentId and itemType 1 by fUserId, and any other
 * itemType is ignored by every method.
 */
package com.zm.oa_android.activity.select

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zm.oa_android.bean.CompanyContract

import java.util.Stack

object DepartmentPersonnelUtils {

    /**
     * Activities are kept in the order they were added, and finishStack counts positions from the
     * oldest one.
     */
    private val uiStack = Stack<Activity>()
    private val selectNow: MutableMap<String, CompanyContract.CompanyBean> = mutableMapOf()
    private val selectOld: MutableMap<String, CompanyContract.CompanyBean> = mutableMapOf()

    /**
     * Finishes every registered screen and then starts from empty state. A null or empty list
     * leaves selectOld empty.
     */
    fun reply(departmentData: List<CompanyContract.CompanyBean>?) {
        finishStack(0)

        uiStack.clear()
        selectOld.clear()
        selectNow.clear()

        if (!departmentData.isNullOrEmpty()) {
            departmentData.forEach {
                when (it.itemType) {
                    0 -> {
                        selectOld[it.fDepartmentId] = it
                    }
                    1 -> {
                        selectOld[it.fUserId] = it
                    }
                }
            }
        }
    }

    fun stackAdd(activity: Activity) {
        uiStack.add(activity)
    }

    fun stackRemove(activity: Activity) {
        uiStack.remove(activity)
    }

    /**
     * Finishes and unregisters every activity at index position or higher, counting from the
     * oldest. For example, with three activities and position 1, the first stays and the other two
     * are finished.
     */
    fun finishStack(position: Int) {
        val iterator = uiStack.iterator()
        var n = 0
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (n >= position) {
                activity.finish()
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // stack is being walked.
                iterator.remove()
            }
            n++
        }
    }

    /**
     * Works as a toggle: a second call with the same id removes the entry again. A null bean
     * returns early without posting anything.
     */
    fun dataChange(bean: CompanyContract.CompanyBean?) {
        if (bean == null) return
        when (bean.itemType) {
            0 -> {
                if (selectNow.containsKey(bean.fDepartmentId)) {
                    selectNow.remove(bean.fDepartmentId)
                } else {
                    selectNow[bean.fDepartmentId] = bean
                }
            }
            1 -> {
                if (selectNow.containsKey(bean.fUserId)) {
                    selectNow.remove(bean.fUserId)
                } else {
                    selectNow[bean.fUserId] = bean
                }
            }
        }
        // The same map instance is posted every time, so observers get a live reference rather
        // than a snapshot.
        selectNowChange.value = selectNow
    }

    private val selectNowChange = MutableLiveData<Map<String,  CompanyContract.CompanyBean>>()

    val selectNowChangeLive = selectNowChange as LiveData<Map<String,  CompanyContract.CompanyBean>>

    fun nowContainsKey(id: String): Boolean{
        return selectNow.containsKey(id)
    }

    fun oldContainsKey(id: String): Boolean{
        return selectOld.containsKey(id)
    }

    /**
     * Returns the backing map itself, and edits made through it do not notify selectNowChangeLive
     * observers.
     */
    fun get(): MutableMap<String, CompanyContract.CompanyBean> {
        return selectNow
    }
}
