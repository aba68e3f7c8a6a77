/*
 * Shows the native To-do list: pages of pending tasks from MainWorkModel in a RecyclerView, with
 * pull-to-refresh, load-more, keyword search, an asc/desc order toggle, and approve and reject
 * buttons on each row. getData builds each request from the shared fields limit, order and
 * keyword, and every action that restarts the list sets limit to 1 before calling it. Approving or
 * rejecting runs a chain of model calls (task form, then task editor, then task handler), each
 * started from the observer of the previous one. handlerOutMap carries the request through the
 * chain and clickPosition holds the row until it is removed. The model comes from the activity's
 * ViewModelProvider, so it is shared with other fragments of that activity that ask for
 * MainWorkModel.
 */
package com.zm.oa_android.fragment.main;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.ATestActivity;
import com.zm.oa_android.activity.process.FormDetailsActivity;
import com.zm.oa_android.adapter.UpComingTaskRootAdapter;
import com.ld.base.bean.FormDetailsBean;
import com.zm.oa_android.bean.process.UpComingTaskBean;
import com.zm.oa_android.databinding.FragmentMainWorkBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.MainWorkModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.GlideEngine;
import com.zm.oa_android.utli.JSONUtils;
import com.zm.oa_android.utli.MainUtils;
import com.zm.oa_android.utli.ProcessUtils;
import com.zm.oa_android.utli.UserInfoUtils;
import com.zm.oa_android.weight.InputSearchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainWorkFragment extends BaseFragment<FragmentMainWorkBinding> {
    private BaseCompatAdapter<UpComingTaskBean.RowsBean> rootAdapter;
    /**
     * Page number of the next request, starting at 1. The list observer replaces the rows when it
     * is 1, appends them otherwise, and increments it after each page while rows remain.
     */
    private int limit = 1;
    private MainWorkModel viewModel;
    /**
     * Sort direction sent with every request; checkSearch switches it between "asc" and "desc".
     */
    private String order = "desc";
    /**
     * Search text; when it is null or empty, keyword is left out of the request.
     */
    private String keyword;
    /**
     * Started when a row's approve or reject button is tapped, completed with keyValue in the
     * task-form observer, then sent to loadTaskHandler.
     */
    private Map<String, Object> handlerOutMap;
    /**
     * Index of the row last tapped, or -1 when none; the task-handler observer removes this row.
     */
    private int clickPosition = -1;

    public static Fragment newInstance() {
        MainWorkFragment fragment = new MainWorkFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(MainWorkModel.class);
        viewModel.attachLoading(loading);
        MainUtils.titleBar(binding.workTitleBar.mainTitleBarView
                , binding.workTitleBar.mainTitleBarText, "待办事项");
        initRefresh();
        initRecycle();
    }

    private void initRefresh() {
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so its result replaces the list.
                limit = 1;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        // Page size is fixed at 10 and sent as a string, while limit is sent as an int.
        map.put("size", "10");
        map.put("order", order);
        if (!StringUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        viewModel.loadUpComingTask(map);
    }

    private void initRecycle() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(activity));

        rootAdapter = new UpComingTaskRootAdapter(0);
        rootAdapter.getLoadMoreModule().setEnableLoadMore(true);
        rootAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current limit, which the list observer has already moved past the last
                // page it received.
                getData();
            }
        });

        rootAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UpComingTaskBean.RowsBean bean = rootAdapter.getItem(position);
                clickPosition = position;
                // Opens the task's form details by process instance id; clickPosition records
                // which row was opened.
                FormDetailsActivity.newInstance(activity, bean.getProcessInstanceId(), 0);
            }
        });

        rootAdapter.addChildClickViewIds(R.id.left, R.id.right);
        rootAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            protected void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UpComingTaskBean.RowsBean bean = rootAdapter.getItem(position);
                clickPosition = position;
                switch (view.getId()) {
                    case R.id.left://同意
                        // Approve: the request map is prepared with btnValue "agree_" and message
                        // "同意", then the form is fetched, and the chain continues in the taskForm
                        // observer.
                        handlerOutMap = new HashMap<>();
                        handlerOutMap.put("taskId", bean.getTaskId());
                        handlerOutMap.put("btnValue", "agree_");
                        handlerOutMap.put("message", "同意");
                        viewModel.loadTaskForm(bean.getTaskId(), UserInfoUtils.isUserName(bean.getStartUser()));
                        break;
                    case R.id.right://拒绝
                        handlerOutMap = new HashMap<>();
                        handlerOutMap.put("taskId", bean.getTaskId());
                        // Reject builds the same map with btnValue "disagree_" and message "拒绝",
                        // then follows the same chain.
                        handlerOutMap.put("btnValue", "disagree_");
                        handlerOutMap.put("message", "拒绝");
                        viewModel.loadTaskForm(bean.getTaskId(), UserInfoUtils.isUserName(bean.getStartUser()));
                        break;
                    default:
                        break;
                }
            }
        });

        binding.recycle.setAdapter(rootAdapter);
    }

    @Override
    protected void onLazyInitView() {
        getData();
    }

    @Override
    protected void modelChange() {
        LiveEventBus.get("operation", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean Boolean) {
                        // Any "operation" event, whatever its value, scrolls to the top and
                        // reloads page 1.
                        binding.recycle.scrollToPosition(0);
                        limit = 1;
                        getData();
                    }
                });

        viewModel.upComingTask.observe(this, new BaseObserver<UpComingTaskBean.UpComingTaskList>() {
            @Override
            protected void onSuccess(UpComingTaskBean.UpComingTaskList data) {
                if (limit == 1) {
                    rootAdapter.setList(data.getRows());
                } else {
                    rootAdapter.addData(data.getRows());
                }

                int totla = data.getTotal();
                // With a total of 25 and pages of 10: page 1 shows 10 rows and limit becomes 2,
                // page 2 shows 20 and limit becomes 3, and page 3 reaches 25 and ends load-more.
                if (rootAdapter.getData().size() < totla) {
                    limit++;
                    rootAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    rootAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            protected void onWarning(int code, String msg) {
                // A warning ends load-more, so the footer stops requesting more pages.
                rootAdapter.getLoadMoreModule().loadMoreEnd(false);
            }

            @Override
            protected void onReset() {
                // Ends the pull-to-refresh animation and hides the loading indicator after each
                // list request.
                binding.refresh.finishRefresh();
                loading.setValue(false);
            }
        });

        viewModel.taskForm.observe(this, new BaseObserver<List<FormDetailsBean.TaskFormBean>>() {
            @Override
            protected void onSuccess(List<FormDetailsBean.TaskFormBean> data) {
                // Only the task's first form is used. Its data goes into editorMap under the key
                // that ProcessUtils.processEntity gives for the scheme name, together with the
                // scheme URL and the record's F_Id.
                FormDetailsBean.TaskFormBean taskFormBean = data.get(0);
                FormDetailsBean.SchemeInfoBean schemeInfoBean = taskFormBean.getSchemeInfo();
                Map<String, Object> Entity = JSONUtils.jsonToMap(taskFormBean.getFormData().toString());

                Map<String, Object> editorMap = new HashMap<>();
                editorMap.put(ProcessUtils.processEntity.get(schemeInfoBean.getFName()), Entity);
                editorMap.put("F_url", schemeInfoBean.getFUrlAddress());
                editorMap.put("idKey", Entity.get("F_Id").toString());

                Map<String, Object> keyValue = new HashMap<>();
                keyValue.put("F_Id", Entity.get("F_Id").toString());
                keyValue.put("F_FormId", schemeInfoBean.getFId());
                keyValue.put("F_Type", schemeInfoBean.getFType());
                keyValue.put("F_UrlAddress", schemeInfoBean.getFUrlAddress());

                // Adds to the map created on the button tap, so that map must already exist when
                // this result arrives.
                handlerOutMap.put("keyValue", GlideEngine.requestKeyValue(keyValue));
                viewModel.loadTaskEditor(editorMap);
            }
        });

        viewModel.taskEditor.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String msg) {
                // The final approve or reject request is sent from this observer's onToast hook,
                // using the map completed in the task-form step.
                viewModel.loadTaskHandler(handlerOutMap);
            }
        });

        viewModel.taskHandler.observe(this, new BaseObserver() {
            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }

            @Override
            protected void onSuccess(Object data) {
                // On success, the row at clickPosition is removed locally instead of reloading the
                // list, and the position is then cleared.
                rootAdapter.removeAt(clickPosition);
                clickPosition = -1;
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.workTitleBar.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                starActivity(ATestActivity.class);
            }
        });

        binding.inputSearch.setInputSearchClick(new InputSearchView.InputSearchClickC() {
            @Override
            public void onFocusChange(boolean b) {
                // Losing focus clears the keyword and reloads page 1.
                if (!b) {
                    limit = 1;
                    keyword = "";
                    getData();
                }
            }

            @Override
            public void onTextChange(Editable editable) {
                // Typing only records the keyword; the request is sent on the action key, on
                // close, or when focus is lost.
                keyword = editable.toString();
            }

            @Override
            public void onAction(String text) {
                keyword = text;
                limit = 1;
                getData();
            }

            @Override
            public void onClose() {
                limit = 1;
                keyword = "";
                getData();
            }
        });

        binding.checkSearch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Checked sends "asc" and unchecked "desc"; either change reloads from page 1.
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
