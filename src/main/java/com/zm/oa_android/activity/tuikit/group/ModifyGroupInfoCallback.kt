/*
 * Both result handlers are empty, so outcomes of calls given this callback are ignored.
 */
package com.zm.oa_android.activity.tuikit.group

import com.tencent.imsdk.v2.V2TIMCallback

class ModifyGroupInfoCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
    }

    override fun onSuccess() {
    }
}
