/*
 * Base list adapter whose rows carry a data binding of type V for items of type T; subclasses
 * supply only the row layout.
 */
package com.daldalio.common.mvvm.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * DataBinding 与 Adapter 结合的基类 Adapter
 */
public abstract class BaseDataBindingAdapter<T, V extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<V>> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<V> holder, int viewType) {
        // Binds each row view once, when its holder is created.
        DataBindingUtil.bind(holder.itemView);
    }
}
