/*
 * Binds a weekly report detail list in which each wrapper row uses one of five layouts: author
 * header, report section, attachment, read and unread counts, or comment. Every row carries the
 * same report bean, plus contentIndex and filesIndex, which pick the section, comment or file that
 * row shows. Attachment rows and preview clicks both resolve their file through getFileBean, so
 * the file that is shown and the file that is opened come from the same lookup. Clicks are
 * forwarded to the hosting context, and Glide head-image loads are cleared when rows are recycled.
 */
package com.zm.oa_android.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.ld.base.adapter.BaseCompatMultiItemAdapter
import com.ld.base.bean.FormDetailsBean
import com.ld.base.config.GlideApp
import com.ld.base.oa.CrashReportManager
import com.ld.base.utils.Utils
import com.ld.base.utils.ZMCommonUtil
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.zm.oa_android.R
import com.zm.oa_android.activity.PreviewDownloadActivity
import com.zm.oa_android.activity.cloud.PreviewCloudActivity
import com.zm.oa_android.activity.weeklyRecord.InterGetNextRecord
import com.zm.oa_android.activity.weeklyRecord.WeeklyRecordDetailActivity
import com.zm.oa_android.bean.WeeklyRecordDetailBeanWrapper

/**
 * 周报详情adapter
 */
class WeeklyRecordDetailAdapter(d: List<WeeklyRecordDetailBeanWrapper>) : BaseCompatMultiItemAdapter<WeeklyRecordDetailBeanWrapper>(d) {
    companion object {
        // 条目类型，分别对应 item_weekly_record_detail_1 ~ 5 布局
        val child_1 = 1
        val child_2 = 2
        val child_3 = 3
        val child_4 = 4
        val child_5 = 5
    }

    override fun addItem() {
        addItemType(child_1, R.layout.item_weekly_record_detail_1)
        addItemType(child_2, R.layout.item_weekly_record_detail_2)
        addItemType(child_3, R.layout.item_weekly_record_detail_3)
        addItemType(child_4, R.layout.item_weekly_record_detail_4)
        addItemType(child_5, R.layout.item_weekly_record_detail_5)
    }

    /**
     * Returns without binding when the holder, item or bean is null, so a reused holder keeps
     * whatever it showed before; an itemType outside child_1..child_5 falls to the empty else
     * branch.
     */
    override fun setItem(holder: BaseViewHolder?, item: WeeklyRecordDetailBeanWrapper?) {
        if (holder == null || item == null) return
        if (item.bean == null) return

        val bean = item.bean!!
        when (item.itemType) {
            child_1 -> {
                // The rank key is "a_" plus the rank value, so rank 3 gives "a_3"; the level
                // string is parsed to an int before both are handed to the shared rank renderer.
                ZMCommonUtil.initRankViews(
                    "a_" + bean.rank,
                    Utils.formatNumStringToInt(bean.level),
                    holder.getView<TextView>(R.id.tv_rank_top), null, null
                )

                val ivHead = holder.getView<ImageView>(R.id.iv_head)
                GlideApp.with(ivHead.context).load(bean.userIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivHead)

                holder.setText(R.id.tv_name, bean.reportName)
                // submitDateTimestamp is a string turned into a Long here, so a non-numeric value
                // throws; the catch reports it and lets the row keep binding, but tv_time then
                // keeps its previous text.
                try {
                    holder.setText(
                        R.id.tv_time, DateTimeUtil.getTaskDetailTime(
                            TimeUtils.millis2String(bean.submitDateTimestamp.toLong())
                        )
                    )
                } catch (e: Exception) {
                    CrashReportManager.postException("周报-detail-adapter异常，child_1， 原因:" + e.message)
                }
                holder.setGone(R.id.tv_next, !item.hasNextBtn)
            }

            child_2 -> {
                // Guards a null list or an index past the end; with two sections and contentIndex
                // 2, 2 <= 2 skips the row.
                if ((bean.reportInfoVos?.size ?: 0) <= item.contentIndex) return
                val reportInfoVo = bean.reportInfoVos[item.contentIndex]
                reportInfoVo?.let {
                    holder.setText(R.id.tv_title, reportInfoVo.titleName)
                    holder.setText(R.id.tv_content, reportInfoVo.textInfo)
                }
            }

            child_3 -> {
                getFileBean(item)?.let {
                    // The download state is set to 0 on every bind, before the shared attachment
                    // binder reads the bean.
                    it.setDownloadCompleted(0)
                    CommonConvertAdapterUtil.setAttachmentViewData(holder, it)
                }

                // The margins are set on every bind, in both branches, because a recycled holder
                // keeps the params of its last row; comment files are indented 65dp on the left,
                // report files 15dp.
                val clFile = holder.getView<View>(R.id.cl_file)
                val lp = clFile.layoutParams as FrameLayout.LayoutParams
                if (item.isComment) {
                    lp.setMargins(SizeUtils.dp2px(65F), 0, SizeUtils.dp2px(15F), SizeUtils.dp2px(10F))
                } else {
                    lp.setMargins(SizeUtils.dp2px(15F), 0, SizeUtils.dp2px(15F), SizeUtils.dp2px(10F))
                }
            }

            child_4 -> {
                // The counts are appended straight after the fixed labels, so a readCount of 4
                // shows the read label followed by 4.
                holder.setText(R.id.tv_read, "已读" + bean.readCount)
                holder.setText(R.id.tv_unread, "未读" + bean.unReadCount)
            }

            child_5 -> {
                // The same bounds guard as child_2, applied to local_CommentList with
                // contentIndex.
                if ((bean.local_CommentList?.size ?: 0) <= item.contentIndex) return
                val resultsBean = bean.local_CommentList[item.contentIndex] ?: return
                ZMCommonUtil.initRankViews(
                    "a_" + resultsBean.rank,
                    Utils.formatNumStringToInt(resultsBean.level),
                    holder.getView<TextView>(R.id.tv_rank_top), null, null
                )

                val ivHead = holder.getView<ImageView>(R.id.iv_head)
                GlideApp.with(ivHead.context).load(resultsBean.userIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivHead)

                holder.setText(R.id.tv_name, resultsBean.userName)
                try {
                    holder.setText(
                        R.id.tv_time, DateTimeUtil.getTaskDetailTime(
                            TimeUtils.millis2String(resultsBean.createDateTimestamp.toLong())
                        )
                    )
                } catch (e: Exception) {
                    CrashReportManager.postException("周报-detail-adapter异常，child_5， 原因:" + e.message)
                }

                // A comment shows either its text or, when the text is blank, only the first entry
                // of fileOssVos (not filesIndex); both visibility flags are set in each branch so
                // a recycled row does not keep stale views.
                if (resultsBean.messageInfo.isNullOrBlank()) {
                    holder.setGone(R.id.tv_comment, true)

                    val fileBean = resultsBean.fileOssVos?.firstOrNull()
                    if (fileBean == null) {
                        holder.setGone(R.id.cl_file, true)
                    } else {
                        holder.setGone(R.id.cl_file, false)
                        fileBean.setDownloadCompleted(0)
                        CommonConvertAdapterUtil.setAttachmentViewData(holder, fileBean)
                    }
                } else {
                    holder.setGone(R.id.tv_comment, false)
                    holder.setGone(R.id.cl_file, true)

                    holder.setText(R.id.tv_comment, resultsBean.messageInfo)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Clears any pending head-image load so a late Glide result cannot land in a reused view;
     * getViewOrNull returns null for a layout without iv_head, and such a row is skipped.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val ivHead = holder.getViewOrNull<ImageView>(R.id.iv_head)
        ivHead?.let {
            GlideApp.with(context).clear(it)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Inflated with the RecyclerView as parent but not attached, so it gets RecyclerView
        // layout params; the empty view is recreated each time the adapter is attached.
        val emptyView = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.recycle_emptyview, recyclerView, false)
        emptyView.setBackgroundResource(R.color.cF8F8F8)
        setEmptyView(emptyView)
    }

    init {
        // 设置点击监听
        addChildClickViewIds(R.id.tv_next, R.id.tv_read, R.id.tv_unread, R.id.preview)
        setOnItemChildClickListener { adapter, view, position: Int ->
            try {
                val dataBean: WeeklyRecordDetailBeanWrapper =
                        adapter.getItem(position) as WeeklyRecordDetailBeanWrapper
                when (view.id) {
                    R.id.tv_next -> {
                        // A safe cast, so a host that is not an InterGetNextRecord yields null and
                        // the end-of-list toast, the same as when the host finds no next report
                        // for this position and reportId.
                        val recordNext = context as? InterGetNextRecord?
                        val bean = recordNext?.getNextRecord(dataBean.currentReportIdPosition, dataBean.bean?.reportId)
                        if (bean == null) {
                            ToastUtils.show("我是有底线的～")
                        } else {
                            // Opens the next report's detail screen and then finishes the current
                            // one, so paging forward does not stack activities.
                            WeeklyRecordDetailActivity.newInstance(
                                    context as Activity, bean.reportId,
                                    bean.position
                            )
                            (context as Activity).finish()
                        }
                    }
                    R.id.tv_read -> {
                        // true asks the host for the read list; the tv_unread branch below passes
                        // false for the unread list.
                        if (context is WeeklyRecordDetailActivity) {
                            (context as WeeklyRecordDetailActivity).showReadList(true)
                        }
                    }
                    R.id.tv_unread -> {
                        if (context is WeeklyRecordDetailActivity) {
                            (context as WeeklyRecordDetailActivity).showReadList(false)
                        }
                    }
                    R.id.preview -> {
                        // Uses the same lookup as binding; if no file resolves, the click returns
                        // from the lambda without doing anything.
                        val bean = getFileBean(dataBean) ?: return@setOnItemChildClickListener
                        // A secretExt of 1 opens PreviewDownloadActivity with id and size; every
                        // other value opens the cloud preview with the "flowPreview" tag.
                        if (bean.secretExt == 1) {
                            PreviewDownloadActivity.newInstance(context as Activity, bean.filePath, bean.fileName,
                                bean.fileId, bean.fileSize)
                        } else {
                            PreviewCloudActivity.newInstance(context as Activity, bean.filePath,
                                bean.fileName, "flowPreview")
                        }
                    }
                    else -> {

                    }
                }
            } catch (e: Exception) {
                // Any exception in the handler, such as a failed Activity cast of context, is
                // printed and not rethrown, so the click silently does nothing.
                println("WeeklyRecordDatailAdapter: error :" + e.message)
            }
        }
    }

    /**
     * isComment selects local_CommentList or reportInfoVos, contentIndex picks the entry and
     * filesIndex picks its file; for example isComment false, contentIndex 1 and filesIndex 0 give
     * reportInfoVos[1].fileOssVos[0]. A null or short list at any level gives null.
     */
    private fun getFileBean(dataBean: WeeklyRecordDetailBeanWrapper?): FormDetailsBean.TaskAttachmentsBean? {
        if (dataBean?.bean == null) return null
        val bean = dataBean.bean!!

        return if (dataBean.isComment) {
            if ((bean.local_CommentList?.size ?: 0) <= dataBean.contentIndex) return null
            val resultsBean = bean.local_CommentList[dataBean.contentIndex]
            resultsBean?.let {
                // This return inside let is a non-local return, so a short file list makes
                // getFileBean itself return null.
                if ((it.fileOssVos?.size ?: 0) <= dataBean.filesIndex) return null
                it.fileOssVos[dataBean.filesIndex]
            }
        } else {
            if ((bean.reportInfoVos?.size ?: 0) <= dataBean.contentIndex) return null
            val reportInfoVo = bean.reportInfoVos[dataBean.contentIndex]
            reportInfoVo?.let {
                if ((it.fileOssVos?.size ?: 0) <= dataBean.filesIndex) return null
                it.fileOssVos[dataBean.filesIndex]
            }
        }
    }
}
