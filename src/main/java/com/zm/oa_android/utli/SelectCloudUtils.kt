/*
 * Keeps a process-wide set of selected cloud files, keyed by file id so that reselecting a file
 * replaces its entry, and exposes the selected count as LiveData. The selected flag on the bean
 * decides whether set adds or removes it, and fileSize moves the opposite way from the count.
 */
package com.zm.oa_android.utli

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zm.oa_android.bean.CloudFileBean
import com.ld.base.bean.FormDetailsBean

object SelectCloudUtils {
    private val selectCloud= HashMap<String,FormDetailsBean.UpFileBean>()
    private val selectSizeLive= MutableLiveData<Int>(0)
    val selectSize:LiveData<Int>
        get() = selectSizeLive

    var fileSize=0

    fun set(fileBean:CloudFileBean.BaseFile){
        if (fileBean.isSelect){
            selectCloud[fileBean.fId]=FormDetailsBean.UpFileBean(fileBean.fName,fileBean.fSize,fileBean.fId)
            --fileSize
        }else {
            ++fileSize
            selectCloud.remove(fileBean.fId)
        }
        // postValue may be called from any thread and is delivered later on the main thread,
        // whereas clear assigns value directly, which must run on the main thread.
        selectSizeLive.postValue(selectCloud.size)
    }

    fun contains(fileBean: CloudFileBean.BaseFile):Boolean{
        return selectCloud.containsKey(fileBean.fId)
    }

    /**
     * This returns the map's live values view, so later set or clear calls change what a caller
     * holds.
     */
    fun get():MutableCollection<FormDetailsBean.UpFileBean>{
        return selectCloud.values
    }

    fun size():Int{
        return selectCloud.size
    }

    fun clear(){
        selectCloud.clear()
        selectSizeLive.value = selectCloud.size
    }
}
