/*
 * Shows one page of workbench menu icons in a four-column grid, or a hint text when the page has
 * no menus. The list is bound on lazy init, and a tapped item both navigates and is posted on the
 * event-bus channel named by event, tagged with this page's index. The menuCountChange observer
 * and refreshCacheData then update the shown data: the first patches one item's badge count, the
 * second replaces the whole list for page 0. Page 0 also shows at most eight items.
 */
package com.zm.oa_android.fragment.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.MenuBean
import com.zm.oa_android.databinding.FragmentMainBenchMenuBinding
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.utli.JumpUtils
import com.zm.oa_android.utli.MainUtils
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter

/**
 * index selects page behaviour (0 gets its own hint text, refresh support and the eight-item cap),
 * and event is the bus channel name for click posts.
 */
class MainWorkBenchMenu constructor(
    private val index: Int, private val event: String,
    private val menuCountChange: MutableLiveData<Pair<String, Int>>?,
    private val menuList: MutableList<MenuBean.MenuItem>?
) :
    BaseFragment<FragmentMainBenchMenuBinding>() {
    /**
     * Gives index 0 and null lists, so initData shows the page-0 empty hint and no count observer
     * is registered.
     */
    constructor() : this(0, "", null, null)

    private val mAdapter: MenuItemAdapter by lazy {
        MenuItemAdapter()
    }

    override fun onLazyInitView() {
        initData()
    }

    override fun initView() {

    }

    private fun initData() {
        // Four columns, so the page-0 cap of eight fills exactly two rows.
        binding.recycle.layoutManager = GridLayoutManager(activity, 4)
        binding.recycle.adapter = ScaleInAnimationAdapter(mAdapter).apply {
            setDuration(200)
        }
        // With no item animator, badge updates through setData rebind the row in place; the
        // scale-in wrapper only animates rows as they are bound.
        binding.recycle.itemAnimator = null
        binding.recycle.isNestedScrollingEnabled = false
        mAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast is needed because the listener receives an untyped adapter; position
                // comes from mAdapter, whose data this grid shows.
                val menuItem = mAdapter.getItem(position) as MenuBean.MenuItem
                JumpUtils.menuJump(activity, menuItem)
                // Posts after the jump, so subscribers on this channel learn which page and item
                // were used.
                LiveEventBus.get<Pair<Int, MenuBean.MenuItem>>(event).post(Pair(index, menuItem))
            }
        })
        // Null and empty lists are treated alike: the grid is hidden and only the hint text shows.
        if (menuList.isNullOrEmpty()) {
            if (index==0){
                binding.textHint.text = "您最近还没有使用功能哦～"
            }else{
                binding.textHint.text = "该分类下菜单为空"
            }
            binding.recycle.visibility = View.GONE
            binding.textHint.visibility = View.VISIBLE
        } else {
            binding.recycle.visibility = View.VISIBLE
            binding.textHint.visibility = View.GONE
            mAdapter.setList(menuList)
        }
    }

    override fun modelChange() {
        menuCountChange?.observe(this) { menu ->
            val data = mAdapter.data
            // Only the first item whose code matches gets the new count; the break skips any later
            // duplicates.
            for (index in 0 until data.size) {
                val item = data[index]
                if (menu.first == item.code) {
                    item.count = menu.second
                    mAdapter.setData(index, item)
                    break
                }
            }
        }
    }

    /**
     * 刷新
     */
    fun refreshCacheData(data: List<MenuBean.MenuItem>) {
        // Ignored for every index except 0; there it shows the grid even if data is empty, and
        // copies data into menuList in place.
        if (index == 0) {
            binding.recycle.visibility = View.VISIBLE
            binding.textHint.visibility = View.GONE
            mAdapter.setList(data)
            menuList?.run {
                this.clear()
                this.addAll(data)
            }
        }

    }

    inner class MenuItemAdapter :
        BaseCompatAdapter<MenuBean.MenuItem>(R.layout.item_menu_tab) {
        /**
         * Reassigned on every bind, so it only ever refers to the image of the row being bound.
         */
        lateinit var layoutParams :ConstraintLayout.LayoutParams


        override fun setViewData(holder: BaseViewHolder, menuItem: MenuBean.MenuItem) {
            val tab = holder.getView<TextView>(R.id.home_tab_text).apply {
                text = menuItem.name
                textSize = 14f
                setTextColor(ResourceUtils.getColor(R.color.c333333))
            }
            val image = holder.getView<ImageView>(R.id.home_tab_image)
            layoutParams =
                image.layoutParams as ConstraintLayout.LayoutParams
            // The params are edited in place: the icon is fixed at 50dp square with a 14dp top
            // margin, keeping the other margins.
            layoutParams.apply {
                height = DisplayUtils.dp2px(50f)
                width = DisplayUtils.dp2px(50f)
                setMargins( leftMargin,DisplayUtils.dp2px(14f),rightMargin,bottomMargin)
            }
            GlideApp.with(context).load(menuItem.iconFullPath).placeholder(R.mipmap.ic_process_menu_loading)
                .error(R.mipmap.ic_process_menu_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ObjectKey(menuItem.iconFullPath))
                .skipMemoryCache(false)
                .into(image)
            // A number badge shows for codes listed in MainUtils.menuRedCount, and a plain red
            // spot for the other branch's code test; either needs a count above zero, and
            // otherwise both views are hidden so a recycled row keeps no old badge.
            if (MainUtils.menuRedCount.containsKey(menuItem.code) && menuItem.count > 0) {
                val homeNumber = holder.getView<TextView>(R.id.home_tab_number).apply {
                    text = MainUtils.getCount(menuItem.count)
                    // Counts above 99 get 5dp side padding instead of 2dp, e.g. a count of 120
                    // pads 5dp per side.
                    this.setPadding(
                        DisplayUtils.dp2px(if (menuItem.count > 99) 5 else 2), 0,
                        DisplayUtils.dp2px(if (menuItem.count > 99) 5 else 2), 0
                    )
                    this.visibility = View.VISIBLE
                }
            } else if ("0003".contains(menuItem.code) && menuItem.count > 0) {
                holder.setGone(R.id.red_spot, false)
            } else {
                holder.setGone(R.id.home_tab_number, true)
                    .setGone(R.id.red_spot, true)
            }
        }

        /**
         * On page 0 a list of 12 items reports 8; other pages report the full size.
         */
        override fun getItemCount(): Int {
            val data=super.getItemCount()
            //把首页的按钮限制个数在8个
            return if (index==0)data.coerceAtMost(8)
            else data
        }

    }


}
