/*
 * Shows each notice in item_notice_right, with its full heading in textView104 and its release
 * time in textView106.
 */
package com.zm.oa_android.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.NewsNoticeBean;

/**
 * 通知消息列表.
 *
 */
public class NoticeMsgCompatAdapter extends BaseCompatAdapter<NewsNoticeBean.ListBean> {


    public NoticeMsgCompatAdapter() {
        super(R.layout.item_notice_right);
    }

    @Override
    protected void setViewData(@NonNull BaseViewHolder helper, NewsNoticeBean.ListBean item) {
        helper.setText(R.id.textView104, item.getFFullHead())
                .setText(R.id.textView106, item.getFReleaseTime());
    }
}
