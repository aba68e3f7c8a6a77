/*
 * Shows one task's details as a single sorted RecyclerView list. initView reads the task ids from
 * the launching Intent, sets up the adapter and asks MainWorkModel for the task detail.
 * modelChange observes the detail and comment LiveData and stores each result in mTaskBean or
 * mTaskCommentBean. Each observer's onReset sets its slot in httpCount, and loadHeide builds the
 * rows only once both slots are set. refreshAdapter turns the two beans into typed
 * TaskDetailAdapterBean rows, sorts them and notifies the adapter.
 */
package com.zm.oa_android.activity.process

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.ld.base.activity.BaseActivity
import com.zm.oa_android.adapter.TaskDetailAdapter
import com.zm.oa_android.bean.TaskDetailAdapterBean
import com.zm.oa_android.bean.TaskDetailBean
import com.zm.oa_android.bean.TaskDetailCommentBean
import com.zm.oa_android.databinding.ActivityTaskDetailsBinding
import com.zm.oa_android.model.MainWorkModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.SelectTransferUtils

class TaskDetailsActivity : BaseActivity<ActivityTaskDetailsBinding>() {
    companion object {
        /**
         * Starts the screen with only a task id, so last_taskId is absent and
         * lastOpenActivityTaskId stays null.
         */
        fun newInstance(activity: Activity,taskId : String?){
            val intent = Intent(activity,TaskDetailsActivity::class.java)
            intent.putExtra("taskId",taskId)
            activity.startActivity(intent)
        }
        /**
         * Also passes the id of the task whose screen opened this one; that id goes into the
         * header row and into every child-task row.
         */
        fun newInstance(activity: Activity,taskId : String?,currentActivityTaskId: String?){
            val intent = Intent(activity,TaskDetailsActivity::class.java)
            intent.putExtra("taskId",taskId)
            intent.putExtra("last_taskId",currentActivityTaskId)
            activity.startActivity(intent)
        }
    }

    private var msgAdapter: TaskDetailAdapter? = null

    private var taskId: String? = null
    private var lastOpenActivityTaskId: String? = null
    /**
     * This list is shared with TaskDetailAdapter by reference, so refreshAdapter changes it in
     * place and then notifies the adapter instead of creating a new adapter.
     */
    private val data = mutableListOf<TaskDetailAdapterBean>()
    private var mTaskBean: TaskDetailBean? =null

    private var mTaskCommentBean: List<TaskDetailCommentBean>? =null

    private var viewModel: MainWorkModel? = null

    /**
     * Index 0 is set when the detail observer resets and index 1 when the comment observer resets;
     * the list is built only when both are true.
     */
    private val httpCount = BooleanArray(2)

    override fun initView() {
        viewModel = ViewModelProvider(this)[MainWorkModel::class.java]
        viewModel?.attachLoading(showLoading())

        binding!!.bar.commonlyTitle.text = "任务详情"

        taskId = intent.getStringExtra("taskId")
        lastOpenActivityTaskId = intent.getStringExtra("last_taskId")

        initRecycle()

        // Only the detail request is made here; the comment list arrives through
        // taskDetailCommentProcess, and building the list waits for both observers.
        viewModel!!.requestTaskDetail(taskId)
    }

    override fun modelChange() {
        // onSuccess only stores the bean, and building is left to loadHeide, so the detail and the
        // comments are combined in one pass.
        viewModel!!.taskDetailProcess.observe(this, object: BaseObserver<TaskDetailBean>(){
            override fun onSuccess(bean: TaskDetailBean) {
                mTaskBean = bean
            }

            override fun onReset() {
                httpCount[0] = true
                loadHeide()
            }
        })

        viewModel!!.taskDetailCommentProcess.observe(this, object: BaseObserver<List<TaskDetailCommentBean>>(){
            override fun onSuccess(bean: List<TaskDetailCommentBean>) {
                mTaskCommentBean = bean

            }

            override fun onReset() {
                httpCount[1] = true
                loadHeide()
            }
        })
    }

    private fun initRecycle(){
        val rv = binding!!.rv
        rv!!.layoutManager = LinearLayoutManager(this)
        msgAdapter = TaskDetailAdapter(data)
        rv.adapter = msgAdapter
        // Keeps up to 100 off-screen item views cached, so scrolling back through a long list does
        // not rebind them.
        rv.setItemViewCacheSize(100)
    }

    /**
     * Called from both onReset callbacks; whichever one runs second passes the check, clears the
     * loading flag and builds the list.
     */
    private fun loadHeide(){
        if (httpCount[0] && httpCount[1]){
            viewModel!!.loading.value = false
            refreshAdapter()
        }
    }

    /**加载数据*/
    private fun refreshAdapter(){
        // Without a detail bean nothing is built and the adapter is not notified, even if comments
        // have arrived.
        if (mTaskBean == null)return
        data.clear()

        var bean = TaskDetailAdapterBean.newInstanceType_1(mTaskBean!!.parent_name,mTaskBean!!.task_title,mTaskBean!!.parent_id,taskId,"1" == mTaskBean!!.task_state,mTaskBean!!.is_close,mTaskBean!!.close_reason,0,lastOpenActivityTaskId)
        data.add(bean)

        // isPrincipal is true when the principal name is null or empty, and that case selects "-".
        val isPrincipal = mTaskBean!!.task_principal_name.isNullOrEmpty()
        val princoplalStr = if (isPrincipal)"-" else mTaskBean!!.task_principal_name
        val departments = mTaskBean!!.department_names?.joinToString("、") {item-> item } ?:""

        // Joins the principal and department names; for principal 张三 with no departments the
        // string is "张三，", and removeSuffix trims it to "张三".
        bean = TaskDetailAdapterBean.newInstanceType_2("负责人","$princoplalStr，$departments".removeSuffix("，"),10)
        data.add(bean)

        // Only the codes "0", "10" and "30" get a label and colors; any other value, including
        // null, shows "-" with no colors.
        when(mTaskBean!!.task_priority){
            "0" ->{
                bean = TaskDetailAdapterBean.newInstanceType_2("优先级","最高","#FD513B","#FEF0F0",20,true)
                data.add(bean)
            }
            "10" ->{
                bean = TaskDetailAdapterBean.newInstanceType_2("优先级","中级","#FE8B04","#FFF5E7",20,true)
                data.add(bean)
            }
            "30" ->{
                bean = TaskDetailAdapterBean.newInstanceType_2("优先级","最低","#4371E4","#E9F1FF",20,true)
                data.add(bean)
            }
            else -> {
                bean = TaskDetailAdapterBean.newInstanceType_2("优先级","-","","",20,true)
                data.add(bean)
            }
        }

        bean = TaskDetailAdapterBean.newInstanceType_2("开始时间",mTaskBean!!.task_begin_time,30)
        data.add(bean)

        bean = TaskDetailAdapterBean.newInstanceType_2("截止时间",mTaskBean!!.task_end_time,40)
        data.add(bean)

        bean = TaskDetailAdapterBean.newInstanceType_5("任务描述",mTaskBean!!.task_describe,50)
        data.add(bean)

        // The attachment header is added only when file_infos has at least one entry; null entries
        // inside the list are skipped.
        if (mTaskBean!!.file_infos?.size?:0 > 0){
            bean = TaskDetailAdapterBean.newInstanceType_2("附件",60)
            data.add(bean)
            mTaskBean!!.file_infos!!.forEach {fileInfo->
                if (fileInfo != null){
                    bean = TaskDetailAdapterBean.newInstanceType_3(fileInfo,70)
                    data.add(bean)
                }
            }
        }

        var attentionUsers = "-"
        mTaskBean!!.attentions_user_infos?.also {
            // joinToString uses its default ", " separator, so an empty list gives an empty
            // string; "-" stays only when the list is null.
            attentionUsers = it.joinToString { item-> item.F_RealName }
        }

        bean = TaskDetailAdapterBean.newInstanceType_2("任务关注者",attentionUsers,90)
        data.add(bean)

        bean = TaskDetailAdapterBean.newInstanceType_6("自定义字段",false,false,100)
        data.add(bean)

        var statusName = ""
        var statusContent: String? = ""
        var statusColor: String? = ""
        if (mTaskBean != null && mTaskBean!!.oa_task_content_vo_infos != null){
            val temp = mTaskBean!!.oa_task_content_vo_infos!!.filter {item ->
                item.column_code == "detailsState"
            }

            // Used only when exactly one detailsState entry exists; with none or with several, the
            // name falls back to 任务状态 and the content stays empty.
            if (temp.size == 1){
                statusName = temp[0].column_name?:""
                statusContent = temp[0].column_content
                statusColor = temp[0].business_column
            }
        }
        if (statusName.isNullOrEmpty()){
            statusName = "任务状态"
        }
        // A valid six-digit hex color becomes an eight-digit ARGB value with alpha 0x33, for
        // example "#FD513B" gives "#33FD513B"; any other format, or an empty color, gives an empty
        // background.
        val statusBgColor = if (!StringUtils.isEmpty(statusColor)){
            val reg = "^#[0-9a-fA-F]{6}$".toRegex()
            if (reg.matches(statusColor!!)){
                "#33${statusColor.replace("#","")}"
            }else{
                ""
            }
        }else{
            ""
        }
        bean = TaskDetailAdapterBean.newInstanceType_2(statusName,statusContent,statusColor,statusBgColor,110,false)
        data.add(bean)

        // The same variables are reused for the remark row; statusColor keeps its value but is not
        // passed to that row.
        statusName = ""
        statusContent = ""
        if (mTaskBean != null && mTaskBean!!.oa_task_content_vo_infos != null){
            val temp = mTaskBean!!.oa_task_content_vo_infos!!.filter {item ->
                item.column_code == "remark"
            }

            // Same rule as the status row: only a single remark entry is used, otherwise the title
            // is 备注 and the content is empty.
            if (temp.size == 1){
                statusName = temp[0].column_name?:""
                statusContent = temp[0].column_content
            }
        }
        if (statusName.isNullOrEmpty()){
            statusName = "备注"
        }
        bean = TaskDetailAdapterBean.newInstanceType_2(statusName,statusContent,120)
        data.add(bean)

        bean = TaskDetailAdapterBean.newInstanceType_6("参与者（${mTaskBean?.oa_task_participant_vo_infos?.size?:0}）",false,false,130)
        data.add(bean)
        // Participant names are joined with ", "; null entries or null names add empty strings.
        bean = TaskDetailAdapterBean.newInstanceType_8(mTaskBean?.oa_task_participant_vo_infos?.joinToString { item-> item?.user_name?:"" }?:"",140)
        data.add(bean)

        var allChildTaskCount = 0
        var hadCompleteChildTaskCount = 0
        // Child tasks are counted while their rows are built, and those rows are appended before
        // the 子任务 header, so their final place is left to the sort.
        if(mTaskBean?.oa_task_infos?.size?:0 >0){
            allChildTaskCount = mTaskBean?.oa_task_infos!!.size
            val childTasks = mutableListOf<TaskDetailAdapterBean>()
            mTaskBean?.oa_task_infos!!.forEach {item->
                val isFinish = "1" == item.task_state
                if (isFinish){
                    hadCompleteChildTaskCount++
                }
                val childTaskBean = TaskDetailAdapterBean.newInstanceType_7(isFinish,item.task_title,item.F_Id,"截止时间",item.task_end_time,"负责人",item.task_principal_name,160,taskId,lastOpenActivityTaskId)
                childTasks.add(childTaskBean)
            }
            data.addAll(childTasks)
        }
        bean = TaskDetailAdapterBean.newInstanceType_6("子任务 $hadCompleteChildTaskCount/$allChildTaskCount",false,false,150)
        data.add(bean)

        // With child tasks, progress is the integer share completed, for example 2 of 3 gives
        // 200/3 = 66. Without child tasks, a finished task (state "1") is 100; otherwise
        // task_schedule is parsed as an Int, giving 0 for empty or unparsable text.
        val currentProgress = if (allChildTaskCount > 0){
            hadCompleteChildTaskCount*100/allChildTaskCount
        }else{
            if ("1" == mTaskBean?.task_state){
                100
            }else{
                if (StringUtils.isEmpty(mTaskBean?.task_schedule)){
                    0
                }else{
                    try {
                        mTaskBean!!.task_schedule!!.toInt()
                    }catch (e:Exception){
                        0
                    }
                }
            }
        }
        bean = TaskDetailAdapterBean.newInstanceType_4("任务进度",currentProgress,80)
        data.add(bean)

        bean = TaskDetailAdapterBean.newInstanceType_6("所有动态",true,false,170)
        data.add(bean)

        if (mTaskCommentBean?.size?:0 >0){
            mTaskCommentBean!!.forEach {msgInfo ->
                if (msgInfo == null) return@forEach

                // Maps activeType codes to action text; an unknown code gives an empty action.
                val task = when(msgInfo.activeType){
                    "0" -> "创建了任务"
                    "1" -> "编辑了"
                    "2" -> "评论了："
                    "3" -> "删除了评论"
                    "4" -> "完成了任务"
                    "5" -> "取消完成任务"
                    "6" -> "关闭了任务"
                    else -> ""
                }

                // Only edits (code "1") show the edited column name and only comments (code "2")
                // show the message; other events have empty detail text.
                bean = TaskDetailAdapterBean.newInstanceType_9(msgInfo.userName,task,
                    when(msgInfo.activeType){
                        "1" -> msgInfo.taskColumnName
                        "2" -> msgInfo.messageInfo
                        else -> ""
                    },msgInfo.createDate,180)
                data.add(bean)
                // 如果评论事件是删除了评论则不需要加载附件了
                if ("3" == msgInfo.activeType)return@forEach
                // When fileOssVos is present, its attachment rows are appended right after the row
                // for that event.
                if (msgInfo.fileOssVos == null) return@forEach

                msgInfo.fileOssVos?.forEach { fileBean ->
                    val fileAdapterBean =TaskDetailAdapterBean.newInstanceType_10(fileBean,180)
                    data.add(fileAdapterBean)
                }
            }
        }else{
            // With no comments, a single row with null content takes the place of the activity
            // entries.
            bean = TaskDetailAdapterBean.newInstanceType_8(null,180)
            data.add(bean)
        }

        bean = TaskDetailAdapterBean.newInstanceType_6(200)
        data.add(bean)

        // 排序
        data.sort()
        // Redraws every row, because data.clear() and the in-place sort by TaskDetailAdapterBean's
        // own ordering may have changed any position.
        msgAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown each time this screen is destroyed.
        SelectTransferUtils.clearSpread()
    }
}
