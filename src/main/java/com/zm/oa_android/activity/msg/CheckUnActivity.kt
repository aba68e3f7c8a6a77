/*
 * Shows which recipients have or have not acted on a notice, in two tabs of a pager. newInstance
 * passes the notice id and a mode flag. init reads them and asks NoticeMsgModel for the list. The
 * checkUserList observer splits the reply across two CheckUserFragment pages and rewrites the tab
 * captions with counts. A true flag uses the check fields (isCheck/noCheck) and a false flag uses
 * the read fields (isRead/noRead). A "notice_event" bus message reloads the list, and loadRemind
 * asks the model to send a reminder, whose reply shows a toast.
 */
package com.zm.oa_android.activity.msg

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zm.oa_android.activity.base.TabPagerActivity
import com.zm.oa_android.bean.NewsNoticeBean.CheckUserBean
import com.zm.oa_android.bean.NewsNoticeBean.CheckUserItem
import com.zm.oa_android.bean.TabLayoutTitle
import com.zm.oa_android.databinding.ActivityNoticeBinding
import com.zm.oa_android.fragment.notice.CheckUserFragment
import com.zm.oa_android.model.NoticeMsgModel
import com.zm.oa_android.network.BaseObserver
import kotlin.Pair

class CheckUnActivity : TabPagerActivity<ActivityNoticeBinding>() {


    //公告ID
    private var newId = ""
    /**
     * When true the screen lists check status, otherwise read status; it also picks the tab labels
     * and which bean fields are shown.
     */
    private var newType = false
    private lateinit var viewModel: NoticeMsgModel

    /**
     * Filled by getTitles and getLists; onSuccess overwrites indexes 0 and 1, so both lists must
     * already hold two entries before the first result arrives.
     */
    private val title = ArrayList<CustomTabEntity>()
    private val fragment = ArrayList<CheckUserFragment>()

    override fun init() {
        intent.apply {
            newId = getStringExtra(CheckUnActivity.checkUnId).toString()
            newType = getBooleanExtra(CheckUnActivity.checkType, false)
        }

        binding.newBar.commonlyTitle.text = "公告接收列表"
        binding.search.visibility = View.GONE
        binding.noticeViewpager.isUserInputEnabled = false
        viewModel = ViewModelProvider(this)[NoticeMsgModel::class.java]
        viewModel.attachLoading(showLoading())
        // First load; the reply is handled by the checkUserList observer registered in
        // modelChange.
        viewModel.loadCheckList(newId)
    }


    @SuppressLint("FragmentLiveDataObserve")
    override fun modelChange() {
        //收到后获取通知内容
        LiveEventBus
            .get<String>("notice_event")
            .observe(this) {
                //更新数据
                viewModel.loadCheckList(newId)
            }

        //返回已收所有人
        viewModel.checkUserList.observe(this, object :
            BaseObserver<CheckUserBean>() {
            override fun onSuccess(t: CheckUserBean) {
                var list1 = mutableListOf<CheckUserItem>()
                var list2 = mutableListOf<CheckUserItem>()

                // Example: newType true with 3 checked and 2 unchecked users gives tabs "已查收 3"
                // and "未查收 2"; page 0 shows the 3 users, page 1 the 2.
                if (newType) {
                    list1 = t.isCheck
                    list2 = t.noCheck
                    title[0] = TabLayoutTitle(
                        "已查收 ${list1.size}"
                    )
                    title[1] = TabLayoutTitle(
                        "未查收 ${list2.size}"
                    )
                } else {
                    list1 = t.isRead
                    list2 = t.noRead
                    title[0] = TabLayoutTitle(
                        "已读 ${list1.size}"
                    )
                    title[1] = TabLayoutTitle(
                        "未读 ${list2.size}"
                    )
                }

                fragment[0].refresh(list1)
                fragment[1].refresh(list2)
                // The captions were replaced in the list, so setTabData is needed to redraw them.
                binding.tabLayout.setTabData(title)
            }

            override fun onReset() {
                // Clears the shared loading flag once the request has finished, whatever its
                // outcome.
                viewModel.loading.value = false
            }
        })

        //返回发送提醒
        viewModel.newsCheckRemind.observe(this, object : BaseObserver<Any?>() {
            override fun onSuccess(objOne: Any?) {
                ToastUtils.show("已发送")
            }

            // This path shows the same 已发送 text as success and does not display msg.
            override fun onToast(msg: String) {
                ToastUtils.show("已发送")
            }

            override fun onReset() {
                viewModel.loading.value = false
            }
        })
    }


    /**
     * Public so a page can trigger a reminder for this notice; the answer arrives on the
     * newsCheckRemind observer.
     */
    fun loadRemind() {
        viewModel.loadNewsCheckRemind(newId)
    }


    override fun getTab(): CommonTabLayout {
        return binding.tabLayout
    }

    override fun getPager(): ViewPager2 {
        return binding.noticeViewpager
    }

    override fun getTitles(): ArrayList<CustomTabEntity> {
        // Each call appends two entries; the labels carry no counts until the first list arrives.
        title.add(TabLayoutTitle(if (newType) "已查收" else "已读"))
        title.add(TabLayoutTitle(if (newType) "未查收" else "未读"))
        return title
    }


    override fun getLists(): List<Fragment> {
        // The Pair carries the page index and the label for that page.
        fragment.add(CheckUserFragment(Pair(0, if (newType) "已查收" else "已读")))
        fragment.add(CheckUserFragment(Pair(1, if (newType) "未查收" else "未读")))
        return fragment
    }

    /**
     * Calls that a page showing a user list must answer: refresh with new rows, which may be null,
     * and hintButton with a flag.
     */
    interface CheckUserLimit {
        fun refresh(data: List<CheckUserItem>?)

        fun hintButton(hint: Boolean)
    }


    override fun isWatermark(): Int {
        return 0
    }

    companion object {
        const val checkUnId = "CHECKUNID"
        const val checkType = "CHECKTYPE"
        /**
         * Starts the screen with the id and mode flag stored under checkUnId and checkType, which
         * init reads back.
         */
        fun newInstance(
            act: Activity,
            id: String,
            check: Boolean
        ) {
            val intent = Intent(act, CheckUnActivity::class.java)
            intent.apply {
                putExtra(checkUnId, id)
                putExtra(checkType, check)
            }
            act.startActivity(intent)
        }

    }

}
