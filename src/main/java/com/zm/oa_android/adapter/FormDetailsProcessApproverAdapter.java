/*
 * Fills the grid of candidate approvers on the last flow row, giving each cell the user's name and
 * head icon. FormDetailsProcessAdapter creates one from the row's candidate list each time it
 * binds that row.
 */
package com.zm.oa_android.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.ld.base.bean.FormDetailsBean;

import java.util.List;

/**
 * 最后一个节点审批人配置.
 *
 */
public class FormDetailsProcessApproverAdapter extends BaseCompatAdapter<FormDetailsBean.CandidateInfoBean> {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing the empty view once attached means an empty candidate list adds no empty-state
        // view inside the outer row.
        removeEmptyView();
    }

    public FormDetailsProcessApproverAdapter(List<FormDetailsBean.CandidateInfoBean> processAttachList) {
        super(R.layout.item_form_details_comment_approver, processAttachList);
    }

    @Override
    protected void setViewData(@NonNull BaseViewHolder helper, FormDetailsBean.CandidateInfoBean item) {
        helper.setText(R.id.name, item.getUserName());
        ImageView imageView = helper.getView(R.id.image);
        String icon = item.getUserHeadIcon();
        // An empty icon URL falls back to the default avatar. Otherwise the URL is loaded.
        if (StringUtils.isEmpty(icon)) {
            GlideApp.with(imageView.getContext())
                    .load(R.mipmap.main_user_avatar)
                    .into(imageView);
        } else {
            GlideApp.with(imageView.getContext())
                    .load(icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }
}
