/*
 * Base screen for a paged, searchable list of process tasks. Subclasses supply the title, request
 * path, adapter type and row click, and this class handles loading, paging, sorting, search and
 * the in-row approve, reject and recall actions. Every list load goes through getData, which sends
 * the shared page counter, keyword and sort order to MainWorkModel.loadTaskList; the taskList
 * observer then hands the result to data, which replaces or appends rows and advances the page.
 * Approve or reject is a chain of view-model calls, each started by the previous observer: load
 * the task form, save the form, handle the task, then remove the clicked row. Recalls instead post
 * on the "operation" event key, whose observer reloads page 1.
 */
package com.zm.oa_android.activity.base;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.UpComingTaskRootAdapter;
import com.ld.base.bean.FormDetailsBean;
import com.zm.oa_android.bean.process.UpComingTaskBean;
import com.zm.oa_android.databinding.ActivityAttendanceForRecordBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.dialog.DialogButtonClick;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.MainWorkModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.GlideEngine;
import com.zm.oa_android.utli.JSONUtils;
import com.zm.oa_android.utli.ProcessUtils;
import com.zm.oa_android.utli.UserInfoUtils;
import com.zm.oa_android.weight.InputSearchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ScreeningActivity extends BaseActivity<ActivityAttendanceForRecordBinding> {
    /**
     * Page number sent under the "limit" key, starting at 1. Every reset sets it back to 1 so the
     * next response replaces the rows, and data raises it by one after each response.
     */
    private int limit = 1;
    /**
     * Sort order sent with each load; the check box switches it between "desc" and "asc".
     */
    private String order = "desc";
    /**
     * Search text. It is sent only when not empty, so null and "" both load the unfiltered list.
     */
    private String keyword;
    protected UpComingTaskRootAdapter rootAdapter;
    private MainWorkModel viewModel;
    /**
     * Body of the approve or reject request. A left or right click builds it, the taskForm
     * observer adds "keyValue" to it, and the taskEditor observer sends it.
     */
    private Map<String, Object> handlerOutMap;
    /**
     * Row that a pending approve or reject acts on. It is removed from the adapter when handling
     * succeeds and then set back to -1.
     */
    private int clickPosition = -1;

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(MainWorkModel.class);
        viewModel.attachLoading(showLoading());
        binding.bar.commonlyTitle.setText(getBarTitle());
        initRecycle();
        initRefresh();
        // Subclass setup runs after the list and the refresh are wired, but before the first page
        // is requested.
        init();
        getData();
    }

    protected abstract String getBarTitle();

    protected abstract void init();

    private void initRefresh() {
        binding.atteForRecordRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets to page 1, so data replaces the rows instead of appending to them.
                limit = 1;
                getData();
            }
        });
    }

    private void finishRefresh() {
        binding.atteForRecordRefresh.finishRefresh();
        viewModel.loading.setValue(false);
    }

    private void initRecycle() {
        binding.atteForRecordRecycle.setLayoutManager(new LinearLayoutManager(this));
        rootAdapter = new UpComingTaskRootAdapter(getAdapterType());
        rootAdapter.getLoadMoreModule().setEnableLoadMore(true);
        rootAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page, because data has already moved limit past the last page
                // shown.
                getData();
            }
        });
        rootAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                itemClick(position, rootAdapter.getItem(position));
            }
        });
        // Only left, right, layout_1 and layout_2 have cases below. Taps on recycle_left and
        // recycle_right reach the listener but fall to default.
        rootAdapter.addChildClickViewIds(R.id.left, R.id.right, R.id.layout_1, R.id.layout_2, R.id.recycle_left, R.id.recycle_right);
        rootAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            protected void onSingleItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is captured here and used later, when a confirmation dialog's callback
                // runs.
                UpComingTaskBean.RowsBean itemBean = rootAdapter.getItem(position);
                clickPosition = position;
                switch (view.getId()) {
                    case R.id.left:
                        handlerOutMap = new HashMap<>();
                        handlerOutMap.put("taskId", itemBean.getTaskId());
                        handlerOutMap.put("btnValue", "agree_");
                        handlerOutMap.put("message", "同意");

                        // Starts the chain with the form load, flagged by UserInfoUtils.isUserName
                        // on the row's start user. The observers carry on with the save and the
                        // handling.
                        viewModel.loadTaskForm(itemBean.getTaskId(), UserInfoUtils.isUserName(itemBean.getStartUser()));
                        break;
                    case R.id.right:
                        // Reject takes the same path as approve and differs only in btnValue and
                        // message.
                        handlerOutMap = new HashMap<>();
                        handlerOutMap.put("taskId", itemBean.getTaskId());
                        handlerOutMap.put("btnValue", "disagree_");
                        handlerOutMap.put("message", "拒绝");
                        viewModel.loadTaskForm(itemBean.getTaskId(), UserInfoUtils.isUserName(itemBean.getStartUser()));
                        break;
                    case R.id.layout_2:
                        /*撤回申请*/
                        BottomDialog.showNormal(ScreeningActivity.this, "确认撤回申请？", new DialogButtonClick.DialogButtonClicks() {
                            @Override
                            public void onDetermine() {
                                // Runs only on confirmation. The toRecycle observer then posts
                                // "operation", which reloads page 1.
                                viewModel.loadToRecycle(itemBean.getProcessInstanceId());
                            }
                        });

                        break;
                    case R.id.layout_1:
                        /*撤回审批*/
                        BottomDialog.showNormal(ScreeningActivity.this, "确认撤回审批，是否继续？", new DialogButtonClick.DialogButtonClicks() {
                            @Override
                            public void onDetermine() {
                                // Runs only on confirmation. The recallExamine observer then posts
                                // "operation", which reloads page 1.
                                viewModel.loadRecallExamine(itemBean.getTaskId());
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        binding.atteForRecordRecycle.setAdapter(rootAdapter);
    }

    protected abstract String getUrlPath();

    protected abstract int getAdapterType();

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("path", getUrlPath());
        // The page counter is not advanced here but in data, when the response arrives. Two loads
        // sent before a response therefore ask for the same page.
        params.put("limit", limit);
        params.put("size", "10");
        params.put("order", order);
        if (!StringUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        viewModel.loadTaskList(params);
    }

    @Override
    protected void modelChange() {
        // Any post on the "operation" key, including those from the recall observers below,
        // reloads from page 1 with the current keyword and order. The posted value is not checked.
        LiveEventBus.get("operation", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                limit = 1;
                getData();
            }
        });
        viewModel.taskList.observe(this, new BaseObserver<UpComingTaskBean.UpComingTaskList>() {
            @Override
            protected void onSuccess(UpComingTaskBean.UpComingTaskList bodyList) {
                data(bodyList);
            }

            @Override
            protected void onWarning(int errCode, String message) {
                // A failed load stops the refresh spinner and ends load-more, so scrolling asks
                // for nothing more until a reset. Rows already shown stay.
                finishRefresh();
                rootAdapter.getLoadMoreModule().loadMoreEnd(false);
            }

            @Override
            protected void onToast(String message) {
                finishRefresh();
                rootAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        });
        viewModel.taskForm.observe(this, new BaseObserver<List<FormDetailsBean.TaskFormBean>>() {
            @Override
            protected void onSuccess(List<FormDetailsBean.TaskFormBean> taskFormBeans) {
                // Only the first returned form is used, and its form data must hold F_Id.
                FormDetailsBean.TaskFormBean mapFormMap = taskFormBeans.get(0);
                FormDetailsBean.SchemeInfoBean schemeInfo = mapFormMap.getSchemeInfo();
                Map<String, Object> formData = JSONUtils.jsonToMap(mapFormMap.getFormData().toString());
                Map<String, Object> mapFormEntity = new HashMap<>();
                Map<String, Object> keyValueMap = new HashMap<>();
                keyValueMap.put("F_Id", formData.get("F_Id").toString());
                keyValueMap.put("F_FormId", schemeInfo.getFId());
                keyValueMap.put("F_Type", schemeInfo.getFType());
                keyValueMap.put("F_UrlAddress", schemeInfo.getFUrlAddress());
                // handlerOutMap must already exist from a left or right click, since the converted
                // key values are added to it here.
                handlerOutMap.put("keyValue", GlideEngine.requestKeyValue(keyValueMap));
                // The form data is stored under the key that ProcessUtils.processEntity maps the
                // scheme's F_Name to, next to the URL and the record id.
                mapFormEntity.put(ProcessUtils.processEntity.get(schemeInfo.getFName()), formData);
                mapFormEntity.put("F_url", schemeInfo.getFUrlAddress());
                mapFormEntity.put("idKey", formData.get("F_Id").toString());
                viewModel.loadTaskEditor(mapFormEntity);
            }
        });
        viewModel.taskEditor.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String message) {
                // The handling request is sent from onToast, after the form save reports back,
                // using the map completed by the taskForm observer.
                viewModel.loadTaskHandler(handlerOutMap);
            }
        });

        viewModel.taskHandler.observe(this, new BaseObserver() {
            @Override
            protected void onSuccess(Object o) {
                // Removes the row clicked when the chain began; the list is not reloaded.
                rootAdapter.removeAt(clickPosition);
                clickPosition = -1;
            }

            @Override
            protected void onReset() {
                // onReset hides the loading state, as the recall and withdraw observers also do.
                viewModel.loading.setValue(false);
            }
        });


        viewModel.recallExamine.observe(this, new BaseObserver() {
            @Override
            protected void onSuccess(Object o) {
                LiveEventBus.get("operation").post(true);
            }

            @Override
            protected void onToast(String message) {
                // A success and a toast message both end in a page-1 reload via "operation"; with
                // a toast, the message is shown first.
                ToastUtils.show(message);
                LiveEventBus.get("operation").post(true);
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
        viewModel.toRecycle.observe(this, new BaseObserver() {
            @Override
            protected void onSuccess(Object o) {
                LiveEventBus.get("operation").post(true);
            }

            @Override
            protected void onToast(String message) {
                ToastUtils.show(message);
                LiveEventBus.get("operation").post(true);
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
    }

    protected abstract void itemClick(int position, UpComingTaskBean.RowsBean itemBean);

    protected void data(UpComingTaskBean.UpComingTaskList bodyList) {
        // A null body only ends the refresh; the page counter and the rows stay unchanged.
        if (bodyList == null) {
            finishRefresh();
            return;
        }
        int total = bodyList.getTotal();
        // On page 1 the list is replaced, which clears rows from an earlier keyword or order.
        if (limit == 1) {
            rootAdapter.setList(bodyList.getRows());
        } else {
            rootAdapter.addData(bodyList.getRows());
        }
        limit++;
        // Example with a total of 25: page 1 gives 10 rows (limit becomes 2, 25 > 10, more to
        // load); page 2 gives 20 (limit 3, more). Page 3 gives 25 (limit 4); 25 is not above 25,
        // so load-more ends.
        if (total > rootAdapter.getData().size()) {
            rootAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            rootAdapter.getLoadMoreModule().loadMoreEnd(false);
        }

        finishRefresh();
    }

    @Override
    protected void setClickListener() {
        binding.inputSearch.setInputSearchClick(new InputSearchView.InputSearchClickC() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // Leaving the field drops the keyword and reloads the full list from page 1.
                if (!hasFocus) {
                    limit = 1;
                    keyword = "";
                    getData();
                }
            }

            @Override
            public void onAction(String text) {
                keyword = text;
                limit = 1;
                getData();
            }

            @Override
            public void onTextChange(Editable s) {
                // Typing stores the keyword and starts the list over at page 1: the next load, a
                // scroll to the end too, brings that keyword's first page in place of the rows
                // shown. A search runs on the action key.
                keyword = s.toString();
                limit = 1;
            }

            @Override
            public void onClose() {
                // Closing the search works like losing focus: it clears the keyword and reloads
                // page 1.
                limit = 1;
                keyword = "";
                getData();
            }
        });
        binding.checkSearch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means ascending. Any change reloads page 1 with the new order and keeps
                // the keyword.
                if (b) {
                    order = "asc";
                } else {
                    order = "desc";
                }
                limit = 1;
                getData();
            }
        });
    }
}
