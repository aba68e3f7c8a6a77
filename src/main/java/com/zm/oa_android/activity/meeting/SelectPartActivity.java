/*
 * Lets the user pick departments and individual staff from a drill-down company directory, then
 * posts the picks over LiveEventBus. Each department level is its own instance of this activity.
 * It is started with the breadcrumb tabs, the tab for the level, the rows already known for it and
 * the event name. Every instance joins the SelectPartUtils activity stack in initTab and leaves it
 * in onDestroy. The selection lives in the SelectPartUtils singleton, whose dateHelper count
 * drives the confirm button and the bottom avatar strip. Rows come from CompanyModel LiveData: the
 * department-user list is fetched once into SelectDepartUser, then the people of the current level
 * are appended.
 */
package com.zm.oa_android.activity.meeting;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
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
import com.zm.oa_android.dialog.BottomSelectUser;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.CompanyModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.SelectDepartUser;
import com.zm.oa_android.utli.SelectPartUtils;
import com.zm.oa_android.utli.SelectTransferUtils;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class SelectPartActivity extends BaseActivity<ActivityTransferBinding> {
    private BaseCompatAdapter<CompanyContract.CompanyTab> tabAdapter;
    private BaseCompatAdapter<CompanyContract.CompanyBean> bottomAdapter;
    private BaseCompatMultiItemAdapter<CompanyContract.CompanyBean> adapter;
    private ArrayList<CompanyContract.CompanyTab> tabs;
    private CompanyContract.CompanyTab showTab;
    /**
     * Rows handed over by the parent level (a department's children); empty at the root, and shown
     * before the loaded people.
     */
    private ArrayList<CompanyContract.CompanyBean> viewData;
    private CompanyModel model;
    /**
     * Event name the selection is posted under on confirm; passed unchanged to every deeper level.
     */
    private String eventMsg;
    private String id;
    private String name;
    /**
     * Snapshot of the adapter's list taken once loading finishes; toSearch puts it back when the
     * search box is cleared.
     */
    private List<CompanyContract.CompanyBean> AllViewData;

    /**
     * Opens the root level. The breadcrumb holds only the directory tab, which has an empty id and
     * show false, so it stays clickable. The shown tab is the company from MKVManger with show
     * true. changeData(null) is called first, as the confirm handler does after posting.
     */
    public static void firstInstance(Activity activity, String eventName) {
        ArrayList<CompanyContract.CompanyTab> tabs = new ArrayList<>();
        tabs.add(new CompanyContract.CompanyTab("通讯录", "", false));
        SelectPartUtils.INSTANCE.changeData(null);
        newInstance(activity, tabs, new CompanyContract.CompanyTab(MKVManger.getCompanyName(), MKVManger.getCompanyId(), true), new ArrayList<>(), eventName);
    }

    /**
     * Same as firstInstance, but the company level is titled with customName while keeping the
     * stored company id.
     */
    public static void firstInstanceCustomTitleName(Activity activity, String eventName, String customName) {
        ArrayList<CompanyContract.CompanyTab> tabs = new ArrayList<>();
        tabs.add(new CompanyContract.CompanyTab("通讯录", "", false));
        SelectPartUtils.INSTANCE.changeData(null);
        newInstance(activity, tabs, new CompanyContract.CompanyTab(customName, MKVManger.getCompanyId(), true), new ArrayList<>(), eventName);
    }

    /**
     * tabs and viewData are cast to ArrayList for the Parcelable extras, so callers must pass
     * ArrayList instances or the cast throws ClassCastException.
     */
    public static void newInstance(Activity activity, List<CompanyContract.CompanyTab> tabs, CompanyContract.CompanyTab showTab, List<CompanyContract.CompanyBean> viewData, String eventName) {
        Intent intent = new Intent(activity, SelectPartActivity.class);
        intent.putParcelableArrayListExtra("tab", (ArrayList<? extends Parcelable>) tabs);
        intent.putExtra("showTab", showTab);
        intent.putExtra("event", eventName);
        intent.putParcelableArrayListExtra("view", (ArrayList<? extends Parcelable>) viewData);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(CompanyModel.class);
        model.attachLoading(showLoading());
        binding.search.setHintText("搜索人员");
        binding.bar.commonlyClose.setVisibility(View.GONE);
        // initTab must run first because it reads id, name, viewData and eventMsg from the intent,
        // which initRecycle and the load below depend on.
        initTab();
        binding.transferButton.setEnabled(!SelectPartUtils.INSTANCE.isEmpty());
        binding.transferButton.setAlpha(SelectPartUtils.INSTANCE.isEmpty() ? 0.5f : 1f);
        initRecycle();
        initBottomRecycle();
        // With no cached department-user list, loadDepartUser runs first and its observer's
        // onReset then calls loadPerson(id); otherwise the people are loaded at once.
        if (SelectDepartUser.INSTANCE.isEmpty()) {
            model.loadDepartUser();
        } else {
            model.loadPerson(id);
        }
    }

    private void addStack() {
        SelectPartUtils.INSTANCE.addStack(this);
    }

    private void finishStack() {
        SelectPartUtils.INSTANCE.finishStack(0);
    }

    private void removeStack() {
        SelectPartUtils.INSTANCE.removeStack(this);
    }

    private void initTab() {
        Intent intent = getIntent();
        if (intent.hasExtra("tab")) {
            tabs = intent.getParcelableArrayListExtra("tab");
        }
        // The last incoming tab is the parent level. If it has a department id, it is marked show
        // false so it turns blue and clickable here. The root directory tab has an empty id and is
        // left as it is. An empty tabs list would throw at this get.
        CompanyContract.CompanyTab tab = tabs.get(tabs.size() - 1);
        if (!StringUtils.isEmpty(tab.getId())) {
            tab.setShow(false);
        }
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
        // Joins the shared stack before any tab click can call finishStack.
        addStack();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tab.setLayoutManager(layoutManager);
        tabAdapter = new BaseCompatAdapter<CompanyContract.CompanyTab>(R.layout.item_company_tab) {
            @Override
            protected void setViewData(BaseViewHolder holder, CompanyContract.CompanyTab bean) {
                // The leading image is hidden on the first tab only; tabs with show true (the
                // current level) are grey, others blue.
                holder
                        .setVisible(R.id.company_tab_image, getItemPosition(bean) != 0)
                        .setTextColor(R.id.company_tab_text, ResourceUtils.getColor(bean.isShow() ? R.color.c9F9F9F : R.color.blue))
                        .setText(R.id.company_tab_text, bean.getName());
            }
        };
        tabAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only tabs with show false react, passing their position as the stack index;
                // tapping the current level's tab does nothing.
                if (!tabAdapter.getItem(position).isShow()) {
                    SelectPartUtils.INSTANCE.finishStack(position);
                }
            }
        });
        tabAdapter.setList(tabs);
        // The current level's tab is appended after the inherited ones, and this combined list is
        // what a deeper level receives through tabAdapter.getData().
        tabAdapter.addData(showTab);
        binding.tab.setAdapter(tabAdapter);
    }

    private void initRecycle() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseCompatMultiItemAdapter<CompanyContract.CompanyBean>() {
            @Override
            protected void addItem() {
                // Type 0 is a department row, type 1 a user row.
                addItemType(0, R.layout.item_meeting_select_part);
                addItemType(1, R.layout.item_transfer);
            }

            @Override
            protected void setItem(BaseViewHolder holder, CompanyContract.CompanyBean bean) {
                switch (bean.getItemType()) {
                    case 0:
                        holder.setText(R.id.text, bean.getFFullName() + "（" + bean.getUserCount() + "）");
                        // A department whose count is "0" gets the ic_cloud_false icon whatever
                        // the selection. Otherwise the icon shows whether SelectPartUtils holds
                        // its department id.
                        holder.setImageResource(R.id.image, "0".equals(bean.getUserCount()) ? R.mipmap.ic_cloud_false :
                                SelectPartUtils.INSTANCE.isDepartContain(bean.getFDepartmentId()) ?
                                        R.mipmap.ic_cloud_select : R.mipmap.ic_cloud_none);
                        break;
                    case 1:
                        holder
                                .setText(R.id.item_depart_name, bean.getFRealName())
                                .setImageResource(R.id.image, SelectPartUtils.INSTANCE.isUserContain(bean.getFUserId()) ?
                                        R.mipmap.ic_cloud_select : R.mipmap.ic_cloud_none);
                        // The rank key is the rank prefixed with "a_". The level is turned into a
                        // string and parsed with 0 as the fallback.
                        ZMCommonUtil.INSTANCE.initRankViews("a_" + bean.getUser_rank(), Utils.INSTANCE.formatNumStringToInt(bean.getUser_level() + "", 0), holder.getView(R.id.rank), null, null);
                        ImageView imageView = holder.getView(R.id.item_depart_avatar);
                        GlideApp.with(imageView)
                                .load(bean.getFHeadIcon())
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.main_user_avatar)
                                .error(R.mipmap.main_user_avatar)
                                .into(imageView);

                        break;
                }
            }
        };
        adapter.addChildClickViewIds(R.id.next);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CompanyContract.CompanyBean bean = SelectPartActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.next) {
                    // Drills down by opening a new level with the current breadcrumb, a tab for
                    // the tapped department (show true) and its children as the initial rows.
                    newInstance(SelectPartActivity.this, tabAdapter.getData(), new CompanyContract.CompanyTab(bean.getFFullName(), bean.getFDepartmentId(), true), bean.getChildren(), eventMsg);
                }

            }
        });
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                CompanyContract.CompanyBean bean = SelectPartActivity.this.adapter.getItem(position);
                String userCount = bean.getUserCount();
                // Records the current level's title on the bean before it enters the selection.
                bean.setFDepartmentName(name);
                if (bean.getItemType() == 0) {
                    // A department is toggled only when its user count is non-empty and not "0".
                    // For example, "3" toggles it, while "" or "0" only shows the no-staff toast.
                    // User rows always toggle.
                    if (!StringUtils.isEmpty(userCount) && !"0".equals(userCount)) {
                        SelectPartUtils.INSTANCE.changeData(bean);
                        SelectPartActivity.this.adapter.notifyItemChanged(position);
                    } else {
                        ToastUtils.show("当前部门无人员");
                    }
                } else {
                    SelectPartUtils.INSTANCE.changeData(bean);
                    SelectPartActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.recycle_emptyview, null));
        binding.recycle.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recycle.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recycle.setItemAnimator(null);
        // Rows passed in by the parent level go first; the person observer appends loaded people
        // after them.
        adapter.addData(viewData);
    }

    private void initBottomRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.bottomRecycle.setLayoutManager(layoutManager);
        // A tap (little movement between down and up) on the list opens the selection layout
        binding.bottomRecycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A gesture counts as a tap when both axes moved under 20 px. Down at
                        // (100, 50) and up at (112, 60) moves 12 and 10, so the select layout is
                        // clicked and the event consumed. Up at (130, 50) moves 30 and falls
                        // through as a scroll.
                        if (Math.abs(downX - event.getX()) < 20 && Math.abs(downY - event.getY()) < 20) {
                            binding.selectLayout.performClick();
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        bottomAdapter = new BaseCompatAdapter<CompanyContract.CompanyBean>(R.layout.item_bottom_select_user) {
            @Override
            protected void setViewData(BaseViewHolder holder, CompanyContract.CompanyBean bean) {
                ImageView imageView = holder.getView(R.id.image);
                GlideApp.with(SelectPartActivity.this)
                        .load(bean.getFHeadIcon())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.main_user_avatar)
                        .error(R.mipmap.main_user_avatar)
                        .into(imageView);

            }
        };
        bottomAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                showSelectDialog();
            }
        });
        binding.bottomRecycle.setAdapter(bottomAdapter);
        // Starts from SelectTransferUtils data; the dateHelper observer replaces it with
        // SelectPartUtils data on every change.
        bottomAdapter.setList(SelectTransferUtils.INSTANCE.getMore());
        binding.transferButton.setText("确定（" + SelectPartUtils.INSTANCE.getData().size() + "）");
    }

    private void showSelectDialog() {
        if (SelectPartUtils.INSTANCE.isEmpty()) {
            ToastUtils.show("请先选择人员");
        } else {
            // The dialog's callback clicks the confirm button, so confirming from the dialog runs
            // the same post-and-close handler.
            new BottomSelectUser(this,
                    1,
                    () -> binding.transferButton.performClick())
                    .show();
        }
    }

    @Override
    protected void modelChange() {

        SelectPartUtils.INSTANCE
                .getDateHelper().observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {

                        // The emitted value is the selection count, which sets the button's
                        // enabled state, alpha and label.
                        if (integer > 0) {
                            binding.transferButton.setAlpha(1f);
                            binding.transferButton.setEnabled(true);
                        } else {
                            binding.transferButton.setAlpha(0.5f);
                            binding.transferButton.setEnabled(false);
                            // At zero, every row is rebound so the selection icons are redrawn
                            // from the now empty selection.
                            adapter.notifyItemRangeChanged(0, adapter.getData().size());
                        }
                        bottomAdapter.setList(SelectPartUtils.INSTANCE.getData());
                        binding.transferButton.setText("确定（" + integer + "）");
                    }
                });

        model.departUser.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                // Caches the list, so later levels skip loadDepartUser and go straight to
                // loadPerson in initView.
                SelectDepartUser.INSTANCE.set(data);
            }

            @Override
            protected void onReset() {
                // Chains the people load after the department-user request.
                model.loadPerson(id);
            }
        });
        model.person.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                if (data != null && data.size() != 0) {
                    adapter.addData(data);
                }
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
                // The snapshot is taken only when the people load ends, so it holds both the
                // inherited rows and the loaded ones.
                AllViewData = adapter.getData();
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
                binding.tab.setVisibility(View.GONE);
                // Search results replace the rows and the breadcrumb is hidden; AllViewData still
                // refers to the earlier list, which toSearch restores.
                adapter.setNewInstance(data.getRows());
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClickC() {
            @Override
            public void onTextChange(Editable s) {
                // While typing, only an emptied box reacts; a non-empty query is searched only on
                // the keyboard action.
                if ("".equals(s.toString())) {
                    toSearch("");
                }
            }

            @Override
            public void onAction(String string) {
                toSearch(string);
            }

            @Override
            public void onClose() {
                binding.search.setReset();
            }
        });
        binding.bar.commonlyBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Routes through onBackPressed so the tab removal there also runs for the toolbar
                // button.
                onBackPressed();
            }
        });
        binding.transferButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The selection is posted under eventMsg before changeData(null) is called.
                // finishStack then gets index 0, the same index a click on the root tab passes.
                LiveEventBus.get(eventMsg).post(SelectPartUtils.INSTANCE.getData());
                SelectPartUtils.INSTANCE.changeData(null);
                SelectPartUtils.INSTANCE.finishStack(0);
            }
        });
    }

    private void toSearch(String str) {
        if (StringUtils.isEmpty(str)) {
            binding.tab.setVisibility(View.VISIBLE);
            adapter.setNewInstance(AllViewData);
        } else {
            model.loadSearch(str, 1);
        }
    }

    /**
     * Touch-down coordinates for the bottom strip's tap detection; only the touch listener reads
     * and writes them.
     */
    float downX = 0f, downY = 0f;

    @Override
    public void onBackPressed() {
        // Drops this level's tab from the breadcrumb list before the activity closes.
        tabs.remove(showTab);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the SelectPartUtils stack that addStack joined, after the base class teardown.
        removeStack();
    }
}
