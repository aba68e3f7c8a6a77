/*
 * Shows a paged task list of request type 1 with an on/off filter, and swaps it for an embedded
 * search child fragment while the search box has focus. A refresh resets the page counter to 1 and
 * asks the view model. Each successful response is merged into the adapter and advances the
 * counter, so load-more fetches the next page. Other code can refresh it at once through
 * refreshBySocket, or flag it so it reloads the next time it becomes visible. Every refresh also
 * posts "-999" on the task_list_refresh event channel.
 */
package com.zm.oa_android.fragment.process;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.TaskListAdapter;
import com.zm.oa_android.bean.TaskDetailBean;
import com.zm.oa_android.bean.TaskListData;
import com.zm.oa_android.databinding.FragmentTaskListAllBinding;
import com.zm.oa_android.model.TaskListModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class TaskListAllFragment extends BaseFragment<FragmentTaskListAllBinding> implements InterCheckNewTask {

    private final int requestType = 1;
    /**
     * Page number, not page size: 1 means the first page, and refreshData sets it back to 1.
     */
    private int limit = 1;
    private TaskListModel viewModel;
    private List<TaskDetailBean> data = new ArrayList<>();
    private TaskListAdapter adapter;

    /**
     * Mirrors the selected state of ivSelect and is sent as the filter flag to both list and
     * search requests.
     */
    private boolean isSelect;
    private TaskListSearchFragment searchFragment;
    /**
     * Set by openRefreshData and cleared on the next onSupportVisible, which then reloads once.
     */
    private boolean isForceRefresh;
    private boolean cacheIvSelect;
    private boolean cacheSocketRefreshViewShowState;

    public static TaskListAllFragment newInstance() {
        return new TaskListAllFragment();
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(TaskListModel.class);
        viewModel.attachLoading(((BaseActivity) requireActivity()).showLoading());
        searchFragment = TaskListSearchFragment.newInstance();
        // The search child lives in the fl_search container, which is only shown while the search
        // box has focus.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_search, searchFragment).commit();

        binding.ivSelect.setSelected(true);
        isSelect = true;
        binding.newsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TaskListAdapter(data);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Uses the current limit, which the last successful response has already advanced to the
        // next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadMore(requestType, "", isSelect, limit));
        binding.newsRecycle.setAdapter(adapter);

        binding.vClickUndo.setOnClickListener(view -> {
            binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            isSelect = binding.ivSelect.isSelected();
            // While the search panel is showing, toggling the filter reruns the search with the
            // new flag instead of reloading the list. Passing true keeps an empty keyword from
            // raising a toast.
            if (binding.flSearch.getVisibility() == View.VISIBLE) {
                goToSearch(true);
            } else {
                refreshData();
            }
        });
    }

    @Override
    protected void modelChange() {
        viewModel.newsData.observe(this, new BaseObserver<TaskListData>() {
            @Override
            protected void onSuccess(TaskListData data) {
                // The third argument is true only for the page-1 response. The callback stops the
                // pull-to-refresh animation.
                viewModel.formatRequestData(adapter, data, limit == 1, result -> {
                    binding.newsRefresh.finishRefresh();
                    return true;
                });
                // The page advances after each successful response, so the next loadMore asks for
                // the following page.
                limit++;
            }
        });
    }

    @Override
    protected void onLazyInitView() {
        binding.newsRefresh.autoRefresh();
        LiveEventBus.get("task_list_refresh").post("-999");
    }

    @Override
    protected void setClickListener() {
        binding.newsRefresh.setOnRefreshListener(refreshLayout -> refreshData());
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClickC() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                super.onFocusChange(hasFocus);
                // Gaining focus hides the list and shows the search panel. Losing focus reverses
                // this, clears the search child's results and reloads the list.
                if (hasFocus) {
                    binding.newsRefresh.setVisibility(View.GONE);
                    binding.flSearch.setVisibility(View.VISIBLE);
                    LiveEventBus.get("task_list_refresh").post("-999");
                } else {
                    binding.newsRefresh.setVisibility(View.VISIBLE);
                    binding.flSearch.setVisibility(View.GONE);
                    searchFragment.onInvisible();
                    refreshData();
                }
            }

            @Override
            public void onAction(String text) {
                super.onAction(text);
                goToSearch(false);
            }

            @Override
            public void onClose() {
                super.onClose();
                binding.search.setReset();
            }
        });
    }

    private void refreshData() {
        limit = 1;
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        viewModel.refresh(requestType, "", isSelect, limit);
        LiveEventBus.get("task_list_refresh").post("-999");
    }

    @Override
    public boolean checkRefreshNewTask(String type) {
        // Pushed updates are ignored while the search panel is open. Otherwise only type "40"
        // triggers a refresh.
        if (binding.flSearch.getVisibility() == View.VISIBLE) {
            return false;
        }
        return "40".equals(type);
    }

    @Override
    protected void onSupportVisible() {
        if (isForceRefresh) {
            isForceRefresh = false;
            refreshData();
        }
    }

    @Override
    public void refreshBySocket() {
        refreshData();
    }

    @Override
    public void onSupportInvisible() {
        binding.search.setReset();
    }

    /**
     * Returns true when the back press was used to close an open search panel, so the caller
     * should not handle it further.
     */
    public boolean consumeBackPressed() {
        if (binding.flSearch.getVisibility() == View.VISIBLE) {
            binding.search.setReset();
            return true;
        }
        return false;
    }

    private void goToSearch(boolean isFromSelectChange) {
        String keyword = binding.search.getText();
        // An empty keyword shows a toast only when the user submitted the search. A call from the
        // filter toggle returns silently.
        if (StringUtils.isEmpty(keyword)) {
            if (!isFromSelectChange) {
                ToastUtils.show("搜索内容不可为空");
            }
            return;
        }
        // The search child itself skips a repeat of the same keyword and flag.
        searchFragment.search(keyword, isSelect);
    }

    @Override
    public void openRefreshData() {
        isForceRefresh = true;
    }
}
