/*
 * Binds each selected contact in a bottom strip to an avatar item: the image is forced to a 32dp
 * square and the contact's avatar URL is loaded with Glide.
 */
package com.zm.oa_android.activity.tuikit.group

import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.utils.DisplayUtils
import com.tencent.qcloud.tuikit.timcommon.bean.ContactItemBean
import com.zm.oa_android.R

class BottomUserAdapter : BaseCompatAdapter<ContactItemBean>(R.layout.item_bottom_select_user) {
    override fun setViewData(holder: BaseViewHolder, item: ContactItemBean) {
        val image :ImageView = holder.getView(R.id.image)
        // Width and height are set in pixels converted from dp on every bind, overriding the item
        // layout's own size.
        image.layoutParams.width = DisplayUtils.dp2px(32f)
        image.layoutParams.height = DisplayUtils.dp2px(32f)
        // Decoded images are cached on disk, and the default avatar shows both while loading and
        // when the load fails.
        GlideApp.with(context).load(item.avatarUrl).skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.mipmap.main_user_avatar)
            .error(R.mipmap.main_user_avatar)
            .into(image)
    }

}
