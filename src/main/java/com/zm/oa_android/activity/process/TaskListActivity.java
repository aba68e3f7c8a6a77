/*
 * Task-management screen that pairs two tabs, all tasks and my tasks, with two fragments in a
 * pager whose swipe is disabled, so only tab taps change the page. Both fragments are cast to
 * InterCheckNewTask, through which the screen asks them to refresh or to judge whether an incoming
 * message is new. Messages posted on LiveEventBus under "task_list_refresh" show or hide the vNews
 * banner, and tapping the banner asks the visible fragment to refresh. The overflow menu opens the
 * closed-task list, and back presses on the first page go to its fragment first.
 */
package com.zm.oa_android.activity.process;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.inter.PopActionClickListener;
import com.ld.base.utils.SingleClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.ActivityTaskListBinding;
import com.zm.oa_android.fragment.process.InterCheckNewTask;
import com.zm.oa_android.fragment.process.TaskListAllFragment;
import com.zm.oa_android.fragment.process.TaskListMyFragment;
import com.zm.oa_android.model.TaskListModel;
import com.zm.oa_android.tuiapp.menu.Menu;

import java.util.ArrayList;
import java.util.List;

//任务管理列表
public class TaskListActivity extends BaseActivity<ActivityTaskListBinding> {
    /**
     * Fragments in tab order: index 0 is all tasks and index 1 is my tasks. The casts in this
     * class rely on that order.
     */
    private List<Fragment> list;
    private int pageIndex = 0;
    private Menu menu;
    private TaskListModel viewModel;

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(TaskListModel.class);
        viewModel.attachLoading(showLoading());
        binding.newBar.commonlyTitle.setText("任务管理");
        binding.noticeViewpager.setUserInputEnabled(false);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabLayoutTitle("全部任务"));
        tabEntities.add(new TabLayoutTitle("我的任务"));
        binding.tabLayout.setTabData(tabEntities);
        list = new ArrayList<>();
        list.add(TaskListAllFragment.newInstance());
        list.add(TaskListMyFragment.newInstance());
        MainNavigationAdapter adapter = new MainNavigationAdapter(this, list);
        binding.noticeViewpager.setAdapter(adapter);
        // Any exception here is swallowed, a failed cast included, so a tap on the banner then
        // simply does nothing.
        binding.vNews.setOnClickListener(v -> {
            try {
                InterCheckNewTask interCheckNewTask = (InterCheckNewTask) list.get(binding.noticeViewpager.getCurrentItem());
                if (interCheckNewTask != null) {
                    interCheckNewTask.refreshBySocket();
                }
            } catch (Exception ignore) {
            }
        });
    }

    @Override
    protected void modelChange() {
        LiveEventBus.get("task_list_refresh", String.class).observe(this, info -> {
            checkNewMessage(info);
        });
    }

    public boolean isVNewVisibility() {
        return binding.vNews.getVisibility() == View.VISIBLE;
    }

    /**
     * "-999" hides the banner and "-888" shows it. Any other string goes to the visible fragment;
     * the banner is shown when checkRefreshNewTask returns true, but is never hidden on that path.
     */
    private void checkNewMessage(String info) {
        if ("-999".equals(info)) {
            if (binding.vNews.getVisibility() == View.VISIBLE) {
                binding.vNews.setVisibility(View.GONE);
            }
        } else if ("-888".equals(info)) {
            if (binding.vNews.getVisibility() == View.GONE) {
                binding.vNews.setVisibility(View.VISIBLE);
            }
        } else {
            // Unlike the banner tap, this cast has no try block, so a fragment that does not
            // implement InterCheckNewTask would throw here.
            InterCheckNewTask interCheckNewTask = (InterCheckNewTask) list.get(binding.noticeViewpager.getCurrentItem());
            if (interCheckNewTask.checkRefreshNewTask(info)) {
                binding.vNews.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setClickListener() {
        binding.newBar.commonlyBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // The menu is built here, before the settings button's listener that toggles it is
        // registered.
        binding.newBar.commonlySetting.setVisibility(View.VISIBLE);
        binding.newBar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_dot_3_black, 0, 0, 0);
        setConversationMenu();

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //切换fragment，关闭新消息提醒，需要打开正在操作的fragment的刷新开关
                if (binding.vNews.getVisibility() == View.VISIBLE) {
                    binding.vNews.setVisibility(View.GONE);
                }
                //打开数据刷新
                InterCheckNewTask interCheckNewTask = (InterCheckNewTask) list.get(position);
                interCheckNewTask.openRefreshData();
                // Passing false jumps without a scroll animation. With user swiping off, this is
                // the only place the page changes.
                binding.noticeViewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.newBar.commonlySetting.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (menu == null) {
                    return;
                }
                if (menu.isShowing()) {
                    menu.hide();
                } else {
                    menu.show();
                }
            }
        });
    }

    /**
     * The click listener matches by action name, so the label set below and the string compared
     * here must stay equal. Every click hides the menu afterwards.
     */
    private void setConversationMenu() {
        menu = new Menu(this, binding.newBar.commonlySettingPlaceholder);
        PopActionClickListener listener = (position, action) -> {
            if (TextUtils.equals(((PopMenuAction) action).getActionName(), "已关闭的任务")) {
                startActivity(TaskListClosedActivity.class);
            }
            menu.hide();
        };
        List<PopMenuAction> menuActionList = new ArrayList<>();
        PopMenuAction create = new PopMenuAction();
        create.setActionName("已关闭的任务");
        create.setActionClickListener(listener);
        create.setIconResId(R.mipmap.ic_task_list_closed);
        menuActionList.add(create);
        menu.setMenuAction(menuActionList);
    }


    @Override
    public void onBackPressed() {
        // On the all-tasks page the fragment may consume the press, and the activity closes only
        // when consumeBackPressed returns false. Other pages always use the default behaviour.
        if (binding.noticeViewpager.getCurrentItem() == 0){
            if (!((TaskListAllFragment)list.get(0)).consumeBackPressed()){
                super.onBackPressed();
            }
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Routes through onBackPressed so the all-tasks fragment still gets its chance to consume the
     * press.
     */
    public void blankBack() {
        onBackPressed();
    }
}
