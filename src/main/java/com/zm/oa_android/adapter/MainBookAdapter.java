/*
 * Section adapter for MainBookBean.ParentBean rows, using the layout passed to its constructor.
 * convertHeader and convert are both empty, so headers and items show their inflated layouts with
 * nothing bound.
 */
package com.zm.oa_android.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zm.oa_android.bean.MainBookBean;

public class MainBookAdapter extends BaseSectionQuickAdapter<MainBookBean.ParentBean, BaseViewHolder> {
    public MainBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull MainBookBean.ParentBean item) {

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainBookBean.ParentBean item) {

    }
}
