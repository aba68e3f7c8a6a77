/*
 * Entry point for links that open the app: it logs the incoming URI's path, posts the URI on the
 * "form_apply_signature" event bus key, then closes.
 */
package com.zm.oa_android.activity

import android.net.Uri
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.LogUtils
import com.zm.oa_android.databinding.ActivityBlankBinding

/*
外部链接打开APP的入口
 */
class ExternalLinkOpenActivity : BaseActivity<ActivityBlankBinding>() {


    override fun initView() {
        val uri = intent.data
        LogUtils.i("---->" + uri?.path)
        LiveEventBus.get<Uri>("form_apply_signature").post(intent.data)
        finish()
    }
}
