/*
 * Turns the task list response into one flat list for TaskListAdapter. getTaskList takes the first
 * page object, marks each parent as a child_1 row and appends its sub-tasks right after it as
 * child_2 rows. It fills progress and completion counts through computeProgress, then returns the
 * same page object with its list replaced by the flattened one.
 */
package com.zm.oa_android.bean;

import com.ld.base.utils.StringUtils;
import com.zm.oa_android.adapter.TaskListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务列表数据
 */

public class TaskListData {
    /**
     *  任务列表数据
     */
    public List<TaskListDataInner> oa_task_infos;
    /**
     * Null or empty input, or a null first element, yields a fresh page with total 0 and an empty
     * list; only element 0 of oa_task_infos is read.
     */
    public TaskListDataInner getTaskList(){

        if (oa_task_infos == null || oa_task_infos.size() < 1 || oa_task_infos.get(0) == null) {
            return new TaskListDataInner(0, new ArrayList<TaskDetailBean>());
        }

        TaskListDataInner taskListDataInner = oa_task_infos.get(0);
        List<TaskDetailBean> list = new ArrayList<>();

        // With no task list, the total is kept but a new page is returned, so limit, size and
        // currentItemCount are not carried over.
        if (taskListDataInner.oa_task_vo_infos == null) {
            return new TaskListDataInner(taskListDataInner.total, list);
        }

        boolean isFirst = true;
        // Counts the raw top-level list, nulls included, before flattening, so the count reflects
        // parents only and not the added children.
        taskListDataInner.currentItemCount = taskListDataInner.oa_task_vo_infos.size();

        List<TaskDetailBean> newParents = new ArrayList<>();
        for (TaskDetailBean parentItem : taskListDataInner.oa_task_vo_infos) {
            if (parentItem == null) {
                continue;
            }
            parentItem.itemType = TaskListAdapter.Companion.getChild_1();

            TaskProgressInner parentTaskProgressInner = computeProgress(parentItem);
            parentItem.taskProgress = parentTaskProgressInner.progress;

            parentItem.completedChildrenCount = parentTaskProgressInner.selectCount;
            parentItem.totalChildrenCount = parentTaskProgressInner.subTaskCount;
            // Only the first non-null parent carries the page's top-level count; later parents are
            // left untouched.
            if (isFirst) {
                parentItem.currentItemCount = taskListDataInner.currentItemCount;
                isFirst = false;
            }

            newParents.add(parentItem);

            //子任务显示，紧跟在父任务之后
            if(parentItem.oa_task_vo_infos != null){

                // Marks the first non-null child of each parent with isChildFirst, so each group
                // has at most one such row.
                boolean isChildItemFirst = true;
                for(TaskDetailBean childItem:parentItem.oa_task_vo_infos){
                    if (childItem == null) {
                        continue;
                    }

                    childItem.itemType = TaskListAdapter.Companion.getChild_2();
                    TaskProgressInner childTaskProgressInner = computeProgress(childItem);
                    childItem.taskProgress = childTaskProgressInner.progress;
                    childItem.completedChildrenCount = childTaskProgressInner.selectCount;
                    childItem.totalChildrenCount = childTaskProgressInner.subTaskCount;
                    if(isChildItemFirst){
                        childItem.isChildFirst = true;
                        isChildItemFirst = false;
                    }


                    newParents.add(childItem);
                }
            }

        }
        // Swaps the nested tree for the flat list; sub-tasks still keep their own oa_task_vo_infos
        // references.
        taskListDataInner.oa_task_vo_infos = newParents;

        return taskListDataInner;
    }

    /**
     * With sub-tasks, progress is the percentage of them whose task_state is "1". Without
     * sub-tasks it is 100 when the task itself is done, otherwise task_schedule parsed as an
     * integer, falling back to 0.
     */
    private TaskProgressInner computeProgress(TaskDetailBean item) {
        if (item == null) {
            return new TaskProgressInner();
        }

        long totalChildrenCount = 0;
        long completedChildrenCount = 0;
        if (item.oa_task_vo_infos!= null && item.oa_task_vo_infos.size() > 0) {
            // The total uses the raw size, so null sub-task entries count toward the denominator
            // but never as completed.
            totalChildrenCount = item.oa_task_vo_infos.size();
            for (TaskDetailBean cItem : item.oa_task_vo_infos) {
                if (cItem == null) {
                    continue;
                }

                //如果有子数据，则子完成时计算完成总数
                if ("1".equals(cItem.task_state)) {
                    completedChildrenCount++;
                }
            }
        }

        //进度 子项的完成数占为完成数比例 ，如果没有子项，则按照自身完成状态进行计算
        int progress = 0;
        if (totalChildrenCount > 0) {
            // Integer division truncates: 2 of 3 done gives 200 / 3 = 66. Multiplying before
            // dividing keeps the fraction from collapsing to 0.
            progress = (int) ((completedChildrenCount * 100) / totalChildrenCount);
        } else {
            if ("1".equals(item.task_state)) {
                progress = 100;
            } else if (!StringUtils.isEmpty(item.task_schedule)) {
                // A schedule of "40" gives 40; a non-numeric value such as "40%" throws and
                // progress falls back to 0.
                try {
                    progress = Integer.valueOf(item.task_schedule);
                } catch (Exception e) {
                    progress = 0;
                }
            }
        }

        return new TaskProgressInner(progress, completedChildrenCount, totalChildrenCount);
    }

    /**
     * Result of computeProgress: percentage, completed count and total sub-task count. The no-arg
     * form is all zeros and is used for a null task.
     */
    private static class TaskProgressInner {
        public TaskProgressInner(int progress, long selectCount, long subTaskCount) {
            this.progress = progress;
            this.selectCount = selectCount;
            this.subTaskCount = subTaskCount;
        }

        public TaskProgressInner() {
        }

        public int progress;//任务进度百分比
        public long selectCount;//已完成子任务的个数
        public long subTaskCount;//子任务总数

    }

    /**
     * Page object holding the total, paging sizes, the top-level count and the task list. It is
     * non-static, so each instance belongs to a TaskListData.
     */
    public class TaskListDataInner{

        public TaskListDataInner(long total, List<TaskDetailBean> oa_task_vo_infos) {
            this.total = total;
            this.oa_task_vo_infos = oa_task_vo_infos;
        }

        public TaskListDataInner() {
        }

        //总条数
        public long total;
        //每页条数
        public long limit;
        //每页条数
        public int size;

        public long currentItemCount;
        /**
         *  任务列表集合
         */
        public List<TaskDetailBean> oa_task_vo_infos;




    }


}
