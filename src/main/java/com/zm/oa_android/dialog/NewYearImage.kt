/*
 * Shows a full-image dialog on a fixed set of calendar days, with one image resource per day, and
 * at most once per day. The companion's newInstance looks up the current day's key in map, records
 * a per-day flag through MKVUtils, and shows the dialog. When the dialog is shown, the image pops
 * in with a scale animation. The close button plays a shrink animation whose end listener
 * dismisses the dialog. Both animations are AnimatorSets built by imageViewAnimatorSet on the same
 * content image.
 */
package com.zm.oa_android.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import com.flyco.dialog.widget.base.BaseDialog
import com.ld.base.utils.DateUtils
import com.ld.base.utils.MKVUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogNewYearImageBinding

class NewYearImage(val activity: Activity, val id: Int) :
    BaseDialog<NewYearImage>(activity) {

    companion object {

        /**
         * Keys are day strings that must match what DateUtils.getDayD returns; a day with no entry
         * never shows a dialog.
         */
        val map =
            hashMapOf(

                "2024-02-09" to R.mipmap.new_year_image_9,
                "2024-02-10" to R.mipmap.new_year_image_10,
                "2024-02-11" to R.mipmap.new_year_image_11,
                "2024-02-12" to R.mipmap.new_year_image_12,
                "2024-02-13" to R.mipmap.new_year_image_13,
                "2024-02-14" to R.mipmap.new_year_image_14,
                "2024-02-15" to R.mipmap.new_year_image_15,
                "2024-02-16" to R.mipmap.new_year_image_16,
                "2024-02-17" to R.mipmap.new_year_image_17,

            )

        // Shows the day's image at most once per day
        fun newInstance(activity: Activity): NewYearImage? {
            val currentDay = DateUtils.getDayD(System.currentTimeMillis())
            if (!MKVUtils.getBoolean(currentDay) && map.containsKey(currentDay)) {
                // The flag is stored before showing, so a finishing activity still uses up that
                // day's one showing.
                MKVUtils.putBoolean(currentDay, true)
                map[currentDay]?.let {
                    val animatorDialog = NewYearImage(activity, it)
                    if (!activity.isFinishing)
                        animatorDialog.show()
                    // The dialog is returned even when the activity is finishing and it was never
                    // shown.
                    return animatorDialog
                }
            }
            return null
        }

    }

    init {
        // Touches outside the dialog do not dismiss it, so the close button's shrink animation is
        // the dismissal path shown here.
        setCanceledOnTouchOutside(false)
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
    }

    /**
     * Set in onCreateView; setUiBeforShow reads it, so it must run after onCreateView.
     */
    private var binding: DialogNewYearImageBinding? = null

    /**
     * Scale keyframes 0.05→1.2→0.95→1: grows past full size, then settles back to 1.
     */
    var enlarge: AnimatorSet? = null

    /**
     * Keyframes 1→0.2→0.25; its end listener dismisses the dialog.
     */
    var narrow: AnimatorSet? = null

    override fun onCreateView(): View {
        binding =
            DialogNewYearImageBinding.bind(
                View.inflate(
                    activity,
                    R.layout.dialog_new_year_image,
                    null
                )
            )
        return binding?.root!!
    }

    override fun setUiBeforShow() {
        ///放大动画
        enlarge = imageViewAnimatorSet(binding?.contentImage, 0.05f, 1.2f, 0.95f, 1f)

        enlarge?.start()

        narrow = imageViewAnimatorSet(binding?.contentImage, 1f, 0.2f, 0.25f)

        narrow?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }
        })

        // id is the mipmap resource chosen from map in newInstance.
        binding?.contentImage?.setImageResource(id)

        binding?.closeImage?.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                narrow?.start()
            }
        })

    }

    /**
     * Runs the same keyframes on scaleX and scaleY together, each lasting 500 ms with an
     * accelerating curve, so the image scales evenly.
     */
    private fun imageViewAnimatorSet(
        view: View?,
        vararg value: Float
    ): AnimatorSet {
        val set = AnimatorSet()
        val animatX = ObjectAnimator.ofFloat(view, "scaleX", *value)
        val animatY = ObjectAnimator.ofFloat(view, "scaleY", *value)
        animatX.duration = 500
        animatY.duration = 500
        animatX.interpolator = AccelerateInterpolator()
        animatY.interpolator = AccelerateInterpolator()
        set.playTogether(animatX, animatY)
        return set
    }

}
