package com.daldalio.common.mvvm.adapter;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

/**
 * BaseQuickAdapter 和 ItemViewModel 结合的 DataBinding 和 ListView 基类BaseItemViewModel
 */
public abstract class BaseItemViewModel<K extends BaseDataBindingAdapter<T, V>,
        V extends ViewDataBinding, T> extends BaseObservable {

    private final K adapter;
    protected Context context;

    /**
     * 在 ViewModel 中持有对用 Adapter 和 Context 的引用
     *
     * @param context 上下文
     * @param adapter 对应的 adapter
     */
    public BaseItemViewModel(Context context, K adapter) {
        this.context = context;
        // The adapter is fixed for the life of this object, and getAdapter returns it exactly as
        // given. The context stays protected, so subclasses may replace it.
        this.adapter = adapter;
    }

    /**
     * ViewModel 和 Item 的实体类数据绑定，定义子类处理逻辑
     *
     * @param binding  binding
     * @param entity   T实体类
     * @param position position
     */
    public abstract void bindViewModelAndEntity(V binding, T entity, int position);

    /**
     * 获取对用的 Adapter 的引用
     *
     * @return K Adapter
     */
    public K getAdapter() {
        return adapter;
    }
}
