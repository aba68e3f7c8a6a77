/*
 * Gives BaseQuickAdapter one layout for every row plus the load-more module, and routes each row's
 * binding to setViewData. Both constructors pass on to the library, with or without initial data.
 */
package com.ld.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Single-layout list adapter with load-more; subclasses fill a row in setViewData.
 */
public abstract class BaseCompatAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    public BaseCompatAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCompatAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        // convert is the library's per-row bind step; subclasses only implement setViewData.
        setViewData(holder, item);
    }

    protected abstract void setViewData(BaseViewHolder holder, T item);
}
