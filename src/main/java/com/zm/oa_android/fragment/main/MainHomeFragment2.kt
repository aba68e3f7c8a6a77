/*
 * Shows the main home screen: a banner pager on top and one vertical list built by chaining five
 * adapters (tabs, menu header, menu grid, notice header, notices). Data flows from an
 * activity-scoped MainHomeModel2 to LiveData observers registered in modelChange, which fill the
 * adapters or show an error view whose retry calls loadData(true). Bus events can trigger reloads
 * and scan printing. All tap handlers share one lastClick timestamp for a 500 ms debounce, and
 * onLazyInitView must have attached the adapters before data arrives.
 */
package com.zm.oa_android.fragment.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.integration.android.IntentIntegrator
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.utils.LogUtils
import com.zm.oa_android.R
import com.zm.oa_android.activity.attendance.AttendanceActivity
import com.zm.oa_android.activity.msg.NoticeActivity
import com.zm.oa_android.activity.msg.NoticeUtils
import com.zm.oa_android.activity.processExamination.ExamineActivity
import com.zm.oa_android.activity.processExamination.ExamineMangerActivity
import com.zm.oa_android.activity.scan.ScanQRCodeActivity
import com.zm.oa_android.adapter.MainAdapter
import com.zm.oa_android.adapter.initialization
import com.zm.oa_android.bean.MainHomeBean
import com.zm.oa_android.bean.MenuBean
import com.zm.oa_android.databinding.FragmentMainHomeBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.fragment.base.ApprovalCount
import com.zm.oa_android.fragment.base.ErrorBaseFragment
import com.zm.oa_android.manager.SingleItemChildClickListener
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.MainHomeModel2
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.ErrorViewUtils
import com.zm.oa_android.utli.JumpUtils
import com.zm.oa_android.utli.MainUtils

class MainHomeFragment2 : ErrorBaseFragment<FragmentMainHomeBinding>(), ApprovalCount {
    /**
     * Shared by every click listener here, so a tap on any item blocks taps on all others for 500
     * ms: a tap at 1000 then one at 1400 is ignored (400 < 500), while one at 1500 is accepted.
     */
    private var lastClick: Long = 0
    private lateinit var model: MainHomeModel2

    /**
     * Starts with three -1 entries so the tab row is shown before any count is known.
     */
    private val tabAdapter by lazy { MainAdapter.MainItemTab(arrayListOf(-1, -1, -1)) }
    private val menuHeaderAdapter by lazy { MainAdapter.MainItemHeader(1) }
    /**
     * A single null item keeps the menu section present while empty; menuSetData falls back to the
     * same shape when no menu comes back.
     */
    private val menuAdapter by lazy { MainAdapter.MainParentItemMenu(arrayListOf(null)) }
    private val noticeHeaderAdapter by lazy { MainAdapter.MainItemHeader(2) }
    private val noticeAdapter by lazy { MainAdapter.MainItemNotice() }
    /**
     * With isolated view types off, the sub-adapters' view type ids share one pool in
     * ConcatAdapter, so equal ids in different sub-adapters are treated as the same kind of view.
     */
    private val mAdapter by lazy {
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        ConcatAdapter(config)
    }

    companion object {
        fun newInstance(): MainHomeFragment2 {
            return MainHomeFragment2()
        }
    }

    override fun initView() {
        // Scoped to the activity, so the model and its LiveData outlive this fragment and can be
        // shared with other fragments of the same activity.
        model = ViewModelProvider(requireActivity())[MainHomeModel2::class.java]
        model.attachLoading(loading)
    }

    override fun onLazyInitView() {
        // The pager and the adapter chain are set up before loadData so the placeholder and the
        // first results have somewhere to go.
        initLoop()

        initRecycle()
        loadData(true)
    }

    /**
     * Also run on pull to refresh (false) and on error retry (true); the placeholder is pushed
     * every time, so the pager briefly resets until the banner observer replaces it.
     */
    fun loadData(isFirst: Boolean) {
        // Placeholder banner item (type 100) shown until the real banner arrives
        val item = MainHomeBean.NotificationBean()
        item.type = 100
        val mutableListOf = mutableListOf(item)
        binding.mainHomeViewpager.refreshData(mutableListOf)
        model.loadData(isFirst)
    }

    private fun initLoop() {
        binding.mainHomeViewpager.initialization(lifecycle) {
            // Taps on the type 100 placeholder are ignored, so no notice is opened before real
            // banner data exists.
            if (it != null && it.type != 100) {
                NoticeUtils.openNotice(activity, it)
            }
        }
    }

    /**
     * Counts are kept in the shared MainUtils.menuRedCount map so menuSetData can copy them onto
     * menu items that load later; only the type equal to MainUtils.approvalRed also updates the
     * tab badge.
     */
    override fun menuRedCount(type: String, count: Int) {
        MainUtils.menuRedCount[type] = count
        if (MainUtils.approvalRed == type) {
            tabAdapter.setCount(count)
        }
        menuAdapter.setMenuRedCount()
    }

    override fun modelChange() {
        // These bus observers use the fragment itself as owner rather than the view lifecycle; a
        // notice event reloads both the notice list and the banner.
        LiveEventBus.get("notice_event", String::class.java).observe(this) {
            model.loadNotification()
            model.loadBanner()
        }
        LiveEventBus.get<Boolean>("MENU_MANGER_CHANGE").observe(this) {
            model.loadMenu()
        }

        LiveEventBus.get<String>("print_scan_code").observe(this) {
            model.loadScanPrint(it)
        }

        // Tied to this fragment's view lifecycle, so updates arrive only while the view exists.
        model.banner.observe(viewLifecycleOwner, object : BaseObserver<List<MainHomeBean.NotificationBean>>() {
            override fun onSuccess(t: List<MainHomeBean.NotificationBean>?) {
                t?.let {
                    // An empty or null banner list leaves the current content, such as the
                    // placeholder, in place.
                    if (it.isNotEmpty()) {
                        binding.mainHomeViewpager.refreshData(it)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ErrorViewUtils.addError(binding.errorParent, errorView) {
                    loadData(true)
                }
            }
        })

        model.userMenu.observe(viewLifecycleOwner, object : BaseObserver<List<MenuBean.MenuItem>>() {
            override fun onSuccess(t: List<MenuBean.MenuItem>) {
                menuSetData(t)
            }

            override fun onFailure(code: Int, msg: String?) {
                ErrorViewUtils.addError(binding.errorParent, errorView) {
                    loadData(true)
                }
            }

            // Runs after both success and failure, ending the pull-to-refresh animation and hiding
            // the loading state.
            override fun onReset() {
                binding.mainHomeRefresh.finishRefresh()
                model.loading.value = false
            }
        })

        model.notification.observe(viewLifecycleOwner, object : BaseObserver<MainHomeBean.NotificationList>() {
            override fun onSuccess(t: MainHomeBean.NotificationList?) {
                // A null response or null rows go to noticeSetData, which then keeps the previous
                // list.
                noticeSetData(t?.rows)
            }

            override fun onFailure(code: Int, msg: String?) {
                ErrorViewUtils.addError(binding.errorParent, errorView) {
                    loadData(true)
                }
            }
        })

        // Observed with the fragment as owner, so results can arrive even while the view is being
        // recreated; onToast shows the success text and onWarning and onFailure show the failure
        // text.
        model.scanPrint.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                showScanDialog("\u6253\u5370\u6388\u6743\u6210\u529f\n\u8bf7\u5728\u6253\u5370\u673a\u8fdb\u884c\u540e\u7eed\u64cd\u4f5c")
            }

            override fun onToast(msg: String?) {
                showScanDialog("\u6253\u5370\u6388\u6743\u6210\u529f\n\u8bf7\u5728\u6253\u5370\u673a\u8fdb\u884c\u540e\u7eed\u64cd\u4f5c")
            }

            override fun onWarning(code: Int, msg: String?) {
                showScanDialog("\u6253\u5370\u6388\u6743\u5931\u8d25\n\u8bf7\u91cd\u65b0\u626b\u63cf\u6216\u8054\u7cfbIT\u7ba1\u7406\u90e8")
            }

            override fun onFailure(code: Int, msg: String?) {
                showScanDialog("\u6253\u5370\u6388\u6743\u5931\u8d25\n\u8bf7\u91cd \u65b0\u626b\u63cf\u6216\u8054\u7cfbIT\u7ba1\u7406\u90e8")
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }

    private fun showScanDialog(msg: String) {
        BottomDialog.showNormal_ONE(activity, msg, "\u786e\u5b9a").show()
    }

    /**
     * Taps on the tab row open approval or attendance directly, while the scan tab starts a scan
     * whose result returns through onActivityResult.
     */
    override fun setClickListener() {
        tabAdapter.setOnItemChildClickListener(object : SingleItemChildClickListener() {
            override fun onSingleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClick < 500) {
                    return
                }
                lastClick = nowTime
                when (view.id) {
                    R.id.header_approval -> {
                        val intent = Intent(activity, ExamineActivity::class.java)
                        startActivity(intent)
                    }

                    R.id.header_attendance -> {
                        val intent = Intent(activity, AttendanceActivity::class.java)
                        startActivity(intent)
                    }

                    R.id.header_scan -> {
                        val intent = Intent(activity, ScanQRCodeActivity::class.java)
                        // This request code must match the one checked in onActivityResult, or the
                        // scan result is dropped.
                        startActivityForResult(intent, 49374)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans (result not OK) are ignored without a message.
        if (requestCode == 49374 && resultCode == Activity.RESULT_OK) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            val rawResult = result.contents
            // A scan with no content shows a toast; otherwise the text goes to the same
            // loadScanPrint call used by the print_scan_code event, and its outcome is shown by
            // the scanPrint observer.
            if (rawResult == null) {
                ToastUtils.show("\u626b\u63cf\u7684\u4e8c\u7ef4\u7801\u5185\u5bb9\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u751f\u6210\u4e8c\u7ef4\u7801")
            } else {
                LogUtils.v("---------->" + rawResult)
                model.loadScanPrint(rawResult)
            }
        }
    }

    private fun initRecycle() {
        // The order of addAdapter calls sets the on-screen order of the sections.
        mAdapter.addAdapter(tabAdapter)
        mAdapter.addAdapter(menuHeaderAdapter)
        mAdapter.addAdapter(menuAdapter)
        mAdapter.addAdapter(noticeHeaderAdapter)
        mAdapter.addAdapter(noticeAdapter)

        binding.mainHomeRecycle.apply {
            // Removing the item animator stops animations when sections are replaced or their
            // counts change.
            itemAnimator = null
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        binding.mainHomeRefresh.setOnRefreshListener {
            // The error view is removed first so a refresh that succeeds leaves no stale error on
            // screen.
            ErrorViewUtils.delError(binding.errorParent, errorView.root)
            loadData(false)
        }

        menuTitleSetData()
        noticeTitleSetData()
    }

    private fun menuTitleSetData() {
        menuHeaderAdapter.setOnItemChildClickListener(object : SingleItemChildClickListener() {
            override fun onSingleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClick < 500) {
                    return
                }
                lastClick = nowTime
                ExamineMangerActivity.newInstance(activity)
            }
        })
    }

    private fun menuSetData(data: List<MenuBean.MenuItem>) {
        // Each item whose code is already in menuRedCount gets that count copied in, so counts
        // that arrive before the menu are kept; codes not in the map keep their own count.
        if (data.isNullOrEmpty().not()) {
            for (item in data) {
                if (MainUtils.menuRedCount.containsKey(item.code)) {
                    item.count = MainUtils.menuRedCount[item.code] ?: 0
                }
            }
            menuAdapter.setList(data)
            // The listener is set again on every menu load; it reads the item at click time, so it
            // follows the current list.
            menuAdapter.setOnItemListener(object : SingleItemClickListener() {
                override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - lastClick < 500) {
                        return
                    }
                    lastClick = nowTime
                    JumpUtils.menuJump(activity, menuAdapter.getItem(position))
                }
            })
        } else {
            menuAdapter.setList(arrayListOf(null))
        }

        // Posted after every menu update, empty or not, so the guide can find the menu and tab
        // views that menuGuide and tabGuide return.
        showGuide()
    }

    private fun showGuide() {
        LiveEventBus.get<Boolean>("main_home_guide").post(true)
    }

    private fun noticeTitleSetData() {
        noticeHeaderAdapter.setOnItemChildClickListener(object : SingleItemChildClickListener() {
            override fun onSingleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClick < 500) {
                    return
                }
                lastClick = nowTime
                starActivity(NoticeActivity::class.java)
            }
        })
    }

    private fun noticeSetData(data: List<MainHomeBean.NotificationBean>?) {
        // An empty or null result returns early, so the old notices and click listener stay in
        // place.
        if (data.isNullOrEmpty()) {
            return
        }
        noticeAdapter.setList(data)
        noticeAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClick < 500) {
                    return
                }
                lastClick = nowTime
                val bean = noticeAdapter.getItem(position)
                NoticeUtils.openNotice(activity, bean)
            }
        })
    }

    fun recycle(): RecyclerView {
        return binding.mainHomeRecycle
    }

    fun tabGuide(): View {
        // Throws if the tab item view does not exist yet, so call it only after the list has been
        // laid out.
        return tabAdapter.getItemView()!!
    }

    fun menuGuide(): View {
        // Like tabGuide, this throws when the adapter has no guide view, for example before menu
        // items are bound.
        return menuAdapter.getMenuGuide()!!
    }
}
