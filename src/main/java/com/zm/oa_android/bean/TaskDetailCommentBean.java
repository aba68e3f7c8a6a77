/*
 * One task activity entry: who posted it and when, its text or file URL, the column it targets,
 * whether the current user may delete it, its activity type and attached files.
 */
package com.zm.oa_android.bean;

import com.ld.base.bean.FormDetailsBean;

import java.util.List;

/**
 * 评论
 */

public class TaskDetailCommentBean {
    public String taskRecordId;
    public String userName;
    public String createDate;
    public String taskId;
    public String messageInfo;
    public String fileUrl;
    public String userIcon;
    public String userId;
    public String taskColumnId;//对应的栏目ID
    public String taskColumnName;//对应的栏目名称

    public String allowDelete;//此评论是否是当前用户的评论 ： 1：当前用户评论，可删除，非1时，非当前用户评论，不可删除"

    //1)下面两个作为文本、语音的标识
    //评论类型(1、评论 2、修改内容 3、调整进度)
    public String activeType;

    //4)文件的展示
    public List<FormDetailsBean.TaskAttachmentsBean> fileOssVos;

}
