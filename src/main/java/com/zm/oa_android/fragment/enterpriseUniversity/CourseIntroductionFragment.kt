/*
 * Shows a course introduction: a text header above a list of image files loaded from URLs. setData
 * fills the header and the list, so it needs initView to have created topView first. Each row
 * loads its URL as a bitmap with Glide and sizes the ImageView to a fixed width that keeps the
 * image's aspect ratio. Bitmaps whose size at 4 bytes per pixel exceeds 100 MiB are scaled down by
 * a power of two before display. A URL tag on each ImageView drops results that arrive after the
 * row has been rebound to another file.
 */
package com.zm.oa_android.fragment.enterpriseUniversity

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.config.GlideApp
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.LearningBean
import com.zm.oa_android.databinding.FragmentCourseIntroductionBinding

class CourseIntroductionFragment : BaseFragment<FragmentCourseIntroductionBinding>() {

    /**
     * Built in code and added as the list header; setData writes the introduction text into it.
     */
    private lateinit var topView: TextView
    private val mAdapter: MyAdapter by lazy { MyAdapter() }

    override fun initView() {
        topView = TextView(activity)
        topView.setTextColor(ResourceUtils.getColor(R.color.c333333))
        topView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.recycle.layoutManager = LinearLayoutManager(activity)
        binding.recycle.adapter = mAdapter
        mAdapter.addHeaderView(topView)
    }

    fun setData(text: String, file: MutableList<LearningBean.TrainInstructionsFiles>) {
        topView.text = text
        mAdapter.setList(file)
    }

    inner class MyAdapter : BaseCompatAdapter<LearningBean.TrainInstructionsFiles>(R.layout.item_course_introduction) {

        /**
         * Adapter-wide fields that are reassigned on every image load rather than kept per row.
         */
        lateinit var m2: Matrix
        var screenWidth = 0

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Removes the empty view, so an empty file list leaves only the header text on screen.
            removeEmptyView()
            // Every image is drawn at this width, the screen width minus 56dp.
            screenWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(56f)
        }

        override fun setViewData(holder: BaseViewHolder, item: LearningBean.TrainInstructionsFiles) {
            // Records the URL this view is now bound to, so the load callback can check it.
            holder.getView<ImageView>(R.id.image).setTag(R.id.image, item.fileURL)
            // Loads without the memory cache, caches decoded resources on disk keyed by URL,
            // prefers RGB_565 decoding and applies no transformation or animation.
            GlideApp
                    .with(this@CourseIntroductionFragment)
                    .asBitmap()
                    .load(item.fileURL)
                    .signature(ObjectKey(item.fileURL))
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .dontTransform()
                    .dontAnimate()
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // A recycled holder may now show another file; a late result for the
                            // old URL is discarded.
                            if (holder.getView<ImageView>(R.id.image).getTag(R.id.image) != item.fileURL) return
                            val layoutParams = holder.getView<ImageView>(R.id.image).layoutParams
                            val width = resource.width
                            val height = resource.height
                            layoutParams.width = screenWidth
                            // Keeps the aspect ratio with integer math: a screenWidth of 1000 and
                            // a 2000x1000 image give a height of 500.
                            layoutParams.height = layoutParams.width * height / width
                            // Double the sample size until the 4-byte-per-pixel size fits under max
                            inSampleSize = 1
                            // Example: a 5000x6000 image is 120,000,000 bytes at 4 bytes per
                            // pixel, above the 104,857,600 limit, so inSampleSize becomes 2 and
                            // 60,000,000 fits.
                            while (((width * height) * 4) / inSampleSize > max) {
                                inSampleSize *= 2
                            }
                            // A new identity matrix each time, so no scale carries over from a
                            // previous row.
                            m2 = Matrix()
                            if (inSampleSize > 1) {
                                m2.setScale(1f / inSampleSize, 1f / inSampleSize)
                            }
                            // Scales the bitmap pixels by 1/inSampleSize; the view's layout size
                            // set above is unchanged.
                            holder.setImageBitmap(R.id.image, Bitmap.createBitmap(resource, 0, 0, width, height, m2, false))
                        }
                    })
        }

        /**
         * 104,857,600 bytes, the byte budget tested in the sampling loop.
         */
        val max: Int = 100 * 1024 * 1024
        var inSampleSize: Int = 1
    }

}
