/*
 * Holds the RecyclerView adapters that build the home screen: a capped notice list, a menu grid
 * nested inside a one-row parent, section headers, and a tab row with a pending count.
 * MainParentItemMenu owns one MainItemMenu and forwards its list and click listener to it, so the
 * parent shows a single row whose inner four-column grid holds the menu items. Menu badges read
 * counts kept in MainUtils.menuRedCount, and setMenuRedCount copies those counts into the items
 * and rebinds them. MainItemHeader and MainItemTab each show at most one row, and each registers
 * its child click ids when it is attached.
 */
package com.zm.oa_android.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.LogUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.MainHomeBean
import com.zm.oa_android.bean.MenuBean
import com.zm.oa_android.utli.MainUtils

interface MainAdapter {

    //  公告
    class MainItemNotice :
        BaseCompatAdapter<MainHomeBean.NotificationBean>(R.layout.item_notice_left) {

        override fun setViewData(holder: BaseViewHolder, item: MainHomeBean.NotificationBean) {
            holder.setText(R.id.textView104, item.title)
                .setText(R.id.textView106, item.author + " " + item.publishTime)
            val tv = holder.getView<TextView>(R.id.notice_text)
            // An empty cover text is shown as an empty string rather than the raw value.
            tv.text = if (StringUtils.isEmpty(item.coverContent)) "" else item.coverContent
            tv.gravity = Gravity.CENTER
            // The font is read from assets again on every bind. If loading fails, the error is
            // only logged and the TextView keeps its current typeface.
            try {
                // 从Assets文件夹中加载自定义字体
                val customTypeface = Typeface.createFromAsset(context.assets, "home_text_face.TTF")
                tv.typeface = customTypeface

            } catch (e: Exception) {
                LogUtils.e("设置自定义字体出错：" + e.message)
            }

            val image = holder.getView<ImageView>(R.id.notice_image)
            if (item.coverPictureInfo != null) {
                val path = item.coverPictureInfo?.filePath
                // The current drawable is used as the placeholder, so a rebound row keeps its old
                // picture until the new one arrives. The signature is keyed on the path, and a
                // null path keys on an empty string.
                GlideApp.with(context).load(path).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(image.drawable).error(R.mipmap.ic_notice_loading)
                    .skipMemoryCache(false).signature(ObjectKey(path ?: "")).into(image)
            } else {
                // When there is no cover info, the loading icon itself is the image, the
                // placeholder and the error image.
                GlideApp.with(context).load(R.mipmap.ic_notice_loading).dontAnimate()
                    .placeholder(R.mipmap.ic_notice_loading).error(R.mipmap.ic_notice_loading)
                    .skipMemoryCache(false)
                    .into(image)
            }
        }

        override fun getItemViewType(position: Int) = R.layout.item_notice_left

        /**
         * At most eight notices are shown: with 12 items only the first 8 bind, and with 3 items
         * all 3 bind.
         */
        override fun getItemCount() =
            if (data.size < 8) data.size else 8
    }

    //  菜单
    class MainItemMenu : BaseCompatAdapter<MenuBean.MenuItem>(R.layout.item_menu_tab) {

        override fun setViewData(holder: BaseViewHolder, item: MenuBean.MenuItem) {
            val name = holder.getView<TextView>(R.id.home_tab_text)
            name.text = item.name
            name.textSize = 14f
            name.setTextColor(ResourceUtils.getColor(R.color.c333333))
            val image = holder.getView<ImageView>(R.id.home_tab_image)
            // The icon is forced to 50dp square on every bind, overriding the layout size.
            image.layoutParams.height = DisplayUtils.dp2px(50f)
            image.layoutParams.width = DisplayUtils.dp2px(50f)
            GlideApp.with(context).load(item.iconFullPath).placeholder(R.mipmap.ic_process_menu_loading)
                .error(R.mipmap.ic_process_menu_loading).diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ObjectKey(item.iconFullPath)).skipMemoryCache(false)
                .into(image)

            // Only codes present in the shared count map show a numeric badge. The padding widens
            // from 2dp to 5dp once the count passes 99.
            if (MainUtils.menuRedCount.containsKey(item.code) && item.count > 0) {
                val number = holder.getView<TextView>(R.id.home_tab_number)
                number.text = MainUtils.getCount(item.count)
                number.setPadding(
                    DisplayUtils.dp2px(if (item.count > 99) 5 else 2), 0,
                    DisplayUtils.dp2px(if (item.count > 99) 5 else 2), 0
                )
                number.visibility = View.VISIBLE
            } else if ("0003".contains(item.code) && item.count > 0) {
                // Codes that are a substring of "0003" and have a positive count show only the red
                // spot, without a number.
                holder.setGone(R.id.red_spot, false)

            } else {
                // Every other case hides both the number and the spot, which clears badges left
                // over from a recycled view.
                holder.setGone(R.id.home_tab_number, true).setGone(R.id.red_spot, true)
            }
        }

        override fun getItemViewType(position: Int) = R.layout.item_menu_tab

        override fun getItemCount(): Int {
            // With four columns, this cap of eight menu items gives at most two grid rows.
            return if (data.size < 8) data.size else 8
        }

    }

    //  菜单组设置
    class MainParentItemMenu(list: List<MenuBean.MenuItem?>) :
        BaseCompatAdapter<MenuBean.MenuItem?>(R.layout.item_menu_tab_parent, list) {

        private var recycle: RecyclerView? = null
        private var itemView: View? = null
        /**
         * A single inner adapter is created on first use and reused by every bind, so setList and
         * setOnItemListener work even before the row is bound.
         */
        private val mAdapter: MainItemMenu by lazy {
            MainItemMenu()
        }

        override fun setViewData(holder: BaseViewHolder, item: MenuBean.MenuItem?) {
            // A null first item shows the text view instead of the grid.
            if (item == null) {
                holder.setGone(R.id.recycle, true).setGone(R.id.text, false)
            } else {
                holder.setGone(R.id.recycle, false).setGone(R.id.text, true)
                recycle = holder.getView(R.id.recycle)
                recycle?.itemAnimator = null
                val context = recycle?.context
                if (context != null) {
                    // The layout manager is replaced on every bind with a fresh four-column grid.
                    recycle?.layoutManager = GridLayoutManager(context, 4)
                }
                recycle?.adapter = mAdapter
            }
            itemView = holder.itemView
        }

        override fun setList(list: Collection<MenuBean.MenuItem?>?) {
            // The same list is fed to both this parent and the inner grid. The cast lets a list
            // whose only entry is null pass through to the inner adapter.
            super.setList(list)
            @Suppress("UNCHECKED_CAST")
            mAdapter.setList(list as Collection<MenuBean.MenuItem>?)
        }

        fun setMenuRedCount() {
            val tempList = mAdapter.data
            // This is the single-null placeholder list that setList may have passed in. Returning
            // here stops the loop from reading .code on null.
            if (tempList.size == 1 && tempList[0] == null) {
                return
            }
            for (i in tempList.indices) {
                val item = tempList[i]
                if (MainUtils.menuRedCount.containsKey(item.code)) {
                    item.count = MainUtils.menuRedCount[item.code] ?: 0
                    // Every item with a kept count takes it, whichever kind's count just came.
                    mAdapter.setData(i, item)
                }
            }
        }

        /**
         * Returns the view from the last bind, or null if the row has not been bound yet.
         */
        fun getMenuGuide(): View? {
            return itemView
        }

        fun setOnItemListener(listener: OnItemClickListener) {
            mAdapter.setOnItemClickListener(listener)
        }

        override fun getItemViewType(position: Int) = R.layout.item_menu_tab_parent

        /**
         * The parent always reports exactly one row, whatever the list size; the inner grid
         * carries the items.
         */
        override fun getItemCount() = 1
    }

    //  标题
    class MainItemHeader(val type: Int) :
        BaseCompatAdapter<Int>(R.layout.header_main_home, mutableListOf(type)) {

        override fun setViewData(holder: BaseViewHolder, item: Int) {
            when (item) {
                1 -> {
                    // Type 1 clears the right-side drawable and shows a blue edit label.
                    holder.setImageTextDrawable(R.id.right).setImageResource(R.id.image, R.mipmap.ic_home_daily)
                        .setText(R.id.name, "常用功能").setGone(R.id.number, true)
                        .setTextColorRes(R.id.right, R.color.blue).setText(R.id.right, "编辑")
                }
                2 -> {
                    // Type 2 shows a right-arrow drawable with a grey "see more" label.
                    holder.setImageTextDrawable(R.id.right, R.mipmap.ic_right)
                        .setImageResource(R.id.image, R.mipmap.ic_home_notice)
                        .setText(R.id.name, "公告").setGone(R.id.number, true)
                        .setTextColorRes(R.id.right, R.color.c999999)
                        .setText(R.id.right, "查看更多")
                }
                else -> {
                }
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Registering here makes the right-side label report child clicks for this adapter.
            addChildClickViewIds(R.id.right)
        }

        /**
         * The view type is the constructor's type value, so type 1 and type 2 headers get separate
         * view types.
         */
        override fun getItemViewType(position: Int) = type

        override fun getItemCount(): Int {
            // The header shows one row if any data exists, and none otherwise.
            return if (data.size < 1) {
                0
            } else {
                1
            }
        }
    }

    //  我的标签
    class MainItemTab(list: List<Int>) :
        BaseCompatAdapter<Int>(
            R.layout.header_main_home_tab,
            list
        ) {
        private var itemV: View? = null

        override fun setViewData(holder: BaseViewHolder, item: Int) {
            // The count badge is hidden when the value is zero or negative.
            holder.setGone(R.id.header_approval_count, item <= 0)
            val number = holder.getView<TextView>(R.id.header_approval_count)
            number.text = MainUtils.getCount(item)
            number.setPadding(
                DisplayUtils.dp2px(if (item > 99) 5 else 2), 0,
                DisplayUtils.dp2px(if (item > 99) 5 else 2), 0
            )
            // Keeps the last bound item view so callers can reach it through getItemView.
            itemV = holder.itemView
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            addChildClickViewIds(R.id.header_attendance, R.id.header_approval, R.id.header_scan)
        }

        fun getItemView(): View? {
            return itemV
        }

        //  用于更新待审批数量
        fun setCount(count: Int) {
            // This needs a non-empty list, because it overwrites index 0 and rebinds only that
            // row.
            data[0] = count
            notifyItemChanged(0)
        }

        override fun getItemViewType(position: Int) = R.layout.header_main_home_tab

        override fun getItemCount() = 1
    }
}
