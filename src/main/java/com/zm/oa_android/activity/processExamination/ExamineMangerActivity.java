/*
 * Lets the user edit the list of common workbench menu entries in a four-column grid. The grid
 * holds a common-functions header with the selected entries, then each tab header followed by its
 * menu items. Tapping a selected entry removes it, and tapping a menu item adds it. The common
 * list and tab headers are loaded at start, and the menu rows only after both have arrived. The
 * title-bar button calls the adapter's setEditor, and when the adapter's editor state turns false
 * the selection is sent to be saved. A successful save posts a change event and closes the screen.
 */
package com.zm.oa_android.activity.processExamination;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.MenuMangerAdapter;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.MenuTypeBean;
import com.zm.oa_android.databinding.ActivityExamineMangerBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.dialog.MyNormalDialog;
import com.zm.oa_android.draghelper.ItemDragHelperCallback;
import com.zm.oa_android.draghelper.NoAnimator;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.MainWorkBenchModel;
import com.zm.oa_android.network.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class ExamineMangerActivity extends BaseActivity<ActivityExamineMangerBinding> {
    private MainWorkBenchModel model;
    private MenuMangerAdapter mAdapter;
    MyNormalDialog dialog;
    /**
     * The common header plus one type-2 row per common item; it stays null until the first common
     * reply, and the menu-load checks rely on that.
     */
    private List<MenuBean.MenuManage> titleData;
    /**
     * One type-3 header per tab; null until the tab reply arrives.
     */
    private List<MenuBean.MenuManage> menuData;
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity,ExamineMangerActivity.class));
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(MainWorkBenchModel.class);
        model.attachLoading(showLoading());
        // The loading state is cleared only in the onReset of the menu and save observers, so it
        // stays on through the first two loads.
        model.loading.setValue(true);
        initRecycle();
        model.loadWorkbenchTab();
        model.loadWorkbenchOften();
        initTitleBar();
    }

    private void initTitleBar() {
        binding.bar.commonlyTitle.setText("添加常用");
        binding.bar.commonlySetting.setText("保存");
        binding.bar.commonlySetting.setTextColor(ResourceUtils.getColor(R.color.blue));
        binding.bar.commonlySetting.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        binding.bar.commonlySetting.setVisibility(View.VISIBLE);
    }

    private void initRecycle() {
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.recycle);
        mAdapter = new MenuMangerAdapter(helper);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int type = mAdapter.getItemViewType(i);
                // Types 1 and 3 are headers and take all 4 spans, so they fill a row alone; types
                // 2 and 4 take one span each, giving four items per row.
                if (type == 1 || type == 3) return gridLayoutManager.getSpanCount();
                return 1;
            }
        });
        mAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 2 rows are the selected entries and type 4 rows are menu items; taps on
                // header rows do nothing.
                int type = mAdapter.getItemViewType(position);
                switch (type) {
                    case 2:
                        mAdapter.removeSelect(position);
                        break;
                    case 4:
                        mAdapter.addSelect(position);
                        break;
                }
            }
        });
        binding.recycle.setItemAnimator(new NoAnimator());
        binding.recycle.setLayoutManager(gridLayoutManager);
        binding.recycle.setAdapter(mAdapter);
    }

    @Override
    protected void modelChange() {
        model.workbenchOften.observe(this, new BaseObserver<List<MenuBean.MenuItem>>() {
            @Override
            protected void onSuccess(List<MenuBean.MenuItem> list) {
                titleData = new ArrayList<>();
                // The header row carries an empty child list and is built with view type 1, so it
                // spans the full grid width.
                titleData.add(new MenuBean.MenuManage(new MenuTypeBean("常用功能",new ArrayList<>(),true),1,0));
                for(int i = 0;i<list.size();i++){
                    titleData.add(new MenuBean.MenuManage(list.get(i),2,true));
                }
                // The same list is given both as the current selection and as the first rows of
                // the grid.
                mAdapter.setSelectData(titleData);
                mAdapter.addData(titleData);
                // The menu rows are requested once both the common list and the tab headers are in.
                if(menuData!=null){
                    model.loadWorkbenchMenu("");
                }
            }

            // A reply without data is an empty common list, so the menu is still requested.
            @Override
            protected void onToast(String tips) {
                onSuccess(new ArrayList<>());
            }
        });
        model.workbenchTab.observe(this, new BaseObserver<List<MenuTypeBean>>() {
            @Override
            protected void onSuccess(List<MenuTypeBean> list) {
                // With no tabs the screen closes at once, and the menu rows are never requested.
                if(list==null||list.size()==0){
                    ToastUtils.show("没有可编辑的菜单");
                    finish();
                    return;
                }
                menuData = new ArrayList<>();
                for(int i = 0;i<list.size();i++){
                    // The header's third argument is the number of children of that tab.
                    menuData.add(new MenuBean.MenuManage(list.get(i),3,list.get(i).getChildList().size()));
                }
                // The menu rows are requested only after the tab headers are built and the common
                // list is in, so the grouping loop below never runs with menuData or titleData unset.
                if(titleData!=null){
                    model.loadWorkbenchMenu("");
                }
            }
        });
        model.workbenchMenu.observe(this, new BaseObserver<MenuBean.MenuList>() {
            @Override
            protected void onSuccess(MenuBean.MenuList menu) {
                // A null reply leaves the grid with only the common rows.
                if(menu==null) return;
                List<MenuBean.MenuItem> rows = menu.getRows();
                List<MenuBean.MenuManage> list = new ArrayList<>();
                // menuData is filled by the tab observer, and the menu load is only started once
                // both it and the common list are in, so every header here already exists. Items
                // whose type matches no header's name are dropped.
                for(MenuBean.MenuManage header:menuData){
                    list.add(header);
                    for(MenuBean.MenuItem item:rows){
                        // A row whose type equals a header's name is placed under that header. For
                        // example, with headers A and B and row types A, B and C, the A row goes
                        // under A, the B row under B, and the C row is not shown.
                        if(header.getHeader().getFItemName().equals(item.getType())){
                            // The third argument comes from the adapter comparing this item
                            // against titleData, so items already in the common list are marked as
                            // such.
                            list.add(new MenuBean.MenuManage(item,4,mAdapter.isShow(titleData,item)));
                        }
                    }
                }
                // These rows are appended after the common rows added by the common observer.
                mAdapter.addData(list);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        model.workbenchPutMenu.observe(this, new BaseObserver<Boolean>() {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                // Listeners on this event receive true before the screen closes.
                LiveEventBus.get("MENU_MANGER_CHANGE").post(true);
                finish();
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        mAdapter.getEditor().observe(this,aBoolean -> {
            // A true editor state shows the save label, and a false one shows the edit label.
            binding.bar.commonlySetting.setText(aBoolean?"保存":"编辑");
            if(!aBoolean){
                // Leaving edit mode is what triggers the save; success is handled by the save
                // observer.
                model.putWorkbenchPutMenu(mAdapter.getSelectData());
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.bar.commonlyBack.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                onBackPressed();
            }
        });
        binding.bar.commonlySetting.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mAdapter.setEditor();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The confirmation is shown only when the adapter reports a change and is still in edit
        // mode; otherwise the screen closes directly.
        if (mAdapter.isChange() && mAdapter.getIsEditor()) {
            // The dialog is kept in a field so the confirm callback can dismiss it before closing
            // the screen.
            dialog = BottomDialog.showNormal(this, "页面中有修改内容尚未保存，请确认是否返回?", () -> {
                dialog.dismiss();
                finish();
            });
            dialog.show();
            return;
        }
        finish();
    }
}
