/*
 * Shows one level of an organisation tree: a horizontal trail of tabs above a list that mixes
 * sub-units and people. Tapping a sub-unit opens another instance of this screen and passes it the
 * whole tab trail, a new tab, the unit's children and busMsg through the Intent, so one screen is
 * stacked per level. While alive, each instance is registered in the static
 * MainBookFragment.companyStack, and tapping an earlier tab hands that tab's index to
 * MainBookFragment.finishStack. Rows from the Intent are shown first, CompanyModel results are
 * appended when its LiveData fire, and a snapshot of the list then feeds the local name search.
 */
package com.zm.oa_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.activity.BaseActivity;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.adapter.BaseCompatMultiItemAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.user.ContractActivity;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.databinding.ActivityCompanyBinding;
import com.zm.oa_android.fragment.main.MainBookFragment;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.CompanyModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends BaseActivity<ActivityCompanyBinding> {

    /**
     * Trail received from the caller. When the caller is a parent level, its own tab is the last
     * entry here.
     */
    private ArrayList<CompanyContract.CompanyTab> tabs;
    private CompanyContract.CompanyTab showTab;
    /**
     * Snapshot of the adapter rows, taken when loading resets. While it is null, toSearch returns
     * at once. An empty query restores it.
     */
    private List<CompanyContract.CompanyBean> AllViewData;
    private ArrayList<CompanyContract.CompanyBean> viewData;
    private BaseCompatMultiItemAdapter<CompanyContract.CompanyBean> adapter;
    private BaseCompatAdapter<CompanyContract.CompanyTab> tabAdapter;
    private CompanyModel model;

    /**
     * id and name are copied from showTab in initTab. busMsg is forwarded unchanged to every child
     * level.
     */
    private String id;
    private String name;
    private String busMsg;

    /**
     * Same as the full overload with an empty busMsg.
     */
    public static void newInstance(Activity activity, List<CompanyContract.CompanyTab> tabs,
                                   CompanyContract.CompanyTab showTab,
                                   List<CompanyContract.CompanyBean> view) {
        newInstance(activity, tabs, showTab, view, "");
    }

    /**
     * tabs and view must really be ArrayList instances, or the casts below throw
     * ClassCastException before the Intent is sent.
     */
    public static void newInstance(Activity activity,
                                   List<CompanyContract.CompanyTab> tabs,
                                   CompanyContract.CompanyTab showTab, List<CompanyContract.CompanyBean> view,
                                   String busMsg) {
        Intent intent = new Intent(activity, CompanyActivity.class);
        intent.putParcelableArrayListExtra("tab", (ArrayList<? extends Parcelable>) tabs);
        intent.putExtra("showTab", showTab);
        intent.putExtra("busMsg", busMsg);
        intent.putParcelableArrayListExtra("view", (ArrayList<? extends Parcelable>) view);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(CompanyModel.class);
        model.attachLoading(showLoading());

        binding.search.setHintText("搜索");
        binding.bar.commonlyClose.setVisibility(View.GONE);
        // initTab must run first: it fills id, name, viewData and busMsg, which initRecycle and
        // loadPerson read.
        initTab();
        initRecycle();

        // Requests the people of this level by the tab id. Results arrive through model.person in
        // modelChange and are appended after the Intent rows.
        model.loadPerson(id);
    }

    /**
     * Puts this level in the shared static stack so MainBookFragment can reach it. removeStack in
     * onDestroy takes it out again.
     */
    private void addStack() {
        MainBookFragment.companyStack.add(this);
    }

    private void finishStack() {
        MainBookFragment.finishStack(0);
    }

    private void removeStack() {
        MainBookFragment.companyStack.remove(this);
    }

    private void initTab() {
        Intent intent = getIntent();
        if (intent.hasExtra("tab")) {
            tabs = intent.getParcelableArrayListExtra("tab");
        }
        // Marks the parent's tab, the last one in the trail, as not shown when it has an id. That
        // colours it blue and makes it clickable. A last tab with an empty id keeps its flag.
        CompanyContract.CompanyTab lastTab = tabs.get(tabs.size() - 1);
        if (!StringUtils.isEmpty(lastTab.getId())) {
            lastTab.setShow(false);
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
        if (intent.hasExtra("busMsg")) {
            busMsg = intent.getStringExtra("busMsg");
        }
        // Registration happens here during initView, once the extras have been read.
        addStack();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tab.setLayoutManager(manager);
        (tabAdapter = new BaseCompatAdapter<CompanyContract.CompanyTab>(R.layout.item_company_tab) {

            @Override
            protected void setViewData(BaseViewHolder holder, CompanyContract.CompanyTab item) {
                // Position 0 hides the image, so every tab except the first shows it. Tabs with
                // isShow true are grey and the others are blue.
                holder.setVisible(R.id.company_tab_image, getItemPosition(item) != 0)
                        .setTextColor(R.id.company_tab_text, ResourceUtils.getColor(item.isShow() ? R.color.c9F9F9F : R.color.blue))
                        .setText(R.id.company_tab_text, item.getName());
            }
        }).setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only tabs with isShow false respond. The current tab was built with true by the
                // row click, so it ignores taps. The position is the tab's index in the trail; for
                // example, tapping the first tab passes 0.
                CompanyContract.CompanyTab item = tabAdapter.getItem(position);
                if (!item.isShow()) {
                    MainBookFragment.finishStack(position);
                }
            }
        });
        // The current tab is appended after the incoming trail, so getData() holds the full path
        // that the row click passes to the next level.
        tabAdapter.setList(tabs);
        tabAdapter.addData(showTab);
        binding.tab.setAdapter(tabAdapter);
    }

    private void initRecycle() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        (adapter = new BaseCompatMultiItemAdapter<CompanyContract.CompanyBean>() {
            @Override
            protected void addItem() {
                // Type 0 rows are units shown with a member count. Type 1 rows are people shown
                // with an avatar.
                addItemType(0, R.layout.item_company);
                addItemType(1, R.layout.item_department);
            }

            @Override
            protected void setItem(BaseViewHolder holder, CompanyContract.CompanyBean item) {
                switch (item.getItemType()) {
                    case 1:
                        holder.setText(R.id.item_depart_name, item.getFRealName());
                        ImageView avatar = holder.getView(R.id.item_depart_avatar);
                        // The avatar URL is built from the user id. Both the placeholder and the
                        // error image are the default avatar, and all disk caching is enabled.
                        String imageUrl = RetrofitHelper.getImageUrl(item.getFUserId());
                        GlideApp.with(avatar)
                                .load(imageUrl)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.main_user_avatar)
                                .error(R.mipmap.main_user_avatar)
                                .into(avatar);
                        break;
                    case 0:
                        // Full name "X" with userCount 12 is shown as "X（12）", using full-width
                        // brackets.
                        holder.setText(R.id.item_company_name, item.getFFullName() + "（" + item.getUserCount() + "）");
                        break;
                }
            }
        }).setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyContract.CompanyBean item = CompanyActivity.this.adapter.getItem(position);
                // Stamps this level's name on the row before either branch, so the next level or
                // ContractActivity receives it.
                item.setFDepartmentName(name);
                switch (item.getItemType()) {
                    case 0:
                        // Opens the next level with the full trail, a new shown tab built from the
                        // unit's name and department id, the unit's children as its initial rows,
                        // and the same busMsg.
                        newInstance(
                                CompanyActivity.this, tabAdapter.getData(),
                                new CompanyContract.CompanyTab(item.getFFullName(), item.getFDepartmentId(), true),
                                item.getChildren(),
                                busMsg
                        );
                        break;
                    default:
                        // Any row that is not type 0 opens ContractActivity, with the row passed
                        // as department_info.
                        Intent intent = new Intent(CompanyActivity.this, ContractActivity.class);
                        intent.putExtra("department_info", item);
                        startActivity(intent);
                        break;
                }
            }
        });
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.recycle_emptyview, null));
        binding.recycle.setAdapter(adapter);
        // Intent rows go in first. Both observers in modelChange append after them.
        adapter.addData(viewData);
    }

    @Override
    protected void modelChange() {
        // Empty or null results are ignored, which leaves the Intent rows alone.
        model.person.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                if (data == null || data.size() == 0) {
                } else {
                    adapter.addData(data);
                }
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
                // The snapshot is taken on reset whether or not data came back, so search becomes
                // active once the person request ends.
                AllViewData = adapter.getData();
            }
        });
        model.department.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                if (data == null || data.size() == 0) {
                } else {
                    adapter.addData(data);
                    // This observer refreshes the snapshot only when it receives a non-empty list.
                    AllViewData = adapter.getData();
                }
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClick() {
            @Override
            public void onTextChange(Editable editable) {
                toSearch(editable.toString());
            }

            @Override
            public void onFocusChange(boolean hasFocus) {
            }

            @Override
            public void onAction(String msg) {
                toSearch(msg);
            }

            @Override
            public void onClose() {

            }
        });
        binding.bar.commonlyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * An empty query restores the snapshot. Otherwise the list keeps rows whose real name or full
     * name contains the query, case-sensitively, and the else-if adds each row at most once. For
     * example, "an" keeps a person named "Dan" and a unit named "Planning".
     */
    private void toSearch(String str) {
        if (AllViewData == null) {
            return;
        }
        if (StringUtils.isEmpty(str)) {
            adapter.setNewInstance(AllViewData);
        } else {
            List<CompanyContract.CompanyBean> searchList = new ArrayList<>();
            for (int i = 0; i < AllViewData.size(); i++) {
                CompanyContract.CompanyBean item = AllViewData.get(i);
                if (!StringUtils.isEmpty(item.getFRealName()) && item.getFRealName().contains(str)) {
                    searchList.add(AllViewData.get(i));
                } else if (!StringUtils.isEmpty(item.getFFullName()) && item.getFFullName().contains(str)) {
                    searchList.add(AllViewData.get(i));
                }
            }
            adapter.setNewInstance(searchList);
        }
    }

    @Override
    public void onBackPressed() {
        // Removes this level's tab from the trail list before the screen closes.
        tabs.remove(showTab);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this level out of the shared stack after the base class has run its own teardown.
        removeStack();
    }
}
