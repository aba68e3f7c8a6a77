/*
 * Lets the user walk a company's department tree one level per screen and pick one person or
 * several people for a transfer. Each level is opened through newInstance with the breadcrumb tabs
 * so far, the tab for this level and the child entries already known. initView reads those extras,
 * registers the screen on SelectTransferUtils' stack, builds both lists and asks CompanyModel for
 * this department's people, which modelChange appends. The current choice is kept in
 * SelectTransferUtils rather than on this screen, so every open level reads it;
 * "transfer_single_change" and "transfer_more_change" bus events refresh the button and rows.
 */
package com.zm.oa_android.activity.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.adapter.BaseCompatMultiItemAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.databinding.ActivityTransferBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.CompanyModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.SelectTransferUtils;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class TransferActivity extends BaseActivity<ActivityTransferBinding> {

    private CompanyModel model;

    /**
     * Both come from showTab: id is the department passed to loadPerson, and name is written onto
     * each clicked entry as its department name.
     */
    private String id, name;
    private BaseCompatMultiItemAdapter<CompanyContract.CompanyBean> adapter;
    private BaseCompatAdapter<CompanyContract.CompanyTab> tabAdapter;
    /**
     * This level's tab. It is appended after tabs in the breadcrumb, and onBackPressed removes it
     * from tabs.
     */
    private CompanyContract.CompanyTab showTab;
    /**
     * 1 means single-person mode and any other value means multi-person mode; it decides the
     * button state, row icons, click handling and which selection is posted.
     */
    private int busMsg;
    /**
     * When null, the transfer button posts on "transfer_single_data" or "transfer_more_data",
     * depending on busMsg.
     */
    private String event;

    /**
     * Child entries handed down by the parent level; they are added to the list before the people
     * that loadPerson returns.
     */
    private ArrayList<CompanyContract.CompanyBean> viewData;

    private ArrayList<CompanyContract.CompanyTab> tabs;

    /**
     * Unfiltered source for toSearch, taken from adapter.getData() once a load finishes; while it
     * is null, typing in the search box changes nothing.
     */
    private List<CompanyContract.CompanyBean> AllViewData;


    /**
     * Defaults to single-person mode (busMsg 1) and a null event, so the default bus names are
     * used.
     */
    public static void newInstance(Activity activity, List<CompanyContract.CompanyTab> allTabs, CompanyContract.CompanyTab showTab, List<CompanyContract.CompanyBean> viewData) {
        newInstance(activity, allTabs, showTab, viewData, 1);
    }

    public static void newInstance(Activity activity, List<CompanyContract.CompanyTab> allTabs, CompanyContract.CompanyTab showTab, List<CompanyContract.CompanyBean> viewData, int busMsg) {
        newInstance(activity, allTabs, showTab, viewData, busMsg, null);
    }

    /**
     * event: the bus event the selection is posted on (default "transfer_single_data" or
     * "transfer_more_data").
     */
    public static void newInstance(Activity activity, List<CompanyContract.CompanyTab> allTabs, CompanyContract.CompanyTab showTab, List<CompanyContract.CompanyBean> viewData, int busMsg, String event) {
        Intent intent = new Intent(activity, TransferActivity.class);
        intent.putExtra("event", event);
        // Both lists are cast to ArrayList, so callers must pass ArrayList instances; any other
        // List type throws ClassCastException here.
        intent.putParcelableArrayListExtra("tab", (ArrayList<? extends Parcelable>) allTabs);
        intent.putExtra("showTab", showTab);
        intent.putExtra("busMsg", busMsg);
        intent.putParcelableArrayListExtra("view", (ArrayList<? extends Parcelable>) viewData);
        activity.startActivity(intent);
    }


    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(CompanyModel.class);
        model.attachLoading(showLoading());

        binding.search.setHintText("搜索人员");
        binding.bar.commonlyClose.setVisibility(View.GONE);

        // reads busMsg from the intent, so it must run before the button state below
        initTab();

        // The button starts disabled at half alpha while the mode's selection check is true:
        // isSingle() in single mode, isMore() otherwise. For example, in single mode with
        // isSingle() true it is disabled at 0.5f until a change event enables it.
        if (busMsg == 1) {
            binding.transferButton.setEnabled(!SelectTransferUtils.INSTANCE.isSingle());
            binding.transferButton.setAlpha(SelectTransferUtils.INSTANCE.isSingle() ? 0.5f : 1f);
        } else {
            binding.transferButton.setEnabled(!SelectTransferUtils.INSTANCE.isMore());
            binding.transferButton.setAlpha(SelectTransferUtils.INSTANCE.isMore() ? 0.5f : 1f);
        }

        initRecycle();

        // The result arrives asynchronously through model.person, which is observed in
        // modelChange.
        model.loadPerson(this.id);
    }

    /**
     * Puts this screen on the shared stack that tab clicks and the transfer button use to close
     * levels by index.
     */
    private void addStack() {
        SelectTransferUtils.INSTANCE.addStack(this);
    }

    private void finishStack() {
        // Index 0 is passed, the same index a click on the first breadcrumb tab would give.
        SelectTransferUtils.INSTANCE.finishStack(0);
    }

    private void removeStack() {
        SelectTransferUtils.INSTANCE.removeStack(this);
    }


    private void initTab() {
        Intent intent = getIntent();
        // newInstance always puts "tab", so screens started through it have tabs set before the
        // tabs.get call below.
        if (intent.hasExtra("tab"))
            tabs = intent.getParcelableArrayListExtra("tab");
        // The last incoming tab is the parent level. Marking it not shown when it has an id turns
        // it blue and makes it clickable; a tab with an empty id keeps its flag.
        CompanyContract.CompanyTab clearShow = tabs.get(tabs.size() - 1);
        if (!StringUtils.isEmpty(clearShow.getId()))
            clearShow.setShow(false);
        if (intent.hasExtra("showTab"))
            showTab = intent.getParcelableExtra("showTab");
        binding.bar.commonlyTitle.setText(showTab.getName());
        this.id = showTab.getId();
        this.name = showTab.getName();
        if (intent.hasExtra("view"))
            viewData = intent.getParcelableArrayListExtra("view");
        if (intent.hasExtra("busMsg"))
            busMsg = intent.getIntExtra("busMsg", 0);
        event = intent.getStringExtra("event");

        addStack();

        LinearLayoutManager tabLayout = new LinearLayoutManager(this);
        tabLayout.setOrientation(RecyclerView.HORIZONTAL);
        binding.tab.setLayoutManager(tabLayout);
        tabAdapter = new BaseCompatAdapter<CompanyContract.CompanyTab>(R.layout.item_company_tab) {
            @Override
            protected void setViewData(BaseViewHolder helper, CompanyContract.CompanyTab item) {
                // The tab image is hidden only on the first tab. Shown tabs are grey and ignore
                // clicks, while the others are blue and clickable.
                helper.setVisible(R.id.company_tab_image, getItemPosition(item) != 0)
                        .setTextColor(R.id.company_tab_text, ResourceUtils.getColor(item.isShow() ? R.color.c9F9F9F : R.color.blue))
                        .setText(R.id.company_tab_text, item.getName());
            }
        };
        tabAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyContract.CompanyTab item = tabAdapter.getItem(position);
                // With a path [root, A, current], clicking A calls finishStack(1). The current tab
                // was created shown, so clicking it does nothing.
                if (!item.isShow()) {
                    SelectTransferUtils.INSTANCE.finishStack(position);
                }
            }
        });
        tabAdapter.setList(tabs);
        // The current tab goes last, and tabAdapter.getData() is what a child level receives as
        // its path, so each deeper level sees this one.
        tabAdapter.addData(showTab);
        binding.tab.setAdapter(tabAdapter);
    }


    private void initRecycle() {

        binding.recycle.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BaseCompatMultiItemAdapter<CompanyContract.CompanyBean>() {
            @Override
            protected void addItem() {
                // Type 0 rows are departments and type 1 rows are people.
                addItemType(0, R.layout.item_company);
                addItemType(1, R.layout.item_transfer);
            }

            @Override
            protected void setItem(BaseViewHolder helper, CompanyContract.CompanyBean item) {
                switch (item.getItemType()) {
                    case 0:
                        // For example, a department named Sales with 12 users shows as
                        // "Sales（12）".
                        helper.setText(R.id.item_company_name, item.getFFullName() + "（" + item.getUserCount() + "）");
                        break;
                    case 1:
                        // Selection is recomputed from SelectTransferUtils at every bind, so
                        // notifyDataSetChanged after a change event redraws each row to match the
                        // shared choice.
                        if (busMsg == 1)
                            item.setSelect(item.getFUserId().equals(SelectTransferUtils.INSTANCE.getSingle().getFUserId()));
                        else
                            item.setSelect(SelectTransferUtils.INSTANCE.hasMore(item.getFUserId()));
                        helper.setText(R.id.item_depart_name, item.getFRealName());
                        if (busMsg == 1)
                            helper.setImageResource(R.id.image, item.isSelect() ? R.mipmap.ic_transfer_check : R.mipmap.ic_transfer_none);
                        else {
                            // In multi mode a user that isSpread reports gets a fixed icon
                            // whatever its select flag, and the click handler skips that user.
                            if (SelectTransferUtils.INSTANCE.isSpread(item.getFUserId()))
                                helper.setImageResource(R.id.image, R.mipmap.ic_cloud_false);
                            else
                                helper.setImageResource(R.id.image, item.isSelect() ? R.mipmap.ic_cloud_select : R.mipmap.ic_cloud_none);
                        }

                        ImageView icon = helper.getView(R.id.item_depart_avatar);
                        GlideApp.with(icon)
                                .load(RetrofitHelper.getImageUrl(item.getFUserId()))
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.main_user_avatar)
                                .error(R.mipmap.main_user_avatar)
                                .into(icon);
                        break;
                }
            }
        };
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyContract.CompanyBean item = TransferActivity.this.adapter.getItem(position);
                // The entry is stamped with this level's name before either branch runs, so a
                // selected person carries the department it was picked from.
                item.setFDepartmentName(TransferActivity.this.name);
                switch (item.getItemType()) {
                    case 0:
                        // Opens the next level with the current breadcrumb, a new tab built from
                        // the department's name and id with the shown flag true, and its children
                        // as initial rows; busMsg and event are passed on unchanged.
                        newInstance(TransferActivity.this, tabAdapter.getData(), new CompanyContract.CompanyTab(item.getFFullName(), item.getFDepartmentId(), true), item.getChildren(), busMsg, event);
                        break;
                    default:
                        // Single mode only ever selects. Clicking the person who is already
                        // selected does nothing, so the only way to change the choice is to pick
                        // someone else.
                        if (busMsg == 1) {
                            if (!item.isSelect()) {
                                item.setSelect(true);
                                SelectTransferUtils.INSTANCE.setSingle(item);
                            }
                        }
                        // Multi mode toggles the flag and hands the item to setMore, except for
                        // users that isSpread reports.
                        if (busMsg != 1 && !SelectTransferUtils.INSTANCE.isSpread(item.getFUserId())) {
                            item.setSelect(!item.isSelect());
                            SelectTransferUtils.INSTANCE.setMore(item);
                        }
                        break;
                }
            }
        });
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.recycle_emptyview, null));

        binding.recycle.setAdapter(adapter);
        // With no item animator, the full rebinds triggered by the change events do not play
        // change animations.
        binding.recycle.setItemAnimator(null);
        // Parent-supplied rows come first; people from loadPerson are appended after them in
        // onSuccess.
        adapter.addData(viewData);

    }

    @Override
    protected void modelChange() {

        // Any single change enables the button at full alpha without checking isSingle(), and
        // rebinds all rows so the previously chosen person loses the check.
        LiveEventBus.get("transfer_single_change", CompanyContract.CompanyBean.class).observe(this, new Observer<CompanyContract.CompanyBean>() {
            @Override
            public void onChanged(CompanyContract.CompanyBean bean) {
                binding.transferButton.setAlpha(1f);
                binding.transferButton.setEnabled(true);
                adapter.notifyDataSetChanged();
            }
        });
        // Unlike the single case, multi changes re-check isMore(), so the button can become
        // disabled again.
        LiveEventBus.get("transfer_more_change", CompanyContract.CompanyBean.class).observe(this, new Observer<CompanyContract.CompanyBean>() {
            @Override
            public void onChanged(CompanyContract.CompanyBean bean) {
                binding.transferButton.setEnabled(!SelectTransferUtils.INSTANCE.isMore());
                binding.transferButton.setAlpha(SelectTransferUtils.INSTANCE.isMore() ? 0.5f : 1f);
                adapter.notifyDataSetChanged();
            }
        });

        model.person.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                // An empty or null result leaves the parent-supplied rows as they are.
                if (data != null && data.size() != 0)
                    adapter.addData(data);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
                // The search snapshot is taken on reset, so it is set even when the load returns
                // no people.
                AllViewData = adapter.getData();
            }

        });

        model.department.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> data) {
                if (data != null && data.size() != 0){
                    adapter.addData(data);
                    // Here the snapshot is only refreshed when departments actually arrive.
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
            public void onTextChange(Editable s) {
                // Filtering runs on every keystroke as well as on the keyboard action.
                toSearch(s.toString());
            }

            @Override
            public void onAction(String s) {
                toSearch(s);
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onFocusChange(boolean focus) {

            }
        });

        binding.bar.commonlyBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        binding.transferButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Posts the shared single or multiple selection on the chosen bus name, then
                // closes levels from index 0 through the stack helper.
                if (busMsg == 1) {
                    LiveEventBus.get(event != null ? event : "transfer_single_data").post(SelectTransferUtils.INSTANCE.getSingle());
                } else {
                    LiveEventBus.get(event != null ? event : "transfer_more_data").post(SelectTransferUtils.INSTANCE.getMore());
                }
                finishStack();
            }
        });
    }


    private void toSearch(String keyword) {
        // Before any load has finished there is nothing to filter against, so the list stays as it
        // is.
        if (AllViewData == null) {
            return;
        }
        if (StringUtils.isEmpty(keyword)) {
            // An empty keyword restores the full snapshot.
            adapter.setNewInstance(AllViewData);
        } else {
            List<CompanyContract.CompanyBean> filterData = new ArrayList<>();
            for (int x = 0; x < AllViewData.size(); x++) {
                CompanyContract.CompanyBean temp = AllViewData.get(x);
                // Matching is a case-sensitive substring test on the person's real name first,
                // then on the department's full name. The else-if adds an entry at most once even
                // when both names match; for example, "Li" matches a person named "Li Lei".
                if (!StringUtils.isEmpty(temp.getFRealName()) && temp.getFRealName().contains(keyword)) {
                    filterData.add(AllViewData.get(x));
                } else if (!StringUtils.isEmpty(temp.getFFullName()) && temp.getFFullName().contains(keyword)) {
                    filterData.add(AllViewData.get(x));
                }
            }
            adapter.setNewInstance(filterData);
        }
    }


    @Override
    public void onBackPressed() {
        // Drops this level's tab from the path list read from the intent before the normal back
        // handling finishes the screen.
        tabs.remove(showTab);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs however the screen closes (back, tab click or transfer), so the stack never keeps a
        // destroyed level.
        removeStack();
    }

}
