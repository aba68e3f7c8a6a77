/*
 * Shows two images in the iv1 and iv2 views of R.layout.test_1, inside a dialog on the top
 * activity. The Drawable overload converts its second image to a Bitmap and then calls the Bitmap
 * overload, which builds the dialog. The dialog closes on a tap on its content or after two
 * seconds.
 */
package com.ld.base.utils

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ld.base.R

/**
 * 测试类，用于展示某个测试效果
 */
object TestUtils {

    fun show(dr1: Drawable?, dr2: Drawable?) {
        // A null second drawable becomes a null bitmap, which leaves iv2 empty.
        show(dr1, dr2?.let { ImageUtils.drawable2Bitmap(it) })
    }

    fun show(dr1: Drawable?, bmp2: Bitmap?) {
        // Switches to the main thread, then posts to the decor view so the dialog is built in a
        // later message on that view's queue.
        ThreadUtils.runOnUiThread {
            val activity = ActivityUtils.getTopActivity()
            activity.window.decorView.post {
                val dialog = Dialog(activity)
                val view = LayoutInflater.from(activity).inflate(R.layout.test_1, null, false)
                val iv1 = view.findViewById<ImageView>(R.id.iv1)
                val iv2 = view.findViewById<ImageView>(R.id.iv2)
                iv1.setImageDrawable(dr1)
                iv2.setImageBitmap(bmp2)
                dialog.setContentView(view)
                dialog.setCancelable(true) // 设置对话框可取消
                dialog.setCanceledOnTouchOutside(false) // 设置点击对话框外部不可取消

                val window = dialog.window
                if (window != null) {
                    // With dimming removed, the window is placed at the top-left and sized to the
                    // full screen width and height.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 取消变暗效果
                    window.setGravity(Gravity.TOP or Gravity.LEFT) // 设置位置在左上角
                    val params = window.attributes
                    params?.apply {
                        x = 0 // 设置x坐标为0
                        y = 0 // 设置y坐标为0
                        width = ScreenUtils.getScreenWidth() // 设置宽度为屏幕宽度
                        height = ScreenUtils.getScreenHeight() // 设置高度为屏幕高度
                    }
                }
                // A tap on the content closes the dialog, but a touch outside does not. The
                // delayed dismiss below closes it after 2000 ms either way.
                view.setOnClickListener {
                    dialog.dismiss()
                }
                view.postDelayed({
                    dialog.dismiss()
                }, 2000)
                dialog.show()
            }
        }
    }

}
