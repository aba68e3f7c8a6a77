/*
 * Starts the home-screen beginner guide as a chain of five handlers. It also wraps the GuideView
 * builder for showing one highlighted guide, returning null when the target or the guide layout is
 * missing.
 */
package com.zm.oa_android.utli

import android.content.Context
import android.view.View

import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.zm.oa_android.R
import com.zm.oa_android.design.taskChain.mainGuide.MainGuideHandler
import com.zm.oa_android.weight.GuideView

/**
 * desc   : 新手引导工具类
 */
object GuideUtils {

    /**
     * 主页新手引导提示
     */
    fun mainGuide(context: Context, views: Array<View>) {
        // Handlers are created from the end of the chain backwards: bench has no successor, and
        // the final order is tab, menu, work, message, bench.
        val benchGuide = MainGuideHandler.BenchGuide()
        benchGuide.setNextShow(null)
        val msgGuide = MainGuideHandler.MsgGuide()
        msgGuide.setNextShow(benchGuide)
        val workGuide = MainGuideHandler.WorkGuide()
        workGuide.setNextShow(msgGuide)
        val menuGuide = MainGuideHandler.MenuGuide()
        menuGuide.setNextShow(workGuide)
        val tabGuide = MainGuideHandler.TabGuide()
        tabGuide.setNextShow(menuGuide)
        // Only the head is started, with the full views array and a starting value of 0; later
        // handlers are reached through the setNextShow links.
        tabGuide.nextHandle(views, 0, context)
    }

    /**
     * @param context 上下文
     * @param target 添加新手引导的视图
     * @param guide 引导布局
     * @param dir 箭头方向
     * @param shape 新手引导形状
     * @param onclickExit 点击图层是否隐藏新手引导
     * @param padding
     * @param radius 半径
     * @param offsetX 横向偏移
     * @param offsetY 纵向偏移
     */
    fun guideShow(context : Context, target : View?, guide: View?, dir: GuideView.Direction,
                  shape: GuideView.MyShape, onclickExit : Boolean, padding : Array<Float>?,radius:Int, offsetX : Int
                  , offsetY : Int): GuideView? {
        if (target == null || guide == null) return null
        // A null padding array gives zero on every side. A non-null one is read at indexes 0 to 3,
        // so it must hold at least four values. Padding, radius and offsets are all given in dp
        // and converted to pixels with dp2px.
        return GuideView.Builder.newInstance(context)
            .setTargetView(target)
            .setCustomGuideView(guide)
            .setDirction(dir)
            .setShape(shape)
            .setBgColor(ResourceUtils.getColor(R.color.shadow))
            .setOnclickExit(onclickExit)
            .setPadding(
                DisplayUtils.dp2px(padding?.get(0) ?: 0f),DisplayUtils.dp2px(padding?.get(1) ?: 0f),
                DisplayUtils.dp2px(padding?.get(2) ?: 0f),DisplayUtils.dp2px(padding?.get(3) ?: 0f))
            .setRadius(DisplayUtils.dp2px(radius))
            .setOffset(DisplayUtils.dp2px(offsetX),DisplayUtils.dp2px(offsetY))
            .build()
    }
}
