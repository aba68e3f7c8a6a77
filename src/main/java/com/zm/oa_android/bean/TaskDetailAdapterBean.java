/*
 * Builds the rows of a multi-type task detail list. Each static newInstanceType_N factory calls
 * the private constructor with a view type taken from TaskDetailAdapter, fills only the fields of
 * that row kind, and sets a priority. getItemType hands the view type to the adapter, and
 * compareTo orders rows by priority so a list can be sorted before display. Several factories turn
 * blank text into "-" and colour a time red once it has passed, so the view receives ready-to-show
 * values.
 */
package com.zm.oa_android.bean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ld.base.bean.FormDetailsBean;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.zm.oa_android.adapter.TaskDetailAdapter;

/**
 * 任务详情列表条目数据
 */

public class TaskDetailAdapterBean implements MultiItemEntity, Comparable<TaskDetailAdapterBean> {
    /**
     * View type of this row, set once by the constructor; it decides which itemN_ fields are
     * meaningful for the row.
     */
    public int type;

    /*=========item_1==========*/
    public String parentTaskId;
    public String taskId;
    public String item1_ParentTitle;
    public String item1_currentTitle;
    public boolean item1_isSelect1;
    public boolean item1_isClose;
    public String item1_isClose_content;
    //最新活动音频-当有最新活动的时候展示,值=oaTaskRecord.id
    public String lastActivityTaskId;

    /*=========item_2==========*/
    public String item2_title;
    public String item2_content;
    public String item2_color;
    public int item2_padding_left;
    public int item2_padding_top;
    public int item2_padding_right;
    public int item2_padding_bottom;
    public String item2_bg_color;
    public int item2_margin_top;
    public int item2_margin_bottom;

    /*=========item_3==========*/
    public int item2_imgResourceId;
    public String item3_title;
    public String item3_filedKey;
    public FormDetailsBean.TaskAttachmentsBean item3;


    /*=========item_4==========*/
    public String item4_title;
    public int item4_progress;

    /*=========item_5==========*/
    public String item5_title;
    public String item5_content;
    public boolean item5_isH5Page;

    /*=========item_6==========*/
    public String item6_title;
    public boolean item6_hideLine1;
    public boolean item6_hideLine2;
    public boolean item6_hideLine3;

    /*=========item_7==========*/
    public boolean item7_isSelect;
    public String item7_taskName;
    public String item7_title1;
    public String item7_content1;
    public String item7_content1_color;
    public String item7_title2;
    public String item7_content2;
    public String item7_taskId;
    public boolean item7_isClose;
    public String item7_content2_color;

    /*========item_8=====*/
    public String item8_title;

    /*========item_9=====*/
    /**
     * 左侧文本 = 名字 + 前缀 + 内容，名字部分加粗：startIndexBold = 0, endIndexBold = 名字长度
     */
    public String item9_left_name;
    public String item9_left_content_pre;//" 推进了进度："
    public String item9_left_content;
    public int item9_startIndexBold;
    public int item9_endIndexBold;
    public String item9_right; //"11:20"

    //bean的优先级
    public int priority;

    /**
     * Private, so rows are created only through the factories, which keeps the view type tied to
     * the fields each factory fills.
     */
    private TaskDetailAdapterBean(int type) {
        this.type = type;
    }

    /**
     * @param item1_ParentTitle 父标题
     * @param item1_currentTitle 当前标题
     * @param parentTaskId 父任务ID
     * @param taskId 当前任务ID
     * @param item1_isSelect1 //前面勾
     * @param item1_isClose //是否关闭任务
     * @param item1_isClose_content //如果为关闭任务的操作描述
     * @param priority 权重
     * @param lastActivityTaskId 最新活动音频:值=oaTaskRecord.id
     */
    public static TaskDetailAdapterBean newInstanceType_1(String item1_ParentTitle,String item1_currentTitle,
                                                          String parentTaskId,String taskId,
                                                          boolean item1_isSelect1,boolean item1_isClose,String item1_isClose_content,int priority,String lastActivityTaskId){
        // Header row for a task: parent and current titles, check and closed state, and the latest
        // activity record id, all copied as given with no defaults.
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_1());
        bean.parentTaskId = parentTaskId;
        bean.taskId = taskId;
        bean.item1_currentTitle = item1_currentTitle;
        bean.item1_ParentTitle = item1_ParentTitle;
        bean.item1_isSelect1 = item1_isSelect1;
        bean.item1_isClose = item1_isClose;
        bean.item1_isClose_content = item1_isClose_content;
        bean.priority = priority;
        bean.lastActivityTaskId = lastActivityTaskId;
        return bean;
    }

    /**
     * Plain title row: content is an empty string rather than "-", and a top margin of 10 is
     * applied.
     */
    public static TaskDetailAdapterBean newInstanceType_2(String item2_title,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_2());
        bean.item2_title = item2_title;
        bean.item2_content= "";
        bean.priority = priority;
        bean.item2_margin_top = 10;
        return bean;
    }

    /**
     * Titles containing "时间" have their value run through DateTimeUtil.getTaskDetailTime, while
     * other titles keep the raw string. Only a title equal to "截止时间" gets a colour; any other
     * title leaves item2_color null.
     */
    public static TaskDetailAdapterBean newInstanceType_2(String item2_title,String item2_timems,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_2());
        bean.item2_title = item2_title;
        //若标题包含时间，则时间格式转换
        String  item2_content = item2_title.contains("时间") ?  DateTimeUtil.getTaskDetailTime(item2_timems) : item2_timems;

        //截止时间已过则标红
        if ("截止时间".equals(item2_title)) {
            //若item2_timems为空，则赋值字符串空
            long time = TimeUtils.string2Millis(item2_timems == null ? "" : item2_timems);
            // Red only when the parsed time is positive and already past; a null or empty input,
            // or any non-positive parse result, falls to grey. A deadline one hour ago turns red,
            // one tomorrow stays grey.
            if(time > 0 && System.currentTimeMillis() - time > 0) {
                bean.item2_color = "#FD513B";
            }else {
                bean.item2_color = "#333333";
            }
        }

        // Content that is blank after the optional formatting shows as "-".
        bean.item2_content = StringUtils.isEmpty(item2_content) ? "-":item2_content;
        bean.priority = priority;
        bean.item2_margin_top = 10;
        return bean;
    }
    /**
     * Tag-style row: the caller picks text and background colours, and the top margin is added
     * only when hasTopMargin is true.
     */
    public static TaskDetailAdapterBean newInstanceType_2(String item2_title,String item2_content,String item2_color,String item2_bg_color,int priority,boolean hasTopMargin){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_2());
        bean.item2_title = item2_title;
        bean.item2_content = StringUtils.isEmpty(item2_content)?"-":item2_content;
        // The 9 by 2 padding is applied only to real content, so a "-" placeholder is drawn
        // without the badge padding.
        if (!StringUtils.isEmpty(item2_content) && !"-".equals(bean.item2_content)) {
            bean.item2_padding_left = 9;
            bean.item2_padding_top = 2;
            bean.item2_padding_right = 9;
            bean.item2_padding_bottom = 2;
        }
        if (hasTopMargin)
          bean.item2_margin_top = 10;

        bean.item2_color = item2_color;
        bean.item2_bg_color = item2_bg_color;
        bean.priority = priority;
        return bean;
    }

    /**
     * Attachment row; the attachment object is stored by reference, shared with the caller.
     */
    public static TaskDetailAdapterBean newInstanceType_3(FormDetailsBean.TaskAttachmentsBean item3,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_3());
        bean.item3 = item3;
        bean.priority = priority;
        return bean;
    }

    /**
     * Progress row; the value is stored as given, without clamping.
     */
    public static TaskDetailAdapterBean newInstanceType_4(String item4_title,int item4_progress,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_4());
        bean.item4_title = item4_title;
        bean.item4_progress= item4_progress;
        bean.priority = priority;
        return bean;
    }

    public static TaskDetailAdapterBean newInstanceType_5(String item5_title,String item5_content,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_5());
        bean.item5_title = item5_title;
        bean.item5_content= item5_content;
        // Content containing "<" is treated as markup: "<p>ok</p>" sets item5_isH5Page true, while
        // "ok" or an empty value leaves it false.
        bean.item5_isH5Page = !StringUtils.isEmpty(item5_content) && item5_content.contains("<");
        bean.priority = priority;
        return bean;
    }

    /**
     * Blank divider row: empty title, with only the middle line visible.
     */
    public static TaskDetailAdapterBean newInstanceType_6(int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_6());
        bean.item6_title = "";
        bean.item6_hideLine1 = true;
        bean.item6_hideLine2 = false;
        bean.item6_hideLine3 = true;
        bean.priority = priority;
        return bean;
    }

    /**
     * Titled divider: the caller controls the first two lines, and the third line is always shown.
     */
    public static TaskDetailAdapterBean newInstanceType_6(String item6_title,boolean item6_hideLine1,boolean item6_hideLine2,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_6());
        bean.item6_title = item6_title;
        bean.item6_hideLine1= item6_hideLine1;
        bean.item6_hideLine2 = item6_hideLine2;
        bean.item6_hideLine3 = false;
        bean.priority = priority;
        return bean;
    }


    /**
     * @param lastActivityTaskId 最新活动音频:值=oaTaskRecord.id
     */
    public static TaskDetailAdapterBean newInstanceType_7(boolean item7_isSelect, String item7_taskName, String item7_taskId,
                                                          String item7_title1, String item7_time1, String item7_title2,String item7_content2,
                                                          int priority,String taskId,String lastActivityTaskId){
        // Sub-task row: task name, a due time formatted and coloured like the deadline row, a
        // second text field, the sub-task id, the owning taskId and the latest activity record id.
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_7());
        bean.item7_isSelect= item7_isSelect;
        bean.item7_taskName = StringUtils.isEmpty(item7_taskName) ? "-" : item7_taskName;

        bean.item7_title1 = item7_title1;
        // Formatting and colouring both read item7_time1; null is turned into "" before parsing,
        // so string2Millis is not handed null.
        String item7_content1 = DateTimeUtil.getTaskDetailTime(item7_time1);
        bean.item7_content1 =  StringUtils.isEmpty(item7_content1) ? "-" : item7_content1;
        long time = TimeUtils.string2Millis(item7_time1 == null ? "" : item7_time1);
        //时间已过则标红
        if(time > 0 && System.currentTimeMillis() - time > 0) {
            bean.item7_content1_color = "#FD513B";
        }else {
            bean.item7_content1_color = "#333333";
        }

        bean.item7_title2 = item7_title2;
        // The blank name, formatted time and second content each fall back to "-".
        bean.item7_content2 = StringUtils.isEmpty(item7_content2) ? "-" : item7_content2;

        bean.item7_taskId = item7_taskId;
        bean.priority = priority;
        bean.taskId = taskId;
        bean.lastActivityTaskId = lastActivityTaskId;
        return bean;
    }

    /**
     * Section title row; null or empty titles show as "-".
     */
    public static TaskDetailAdapterBean newInstanceType_8(String title,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_8());
        bean.item8_title = StringUtils.isEmpty(title) ? "-": title;
        bean.priority = priority;
        return bean;
    }

    /**
     * Activity row whose left text is name + prefix + content with the name bolded, and a
     * formatted time on the right.
     */
    public static TaskDetailAdapterBean newInstanceType_9(String item9_left_name, String item9_left_content_pre,String item9_left_content,
                                                          String timems,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_9());
        bean.item9_left_name = item9_left_name == null ? "":item9_left_name;
        bean.item9_left_content_pre = item9_left_content_pre;
        bean.item9_left_content = item9_left_content;

        bean.item9_startIndexBold = 0;
        // The bold span covers exactly the name: for "Li" it is 0 to 2. A null name was already
        // replaced by "", so length() cannot throw here and the span becomes 0 to 0.
        bean.item9_endIndexBold = bean.item9_left_name.length();


        String item9_right = DateTimeUtil.getTaskDetailTime(timems);
        bean.item9_right = StringUtils.isEmpty(item9_right) ? "-" : item9_right;
        bean.priority = priority;
        return bean;
    }

    /**
     * Same attachment payload as type 3 but with a different view type, so the adapter treats it
     * as a separate row kind.
     */
    public static TaskDetailAdapterBean newInstanceType_10(FormDetailsBean.TaskAttachmentsBean item3,int priority){
        TaskDetailAdapterBean bean = new TaskDetailAdapterBean(TaskDetailAdapter.Companion.getChild_10());
        bean.item3 = item3;
        bean.priority = priority;
        return bean;
    }

    /**
     * Lets the multi-type adapter choose a layout from the type fixed at construction.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Ascending by priority: a row with priority 2 against one with 5 gives -3, so it sorts first,
     * and equal priorities compare as 0.
     */
    @Override
    public int compareTo(TaskDetailAdapterBean taskDetailAdapterBean) {
        return this.priority - taskDetailAdapterBean.priority;
    }
}
