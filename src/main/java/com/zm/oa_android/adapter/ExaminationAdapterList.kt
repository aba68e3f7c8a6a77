/*
 * Renders an exam paper as a node list: SubjectBean nodes become full-span question titles and
 * AnswersBean nodes become option rows. getItemType maps each node to a view type, and that type
 * selects its provider. setNotAnswer hands a map of unanswered questions to the title provider and
 * rebinds all rows, so those titles gain a marker icon.
 */
package com.zm.oa_android.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zm.oa_android.R
import com.zm.oa_android.activity.enterpriseUniversity.LearningCenterUtils
import com.zm.oa_android.bean.LearningBean

interface ExaminationAdapterList {
    class ExaminationAdapter : BaseNodeAdapter() {

        /**
         * Held as a field so setNotAnswer reaches the same provider instance registered in init.
         */
        private var subjectProvider = SubjectProvider()

        init {
            addFullSpanNodeProvider(subjectProvider)
            addNodeProvider(SingleProvider())
        }

        fun setNotAnswer(map: LinkedHashMap<String, LearningBean.SubjectBean>) {
            subjectProvider.setNotAnswer(map)
            // Rebinds every row from position 0 so existing titles redraw with the new markers.
            notifyItemRangeChanged(0, data.size)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            setEmptyView(R.layout.recycle_emptyview)
        }

        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            return when (data[position]) {
                is LearningBean.SubjectBean -> {
                    examinationSubject
                }
                is LearningBean.AnswersBean -> {
                    examinationSingle
                }
                else -> {
                    // Any other node type falls back to the question title view.
                    examinationSubject
                }
            }
        }
    }

    class SubjectProvider : BaseNodeProvider() {

        /**
         * Keyed by question keyID; the caller's map is held by reference, so later edits show on
         * the next bind.
         */
        private var notAnswer: LinkedHashMap<String, LearningBean.SubjectBean>? = null

        fun setNotAnswer(map: LinkedHashMap<String, LearningBean.SubjectBean>) {
            notAnswer = map
        }

        override val itemViewType: Int
            get() = examinationSubject
        override val layoutId: Int
            get() = R.layout.item_examination_subject

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val data = item as LearningBean.SubjectBean
            // With no map, or keyID absent, the title is plain: e.g. number 3 gives "3." then the
            // type label and the question text.
            if (notAnswer.isNullOrEmpty() || !notAnswer!!.containsKey(data.keyID)) {
                val scode =
                    "${data.testQuestionsNo}.${LearningCenterUtils.testQuestionsType(data.testQuestionsType, data.testQuestionsScore)}${data.testQuestions}"
                helper.setText(R.id.title, scode)
            } else {
                // For an unanswered question, the title starts with the marker image and two tabs
                // before the same text.
                SpanUtils.with(helper.getView<TextView>(R.id.title))
                    .appendImage(R.mipmap.ic_examination_answer, 3)
                    .append(
                        "\t\t${data.testQuestionsNo}." + LearningCenterUtils.testQuestionsType(
                            data.testQuestionsType,
                            data.testQuestionsScore
                        ) + data.testQuestions
                    ).create()

            }
        }
    }

    class SingleProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = examinationSingle
        override val layoutId: Int
            get() = R.layout.item_examination_single

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val data = item as LearningBean.AnswersBean
            // selectedSign picks the checked or unchecked image; the label reads answerCode, a
            // dot, then answerDescribe.
            helper.setImageResource(
                R.id.image,
                if (data.selectedSign) R.mipmap.ic_examination_single_true else R.mipmap.ic_examination_single_false
            )
                .setText(R.id.name, "${data.answerCode}.${data.answerDescribe}")
        }
    }
}
