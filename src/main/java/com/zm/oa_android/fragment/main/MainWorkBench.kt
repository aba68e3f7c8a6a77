/*
 * Builds a workbench screen with a banner and two tab-paged menu areas, one tied to the
 * "main_work_bench_all" event key and one to "main_work_bench_oa". Each area loads in a chain. The
 * tab observer copies the tab list, prepends a recents tab built from locally cached items, and
 * only then asks the model for menu rows. The row observer sorts rows into tabs by matching item
 * type to tab name and creates one MainWorkBenchMenu page per tab. Event-bus messages move a
 * tapped item to the front of a recents list, and menuRedCount pushes badge counts through one
 * shared LiveData. A failure in either chain shows an error view below the banner, and its retry
 * restarts both chains.
 */
package com.zm.oa_android.fragment.main

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.statusbarutils.StatusBarUtils
import com.zm.oa_android.R
import com.zm.oa_android.adapter.initialization
import com.zm.oa_android.bean.MainHomeBean
import com.zm.oa_android.bean.MenuBean
import com.zm.oa_android.bean.MenuTypeBean
import com.zm.oa_android.bean.UpDateBean
import com.zm.oa_android.databinding.FragmentMainBenchBinding
import com.zm.oa_android.fragment.base.ApprovalCount
import com.zm.oa_android.fragment.base.ErrorBaseFragment
import com.zm.oa_android.model.MainWorkBenchModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.ErrorViewUtils
import com.zm.oa_android.utli.MainUtils
import kotlin.Pair

class MainWorkBench : ErrorBaseFragment<FragmentMainBenchBinding>(), ApprovalCount {

    private lateinit var model: MainWorkBenchModel
    private lateinit var titleAll: MutableList<MenuTypeBean>
    private lateinit var titleOa: MutableList<MenuTypeBean>
    private lateinit var cacheAllRecently: List<MenuBean.MenuItem>
    private lateinit var cacheOaRecently: List<MenuBean.MenuItem>
    /**
     * The same instance is handed to every MainWorkBenchMenu page of both tab sets, together with
     * each badge update from menuRedCount.
     */
    private val menuLiveData: MutableLiveData<Pair<String, Int>> = MutableLiveData<Pair<String, Int>>()

    /**
     * Replaced with a new list on every successful row load, one page per tab in title order, so
     * index 0 is the recents page.
     */
    private lateinit var allFragments: ArrayList<Fragment>
    private lateinit var oaFragments: ArrayList<Fragment>
    override fun initView() {
        model = ViewModelProvider(this)[MainWorkBenchModel::class.java]
        // The model receives the fragment's loading object before any load call below is made.
        model.attachLoading(loading)
    }

    override fun onLazyInitView() {
        // The cached recents are read before any load starts, because the tab and row observers
        // prepend and filter against these lateinit fields.
        cacheAllRecently = MainUtils.getWorkBenchAllList()
        cacheOaRecently = MainUtils.getExamineRecentlyList()
        binding.status.layoutParams.height = StatusBarUtils.getStatusBarHeight(activity)
        // Only tabs, types and the banner are requested here; the menu row requests follow from
        // the tab and type observers once the tab names are known.
        model.loadWorkbenchTab()
        model.loadMenuType()
        model.loadBanner()
        initUI()
    }


    private fun initUI() {
        binding.bannerPager.initialization(lifecycle) {} //初始化公告
        // Swiping is disabled, so pages change only through the tab strips.
        binding.allPager.isUserInputEnabled = false
        binding.oaPager.isUserInputEnabled = false
    }

    override fun setClickListener() {
        // Pull-to-refresh reruns the same three loads and removes any error view; the refresh
        // indicator is stopped by onReset or showFail.
        binding.refresh.setOnRefreshListener {
            model.loadWorkbenchTab()
            model.loadMenuType()
            model.loadBanner()//刷新轮播图
            ErrorViewUtils.delError(binding.errorParent, errorView.root)//删除错误视图
        }
    }

    override fun menuRedCount(type: String, count: Int) {
        // The count is stored by type so that rows loaded later pick it up, then published for the
        // pages that already exist.
        MainUtils.menuRedCount[type] = count
        menuLiveData.value = Pair(type, count)
    }

    override fun modelChange() {
        LiveEventBus.get<Pair<Int, MenuBean.MenuItem>>("main_work_bench_all").observe(this) {
            // The payload is (flag, item). Any entry with the same fid is dropped before the item
            // is inserted at the front, so the item appears once. For example, a cache of [A, B,
            // C] with B tapped becomes [B, A, C]; the list is persisted only when the flag is
            // above zero.
            val list = cacheAllRecently.filter { m -> m.fid != it.second.fid }.toMutableList()
            list.add(0, it.second)
            cacheAllRecently = list
            (allFragments[0] as MainWorkBenchMenu).refreshCacheData(list)
            if (it.first > 0) MainUtils.putWorkBenchAllList(list)
        }

        LiveEventBus.get<Pair<Int, MenuBean.MenuItem>>("main_work_bench_oa").observe(this) {
            val list = cacheOaRecently.filter { m -> m.fid != it.second.fid }.toMutableList()
            list.add(0, it.second)
            cacheOaRecently = list
            // Unlike the all observer, this one checks that pages exist before refreshing, and it
            // persists when the flag is zero or more.
            if (oaFragments.size > 0) (oaFragments[0] as MainWorkBenchMenu).refreshCacheData(list)
            if (it.first >= 0) MainUtils.putExamineRecentlyList(list)
        }

        model.workbenchBanner.observe(this, object : BaseObserver<List<UpDateBean.FileBean>>() {
            override fun onSuccess(t: List<UpDateBean.FileBean>) {
                val list = ArrayList<MainHomeBean.NotificationBean>()
                for (i in t) {
                    // Each banner file becomes a notification of type 0 with empty cover text and
                    // the file as its picture.
                    val b = MainHomeBean.NotificationBean()
                    b.type = 0
                    b.coverContent = ""
                    b.coverPictureInfo = i
                    list.add(b)
                }
                binding.bannerPager.refreshData(list)
            }

            // Warnings and failures leave the current banner as it is.
            override fun onWarning(code: Int, msg: String) {
            }

            override fun onFailure(code: Int, msg: String) {
            }

        })

        model.workbenchTab.observe(this, object : BaseObserver<List<MenuTypeBean>>() {
            override fun onSuccess(t: List<MenuTypeBean>) {
                // A copy is made, so inserting the recents and "全部" tabs leaves the model's list
                // untouched.
                titleAll = ArrayList(t)
                titleAll.add(0, MenuTypeBean("最近", cacheAllRecently, true))
                model.loadWorkbenchMenu()
            }

            override fun onFailure(code: Int, msg: String) {
                showFail()
            }
        })

        model.workbenchMenu.observe(this, object : BaseObserver<MenuBean.MenuList>() {
            override fun onSuccess(menuList: MenuBean.MenuList) {
                val allChilds = ArrayList<MenuBean.MenuItem>()
                val all = ArrayList<String>()
                // For each tab, rows whose type equals the tab name are collected in server order;
                // they are also added to allChilds, which becomes the "全部" tab.
                for (i in titleAll) {
                    val itemList = ArrayList<MenuBean.MenuItem>()
                    all.add(i.fItemName)
                    if (i.fItemName != "最近") {
                        for (item in menuList.rows) if (i.fItemName == item.type) {
                            // Applies badge counts stored earlier by menuRedCount, keyed by item
                            // code.
                            if (MainUtils.menuRedCount.containsKey(item.code)) item.count = MainUtils.menuRedCount[item.code] ?: 0
                            itemList.add(item)
                            allChilds.add(item)
                        }
                        i.childList = itemList
                    } else {
                        // Recents are rebuilt from fresh rows in cached order; cached entries with
                        // no matching fId in the new rows are dropped from the cache.
                        for (item in cacheAllRecently) for (item2 in menuList.rows) if (item2.fId == item.fId) itemList.add(item2)
                        cacheAllRecently = itemList
                        i.childList = cacheAllRecently
                    }
                }
                // "全部" is inserted at index 1 in both the titles and titleAll, after the recents
                // tab, so titles and pages stay aligned; currentTab 1 then opens it.
                all.add(1, "全部")
                titleAll.add(1, MenuTypeBean("全部", allChilds as List<BaseNode>, true))
                allFragments = ArrayList()
                for (i in titleAll.indices) allFragments.add(MainWorkBenchMenu(i, "main_work_bench_all", menuLiveData, titleAll[i].childList as MutableList<MenuBean.MenuItem>))
                binding.allTab.setViewPager(binding.allPager, all.toTypedArray(), activity, allFragments)
                binding.allTab.currentTab = 1
            }

            override fun onReset() {
                // Clears the loading flag and ends the refresh animation for this response.
                model.loading.value = false
                binding.refresh.finishRefresh()
            }

            override fun onFailure(code: Int, msg: String) {
                showFail()
            }
        })

        model.menuType.observe(this, object : BaseObserver<List<MenuTypeBean>>() {
            override fun onSuccess(menuTypeBeans: List<MenuTypeBean>) {
                titleOa = ArrayList(menuTypeBeans)
                titleOa.add(0, MenuTypeBean("最近使用", cacheOaRecently, true))
                // Rows are requested only for the first type's fItemDetailId; with no types, an
                // empty id is passed.
                val id = menuTypeBeans.firstOrNull()?.fItemDetailId ?: ""
                model.loadTabList(id)
            }

            override fun onFailure(code: Int, msg: String) {
                showFail()
            }
        })

        model.tabMenuList.observe(this, object : BaseObserver<MenuBean.MenuList>() {
            override fun onSuccess(t: MenuBean.MenuList) {
                val title = ArrayList<String>()
                for (i in titleOa) {
                    val itemList = ArrayList<MenuBean.MenuItem>()
                    title.add(i.fItemName)
                    // Sorts rows the same way as the all set, but without badge counts and without
                    // a "全部" tab.
                    if (i.fItemName != "最近使用") {
                        for (item in t.rows) if (i.fItemName == item.type) itemList.add(item)
                        i.childList = itemList
                    } else {
                        for (item in cacheOaRecently) for (item2 in t.rows) if (item2.fId == item.fId) itemList.add(item2)
                        cacheOaRecently = itemList
                        i.childList = cacheOaRecently
                    }
                }

                oaFragments = ArrayList()
                for (i in titleOa.indices) oaFragments.add(MainWorkBenchMenu(i, "main_work_bench_oa", menuLiveData, titleOa[i].childList as MutableList<MenuBean.MenuItem>))
                // No currentTab is set here, so the strip stays on its default tab.
                binding.oaTab.setViewPager(binding.oaPager, title.toTypedArray(), activity, oaFragments)
            }

            override fun onReset() {
                model.loading.value = false
                binding.refresh.finishRefresh()
            }

            override fun onFailure(code: Int, msg: String) {
                showFail()
            }
        })
    }

    private fun showFail() {
        // A 0×0 size constrained on all four sides makes the error view fill the space from the
        // banner's bottom to the parent's bottom, leaving the banner visible.
        val params = ConstraintLayout.LayoutParams(0, 0)
        params.bottomToBottom = ConstraintSet.PARENT_ID
        params.topToBottom = R.id.banner_pager
        params.startToStart = ConstraintSet.PARENT_ID
        params.endToEnd = ConstraintSet.PARENT_ID
        errorView.root.layoutParams = params
        // The retry reloads tabs and types, but not the banner.
        ErrorViewUtils.addError(binding.errorParent, errorView) {
            model.loadWorkbenchTab()
            model.loadMenuType()
        }
        // Stops the refresh and loading indicators so that a failed load does not leave them
        // running.
        binding.refresh.finishRefresh()
        model.loading.value = false
    }
}
