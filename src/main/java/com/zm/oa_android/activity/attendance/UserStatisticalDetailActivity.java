/*
 * Shows one user's attendance statistics for a month as an expandable list, under a header with
 * the user's avatar, name and attendance group. initView reads the intent, picks the month (today,
 * or the month of a passed date), builds the adapter, and asks UserStatisticalModel for that
 * month's detail and for the apply types. modelChange observes the model's LiveData to fill the
 * list, to attach children that were fetched on click, and to cache the apply types for a bottom
 * sheet. The left and right arrows move showLocalDate one month and reload, bounded by the current
 * month and a six-month look-back. showLocalDate is the shared state that every request and month
 * label reads.
 */
package com.zm.oa_android.activity.attendance;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.adapter.statisticalDetails.UserStatisticalDetailAdapter;
import com.zm.oa_android.bean.statistical.UserStatistical;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.databinding.ActivityUserStatisticalDetailsBinding;
import com.zm.oa_android.databinding.TopUserStatisticalDetailsBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.factory.statistical.UserStatisticalDetailFactory;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.UserStatisticalModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.DateUtils;
import com.zm.oa_android.utli.MKVManger;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class UserStatisticalDetailActivity extends BaseActivity<ActivityUserStatisticalDetailsBinding> {

    private UserStatisticalDetailAdapter recycleAdapter;
    private UserStatisticalModel model;
    private List<UserStatistical.ApplyType> typeList;
    private ActionSheetDialog dialog;
    private TopUserStatisticalDetailsBinding topUserStatisticalDetailsBinding;
    /**
     * userId comes from the intent; the other three are filled from the loaded details and are
     * passed on to the rules screen when the header is tapped.
     */
    private String groupId, groupName, userName, userId;
    /**
     * showLocalDate is the month being viewed and moves with the arrows; nowLocalDate is fixed at
     * today when the screen opens and bounds that navigation.
     */
    private LocalDate showLocalDate,nowLocalDate;
    /**
     * Row whose children were requested by the item click, read back when model.userDetailItem
     * delivers them; it stays -1 until such a click.
     */
    private int clickPosition = -1;
    /**
     * Position of a row to expand once the list loads; 0 means none, since only values above 0 and
     * below the list size are used.
     */
    private int collapse;
    private List<UserStatisticalBean> recycleList;

    /**
     * Opens the screen on the current month with no row expanded.
     */
    public static void newInstance(Activity activity, String userId) {
        newInstance(activity, userId, 0);
    }

    /**
     * collapse is the adapter position to expand after data arrives; for example, 2 expands
     * position 2 if the list holds more than 2 entries.
     */
    public static void newInstance(Activity activity, String userId, int collapse) {
        Intent intent = new Intent(activity, UserStatisticalDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("collapse", collapse);
        activity.startActivity(intent);
    }

    /**
     * Opens on the month of date (yyyy-M-d), as the month summary's detail button passes it.
     */
    public static void newInstance(Activity activity, String userId, String date) {
        // No collapse extra is put here, so initIntent reads the default 0.
        Intent intent = new Intent(activity, UserStatisticalDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("date", date);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The model's loading state is tied to the base activity's loading view, which onReset
        // below switches off.
        model = new ViewModelProvider(this).get(UserStatisticalModel.class);
        model.attachLoading(showLoading());
        binding.bar.commonlyTitle.setText("统计");
        initIntent();
        showLocalDate = nowLocalDate = LocalDate.now();
        if (getIntent().getStringExtra("date") != null) {
            // The pattern accepts months and days without leading zeros; a string that does not
            // match makes parse throw.
            showLocalDate = LocalDate.parse(getIntent().getStringExtra("date"), DateTimeFormat.forPattern("yyyy-M-d"));
        }
        binding.userStatisticalTime.setText(showLocalDate.getYear() + "年" + showLocalDate.getMonthOfYear() + "月");
        initRecycle();
        // The third argument is true only for this first load and false for month navigation; what
        // it changes is up to the model.
        model.loadUserDetail(userId, showLocalDate, true);
        // Apply types are fetched up front so the bottom sheet can open on the first tap; if they
        // are still missing then, the tap requests them again.
        model.loadApplyType();
    }

    private void initIntent() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        collapse = intent.getIntExtra("collapse", 0);
    }

    @Override
    protected void modelChange() {
        //**** 考勤详情 ****
        model.userDetail.observe(this, new BaseObserver<UserStatistical.Details>() {
            @Override
            protected void onSuccess(UserStatistical.Details details) {
                setRecycleData(details);
                // Arrow icons: ic_statistical_array_none greys the left arrow when
                // intervalLocalDate exceeds 5, and greys the right arrow when the month after
                // showLocalDate starts after today, that is, when the current month is shown;
                // otherwise both arrows are active.
                if (DateUtils.intervalLocalDate(showLocalDate,nowLocalDate )>5) {
                    binding.userStatisticalLeft.setImageResource(R.mipmap.ic_statistical_array_none);
                    binding.userStatisticalRight.setImageResource(R.mipmap.ic_statistical_array);
                } else if (showLocalDate.plusMonths(1).withDayOfMonth(1).isAfter(nowLocalDate)) {
                    binding.userStatisticalLeft.setImageResource(R.mipmap.ic_statistical_array);
                    binding.userStatisticalRight.setImageResource(R.mipmap.ic_statistical_array_none);
                } else {
                    binding.userStatisticalLeft.setImageResource(R.mipmap.ic_statistical_array);
                    binding.userStatisticalRight.setImageResource(R.mipmap.ic_statistical_array);
                }
                // The label is set again here because the arrow clicks change showLocalDate before
                // the reload returns.
                binding.userStatisticalTime.setText(showLocalDate.getYear() + "年" + showLocalDate.getMonthOfYear() + "月");
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });
        //**** 子项详情 ****
        model.userDetailItem.observe(this, new BaseObserver<List<UserStatisticalBean.UserStatisticalItemBean>>() {
            @Override
            protected void onSuccess(List<UserStatisticalBean.UserStatisticalItemBean> data) {
                // clickPosition was saved by the item click before loadUserDetailItem, so the
                // fetched children attach to that row. They are built by the same factory used for
                // inline details, and the row then expands while the others close.
                UserStatisticalBean bean = (UserStatisticalBean) recycleAdapter.getItem(clickPosition);
                bean.setChildList(setItemList(bean.getId(), data));
                recycleAdapter.setData(clickPosition, bean);
                recycleAdapter.notifyItemChanged(clickPosition);
                recycleAdapter.expandAndCollapseOther(clickPosition);
            }
        });
        //**** 获取审批类型 ****
        model.userApplyType.observe(this, new BaseObserver<List<UserStatistical.ApplyType>>() {
            @Override
            protected void onSuccess(List<UserStatistical.ApplyType> data) {
                // Cached for the item_details_with bottom sheet; an empty list makes that tap show
                // an error toast instead.
                typeList = data;
            }
        });
    }

    /**
     * Picks a builder from UserStatisticalDetailFactory by row id, so each row kind turns its
     * detail records into child nodes its own way.
     */
    private List<BaseNode> setItemList(String id, List<UserStatisticalBean.UserStatisticalItemBean> dataDetails) {
        return UserStatisticalDetailFactory.getUserStatisticalDetailService(id).getItemList(dataDetails);
    }

    private void setRecycleData(UserStatistical.Details details) {
        //**** 返回的列表数据 ****
        recycleList = details.getList();
        //**** top组装 ****
        GlideApp.with(this)
                .load(RetrofitHelper.getImageUrl(userId))
                .placeholder(topUserStatisticalDetailsBinding.topStatisticalImage.getDrawable())
                .error(topUserStatisticalDetailsBinding.topStatisticalImage.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(topUserStatisticalDetailsBinding.topStatisticalImage);
        // Falls back to the user name stored in MKVManger when the response has none.
        userName = StringUtils.isEmpty(details.getUserName()) ? MKVManger.getUserName() : details.getUserName();
        groupId = details.getGroupId();
        groupName = details.getGroupName();
        topUserStatisticalDetailsBinding.topStatisticalName.setText(userName);
        topUserStatisticalDetailsBinding.topStatisticalGroup.setText("考勤组：" + groupName);

        //**** 设置子节点 ****
        for (UserStatisticalBean bean : recycleList) {
            //**** item数据 ****
            ArrayList<UserStatisticalBean.UserStatisticalItemBean> dataDetails = bean.getDetails();
            //**** 不为0次，存在子节点，才进行组装 ****
            if (bean.getTimes() != 0 && dataDetails != null) {
                // Rows with a zero count or without inline details get no children here; the item
                // click builds or fetches them later.
                bean.setChildList(setItemList(bean.getId(), dataDetails));
            }
        }
        //**** 最后一个item用于展示增加视图 ****
        recycleList.add(new UserStatisticalBean(null, null, null, false, 0, null));
        //**** 数据赋值 ****
        recycleAdapter.setList(recycleList);
        //**** 展开指定默认节点 ****
        if (collapse > 0 && collapse < recycleList.size()) {
            // The bound check counts the trailing placeholder row added just above.
            recycleAdapter.expandAndCollapseOther(collapse);
        }
    }

    /**
     * Must run before any data arrives, since setRecycleData and the observers use recycleAdapter
     * and the header binding created here.
     */
    private void initRecycle() {

        binding.userStatisticalRecycle.setLayoutManager(new LinearLayoutManager(this));
        //**** 初始化考勤统计adapter ****
        recycleAdapter = new UserStatisticalDetailAdapter();

        //**** top ****
        topUserStatisticalDetailsBinding = TopUserStatisticalDetailsBinding.bind(LayoutInflater.from(this).inflate(R.layout.top_user_statistical_details, null));
        // As the adapter's header view, the top block scrolls with the list and is filled later by
        // setRecycleData.
        recycleAdapter.addHeaderView(topUserStatisticalDetailsBinding.getRoot());
        //**** item点击事件 ****
        recycleAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clicks reach two node kinds: top-level rows, which expand or collapse, and child
                // items, which open a follow-up screen.
                BaseNode node = recycleAdapter.getItem(position);
                if (node instanceof UserStatisticalBean) {
                    UserStatisticalBean bean = ((UserStatisticalBean) node);
                    //**** 判断是否可点击 ****
                    if (!bean.isCanFold()) {
                        return;
                    }
                    // A zero time shows a toast saying the row's title has no exceptions, instead
                    // of expanding.
                    if (bean.getTime() == 0) {
                        ToastUtils.show("暂无" + bean.getTitle() + "异常");
                        return;
                    }
                    //**** 判断是否存在二级菜单 ****
                    if (bean.getChildList() == null || bean.getChildList().size() == 0) {
                        //**** 请求二级菜单 ****
                        if (bean.getDetails() == null || bean.getDetails().size() == 0) {
                            // There is nothing to show locally, so the position is stored and the
                            // children are requested; the userDetailItem observer finishes the
                            // expand.
                            clickPosition = position;
                            model.loadUserDetailItem(bean.getId(), showLocalDate);
                            return;
                        } else {
                            // Inline details exist but were not yet turned into nodes, so they are
                            // built now and the row falls through to the expand step.
                            bean.setChildList(setItemList(bean.getId(), bean.getDetails()));
                        }
                    }
                    //**** 展开、收起规则 ****
                    if (bean.isExpanded()) {
                        //**** 关闭 ****
                        recycleAdapter.collapse(position);
                    } else {
                        //**** 打开并关闭其它 ****
                        recycleAdapter.expandAndCollapseOther(position);
                    }
                } else if (node instanceof UserStatisticalBean.UserStatisticalItemBean) {
                    //**** 跳转页 ****
                    UserStatisticalBean.UserStatisticalItemBean itemBean = ((UserStatisticalBean.UserStatisticalItemBean) node);
                    // Parent types above 6 open the approval page in WebActivity, with type=3
                    // appended to the process URL. Types 6 and below open CalendarActivity on the
                    // item's day, with getDate parsed as a long, so a non-numeric value throws
                    // NumberFormatException.
                    if (itemBean.getParentType() > 6) {
                        //**** 类型大于6 跳转到审批 ****
                        String url = itemBean.getProcessUrl();
                        WebActivity.newInstance(UserStatisticalDetailActivity.this, "", RetrofitHelper.getProcessUrl(url, true) + "&type=3");
                    } else {
                        //**** 类型小于等于6 跳转到打卡 ****
                        CalendarActivity.newInstance(UserStatisticalDetailActivity.this, DateUtils.getDayD(Long.parseLong(itemBean.getDate())));
                    }
                }
            }
        });
        //**** 添加子项视图点击ID ****
        recycleAdapter.addChildClickViewIds(R.id.item_details_with);
        //**** 单个子项视图点击事件 ****
        recycleAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            protected void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // item_details_with is the only registered child id; the tap opens a bottom sheet
                // that lists apply type names.
                if (view.getId() == R.id.item_details_with) {
                    // While apply types are not loaded, this tap only requests them again, and the
                    // sheet opens on a later tap.
                    if (typeList == null) {
                        model.loadApplyType();
                    } else if (typeList.size() == 0) {
                        ToastUtils.show("处理数据异常");
                    } else {
                        // Names are copied in list order, so the sheet's position maps straight
                        // back to typeList.get(position).
                        String[] type = new String[typeList.size()];
                        for (int i = 0; i < typeList.size(); i++) {
                            type[i] = typeList.get(i).getApplyName();
                        }
                        dialog = BottomDialog.showFill(UserStatisticalDetailActivity.this, type, new OnOperItemClickL() {
                            @Override
                            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The chosen type's getUrl1 goes through getProcessUrl before it
                                // loads in WebActivity, and the sheet is then dismissed.
                                WebActivity.newInstance(UserStatisticalDetailActivity.this, "", RetrofitHelper.getProcessUrl(typeList.get(position).getUrl1(), true));
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });
        binding.userStatisticalRecycle.setAdapter(recycleAdapter);
    }

    @Override
    protected void setClickListener() {
        // The header opens the rules screen with the values that setRecycleData stored, so before
        // the first load every value but userId is still null.
        topUserStatisticalDetailsBinding.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                UserStatisticalRulesActivity.newInstance(UserStatisticalDetailActivity.this,userId,userName,groupId,groupName);

            }
        });
        binding.userStatisticalLeft.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Steps back one month. Past the limit, it shows a notice that records older than
                // six months cannot be viewed and pins showLocalDate to six months before today
                // without loading.
                showLocalDate = showLocalDate.minusMonths(1);
                if (DateUtils.intervalLocalDate(showLocalDate,nowLocalDate)> 6) {
                    BottomDialog.showNormal_ONE(UserStatisticalDetailActivity.this, "6个月前的记录不支持查看", "确定").show();
                    showLocalDate = nowLocalDate.minusMonths(6);
                } else {
                    model.loadUserDetail(userId, showLocalDate, false);
                }
            }
        });
        binding.userStatisticalRight.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Steps forward one month; if that month starts after today, it shows a toast and
                // resets showLocalDate to today without reloading.
                showLocalDate = showLocalDate.plusMonths(1);
                if (showLocalDate.withDayOfMonth(1).isAfter(nowLocalDate)) {
                    ToastUtils.show("时间范围内，不可统计");
                    showLocalDate = nowLocalDate;
                } else {
                    model.loadUserDetail(userId, showLocalDate, false);
                }
            }
        });
    }
}
