/*
 * Shows one approval process instance. The launching Intent carries the instance id and a type,
 * and the type picks which of four bottom action bars is shown. Two model loads fill the screen:
 * the task details fill a filtered field list, and the attachment/comment load fills a process
 * timeline with two carbon-copy (传阅) footers. taskId is recorded from the details result, and the
 * transfer, opinion, reject, agree, refuse and recall actions all send it, so they hold null until
 * the details arrive. Any "operation" event on LiveEventBus closes the screen, and the shared
 * SelectTransferUtils spread set is cleared in onDestroy.
 */
package com.zm.oa_android.activity.process;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.FormDetailsProcessAdapter;
import com.zm.oa_android.adapter.FormDetailsProcessApproverAdapter;
import com.zm.oa_android.adapter.UpComingTaskChildAdapter;
import com.zm.oa_android.bean.CompanyContract.CompanyBean;
import com.zm.oa_android.bean.CompanyContract.CompanyTab;
import com.ld.base.bean.FormDetailsBean.CandidateInfoBean;
import com.ld.base.bean.FormDetailsBean.ItemBean;
import com.zm.oa_android.bean.process.UpComingTaskBean.RowsBean;
import com.zm.oa_android.bean.process.UpComingTaskBean.ShowFiledsBean;
import com.zm.oa_android.bean.process.UpComingTaskBean.UpComingTaskList;
import com.zm.oa_android.databinding.ActivityFormDetailsBinding;
import com.zm.oa_android.databinding.ItemFormDetailsCommentBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.dialog.DialogButtonClick.DialogButtonClicks;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.model.MainWorkModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.JSONUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.SelectTransferUtils;
import com.zm.oa_android.utli.UserInfoUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 审批详情
 */
public class FormDetailsActivity extends BaseActivity<ActivityFormDetailsBinding> {

    /**
     * Shared model whose LiveData results are observed in modelChange, and whose loading flag is
     * switched off by the observers' onReset callbacks.
     */
    private MainWorkModel viewModel;
    /**
     * Adapter for the process timeline; the carbon-copy blocks are added to it as footers at
     * indices 0 and 1.
     */
    private FormDetailsProcessAdapter processAdapter;

    /**
     * 底部操作栏类型（0-3）
     */
    private int viewType;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 数据id
     */
    private String processInstanceIds;
    /**
     * Adapter for the form field rows; it gets the row's value map before its list so that each
     * field row can look up its value.
     */
    private UpComingTaskChildAdapter msgAdapter;
    /**
     * Set by setTop from whether the starting user is the current user, and passed to every
     * FormInputActivity launch; it stays false until the details arrive.
     */
    private boolean isMyTask;


    /**
     * The type value chooses the bottom bar in getIntentData: 0 to 3 show bottom0 to bottom3, and
     * any other value shows none.
     */
    public static void newInstance(Activity activity, String processInstanceIds, int type) {
        Intent intent = new Intent(activity, FormDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("processInstanceIds", processInstanceIds);
        activity.startActivity(intent);
    }

    /**
     * A missing "type" extra reads as 0, so bottom0 is shown; this must run before the loads in
     * initView because they send processInstanceIds.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        viewType = intent.getIntExtra("type", 0);
        processInstanceIds = intent.getStringExtra("processInstanceIds");
        if (viewType == 0) {
            binding.bottom0.setVisibility(View.VISIBLE);
        } else if (viewType == 1) {
            binding.bottom1.setVisibility(View.VISIBLE);
        } else if (viewType == 2) {
            binding.bottom2.setVisibility(View.VISIBLE);
        } else if (viewType == 3) {
            binding.bottom3.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initView() {
        // initView creates the model first, because the loads at the end of initView and the
        // observers in modelChange both go through it.
        viewModel = new ViewModelProvider(this).get(MainWorkModel.class);
        viewModel.attachLoading(showLoading());
        binding.bar.commonlyTitle.setText("详情");
        // Makes the title-bar button visible; setClickListener gives it an icon and makes it open
        // the multi-person carbon-copy picker.
        binding.bar.commonlySetting.setVisibility(View.VISIBLE);
        getIntentData();
        // Both adapters are built before the loads start, so the result observers can always write
        // into them.
        initMsgRecycle();
        initProcessAdapter();
        // Both requests use the same instance id; their results arrive through upComingDetailsTask
        // and attachmentComment respectively.
        viewModel.loadUpComingTaskDetails(processInstanceIds);
        viewModel.loadAttachmentComment(processInstanceIds);
    }


    @Override
    protected void modelChange() {
        // The posted value is ignored, so any "operation" post closes this screen, including the
        // posts made by this screen's own recall, withdraw and transfer handlers.
        LiveEventBus.get("operation", Boolean.class).observe(this, success -> {
            finish();
        });
        LiveEventBus.get("transfer_single_data", CompanyBean.class)
                .observe(this, data -> {
                    // The name is stored first so that the transfer observer's toast can name the
                    // person; the task moves from the current user to the user who was picked.
                    transferName = data.getFRealName();
                    viewModel.loadTransfer(taskId, MKVManger.getUserId(), data.getFUserId());
                });
        LiveEventBus.get("transfer_more_data", Collection.class)
                .observe(this, data -> {
                    // The picked people are added as carbon-copy recipients of this instance and
                    // task; transferAdd reports the outcome.
                    viewModel.loadTransferAdd(processInstanceIds, taskId, data);
                });
        viewModel.upComingDetailsTask.observe(this, new BaseObserver<UpComingTaskList>() {
            @Override
            protected void onSuccess(UpComingTaskList bean) {
                // Only the first row of the result is used.
                RowsBean data = bean.getRows().get(0);
                //存储任务id
                taskId = data.getTaskId();
                // The raw data is parsed into a map once and stored on the row, so setTop, the
                // adapter and the filter below all read the same values.
                Map<String, Object> map = JSONUtils.jsonToMap(data.getData().toString());
                data.setDataMap(map);
                setTop(data.getStartUser(), data.getSchemeName(), data.getStartUserCompanyName(), data.getStatus());
                // Passes the row's canRevoke and canRecly flags; setBottom only uses them for bar
                // types 1 and 2.
                setBottom(data.isCanRevoke(), data.isCanRecly());
                msgAdapter.setDataMap(data.getDataMap());
                //数据过滤
                List<ShowFiledsBean> list = data.getShowFileds();
                if (list != null && list.size() > 0) {
                    // An explicit Iterator is used so that fields can be removed while the list is
                    // walked; the removals change the row's own showFileds list.
                    Iterator<ShowFiledsBean> ite = list.iterator();
                    while (ite.hasNext()) {
                        ShowFiledsBean item = ite.next();
                        //类型10、40、50做空文本校验
                        if (item.getType() == 10 || item.getType() == 40 || item.getType() == 50) {
                            Object object = data.getDataMap().get(item.getFiledKey());
                            String text = object == null ? "" : object.toString();
                            if (StringUtils.isEmpty(text)) {
                                ite.remove();
                                continue;
                            }
                        }
                        //类型20做空值校验
                        else if (item.getType() == 20) {
                            Map itemMap = (Map) data.getDataMap().get(item.getFiledKey());
                            if (itemMap == null) {
                                ite.remove();
                                continue;
                            }
                        }
                        //类型30做空列表校验
                        else if (item.getType() == 30) {
                            // For example, a field holding an empty list is removed, while one
                            // holding a single entry stays.
                            List itemList = (List) data.getDataMap().get(item.getFiledKey());
                            if (itemList == null || itemList.size() == 0) {
                                ite.remove();
                                continue;
                            }
                        }
                        //做选项过滤
                        if (item.getEnableShowCondition() == 1) {
                            if (map != null) {
                                String text = (String) data.getDataMap().get(item.getConditionColumnName());
                                if (text == null || !text.equals(item.getConditionColumnValue())) {
                                    ite.remove();
                                    continue;
                                }
                            } else {
                                ite.remove();
                                continue;
                            }
                        }
                    }
                }
                msgAdapter.setList(list);
                binding.msgLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onReset() {
                // Marks the details load as finished; the loading indicator is hidden only once
                // all three flags in httpCount are set.
                httpCount[0] = true;
                loadHeide();
            }
        });
        viewModel.attachmentComment.observe(this, new BaseObserver<List<ItemBean>>() {
            @Override
            protected void onSuccess(List<ItemBean> list) {
                // With no nodes the process layout stays hidden and no carbon-copy footer is
                // added.
                if (list == null || list.size() == 0) {
                    return;
                }
                processAdapter.setList(list);
                // Builds the automatic carbon-copy block, which lists the recipients taken from
                // the last meaningful process node.
                ItemFormDetailsCommentBinding add = ItemFormDetailsCommentBinding.bind(LayoutInflater.from(FormDetailsActivity.this).inflate(R.layout.item_form_details_comment, null));
                add.indicate.setVisibility(View.GONE);
                ItemBean itemBean = list.get(list.size() -1);
                // When the last node is "审批结束" (approval ended), the recipients come from the node
                // before it; for example, with 4 nodes index 2 is used. With a single node,
                // position is -1 and the end node itself is used.
                if("审批结束".equals(itemBean.getActivityName())){
                    int position = list.size() - 2;
                    if(position >= 0){
                        itemBean = list.get(position);
                    }
                }
                //判断是否存在传阅人
                List manualinfos = itemBean.getManualinfos();
                add.name.setText("传阅人");
                add.image.setImageResource(R.mipmap.ic_process_approver);
                if (manualinfos==null ||  manualinfos.size() == 0) {
                    add.comment.setText("传阅0人");
                    add.recycle.setVisibility(View.GONE);
                } else {
                    // Adds these people to SelectTransferUtils' shared spread set, which onDestroy
                    // clears.
                    SelectTransferUtils.INSTANCE.addSpread(manualinfos);
                    add.comment.setText("传阅" + manualinfos.size() + "人");
                    add.recycle.setLayoutManager(new GridLayoutManager(FormDetailsActivity.this, 5));
                    add.recycle.setAdapter(new FormDetailsProcessApproverAdapter(manualinfos));
                    add.recycle.setVisibility(View.VISIBLE);
                }
                // Index 0 places this block before the manually added block, which uses index 1.
                processAdapter.addFooterView(add.getRoot(), 0);
                binding.processLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onReset() {
                // Marks the attachment/comment load as finished for loadHeide.
                httpCount[1] = true;
                loadHeide();
            }
        });
        viewModel.circulationList.observe(this, new BaseObserver<List<CandidateInfoBean>>() {
            @Override
            protected void onSuccess(List<CandidateInfoBean> list) {
                // Kept in a field so that transferAdd can later update this block's count and
                // grid.
                addCirculation = ItemFormDetailsCommentBinding.bind(LayoutInflater.from(FormDetailsActivity.this).inflate(R.layout.item_form_details_comment, null));
                // The divider line is hidden here, unlike in the automatic block.
                addCirculation.line.setVisibility(View.GONE);
                addCirculation.indicate.setVisibility(View.GONE);
                addCirculation.name.setText("手动添加传阅人");
                addCirculation.image.setImageResource(R.mipmap.ic_process_approver);
                if (list == null || list.size() == 0) {
                    addCirculation.comment.setText("传阅0人");
                    addCirculation.recycle.setVisibility(View.GONE);
                } else {
                    SelectTransferUtils.INSTANCE.addSpread(list);
                    addCirculation.comment.setText("传阅" + list.size() + "人");
                    addCirculation.recycle.setLayoutManager(new GridLayoutManager(FormDetailsActivity.this, 5));
                    // Kept so that later additions are appended to it; it stays null when this
                    // result came back empty.
                    spreadAdapter = new FormDetailsProcessApproverAdapter(list);
                    addCirculation.recycle.setAdapter(spreadAdapter);
                    addCirculation.recycle.setVisibility(View.VISIBLE);
                }
                processAdapter.addFooterView(addCirculation.getRoot(), 1);
            }

            @Override
            protected void onReset() {
                // Marks the circulation list as finished for loadHeide.
                httpCount[2] = true;
                loadHeide();
            }
        });
        viewModel.recallExamine.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String message) {
                // Success is reported through onToast; the server's message is ignored and a fixed
                // text ("操作成功", operation succeeded) is shown before the "operation" post closes
                // the screen.
                ToastUtils.show("操作成功");
                LiveEventBus.get("operation").post(true);
            }

            @Override
            protected void onReset() {
                // These actions are not counted in httpCount, so the loading flag is cleared
                // directly.
                viewModel.loading.setValue(false);
            }
        });
        viewModel.toRecycle.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String message) {
                ToastUtils.show("操作成功");
                LiveEventBus.get("operation").post(true);
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
        viewModel.transfer.observe(this, new BaseObserver<Boolean>() {
            @Override
            protected void onSuccess(Boolean success) {
                // A false result shows nothing and keeps the screen open.
                if (success) {
                    ToastUtils.show("转交给" + transferName + "成功");
                    LiveEventBus.get("operation").post(true);
                }
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
        viewModel.transferAdd.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String message) {
                ToastUtils.show("添加传阅人成功");
                List<CandidateInfoBean> list = new ArrayList<>();
                // Rebuilds the added people from the shared multi-pick set, working on a copy;
                // each avatar URL is derived from the person's user id.
                List<CompanyBean> data = new ArrayList<>(SelectTransferUtils.INSTANCE.getMore());
                for (CompanyBean bean : data) {
                    list.add(new CandidateInfoBean(RetrofitHelper.getImageUrl(bean.getFUserId()),
                            bean.getFRealName(), bean.getFUserId()));
                }
                SelectTransferUtils.INSTANCE.addSpread(list);
                // addCirculation is inflated by the circulation list result only: while that
                // result is still to come, or when it failed, there is no block to count the added
                // people in (a result still to come lists them itself).
                if (addCirculation == null) {
                    return;
                }
                // spreadAdapter is still null when the circulation list came back empty.
                if (spreadAdapter == null) {
                    addCirculation.comment.setText("传阅" + list.size() + "人");
                    addCirculation.recycle.setLayoutManager(new GridLayoutManager(FormDetailsActivity.this, 5));
                    spreadAdapter = new FormDetailsProcessApproverAdapter(list);
                    addCirculation.recycle.setAdapter(spreadAdapter);
                    addCirculation.recycle.setVisibility(View.VISIBLE);
                } else {
                    // The count adds the new people to those already shown: for example, 3 shown
                    // and 2 added gives "传阅5人". Entries are not de-duplicated.
                    int newSize = spreadAdapter.getData().size() + list.size();
                    addCirculation.comment.setText("传阅" + newSize + "人");
                    spreadAdapter.addData(list);
                }
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
    }


    @Override
    protected void setClickListener() {
        // The transfer icon is set here, and the button then opens the contact picker in the
        // multi-pick mode that leads to transfer_more_data.
        binding.bar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_transfer, 0);
        binding.bar.commonlySetting.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Empties the previous multi-pick selection, so that transferAdd's getMore holds
                // only this pick.
                SelectTransferUtils.INSTANCE.clearMore();
                ArrayList<CompanyTab> one = new ArrayList<>();
                one.add(new CompanyTab("通讯录", "", false));
                TransferActivity.newInstance(FormDetailsActivity.this, one,
                        new CompanyTab(MKVManger.getCompanyName(), MKVManger.getCompanyId(), true),
                        new ArrayList<>(), 2);
            }
        });
        // All four bar variants open the same opinion input.
        binding.bottom0Opinion.setOnClickListener(optionClick);
        binding.bottom1Opinion.setOnClickListener(optionClick);
        binding.bottom2Opinion.setOnClickListener(optionClick);
        binding.bottom3Opinion.setOnClickListener(optionClick);

        binding.bottom0Transfer.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Resets the single choice to an empty bean before the picker opens; the chosen
                // person comes back through transfer_single_data.
                SelectTransferUtils.INSTANCE.setSingle(new CompanyBean());
                ArrayList<CompanyTab> one = new ArrayList<>();
                one.add(new CompanyTab("通讯录", "", false));
                TransferActivity.newInstance(FormDetailsActivity.this, one,
                        new CompanyTab(MKVManger.getCompanyName(), MKVManger.getCompanyId(), true),
                        new ArrayList<>());
            }
        });
        binding.bottom0Rejected.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Reject, agree, refuse and opinion differ only in the prefix passed to
                // FormInputActivity, and each sends taskId and isMyTask.
                FormInputActivity.newInstance(FormDetailsActivity.this, "reject_", taskId, isMyTask);
            }
        });
        binding.bottom0Agree.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                FormInputActivity.newInstance(FormDetailsActivity.this, "agree_", taskId, isMyTask);
            }
        });
        binding.bottom0Refuse.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                FormInputActivity.newInstance(FormDetailsActivity.this, "disagree_", taskId, isMyTask);
            }
        });
        binding.bottom1Recycle.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                BottomDialog.showNormal(FormDetailsActivity.this,
                        "确认撤回审批，是否继续？", new DialogButtonClicks() {
                            @Override
                            public void onDetermine() {
                                // Recalls the approval by taskId, after the user confirms;
                                // setBottom enables this button only when the details report
                                // canRevoke.
                                viewModel.loadRecallExamine(taskId);
                            }
                        });

            }
        });
        binding.bottom2Recycle.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                BottomDialog.showNormal(FormDetailsActivity.this,
                        "确认撤回申请？", new DialogButtonClicks() {
                            @Override
                            public void onDetermine() {
                                // Withdraws the whole application by processInstanceIds rather
                                // than by taskId.
                                viewModel.loadToRecycle(processInstanceIds);
                            }
                        });
            }
        });

    }

    /**
     * Shared listener for the four opinion buttons.
     */
    SingleClickListener optionClick = new SingleClickListener() {
        @Override
        protected void onSingleClick(View v) {
            FormInputActivity.newInstance(FormDetailsActivity.this, "option_", taskId, isMyTask);
        }
    };


    private void initMsgRecycle() {
        binding.msgRecycle.setLayoutManager(new LinearLayoutManager(FormDetailsActivity.this));
        msgAdapter = new UpComingTaskChildAdapter();
        // Only the to_view child of a row is clickable, and the click just shows the toast "查看"
        // (view).
        msgAdapter.addChildClickViewIds(R.id.to_view);
        msgAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            protected void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter,
                                                  View view, int position) {
                ToastUtils.show("查看");
            }
        });
        binding.msgRecycle.setAdapter(msgAdapter);

    }

    private void initProcessAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(FormDetailsActivity.this);
        binding.processRecycle.setLayoutManager(manager);
        // The timeline adapter starts empty; attachmentComment fills it and circulationList adds
        // the footers.
        processAdapter = new FormDetailsProcessAdapter();
        binding.processRecycle.setAdapter(processAdapter);
    }

    private void setTop(String userName, String name, String company, int state) {
        // The title is the starter's name joined to the scheme name by "提交的" (submitted by); the
        // same name decides isMyTask.
        binding.name.setText(userName + "提交的" + name);
        isMyTask = UserInfoUtils.isUserName(userName);
        binding.company.setText(company);
        // Status codes: 0 is rejected (red), 1 is approved (green) and 3 is in progress (orange);
        // every other code, 2 included, shows "未知状态" (unknown status) in blue.
        switch (state) {
            case 0:
                binding.status.setText("审批拒绝");
                binding.status.setTextColor(ResourceUtils.getColor(R.color.cFD513B));
                break;
            case 1:
                binding.status.setText("审批通过");
                binding.status.setTextColor(ResourceUtils.getColor(R.color.c10A300));
                break;
            case 3:
                binding.status.setText("审批中");
                binding.status.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
                break;
            default:
                binding.status.setText("未知状态");
                binding.status.setTextColor(ResourceUtils.getColor(R.color.blue));
                break;
        }
    }

    /**
     * Name of the last single-pick transfer target, used in the success toast.
     */
    private String transferName;
    private ItemFormDetailsCommentBinding addCirculation;
    private FormDetailsProcessApproverAdapter spreadAdapter;

    /**
     * isA is the revoke flag and acts only on bar type 1, while isB acts only on type 2. This
     * method only enables buttons and never disables them.
     */
    private void setBottom(boolean isA, boolean isB) {
        if (viewType == 1 && isA) {
            binding.bottom1Recycle.setEnabled(true);
            binding.bottom1Recycle.setAlpha(1f);
        }
        if (viewType == 2 && isB) {
            binding.bottom2Recycle.setEnabled(true);
            binding.bottom2Recycle.setAlpha(1f);
        }
    }

    /**
     * One flag per initial load: 0 for details, 1 for attachments/comments, 2 for the circulation
     * list. The flags are never reset, so once all three are set, any later onReset of these
     * observers hides the loading indicator again.
     */
    private boolean[] httpCount = new boolean[3];

    /**
     * Clears the loading flag only when all three initial loads have reported onReset.
     */
    private void loadHeide() {
        if (httpCount[0] && httpCount[1] && httpCount[2]) {
            viewModel.loading.setValue(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared spread set that the carbon-copy blocks filled, so it does not carry
        // over to the next detail screen.
        SelectTransferUtils.INSTANCE.clearSpread();
    }
}
