/*
 * Draws a pull-to-refresh header for SmartRefreshLayout from one looping frame animation held in
 * animationDrawable. While the user drags, onMoving puts a single still frame into the image view,
 * picked by how far the drag has gone. When the header is released, onStateChanged puts the whole
 * animation back into the image view and starts it. The animation is stopped in onFinish, or when
 * the state returns to None. Most other header callbacks are left empty.
 */
package com.zm.oa_android.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ld.base.utils.ResourceUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.zm.oa_android.R
import com.zm.oa_android.databinding.RefreshHeaderBinding

class CustomRefreshHeader(context: Context) : FrameLayout(context),RefreshHeader {

   /**
    * Built once, when the header is constructed: 40 frames at 30 ms each, so one full loop lasts
    * 40 × 30 = 1200 ms.
    */
   private val  animationDrawable = AnimationDrawable().apply {
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0000), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0001), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0002), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0003), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0004), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0005), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0006), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0007), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0008), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_0009), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00010), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00011), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00012), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00013), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00014), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00015), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00016), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00017), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00018), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00019), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00020), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00021), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00022), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00023), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00024), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00025), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00026), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00027), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00028), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00029), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00030), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00031), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00032), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00033), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00034), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00035), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00036), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00037), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00038), 30)
        addFrame(ResourceUtils.getDrawable(R.mipmap.loading_00039), 30)

    }
    /**
     * Assigned in init, so it is set before the refresh layout can call any of the callbacks
     * below.
     */
    private lateinit var bind : RefreshHeaderBinding

    init {
        // Makes the animation loop until stop() is called, instead of halting on its last frame.
        animationDrawable.isOneShot = false
        // The layout is inflated with no parent and then added through addView, so the root's XML
        // layout params are not applied to it.
        val layout = LayoutInflater.from(context).inflate(R.layout.refresh_header, null)
         bind = RefreshHeaderBinding.bind(layout)
        val rootView = bind.root

        bind.image.setImageDrawable(animationDrawable)
        addView(rootView)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content as it is pulled, instead of
        // staying fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Only drags made by the user change the frame. The frame index comes from percent × 10,
        // cut down to a whole number: percent 0.35 gives frame 3, and a full pull at 1.0 gives
        // frame 10. This replaces the image's drawable with one still frame, which is why the
        // release step has to put the animation back.
        if (isDragging) {
            // 拖动 中 percent 从 0 到1
            bind.image.setImageDrawable(animationDrawable.getFrame((percent * 10).toInt()))
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        //停 止动画
        animationDrawable.stop()
        // Returning 0 asks the layout to add no extra delay before the header closes.
        return 0
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {

        // The image still shows the last still frame set by onMoving, so the full animation is put
        // back before start() is called. Otherwise start() would run on a drawable that is not on
        // screen.
        if (newState == RefreshState.RefreshReleased) {
            bind.image.setImageDrawable(animationDrawable)
            animationDrawable.start()

        } else if (newState == RefreshState.None) {
            // Stops the loop once the layout is back at rest. This also covers a refresh that ends
            // without going through onFinish.
            animationDrawable.stop()
        }

    }

    /**
     * The kernel is not kept, so this header never asks the layout to do anything itself.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    /**
     * Horizontal drag is turned off, so onHorizontalDrag is expected to stay unused.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Returning false refuses the auto-open request, so the header does not open itself.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * Theme colours are ignored, because the frames are fixed images.
     */
    override fun setPrimaryColors(vararg colors: Int) {
    }

}
