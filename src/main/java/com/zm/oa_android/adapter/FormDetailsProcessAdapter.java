/*
 * Binds each step of a form's approval flow to a timeline row. setViewData picks a row style from
 * the item's next-node info, activity name and comments, then passes the avatar, status, comment
 * and nested list to setHead, setStatus, setComment and setRecycle. A row's index matters: row 0
 * names the starter, and setRecycle gives the last row a five-column grid of approvers and any
 * other row a list of attachments. Attachment clicks go to the PreviewAndDownload callback when
 * one is set, otherwise to a toast or the cloud preview screen.
 */
package com.zm.oa_android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.cloud.PreviewCloudActivity;
import com.ld.base.bean.FormDetailsBean;
import com.zm.oa_android.manager.SingleItemChildClickListener;

import java.util.List;

/**
 * 评论配置.
 *
 */
public class FormDetailsProcessAdapter extends BaseCompatAdapter<FormDetailsBean.ItemBean> {
    public FormDetailsProcessAdapter() {
        super(R.layout.item_form_details_comment);
    }

    @Override
    public void addData(@NonNull FormDetailsBean.ItemBean data) {
        super.addData(data);
    }

    @Override
    protected void setViewData(@NonNull BaseViewHolder helper, FormDetailsBean.ItemBean item) {
        // The position is found by looking this item up in the data. Together with size it marks
        // the starter row (0) and the last row (size - 1) used below.
        int position = getItemPosition(item);
        int size = getData().size();
        List<FormDetailsBean.NextNodeInfoBean> nextNodeInfo = item.getNextNodeInfo();
        // When next-node info is present, the first next node is compared with this item to spot
        // the step that is still waiting.
        if (nextNodeInfo != null && nextNodeInfo.size() > 0) {
            FormDetailsBean.NextNodeInfoBean nodeInfoBean = nextNodeInfo.get(0);
            List<FormDetailsBean.CommentsBean> comment = item.getComment();
            // This is a pending step: the first next node names the same activity as this item,
            // that activity is not "审批结束", and no one has commented. Example: next node activity
            // "部门审批", item activity "部门审批" and an empty comment list give the approver icon, the
            // label "审批人" and the examine indicator. The candidate, or the activity name when
            // there is no candidate, shows as the comment text. Any comment on the item, or a
            // different activity name, sends the item to the regular row instead.
            if (nodeInfoBean != null && !"审批结束".equals(nodeInfoBean.getActivityName())
                    && nodeInfoBean.getActivityName() != null
                    && nodeInfoBean.getActivityName().equals(item.getActivityName())
                    && (comment == null || comment.size() == 0)) {
                helper.setImageResource(R.id.image, R.mipmap.ic_process_approver)
                        .setText(R.id.name, "审批人")
                        .setText(R.id.time, StringUtils.isEmpty(item.getTime()) ? item.getStartTime() : item.getTime())
                        .setText(R.id.status, "")
                        .setText(R.id.comment, StringUtils.isEmpty(item.getCandidate()) ? item.getActivityName() : item.getCandidate())
                        .setGone(R.id.comment, false)
                        .setImageResource(R.id.indicate, R.mipmap.ic_indicate_examine);
            } else {
                ImageView imageView = helper.getView(R.id.image);
                setHead(imageView, position, item.getStartUserHeadIcon(), item.getUserHeadIcon());
                // The first row names the starter with the activity in full-width brackets, e.g.
                // startUserId "u1" and activity "提交" give "u1（提交）". Later rows show the candidate,
                // or the activity name when the candidate is empty. The time falls back to the
                // start time when the item's own time is empty.
                helper.setText(R.id.name, position == 0
                                ?
                                item.getStartUserId() + "（" + item.getActivityName() + "）"
                                :
                                StringUtils.isEmpty(item.getCandidate()) ? item.getActivityName() : item.getCandidate())
                        .setText(R.id.time, StringUtils.isEmpty(item.getTime()) ? item.getStartTime() : item.getTime());
                TextView statusView = helper.getView(R.id.status);
                ImageView indicate = helper.getView(R.id.indicate);
                setStatus(statusView, indicate, item.getBtnValue());
                //审批评论
                TextView comments = helper.getView(R.id.comment);
                setComment(comments, item.getComment());
            }
            //审批人或附件
            RecyclerView recyclerView = helper.getView(R.id.recycle);
            // Both row kinds in this branch get the nested list, so a pending step can still show
            // approvers or attachments.
            setRecycle(recyclerView, position, size, item.getCandidateInfos(), item.getUpFile());
        } else {
            // Without next-node info, an item named "审批结束" is the closing row: it shows its
            // activity name with the approver icon and agree indicator, clears the status and
            // hides the comment. Its nested list is not set up here.
            if ("审批结束".equals(item.getActivityName())) {
                helper.setImageResource(R.id.image, R.mipmap.ic_process_approver)
                        .setText(R.id.name, item.getActivityName())
                        .setText(R.id.time, StringUtils.isEmpty(item.getTime()) ? item.getStartTime() : item.getTime())
                        .setText(R.id.status, "")
                        .setGone(R.id.comment, true)
                        .setImageResource(R.id.indicate, R.mipmap.ic_indicate_agree);
            } else {
                // Any other item without next-node info is drawn the same way as the regular row
                // above.
                ImageView imageView = helper.getView(R.id.image);
                setHead(imageView, position, item.getStartUserHeadIcon(), item.getUserHeadIcon());
                helper.setText(R.id.name, position == 0
                                ?
                                item.getStartUserId() + "（" + item.getActivityName() + "）"
                                :
                                StringUtils.isEmpty(item.getCandidate()) ? item.getActivityName() : item.getCandidate())
                        .setText(R.id.time, StringUtils.isEmpty(item.getTime()) ? item.getStartTime() : item.getTime());
                TextView statusView = helper.getView(R.id.status);
                ImageView indicate = helper.getView(R.id.indicate);
                setStatus(statusView, indicate, item.getBtnValue());
                //审批评论
                TextView comments = helper.getView(R.id.comment);
                setComment(comments, item.getComment());
                //审批人或附件
                RecyclerView recyclerView = helper.getView(R.id.recycle);
                setRecycle(recyclerView, position, size, item.getCandidateInfos(), item.getUpFile());
            }
        }
    }

    /**
     * 设置头像.
     *
     */
    private void setHead(ImageView imageView, int position, String head, String head2) {
        int size = getData().size();
        // Row 0 loads the starter's head icon and other rows load the step user's.
        GlideApp.with(getContext())
                .load(position == 0 ? head : head2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 设置状态.
     *
     */
    private void setStatus(TextView statusView, ImageView indicate, String status) {
        // Checked by substring in this order. A value containing both an agree and a reject word
        // counts as agreed. Matched values get "已" in front, e.g. "同意" becomes "已同意". Unmatched
        // values clear the text and keep the agree indicator, but leave the color and size as they
        // were.
        // The CC row FormDetailsJuniorActivity adds at the end has no button value.
        if (status == null) {
            // Null becomes empty so the contains checks can run. An empty value then falls through
            // to the last branch.
            status = "";
        }
        if (status.contains("同意") || status.contains("转交")) {
            statusView.setTextColor(ResourceUtils.getColor(R.color.blue));
            statusView.setText("已" + status);
            statusView.setTextSize(11);
            indicate.setImageResource(R.mipmap.ic_indicate_agree);
        } else if (status.contains("拒绝") || status.contains("驳回")) {
            statusView.setTextColor(ResourceUtils.getColor(R.color.cFE6350));
            statusView.setText("已" + status);
            statusView.setTextSize(11);
            indicate.setImageResource(R.mipmap.ic_indicate_refused);
        } else if (status.contains("意见")) {
            statusView.setTextColor(ResourceUtils.getColor(R.color.c999999));
            statusView.setText("添加了评论");
            statusView.setTextSize(12);
            indicate.setImageResource(R.mipmap.ic_indicate_comment);
        } else {
            statusView.setText("");
            indicate.setImageResource(R.mipmap.ic_indicate_agree);
        }
    }

    /**
     * How an attachment of the flow opens (preview or download).
     */
    public interface PreviewAndDownload {
        void onPreview(FormDetailsBean.TaskAttachmentsBean bean);

        void onDownload(FormDetailsBean.TaskAttachmentsBean bean);
    }

    /**
     * Stays null until setCall is used. While null, attachment clicks use the built-in fallbacks
     * in setRecycle.
     */
    private PreviewAndDownload call;

    /**
     * The click listener reads this field when a click happens, not when the row binds. Setting it
     * after rows are shown still affects later clicks.
     */
    public void setCall(PreviewAndDownload call) {
        this.call = call;
    }

    /**
     * 设置评论.
     *
     */
    private void setComment(TextView mComment, List<FormDetailsBean.CommentsBean> mCommentList) {
        // Only the first comment is shown, e.g. comments "ok" then "redo" show just "ok". The view
        // is hidden when the list is null or empty, when the first entry is null, or when its
        // message is empty.
        if (mCommentList != null && mCommentList.size() != 0) {
            FormDetailsBean.CommentsBean commentsBean = mCommentList.get(0);
            if (commentsBean != null && !StringUtils.isEmpty(commentsBean.getMessage())) {
                mComment.setText(commentsBean.getMessage());
                mComment.setVisibility(View.VISIBLE);
            } else {
                mComment.setVisibility(View.GONE);
            }
        } else {
            mComment.setVisibility(View.GONE);
        }
    }

    /**
     * Each call builds a new layout manager and adapter for the nested list. Example: with 4 rows,
     * row 3 gets the approver grid and rows 0 to 2 get attachment lists. With a single row, that
     * row is both first and last and gets the grid.
     */
    private void setRecycle(RecyclerView recyclerView, int position, int size, List<FormDetailsBean.CandidateInfoBean> candidateInfosList, List<FormDetailsBean.TaskAttachmentsBean> upFileList) {
        if (position == size - 1) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
            FormDetailsProcessApproverAdapter processAttachAdapter = new FormDetailsProcessApproverAdapter(candidateInfosList);
            recyclerView.setAdapter(processAttachAdapter);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            FormDetailsProcessAttachAdapter processAttachAdapter = new FormDetailsProcessAttachAdapter(upFileList);
            // Only the preview and download views report child clicks to the listener below.
            processAttachAdapter.addChildClickViewIds(R.id.preview, R.id.download);
            processAttachAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
                @Override
                protected void onSingleItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Here position is the attachment's index in upFileList, not the outer row's
                    // position.
                    int id = view.getId();
                    if (call != null) {
                        // A screen that set a call chooses how files open.
                        if (id == R.id.download) {
                            call.onDownload(upFileList.get(position));
                        } else if (id == R.id.preview) {
                            call.onPreview(upFileList.get(position));
                        }
                    } else if (id == R.id.download) {
                        ToastUtils.show("download----" + upFileList.get(position).getFileName());
                    } else if (id == R.id.preview) {
                        PreviewCloudActivity.newInstance((Activity) FormDetailsProcessAdapter.this.getContext(), upFileList.get(position).getFilePath(), upFileList.get(position).getFileName());
                    }
                }
            });
            recyclerView.setAdapter(processAttachAdapter);
        }
    }
}
