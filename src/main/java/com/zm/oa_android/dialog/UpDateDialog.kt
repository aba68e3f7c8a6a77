/*
 * Shows an update dialog that the user cannot cancel, with scrollable release notes and one update
 * button. Tapping the button first tries to open this app's page in a store app: a brand-specific
 * store if the device brand matches and that store is installed, otherwise a general store. When
 * no store is found, the dialog hides the button and downloads the APK itself through
 * DownloadUpDate. Progress callbacks move the bar and the percentage label, and a finished or
 * already-present file is handed to the system package installer.
 */
package com.zm.oa_android.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.flyco.dialog.widget.base.BaseDialog
import com.hjq.toast.ToastUtils
import com.ld.base.utils.DisplayUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.CloudFileBean
import com.zm.oa_android.databinding.ActivityUpdataBinding
import com.zm.oa_android.download.DownloadUpDate
import com.zm.oa_android.download.ProgressResponseBody
import com.zm.oa_android.tuiapp.utils.BrandUtil
import java.io.File

class UpDateDialog : BaseDialog<UpDateDialog> {
    private lateinit var downloadName:String
    private lateinit var downloadUrl:String
    private lateinit var contentTxt:String
    private val bing:ActivityUpdataBinding

    /**
     * Back presses and outside taps are both disabled, so the dialog only goes away through a
     * download or install failure or when another screen takes over; for name "2.1" the APK name
     * becomes "/" + app name + "_2.1.apk".
     */
    constructor(context: Context,url:String,name:String,content:String) : super(context){
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        downloadUrl=url
        downloadName="/"+ DisplayUtils.getAppName()+"_${name}"+".apk"
        contentTxt=content
        // The layout is inflated with no parent, so its root layout params are not applied, which
        // is why initUI sets the window size explicitly.
        bing= ActivityUpdataBinding.bind(LayoutInflater.from(context).inflate(R.layout.activity_updata,null))
    }

    override fun onCreateView(): View {
        return bing.root
    }
    override fun setUiBeforShow() {
        initUI()
        // Scrolling is enabled inside the TextView so that long release notes stay within the
        // dialog instead of stretching it.
        bing.updateContent.movementMethod=ScrollingMovementMethod()
        bing.progressBar.isEnabled=false
        bing.updateContent.text=contentTxt

        bing.updateButtonLayout.setOnClickListener(View.OnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A brand branch is taken only when the brand check and the installed-app check both
            // pass; otherwise control falls through to the next branch.
            if (BrandUtil.isBrandXiaoMi() && DisplayUtils.isAppInstalled("com.xiaomi.market")){
                intent.setPackage("com.xiaomi.market")
                context.startActivity(intent)
            } else if (BrandUtil.isBrandHuawei() && DisplayUtils.isAppInstalled("com.huawei.appmarket")){
                intent.setPackage("com.huawei.appmarket")
                context.startActivity(intent)
            } else if (BrandUtil.isBrandOppo() && DisplayUtils.isAppInstalled("com.oppo.market")){
                intent.setPackage("com.oppo.market")
                context.startActivity(intent)
            } else if (BrandUtil.isBrandOppo() && DisplayUtils.isAppInstalled("com.heytap.market")){
                intent.setPackage("com.heytap.market")
                context.startActivity(intent)
            } else if (BrandUtil.isBrandVivo() && DisplayUtils.isAppInstalled("com.bbk.appstore")){
                intent.setPackage("com.bbk.appstore")
                context.startActivity(intent)
            }else if (DisplayUtils.isAppInstalled("com.tencent.android.qqdownloader")){
                intent.setPackage("com.tencent.android.qqdownloader")
                context.startActivity(intent)
            }else{
                // With no usable store, the APK is downloaded and installed in place.
                oneself()
            }
        })


    }

    private fun initUI() {
        // The window takes the full screen width and wraps its height; the window is
        // force-unwrapped, so this assumes the dialog already has a window.
        val attributes = window!!.attributes
        attributes.width = DisplayUtils.getScreenWidth(mContext)
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
    }

    /**
     * The label is placed just left of the filled end of the bar: with a layout 500 px wide,
     * progress 40 and a 60 px label, 500*40/100 = 200 > 60, so it moves to 140; at progress 10, 50
     * ≤ 60, so it stays at 0. Multiplying before dividing avoids integer truncation to 0.
     */
    private fun mobileText(process:Int){
        bing.progressPlan.text=process.toString()+"%"
        var translationX=bing.progressLayout.width*process/100
        if (translationX>bing.progressPlan.width)
            translationX-=bing.progressPlan.width
        else
            translationX=0
        bing.progressPlan.translationX = translationX.toFloat()
    }

    private fun oneself(){
        // The button is hidden while downloading, so it cannot be tapped again.
        bing.progressLayout.visibility=View.VISIBLE
        bing.progressText.visibility=View.VISIBLE
        bing.updateButtonLayout.visibility=View.GONE
        DownloadUpDate.getInstance().download(downloadUrl, downloadName
            , object : ProgressResponseBody.ProgressListener {
                override fun onProgressUpdate(progress: Int) {
                    bing.progressBar.progress=progress
                    mobileText(progress)
                }

                override fun onDownloadSuccess(file: File?,item: CloudFileBean.BaseFile?) {
                    install(file)
                }

                // If the file is already present, it goes straight to installation without
                // downloading again.
                override fun onDownloadExists(file: File) {
                    install(file)
                }

                // Dismissing here is the only way out after a failed download, because the dialog
                // cannot be cancelled.
                override fun onDownloadFailure(e: Exception?) {
                    ToastUtils.show("下载更新包失败");
                    dismiss()
                }

            });
    }

    private fun install(apk: File?) {
        if (apk == null) {
            ToastUtils.show("安装文件为空")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            //参数1 上下文, 参数2 Provider主机地址, 参数3 共享的文件
            val apkUri = FileProvider.getUriForFile(context,
                context.packageName+".fileprovider", apk)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
        }

        // If no activity can handle the install intent, the error is shown and the dialog is
        // dismissed.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("安装失败")
            dismiss()
        }

    }
}
