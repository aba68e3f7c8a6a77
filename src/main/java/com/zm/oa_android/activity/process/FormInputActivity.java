/*
 * Collects an approval opinion (agree, disagree, reject or comment) for one workflow task, plus up
 * to ten attachments from the cloud disk or the photo album, and submits them. The submit button
 * builds handlerOutMap and starts a chain of view-model requests. Cloud files are copied into a
 * folder, local photos are uploaded, then the task form is loaded, merged with formValue and saved
 * through loadTaskEditor, and finally loadTaskHandler runs. Each observer in modelChange starts
 * the next request, so the click must set handlerOutMap and photo before the chain begins. One
 * folderId per screen is shared by both uploads and the final handler call.
 */
package com.zm.oa_android.activity.process;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.FileUtils;
import com.ld.base.utils.HardUtils;
import com.ld.base.utils.MD5Utils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.PreviewImageActivity;
import com.zm.oa_android.activity.cloud.CloudDiskSelectActivity;
import com.zm.oa_android.bean.CloudFileBean;
import com.ld.base.bean.FormDetailsBean;
import com.zm.oa_android.databinding.ActivityFormInputBinding;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.dialog.FormInputDialog;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.model.MainWorkModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.GlideEngine;
import com.zm.oa_android.utli.JSONUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.ProcessUtils;
import com.zm.oa_android.utli.SelectCloudUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FormInputActivity extends BaseActivity<ActivityFormInputBinding> {

    /**
     * Attachment list shown in the horizontal strip. Type 0 entries are local photos that carry a
     * uri. Type 1 entries are cloud files, and getFile() returns their cloud file id.
     */
    private BaseCompatAdapter<FormDetailsBean.UpFileBean> proveAdapter;

    /**
     * The switch in initUI maps "agree_", "disagree_" and "reject_" to their own screens. Any
     * other value is treated as a comment, and "option_" also makes the opinion mandatory.
     */
    private String handle;//按钮Code
    /**
     * Action label set in initUI and reused in the success toast, e.g. "同意" + "成功".
     */
    private String handleText;
    private String taskId;
    private boolean isMyTask;
    private FormInputDialog dialog;
    private MainWorkModel viewModel;
    /**
     * Local photos split out of the adapter on the last submit. It is reassigned only when the
     * adapter is non-empty, and the upCloud observer reads it to decide whether photos still need
     * uploading.
     */
    List<FormDetailsBean.UpFileBean> photo;
    /**
     * Attachment folder id, created once in initIntent and sent with every upload and with the
     * handler call.
     */
    private String folderId;
    /**
     * Request body for loadTaskHandler, rebuilt on each submit. "keyValue" is added after the form
     * loads, and "taskAttachmentFolderId" is added after the editor save.
     */
    private Map<String, Object> handlerOutMap;
    /**
     * Bus key posted on success; when empty, "operation" is used.
     */
    private String event;
    private boolean selfApproved;
    private String formValue;
    /**
     * Compared with FormStatus.itemValueYes; on a match an empty opinion is refused with the
     * input's hint as the toast.
     */
    private String optionRequired;


    /**
     * Short form that passes no event, formValue or selfApproved, so success posts "operation" and
     * no form values are merged.
     */
    public static void newInstance(BaseActivity act, String handle, String taskId, boolean isMyTask) {
        Intent intent = new Intent(act, FormInputActivity.class);
        intent.putExtra("handle", handle);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isMyTask", isMyTask);
        act.startActivity(intent);
    }

    /**
     * event: posted (true) on success instead of "operation", e.g. to reload the details after a
     * comment; extras: more extras for the screen (may be null); selfApproved: agreeing also passes
     * the next node; formValue: JSON of the fields filled on the details screen, saved with the
     * form; optionRequired "1": the opinion may not be empty; optionPlaceHolder: the input's hint.
     */
    public static void newInstance(BaseActivity act, String handle, String taskId, boolean isMyTask, boolean tableDataAuth, String event,
                                   Bundle extras, boolean selfApproved, String formValue, String optionRequired, String optionPlaceHolder) {
        Intent intent = new Intent(act, FormInputActivity.class);
        // The caller's extras go in first, so the named extras below overwrite any bundle entries
        // with the same keys.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("handle", handle);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isMyTask", isMyTask);
        intent.putExtra("tableDataAuth", tableDataAuth);
        intent.putExtra("event", event);
        intent.putExtra("selfApproved", selfApproved);
        intent.putExtra("formValue", formValue);
        intent.putExtra("optionRequired", optionRequired);
        intent.putExtra("optionPlaceHolder", optionPlaceHolder);
        act.startActivity(intent);
    }


    @Override
    protected void initView() {
        // The ViewModel is scoped to this activity, and attachLoading links its loading state to
        // this screen's loading view.
        viewModel = new ViewModelProvider(this).get(MainWorkModel.class);
        viewModel.attachLoading(showLoading());
        // Must run before initUI, which switches on the handle read here.
        initIntent();
        initUI();
        initImage();
    }


    @Override
    protected void modelChange() {
        // Reacts to toggles on the cloud-disk picker. A selected file is appended; an unselected
        // one is looked up by cloud id among type 1 entries, and the last match is removed.
        // Nothing is removed if no entry matches.
        LiveEventBus.get("select_cloud", CloudFileBean.BaseFile.class).observe(this, new Observer<CloudFileBean.BaseFile>() {
            @Override
            public void onChanged(CloudFileBean.BaseFile bean) {
                //如果加上
                if (bean.isSelect()) {
                    FormDetailsBean.UpFileBean fileBean = new FormDetailsBean.UpFileBean(bean.getFName(), bean.getFSize(), bean.getFId());
                    proveAdapter.addData(fileBean);
                } else {
                    List<FormDetailsBean.UpFileBean> beans = proveAdapter.getData();
                    int index = -1;
                    for (int i = 0; i < beans.size(); i++) {
                        if (beans.get(i).getType() == 1 && beans.get(i).getFile().equals(bean.getFId())) {
                            index = i;
                        }
                    }
                    if (index >= 0) {
                        proveAdapter.removeAt(index);
                    }
                }
            }
        });


        // Second step of the submit chain: after the cloud copy, upload any local photos to the
        // same folder; otherwise go straight to loading the form.
        viewModel.upCloud.observe(this, new BaseObserver<List<FormDetailsBean.CloudCopy>>() {
            @Override
            protected void onSuccess(List<FormDetailsBean.CloudCopy> data) {
                if (photo.size() > 0) {
                    viewModel.loadUpPhoto(folderId, photo);
                } else {
                    viewModel.loadTaskForm(taskId, isMyTask);
                }
            }
        });

        // After the photos upload, the chain continues with the form load.
        viewModel.upPhoto.observe(this, new BaseObserver<List<FormDetailsBean.CloudCopy>>() {
            @Override
            protected void onSuccess(List<FormDetailsBean.CloudCopy> list) {
                viewModel.loadTaskForm(taskId, isMyTask);
            }
        });


        // Takes the first form in the list, so the response must hold at least one entry whose
        // formData contains "F_Id". formValue keys overwrite formData keys, e.g. formData
        // {F_Id:"a", x:1} plus formValue {x:2} gives {F_Id:"a", x:2}.
        viewModel.taskForm.observe(this, new BaseObserver<List<FormDetailsBean.TaskFormBean>>() {
            @Override
            protected void onSuccess(List<FormDetailsBean.TaskFormBean> list) {
                FormDetailsBean.TaskFormBean taskForm = list.get(0);
                FormDetailsBean.SchemeInfoBean schemeInfo = taskForm.getSchemeInfo();
                Map<String, Object> params = JSONUtils.jsonToMap(taskForm.getFormData().toString());
                Map<String, Object> map = new HashMap<>();

                if (!StringUtils.isEmpty(formValue)) {
                    params.putAll(JSONUtils.jsonToMap(formValue));
                }
                // The form data is stored under the entity key that ProcessUtils.processEntity
                // maps from the scheme name, next to the URL and the record id.
                map.put(ProcessUtils.processEntity.get(schemeInfo.getFName()), params);
                map.put("F_url", schemeInfo.getFUrlAddress());
                map.put("idKey", params.get("F_Id").toString());


                // Identifies the form record for the handler call; it is encoded by
                // GlideEngine.requestKeyValue and stored as "keyValue".
                Map<String, Object> dataMap = new HashMap<>();
                dataMap.put("F_Id", params.get("F_Id").toString());
                dataMap.put("F_FormId", schemeInfo.getFId());
                dataMap.put("F_Type", schemeInfo.getFType());
                dataMap.put("F_UrlAddress", schemeInfo.getFUrlAddress());


                //流程编辑参数
                handlerOutMap.put("keyValue", GlideEngine.requestKeyValue(dataMap));

                // Saves the merged form; its observer then triggers the approval itself.
                viewModel.loadTaskEditor(map);

            }
        });

        // The next step hangs on onToast rather than onSuccess. The folder id is attached only
        // when the strip holds files, so an empty submit sends no folder.
        viewModel.taskEditor.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String message) {
                //编辑成功后执行流程审批

                if (proveAdapter.getData().size() > 0) {
                    handlerOutMap.put("taskAttachmentFolderId", folderId);
                }


                //点击按钮处理流程
                viewModel.loadTaskHandler(handlerOutMap);
            }
        });


        // Last step: shows a toast (plus a note when selfApproved), posts true on the event key
        // and closes the screen.
        viewModel.taskHandler.observe(this, new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                ToastUtils.show(handleText + "成功" + (selfApproved ? "，您的下一审批节点已一并通过" : ""));
                // Posts true on "operation" (or the caller's event) before closing.
                LiveEventBus.get(StringUtils.isEmpty(event) ? "operation" : event).post(true);
                finish();
            }

            @Override
            protected void onReset() {
                // Turns the loading indicator off when this request resets.
                viewModel.loading.setValue(false);
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.upload.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // At most ten attachments; the free slot count is passed on so the pickers can
                // limit selection.
                int size = proveAdapter.getData().size();
                if (size < 10)
                    showSelectDialog(size);
                else
                    ToastUtils.show("最多支持上传10个文件");
            }
        });

        binding.btn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //评论传递一下，不能无值传递
                String message = binding.input.getText().toString();
                // Checks run in order: a comment ("option_") always needs text, and any other
                // action needs text only when optionRequired matches itemValueYes.
                if ("option_".equals(handle) && StringUtils.isEmpty(message)) {
                    ToastUtils.show("请输入评论内容");
                } else if (FormStatus.itemValueYes.equals(optionRequired) && StringUtils.isEmpty(message)) {
                    ToastUtils.show(binding.input.getHint());
                } else {
                    int size = proveAdapter.getData().size();//如果没有文件逻辑
                    // A fresh map on each click, so fields added by an earlier attempt (keyValue,
                    // folder id) do not carry over.
                    handlerOutMap = new HashMap<>();
                    handlerOutMap.put("taskId", taskId);
                    handlerOutMap.put("btnValue", handle);
                    handlerOutMap.put("message",message);
                    // With no attachments both uploads are skipped and the chain starts at the
                    // form load.
                    if (size == 0) {
                        viewModel.loadTaskForm(taskId, isMyTask);
                    } else {
                        List<String> cloudList = new ArrayList<>();
                        photo = new ArrayList<>();
                        // Type 1 entries go to the cloud copy by id, and all others are treated as
                        // local photos.
                        for (FormDetailsBean.UpFileBean bean : proveAdapter.getData()) {
                            if (bean.getType() == 1) {
                                cloudList.add(bean.getFile());
                            } else {
                                photo.add(bean);
                            }
                        }
                        //如果云转存不为空
                        if (cloudList.size() > 0) {
                            viewModel.loadUpCloud(folderId, cloudList);
                        } else if (photo.size() > 0) {
                            viewModel.loadUpPhoto(folderId, photo);
                        } else {
                            viewModel.loadTaskForm(taskId, isMyTask);
                        }
                    }
                }
            }
        });
    }


    private void initIntent() {
        Intent intent = getIntent();
        handle = intent.getStringExtra("handle");
        taskId = intent.getStringExtra("taskId");
        isMyTask = intent.getBooleanExtra("isMyTask", false);
        event = intent.getStringExtra("event");
        selfApproved = intent.getBooleanExtra("selfApproved", false);
        formValue = intent.getStringExtra("formValue");
        optionRequired = intent.getStringExtra("optionRequired");
        // A name-based UUID built from the MD5 of agent, user id and current time. The timestamp
        // makes the id differ each time the screen opens.
        folderId = UUID.nameUUIDFromBytes(MD5Utils.getMD52(HardUtils.getAgent() + MKVManger.getUserId() + System.currentTimeMillis()).getBytes()).toString();
        // Missing handle or task id makes the screen unusable, so it closes with an error toast.
        if (StringUtils.isEmpty(handle) || StringUtils.isEmpty(taskId) || StringUtils.isEmpty(folderId)) {
            ToastUtils.show("获取数据出错");
            finish();
        }
    }

    private void initUI() {
        // Sets the action label, title, hint and button text for each handle; any unlisted handle
        // gets the comment screen.
        switch (handle) {
            case "agree_":
                handleText = "同意";
                binding.bar.commonlyTitle.setText("审批同意意见");
                binding.input.setHint("请输入同意理由");
                binding.btn.setText("确定");
                break;
            case "disagree_":
                handleText = "拒绝";
                binding.bar.commonlyTitle.setText("审批拒绝意见");
                binding.input.setHint("请输入拒绝理由");
                binding.btn.setText("确定");
                break;
            case "reject_":
                handleText = "驳回";
                binding.bar.commonlyTitle.setText("驳回");
                binding.input.setHint("请输入审批意见");
                binding.btn.setText("确认驳回");
                break;
            default:
                handleText = "评论";
                binding.bar.commonlyTitle.setText("评论正文");
                binding.input.setHint("请输入评论(必填)");
                binding.btn.setText("确定");
                break;
        }
        // A caller-supplied placeholder replaces the hint for every action except "option_"
        // comments.
        String placeHolder = getIntent().getStringExtra("optionPlaceHolder");
        if (!"option_".equals(handle) && !StringUtils.isEmpty(placeHolder)) {
            binding.input.setHint(placeHolder);
        }
    }


    private void showSelectDialog(int size) {
        // The remaining capacity, e.g. 10 - 3 = 7, is stored in the shared SelectCloudUtils
        // instance; the album picker reads it back as its limit.
        SelectCloudUtils.INSTANCE.setFileSize(10 - size);
        // The dialog is built once and reused; only the stored capacity changes between openings.
        if (dialog == null) {
            dialog = new FormInputDialog(this, new SingleClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    switch (view.getId()) {
                        case R.id.cloud:
                            startActivity(CloudDiskSelectActivity.class);
                            break;
                        case R.id.photo:
                            BottomDialog.toAlbum(FormInputActivity.this, SelectCloudUtils.INSTANCE.getFileSize(), new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> list, boolean b) {
                                    List<FormDetailsBean.UpFileBean> beans = new ArrayList<>();
                                    // Each picked photo becomes a type 0 entry with its uri and
                                    // name.
                                    for (Photo photo : list) {
                                        beans.add(new FormDetailsBean.UpFileBean(photo.uri, photo.name));
                                    }
                                    proveAdapter.addData(beans);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            break;
                    }
                }
            });
        }
        dialog.show();
    }

    private void initImage() {
        proveAdapter = new BaseCompatAdapter<FormDetailsBean.UpFileBean>(R.layout.item_form_input_file) {
            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                // Clears the adapter's empty view so an empty strip shows nothing.
                removeEmptyView();
            }

            @Override
            protected void setViewData(BaseViewHolder helper, FormDetailsBean.UpFileBean item) {
                // Photos show a thumbnail loaded with Glide, with the view's current drawable as
                // placeholder and error image. Cloud files show their name and size, converted by
                // FileUtils.kb2mb.
                if (item.getType() == 0) {
                    helper.setGone(R.id.image, false).setGone(R.id.file, true);
                    ImageView imageView = helper.getView(R.id.image);
                    GlideApp
                            .with(FormInputActivity.this)
                            .load(item.getUri())
                            .placeholder(imageView.getDrawable())
                            .error(imageView.getDrawable())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .into(imageView);
                } else {
                    helper.setGone(R.id.image, true).setGone(R.id.file, false).setText(R.id.name, item.getName()).setText(R.id.size, FileUtils.kb2mb(item.getSize()));
                }

            }
        };
        // Tapping an image opens a preview for local photos only; tapping close removes that entry
        // by position.
        proveAdapter.addChildClickViewIds(R.id.image, R.id.close);
        proveAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            public void onSingleItemChildClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                FormDetailsBean.UpFileBean item = proveAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.image:
                        if (item.getType() == 0) {
                            PreviewImageActivity.newInstance(FormInputActivity.this, view, proveAdapter.getItem(position).getUri().toString());
                        } else {
                            ToastUtils.show("云盘文件不支持预览");
                        }
                        break;
                    case R.id.close:
                        proveAdapter.removeAt(position);
                        break;
                }
            }
        });
        // Attachments scroll horizontally in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycle.setLayoutManager(manager);
        binding.recycle.setAdapter(proveAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared SelectCloudUtils instance so its capacity does not carry over to the
        // next time a picker is used.
        SelectCloudUtils.INSTANCE.clear();
    }
}
