/*
 * Builds an action-sheet picker from any list of DialogItemInter items and passes the chosen item
 * to a callback.
 */
package com.zm.oa_android.dialog

import android.app.Activity
import com.necer.entity.DialogItemInter

object DialogUtils {

    fun <T : DialogItemInter> showBottomDialog(
        activity: Activity?,
        data: ArrayList<T>, title: String?, call: (T) -> Unit
    ) {
        // Item labels keep the order of data, so the tapped position maps back to data[position].
        // A null showName becomes an empty label.
        val ss = data.map { it?.showName ?: "" }.toTypedArray()
        val dialog = MyActionSheetDialog(activity, ss, null)
        // Shows the title bar, and uses an empty title when none is given.
        dialog.isTitleShow(true)
            .title(title ?: "")
            .titleTextSize_SP(12f)
            .titleHeight(35f)
            .itemHeight(50f)
            .setOnOperItemClickL { parent, view, position, id ->
                call.invoke(data[position])
                dialog.dismiss()
            }
        dialog.show()
    }
}
