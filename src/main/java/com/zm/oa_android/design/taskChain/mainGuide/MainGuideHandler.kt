/*
 * Defines five guide steps with chain indices 0 to 4 that highlight views[position] in turn. Each
 * step inflates and binds its own layout, builds a rectangular guide over the target view through
 * GuideUtils.guideShow and shows it. The skip button hides the current guide. The next button asks
 * the chain for position + 1 and then hides the current guide. BenchGuide at index 4 only hides
 * itself, which ends the tour. Steps must be linked with setNextShow for next to reach later
 * steps.
 */
package com.zm.oa_android.design.taskChain.mainGuide

import android.content.Context
import android.view.View
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.GuideMainBenchBinding
import com.zm.oa_android.databinding.GuideMainMenuBinding
import com.zm.oa_android.databinding.GuideMainMsgBinding
import com.zm.oa_android.databinding.GuideMainTabBinding
import com.zm.oa_android.databinding.GuideMainWorkBinding
import com.zm.oa_android.utli.GuideUtils
import com.zm.oa_android.weight.GuideView

interface MainGuideHandler {

    /**
     * Index 0; the first step of the chain.
     */
    class TabGuide : AbstractShowGuide(0) {

        override fun showHandler(views: Array<View>, position: Int, context: Context) {
            // views must hold an entry at position, or the array access throws before any guide is
            // built.
            val mView: View = views[position]
            val mViewBing = GuideMainTabBinding.bind(View.inflate(context, R.layout.guide_main_tab, null))
            // guideShow may return null, and then the ?. calls below skip both show and hide for
            // this step.
            val guideView = GuideUtils.guideShow(
                context, mView,
                mViewBing.root,
                GuideView.Direction.BOTTOM,
                GuideView.MyShape.RECTANGULAR,
                false,
                arrayOf(-10f, -5f, -10f, -10f),
                5,
                0,
                0
            )
            guideView?.show()
            mViewBing.skip.setOnClickListener {
                guideView?.hide()
            }
            // Example: next is called on TabGuide itself with position 1, so index 0 >= 1 fails
            // and the call passes to the linked MenuGuide, where 1 >= 1 shows views[1]. If no
            // later step is linked, nothing new appears and only this guide hides.
            mViewBing.next.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    // The next guide is built and shown before this one is hidden.
                    nextHandle(views, position + 1, context)
                    guideView?.hide()
                }
            })
        }
    }

    /**
     * Index 1; same flow as TabGuide with a different layout and offset array.
     */
    class MenuGuide : AbstractShowGuide(1) {

        override fun showHandler(views: Array<View>, position: Int, context: Context) {
            val mView: View = views[position]
            val mViewBing = GuideMainMenuBinding.bind(View.inflate(context, R.layout.guide_main_menu, null))
            val guideView = GuideUtils.guideShow(
                context, mView,
                mViewBing.root,
                GuideView.Direction.BOTTOM,
                GuideView.MyShape.RECTANGULAR,
                false,
                arrayOf(-10f, 40f, -10f, 5f),
                5,
                0,
                0
            )
            guideView?.show()
            mViewBing.skip.setOnClickListener {
                guideView?.hide()
            }
            mViewBing.next.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    nextHandle(views, position + 1, context)
                    guideView?.hide()
                }
            })
        }
    }

    /**
     * Index 2; from here on the guide is placed above the target with the TOP direction instead of
     * BOTTOM.
     */
    class WorkGuide : AbstractShowGuide(2) {

        override fun showHandler(views: Array<View>, position: Int, context: Context) {
            val mView: View = views[position]
            val mViewBing = GuideMainWorkBinding.bind(View.inflate(context, R.layout.guide_main_work, null))
            val guideView = GuideUtils.guideShow(
                context, mView,
                mViewBing.root,
                GuideView.Direction.TOP,
                GuideView.MyShape.RECTANGULAR,
                false,
                arrayOf(20f, 5f, 20f, 20f),
                5,
                39,
                20
            )
            guideView?.show()
            mViewBing.skip.setOnClickListener {
                guideView?.hide()
            }
            // Reached from MenuGuide with position 2; clicking next asks the chain for position 3.
            mViewBing.next.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    nextHandle(views, position + 1, context)
                    guideView?.hide()
                }
            })
        }
    }

    /**
     * Index 3; differs from WorkGuide only in its layout and in the second-to-last argument.
     */
    class MsgGuide : AbstractShowGuide(3) {

        override fun showHandler(views: Array<View>, position: Int, context: Context) {
            val mView: View = views[position]
            val mViewBing = GuideMainMsgBinding.bind(View.inflate(context, R.layout.guide_main_msg, null))
            val guideView = GuideUtils.guideShow(
                context, mView,
                mViewBing.root,
                GuideView.Direction.TOP,
                GuideView.MyShape.RECTANGULAR,
                false,
                arrayOf(20f, 5f, 20f, 20f),
                5,
                8,
                20
            )
            guideView?.show()
            mViewBing.skip.setOnClickListener {
                guideView?.hide()
            }
            mViewBing.next.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    nextHandle(views, position + 1, context)
                    guideView?.hide()
                }
            })
        }
    }

    /**
     * Index 4; the last step, so its layout has no skip button wired and next does not call
     * nextHandle.
     */
    class BenchGuide : AbstractShowGuide(4) {

        override fun showHandler(views: Array<View>, position: Int, context: Context) {
            val mView: View = views[position]
            val mViewBing = GuideMainBenchBinding.bind(View.inflate(context, R.layout.guide_main_bench, null))
            val guideView = GuideUtils.guideShow(
                context, mView,
                mViewBing.root,
                GuideView.Direction.TOP,
                GuideView.MyShape.RECTANGULAR,
                false,
                arrayOf(20f, 5f, 20f, 20f),
                5,
                15,
                0
            )
            guideView?.show()
            // Hiding here ends the tour, because no further position is requested from the chain.
            mViewBing.next.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    guideView?.hide()
                }
            })
        }
    }

}
