/*
 * Task record used by the task list and detail views, carrying identity, title, state, schedule,
 * times, owner, participants, attachments and followers. The class nests itself through
 * oa_task_vo_infos, so a task holds its sub-tasks as full TaskDetailBean objects. TaskListData
 * fills the fields after is_close while flattening parents and children into one list, and
 * getItemType reports the row kind it assigned.
 */
package com.zm.oa_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ld.base.bean.FormDetailsBean;

import java.util.List;

/**
 * 任务明细
 */

public class TaskDetailBean implements MultiItemEntity {
    /**
     * Set by TaskListData to the adapter's child_1 for top-level tasks and child_2 for sub-tasks.
     */
    public int itemType; // 列表条目类型
    public String close_user_id;
    public String F_Id;//ID
    public String task_code;//任务号
    public String task_title;//任务标题
    public String task_describe;//任务描述
    public String task_state;//任务状态（0：为进行中，1：已完成）
    public String task_schedule;//任务进度

    /**
     * 任务优先级
     * 0：低
     * 1：中
     * 2：高
     * 3：紧急
     */
    public String task_priority;

    public String task_begin_time;//任务开始时间
    public String task_end_time;//任务结束时间
    public String close_time;//任务关闭时间
    public String close_reason;
    public String close_user_name;

    /**
     * 关注下相关Bean
     *
     */
    public List<TaskDetailBean.Attentions_user_infos> attentions_user_infos;
    public boolean is_attention;


    public String task_principal;//负责人id
    public String task_principal_name;//负责人名称
    public String manifest_id;
    public String root_id;
    public String parent_id;
    public String parent_name;//父级任务ID和名称

    public List<Oa_task_content_vo_infos> oa_task_content_vo_infos;//任务展示字段
    public List<FormDetailsBean.TaskAttachmentsBean> file_infos;//附件
    public String file ;//附件

    public String F_CreateUserId;
    public String F_CreateUserHeadIcon;
    public String F_CreateUserName ;
    public String F_HeadIcon;

    public List<String> department_names;//创建人部门
    public List<Oa_task_participant_vo_infos> oa_task_participant_vo_infos;//参与人
    public List<Oa_task_infos> oa_task_infos;//小任务
    /**
     * Sub-tasks of this task. TaskListData counts how many have task_state "1" to derive progress,
     * and inserts them right after their parent in the flattened list.
     */
    public List<TaskDetailBean> oa_task_vo_infos;//小任务
    public String sort;//任务优先级

    public boolean is_close;//任务是否关闭

    //1)列表下面的转发、分享特有字段
    //总数
    public long totalChildrenCount;
    //完成数量
    public long completedChildrenCount;
    //当前子列表的任务数量
    public long currentItemCount;
    //进度值
    public int taskProgress;
    //是否是子列表中的第一个item，用于显示替补的分享转发按钮
    public boolean isChildFirst;

    /**
     * Required by the multi-item adapter; returns whatever TaskListData stored, or 0 if it was
     * never set.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Lighter task shape whose nested collections (participants, sub-tasks, attachments,
     * followers) are typed as plain strings and whose sort is an int, unlike the outer class, so
     * JSON mapped into it must match these types.
     */
    public static class Oa_task_infos{
        public String F_Id;//ID
        public String task_code;//任务号
        public String task_title;//任务标题
        public String task_describe;//任务描述
        public String task_state;//任务状态（0：为进行中，1：已完成）
        public String task_schedule;//任务进度
        /**
         * 任务优先级
         * 0：低
         * 1：中
         * 2：高
         * 3：紧急
         */
        public String task_priority;
        public String task_begin_time;//任务开始时间
        public String task_end_time;//任务结束时间
        public String close_time;//任务关闭时间
        public String close_reason;//任务关闭原因
        public String close_user_id;
        public String close_user_name;
        public String task_principal;//负责人id
        public String task_principal_name;//负责人名称
        public String manifest_id;
        public String root_id;
        public String parent_id;
        public String parent_name;//父级任务ID和名称
        public String file ;//附件
        public List<Oa_task_content_vo_infos> oa_task_content_vo_infos;//任务展示字段
        public String file_infos ;//附件

        public String F_CreateUserId;
        public String F_CreateUserHeadIcon;
        public String F_CreateUserName ;
        public String F_HeadIcon;
        public List<String> department_names;//创建人部门
        public String oa_task_participant_vo_infos;//参与人
        public String oa_task_infos;//小任务
        public int sort;//任务优先级
        public boolean is_close;//任务是否关闭
        public String is_attention;//是否关注
        public String attentions_user_infos;//关注人
        public String oa_task_column_config_vo_infos;//列表栏目详情配置

        public List<String> children;

        public List<String> oa_task_vo_infos;//小任务



    }

    /**
     * One name/value column shown on a task, linked back to it by task_id.
     */
    public static class Oa_task_content_vo_infos{
        public String F_Id;//ID
        public String business_column;
        public String column_code;//编码
        //预定义字段：责任人、实际开始时间、实现结束时间、预计开始时间、预计结束时间、提醒时间
        public String column_name;//栏目名称
        public String column_content;//栏目值
        public String task_id;//关联字段
        public String column_id;//字段ID
    }
    /**
     * Follower of a task, with display name and departments.
     */
    public static class Attentions_user_infos{
        public List<String> department_names;
        public String F_UserId;
        public String F_RealName;
    }
    /**
     * Participant entry linking a user to a task by task_id and user_id.
     */
    public static class Oa_task_participant_vo_infos{
        public String F_Id;
        public String task_id;
        public String user_id;
        public String F_HeadIcon;
        public String user_name;
    }


}
