/*
 * Binds one task attachment row: the file name, the size passed through FileUtils.kb2mb, a
 * download view hidden while downloadCompleted is 0, and a type icon that also depends on
 * secretExt. A null holder or item leaves the row as it is.
 */
package com.zm.oa_android.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.bean.FormDetailsBean
import com.ld.base.utils.FileUtils
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R

object CommonConvertAdapterUtil {

    fun setAttachmentViewData(holder: BaseViewHolder?, item: FormDetailsBean.TaskAttachmentsBean?) {
        if (holder == null || item == null) {
            return
        }
        holder.setText(R.id.name, item.fileName)
            .setText(R.id.size, FileUtils.kb2mb(item.fileSize))
            .setGone(R.id.down, item.downloadCompleted == 0)
        val imageView = holder.getView<ImageView>(R.id.image)
        val fileType = item.fileType
        ZMCommonUtil.fileIcon(imageView, fileType, item.secretExt)
    }
}
