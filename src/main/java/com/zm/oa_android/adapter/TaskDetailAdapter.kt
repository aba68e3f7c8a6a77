/*
 * Renders a task-detail screen as a list of mixed rows, each TaskDetailAdapterBean choosing its
 * layout through itemType. The constants in the companion object are the keys that addItem maps to
 * layouts and that setItem switches on to fill each row. Only one row type sets or reads each
 * group of bean fields, and child_3 and child_10 share one binding. Taps on the parent title, a
 * subtask or an attachment preview go to the listener built in init, which opens another task
 * screen, closes the current one or starts a preview. Rich HTML content goes through loadH5, which
 * fetches embedded images with Glide.
 */
package com.zm.oa_android.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatMultiItemAdapter
import com.ld.base.utils.DisplayUtils
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager
import com.zm.oa_android.R
import com.zm.oa_android.activity.PreviewDownloadActivity
import com.zm.oa_android.activity.cloud.PreviewCloudActivity
import com.zm.oa_android.activity.process.TaskDetailsActivity
import com.zm.oa_android.bean.TaskDetailAdapterBean
import com.zm.oa_android.manager.SingleItemChildClickListener
import com.zm.oa_android.utli.ViewUtils
import com.zm.oa_android.weight.TaskDetailProgressView
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText

/**
 * 描述: 任务详情
 */
class TaskDetailAdapter(d: List<TaskDetailAdapterBean>)
    : BaseCompatMultiItemAdapter<TaskDetailAdapterBean>(
    d
) {
    private var fileAuthStatus = 0

    init {
        // Only child views whose ids are registered here report taps to the item child click
        // listener.
        addChildClickViewIds(R.id.tv_task_parent_content)
        addChildClickViewIds(R.id.cl_subtask)
        addChildClickViewIds(R.id.preview)
        setOnItemChildClickListener(object : SingleItemChildClickListener(){
            override fun onSingleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast assumes every entry in the adapter's data is a TaskDetailAdapterBean.
                val bean = adapter.data[position] as TaskDetailAdapterBean
                when(view.id){
                    R.id.tv_task_parent_content -> {
                        // When the task the user came from is this parent, the top
                        // TaskDetailsActivity is finished instead of stacking a new one. For
                        // example, with lastActivityTaskId 12 and parentTaskId 12, the top screen
                        // closes and the one beneath it shows again.
                        if(bean.lastActivityTaskId == bean.parentTaskId){
                            val topActivity = ActivityUtils.getTopActivity()
                            if(topActivity is TaskDetailsActivity && !topActivity.isDestroyed){
                                topActivity.finish()
                                return
                            }
                        }
                        // Otherwise a new task screen opens for the parent, and the current taskId
                        // is passed as the second argument.
                        TaskDetailsActivity.newInstance(ActivityUtils.getTopActivity(), bean.parentTaskId, bean.taskId)
                    }
                    R.id.cl_subtask -> {
                        // Same back-or-open rule as the parent title, here keyed on the subtask id
                        // held in item7_taskId.
                        if(bean.lastActivityTaskId == bean.item7_taskId){
                            val topActivity = ActivityUtils.getTopActivity()
                            if(topActivity is TaskDetailsActivity && !topActivity.isDestroyed){
                                topActivity.finish()
                                return
                            }
                        }
                        TaskDetailsActivity.newInstance(ActivityUtils.getTopActivity(), bean.item7_taskId, bean.taskId)
                    }
                    R.id.preview -> {
                        // A row with no attachment ignores the tap.
                        val item_3 = bean.item3?: return
                        // secretExt 1 opens the download preview, which also gets the file id and
                        // size. Any other value opens the cloud preview tagged "flowPreview". Both
                        // casts require the adapter's context to be an Activity.
                        if(item_3.secretExt==1){
                            PreviewDownloadActivity.newInstance(context as Activity, item_3.filePath, item_3.fileName,item_3.fileId,item_3.fileSize)
                        } else{
                            PreviewCloudActivity.newInstance(context as Activity, item_3.filePath, item_3.fileName, "flowPreview")
                        }
                    }
                }
            }
        })
    }

    /**
     * Each type constant maps to its own layout. A bean whose itemType is not among these ten
     * values has no layout registered here.
     */
    override fun addItem() {
        addItemType(child_1, R.layout.item_task_details_1)
        addItemType(child_2, R.layout.item_task_details_2)
        addItemType(child_3, R.layout.item_task_details_3)
        addItemType(child_4, R.layout.item_task_details_4)
        addItemType(child_5, R.layout.item_task_details_5)
        addItemType(child_6, R.layout.item_task_details_6)
        addItemType(child_7, R.layout.item_task_details_7)
        addItemType(child_8, R.layout.item_task_details_8)
        addItemType(child_9, R.layout.item_task_details_9)
        addItemType(child_10, R.layout.item_task_details_10)
    }

    override fun setItem(helper: BaseViewHolder?, item: TaskDetailAdapterBean?) {
        // A null holder or item leaves the row unbound.
        if (helper == null) return
        val bean = item ?: return
        val viewType = bean.itemType
        when {
            viewType == child_1 -> {
                // The parent-title group is hidden when the parent title is empty.
                helper.setGone(R.id.v_group,StringUtils.isEmpty(bean.item1_ParentTitle))
                helper.setText(R.id.tv_task_parent_content, bean.item1_ParentTitle)
                helper.setText(R.id.tv_task_current_content, bean.item1_currentTitle)
                val imageViewState = helper.getView<ImageView>(R.id.iv_task_current_content_select_state)
                // Comparing with true sends both false and null down the open branch.
                if(bean.item1_isClose == true){
                    imageViewState.setImageResource(R.mipmap.ic_task_detail_closed)
                    helper.setTextColor(R.id.tv_task_current_content, Color.parseColor("#999999"))
                    // The close reason appears only when it is non-empty, and it is prefixed with
                    // the closed label.
                    if(StringUtils.isEmpty(bean.item1_isClose_content)){
                        helper.setGone(R.id.tv_task_current_close, true)
                    } else{
                        helper.setGone(R.id.tv_task_current_close, false)
                        helper.setText(R.id.tv_task_current_close, "已关闭："+bean.item1_isClose_content)
                    }
                } else{
                        // Rows are recycled, so the open branch resets the close text, the text
                        // color and the icon that a closed row may have left behind.
                        helper.setGone(R.id.tv_task_current_close, true)
                        helper.setTextColor(R.id.tv_task_current_content, Color.parseColor("#333333"))
                        imageViewState.setImageResource(R.drawable.radio_task_detail_toggle)
                        imageViewState.setSelected(bean.item1_isSelect1)
                }
            }

            viewType == child_2 -> {
                // setVisible hides the image without removing it, unlike setGone. A resource id of
                // 0 means no image.
                helper.setVisible(R.id.iv_content,bean.item2_imgResourceId!=0)
                helper.setImageResource(R.id.iv_content,bean.item2_imgResourceId)
                helper.setVisible(R.id.tv_content,!StringUtils.isEmpty(bean.item2_content))
                helper.setText(R.id.tv_content, bean.item2_content)
                helper.setText(R.id.tv_title, bean.item2_title)
                // Paddings are stored in dp and converted to pixels. For example, 12 dp on a 3x
                // density screen becomes 36 px.
                val left = SizeUtils.dp2px(bean.item2_padding_left.toFloat())
                val top = SizeUtils.dp2px(bean.item2_padding_top.toFloat())
                val right = SizeUtils.dp2px(bean.item2_padding_right.toFloat())
                val bottom = SizeUtils.dp2px(bean.item2_padding_bottom.toFloat())
                helper.getView<TextView>(R.id.tv_content).setPadding(left,top, right, bottom)
                val layoutParams = helper.getView<TextView>(R.id.tv_title).layoutParams as ConstraintLayout.LayoutParams
                // Only the top and bottom margins are replaced. The left and right margins are
                // kept from the existing layout params.
                layoutParams.setMargins(layoutParams.leftMargin, SizeUtils.dp2px(bean.item2_margin_top.toFloat()), layoutParams.rightMargin ,SizeUtils.dp2px(bean.item2_margin_bottom.toFloat()))

                // The text color is used only for an exact #RRGGBB value, so parseColor never sees
                // bad input here. For example, "#FF0000" is applied, while "red" or "#F00" falls
                // back to #333333.
                if(!StringUtils.isEmpty(bean.item2_color) && bean.item2_color.matches(Regex("^#[0-9a-fA-F]{6}$"))){
                    helper.setTextColor(R.id.tv_content, Color.parseColor(bean.item2_color))
                }else{
                    helper.setTextColor(R.id.tv_content, Color.parseColor("#333333"))
                }
                // The background accepts six or eight hex digits, and eight digits carry alpha
                // first, so "#80FF0000" is half-transparent red. Anything else sets 0, which is
                // transparent.
                if(!StringUtils.isEmpty(bean.item2_bg_color) && bean.item2_bg_color.matches(Regex("(^#[0-9a-fA-F]{6}\$)|(^#[0-9a-fA-F]{8}\$)"))){
                    helper.setBackgroundColor(R.id.tv_content, Color.parseColor(bean.item2_bg_color))
                }else{
                    helper.setBackgroundColor(R.id.tv_content, 0)
                }
            }

            viewType == child_3 || viewType == child_10 -> {
                // The download state is reset to 0 on every bind, before the shared attachment
                // binder reads the item.
                bean.item3.downloadCompleted = 0
                CommonConvertAdapterUtil.setAttachmentViewData(helper, bean.item3)
            }

            viewType == child_4 -> {
                helper.setText(R.id.tv_title, bean.item4_title)
                // The progress view draws whatever value the bean holds.
                helper.getView<TaskDetailProgressView>(R.id.tdpv).initProgress(bean.item4_progress)
            }

            viewType == child_5 -> {
                helper.setText(R.id.tv_title, bean.item5_title)
                if (bean.item5_content.isNullOrEmpty()) {
                    // setGone's flag means hide. Empty content shows tv_content_right and removes
                    // tv_content, and non-empty content does the reverse.
                    helper.setGone(R.id.tv_content_right,false)
                    helper.setGone(R.id.tv_content, true)
                } else {
                    helper.setGone(R.id.tv_content_right, true)
                    helper.setGone(R.id.tv_content, false)
                    if(bean.item5_isH5Page){
                        // HTML content goes through loadH5 so that links and images render. Plain
                        // content is set as text.
                        loadH5(bean.item5_content, helper.getView<TextView>(R.id.tv_content));
                    } else{
                        helper.setText(R.id.tv_content, bean.item5_content)
                    }
                }
            }

            viewType == child_6 -> {
                helper.setText(R.id.tv, bean.item6_title)
                // Each hide flag removes its view, and the title view is controlled by
                // item6_hideLine3.
                helper.setGone(R.id.v1,bean.item6_hideLine1)
                helper.setGone(R.id.v2,bean.item6_hideLine2)
                helper.setGone(R.id.tv,bean.item6_hideLine3)
                // The v2 divider is 20.5 dp tall only when v2 is the one view still shown, and 10
                // dp otherwise. For example, flags true/false/true give 20.5 dp, while
                // false/false/true give 10 dp.
                helper.getView<View>(R.id.v2).layoutParams.height =
                    DisplayUtils.dp2px(if(bean.item6_hideLine1 && bean.item6_hideLine3 && !bean.item6_hideLine2) 20.5f else 10f)
            }

            viewType == child_7 -> {
                helper.setText(R.id.tv_title, bean.item7_taskName)
                val imageView = helper.getView<ImageView>(R.id.iv_select)
                // A closed subtask shows the closed icon with grey text and skips the selection
                // state. An open one restores the toggle icon and its selected flag.
                if(bean.item7_isClose){
                    imageView.setImageResource(R.mipmap.ic_task_detail_closed)
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#999999"))
                } else{
                    imageView.setImageResource(R.drawable.radio_task_detail_toggle)
                    helper.setTextColor(R.id.tv_title, Color.parseColor("#333333"))
                    imageView.setSelected(bean.item7_isSelect)
                }
                helper.setText(R.id.tv_title_1,bean.item7_title1)
                helper.setText(R.id.tv_content_1,bean.item7_content1)
                // This color is not checked against a pattern, so parseColor's exception on an
                // unparseable value is caught and the color falls back to #333333. Named colors
                // that parseColor knows still pass.
                try{
                    helper.setTextColor(R.id.tv_content_1, Color.parseColor(bean.item7_content1_color))
                } catch(err:Exception){
                    helper.setTextColor(R.id.tv_content_1, Color.parseColor("#333333"))
                }
                helper.setText(R.id.tv_title_2,bean.item7_title2)
                helper.setText(R.id.tv_content_2,bean.item7_content2)
                // The second content color uses the same six-or-eight-digit check as the item2
                // background.
                if(!StringUtils.isEmpty(bean.item7_content2_color) && bean.item7_content2_color.matches(Regex("(^#[0-9a-fA-F]{6}\$)|(^#[0-9a-fA-F]{8}\$)"))){
                    helper.setTextColor(R.id.tv_content_2, Color.parseColor(bean.item7_content2_color))
                }else{
                    helper.setTextColor(R.id.tv_content_2, Color.parseColor("#333333"))
                }
            }

            viewType == child_8 -> {
                helper.setText(R.id.tv, bean.item8_title)
            }

            viewType == child_9 -> {
                // A null comment is formatted as an empty string. The name, a space and the prefix
                // text are then inserted ahead of it.
                var item_9_content = ViewUtils.formatComment(bean.item9_left_content ?: "")
                item_9_content?.insert(0, bean.item9_left_name + " " + bean.item9_left_content_pre)
                FaceManager.handlerEmojiString(item_9_content)
                //数组，开始位置，结束位置
                val items: MutableList<Array<Int>> = ArrayList()
                // The bold start and end indices are applied to the combined text, so they must
                // count the inserted prefix characters too.
                items.add(arrayOf(bean.item9_startIndexBold, bean.item9_endIndexBold));
                ViewUtils.formatBoldText(item_9_content,items);
                helper.getView<TextView>(R.id.tv).text = item_9_content
                helper.setText(R.id.tv_time,bean.item9_right)
            }
        }
    }

    private fun loadH5(content: String, tv: TextView) {
        // LinkMovementMethod makes links in the rendered HTML respond to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
        // Images are loaded with the top activity at the moment of this call, not with the
        // adapter's context.
        val activity = ActivityUtils.getTopActivity()
        HtmlText.from(content)
            .setImageLoader(object : HtmlImageLoader {
                override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                    // RGB_565 uses two bytes per pixel instead of four, at the cost of
                    // transparency.
                    Glide.with(activity)
                        .asBitmap()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .load(url)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                // Each finished bitmap is handed back to HtmlText, and a failure
                                // reports onLoadFailed so the error drawable is used.
                                callback.onLoadComplete(resource);
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                callback.onLoadFailed();
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }

                // The placeholder and the error image are the same resource.
                override fun getDefaultDrawable(): Drawable {
                    return ContextCompat.getDrawable(
                        activity,
                        R.mipmap.ic_process_menu_loading
                    ) as Drawable
                }

                override fun getErrorDrawable(): Drawable {
                    return ContextCompat.getDrawable(
                        activity,
                        R.mipmap.ic_process_menu_loading
                    ) as Drawable
                }

                override fun getMaxWidth(): Int {
                    // Embedded images are capped at 310 dp, converted to pixels for the current
                    // screen.
                    return DisplayUtils.dp2px(310f)
                }

                override fun fitWidth(): Boolean {
                    return false
                }

            }).into(tv)
    }

    /**
     * The row type keys are spaced by ten. A bean's itemType must equal one of them for addItem to
     * find a layout and for setItem to bind the row.
     */
    companion object {
        val child_1 = 10
        val child_2 = 20
        val child_3 = 30
        val child_4 = 40
        val child_5 = 50
        val child_6 = 60
        val child_7 = 70
        val child_8 = 80
        val child_9 = 90
        val child_10 = 100
    }
}
