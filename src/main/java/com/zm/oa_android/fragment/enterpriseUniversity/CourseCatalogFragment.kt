/*
 * Shows a course catalog as a two-level list of stage headers and resource rows, and opens a
 * tapped resource in the learning-center web view. setData sorts the stages by stageNo and hands
 * them to the node adapter, whose two providers draw headers and resource rows. Tapping a resource
 * stores its URL and name, then asks the model for that resource's learning schedule. When the
 * schedule arrives, the observer joins it into a query string and opens the web view with the
 * stored URL and name. Those two fields are shared between the click handler and the observer, so
 * the observer always uses the resource tapped last.
 */
package com.zm.oa_android.fragment.enterpriseUniversity

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.ZMCommonUtil
import com.zm.oa_android.R
import com.zm.oa_android.activity.enterpriseUniversity.LearningCenterWebView
import com.zm.oa_android.bean.LearningBean
import com.zm.oa_android.databinding.FragmentCourseIntroductionBinding
import com.zm.oa_android.manager.SingleItemClickListener
import com.zm.oa_android.model.LearningCenterModel
import com.zm.oa_android.network.BaseObserver

import java.util.Collections

class CourseCatalogFragment : BaseFragment<FragmentCourseIntroductionBinding>() {

    /**
     * Assigned in initView; modelChange also reads it, so initView must run first or the lateinit
     * access throws.
     */
    private lateinit var model: LearningCenterModel
    private val mAdapter: MyAdapter by lazy { MyAdapter() }
    private var resourceID = ""
    /**
     * Set on each resource tap and read later by the schedule observer when it opens the web view.
     */
    private var resourceURL: String? = ""
    private var resourceName: String? = ""

    override fun initView() {
        model = ViewModelProvider(this)[LearningCenterModel::class.java]
        model.attachLoading(loading)
        binding.recycle.setPadding(0, 0, 0, 0)
        binding.recycle.layoutManager = LinearLayoutManager(activity)
        binding.recycle.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Stage header rows are ignored here; only StudyResources rows start a schedule
                // load.
                val item = mAdapter.getItem(position) as BaseNode
                if (item is LearningBean.StudyResources) {
                    resourceURL = item.resourceURL
                    resourceName = item.resourceName
                    model.loadLearningSchedule(item.keyID)
                }
            }
        })
    }

    override fun modelChange() {
        model.learningScheduleLiveData.observe(this, object : BaseObserver<Map<String, String>>() {
            override fun onSuccess(t: Map<String, String>) {
                // Join the schedule entries into a "key=value&" query string
                var parameters = ""
                // For a map {a=1, b=2} this yields "a=1&b=2&", trailing ampersand included, in the
                // map's iteration order; an empty map yields "".
                t.entries.forEach { e -> parameters += e.key + "=" + e.value + "&" }
                // A null URL or name is passed on as an empty string.
                LearningCenterWebView.newInstance(activity, parameters, resourceURL ?: "", resourceName ?: "")
            }
        })
    }

    inner class MyAdapter : BaseNodeAdapter() {
        init {
            addFullSpanNodeProvider(TitleProvider())
            addNodeProvider(ChildrenProvider())
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // The empty layout is set once the adapter is attached to the list.
            setEmptyView(R.layout.recycle_emptyview)
        }

        /**
         * These values must match the providers' itemViewType: 0 selects TitleProvider for stages,
         * and every other node gets 1, which selects ChildrenProvider.
         */
        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            return if (data[position] is LearningBean.StudyStages) 0
            else 1
        }
    }

    fun setData(data: MutableList<LearningBean.StudyStages>) {
        // Sorts the caller's list in place, ascending by stageNo: for stages 3 and 1 the
        // difference is 2, which compares as positive, so stage 1 comes first.
        Collections.sort(data) { t, t1 -> t.stageNo.minus(t1.stageNo).compareTo(0) }
        mAdapter.setList(data)
    }

    inner class TitleProvider : BaseNodeProvider() {

        override val layoutId: Int
            get() = R.layout.item_provider_course_title

        override val itemViewType: Int
            get() = 0

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val itemEntity = item as LearningBean.StudyStages
            // Shows the stage number, a space, then the name, e.g. "2 Basics".
            helper.setText(R.id.title, itemEntity.stageNo.toString() + " " + itemEntity.stageName)
        }

    }

    inner class ChildrenProvider : BaseNodeProvider() {

        override val layoutId: Int
            get() = R.layout.item_provider_course_children

        override val itemViewType: Int
            get() = 1

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val itemEntity = item as LearningBean.StudyResources
            // A studied resource gets blue text and the "true" progress icon; an unstudied one
            // gets dark grey text and the "false" icon.
            helper
                    .setText(R.id.name, itemEntity.resourceName)
                    .setTextColor(
                            R.id.name,
                            Color.parseColor(
                                    if (itemEntity.studyState) "#4371E4"
                                    else "#333333"
                            )
                    )
                    .setImageResource(
                            R.id.status,
                            if (itemEntity.studyState) R.mipmap.ic_rate_of_learning_true
                            else R.mipmap.ic_rate_of_learning_false
                    )
            // The file-type icon is chosen from the resource's fileType.
            ZMCommonUtil.fileIcon(helper.getView<ImageView>(R.id.image), itemEntity.fileType)
        }

    }

}
