package com.ld.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter with one layout per item type: subclasses register the types in addItem (called from the
 * constructor) and fill a row in setItem.
 */
public abstract class BaseCompatMultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

    public BaseCompatMultiItemAdapter() {
        this(null);
    }

    public BaseCompatMultiItemAdapter(@Nullable List<T> data) {
        super(data);
        addItem();
    }

    protected abstract void addItem();

    protected abstract void setItem(BaseViewHolder holder, T item);

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        setItem(holder, item);
    }
}
