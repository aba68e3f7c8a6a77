/*
 * Shows one level of a department tree as a list of departments and people, lets the user pick
 * people, and reports the pick by posting it on LiveEventBus. Opening a department starts another
 * instance of this activity with the breadcrumb tabs extended by one. Each instance registers in a
 * stack held by SelectTransferUtils, so a tab click or the confirm button can close several levels
 * at once. The selection itself lives in SelectTransferUtils, not in the activity, so every open
 * level reads and changes the same single, multi or remind set. The change events observed in
 * modelChange then redraw each level.
 */
package com.zm.oa_android.activity.selection_component;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.adapter.BaseCompatMultiItemAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.ld.base.utils.Utils;
import com.ld.base.utils.ZMCommonUtil;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.databinding.ActivitySelectionBinding;
import com.zm.oa_android.dialog.BottomSelectUser;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.CompanyModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.SelectTransferUtils;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class SelectionActivity extends BaseActivity<ActivitySelectionBinding> {

    /**
     * Main list of this level: rows of item type 0 are departments and rows of type 1 are people.
     */
    private BaseCompatMultiItemAdapter<CompanyContract.CompanyBean> adapter;

    /**
     * Event key that gets the value 1 when the right title button is tapped.
     */
    private String eventRightButtonMsg;

    /**
     * The lists are cast to ArrayList before being put into the Intent, so callers must pass real
     * ArrayList instances or the cast throws ClassCastException. Rows inside the activity call
     * this with tabAdapter.getData(), so a child level gets its parent's tabs with the parent's
     * own tab already appended.
     */
    public static void newInstance(Activity context, List<CompanyContract.CompanyTab> tabs, CompanyContract.CompanyTab showTab, List<CompanyContract.CompanyBean> viewData, int busMsg, String event, String rightButtonContent, String rightButtonColor, String eventMsg) {
        Intent intent = new Intent(context, SelectionActivity.class);
        intent.putParcelableArrayListExtra("tab", (ArrayList<? extends Parcelable>) tabs);
        intent.putExtra("showTab", showTab);
        intent.putExtra("busMsg", busMsg);
        intent.putExtra("event", event);
        intent.putExtra("rightButtonContent", rightButtonContent);
        intent.putExtra("rightButtonColor", rightButtonColor);
        intent.putExtra("eventRightButton", eventMsg);
        intent.putParcelableArrayListExtra("view", (ArrayList<? extends Parcelable>) viewData);
        context.startActivity(intent);
    }

    /**
     * Taken from showTab in initTab: id is the department whose people are loaded, and name is
     * stamped on clicked rows as their department name.
     */
    private String id;
    private String name;
    private CompanyModel model;

    @Override
    protected void initView() {
        // The loading state of the model is tied to this screen's loading indicator, and the
        // observers in modelChange clear it again in onReset.
        model = new ViewModelProvider(this).get(CompanyModel.class);
        model.attachLoading(showLoading());
        binding.search.setHintText("搜索人员");
        // Must run before the busMsg branches below, because it is what reads busMsg, id and
        // viewData from the Intent.
        initTab(); //在tab中保存参数
        // busMsg 0:无功能, 1:单选, 2:多选 , 3:提醒人"
        if (busMsg == 1) {
            binding.transferButton.setText("确定");
            binding.selectLayout.setVisibility(View.GONE);
            binding.transferButton.setTextSize(15);
            // In single mode the bottom strip is hidden and the button is resized to 42dp high.
            // The button stays disabled and at half opacity while SelectTransferUtils.isSingle()
            // reports true.
            binding.transferButton.getLayoutParams().height = DisplayUtils.dp2px(42);
            binding.transferButton.setEnabled(!SelectTransferUtils.INSTANCE.isSingle());
            binding.transferButton.setAlpha(!SelectTransferUtils.INSTANCE.isSingle() ? 1f : 0.5f);
        } else if (busMsg == 2) {
            binding.transferButton.setEnabled(!SelectTransferUtils.INSTANCE.isMore());
            binding.transferButton.setAlpha(!SelectTransferUtils.INSTANCE.isMore() ? 1f : 0.5f);
            initBottomRecycle();
        } else {
            binding.transferButton.setEnabled(!SelectTransferUtils.INSTANCE.isRemind());
            binding.transferButton.setAlpha(!SelectTransferUtils.INSTANCE.isRemind() ? 1f : 0.5f);
            initBottomRecycle();
        }
        initRecycle();
        // Asks for the people of this department, page 1; they are appended after the department
        // rows that came in through the Intent.
        model.loadPerson(id, 1);

    }

    private void addStack() {
        // Registers this level in the shared stack, so the tab clicks and the confirm button can
        // close it later.
        SelectTransferUtils.INSTANCE.addStack(this);
    }

    private void finishStack() {
        // Passes 0, the same index that a click on the first breadcrumb tab passes to finishStack.
        SelectTransferUtils.INSTANCE.finishStack(0);
    }

    private void removeStack() {
        // Called from onDestroy, so a level closed by Back or by the system is taken out of the
        // shared stack.
        SelectTransferUtils.INSTANCE.removeStack(this);
    }

    private ArrayList<CompanyContract.CompanyBean> viewData;
    /**
     * The comparisons in this class treat 1 as single choice and 2 as multi choice, and any other
     * value as the remind list.
     */
    private int busMsg;//业务模块处理类型  0:无，1:单选, 2:多选 , 3:提醒人"
    private String eventMsg;//选中后eventbus下发

    /**
     * Breadcrumb tabs of the parent levels; showTab is the tab for this level, and it is shown
     * last in the tab bar.
     */
    private ArrayList<CompanyContract.CompanyTab> tabs;
    private CompanyContract.CompanyTab showTab;

    private BaseCompatAdapter<CompanyContract.CompanyTab> tabAdapter;

    /**
     * Reads every extra that newInstance writes, sets up the title bar and the breadcrumb bar, and
     * then registers this level in the stack.
     */
    private void initTab() {
        Intent intent = getIntent();
        if (intent.hasExtra("tab")) {
            tabs = intent.getParcelableArrayListExtra("tab");
        }
        // Needs a non-empty "tab" extra, or get(size - 1) throws. The parent's tab becomes
        // clickable here only when it has a non-empty id.
        CompanyContract.CompanyTab tabb = tabs.get(tabs.size() - 1);//最后一个tab设置为可点击
        if (!StringUtils.isEmpty(tabb.getId())) {
            tabb.setShow(false);
        }
        if (intent.hasExtra("showTab")) {
            showTab = intent.getParcelableExtra("showTab");
        }
        // showTab must be present: its name becomes the title and its id drives loadPerson.
        binding.bar.commonlyTitle.setText(showTab.getName());
        id = showTab.getId();
        name = showTab.getName();
        if (intent.hasExtra("view")) {
            viewData = intent.getParcelableArrayListExtra("view");
        }
        if (intent.hasExtra("busMsg")) {
            busMsg = intent.getIntExtra("busMsg", 0);
        }
        if (intent.hasExtra("event")) {
            eventMsg = intent.getStringExtra("event");
        }
        // newInstance always writes both keys, even with null values, so for levels started
        // through it this branch is always taken, and an empty rightButtonContent is what hides
        // the button.
        if (intent.hasExtra("rightButtonContent") && intent.hasExtra("eventRightButton")) {
            rightButtonContent = intent.getStringExtra("rightButtonContent");
            rightButtonColor = intent.getStringExtra("rightButtonColor");
            eventRightButtonMsg = intent.getStringExtra("eventRightButton");
            if (StringUtils.isEmpty(rightButtonContent)) {
                binding.bar.commonlySetting.setVisibility(View.GONE);
            } else {
                binding.bar.commonlySetting.setVisibility(View.VISIBLE);
                binding.bar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);//用于清空空间绑定的图标资源
                binding.bar.commonlySetting.setText(rightButtonContent);
                if (!StringUtils.isEmpty(rightButtonColor))
                    binding.bar.commonlySetting.setTextColor(Color.parseColor(rightButtonColor));
                binding.bar.commonlySetting.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        LiveEventBus.get(eventRightButtonMsg).post(1);
                        // After notifying the listener of the event key, closes the levels from
                        // the first tab on.
                        finishStack();
                    }
                });
            }
        } else {
            binding.bar.commonlySetting.setVisibility(View.GONE);
        }
        // Registered only after the extras are read, so the stack holds a fully set-up level.
        addStack();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tab.setLayoutManager(layoutManager);
        tabAdapter = new BaseCompatAdapter<CompanyContract.CompanyTab>(R.layout.item_company_tab) {

            @Override
            protected void setViewData(BaseViewHolder holder, CompanyContract.CompanyTab item) {
                // The image next to the tab text is hidden for the first tab only. Tabs whose
                // isShow() is true are grey, and the others are blue.
                holder.setVisible(R.id.company_tab_image, getItemPosition(item) != 0)
                        .setTextColor(R.id.company_tab_text, ResourceUtils.getColor(item.isShow() ? R.color.c9F9F9F : R.color.blue))
                        .setText(R.id.company_tab_text, item.getName());
            }
        };
        tabAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter1, View view1, int position) {
                // Only blue tabs (isShow() false) react. The clicked position goes to finishStack,
                // so the levels above that tab are closed.
                if (!tabAdapter.getItem(position).isShow()) {
                    SelectTransferUtils.INSTANCE.finishStack(position);
                }
            }
        });
        // The tab bar shows the incoming tabs followed by this level's tab. For example, with two
        // parent tabs it holds three entries, and those three are what a child level receives.
        tabAdapter.setList(tabs);
        tabAdapter.addData(showTab);// 展示的tab增加
        binding.tab.setAdapter(tabAdapter);
    }

    private void initRecycle() {
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseCompatMultiItemAdapter<CompanyContract.CompanyBean>() {
            @Override
            protected void addItem() {
                addItemType(0, R.layout.item_company);
                addItemType(1, R.layout.item_transfer);
            }

            @Override
            protected void setItem(BaseViewHolder holder, CompanyContract.CompanyBean item) {
                // Each bind recomputes the select flag of a person row from the shared state, so
                // notifyDataSetChanged shows choices made on other levels or in the bottom dialog.
                switch (item.getItemType()) {
                    case 0://公司
                        // Department rows show the full name and the user count in full-width
                        // brackets, for example a name followed by "（12）".
                        holder.setText(R.id.item_company_name, item.getFFullName() + "（" + item.getUserCount() + "）");
                        break;
                    case 1://人员
                        if (busMsg == 1) {
                            item.setSelect(item.getFUserId().equals(SelectTransferUtils.INSTANCE.getSingle().getFUserId()));
                        } else if (busMsg == 2) {
                            item.setSelect(SelectTransferUtils.INSTANCE.hasMore(item.getFUserId()));
                        } else {
                            item.setSelect(SelectTransferUtils.INSTANCE.hasRemind(item.getFUserId()));
                        }
                        holder.setText(R.id.item_depart_name, item.getFRealName());

                        if (busMsg == 1) {
                            holder.setImageResource(R.id.image, item.isSelect() ? R.mipmap.ic_transfer_check : R.mipmap.ic_transfer_none);
                        } else if (busMsg == 2) {
                            // In multi mode, people that isSpread reports get a fixed icon
                            // whatever their select flag, and the click handler ignores them.
                            if (SelectTransferUtils.INSTANCE.isSpread(item.getFUserId())) {
                                holder.setImageResource(R.id.image, R.mipmap.ic_cloud_false);
                            } else {
                                holder.setImageResource(R.id.image, item.isSelect() ? R.mipmap.ic_cloud_select : R.mipmap.ic_cloud_none);
                            }
                        } else {
                            holder.setImageResource(R.id.image, item.isSelect() ? R.mipmap.ic_cloud_select : R.mipmap.ic_cloud_none);
                        }
                        // The rank key is "a_" followed by the rank. The level is parsed to an
                        // int, and 0 is used when it cannot be parsed.
                        ZMCommonUtil.INSTANCE.initRankViews("a_" + item.getUser_rank(), Utils.INSTANCE.formatNumStringToInt(item.getUser_level() + "", 0), holder.getView(R.id.rank), null, null);
                        ImageView image = holder.getView(R.id.item_depart_avatar);
                        GlideApp.with(image).load(item.getFHeadIcon()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.main_user_avatar).error(R.mipmap.main_user_avatar).into(image);
                        break;
                }
            }
        };
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter1, View view1, int position) {
                CompanyContract.CompanyBean itemBean = adapter.getItem(position);
                // Stamps this level's department name on the row before it is handed to
                // SelectTransferUtils.
                itemBean.setFDepartmentName(name);
                switch (itemBean.getItemType()) {
                    case 0:
                        // Opening a department starts a child level with the current tabs, the
                        // department's children as its first rows, and the same mode, event keys
                        // and right-button settings.
                        newInstance(SelectionActivity.this, tabAdapter.getData(), new CompanyContract.CompanyTab(itemBean.getFFullName(), itemBean.getFDepartmentId(), true), itemBean.getChildren(), busMsg, eventMsg, rightButtonContent, rightButtonColor, eventRightButtonMsg);
                        break;
                    case 1:
                        // Tapping the row that is already chosen does nothing. The row chosen
                        // before is not cleared here: its flag is recomputed from getSingle() the
                        // next time it is bound.
                        if (busMsg == 1 && !itemBean.isSelect()) {//单选
                            itemBean.setSelect(true);
                            SelectTransferUtils.INSTANCE.setSingle(itemBean);
                        }
                        // Multi and remind modes toggle the row and pass it to
                        // SelectTransferUtils, which keeps the shared list.
                        if (busMsg == 2 && !SelectTransferUtils.INSTANCE.isSpread(itemBean.getFUserId())) {//多选
                            itemBean.setSelect(!itemBean.isSelect());
                            SelectTransferUtils.INSTANCE.setMore(itemBean);
                        }
                        if (busMsg == 3) {//提醒人
                            itemBean.setSelect(!itemBean.isSelect());
                            SelectTransferUtils.INSTANCE.setRemind(itemBean);
                        }
                        break;
                }
            }
        });
        // Shown while the list has no rows, for example when a department has no children and no
        // people.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.recycle_emptyview, null));
        binding.recycle.setAdapter(adapter);
        binding.recycle.setItemAnimator(null);
        // Rows taken from the "view" extra are shown at once, before the people request returns.
        adapter.addData(viewData);
    }

    /**
     * Where the last touch went down on the bottom strip, used to tell a tap from a swipe.
     */
    float downX = 0;
    float downY = 0;

    private BaseCompatAdapter<CompanyContract.CompanyBean> bottomAdapter;

    private void initBottomRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.bottomRecycle.setLayoutManager(layoutManager);
        // A touch that ends within 20px of where it started on both axes counts as a tap. For
        // example, down at (100,40) and up at (110,45) moves 10 and 5, so the layout's click opens
        // the dialog and the event is consumed. Up at (130,40) moves 30, so the touch is left to
        // the list for scrolling.
        binding.bottomRecycle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下的时候 x  y
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        break;
                    case MotionEvent.ACTION_UP://抬起的时候  x  y
                        if (Math.abs(downX - motionEvent.getX()) < 20 && Math.abs(downY - motionEvent.getY()) < 20) {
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
            protected void setViewData(BaseViewHolder holder, CompanyContract.CompanyBean item) {
                ImageView image = holder.getView(R.id.image);
                // Avatar only. The placeholder and the error image are both the default avatar.
                GlideApp.with(SelectionActivity.this).load(item.getFHeadIcon()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.main_user_avatar).error(R.mipmap.main_user_avatar).into(image);
            }
        };
        bottomAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping any avatar opens the same dialog of all chosen people.
                showSelectDialog();
            }
        });
        binding.bottomRecycle.setAdapter(bottomAdapter);

        // Fills the strip and the count on the button from the shared state, so a new level shows
        // choices made on earlier levels, for example "确定（3）" for three people.
        if (busMsg == 2) {
            bottomAdapter.setList(SelectTransferUtils.INSTANCE.getMore());
            binding.transferButton.setText("确定（" + SelectTransferUtils.INSTANCE.getMore().size() + "）");
        } else if (busMsg == 3) {
            bottomAdapter.setList(SelectTransferUtils.INSTANCE.getRemind());
            binding.transferButton.setText("确定（" + SelectTransferUtils.INSTANCE.getRemind().size() + "）");
        }
    }

    @Override
    protected void modelChange() {

        LiveEventBus.get("transfer_single_change", CompanyContract.CompanyBean.class).observe(this, new Observer<CompanyContract.CompanyBean>() {
            @Override
            public void onChanged(CompanyContract.CompanyBean item) {
                // Any single choice enables confirm, and then the whole list is rebound so the old
                // choice loses its check mark.
                binding.transferButton.setAlpha(1f);
                binding.transferButton.setEnabled(true);
                adapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get("transfer_more_change", CompanyContract.CompanyBean.class).observe(this, new Observer<CompanyContract.CompanyBean>() {
            @Override
            public void onChanged(CompanyContract.CompanyBean item) {
                binding.transferButton.setEnabled(!SelectTransferUtils.INSTANCE.isMore());
                binding.transferButton.setAlpha(SelectTransferUtils.INSTANCE.isMore() ? 0.5f : 1f);
                adapter.notifyDataSetChanged();
                bottomAdapter.setList(SelectTransferUtils.INSTANCE.getMore());
                binding.transferButton.setText("确定（" + SelectTransferUtils.INSTANCE.getMore().size() + "）");
                // Scrolls the strip to the person added last.
                binding.bottomRecycle.scrollToPosition(SelectTransferUtils.INSTANCE.getMore().size() - 1);
            }
        });
        LiveEventBus.get("remind_more_change", CompanyContract.CompanyBean.class).observe(this, new Observer<CompanyContract.CompanyBean>() {
            @Override
            public void onChanged(CompanyContract.CompanyBean item) {
                binding.transferButton.setEnabled(!SelectTransferUtils.INSTANCE.isRemind());
                binding.transferButton.setAlpha(SelectTransferUtils.INSTANCE.isRemind() ? 0.5f : 1f);
                adapter.notifyDataSetChanged();
                bottomAdapter.setList(SelectTransferUtils.INSTANCE.getRemind());
                binding.transferButton.setText("确定（" + SelectTransferUtils.INSTANCE.getRemind().size() + "）");
                binding.bottomRecycle.scrollToPosition(SelectTransferUtils.INSTANCE.getRemind().size() - 1);
            }
        });
        model.personScheduler.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> items) {
                // People are appended after the department rows. A null or empty page adds
                // nothing.
                if (items != null && items.size() != 0)
                    adapter.addData(items);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
                // Keeps the full list once loading ends, so it can be put back after a search.
                // This works because a search result is set with setNewInstance, which gives the
                // adapter a new list.
                AllViewData = adapter.getData();
            }
        });
        model.departmentScheduler.observe(this, new BaseObserver<List<CompanyContract.CompanyBean>>() {
            @Override
            protected void onSuccess(List<CompanyContract.CompanyBean> items) {
                if (items != null && items.size() != 0) {
                    adapter.addData(items);
                    // Updates the kept list only when the department request returns rows.
                    AllViewData = adapter.getData();
                }
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        model.searchScheduler.observe(this, new BaseObserver<CompanyContract.CompanySearch>() {
            @Override
            protected void onSuccess(CompanyContract.CompanySearch items) {
                // Search results replace the rows, and the breadcrumbs are hidden until the search
                // is cleared.
                binding.tab.setVisibility(View.GONE);
                adapter.setNewInstance(items.getRows());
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
                // Emptying the field restores the full list without a request. Any other text
                // waits for the search action.
                if ("".equals(s.toString())) {
                    toSearch("");
                }
            }

            @Override
            public void onAction(String searchText) {
                toSearch(searchText);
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

        binding.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog();
            }
        });

        // Posts the shared selection for the current mode on the caller's event key, then closes
        // the levels from the first tab on. busMsg 0 posts the remind list.
        binding.transferButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (busMsg == 1) {//单选
                    LiveEventBus.get(eventMsg).post(SelectTransferUtils.INSTANCE.getSingle());
                } else if (busMsg == 2) {//多选"
                    LiveEventBus.get(eventMsg).post(SelectTransferUtils.INSTANCE.getMore());
                } else {//提醒人"
                    LiveEventBus.get(eventMsg).post(SelectTransferUtils.INSTANCE.getRemind());
                }
                SelectTransferUtils.INSTANCE.finishStack(0);
            }
        });
    }

    /**
     * Stays null until the first people request resets. A search cleared before that gives the
     * adapter a null list.
     */
    private List<CompanyContract.CompanyBean> AllViewData;

    private void toSearch(String text) {
        if (StringUtils.isEmpty(text)) {
            binding.tab.setVisibility(View.VISIBLE);
            adapter.setNewInstance(AllViewData);
        } else {
            model.loadSearchScheduler(text, 1);
        }
    }

    private String rightButtonContent;
    private String rightButtonColor;

    //busMsg  0:无，1:单选, 2:多选 , 3:提醒人"
    private void showSelectDialog() {
        // When isMore() or isRemind() reports true, only a toast asking to pick people first is
        // shown. Otherwise the dialog opens, and its callback presses the confirm button. Single
        // mode has no dialog.
        if (busMsg == 2) {
            if (SelectTransferUtils.INSTANCE.isMore()) {
                ToastUtils.show("请先选择人员");
            } else {
                new BottomSelectUser(SelectionActivity.this, 2, () -> {
                    binding.transferButton.performClick();
                }).show();
            }
        } else if (busMsg == 3) {
            if (SelectTransferUtils.INSTANCE.isRemind()) {
                ToastUtils.show("请先选择人员");
            } else {
                new BottomSelectUser(SelectionActivity.this, 3, () -> {
                    binding.transferButton.performClick();
                }).show();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Takes this level's tab out of the tab list before leaving, since the parent level no
        // longer shows it.
        tabs.remove(showTab);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy path, including levels closed through finishStack.
        removeStack();
    }
}
