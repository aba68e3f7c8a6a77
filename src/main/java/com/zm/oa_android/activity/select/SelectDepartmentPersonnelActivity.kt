/*
 * Shows one level of a company department tree so the user can pick departments and people. The
 * screen has three lists: a breadcrumb of tabs at the top, the departments and users of the level
 * in the middle, and the current picks at the bottom. Opening a sub-department starts another
 * instance of this screen through newInstance. The breadcrumb, the chosen tab, its child
 * departments and an event key travel as intent extras. Selection state sits in
 * DepartmentPersonnelUtils and is shared by every stacked instance: row icons read it, row taps
 * change it, and its selectNowChangeLive drives the bottom list and the confirm button. Confirming
 * posts the selection on LiveEventBus under the event key.
 */
package com.zm.oa_android.activity.select

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.adapter.BaseCompatMultiItemAdapter
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.StringUtils
import com.ld.base.utils.Utils
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R
import com.zm.oa_android.bean.CompanyContract
import com.zm.oa_android.databinding.ActivitySelectDepartmentPersonnelBinding
import com.zm.oa_android.dialog.SelectDepartmentPersonnelDialog
import com.zm.oa_android.model.CompanyModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.SelectDepartUser
import com.zm.oa_android.weight.InputSearchView

class SelectDepartmentPersonnelActivity : BaseActivity<ActivitySelectDepartmentPersonnelBinding>() {
    /**
     * Breadcrumb tabs from the caller; initData appends the current tab and onBackPressed takes it
     * off again.
     */
    private var labelData: ArrayList<CompanyContract.CompanyTab>? = null
    private var labelNow: CompanyContract.CompanyTab? = null
    /**
     * Child departments of the current tab, handed over by the parent screen and shown ahead of
     * this level's users.
     */
    private var departChildren: ArrayList<CompanyContract.CompanyBean>? = null
    private lateinit var model: CompanyModel

    //当前层级
    private val labelAdapter by lazy {
        AdapterLabel()
    }

    //所有包含子分部
    private val recycleAdapter by lazy {
        AdapterRecycle()
    }

    //已选人员
    private val bottomAdapter by lazy {
        AdapterBottom()
    }

    /**
     * LiveEventBus key that the confirmed selection is posted under; stays an empty string when
     * the caller passes no key.
     */
    private var event: String = ""

    override fun initView() {
        model = ViewModelProvider(this)[CompanyModel::class.java]
        model.attachLoading(showLoading())
        // Paired with stackRemove in onBackPressed, so DepartmentPersonnelUtils tracks open
        // screens; breadcrumb taps call finishStack with a tab position.
        DepartmentPersonnelUtils.stackAdd(this)

        initData()
        initUI()

        // When SelectDepartUser is empty, loadDepartUser runs first; its observer then adds the
        // children and, in onReset, asks for users. Otherwise both steps run here straight away.
        if (SelectDepartUser.isEmpty()) {
            model.loadDepartUser()
        } else {
            if (departChildren != null) recycleAdapter.addData(departChildren!!)
            model.loadPerson(labelNow?.id)
        }
    }

    override fun setClickListener() {
        binding.search.setInputSearchClick(object : InputSearchView.InputSearchClickC() {
            override fun onClose() {
                binding.search.setReset()
            }

            override fun onAction(text: String) {
                toSearch(text)
            }

            override fun onTextChange(editable: Editable) {
                // Clearing the field ends a search without an action press, because toSearch("")
                // puts pageStorage back.
                if ("" == editable.toString()) {
                    toSearch("")
                }
            }
        })
        //返回
        binding.bar.commonlyBack.setOnClickListener {
            onBackPressed()
        }
        //确认提交
        binding.button.setOnClickListener {
            // The payload is whatever DepartmentPersonnelUtils.get returns, and it goes to
            // listeners on the same key; reply(null) is called only after the post.
            LiveEventBus.get<Any>(event).post(DepartmentPersonnelUtils.get())
            DepartmentPersonnelUtils.reply(null)
        }
    }

    override fun modelChange() {
        //勾选人员
        DepartmentPersonnelUtils.selectNowChangeLive.observe(this) {
            // A null or empty map dims the confirm button to half opacity and disables it.
            // Otherwise the map's values, departments and users alike, fill the bottom strip.
            if (it.isNullOrEmpty()) {
                binding.button.alpha = 0.5f
                binding.button.setEnabled(false)
                bottomAdapter.setList(ArrayList())
            } else {
                binding.button.alpha = 1.0f
                binding.button.setEnabled(true)
                bottomAdapter.setList(it.values)
            }
        }
        model.departUser.observe(this, object : BaseObserver<List<CompanyContract.CompanyBean>>() {
            override fun onSuccess(t: List<CompanyContract.CompanyBean>) {
                SelectDepartUser.set(t)
                if (departChildren != null) recycleAdapter.addData(departChildren!!)
            }

            // The user request for this level is sent from onReset, so it follows the
            // department-user request; loadPerson receives null when no tab was passed.
            override fun onReset() {
                model.loadPerson(labelNow?.id)
                model.loading.value = (false)
            }
        })

        model.person.observe(this, object : BaseObserver<List<CompanyContract.CompanyBean>?>() {
            override fun onSuccess(t: List<CompanyContract.CompanyBean>?) {
                // An empty or null result leaves the list and pageStorage unchanged.
                if (t.isNullOrEmpty()) return
                recycleAdapter.addData(t)
                // The whole adapter list after the append is copied into pageStorage, so it holds
                // the child departments as well as the users.
                pageStorage.addAll(recycleAdapter.data as Collection<CompanyContract.CompanyBean>)
            }

            override fun onReset() {
                model.loading.value = (false)
            }
        })
        model.department.observe(this, object : BaseObserver<List<CompanyContract.CompanyBean>?>() {
            override fun onSuccess(t: List<CompanyContract.CompanyBean>?) {
                if (t.isNullOrEmpty()) {
                    return
                }
                // Department results are kept for restoring after a search and then replace the
                // rows shown.
                pageStorage.addAll(t as Collection<CompanyContract.CompanyBean>)
                recycleAdapter.setList(t)
            }

            override fun onReset() {
                model.loading.value = (false)
            }
        })

        model.search.observe(this, object : BaseObserver<CompanyContract.CompanySearch?>() {
            override fun onSuccess(t: CompanyContract.CompanySearch?) {
                // The breadcrumb stays hidden while search rows are shown; toSearch makes it
                // visible again when the keyword is blank.
                binding.label.setVisibility(View.GONE)
                recycleAdapter.setNewInstance(t?.rows)
            }

            override fun onReset() {
                model.loading.value = (false)
            }
        })

        //old选取删除事件
        LiveEventBus.get<Any>("cloud_select_personnel_delete")
            .observe(this) { objects ->
                val pair = objects as Pair<*, *>
                // The pair's first value is an id checked against both department and user ids.
                // Only the first matching row is redrawn, so its icon follows the removal.
                val data = recycleAdapter.data
                val first = pair.first as String
                val size = recycleAdapter.data.size
                for (i in 0 until size) {
                    val bean = data[i]
                    if (first == bean.fDepartmentId || first == bean.fUserId) {
                        recycleAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
    }

    override fun onBackPressed() {
        // Undoes the append made in initData before the screen closes.
        if (labelData != null && labelNow != null) labelData!!.remove(labelNow!!)
        DepartmentPersonnelUtils.stackRemove(this)
        super.onBackPressed()
    }

    /**
     * Rows loaded for this level, kept so that a blank search keyword can restore them.
     */
    private var pageStorage = ArrayList<CompanyContract.CompanyBean>()


    private fun initData() {
        val intent = intent
        // Each extra is read only when present; a missing one leaves its field null, or event
        // empty.
        if (intent.hasExtra(selectLabel)) {
            labelData =
                intent.getParcelableArrayListExtra<CompanyContract.CompanyTab>(
                    selectLabel
                ) as ArrayList<CompanyContract.CompanyTab>
        }
        if (intent.hasExtra(selectLabelNow)) {
            labelNow = intent.getParcelableExtra<CompanyContract.CompanyTab>(selectLabelNow)
        }
        if (intent.hasExtra(selectChildren)) {
            departChildren =
                intent.getParcelableArrayListExtra<CompanyContract.CompanyBean>(
                    selectChildren
                )
        }
        if (intent.hasExtra(selectEvent)) {
            event = intent.getStringExtra(selectEvent) ?: ""
        }
        // The current tab, when one is given, is appended to the breadcrumb passed in.
        if (labelData != null && labelNow != null) labelData!!.add(labelNow!!)
    }

    private fun initUI() {
        // The title comes from the current tab and is null when no tab was passed.
        binding.bar.commonlyTitle.text = labelNow?.name

        directionRecycle(binding.label, labelAdapter)
        labelAdapter.setOnItemClickListener { adapter, view, p -> }
        labelAdapter.setList(labelData)

        // Only the main list is vertical; the breadcrumb and bottom strip use the horizontal
        // default.
        directionRecycle(binding.recycle, recycleAdapter, false)
        recycleAdapter.addChildClickViewIds(R.id.next)
        recycleAdapter.setOnItemChildClickListener { adapter, view, p -> }
        recycleAdapter.setOnItemClickListener { adapter, view, p -> }

        directionRecycle(binding.bottom, bottomAdapter)
        bottomAdapter.setOnItemClickListener { adapter, view, p -> }
    }

    //设置横向还是竖向
    private fun directionRecycle(
        view: RecyclerView,
        adapter: BaseQuickAdapter<*, *>,
        isHorizontal: Boolean = true
    ) {
        val manager = LinearLayoutManager(this)
        if (isHorizontal) {
            manager.orientation = LinearLayoutManager.HORIZONTAL
        }
        view.layoutManager = manager
        view.adapter = adapter
        (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        view.setItemAnimator(null)
    }

    //接口查询
    private fun toSearch(keyword: String) {
        // A blank keyword shows the breadcrumb again and swaps pageStorage back in without a
        // request. Any other keyword asks for page 1, and the result arrives through the
        // model.search observer.
        if (StringUtils.isEmpty(keyword)) {
            binding.label.visibility = View.VISIBLE
            recycleAdapter.setNewInstance(pageStorage)
            return
        }
        model.loadSearch(keyword, 1)
    }

    //选择接口
    private fun showSelectDialog() {
        // The dialog opens only when something is selected. Its onClick reuses the confirm
        // listener through performClick, so both paths post the same way.
        if (bottomAdapter.data.isEmpty()) {
            ToastUtils.show("请先选择人员")
        } else {
            SelectDepartmentPersonnelDialog(this,
                object : SelectDepartmentPersonnelDialog.SelectDepartmentPersonnelDialogCall {
                    override fun onClick() {
                        binding.button.performClick()
                    }
                }).show()
        }
    }


    inner class AdapterLabel : BaseCompatAdapter<CompanyContract.CompanyTab>(R.layout.item_company_tab) {
        private var time: Long = 0
        override fun setViewData(holder: BaseViewHolder, item: CompanyContract.CompanyTab) {
            // The tab at position 0 gets no separator image. Tabs with isShow set are grey and the
            // rest are blue.
            holder.setVisible(R.id.company_tab_image, getItemPosition(item) != 0).setTextColor(
                R.id.company_tab_text,
                ResourceUtils.getColor(if (item.isShow) R.color.c9F9F9F else R.color.blue)
            ).setText(R.id.company_tab_text, item.name)
        }

        override fun setOnItemClick(v: View, position: Int) {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only on a blue tab (isShow false) and only once 800 ms have passed
            // since the last accepted tap or since the adapter was built.
            if (currentTimeMillis - time >= 800L && !data[position].isShow) {
                time = currentTimeMillis
                DepartmentPersonnelUtils.finishStack(position)
            }
        }

        init {
            // Starting the clock at creation ignores taps in the first 800 ms.
            time = System.currentTimeMillis()
        }
    }


    inner class AdapterRecycle : BaseCompatMultiItemAdapter<CompanyContract.CompanyBean>() {
        private var time: Long = 0

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            setEmptyView(R.layout.recycle_emptyview)
        }

        override fun addItem() {
            // View type 0 is a department row and 1 a user row; CompanyBean.itemType picks the
            // layout.
            addItemType(0, R.layout.item_meeting_select_part)
            addItemType(1, R.layout.item_transfer)
        }

        override fun setItem(helper: BaseViewHolder, t: CompanyContract.CompanyBean) {
            when (t.itemType) {
                0 -> {
                    // A department named Sales with userCount "12" reads "Sales（12）". The icon is
                    // ic_cloud_false when the id is in the old selection, otherwise
                    // ic_cloud_select when it is in the current selection, otherwise
                    // ic_cloud_none.
                    helper.setText(R.id.text, t.fFullName + "（" + t.userCount + "）")
                        .setImageResource(
                            R.id.image,
                            if (DepartmentPersonnelUtils.oldContainsKey(t.fDepartmentId)) R.mipmap.ic_cloud_false else {
                                if (DepartmentPersonnelUtils.nowContainsKey(t.fDepartmentId)) R.mipmap.ic_cloud_select
                                else R.mipmap.ic_cloud_none
                            }
                        )
                }

                1 -> {
                    helper.setText(R.id.item_depart_name, t.fRealName)
                        .setImageResource(
                            R.id.image,
                            if (DepartmentPersonnelUtils.oldContainsKey(t.fUserId)) R.mipmap.ic_cloud_false else {
                                if (DepartmentPersonnelUtils.nowContainsKey(t.fUserId)) R.mipmap.ic_cloud_select
                                else R.mipmap.ic_cloud_none
                            }
                        )
                    // The rank key is "a_" followed by user_rank, and the level string is turned
                    // into an int for the rank view.
                    ZMCommonUtil.initRankViews(
                        "a_" + t.user_rank,
                        Utils.formatNumStringToInt("" + t.user_level),
                        helper.getView(R.id.rank),
                        null,
                        null
                    )
                    GlideEngine.userHeadIcon(
                        context,
                        t.fHeadIcon,
                        helper.getView(R.id.item_depart_avatar)
                    )
                }
            }
        }

        //每人点击选择
        override fun setOnItemClick(v: View, position: Int) {
            val bean = data[position]
            // Rows whose userCount is exactly the string "0" ignore taps; the check is the same
            // for user rows.
            if (bean.userCount == "0") return
            // DepartmentPersonnelUtils.dataChange toggles the selection. Redrawing this row
            // updates its icon, while the bottom strip updates through selectNowChangeLive.
            DepartmentPersonnelUtils.dataChange(bean)
            notifyItemChanged(position)
        }

        //部门查看表下表
        override fun setOnItemChildClick(v: View, position: Int) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - time < 800L) {
                return
            }
            time = currentTimeMillis
            val bean = data[position]
            // The new screen gets the current breadcrumb, which already contains this screen's
            // tab. It also gets the tapped department as its tab, that department's children and
            // the same event key, so every level posts to one listener.
            newInstance(
                this@SelectDepartmentPersonnelActivity,
                labelAdapter.data,
                CompanyContract.CompanyTab(bean.fFullName, bean.fDepartmentId),
                data[position].children,
                event
            )
        }

        init {
            time = System.currentTimeMillis()
        }
    }


    inner class AdapterBottom :
        BaseCompatAdapter<CompanyContract.CompanyBean>(R.layout.item_bottom_select_user) {
        private var time: Long = 0


        override fun setViewData(holder: BaseViewHolder, item: CompanyContract.CompanyBean) {
            // The fallback image is the department avatar for type 0 and the user avatar for
            // anything else.
            GlideEngine.currencyIcon(
                context,
                item.fHeadIcon,
                holder.getView(R.id.image),
                if (item.itemType == 0) R.mipmap.main_depart_avatar else R.mipmap.main_user_avatar
            )
        }

        override fun setOnItemClick(v: View, position: Int) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - time < 800L) {
                return
            }
            time = currentTimeMillis
            // Any tap on a picked item, after the same 800 ms guard, opens the confirm dialog.
            showSelectDialog()
        }

        init {
            time = System.currentTimeMillis()
        }
    }

    companion object {
        private const val selectLabel = "selectLabel"
        private const val selectLabelNow = "selectLabelNow"
        private const val selectChildren = "selectChildren"
        private const val selectEvent = "selectEvent"


        /**
         * Public entry point; it starts a level with no preset child departments.
         */
        fun newInstance(
            act: Activity,
            label: MutableList<CompanyContract.CompanyTab> = ArrayList(),
            labelNow: CompanyContract.CompanyTab? = null,
            event: String
        ) {
            newInstance(act, label, labelNow, ArrayList(), event)
        }

        private fun newInstance(
            act: Activity,
            label: MutableList<CompanyContract.CompanyTab> = ArrayList(),
            labelNow: CompanyContract.CompanyTab? = null,
            depart: List<CompanyContract.CompanyBean> = ArrayList(),
            event: String
        ) {
            // An empty breadcrumb gets a root tab with an empty id and isShow true. Then the last
            // tab always has isShow set to false, so an empty list becomes a single blue root tab.
            // The caller's list is changed in place.
            label.apply {
                if (size == 0) {
                    add(CompanyContract.CompanyTab("通讯录", "", true))
                }
                last().isShow = false
            }

            act.startActivity(
                Intent(act, SelectDepartmentPersonnelActivity::class.java)
                    .apply {
                        // Both lists are put into new ArrayLists because
                        // putParcelableArrayListExtra takes an ArrayList.
                        putParcelableArrayListExtra(
                            selectChildren,
                            ArrayList<CompanyContract.CompanyBean>().apply {
                                addAll(depart)
                            })
                        putParcelableArrayListExtra(
                            selectLabel,
                            ArrayList<CompanyContract.CompanyTab>().apply {
                                addAll(label)
                            })
                        // labelNow may be null; the new screen then shows no title and adds
                        // nothing to the breadcrumb.
                        putExtra(selectLabelNow, labelNow)
                        putExtra(selectEvent, event)
                    }
            )
        }
    }
}
