/*
 * Keeps process-wide selection state for the user-picking screens. It holds a stack of those
 * screens, one single-choice user, two ordered multi-choice maps keyed by user id, and a list of
 * ids. Changes to the single choice and to both maps are broadcast on LiveEventBus under separate
 * keys, so open screens can refresh. Screens must add themselves to the stack and remove
 * themselves for finishStack to see the current set.
 */
package com.zm.oa_android.utli

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.utils.StringUtils
import com.zm.oa_android.bean.CompanyContract
import com.ld.base.bean.FormDetailsBean
import java.util.Stack

object SelectTransferUtils {

    private val companyStack = Stack<Activity>()

    fun addStack(activity: Activity){
        companyStack.add(activity)
    }

    fun removeStack(activity: Activity){
        companyStack.remove(activity)
    }

    /**
     * Activities at index position and above are finished and dropped: with four stacked and
     * position 1, the last three close and the first stays. iterator.remove avoids the
     * concurrent-modification error that removing from the stack directly would cause.
     */
    fun finishStack(position:Int){
        var size=0
        val iterator=companyStack.iterator()
        while (iterator.hasNext()){
            val activity =iterator.next()
            if (size>=position) {
                activity.finish()
                iterator.remove()
            }
            ++size
        }
    }



    /**
     * Starts as an empty bean, so isSingle reports true until a user is set.
     */
    private var single= CompanyContract.CompanyBean()
    private val more= LinkedHashMap<String,CompanyContract.CompanyBean>()

    fun setSingle(bean:CompanyContract.CompanyBean){
        single=bean
        LiveEventBus.get<CompanyContract.CompanyBean>("transfer_single_change").post(single)
    }

    fun getSingle():CompanyContract.CompanyBean{
        return single
    }

    fun isSingle():Boolean{
        // This returns true while no single user has been chosen.
        return StringUtils.isEmpty(single.fUserId)
    }


    /**
     * Insertion order is kept, and the same fUserId replaces its earlier entry; only the changed
     * bean is posted, not the whole map.
     */
    fun setMore(bean: CompanyContract.CompanyBean){
        if (bean.isSelect)
            more[bean.fUserId]=bean
        else
            more.remove(bean.fUserId)
        LiveEventBus.get<CompanyContract.CompanyBean>("transfer_more_change").post(bean)
    }

    fun getMore():MutableCollection<CompanyContract.CompanyBean>{
        return more.values
    }

    fun hasMore(id:String):Boolean{
        return more.containsKey(id)
    }

    fun isMore():Boolean{
        // This returns true when no users are selected.
        return  more.isEmpty()
    }


    fun clearMore(){
        more.clear()
    }


    private val remind = LinkedHashMap<String, CompanyContract.CompanyBean>()

    fun setRemind(bean: CompanyContract.CompanyBean) {
        if (bean.isSelect)
            remind[bean.fUserId] = bean
        else
            remind.remove(bean.fUserId)
        LiveEventBus.get<CompanyContract.CompanyBean>("remind_more_change").post(bean)
    }

    fun getRemind(): MutableCollection<CompanyContract.CompanyBean> {
        return remind.values
    }

    fun hasRemind(id: String): Boolean {
        return remind.containsKey(id)
    }

    fun isRemind(): Boolean {
        return remind.isEmpty()
    }

    /**
     * The list is searched linearly and keeps duplicates; addSpread appends without clearing, so
     * callers call clearSpread first when replacing it.
     */
    private val spread= mutableListOf<String>()

    fun clearSpread(){
        spread.clear()
    }

    fun addSpread(userBeans:List<FormDetailsBean.CandidateInfoBean> ){
        for (bean in userBeans)
            spread.add(bean.userId)
    }

    fun isSpread( id:String):Boolean{
        return spread.indexOf(id)>-1
    }
}
