/*
 * Runs the approval home screen: badges for pending and received counts, buttons that open web
 * task lists, and a four-column grid of menu entries grouped by type under a "recently used"
 * group. initRecycle asks the model for menu types, and that result in turn requests all menus, so
 * the two observers in modelChange must fire in that order. Menu items are sorted into their type
 * groups and padded, and the saved recent list is rebuilt from fresh server data. A tap opens the
 * item and, 500 ms later, moves it to the front of the recent group, which is saved in onStop.
 */
package com.zm.oa_android.activity.processExamination;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.ListUtils;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.adapter.examine.ExamineAdapter;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.MenuTypeBean;
import com.zm.oa_android.databinding.ActivityExanineBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.ExamineModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.JumpUtils;
import com.zm.oa_android.utli.MainUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OA审批
 */
public class ExamineActivity extends BaseActivity<ActivityExanineBinding> {
    /**
     * Created in initView and used by onResume, so it must be set before the first resume.
     */
    private ExamineModel model;
    private ExamineAdapter adapter;
    /**
     * 菜单集合
     */
    private List<MenuTypeBean> menuTypeList;
    /**
     * 最近使用
     */
    private List<MenuBean.MenuItem> cacheRecently;
    /**
     * 点击的位置
     */
    private int clickPosition = -1;

    @Override
    protected void onResume() {
        // Counts are reloaded on every resume, so badges refresh when the user comes back from a
        // task screen.
        super.onResume();
        //获取data待办数量
        model.loadCount();
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(ExamineModel.class);
        model.attachLoading(showLoading());

        binding.bar.commonlyTitle.setText("OA审批");

        initRecycle();
    }

    @Override
    protected void modelChange() {
        model.upcomingCount.observe(this, new BaseObserver<Integer>() {
            @Override
            protected void onSuccess(Integer count) {
                // Values above 99 show as "99+" and zero hides the badge, e.g. 120 gives "99+" and
                // 0 gives GONE.
                binding.examinePendingCount.setText(count > 99 ? "99+" : String.valueOf(count));
                binding.examinePendingCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });
        model.manualCount.observe(this, new BaseObserver<Integer>() {
            @Override
            protected void onSuccess(Integer count) {
                binding.examineReceivedCount.setText(count > 99 ? "99+" : String.valueOf(count));
                binding.examineReceivedCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        });

        model.tabAllMenu.observe(this, new BaseObserver<MenuBean.MenuList>() {
            @Override
            protected void onSuccess(MenuBean.MenuList list) {
                // A null result is ignored, leaving the grid as it was.
                if (list == null) return;
                List<MenuBean.MenuItem> value = list.getRows();
                // menuTypeList is filled by the menu-type observer, which is the only place
                // loadAllMenu is called, so it is set before this runs; an item joins a group when
                // its type equals the group's FItemName.
                for (MenuTypeBean typeBean : menuTypeList) {
                    for (MenuBean.MenuItem bean : value) {
                        if (typeBean.getFItemName().equals(bean.getType())) {
                            typeBean.getChildList().add(bean);
                        }
                    }

                    //数量不够四的倍数时补上占位item
                    List<BaseNode> childList = typeBean.getChildList();
                    // Pads each group with tag-1000 placeholders to a multiple of four so it fills
                    // whole grid rows, e.g. 6 items get 2 placeholders, making 8.
                    while (childList.size() % 4 != 0) {
                        childList.add(new MenuBean.MenuItem(1000));
                    }
                }

                // Rebuilds the saved recent list in its saved order from the fresh server items
                // with the same FId, dropping placeholders and entries the server no longer
                // returns.
                List<MenuBean.MenuItem> recentlyList = new ArrayList<>();
                if (cacheRecently != null && cacheRecently.size() > 0) {
                    for (int i = 0; i < cacheRecently.size(); i++) {
                        for (int j = 0; j < value.size(); j++) {
                            if (cacheRecently.get(i).getTag() != 1000 && cacheRecently.get(i).getFId().equals(value.get(j).getFId())) {
                                recentlyList.add(value.get(j));
                                break;
                            }
                        }
                    }
                    cacheRecently = recentlyList;
                    while (cacheRecently.size() % 4 != 0) {
                        cacheRecently.add(new MenuBean.MenuItem(1000));
                    }
                }

                // The recent group always goes at index 0 and starts expanded; clickGrid relies on
                // that index.
                menuTypeList.add(0, new MenuTypeBean("最近使用", new ArrayList<>(cacheRecently), true));
                adapter.setList(menuTypeList);
            }

            @Override
            protected void onReset() {
                // Loading is switched off on this observer, the end of the type-then-menu request
                // chain.
                model.loading.setValue(false);
            }
        });

        //菜单类型
        model.menuType.observe(this, new BaseObserver<List<MenuTypeBean>>() {
            @Override
            protected void onSuccess(List<MenuTypeBean> value) {
                // Copies the result so inserting the recent group does not change the model's own
                // list.
                menuTypeList = new ArrayList<>();
                menuTypeList.addAll(value);
                //获取data所有菜单
                model.loadAllMenu("all");
            }

            @Override
            protected void onReset() {

            }
        });


    }

    private void initRecycle() {
        cacheRecently = MainUtils.getExamineRecentlyList();
        // Four columns match the multiple-of-four padding used for every group.
        binding.examineRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ExamineAdapter();
        // Only taps on this child view toggle a group header; plain item taps go to the item
        // listener below.
        adapter.addChildClickViewIds(R.id.item_examine_lin);
        adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            public void onSingleItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Uses the activity's adapter field, not the listener's adapter parameter of the
                // same name.
                BaseNode bean = ExamineActivity.this.adapter.getItem(position);
                if (bean instanceof MenuTypeBean) {
                    if (((MenuTypeBean) bean).isExpanded()) {
                        ExamineActivity.this.adapter.collapse(position, true);
                    } else {
                        ExamineActivity.this.adapter.expand(position, true);
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //点击放到最近浏览第一个
                BaseNode bean = ExamineActivity.this.adapter.getItem(position);
                if (bean instanceof MenuBean.MenuItem) {
                    MenuBean.MenuItem grid = (MenuBean.MenuItem) bean;
                    // Placeholder cells (tag 1000) do nothing when tapped.
                    if (grid.getTag() != 1000) {
                        JumpUtils.menuJump(ExamineActivity.this, grid);
                        // The recent list is reordered 500 ms after the jump starts; the
                        // no-argument Handler posts to the current thread's looper, here the main
                        // thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickGrid(grid);
                            }
                        }, 500);
                    }
                }

            }
        });
        // A transparent 50 dp footer leaves empty space below the last row.
        View footView = new View(this);
        footView.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(50)));
        adapter.addFooterView(footView);
        binding.examineRecycle.setAdapter(adapter);
        //禁用item动画
        binding.examineRecycle.setItemAnimator(null);
        // Starts the load chain: menu types first, then all menus from the menu-type observer.
        model.loadMenuType();

    }

    /**
     * Moves the tapped item to the front of the recent list. Example: [A, B, C, placeholder] and a
     * tap on B give [B, A, C, placeholder]; a tap on D gives [D, A, B, C].
     */
    private void clickGrid(MenuBean.MenuItem menuItem) {
        //只保留前8个
        if (cacheRecently.size() > 8) {
            // Trims before the new item is added, so from 8 real entries a new tap gives 9, padded
            // to 12; the next tap cuts back to the first 8.
            cacheRecently = cacheRecently.subList(0, 8);
        }
        //先清除占位item和点击的item
        Iterator<MenuBean.MenuItem> iterator = cacheRecently.iterator();
        while (iterator.hasNext()) {
            MenuBean.MenuItem next = iterator.next();
            if (next.getTag() == 1000 || next.getFId().equals(menuItem.getFId())) {
                iterator.remove();
            }
        }
        cacheRecently.add(0, menuItem);
        while (cacheRecently.size() % 4 != 0) {
            cacheRecently.add(new MenuBean.MenuItem(1000));
        }

        // New group objects are built so the adapter gets a fresh list, and each group's expanded
        // state is read from the old list and passed in. The loop starts at 1 because index 0 is
        // replaced by a new recent group.
        List<MenuTypeBean> newList = ListUtils.deepCopy(menuTypeList);
        for (int i = 1; i < newList.size(); i++) {
            newList.set(i, new MenuTypeBean(newList.get(i), menuTypeList.get(i).isExpanded()));
        }
        newList.set(0, new MenuTypeBean("最近使用", new ArrayList<>(cacheRecently), menuTypeList.get(0).isExpanded()));

        // Later taps read expanded states from this new list.
        menuTypeList = newList;
        adapter.setList(newList);
    }

    @Override
    protected void setClickListener() {
        //待办事宜
        binding.bar.commonlySetting.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                WebActivity.newInstance(ExamineActivity.this, "", RetrofitHelper.getProcessUrl("todo/list.html", false) + "&type=5");
            }
        });
        //待处理
        binding.examinePending.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebActivity.newInstance(ExamineActivity.this, "", RetrofitHelper.getProcessUrl("todo/list.html", false) + "&type=1");
            }
        });
        //已处理
        binding.examineProcessed.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebActivity.newInstance(ExamineActivity.this, "", RetrofitHelper.getProcessUrl("todo/list.html", false) + "&type=2");
            }
        });
        //已发起
        binding.examineLaunched.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebActivity.newInstance(ExamineActivity.this, "", RetrofitHelper.getProcessUrl("todo/list.html", false) + "&type=3");
            }
        });
        //我收到的
        binding.examineReceived.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WebActivity.newInstance(ExamineActivity.this, "", "全部已读", 1, RetrofitHelper.getProcessUrl("todo/list.html", false) + "&type=4");
            }
        });
    }

    @Override
    protected void onStop() {
        // Placeholders are saved too; they are dropped when the list is rebuilt from server data.
        MainUtils.putExamineRecentlyList(cacheRecently);
        super.onStop();
    }
}
