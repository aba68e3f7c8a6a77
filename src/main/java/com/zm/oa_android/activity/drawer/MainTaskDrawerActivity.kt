/*
 * Shows a right-side drawer that filters tasks by one of four categories and returns the chosen
 * type code over LiveEventBus. The caller passes the current type code and an event key. The panel
 * slides in over three-quarters of the screen width while the overlay fades in. Tapping a category
 * moves the highlight and sets the code: "" for all, then "0", "10" and "20". Reset goes back to
 * all, and save posts the code on the event key. The close button, the overlay and back all call
 * onBackPressed, which plays the slide-out and finishes only when it ends.
 */
package com.zm.oa_android.activity.drawer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityDrawerMainTaskBinding
import net.csdn.roundview.RoundTextView

class MainTaskDrawerActivity : BaseActivity<ActivityDrawerMainTaskBinding>() {

    companion object {
        fun newInstance(activity: Activity, type: String, event: String) {
            val intent = Intent(activity, MainTaskDrawerActivity::class.java)
            intent.putExtra("wait_task_screen_type", type)
            intent.putExtra("wait_task_screen_event", event)
            activity.startActivity(intent)
        }
    }

    /**
     * 动画执行距离
     */
    private var animatorDistance: Float = 0F
    /**
     * Stays true while the hide animation runs, so repeated back presses are ignored and the
     * animation is not restarted.
     */
    private var isBack = false
    /**
     * Index into views of the highlighted chip: 0 all, 1 responsible, 2 participate, 3 follow.
     */
    var position = 0
    /**
     * The order must match the indices used for position and in the click handlers.
     */
    private val views = arrayListOf<RoundTextView>()

    /**
     * LiveEventBus key that save posts to; type is the code that save posts.
     */
    var event = ""
    var type = ""

    override fun initView() {
        // Removes the system enter transition so only the custom slide is visible.
        overridePendingTransition(0, 0)
        // For example, a 1080 px wide screen gives 810 px, so the panel starts 810 px to the
        // right.
        animatorDistance = DisplayUtils.getScreenWidth(this) * 3 / 4F
        showAnim()
        type = "${intent.getStringExtra("wait_task_screen_type")}"
        event = "${intent.getStringExtra("wait_task_screen_event")}"
        views.add(binding.all)
        views.add(binding.responsible)
        views.add(binding.participate)
        views.add(binding.follow)
        // Clears index 0, where position still points at this stage, before the incoming type is
        // applied.
        select(position, false)
        // Maps the incoming code to a chip, for example "10" → 2. Any other value, such as "" or
        // "null", falls back to 0 (all).
        position = when (type) {
            "0" -> {
                1
            }
            "10" -> {
                2
            }
            "20" -> {
                3
            }
            else -> {
                0
            }
        }
        select(position, true)
    }

    /**
     * Restyles one chip: blue text and stroke on a light background when selected, grey otherwise.
     * Callers deselect the old position before changing it, so only one chip stays highlighted.
     */
    private fun select(position: Int, isSelect: Boolean) {
        views[position].setTextColor(ResourceUtils.getColor(if (isSelect) R.color.blue else R.color.c666666))
        views[position].setStrokeColor(ResourceUtils.getColor(if (isSelect) R.color.blue else R.color.cF4F4F4))
        views[position].setBackgroundColor(ResourceUtils.getColor(if (isSelect) R.color.cE8F3FF else R.color.cF4F4F4))
    }

    override fun setClickListener() {

        //关闭
        binding.close.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })

        //布局外面关闭
        binding.guide.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })

        //全部
        binding.all.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                select(position, false)
                position = 0
                type = ""
                select(position, true)
            }
        })

        //我负责的
        binding.responsible.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                select(position, false)
                position = 1
                type = "0"
                select(position, true)
            }
        })

        //我参与的
        binding.participate.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                select(position, false)
                position = 2
                type = "10"
                select(position, true)
            }
        })

        //我关注的
        binding.follow.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                select(position, false)
                position = 3
                type = "20"
                select(position, true)
            }
        })

        //重置
        binding.left.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Reset does the same as the "all" chip: it clears the code and highlights index
                // 0.
                select(position, false)
                position = 0
                type = ""
                select(position, true)
            }
        })

        //保存
        binding.right.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Posts the chosen code, where "" means all, then closes through the animated back
                // path.
                LiveEventBus.get<String>(event).post(type)
                onBackPressed()
            }
        })
    }


    /**
     * 重写 返回按钮点击
     */
    override fun onBackPressed() {
        // super is never called; the activity closes only in the animation's end callback.
        if (isBack) {
            return
        }
        hideAnim()
    }

    /**
     * 显示动画
     */
    private fun showAnim() {
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // The content slides from animatorDistance to 0 while the overlay fades in, both together
        // over 300 ms.
        val transAnim = ObjectAnimator.ofFloat(binding.content, "translationX", animatorDistance, 0F)
        val alphaAnim = ObjectAnimator.ofFloat(binding.guide, "alpha", 0F, 1F)
        animatorSet.play(transAnim).with(alphaAnim);
        animatorSet.start()
    }

    /**
     * hide动画
     */
    private fun hideAnim() {
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        val transAnim = ObjectAnimator.ofFloat(binding.content, "translationX", 0F, animatorDistance)
        // Fades the whole root, not only the overlay, so the drawer disappears together with its
        // backdrop.
        val alphaAnim = ObjectAnimator.ofFloat(binding.root, "alpha", 1F, 0F)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Set on start so that onBackPressed ignores presses until the animation finishes.
                isBack = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isBack = false
                //去除掉activity出现切换的动画效果
                overridePendingTransition(0, 0);
                finish()
            }
        })
        animatorSet.play(transAnim).with(alphaAnim)
        animatorSet.start()
    }

    override fun setStatus() {
        // Transparent light status bar, so the overlay reaches the top of the screen.
        StatusBarUtils.setStatusBarTransparenLight(this)
    }

    /**
     * 水印类型
     */
    override fun isWatermark(): Int {
        return 0
    }
}
