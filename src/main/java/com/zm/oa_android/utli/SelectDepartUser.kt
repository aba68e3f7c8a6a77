/*
 * Keeps a department and user tree in memory, replaced as a whole by set, and answers lookups by
 * department id.
 */
package com.zm.oa_android.utli

import com.ld.base.utils.LogUtils
import com.zm.oa_android.bean.CompanyContract

object SelectDepartUser {

    private var data = emptyList<CompanyContract.CompanyBean>()

    fun isEmpty() = data.isEmpty()

    fun set(list: List<CompanyContract.CompanyBean>){
        data = list
    }

    //获取部门人
    operator fun get(departId: String): List<CompanyContract.CompanyBean> {
        val list = mutableListOf<CompanyContract.CompanyBean>()
        // Only top-level entries are matched, not nested children. Every matching entry adds its
        // users, so entries with the same id are concatenated.
        data.forEach {
            if (departId == it.fDepartmentId){
                list.addAll(it.userListInfo)
            }
        }
        return list
    }

    //获取子部门
    fun getDepart(departId: String?): List<CompanyContract.CompanyBean> {
        val list = mutableListOf<CompanyContract.CompanyBean>()
        LogUtils.d("1111--------->"+list.size)
        // Returns the direct children of matching top-level entries; a null id matches only
        // entries whose id is also null.
        data.forEach {
            if (departId == it.fDepartmentId){
                list.addAll(it.children)
            }
        }
        LogUtils.d("22222--------->"+list.size)
        return list
    }
}
