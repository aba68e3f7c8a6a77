/*
 * Drives one level of a company-directory picker, where each department the user drills into opens
 * a new instance of this activity. Each instance gets the breadcrumb tabs, that department's
 * children and the event key through its intent. Every instance registers in the
 * SelectMainWorkUtils stack, and the chosen departments and users also live there, keyed by type,
 * so all levels share one selection and the bottom avatar strip and confirm count stay in step.
 * Rows come from the children passed in plus a person load from CompanyModel; a search swaps in
 * result rows, and clearing it restores the saved full list. Confirm posts true on the event key
 * and closes the stack.
 */
package com.zm.oa_android.activity.drawer;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.adapter.BaseCompatMultiItemAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.ld.base.utils.Utils;
import com.ld.base.utils.ZMCommonUtil;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.databinding.ActivityTransferBinding;
import com.zm.oa_android.dialog.BottomWorkDrawerSelectUser;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.CompanyModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.SelectDepartUser;
import com.zm.oa_android.utli.SelectMainWorkUtils;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class SelectMainWorkActivity extends BaseActivity<ActivityTransferBinding> {
    private CompanyModel model;
    private BaseCompatAdapter<CompanyContract.CompanyTab> tabAdapter;
    private BaseCompatAdapter<CompanyContract.CompanyBean> bottomAdapter;
    /**
     * Tab for the department shown on this level; it arrives with show set to true, so it renders
     * grey, ignores taps and is appended after the inherited tabs.
     */
    private CompanyContract.CompanyTab showTab;
    private BaseCompatMultiItemAdapter<CompanyContract.CompanyBean> adapter;
    /**
     * Breadcrumb tabs inherited from the parent level, read back from the intent in initTab.
     */
    private ArrayList<CompanyContract.CompanyTab> tabs;
    /**
     * id and name come from showTab: id is what loadPerson is asked for, and name is stamped onto
     * any tapped row as its department name.
     */
    private String id;
    private String name;
    private ArrayList<CompanyContract.CompanyBean> viewData;//用户点击 没有展开的子集数据
    private List<CompanyContract.CompanyBean> AllViewData;//部门所有数据
    private String eventMsg;//回调数据
    /**
     * Selection bucket passed to every SelectMainWorkUtils call, so pickers opened with different
     * types keep separate selections; stays 0 when the intent carries none.
     */
    private int type = 0;


    /**
     * Entry point for the top level: a root tab titled 通讯录 with an empty id, the current company
     * as the shown tab, and no preset rows, so every row comes from the loads.
     */
    public static void firstInstance(Activity activity, String event, int type) {
        List<CompanyContract.CompanyTab> tabs = new ArrayList<>();
        tabs.add(new CompanyContract.CompanyTab("通讯录", "", false));
        newInstance(activity, tabs,
                new CompanyContract.CompanyTab(MKVManger.getCompanyName(), MKVManger.getCompanyId(), true),
                new ArrayList<>(), event, type);
    }

    /**
     * tabs and viewData are cast to ArrayList to become parcelable list extras, so callers must
     * pass ArrayList instances; initTab reads the same keys back.
     */
    public static void newInstance(Activity activity, List<CompanyContract.CompanyTab> tabs, CompanyContract.CompanyTab showTab, List<CompanyContract.CompanyBean> viewData, String event, int type) {
        Intent intent = new Intent(activity, SelectMainWorkActivity.class);
        intent.putParcelableArrayListExtra("tab", (ArrayList<? extends Parcelable>) tabs);
        intent.putExtra("showTab", showTab);
        intent.putExtra("event", event);
        intent.putExtra("type", type);
        intent.putParcelableArrayListExtra("view", (ArrayList<? extends Parcelable>) viewData);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(CompanyModel.class);
        model.attachLoading(showLoading());
        binding.search.setHintText("搜索人员");
        binding.bar.commonlyClose.setVisibility(View.GONE);
        // initTab must run first, since it fills id, viewData, type and eventMsg from the intent,
        // and the list setup, the bottom strip and the load below all read them.
        initTab();
        binding.transferButton.setEnabled(true);
        binding.transferButton.setAlpha(1);
        initRecycle();
        initBottomRecycle();
        // With no cached department users, that load runs first and the departUser observer then
        // calls loadPerson; otherwise the cache is reused and persons load at once.
        if (SelectDepartUser.INSTANCE.isEmpty()) {
            model.loadDepartUser();
        } else {
            model.loadPerson(id);
        }
    }

    private void addStack() {
        SelectMainWorkUtils.INSTANCE.addStack(this);
    }

    private void finishStack() {
        SelectMainWorkUtils.INSTANCE.finishStack(0);
    }

    private void removeStack() {
        SelectMainWorkUtils.INSTANCE.removeStack(this);
    }

    private void initTab() {
        Intent intent = getIntent();
        if (intent.hasExtra("tab")) {
            tabs = intent.getParcelableArrayListExtra("tab");
        }
        // The last inherited tab is the parent level; a non-empty id turns its show flag off so it
        // turns blue and clickable. The root 通讯录 tab has an empty id and already arrives with show
        // false.
        CompanyContract.CompanyTab item = tabs.get(tabs.size() - 1);
        if (!StringUtils.isEmpty(item.getId())) item.setShow(false);
        if (intent.hasExtra("showTab")) {
            showTab = intent.getParcelableExtra("showTab");
        }
        binding.bar.commonlyTitle.setText(showTab.getName());
        id = showTab.getId();
        name = showTab.getName();
        if (intent.hasExtra("view")) {
            viewData = intent.getParcelableArrayListExtra("view");
        }
        if (intent.hasExtra("event")) {
            eventMsg = intent.getStringExtra("event");
        }
        if (intent.hasExtra("type")) {
            type = intent.getIntExtra("type", 0);
        }
        // Registered here and removed in onDestroy, so the stack holds the picker levels that are
        // still open.
        addStack();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tab.setLayoutManager(layoutManager);
        (tabAdapter = new BaseCompatAdapter<CompanyContract.CompanyTab>(R.layout.item_company_tab) {
            @Override
            protected void setViewData(BaseViewHolder helper, CompanyContract.CompanyTab item) {
                int position = getItemPosition(item);
                // The first tab hides its company_tab_image; show true paints the text grey, false
                // paints it blue.
                helper.setVisible(R.id.company_tab_image, position != 0)
                        .setTextColor(R.id.company_tab_text, ResourceUtils.getColor(item.isShow() ? R.color.c9F9F9F : R.color.blue))
                        .setText(R.id.company_tab_text, item.getName());
            }
        }).setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyContract.CompanyTab item = tabAdapter.getItem(position);
                // Only tabs with show off respond, and their index goes to finishStack; tapping
                // the root tab at index 0 makes the same finishStack(0) call as the confirm
                // button.
                if (!item.isShow()) {
                    SelectMainWorkUtils.INSTANCE.finishStack(position);
                }
            }
        });
        tabAdapter.setList(tabs);
        // showTab is added to the adapter only, not to tabs, so tabAdapter.getData() is the full
        // breadcrumb handed to the next level.
        tabAdapter.addData(showTab);
        binding.tab.setAdapter(tabAdapter);
    }

    private void initRecycle() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new BaseCompatMultiItemAdapter<CompanyContract.CompanyBean>() {
            @Override
            protected void addItem() {
                // Type 0 rows are departments and type 1 rows are users; both share the image view
                // that shows the selection state.
                addItemType(0, R.layout.item_meeting_select_part);
                addItemType(1, R.layout.item_transfer);
            }

            @Override
            protected void setItem(BaseViewHolder helper, CompanyContract.CompanyBean item) {
                switch (item.getItemType()) {
                    case 0:
                        helper.setText(R.id.text, item.getFFullName() + "（" + item.getUserCount() + "）");
                        int imageRes = R.mipmap.ic_cloud_none;
                        // A department whose count is "0" gets the disabled icon even if it is
                        // selected; only departments with staff can show the selected icon.
                        if ("0".equals(item.getUserCount())) {
                            imageRes = R.mipmap.ic_cloud_false;
                        } else if (SelectMainWorkUtils.INSTANCE.isContainsDepart(type, item.getFDepartmentId())) {
                            imageRes = R.mipmap.ic_cloud_select;
                        }
                        helper.setImageResource(R.id.image, imageRes);
                        break;
                    case 1:
                        helper.setText(R.id.item_depart_name, item.getFRealName())
                                .setImageResource(R.id.image, SelectMainWorkUtils.INSTANCE.isContainsUser(type, item.getFUserId()) ? R.mipmap.ic_cloud_select : R.mipmap.ic_cloud_none);
                        // The rank view is keyed as "a_" plus the user's rank, and a level that
                        // does not parse as a number falls back to 0.
                        ZMCommonUtil.INSTANCE.initRankViews("a_" + item.getUser_rank(),
                                Utils.INSTANCE.formatNumStringToInt(item.getUser_level() + "", 0),
                                (TextView) helper.getView(R.id.rank),
                                null, null);
                        ImageView imageView = helper.getView(R.id.item_depart_avatar);
                        GlideApp.with(imageView)
                                .load(item.getFHeadIcon())
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.main_user_avatar)
                                .error(R.mipmap.main_user_avatar)
                                .into(imageView);
                        break;
                }
            }
        }).addChildClickViewIds(R.id.next);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyContract.CompanyBean item = SelectMainWorkActivity.this.adapter.getItem(position);
                // The next button drills into a department: the new level receives this level's
                // tabs, a fresh shown tab for that department, its children as preset rows, and
                // the same event key and type.
                if (view.getId() == R.id.next) {
                    newInstance(SelectMainWorkActivity.this, tabAdapter.getData(),
                            new CompanyContract.CompanyTab(item.getFFullName(), item.getFDepartmentId(), true),
                            item.getChildren(), eventMsg, type);
                }
            }
        });
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyContract.CompanyBean bean = SelectMainWorkActivity.this.adapter.getItem(position);
                // Tags the tapped row with this level's department name before it is handed to the
                // shared selection.
                bean.setFDepartmentName(name);
                String count = bean.getUserCount();

                if (bean.getItemType() == 0) {
                    // An empty or "0" count blocks selecting a department; otherwise the
                    // department or user goes to SelectMainWorkUtils and only that row is redrawn
                    // so its icon updates.
                    if (StringUtils.isEmpty(count) || "0".equals(count)) {
                        ToastUtils.show("当前部门无人员");
                    } else {
                        SelectMainWorkUtils.INSTANCE.changeDepart(type, bean);
                        SelectMainWorkActivity.this.adapter.notifyItemChanged(position);
                    }
                } else {
                    SelectMainWorkUtils.INSTANCE.changeUser(type, bean);
                    SelectMainWorkActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.recycle_emptyview, null));
        binding.recycle.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recycle.getItemAnimator()).setSupportsChangeAnimations(false);
        // With no item animator, notifyItemChanged after a toggle redraws the row in place without
        // a change animation.
        binding.recycle.setItemAnimator(null);
        // Children handed down from the parent level are shown first; the person load appends its
        // rows after them.
        adapter.addData(viewData);
    }


    /**
     * Touch-down position on the bottom strip, compared on release to tell a tap from a scroll.
     */
    float downX = 0, downY = 0;

    private void initBottomRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.bottomRecycle.setLayoutManager(layoutManager);
        binding.bottomRecycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 移动距离小于阈值时视为点击，否则视为滑动
                        if (Math.abs(downX - event.getX()) < 20
                                && Math.abs(downY - event.getY()) < 20) {
                            // A tap forwards to selectLayout and consumes the event. Down at (100,
                            // 50) and up at (110, 60) moves 10 on each axis, under 20, so it
                            // counts as a tap; up at (130, 50) moves 30, falls through and lets
                            // the strip scroll.
                            binding.selectLayout.performClick();
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        (bottomAdapter = new BaseCompatAdapter<CompanyContract.CompanyBean>(R.layout.item_bottom_select_user) {
            @Override
            protected void setViewData(BaseViewHolder helper, CompanyContract.CompanyBean item) {
                GlideApp.with(SelectMainWorkActivity.this)
                        .load(item.getFHeadIcon())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.main_user_avatar)
                        .error(R.mipmap.main_user_avatar)
                        .into((ImageView) helper.getView(R.id.image));
            }
        }).setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping an avatar opens the same dialog as showSelectDialog, which first checks
                // that the selection is not empty.
                showSelectDialog();
            }
        });
        binding.bottomRecycle.setAdapter(bottomAdapter);
        // Seeded here so a level opened after users were already chosen shows them; later changes
        // arrive through the user LiveData observer in modelChange.
        bottomAdapter.setList(SelectMainWorkUtils.INSTANCE.getUserList(type));
        binding.transferButton.setText("确定（" + SelectMainWorkUtils.INSTANCE.countUser(type) + "）");
    }

    private void showSelectDialog() {
        boolean userEmpty = SelectMainWorkUtils.INSTANCE.isUserEmpty(type);
        if (userEmpty) {
            ToastUtils.show("请先选择人员");
        } else {
            // The dialog's callback clicks the confirm button, so confirming inside the dialog
            // takes the same post-and-close path.
            new BottomWorkDrawerSelectUser(this, type, () -> binding.transferButton.performClick()).show();
        }
    }

    @Override
    protected void modelChange() {
        model.departUser.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                SelectDepartUser.INSTANCE.set(data);
            }

            @Override
            protected void onReset() {
                // When the cache was empty, the person load is started here instead of in
                // initView, so it follows the department-user response.
                model.loadPerson(id);
            }
        });
        model.person.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                // Appends, so preset children from the parent level stay above the loaded persons.
                if (data != null && data.size() != 0)
                    adapter.addData(data);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);

                // Saves the adapter's list once loading ends; toSearch puts it back when the
                // keyword is cleared.
                AllViewData = SelectMainWorkActivity.this.adapter.getData();
            }
        });
        model.department.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                if (data != null && data.size() != 0) {
                    adapter.addData(data);
                    AllViewData = adapter.getData();
                }
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        model.search.observe(this, new BaseObserver<CompanyContract.CompanySearch>() {
            @Override
            protected void onSuccess(CompanyContract.CompanySearch data) {
                // Search rows replace the list and the breadcrumb is hidden; AllViewData is left
                // as it was so the earlier list can be restored.
                binding.tab.setVisibility(View.GONE);
                adapter.setNewInstance(data.getRows());
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        // Keeps the bottom strip and the count on the confirm label in step with the shared user
        // selection for this type.
        SelectMainWorkUtils.INSTANCE.getUserLiveData().observe(this, users -> {
            bottomAdapter.setList(SelectMainWorkUtils.INSTANCE.getUserList(type));
            binding.transferButton.setText("确定（" + SelectMainWorkUtils.INSTANCE.countUser(type) + "）");
        });
    }

    @Override
    protected void setClickListener() {
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClickC() {
            @Override
            public void onTextChange(Editable s) {
                // Clearing the box restores the full list without pressing search.
                if ("".equals(s.toString())) toSearch("");
            }

            @Override
            public void onAction(String keyWord) {
                toSearch(keyWord);
            }

            @Override
            public void onClose() {
                binding.search.setReset();
            }
        });
        binding.bar.commonlyBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        binding.transferButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only true is posted on the caller's event key; the chosen users and departments
                // stay in SelectMainWorkUtils. finishStack(0) then closes the picker levels.
                LiveEventBus.get(eventMsg).post(true);
                finishStack();
            }
        });
    }

    private void toSearch(String keyWord) {
        // An empty keyword shows the tabs again and restores the saved AllViewData list; any other
        // keyword starts a search through the model, whose rows arrive in the search observer.
        if (StringUtils.isEmpty(keyWord)) {
            binding.tab.setVisibility(View.VISIBLE);
            adapter.setNewInstance(AllViewData);
        } else {
            model.loadSearch(keyWord, 1);
        }
    }

    @Override
    public void onBackPressed() {
        // Drops this level's tab from its own tabs list before the default back handling closes
        // the activity.
        tabs.remove(showTab);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addStack in initTab, so a level leaves the stack whether it closes by back, a
        // tab tap or confirm.
        removeStack();
    }
}
