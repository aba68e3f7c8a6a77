/*
 * Shows a searchable, paged list of notification items loaded through NoticeMsgModel.loadWait,
 * with pull-to-refresh and an error view with retry. initView gets the view model, onLazyInitView
 * builds the adapter, wires row clicks and load-more and asks for the first page, and modelChange
 * observes the results and the "notice_event" bus. Each request reads the shared limit and keyWord
 * fields. limit is 1 after a reset, and only then does a result replace the list; at any other
 * value it is appended.
 */
package com.zm.oa_android.fragment.main

import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.config.GlideApp
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.SoftHideKeyBoardUtil
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.activity.msg.CheckUnActivity
import com.zm.oa_android.activity.msg.NoticeUtils
import com.zm.oa_android.bean.MainHomeBean.NotificationBean
import com.zm.oa_android.bean.MainHomeBean.NotificationList
import com.zm.oa_android.databinding.FragmentMainWorkBinding
import com.zm.oa_android.fragment.base.ErrorBaseFragment
import com.zm.oa_android.manager.SingleItemChildClickListener
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.NoticeMsgModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.ErrorViewUtils
import com.zm.oa_android.weight.ImageTextView
import com.zm.oa_android.weight.InputSearchView
import com.ld.base.adapter.BaseCompatAdapter
import android.widget.ImageView

class MainWaitNotice : ErrorBaseFragment<FragmentMainWorkBinding>() {


    /**
     * Stays null until onLazyInitView, so refreshData does nothing before then.
     */
    private var adapter: BaseCompatAdapter<NotificationBean>? = null
    private lateinit var viewModel: NoticeMsgModel
    /**
     * Page number of the next request: starts at 1, goes up after every successful result, and
     * refreshData puts it back to 1.
     */
    private var limit = 1
    private var keyWord = ""

    override fun initView() {
        binding.screen.visibility = View.GONE
        binding.inputSearch.setHintText("搜索标题或内容")
        viewModel = ViewModelProvider(this).get(NoticeMsgModel::class.java)
        viewModel.attachLoading(loading)
    }

    override fun onLazyInitView() {
        binding.recycle.setPadding(0, DisplayUtils.dp2px(10f), 0, 0)
        binding.recycle.layoutManager = LinearLayoutManager(activity)
        adapter =
            object : BaseCompatAdapter<NotificationBean>(R.layout.item_notice_right) {
                override fun setViewData(holder: BaseViewHolder, item: NotificationBean) {
                    holder.setText(R.id.textView104, item.title)
                        .setText(R.id.textView106, item.author + " " + item.publishTime)
                        .setText(
                            R.id.notice_text,
                            if (StringUtils.isEmpty(item.coverContent)) "" else item.coverContent
                        )
                    NoticeUtils.getHintText(holder.getView<ImageTextView>(R.id.textView107), item)
                    val pictureInfo = item.coverPictureInfo
                    val view = holder.getView<ImageView>(R.id.notice_image)
                    // Cancels any pending load on this recycled view before the placeholder is
                    // set, so an older request cannot overwrite this row.
                    GlideApp.with(context).clear(view)
                    view.setImageResource(R.mipmap.ic_notice_loading)
                    if (pictureInfo != null) {
                        // The view is reset to the loading picture first, so no earlier row's
                        // image shows while loading or on error.
                        GlideApp.with(context).load(pictureInfo.filePath).dontAnimate()
                            .placeholder(view.drawable)
                            .error(view.drawable).into(view)
                    }
                }
            }
        // Load-more asks for the page in limit with the current keyword, and onSuccess decides
        // whether more pages remain.
        adapter?.loadMoreModule?.isEnableLoadMore = true
        adapter?.loadMoreModule?.setOnLoadMoreListener { viewModel.loadWait("0", keyWord, limit, false) }
        adapter?.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                itemClick(position)
            }
        })
        // Only textView107 is registered, so the child listener below fires only for that view.
        adapter?.addChildClickViewIds(R.id.textView107)
        adapter?.setOnItemChildClickListener(object : SingleItemChildClickListener() {
            override fun onSingleItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter!!.data[position]
                // Admin items open CheckUnActivity and post the fId on "notice_news_read"; other
                // items act like a normal row tap.
                if (bean.isAdmin) {
                    CheckUnActivity.newInstance(activity, bean.fId, bean.backlog)
                    LiveEventBus.get<Any>("notice_news_read").post(bean.fId)
                } else itemClick(position)
            }
        })
        binding.recycle.adapter = adapter
        // The first request passes true, while load-more and refreshData pass false.
        viewModel.loadWait("0", keyWord, limit, true)
    }

    private fun itemClick(position: Int) {
        val bean = adapter!!.data[position]
        NoticeUtils.openNotice(activity, bean, false)
    }


    override fun modelChange() {
        // Any post on "notice_event", including the one made by pull-to-refresh, reloads the list
        // from page 1.
        LiveEventBus.get("notice_event", String::class.java).observe(this) { refreshData() }
        viewModel.waitNotice.observe(this, object : BaseObserver<NotificationList>() {
            override fun onSuccess(notificationList: NotificationList) {
                binding.refresh.finishRefresh()
                // The size is taken before new rows are added. With a total of 25 and 20 rows
                // shown, the rows are appended; with 25 shown, load-more ends and nothing is
                // added.
                val count = adapter?.data?.size!!
                // A first page replaces the whole list, which also clears any rows left from an
                // earlier keyword.
                if (limit == 1) {
                    adapter?.setList(notificationList.rows)
                    binding.searchLayout.visibility = View.VISIBLE
                } else {
                    if (count < notificationList.total) {
                        adapter?.addData(notificationList.rows)
                        adapter?.loadMoreModule?.loadMoreComplete()
                    } else adapter?.loadMoreModule?.loadMoreEnd()
                }
                // Also runs when load-more has ended, so limit keeps counting past the last page
                // until refreshData resets it.
                limit++
            }

            // Stops the refresh spinner, hides the search bar and shows the error view, whose
            // retry calls refreshData.
            override fun onFailure(code: Int, msg: String?) = showFail()
            override fun onReset() {
                viewModel.loading.value = false
            }
        })
    }

    override fun setClickListener() {
        binding.refresh.setOnRefreshListener {
            // Removes any error view and shows the search bar again before reloading.
            ErrorViewUtils.delError(binding.errorParent, errorView.root) {
                binding.searchLayout.visibility = View.VISIBLE
            }
            LiveEventBus.get<Any>("notice_event").post("手动刷新")
            refreshData()
        }


        binding.inputSearch.setInputSearchClick(object : InputSearchView.InputSearchClickC() {
            override fun onTextChange(editable: Editable) {
                keyWord = editable.toString()
                // Typing alone sends no request; only clearing the text reloads the unfiltered
                // list. A search keyword is applied through onAction.
                if (StringUtils.isEmpty(keyWord)) {
                    keyWord = ""
                    refreshData()
                }
            }

            override fun onAction(text: String) {
                keyWord = text
                refreshData()
            }

            override fun onClose() {
                keyWord = ""
                refreshData()
            }
        })

        // Hides the keyboard when the list is touched. Returning false leaves the touch to the
        // list, so scrolling still works.
        binding.recycle.setOnTouchListener { _, _ ->
            SoftHideKeyBoardUtil.hideSoftInput(binding.inputSearch.editText)
            false
        }
    }

    private fun refreshData() {
        if (adapter == null) return
        limit = 1
        // Emptying the list means the next result takes the limit == 1 path and replaces the data.
        adapter?.setList(ArrayList())
        // Turns load-more back on in case an earlier loadMoreEnd stopped it.
        adapter?.loadMoreModule?.isEnableLoadMore = true
        viewModel.loadWait("0", keyWord, limit, false)
    }

    private fun showFail() {
        binding.searchLayout.visibility = View.GONE
        binding.refresh.finishRefresh()
        ErrorViewUtils.addError(binding.errorParent, errorView) { refreshData() }
        // Clears the loading flag, because onFailure does not go through onReset here.
        viewModel.loading.value = false
    }


    companion object {
        fun newInstance(): MainWaitNotice {
            return MainWaitNotice()
        }
    }
}
