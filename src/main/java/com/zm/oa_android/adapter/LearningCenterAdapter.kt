/*
 * Binds one learning task card: poster image, title, assigning department, exam requirement,
 * chapter count, study period and delivery mode, with the two status badges drawn by
 * LearningCenterUtils.
 */
package com.zm.oa_android.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.GlideEngine
import com.ld.base.utils.ResourceUtils
import com.zm.oa_android.R
import com.zm.oa_android.activity.enterpriseUniversity.LearningCenterUtils
import com.zm.oa_android.bean.LearningBean

class LearningCenterAdapter :
    BaseCompatAdapter<LearningBean.LearningListBean>(R.layout.item_learning_center) {

    override fun setViewData(holder: BaseViewHolder, item: LearningBean.LearningListBean) {
        GlideEngine.currencyIcon(
            context,
            item.trainPoster,
            holder.getView(R.id.image),
            R.mipmap.ic_learning_placeholder
        )
        holder.setText(R.id.title, item.taskName)
            .setText(R.id.organize, "${item.organizeDepartment}-指派")
            .setText(R.id.examination, if (item.examSign) "需考试" else "无考试")
            .setTextColor(
                R.id.examination,
                Color.parseColor(if (item.examSign) "#FF5B5B" else "#666666")
            )
            .setText(R.id.stage, "${item.stageQuantity}章节")
            .setText(
                R.id.time, if (item.validityPeriodType == 1) "不限时学习" else
                    "${item.taskBeginTime}~${item.taskEndTime}"
            )
            .setText(R.id.train_nature, if (item.trainNature == 1) "线上" else "线下")
            .setTextColor(
                R.id.train_nature,
                ResourceUtils.getColor(if (item.trainNature == 1) R.color.blue else R.color.c333333)
            )
        // The status badges take currentState and examState as they are; their mapping lives in
        // LearningCenterUtils.
        LearningCenterUtils.itemCurrentStatus(
            holder.getView(R.id.status),
            item.currentState
        )
        LearningCenterUtils.itemExamStatus(holder.getView(R.id.picture_status), item.examState)
    }
}
