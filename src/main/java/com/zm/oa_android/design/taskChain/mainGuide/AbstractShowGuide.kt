/*
 * Links guide steps into a chain: nextHandle shows a step once its index is at least the requested
 * position, otherwise it passes the position to the next linked step. A position past every index
 * shows nothing.
 */
package com.zm.oa_android.design.taskChain.mainGuide

import android.content.Context
import android.view.View

abstract class AbstractShowGuide(private val index: Int) {

    private var nextTask: AbstractShowGuide? = null

    fun setNextShow(nextTask: AbstractShowGuide?) {
        this.nextTask = nextTask
    }

    fun nextHandle(views: Array<View>, position: Int, context: Context) {
        if (index >= position) {
            showHandler(views, position, context)
        } else {
            nextTask?.run {
                nextHandle(views, position, context)
            }
        }
    }

    abstract fun showHandler(views: Array<View>, position: Int, context: Context)
}
