/*
 * Adds extension helpers for the home screen. One sets or clears an ImageTextView drawable while
 * keeping BaseViewHolder calls chainable. Another maps a ConcatAdapter position back to the child
 * adapter that owns it. A third sets up the notice banner with a single type-100 entry and
 * forwards page clicks.
 */
@file:JvmName("MainAdapterKt")

package com.zm.oa_android.adapter

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.utils.ResourceUtils
import com.zhpan.bannerview.BannerViewPager
import com.zm.oa_android.bean.MainHomeBean
import com.zm.oa_android.weight.ImageTextView

fun BaseViewHolder.setImageTextDrawable(viewId: Int, imageResId: Int = 0): BaseViewHolder {
    val view = getView<ImageTextView>(viewId)
    // An id of 0 clears the drawable; any other id is loaded and set with position argument 2.
    if (imageResId == 0) {
        view.setDrawable(null, 0)
    } else {
        view.setDrawable(ResourceUtils.getDrawable(imageResId), 2)
    }
    return this
}

/**
 * Counts are subtracted adapter by adapter. With child sizes 1, 1 and 8, position 5 becomes 4,
 * then 3, and 3 < 8 returns the third adapter.
 */
fun ConcatAdapter.getAdapterByItemPosition(position: Int): RecyclerView.Adapter<out RecyclerView.ViewHolder>? {
    var temp = position
    for (adapter in adapters) {
        //如果position在该adapter中的下标大于这个adapter中的item的数量 所以直接减去
        if (temp >= adapter.itemCount) {
            temp -= adapter.itemCount
        } else if (temp < 0) {
            // A negative position returns null.
            return null
        } else {
            return adapter
        }
    }
    // A position at or beyond the total item count returns null.
    return null
}

fun BannerViewPager<MainHomeBean.NotificationBean>.initialization(
    lifecycleRegistry: Lifecycle,
    pageClick: (MainHomeBean.NotificationBean) -> Unit
) {
    // The banner starts with one placeholder notice whose type is 100.
    val list = mutableListOf<MainHomeBean.NotificationBean>().apply {
        add(MainHomeBean.NotificationBean().apply {
            type = 100
        })
    }
    // Each page click passes the banner's current data item at that position to pageClick.
    this.setLifecycleRegistry(lifecycleRegistry).setAdapter(MainLoopAdapter())
        .setOnPageClickListener { _, position ->
            pageClick.invoke(data[position])
        }.create(list)
}
