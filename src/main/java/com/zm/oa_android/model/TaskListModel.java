/*
 * Loads paged task lists and merges them into a TaskListAdapter. refresh and loadMore build the
 * same parameter map through initRequestParam and post it to one of two triggers: the followed
 * list (TASK_LIST_REQUEST_TYPE_MY_FLOW) goes to refreshFlow/newsDataFlow, and every other type
 * goes to refresh/newsData. switchMap turns each trigger into a Retrofit call. The caller then
 * passes the returned TaskListData to formatRequestData, which unpacks it in a background task,
 * appends or replaces adapter rows and clears loading. Pending-task lists use a separate trigger
 * whose map also carries the endpoint path.
 */
package com.zm.oa_android.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.ld.base.model.BaseViewModel;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.adapter.TaskListAdapter;
import com.zm.oa_android.bean.TaskListData;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class TaskListModel extends BaseViewModel {
    /**
     * Request types chosen by the caller. initRequestParam adds a filter for ALL_SEARCH,
     * MY_PARTICIPANT, MY_PRINCIPAL and CLOSED, while ALL and MY_FLOW differ only in which trigger
     * loadMore and refresh use.
     */
    public final static int TASK_LIST_REQUEST_TYPE_ALL = 1;//全部任务
    public final static int TASK_LIST_REQUEST_TYPE_ALL_SEARCH = 2;//搜索全部

    public final static int TASK_LIST_REQUEST_TYPE_MY_PRINCIPAL = 3;//我负责的
    public final static int TASK_LIST_REQUEST_TYPE_MY_PARTICIPANT = 4;//我参与的
    public final static int TASK_LIST_REQUEST_TYPE_MY_FLOW = 5;//我关注的
    public final static int TASK_LIST_REQUEST_TYPE_CLOSED = 6;//已关闭的

    private final MutableLiveData<Map<String, Object>> refresh = new MutableLiveData<>();
    /**
     * Trigger and result for every list type except MY_FLOW.
     */
    public LiveData<BaseCodeBean<TaskListData>> newsData = Transformations.switchMap(refresh, input -> RetrofitHelper.getApi().taskList(input));

    private final MutableLiveData<Map<String, Object>> refreshFlow = new MutableLiveData<>();
    /**
     * A separate trigger, so followed tasks go to taskListFlow and keep their own result stream.
     */
    public LiveData<BaseCodeBean<TaskListData>> newsDataFlow = Transformations.switchMap(refreshFlow, input -> RetrofitHelper.getApi().taskListFlow(input));

    /**
     * Sends the same request as refresh but leaves loading untouched. limit is taskInfoSize as a
     * string and size is "20".
     */
    public void loadMore(int requestType, String keyWord, boolean isSteeTimeDesc, int taskInfoSize) {
        Map<String, Object> param = new HashMap<>();
        param.put("size", "20");
        param.put("limit", String.valueOf(taskInfoSize));
        initRequestParam(param, requestType, isSteeTimeDesc, keyWord);
        if (requestType == TASK_LIST_REQUEST_TYPE_MY_FLOW) {
            refreshFlow.setValue(param);
        } else {
            refresh.setValue(param);
        }
    }

    /**
     * Sets loading before posting; formatRequestData is the shown place that sets it back to
     * false.
     */
    public void refresh(int requestType, String keyWord, boolean isSteeTimeDesc, int taskInfoSize) {
        loading.setValue(true);
        Map<String, Object> param = new HashMap<>();
        param.put("size", "20");
        param.put("limit", String.valueOf(taskInfoSize));
        initRequestParam(param, requestType, isSteeTimeDesc, keyWord);
        if (requestType == TASK_LIST_REQUEST_TYPE_MY_FLOW) {
            refreshFlow.setValue(param);
        } else {
            refresh.setValue(param);
        }
    }

    /**
     * closeState starts false and is overwritten to true only for CLOSED. taskState 0 is added
     * only when isSteeTimeDesc is true. A type with no case, including MY_FLOW, gets only these
     * defaults. Example: MY_PRINCIPAL with isSteeTimeDesc false gives closeState false and
     * principal_userIds [current user id].
     */
    private void initRequestParam(Map<String, Object> param, int requestType, boolean isSteeTimeDesc, String keyWord) {
        param.put("closeState", false);
        if (isSteeTimeDesc) {
            param.put("taskState", 0);
        }
        switch (requestType) {
            case TASK_LIST_REQUEST_TYPE_ALL:
                break;
            case TASK_LIST_REQUEST_TYPE_ALL_SEARCH:
                // The keyword is sent as given, even when null or empty, and only for ALL_SEARCH.
                param.put("keyword", keyWord);
                break;
            case TASK_LIST_REQUEST_TYPE_MY_PARTICIPANT:
                // User ids go as one-element String arrays holding the current user from
                // MKVManger.
                param.put("participant_userIds", new String[]{MKVManger.getUserId()});
                break;
            case TASK_LIST_REQUEST_TYPE_MY_PRINCIPAL:
                param.put("principal_userIds", new String[]{MKVManger.getUserId()});
                break;

            case TASK_LIST_REQUEST_TYPE_CLOSED:
                param.put("closeState", true);
                break;
        }
    }


    /**
     * Unpacks data with getTaskList on a cached background thread, then merges the result into the
     * adapter. A running loaded count is kept on the adapter's first item: its old value is read
     * and then increased by the page's currentItemCount. New rows are added on refresh or while
     * the old count is below total; otherwise the load-more footer is ended and the page is not
     * added. Example: first item at 40, total 45, page count 5 gives 40 < 45, so rows are added
     * and the first item becomes 45; on the next page 45 < 45 fails, so loadMoreEnd runs.
     */
    public void formatRequestData(TaskListAdapter adapter, TaskListData data, boolean isRefresh, Function1<Boolean, Boolean> callBack) {
        ThreadUtils.executeByCached(new ThreadUtils.Task<TaskListData.TaskListDataInner>() {
            @Override
            public TaskListData.TaskListDataInner doInBackground() {
                return data.getTaskList();
            }

            @Override
            public void onSuccess(TaskListData.TaskListDataInner result) {
                if (isRefresh) {
                    // Clearing first means the count read below stays zero on refresh, and the
                    // isRefresh check adds the rows in any case.
                    adapter.getData().clear();
                }
                long currentItemCount = 0;
                if (adapter.getData().size() > 0) {
                    currentItemCount = adapter.getData().get(0).currentItemCount;
                    adapter.getData().get(0).currentItemCount += result.currentItemCount;
                }
                if (isRefresh || currentItemCount < result.total) {
                    adapter.addData(result.oa_task_vo_infos);
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // Scrolls back to the top only on a refresh that returned rows, and only if the
                // adapter is attached to a RecyclerView.
                if (isRefresh) {
                    if (result.currentItemCount > 0) {
                        RecyclerView ry = adapter.getRecyclerViewOrNull();
                        if (ry != null) {
                            ry.scrollToPosition(0);
                        }
                    }
                }
                // callBack is invoked with true on every success. onCancel and onFail leave both
                // loading and callBack untouched.
                loading.setValue(false);
                if (callBack != null) {
                    callBack.invoke(true);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }

    //TASK 未完成任务相关的
    /***********************************************************************************************/
    private final MutableLiveData<Map<String, Object>> waitTaskListHelper = new MutableLiveData<>();
    /**
     * request_url is removed from the map before the call, so it is not sent as a parameter and
     * instead becomes the path appended to RetrofitHelper.getBaseUrl(). The removal changes the
     * posted map itself.
     */
    public LiveData<BaseCodeBean<TaskListData>> waitTaskList = Transformations.switchMap(waitTaskListHelper, input -> {
        String requestPath = String.valueOf(input.remove("request_url"));
        return RetrofitHelper.getApi().waitTaskListFlow(RetrofitHelper.getBaseUrl() + requestPath, input);
    });

    /**
     * loading is set to the refresh flag, so it is true for a refresh and false when loading more.
     * Types "0" and "10" query the backlog path, filtered by principal or by participant. Type
     * "20" switches to the attention-list path with no user filter. Any other type stays on the
     * backlog path with no user filter. limit is put as an int here, unlike the string used by
     * loadMore and refresh.
     */
    public void loadWaitTask(String type, String keyWord, int taskInfoSize, boolean refresh) {
        loading.setValue(refresh);
        Map<String, Object> param = new HashMap<>();
        param.put("size", "20");
        param.put("limit", taskInfoSize);
        if (!StringUtils.isEmpty(keyWord)) {
            param.put("keyword", keyWord);
        }
        param.put("request_url", "oa_task_details/app/backlog");
        switch (type) {
            case "0":
                //oa_task_details/app/backlog 负责人
                param.put("principal_userIds", new String[]{MKVManger.getUserId()});
                break;
            case "10":
                //oa_task_details/app/backlog 参与人
                param.put("participant_userIds", new String[]{MKVManger.getUserId()});
                break;
            case "20":
                //oa_task_details/getAttentionPageList 关注
                param.put("request_url", "oa_task_details/getAttentionPageList");
                break;
        }
        waitTaskListHelper.setValue(param);
    }
    /***********************************************************************************************/

}
