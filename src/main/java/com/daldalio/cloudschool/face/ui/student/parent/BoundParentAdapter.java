/*
 * Binds a list of StudentParent entries to list_item_bound_parent rows. Each convert call builds a
 * new BoundParentItemViewModel, fills it from the item and the holder's layout position, attaches
 * it to the row binding, and flushes the bindings at once. Flushing at once means a recycled row
 * shows the new item's values as soon as it is bound.
 */
package com.daldalio.cloudschool.face.ui.student.parent;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemBoundParentBinding;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;

public class BoundParentAdapter extends BaseDataBindingAdapter<StudentParent, ListItemBoundParentBinding> {

    public BoundParentAdapter() {
        super(R.layout.list_item_bound_parent);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ListItemBoundParentBinding> holder, StudentParent item) {
        ListItemBoundParentBinding binding = holder.getDataBinding();
        // A holder without a data binding is skipped, and its row keeps whatever it showed before.
        if (binding == null) {
            return;
        }

        BoundParentItemViewModel viewModel = new BoundParentItemViewModel(getContext(), this);
        viewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }
}
