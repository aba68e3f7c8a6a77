/*
 * Adds and removes a network error view inside a container, choosing its message from the current
 * activity's connectivity and offering a reload tap. The delError overloads remove the view only
 * while the network is reachable, and one of them runs a callback first.
 */
package com.zm.oa_android.utli

import android.view.View
import android.view.ViewGroup

import com.ld.base.AppManager
import com.ld.base.utils.NetworkChangeUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.databinding.ViewNetErrorBinding

/**
 * desc   : 网络错误提示工具类
 */
object ErrorViewUtils {

    /**
     * @param viewGroup 需要添加错误提示视图的容器
     * @param error 要添加的错误提示视图
     * @param loadClick 点击刷新回调
     */
    fun addError(viewGroup: ViewGroup,error : ViewNetErrorBinding, loadClick: () -> Unit) {

        // Skipped when the view is already a child here, so repeated calls neither duplicate it
        // nor rebind its listener.
        if (viewGroup.indexOfChild(error.root) < 0) {
            // A working connection means the server failed, so the server message is shown;
            // otherwise the network message is shown.
            error.netErrorText.text =
                if (NetworkChangeUtils.isNetWork(AppManager.getAppManager().currentActivity())) "服务器异常，请稍后再试"
                else "网络好像不太给力，请稍后再试"
            error.netErrorLoad.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Taps while still offline do nothing, which leaves the error view in place.
                    if (NetworkChangeUtils.isNetWork(AppManager.getAppManager().currentActivity())){
                        viewGroup.removeView(error.root)
                        loadClick.let {
                            it()
                        }
                    }
                }
            })
            // A view that already has a parent cannot be added elsewhere, so it is detached first.
            val parent = error.root.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(error.root)
            }
            viewGroup.addView(error.root)
        }
    }

    fun delError(viewGroup: ViewGroup, error: View) {
        if (NetworkChangeUtils.isNetWork(AppManager.getAppManager().currentActivity())) {
            if (viewGroup.indexOfChild(error) >= 0) {
                viewGroup.removeView(error)
            }
        }
    }

    fun delError(viewGroup: ViewGroup, error: View, loadClick: () -> Unit) {
        if (NetworkChangeUtils.isNetWork(AppManager.getAppManager().currentActivity())) {
            if (viewGroup.indexOfChild(error) >= 0) {
                loadClick()
                viewGroup.removeView(error)
            }
        }
    }
}
