/*
 * Shows one approval process instance with its action buttons. initView fetches the watermark
 * settings, the task details and the attachment/comment timeline through MainWorkModel, and the
 * LiveData observers registered in modelChange fill the field list, the timeline adapter and a
 * hand-added circulation footer. Those observers share the httpCount flags, so loadHeide hides the
 * loading indicator only after the detail, timeline and circulation observers have all reported.
 * The intent's type picks which bottom bar is shown. Its buttons open FormInputActivity with an
 * action prefix, recall through the view model, or open a contact picker whose choice comes back
 * on a per-instance event key. When type is 1, editable form configs from the details build an
 * inline editable list, whose values are checked and turned into JSON before the agree screen
 * opens.
 */
package com.zm.oa_android.activity.process;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.AppManager;
import com.ld.base.activity.BaseActivity;
import com.ld.base.bean.FormDetailsBean;
import com.ld.base.utils.DateUtils;
import com.ld.base.utils.GsonUtils;
import com.ld.base.utils.ListUtils;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.PreviewDownloadActivity;
import com.zm.oa_android.activity.cloud.PreviewCloudActivity;
import com.zm.oa_android.activity.user.ContractActivity;
import com.zm.oa_android.adapter.FormDetailsProcessAdapter;
import com.zm.oa_android.adapter.FormDetailsProcessApproverAdapter;
import com.zm.oa_android.adapter.FormResignationAdapter;
import com.zm.oa_android.adapter.UpComingTaskChildAdapter;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.process.FormResignationBean;
import com.zm.oa_android.bean.process.UpComingTaskBean;
import com.zm.oa_android.databinding.ActivityFormDetailsBinding;
import com.zm.oa_android.databinding.ItemFormDetailsCommentBinding;
import com.zm.oa_android.databinding.ItemUpComingTaskChild1Binding;
import com.zm.oa_android.databinding.ResignationStubRecycleBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.dialog.DialogButtonClick;
import com.zm.oa_android.dialog.ErpRecordDialog;
import com.zm.oa_android.dialog.MyNormalDialog;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.MainWorkModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.JSONUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.MainUtils;
import com.zm.oa_android.utli.PreviewUrlWatermarkUtils;
import com.zm.oa_android.utli.SelectTransferUtils;
import com.zm.oa_android.utli.UserInfoUtils;
import com.zm.oa_android.weight.WatermarkDrawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * startResignSelectFile is this class's ResignSelectFileImpl entry point. It stores the caller's
 * callback and launches the given intent through the launcher registered in initView, whose result
 * callback hands the chosen Uri back to that stored callback.
 */
public class FormDetailsJuniorActivity extends BaseActivity<ActivityFormDetailsBinding> implements ResignSelectFileImpl {
    private MainWorkModel viewModel;
    /**
     * Lists the form fields kept by the filter in the details observer, headed by a row showing
     * the serial number.
     */
    private UpComingTaskChildAdapter msgAdapter;
    /**
     * Holds the timeline items from the attachment/comment request plus one synthetic
     * "defaultCirculation" item appended after them; the manual circulation block is set as its
     * footer.
     */
    private FormDetailsProcessAdapter processAdapter;
    /**
     * Stays null until the circulation observer gets a non-empty list or the transfer-add observer
     * creates it. Its data is both displayed and seeded into SelectTransferUtils when the picker
     * opens.
     */
    private FormDetailsProcessApproverAdapter spreadAdapter;
    /**
     * Stays null when the timeline response is empty, because that observer returns before
     * building it.
     */
    private List<FormDetailsBean.CandidateInfoBean> defaultCirculationInfo;//流程详情返回的默认的传阅人
    /**
     * Bound only by the circulation list observer. The transfer-add observer updates its count
     * text and grid.
     */
    private ItemFormDetailsCommentBinding addCirculation;
    /**
     * Latest successful details response. Row 0 is read by the agree, refuse and signature
     * handlers and by the linked-form observer, so those paths expect a successful details load
     * first.
     */
    private UpComingTaskBean.UpComingTaskList showData;
    /**
     * Taken from row 0 of the details. Used by every FormInputActivity launch, by the recall
     * request and by the transfer-add request.
     */
    private String taskId;
    //是否是我的任务
    private boolean isMyTask;
    /**
     * When true, the details observer hides the add-circulation button; the value is also
     * forwarded to FormInputActivity.
     */
    private boolean tableDataAuth;
    /**
     * Completion flags, one per slot: 0 for the details observer, 1 for the timeline observer, 2
     * for the circulation observer, 3 for the field list being filled. loadHeide reads only slots
     * 0 to 2.
     */
    private final boolean[] httpCount = new boolean[4];
    /**
     * Set once a linked-form request has been sent. While it is true, the details observer leaves
     * the field list empty and the linked-form observer fills it instead.
     */
    private boolean isValue4;
    /**
     * Event key handed to FormInputActivity for the opinion action; a post on it reloads details
     * and timeline.
     */
    private String comment_event;
    /**
     * Event key handed to TransferActivity; the collection posted on it is sent as added
     * circulation people.
     */
    private String transfer_more_event;
    /**
     * Read from the intent extra "type", defaulting to 1. It chooses the bottom bar, gates the
     * editable form list (1) and decides which recall button setBottom enables.
     */
    private int formType;
    private String processInstanceIds;
    private ResignationStubRecycleBinding resignationStubRecycleBinding;
    private FormResignationAdapter formEditConfigAdapter;
    /**
     * True only after initResignation found at least one editable config, which also guarantees
     * formEditConfigAdapter exists before getFormResignationJson reads it.
     */
    private boolean isFormEditConfig = false;
    private boolean isToBrowser = false;
    private FormResignationAdapter.ResignSelectFileCall resignSelectFileCall;
    /**
     * Registered in initView; startResignSelectFile launches through it.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * The type value becomes formType; processInstanceIds identifies the instance for every
     * request this screen makes.
     */
    public static void newInstance(Activity activity, String processInstanceIds, int type) {
        Intent intent = new Intent(activity, FormDetailsJuniorActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("processInstanceIds", processInstanceIds);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Both keys include the current time, so two open instances of this screen listen on
        // different LiveEventBus keys and only the one that started the comment or picker is
        // refreshed.
        comment_event = getClass().getName() + System.currentTimeMillis();
        transfer_more_event = "transfer_more_" + System.currentTimeMillis();
        viewModel = new ViewModelProvider(this).get(MainWorkModel.class);
        // The view model drives the loading indicator; the observers below switch it off through
        // viewModel.loading.
        viewModel.attachLoading(showLoading());
        initTitleBar();
        getIntentData();
        initMsgRecycle();
        initProcessAdapter();
        viewModel.loadWatermarkProcess("flowPreview");
        // The first details load passes -1 as the second argument, while later reloads pass
        // formType.
        viewModel.loadUpComingTaskDetails(processInstanceIds, -1);
        viewModel.loadAttachmentComment(processInstanceIds);
        // AndroidX requires result launchers to be registered before the activity is started, so
        // this is done here and not at pick time. startResignSelectFile only launches it.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled pick, or one with no result intent, never calls the stored
                        // callback, so the list keeps its previous file value.
                        if (result.getResultCode() == RESULT_OK) { // 成功
                            Intent data = result.getData();
                            if (data != null && resignSelectFileCall != null) {
                                // 在回调中获取用户选择的文件
                                resignSelectFileCall.call(data.getData());
                            }
                        }
                    }
                }
        );
    }

    @Override
    protected void modelChange() {
        //随着流程进展审批类移除
        LiveEventBus.get("operation", Boolean.class).observe(this, aBoolean -> finish());
        //添加评论
        LiveEventBus.get(comment_event, Boolean.class).observe(this, b -> {
            // All four flags are cleared, so loadHeide hides the indicator again only after the
            // details, timeline and circulation observers have each reported anew. This reload
            // passes formType instead of the -1 used in initView.
            httpCount[0] = false;
            httpCount[1] = false;
            httpCount[2] = false;
            httpCount[3] = false;
            viewModel.loadUpComingTaskDetails(processInstanceIds, formType);
            viewModel.loadAttachmentComment(processInstanceIds);
        });
        //添加更多传阅
        LiveEventBus.get(transfer_more_event, Collection.class).observe(this, collection -> {
            // The collection is whatever the picker posted on transfer_more_event. It is sent with
            // the current taskId, and the transferAdd observer shows the result.
            viewModel.loadTransferAdd(processInstanceIds, taskId, collection);
        });
        //水印
        viewModel.watermarkProcess.observe(this, new BaseObserver<CloudFileBean.WatermarkBean>() {
            @Override
            protected void onSuccess(CloudFileBean.WatermarkBean watermarkBean) {
                // With a null or empty detail list the text stays empty, but a watermark drawable
                // is still set.
                List<CloudFileBean.OaWatermarkDetailsInfoBean> oaWatermarkDetailsInfo = watermarkBean.getOaWatermarkDetailsInfo();
                StringBuilder stringBuilder = new StringBuilder();
                if (oaWatermarkDetailsInfo != null && oaWatermarkDetailsInfo.size() > 0) {
                    // Sorts ascending by sort order, so entries with sort 3, 1, 2 are joined in
                    // the order 1, 2, 3.
                    Collections.sort(oaWatermarkDetailsInfo, (a, b) -> Integer.compare(a.getSort() - b.getSort(), 0));
                    for (CloudFileBean.OaWatermarkDetailsInfoBean it : oaWatermarkDetailsInfo) {
                        // Each piece is followed by one space. Two entries resolving to X and Y
                        // give the text "X Y ".
                        stringBuilder.append(PreviewUrlWatermarkUtils.INSTANCE.getWatermarkText(it.getWatermarkContent())).append(" ");
                    }
                }
                WatermarkDrawable b = new WatermarkDrawable();
                b.text = stringBuilder.toString();
                // Set as the scroll view's foreground so the watermark is drawn over the whole
                // scrolling content.
                binding.nestedScroll.setForeground(b);
            }

            @Override
            protected void onToast(String msg) {
                ToastUtils.show(msg);
            }
        });
        //签名链接
        viewModel.applySignatureCodeLiveData.observe(this, new BaseObserver<HashMap<String, String>>(){
            @Override
            protected void onSuccess(HashMap<String, String> stringStringHashMap) {
                // The signature page is opened in an external app through an ACTION_VIEW intent on
                // the returned url; an empty url only shows a toast.
                String url = stringStringHashMap.get("url");
                if(StringUtils.isEmpty(url)){
                    ToastUtils.show("获取的签名链接出错");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // Checking resolveActivity first avoids the ActivityNotFoundException that
                // startActivity throws when no app can handle the url.
                if(intent.resolveActivity(getPackageManager()) != null){
                    startActivity(intent);
                }else {
                    ToastUtils.show("未找到可用浏览器应用");
                }
            }

            @Override
            protected void onReset() {
                // Hides the loading indicator once the signature request finishes, whatever its
                // outcome.
                viewModel.loading.setValue(false);
            }
        });
        //任务详情
        viewModel.upComingDetailsTask.observe(this, new BaseObserver<UpComingTaskBean.UpComingTaskList>() {
            @Override
            protected void onSuccess(UpComingTaskBean.UpComingTaskList upComingTaskList) {
                showData = upComingTaskList;
                // A null response, or one without rows, closes the screen, because every later
                // step reads row 0.
                if (showData == null || showData.getRows() == null || showData.getRows().size() == 0) {
                    ToastUtils.show("没有获取到详情数据");
                    finish();
                    return;
                }
                UpComingTaskBean.RowsBean rowsBean = showData.getRows().get(0);

                taskId = rowsBean.getTaskId();
                tableDataAuth = rowsBean.isTableDataAuth();
                // The raw data object is parsed into a map and stored on the row. The field filter
                // below and the adapter look values up in it by field key.
                String dataJson = rowsBean.getData().toString();
                Map<String, Object> dataJsonMap = JSONUtils.jsonToMap(dataJson);
                rowsBean.setDataMap(dataJsonMap);

                // setTop also sets isMyTask from the start user's name, which the buttons forward
                // to FormInputActivity.
                setTop(rowsBean.getStartUser(), rowsBean.getSchemeName(), rowsBean.getStartUserCompanyName(), rowsBean.getStatus(), rowsBean.getStopReason(), rowsBean.getErpRecords());
                // setBottom only enables a recall button when allowed. It never disables one, so a
                // reload with the flag now false leaves it unchanged.
                setBottom(rowsBean.isCanRevoke(), rowsBean.isCanRecly());

                msgAdapter.setDataMap(rowsBean.getDataMap());
                msgAdapter.setDataJson(dataJson);
                msgAdapter.setTableData(rowsBean.getTableData());
                msgAdapter.setTableDataAuth(rowsBean.isTableDataAuth());
                msgAdapter.setFileAuthStatus(rowsBean.getFileAuthStatus());
                msgAdapter.setSchemeName(rowsBean.getSchemeName());
                // Adding circulation people is offered only when table data auth is false.
                binding.rightTransfer.setVisibility(rowsBean.isTableDataAuth() ? View.GONE : View.VISIBLE);


                List<UpComingTaskBean.ShowFiledsBean> showFiledsBeans = rowsBean.getShowFileds();
                List<UpComingTaskBean.ShowFiledsBean> showFiledsBeansClean = new ArrayList<>();
                // Sorts the configured fields ascending by sortCode before filtering, so the kept
                // list keeps that display order.
                Collections.sort(showFiledsBeans, (a, b) -> Integer.compare(a.getSortCode() - b.getSortCode(), 0));
                if (showFiledsBeans.size() > 0) {
                    // Each field goes through exactly one branch. Fields of any type other than
                    // 10, 20, 30, 40 or 50 are kept only through the condition branch.
                    for (UpComingTaskBean.ShowFiledsBean it : showFiledsBeans) {
                        //条件是否启用
                        int enableShowCondition = it.getEnableShowCondition();
                        // Current form value of the column this field's display condition depends
                        // on. It is cast to String and compared against the allowed values below.
                        String conditionColumnName = (String) rowsBean.getDataMap().get(it.getConditionColumnName());
                        String conditionColumnValue = it.getConditionColumnValue();

                        String[] conditionColumnValues;
                        if (StringUtils.isEmpty(conditionColumnValue)) {
                            conditionColumnValues = new String[0];
                        } else {
                            // Allowed values are separated by "、", so "A、B" gives ["A", "B"], and
                            // the field shows when the condition column holds A or B.
                            conditionColumnValues = conditionColumnValue.split("、");
                        }

                        // The condition branch runs only when the condition is enabled and the
                        // field itself has a non-empty, non-JSON-null value. Otherwise the field
                        // falls through to the type checks.
                        Object o = rowsBean.getDataMap().get(it.getFiledKey());
                        //判断数据是否存在,不存在直接去除此item
                        if (enableShowCondition == 1 && dataJsonMap != null && o != null && o != JSONObject.NULL && !StringUtils.isEmpty(o.toString())) {
                            //是否包含条件显示
                            if (!StringUtils.isEmpty(conditionColumnName)) {
                                // A field whose condition column has no value is dropped here. One
                                // that matches is added once for each allowed value it equals.
                                for (String s : conditionColumnValues) {
                                    if (conditionColumnName.equals(s)) {
                                        showFiledsBeansClean.add(it);
                                        //查询关联表单
                                        if (it.getType() == 40) {
                                            // Type 40 values are ids of a linked form. A non-empty
                                            // one starts a linked-form request keyed by the
                                            // field's FId.
                                            Object jsonObject = rowsBean.getDataMap().get(it.getFiledKey());
                                            if (jsonObject != JSONObject.NULL) {
                                                String value = (String) jsonObject;
                                                if (!StringUtils.isEmpty(value)) {
                                                    isValue4 = true;
                                                    // Sending this request defers the field list to the
                                                    // relevancyProcessFormHelper observer, which fills
                                                    // it once the linked rows arrive.
                                                    viewModel.loadRelevancyProcessForm(it.getFId(), value);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (it.getType() == 10 || it.getType() == 40 || it.getType() == 50) {
                            // A null value counts as empty. A field is kept only if its text is
                            // non-empty and is not an empty JSON array "[]" or empty object "{}".
                            Object oObject = rowsBean.getDataMap().get(it.getFiledKey());
                            String oString;
                            if (oObject == null) {
                                oString = "";
                            } else {
                                oString = oObject.toString();
                            }
                            if (!StringUtils.isEmpty(oString)
                                    && !"[]".equals(oString)
                                    && !"{}".equals(oString)) {
                                showFiledsBeansClean.add(it);
                                //查询关联表单
                                if (it.getType() == 40) {
                                    Object jsonObject = rowsBean.getDataMap().get(it.getFiledKey());
                                    if (jsonObject != JSONObject.NULL) {
                                        String value = (String) jsonObject;
                                        if (!StringUtils.isEmpty(value)) {
                                            isValue4 = true;
                                            // Same linked-form request as in the condition branch,
                                            // taken when the condition is off or the field value
                                            // is empty.
                                            viewModel.loadRelevancyProcessForm(it.getFId(), value);
                                        }
                                    }
                                }
                            }
                        } else if (it.getType() == 20) {
                            // Type 20 is kept when its value is a map. The JSON-null check comes
                            // first so the cast is only tried on real values.
                            Object jsonObject = rowsBean.getDataMap().get(it.getFiledKey());
                            if (jsonObject != JSONObject.NULL) {
                                Map<String, Object> map = (Map<String, Object>) jsonObject;
                                if (map != null) {
                                    showFiledsBeansClean.add(it);
                                }
                            }
                        } else if (it.getType() == 30) {
                            // Type 30 is kept only when its value is a non-empty list; JSON null
                            // or an empty list drops it.
                            Object jsonObject = rowsBean.getDataMap().get(it.getFiledKey());
                            if (jsonObject != JSONObject.NULL) {
                                List<UpComingTaskBean.OAFileBean> list = (List<UpComingTaskBean.OAFileBean>) jsonObject;
                                if (list != null && list.size() > 0) {
                                    showFiledsBeansClean.add(it);
                                }
                            }
                        }
                    }
                    // Row 0 now carries only the kept fields, which the linked-form observer later
                    // shows. With an empty configured list the row keeps its original, empty list.
                    showData.getRows().get(0).setShowFileds(showFiledsBeansClean);
                }

                // A separate row for the serial number is inflated and set as the list header at
                // index 0, above the fields.
                ItemUpComingTaskChild1Binding item1Binding = ItemUpComingTaskChild1Binding.bind(LayoutInflater.from(FormDetailsJuniorActivity.this).inflate(R.layout.item_up_coming_task_child_1, null));
                item1Binding.left.setText("审批编号");
                item1Binding.right.setText(rowsBean.getSerialNumber());
                msgAdapter.setHeaderView(item1Binding.getRoot(), 0);
                // Without a pending linked-form request the list is filled right away and slot 3
                // is marked done; otherwise the linked-form observer does both.
                if (!isValue4) {
                    httpCount[3] = true;
                    msgAdapter.setList(showFiledsBeansClean);
                }
                binding.msgLayout.setVisibility(View.VISIBLE);

                // Runs on every details load, including reloads after a comment or a signature, so
                // the editable list is rebuilt each time.
                initResignation(rowsBean);
            }

            @Override
            protected void onReset() {
                // Marks the details request finished and asks loadHeide whether all three tracked
                // requests are done.
                httpCount[0] = true;
                loadHeide();
            }
        });
        //关联表单
        viewModel.relevancyProcessFormHelper.observe(this, data -> {
            // A failed linked-form lookup closes the screen, because the field list would
            // otherwise stay unfilled.
            if (data == null) {
                ToastUtils.show("获取关联表单失败");
                finish();
                return;
            }
            Map<String, Object> dataMap = showData.getRows().get(0).getDataMap();
            // The linked rows are stored in the data map under the key the response names, so the
            // adapter can read them like any other field value.
            dataMap.put(data.getValue4Fid(), data.getRows());
            msgAdapter.setList(showData.getRows().get(0).getShowFileds());
            httpCount[3] = true;
            loadHeide();
        });
        //评论附件
        viewModel.attachmentComment.observe(this, new BaseObserver<List<FormDetailsBean.ItemBean>>() {
            @Override
            protected void onSuccess(List<FormDetailsBean.ItemBean> formDetailsBean) {
                // An empty timeline leaves the adapter empty and defaultCirculationInfo null, and
                // the process layout stays as it was.
                if (formDetailsBean == null || formDetailsBean.size() == 0) {
                    return;
                }
                processAdapter.setList(formDetailsBean);
                //追加
                defaultCirculationInfo = new ArrayList<>();
                // Gathers the manually added circulation people from every timeline item into one
                // list.
                for (int i = 0; i < formDetailsBean.size(); i++) {
                    List<FormDetailsBean.CandidateInfoBean> manualinfos = formDetailsBean.get(i).getManualinfos();
                    if (manualinfos != null && manualinfos.size() > 0) {
                        defaultCirculationInfo.addAll(manualinfos);
                    }
                }
                // The combined list is run through ListUtils.getManualInfo keyed on "userId"
                // before it is shown and later seeded into the picker.
                defaultCirculationInfo = ListUtils.getManualInfo("userId", defaultCirculationInfo);
                // Appends a synthetic item with activity type "defaultCirculation" after the real
                // timeline items to show the collected default circulation people.
                FormDetailsBean.ItemBean itemBean = new FormDetailsBean.ItemBean();
                itemBean.setActivityType("defaultCirculation");
                itemBean.setCandidateInfos(defaultCirculationInfo);
                processAdapter.addData(itemBean);
                binding.processLayout.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onReset() {
                httpCount[1] = true;
                loadHeide();
            }
        });
        //我的添加传阅人
        viewModel.circulationList.observe(this, new BaseObserver<List<FormDetailsBean.CandidateInfoBean>>() {
            @Override
            protected void onSuccess(List<FormDetailsBean.CandidateInfoBean> circulationList) {
                // The footer block is rebuilt from scratch on every result and replaces the footer
                // at index 0, so repeated results do not stack.
                addCirculation = ItemFormDetailsCommentBinding.bind(LayoutInflater.from(FormDetailsJuniorActivity.this).inflate(R.layout.item_form_details_comment, null));
                addCirculation.line.setVisibility(View.GONE);
                addCirculation.indicate.setVisibility(View.GONE);
                addCirculation.name.setText("手动添加传阅人");
                addCirculation.image.setImageResource(R.mipmap.ic_process_approver);

                if (circulationList == null || circulationList.size() == 0) {
                    // With no people, the count reads zero and the grid is hidden, and
                    // spreadAdapter stays as it was.
                    addCirculation.comment.setText("传阅0人");
                    addCirculation.recycle.setVisibility(View.GONE);
                } else {
                    addCirculation.comment.setText("传阅" + circulationList.size() + "人");
                    // Avatars sit in a five-column grid. A tap opens the contact page for that
                    // person's userId.
                    addCirculation.recycle.setLayoutManager(new GridLayoutManager(FormDetailsJuniorActivity.this, 5));
                    spreadAdapter = new FormDetailsProcessApproverAdapter(circulationList);
                    spreadAdapter.setOnItemClickListener(new SingleItemClickListener() {
                        @Override
                        protected void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            FormDetailsBean.CandidateInfoBean contract = spreadAdapter.getItem(position);
                            ContractActivity.newInstance(FormDetailsJuniorActivity.this, contract.getUserId());
                        }
                    });
                    addCirculation.recycle.setAdapter(spreadAdapter);
                    addCirculation.recycle.setVisibility(View.VISIBLE);
                }

                // Set as the timeline footer, so it sits below the synthetic default-circulation
                // item.
                processAdapter.setFooterView(addCirculation.getRoot(), 0);
            }

            @Override
            protected void onReset() {
                // Marks the circulation request finished for loadHeide.
                httpCount[2] = true;
                loadHeide();
            }
        });


        // After a successful recall, posting true on "operation" makes the observer in modelChange
        // finish this screen, and any other listeners on that key react too.
        viewModel.recallExamine.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String response) {
                ToastUtils.show("操作成功");
                LiveEventBus.get("operation").post(true);
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });

        // Same flow as the recall above, for the withdraw action of the type 2 bottom bar.
        viewModel.toRecycle.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String response) {
                ToastUtils.show("操作成功");
                LiveEventBus.get("operation").post(true);
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });

        //添加更多传阅返回
        viewModel.transferAdd.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String response) {
                ToastUtils.show("添加传阅人成功");
                // SelectTransferUtils.getMore() holds the people just chosen in the picker. They
                // are converted to the bean shape the circulation grid uses.
                List<FormDetailsBean.CandidateInfoBean> data = new ArrayList<>();
                for (CompanyContract.CompanyBean it : SelectTransferUtils.INSTANCE.getMore()) {
                    data.add(new FormDetailsBean.CandidateInfoBean(it.getFHeadIcon(), it.getFRealName(), it.getFUserId()));
                }
                // addCirculation is bound by the circulation list observer only: while its result
                // is still to come, or when it failed, there is no block to count the added people
                // in (a result still to come lists them itself).
                if (addCirculation == null) {
                    return;
                }
                // spreadAdapter is still null when the earlier list was empty.
                if (spreadAdapter == null) {
                    // The first people added into an empty block get a fresh five-column adapter,
                    // with no item click listener here.
                    addCirculation.comment.setText("传阅" + data.size() + "人");
                    addCirculation.recycle.setLayoutManager(new GridLayoutManager(FormDetailsJuniorActivity.this, 5));
                    spreadAdapter = new FormDetailsProcessApproverAdapter(data);
                    addCirculation.recycle.setAdapter(spreadAdapter);
                    addCirculation.recycle.setVisibility(View.VISIBLE);
                } else {
                    // The count shown is the existing people plus the new ones; 3 already listed
                    // and 2 added gives "传阅5人".
                    int size = spreadAdapter.getData().size() + data.size();
                    addCirculation.comment.setText("传阅" + size + "人");
                    spreadAdapter.addData(data);
                }
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
    }

    private void initResignation(UpComingTaskBean.RowsBean rowsBean) {
        // Only type 1 builds the editable list, and only when the details carry form edit configs.
        if (rowsBean == null) return;
        List<FormDetailsBean.FormEditConfigs> formEditConfigs = rowsBean.getFormEditConfigs();
        if (formType == 1 && formEditConfigs != null) {
            //是离职单去添加
            List<FormResignationBean> formEditConfigList = new ArrayList<>();
            for (FormDetailsBean.FormEditConfigs it : formEditConfigs) {
                // A config becomes a row only when it is marked editable and its column code is
                // one of the keys in FormStatus.resignationFormEdit. Each row is built against the
                // current form data map.
                if (FormStatus.itemValueYes.equals(it.getEditable()) && FormStatus.resignationFormEdit.containsKey(it.getFormColumnCode())) {
                    formEditConfigList.add(new FormResignationBean(it, rowsBean.getDataMap()));
                }
            }
            if (formEditConfigList.size() > 0) {
                isFormEditConfig = true;
                // A ViewStub can be inflated only once, so the binding and adapter are created on
                // the first load and reused on reloads.
                if (resignationStubRecycleBinding == null) {
                    resignationStubRecycleBinding = ResignationStubRecycleBinding.bind(binding.resignationStud.inflate());
                    resignationStubRecycleBinding.resignationStubRecycleView.setLayoutManager(new LinearLayoutManager(this));
                    formEditConfigAdapter = new FormResignationAdapter(this, new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            // The signature action needs the form id from the "F_Id" entry in the
                            // data map. A missing entry throws from requireNonNull, and an empty
                            // one only shows a toast.
                            UpComingTaskBean.RowsBean data = showData.getRows().get(0);
                            Object formId = data.getDataMap().get("F_Id");
                            String fid = Objects.requireNonNull(formId).toString();
                            if(StringUtils.isEmpty(fid)){
                                ToastUtils.show("表单ID为空");
                                return;
                            }
                            // The signature listener is registered before the url request so the
                            // status posted on "form_apply_signature" after signing triggers a
                            // details reload.
                            applySignatureCall();
                            isToBrowser = true;
                            viewModel.loadApplySignatureCode(data.getProcessDefinitionKey(), data.getProcessInstanceId(), data.getUpcomingTaskDefKey(), fid);
                        }
                    });
                    resignationStubRecycleBinding.resignationStubRecycleView.setAdapter(formEditConfigAdapter);
                }

                // Rows are sorted ascending by sort and handed to the adapter 200 ms later on the
                // UI thread. formEditConfigAdapter is non-null by then because the branch above
                // has run.
                ThreadUtils.postOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Collections.sort(formEditConfigList, (a, b) -> Integer.compare(a.getSort() - b.getSort(), 0));
                        formEditConfigAdapter.setList(formEditConfigList);
                    }
                }, 200);
            } else {
                // No editable rows means the stub is hidden and agree skips validation.
                isFormEditConfig = false;
                binding.resignationStud.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void setClickListener() {

        binding.rightTransfer.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Both selection sets in SelectTransferUtils are cleared, then refilled with the
                // hand-added and default circulation people already shown, before the picker
                // opens.
                SelectTransferUtils.INSTANCE.clearMore();
                SelectTransferUtils.INSTANCE.clearSpread();
                if (spreadAdapter != null) {
                    SelectTransferUtils.INSTANCE.addSpread(spreadAdapter.getData());
                }
                if (defaultCirculationInfo != null) {
                    SelectTransferUtils.INSTANCE.addSpread(defaultCirculationInfo);
                }
                ArrayList<CompanyContract.CompanyTab> companyList = new ArrayList<>();
                companyList.add(new CompanyContract.CompanyTab("通讯录", "", false));
                // The picker gets a single address-book tab plus the current company from
                // MKVManger, and transfer_more_event as the key for its result.
                TransferActivity.newInstance(FormDetailsJuniorActivity.this, companyList, new CompanyContract.CompanyTab(MKVManger.getCompanyName(), MKVManger.getCompanyId(), true), new ArrayList<>(), 2, transfer_more_event);
            }
        });

        // All four opinion buttons share optionClick, so each one opens the same comment input.
        binding.bottom0Opinion.setOnClickListener(optionClick);

        binding.bottom1Opinion.setOnClickListener(optionClick);

        binding.bottom2Opinion.setOnClickListener(optionClick);

        binding.bottom3Opinion.setOnClickListener(optionClick);

        //拒绝
        binding.bottom0Rejected.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the input screen with the "reject_" prefix and no extra form data.
                FormInputActivity.newInstance(FormDetailsJuniorActivity.this, "reject_", taskId, isMyTask, tableDataAuth, "", null, false, "", "", "");
            }
        });
        //同意
        binding.bottom0Agree.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String formResignationJson = "";
                // With editable rows present, any missing required value shows a reminder dialog
                // and stops here. Otherwise the collected values travel to the agree screen as
                // JSON.
                if (isFormEditConfig) {
                    Pair<Boolean, String> pair = getFormResignationJson();
                    if (pair.first) {
                        MyNormalDialog dialog = BottomDialog.showTitleDialogOne(FormDetailsJuniorActivity.this, "提醒", "您还有必填信息未填写，请确认后审批！", "我知道了");
                        dialog.widthScale(0.9f);
                        dialog.show();
                        return;
                    }
                    formResignationJson = pair.second;
                }

                UpComingTaskBean.RowsBean data = showData.getRows().get(0);
                if (data == null) {
                    FormInputActivity.newInstance(FormDetailsJuniorActivity.this, "agree_", taskId, isMyTask, tableDataAuth, "", null, false, formResignationJson, "", "");
                } else {
                    // Besides the form JSON, the agree screen gets the self-approval flag from the
                    // next activity's audit types and the comment requirement and placeholder from
                    // the row.
                    FormInputActivity.newInstance(FormDetailsJuniorActivity.this, "agree_", taskId, isMyTask, tableDataAuth, "", null, MainUtils.isSelfApproved(data.getNextActivityAuditTypes()), formResignationJson, data.getOptionRequired(), data.getOptionPlaceHolder());
                }
            }
        });
        //拒绝
        binding.bottom0Refuse.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Refuse passes no form JSON, only the comment requirement and placeholder from
                // row 0 when the row exists.
                UpComingTaskBean.RowsBean data = showData.getRows().get(0);
                if (data == null) {
                    FormInputActivity.newInstance(FormDetailsJuniorActivity.this, "disagree_", taskId, isMyTask, tableDataAuth, "", null, false, "", "", "");
                } else {
                    FormInputActivity.newInstance(FormDetailsJuniorActivity.this, "disagree_", taskId, isMyTask, tableDataAuth, "", null, false, "", data.getOptionRequired(), data.getOptionPlaceHolder());
                }
            }
        });
        //撤回
        binding.bottom1Recycle.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                BottomDialog.showNormal(FormDetailsJuniorActivity.this, "确认撤回审批，是否继续？", new DialogButtonClick.DialogButtonClicks() {
                    @Override
                    public void onDetermine() {
                        // Recall for the type 1 bar uses taskId; on success the recallExamine
                        // observer posts "operation" and closes the screen.
                        viewModel.loadRecallExamine(taskId);
                    }
                });
            }
        });

        binding.bottom2Recycle.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                BottomDialog.showNormal(FormDetailsJuniorActivity.this, "确认撤回申请？", new DialogButtonClick.DialogButtonClicks() {
                    @Override
                    public void onDetermine() {
                        // Withdraw for the type 2 bar uses processInstanceIds instead of a task
                        // id.
                        viewModel.loadToRecycle(processInstanceIds);
                    }
                });
            }
        });

        binding.bar.commonlySetting.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The close button asks AppManager to finish activities of this class rather than
                // only this instance.
                AppManager.getAppManager().finishActivity(FormDetailsJuniorActivity.class);
            }
        });

    }

    //评论点击事件
    SingleClickListener optionClick = new SingleClickListener() {
        @Override
        protected void onSingleClick(View v) {
            FormInputActivity.newInstance(FormDetailsJuniorActivity.this, "option_", taskId, isMyTask, tableDataAuth, comment_event, null, false, "", "", "");
        }
    };

    private void initTitleBar() {
        // The title bar shows a back label and a close button with its icon removed; the close
        // click is wired in setClickListener.
        binding.bar.commonlyTitle.setText("详情");
        binding.bar.commonlyBack.setText("返回一级");
        binding.bar.commonlySetting.setText("关闭");
        binding.bar.commonlySetting.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        binding.bar.commonlySetting.setVisibility(View.VISIBLE);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // A missing "type" extra counts as 1. A value outside 1 to 4 leaves every bottom bar in
        // its layout state.
        formType = intent.getIntExtra("type", 1);
        processInstanceIds = intent.getStringExtra("processInstanceIds");
        if (formType == 1) {
            binding.bottom1.setVisibility(View.VISIBLE);
        } else if (formType == 2) {
            binding.bottom2.setVisibility(View.VISIBLE);
        } else if (formType == 3) {
            binding.bottom3.setVisibility(View.VISIBLE);
        } else if (formType == 4) {
            binding.bottom4.setVisibility(View.VISIBLE);
        }
    }

    private void initMsgRecycle() {
        binding.msgRecycle.setLayoutManager(new LinearLayoutManager(this));
        msgAdapter = new UpComingTaskChildAdapter();
        binding.msgRecycle.setAdapter(msgAdapter);
    }

    private void initProcessAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.processRecycle.setLayoutManager(linearLayoutManager);
        // Attachment taps in the timeline are routed back here: preview depends on the secret
        // flag, download opens FormDownLoadActivity.
        processAdapter = new FormDetailsProcessAdapter();
        processAdapter.setCall(new FormDetailsProcessAdapter.PreviewAndDownload() {
            @Override
            public void onPreview(FormDetailsBean.TaskAttachmentsBean bean) {
                // Files with secret flag 1 open in PreviewDownloadActivity with id and size; all
                // others open in PreviewCloudActivity with the "flowPreview" watermark scene used
                // in initView.
                if (bean.getSecretExt() == 1) {
                    PreviewDownloadActivity.Companion.newInstance(FormDetailsJuniorActivity.this, bean.getFilePath(), bean.getFileName(), bean.getFileId(), bean.getFileSize());
                } else {
                    PreviewCloudActivity.newInstance(FormDetailsJuniorActivity.this, bean.getFilePath(), bean.getFileName(), "flowPreview");
                }
            }

            @Override
            public void onDownload(FormDetailsBean.TaskAttachmentsBean bean) {
                FormDownLoadActivity.newInstance(FormDetailsJuniorActivity.this, bean);
            }
        });
        binding.processRecycle.setAdapter(processAdapter);
    }

    private void setTop(String name, String statusName, String companyName, int status, String stopReason, List<UpComingTaskBean.ErpRecordsBean> recordList) {
        // isMyTask is true when the start user's name matches the current user according to
        // UserInfoUtils.
        binding.name.setText(name + "提交的" + statusName);
        isMyTask = UserInfoUtils.isUserName(name);
        binding.company.setText(companyName);
        FormStatus.setStatusName(binding.status, status);
        FormStatus.setStatusImage(binding.statusImage, status);
        // The record button appears only for status 5 or 6 with at least one record, and opens a
        // dialog listing those records.
        if ((status == 5 || status == 6) && recordList.size() > 0) {
            binding.terminationGive.setVisibility(View.VISIBLE);
            binding.terminationGive.setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    ErpRecordDialog dialog = new ErpRecordDialog(FormDetailsJuniorActivity.this, recordList);
                    dialog.show();
                }
            });
        } else {
            binding.terminationGive.setVisibility(View.GONE);
        }
        // The stop reason text shows only for status 6 with a non-empty reason.
        if (status == 6 && !StringUtils.isEmpty(stopReason)) {
            binding.terminationText.setText(stopReason);
            binding.terminationText.setVisibility(View.VISIBLE);
        } else {
            binding.terminationText.setVisibility(View.GONE);
        }
    }

    private void setBottom(boolean canRevoke, boolean canRecly) {
        // Type 1 can enable the recall button and type 2 the withdraw button. Other types leave
        // both as they are.
        if (formType == 1) {
            if (canRevoke) {
                binding.bottom1Recycle.setEnabled(true);
                binding.bottom1Recycle.setAlpha(1f);
            }
        }
        if (formType == 2) {
            if (canRecly) {
                binding.bottom2Recycle.setEnabled(true);
                binding.bottom2Recycle.setAlpha(1f);
            }
        }
    }

    private void loadHeide() {
        // Slot 3 is not checked, so a pending linked-form request does not keep the indicator up.
        // With details and timeline done but circulation pending, it stays shown.
        if (httpCount[0] && httpCount[1] && httpCount[2]) {
            viewModel.loading.setValue(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the spread set seeded by the add-circulation button so the singleton does not
        // keep this screen's people after it closes.
        SelectTransferUtils.INSTANCE.clearSpread();
    }

    /**
     * @return boolean true 有必填项没填
     */
    private Pair<Boolean, String> getFormResignationJson() {
        // Walks the rows in adapter order and stops at the first missing required value. It
        // returns (true, "") in that case, or (false, JSON of the collected key/value map) when
        // nothing is missing.
        boolean haveNoFull = false;
        List<FormResignationBean> data = formEditConfigAdapter.getData();
        Map<String, Object> map = new HashMap<>();
        for (FormResignationBean it : data) {
            switch (it.getType()) {
                case 1:
                    //输入框
                    String titleValue = it.getTitleValue();
                    if (!StringUtils.isEmpty(titleValue)) {
                        map.put(it.getTitleKey(), titleValue);
                    } else {
                        haveNoFull = true;
                    }
                    break;
                case 2:
                    //单选框
                    titleValue = it.getTitleValue();
                    if (!StringUtils.isEmpty(titleValue)) {
                        map.put(it.getTitleKey(), titleValue);
                        //是非
                        if (FormStatus.itemValueYes.equals(titleValue)) {
                            String correlationTitleValue = it.getCorrelationTitleValue();
                            if (!StringUtils.isEmpty(correlationTitleValue)) {
                                map.put(it.getCorrelationTitleKey(), correlationTitleValue);
                            } else {
                                haveNoFull = true;
                            }
                        }
                    } else {
                        haveNoFull = true;
                    }
                    break;
                case 3:
                    //日期 日期时间
                    titleValue = it.getTitleValue();
                    if (!StringUtils.isEmpty(titleValue)) {
                        map.put(it.getTitleKey(), titleValue);
                    } else {
                        haveNoFull = true;
                    }
                    break;
                case 4:
                    //日期范围 日期时间范围
                    titleValue = it.getTitleValue();
                    if (!StringUtils.isEmpty(titleValue)) {
                        map.put(it.getTitleKey(), titleValue);
                        //是非
                        if (FormStatus.itemValueYes.equals(titleValue)) {
                            // Yes on a range row requires both a start and an end timestamp. A
                            // zero timestamp counts as unset, and each set one is stored formatted
                            // by DateUtils.getDayD under its own key.
                            long correlationStartValue = it.getCorrelationStartValue();
                            if (correlationStartValue != 0) {
                                String correlationStartKey = it.getCorrelationStartKey();
                                map.put(correlationStartKey, DateUtils.getDayD(correlationStartValue));
                                long correlationEndValue = it.getCorrelationEndValue();
                                if (correlationEndValue != 0) {
                                    String correlationEndKey = it.getCorrelationEndKey();
                                    map.put(correlationEndKey, DateUtils.getDayD(correlationEndValue));
                                } else {
                                    haveNoFull = true;
                                }
                            } else {
                                haveNoFull = true;
                            }
                        }
                    } else {
                        haveNoFull = true;
                    }
                    break;
                case 5:
                    //月份
                    long correlationDateValue = it.getCorrelationDateValue();
                    // The month row reads a timestamp where zero means unset, and stores it
                    // formatted by DateUtils.getMonthS.
                    if (correlationDateValue != 0) {
                        map.put(it.getTitleKey(), DateUtils.getMonthS(correlationDateValue));
                    } else {
                        haveNoFull = true;
                    }
                    break;
                case 6:
                    //数字
                    titleValue = it.getTitleValue();
                    // Number rows are required only when getMust is true. An optional empty number
                    // is still stored, with its empty or null value.
                    if (it.getMust() && StringUtils.isEmpty(titleValue)) {
                        haveNoFull = true;
                    } else {
                        map.put(it.getTitleKey(), titleValue);
                    }
                    break;
            }
            if (haveNoFull) {
                break;
            }
        }
        // Row types outside 1 to 6 add nothing to the map and never count as missing.
        return new Pair<>(haveNoFull, haveNoFull ? "" : GsonUtils.getInstance().toJson(map));
    }

    private void applySignatureCall(){
        LiveEventBus.get("form_apply_signature", Uri.class).observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                // Only a Uri whose "signatureStatus" query parameter reads true reloads the
                // details. Any other value, or no parameter, is ignored.
                boolean signatureStatus = uri.getBooleanQueryParameter("signatureStatus", false);
                if(!signatureStatus) return;
                //刷新数据
                viewModel.loadUpComingTaskDetails(processInstanceIds, formType);
            }
        });
    }

    @Override
    public void startResignSelectFile(Intent intent, FormResignationAdapter.ResignSelectFileCall call) {
        // The callback is kept in a field because the launcher result arrives later in the
        // callback registered in initView, which reads it from there.
        this.resignSelectFileCall = call;
        if(activityResultLauncher != null){
            activityResultLauncher.launch(intent);
        }
    }
}
