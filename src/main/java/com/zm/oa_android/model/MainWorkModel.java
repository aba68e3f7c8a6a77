/*
 * Drives the approval screens: each public LiveData is a Transformations.switchMap over a private
 * MutableLiveData helper, and each load method builds parameters and sets that helper, so the
 * mapped function makes the matching RetrofitHelper call and passes on its LiveData. Most load
 * methods first set the inherited loading flag to true; only the recall chain clears it here.
 * switchMap drops the previous source on each new helper value, so a second load before the first
 * reply arrives hides that reply, and nothing is requested while the public LiveData has no active
 * observer. Helpers use setValue, so load methods must run on the main thread.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.hjq.toast.ToastUtils;
import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.TaskDetailBean;
import com.zm.oa_android.bean.TaskDetailCommentBean;
import com.ld.base.bean.FormDetailsBean;
import com.zm.oa_android.bean.process.UpComingTaskBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.GlideEngine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainWorkModel extends BaseViewModel {
    //待办
    private final MutableLiveData<Map<String, Object>> upComingTaskHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> upComingTask = Transformations.switchMap(upComingTaskHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>>>() {
        @Override
        public LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> apply(Map<String, Object> input) {
            return RetrofitHelper.getProcessApi().getUpComingTask(input);
        }
    });
    private final MutableLiveData<Map<String, Object>> taskListHelper = new MutableLiveData<>();
    //已办
    public LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> taskList = Transformations.switchMap(taskListHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>>>() {
        @Override
        public LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> apply(Map<String, Object> input) {
            // The map must hold a "path" entry, or toString throws. Its text becomes the first
            // argument of getTaskList, and the entry is removed from the caller's own map, so only
            // the other entries go as the second argument; a map reused for another call needs
            // "path" put back first.
            String path = input.get("path").toString();
            input.remove("path");
            return RetrofitHelper.getProcessApi().getTaskList(path, input);
        }
    });
    private final MutableLiveData<String> upComingTaskDetailsHelper = new MutableLiveData<>();
    //待办详情
    public LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> upComingDetailsTask = Transformations.switchMap(upComingTaskDetailsHelper, new Function<String, LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>>>() {
        @Override
        public LiveData<BaseCodeBean<UpComingTaskBean.UpComingTaskList>> apply(String input) {
            return RetrofitHelper.getProcessApi().getUpComingTaskDetails(input);
        }
    });
    private final MutableLiveData<String> attachmentCommentHelper = new MutableLiveData<>();
    //附件
    public LiveData<BaseCodeBean<List<FormDetailsBean.ItemBean>>> attachmentComment = Transformations.switchMap(attachmentCommentHelper, new Function<String, LiveData<BaseCodeBean<List<FormDetailsBean.ItemBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<FormDetailsBean.ItemBean>>> apply(String input) {
            return RetrofitHelper.getProcessApi().getCirculation(input);
        }
    });
    private final MutableLiveData<String> circulationListHelper = new MutableLiveData<>();
    //评论
    public LiveData<BaseCodeBean<List<FormDetailsBean.CandidateInfoBean>>> circulationList = Transformations.switchMap(circulationListHelper, new Function<String, LiveData<BaseCodeBean<List<FormDetailsBean.CandidateInfoBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<FormDetailsBean.CandidateInfoBean>>> apply(String input) {
            return RetrofitHelper.getProcessApi().getCirculationList(input);
        }
    });
    private final MutableLiveData<Map<String, Object>> taskFormHelper = new MutableLiveData<>();
    //表单
    public LiveData<BaseCodeBean<List<FormDetailsBean.TaskFormBean>>> taskForm = Transformations.switchMap(taskFormHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<List<FormDetailsBean.TaskFormBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<FormDetailsBean.TaskFormBean>>> apply(Map<String, Object> input) {
            return RetrofitHelper.getProcessApi().getTaskForm(input);
        }
    });
    private final MutableLiveData<Map<String, Object>> taskEditorHelper = new MutableLiveData<>();
    //审核
    public LiveData<BaseCodeBean> taskEditor = Transformations.switchMap(taskEditorHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(Map<String, Object> input) {
            // Both "F_url" and "idKey" must be present, or toString throws; they are read out as
            // the first two arguments while staying in the map that is passed whole as the third.
            return RetrofitHelper.getProcessApi().getTaskEditor(input.get("F_url").toString(),input.get("idKey").toString(),input);
        }
    });
    private final MutableLiveData<Map<String, Object>> taskHandlerHelper = new MutableLiveData<>();
    //审批
    public LiveData<BaseCodeBean> taskHandler = Transformations.switchMap(taskHandlerHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(Map<String, Object> input) {
            return RetrofitHelper.getProcessApi().getTaskHandle(input);
        }
    });
    private final MutableLiveData<Map<String, Object>> transferHelper = new MutableLiveData<>();
    //移交
    public LiveData<BaseCodeBean<Boolean>> transfer = Transformations.switchMap(transferHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<Boolean>>>() {
        @Override
        public LiveData<BaseCodeBean<Boolean>> apply(Map<String, Object> input) {
            return RetrofitHelper.getProcessApi().change_candidate(input);
        }
    });
    private final MutableLiveData<Map<String, Object>> transferAddHelper = new MutableLiveData<>();
    //加签
    public LiveData<BaseCodeBean> transferAdd = Transformations.switchMap(transferAddHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(Map<String, Object> input) {
            return RetrofitHelper.getProcessApi().transfer_add(input);
        }
    });
    private final MutableLiveData<String> toRecycleHelper = new MutableLiveData<>();
    //转孵
    public LiveData<BaseCodeBean> toRecycle = Transformations.switchMap(toRecycleHelper, new Function<String, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(String input) {
            return RetrofitHelper.getProcessApi().toRecycle(input);
        }
    });
    private final MutableLiveData<String> recallExamineHelper = new MutableLiveData<>();
    /**
     * First stage of the recall chain: the id sent by loadRecallExamine fetches the process's task
     * rows. It is private and only feeds recallExamine below, so it runs only while recallExamine
     * is observed.
     */
    private LiveData<BaseCodeBean<List<UpComingTaskBean.RowsBean>>> processTask = Transformations.switchMap(recallExamineHelper, new Function<String, LiveData<BaseCodeBean<List<UpComingTaskBean.RowsBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UpComingTaskBean.RowsBean>>> apply(String input) {
            return RetrofitHelper.getProcessApi().processTask(input);
        }
    });
    //撤回审批 --例行审批
    public LiveData<BaseCodeBean> recallExamine = Transformations.switchMap(processTask, new Function<BaseCodeBean<List<UpComingTaskBean.RowsBean>>, LiveData<BaseCodeBean>>() {
        @Override
        public LiveData<BaseCodeBean> apply(BaseCodeBean<List<UpComingTaskBean.RowsBean>> input) {
            List<UpComingTaskBean.RowsBean> data = input.getData();
            // On success with rows, only the first row is used: if two rows come back, row 0's
            // process instance id and task id are sent to recall_process. Empty data or a failed
            // reply ends the chain with a LiveData that never emits, so loading is switched off
            // here because no later reply will do it.
            if (input.isSuccess()) {
                if (data != null && data.size() != 0) {
                    return RetrofitHelper.getProcessApi().recall_process(data.get(0).getProcessInstanceId(), data.get(0).getTaskId());
                } else {
                    loading.setValue(false);
                    return new MutableLiveData<>();
                }
            } else {
                // A failed lookup shows the server's message as a toast before the chain ends.
                ToastUtils.show(input.getMsg());
                loading.setValue(false);
                return new MutableLiveData<>();
            }
        }
    });

    //上传到云
    private final MutableLiveData<Map<String, Object>> upCloudHelper = new MutableLiveData<>();
    //上传附件
    public LiveData<BaseCodeBean<List<FormDetailsBean.CloudCopy>>> upCloud = Transformations.switchMap(upCloudHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<List<FormDetailsBean.CloudCopy>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<FormDetailsBean.CloudCopy>>> apply(Map<String, Object> input) {
            return RetrofitHelper.getProcessApi().toUpCloud(input);
        }
    });
    //上传附件/照片(给后台处理的对象)
    private final MutableLiveData<Map<String, Object>> upPhotoHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<FormDetailsBean.CloudCopy>>> upPhoto = Transformations.switchMap(upPhotoHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<List<FormDetailsBean.CloudCopy>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<FormDetailsBean.CloudCopy>>> apply(Map<String, Object> input) {

           // Needs the "folder" and "file" entries that loadUpPhoto puts in; the file list is
           // passed through GlideEngine.getImageBody before the call.
           return RetrofitHelper.getProcessApi().toUpPhoto(input.get("folder").toString(), GlideEngine.getImageBody((List) input.get("file")));
        }
    });

    //水印
    private final MutableLiveData<String> watermarkProcessHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<CloudFileBean.WatermarkBean>> watermarkProcess = Transformations.switchMap(watermarkProcessHelper, new Function<String, LiveData<BaseCodeBean<CloudFileBean.WatermarkBean>>>() {
        @Override
        public LiveData<BaseCodeBean<CloudFileBean.WatermarkBean>> apply(String input) {
            return RetrofitHelper.getProcessApi().watermarkInfo(input);
        }
    });

    /**
     * The rows of the processes a related-form field (type 40) names, for that field's id; null
     * when they could not be loaded.
     */
    public static class RelevancyProcessForm {
        /**
         * Echoes the fid given to loadRelevancyProcessForm, so the observer knows which field the
         * rows belong to.
         */
        private final String value4Fid;
        private final List<UpComingTaskBean.RowsBean> rows;

        public RelevancyProcessForm(String value4Fid, List<UpComingTaskBean.RowsBean> rows) {
            this.value4Fid = value4Fid;
            this.rows = rows;
        }

        public String getValue4Fid() {
            return value4Fid;
        }

        public List<UpComingTaskBean.RowsBean> getRows() {
            return rows;
        }
    }

    //关联表单
    private final MutableLiveData<String[]> relevancyHelper = new MutableLiveData<>();
    public LiveData<RelevancyProcessForm> relevancyProcessFormHelper = Transformations.switchMap(relevancyHelper, new Function<String[], LiveData<RelevancyProcessForm>>() {
        @Override
        public LiveData<RelevancyProcessForm> apply(String[] input) {
            // input[0] is the field id and input[1] the id list, as packed by
            // loadRelevancyProcessForm; the getUpComingTaskDetails reply is mapped to its rows,
            // tagged with that field id.
            return Transformations.map(RetrofitHelper.getProcessApi().getUpComingTaskDetails(input[1]), bean ->
                    bean != null && bean.isSuccess() && bean.getData() != null ? new RelevancyProcessForm(input[0], bean.getData().getRows()) : null);
        }
    });

    //签名链接
    private final MutableLiveData<Map<String, Object>> applySignatureCodeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<HashMap<String, String>>> applySignatureCodeLiveData = Transformations.switchMap(applySignatureCodeHelper, new Function<Map<String, Object>, LiveData<BaseCodeBean<HashMap<String, String>>>>() {
        @Override
        public LiveData<BaseCodeBean<HashMap<String, String>>> apply(Map<String, Object> input) {
            return RetrofitHelper.getProcessApi().applySignatureCode(input);
        }
    });

    //任务详情、任务动态
    private final MutableLiveData<String> taskDetailHelper = new MutableLiveData<>();
    /**
     * Both LiveData switch on taskDetailHelper, so one requestTaskDetail call fetches the detail
     * and its comments together, each request made only if its LiveData is observed.
     */
    public LiveData<BaseCodeBean<TaskDetailBean>> taskDetailProcess = Transformations.switchMap(taskDetailHelper, input -> RetrofitHelper.getApi().taskDetail(input));
    public LiveData<BaseCodeBean<List<TaskDetailCommentBean>>> taskDetailCommentProcess = Transformations.switchMap(taskDetailHelper, input -> RetrofitHelper.getApi().taskDetailComment(input));

    public void requestTaskDetail(String taskId) {
        loading.setValue(true);
        taskDetailHelper.setValue(taskId);
    }

    public void loadWatermarkProcess(String scene) {
        // Unlike most loaders, raises no loading flag.
        watermarkProcessHelper.setValue(scene);
    }

    /**
     * processInstanceIds: the field's value, the related processes' ids separated by commas.
     */
    public void loadRelevancyProcessForm(String fid, String processInstanceIds) {
        // Packs fid at index 0 and the ids at index 1, the order the switchMap above reads them;
        // no loading flag is raised.
        relevancyHelper.setValue(new String[]{fid, processInstanceIds});
    }

    public void loadApplySignatureCode(Object processDefinitionKey, String processInstanceId, String taskDefKey, String formId) {
        loading.setValue(true);
        // processDefinitionKey is taken as Object and stored as given; the four values go into a
        // fresh map, so no caller map is changed.
        Map<String, Object> map = new HashMap<>();
        map.put("processDefinitionKey", processDefinitionKey);
        map.put("processInstanceId", processInstanceId);
        map.put("taskDefKey", taskDefKey);
        map.put("formId", formId);
        applySignatureCodeHelper.setValue(map);
    }

    public void loadUpComingTask(Map<String, Object> params) {
        loading.setValue(true);
        // Writes the sort field into the caller's own map, replacing any "orderfield" already
        // there.
        params.put("orderfield", "createTime");
        upComingTaskHelper.setValue(params);
    }

    //已办
    public void loadTaskList(Map<String, Object> params) {
        loading.setValue(true);
        params.put("orderfield", "createTime");
        taskListHelper.setValue(params);
    }

    //待办详情
    public void loadUpComingTaskDetails(String id) {
        loading.setValue(true);
        upComingTaskDetailsHelper.setValue(id);
    }

    /**
     * type is the list the details were opened from (-1 on the first load); the same rows are
     * loaded for every type.
     */
    public void loadUpComingTaskDetails(String id, int type) {
        loadUpComingTaskDetails(id);
    }

    //附件
    public void loadAttachmentComment(String id) {
        // One id reloads two lists at once, attachmentComment and circulationList, with no loading
        // flag raised.
        attachmentCommentHelper.setValue(id);
        circulationListHelper.setValue(id);
    }

    //表单
    public void loadTaskForm(String tempId, boolean token) {
        loading.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // The flag named token is sent as "isMyTask" beside the task id.
        map.put("taskId", tempId);
        map.put("isMyTask", token);
        taskFormHelper.setValue(map);
    }

    //审核
    public void loadTaskEditor(Map<String, Object> params) {
        // Passes the caller's map unchanged; it must already hold "F_url" and "idKey" for
        // taskEditor, and no loading flag is raised.
        taskEditorHelper.setValue(params);
    }
    //审批
    public void loadTaskHandler(Map<String, Object> params) {
        // Sets fixed values on the caller's map, replacing any it already has: an empty signature,
        // a null password and "[]" for the four list fields.
        params.put("esignature", "");
        params.put("esignature_pwd", null);
        params.put("forwarderList", "[]");
        params.put("formValue", "[]");
        params.put("userJson", "[]");
        params.put("fileValue", "[]");
        taskHandlerHelper.setValue(params);
    }

    //移交
    public void loadTransfer(String tempId, String oldUserId, String newUserId) {
        loading.setValue(true);
        // Builds a fresh map of the task id and the two user ids for change_candidate.
        Map<String, Object> params = new HashMap<>();
        params.put("taskId", tempId);
        params.put("oldUserId", oldUserId);
        params.put("newUserId", newUserId);
        transferHelper.setValue(params);
    }


    //加签
    public void loadTransferAdd(String instId, String taskId, Collection<CompanyContract.CompanyBean> companyBeans) {
        loading.setValue(true);
        List<String> userIds = new ArrayList<>();
        // Collects each bean's FUserId in the collection's iteration order; an empty collection
        // sends an empty "user_ids" list.
        for (CompanyContract.CompanyBean companyBean : companyBeans) {
            userIds.add(companyBean.getFUserId());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("process_instance_id", instId);
        params.put("task_id", taskId);
        params.put("user_ids", userIds);
        transferAddHelper.setValue(params);
    }
   //转孵
    public void loadToRecycle(String id) {
        loading.setValue(true);
        toRecycleHelper.setValue(id);
    }
    //撤回--例行审批
    public void loadRecallExamine(String id) {
        loading.setValue(true);
        // Starts the two-step recall: the id goes to processTask first, and recallExamine emits
        // only if that lookup succeeds with at least one row.
        recallExamineHelper.setValue(id);
    }

    public void loadUpCloud(String id, List<String> list) {
        loading.setValue(true);
        // The folder id and the list of file ids go in one map for toUpCloud.
        Map<String, Object> map = new HashMap<>();
        map.put("folderId", id);
        map.put("fileIds", list);
        upCloudHelper.setValue(map);
    }
    public void loadUpPhoto(String folder, List<FormDetailsBean.UpFileBean> list) {
        // Raises no loading flag; the map keys match what upPhoto reads.
        Map<String, Object> map = new HashMap<>();
        map.put("folder", folder);
        map.put("file", list);
        upPhotoHelper.setValue(map);
    }
}
