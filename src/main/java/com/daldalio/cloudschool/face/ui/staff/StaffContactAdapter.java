/*
 * Binds each staff contact row to a new StaffContactItemViewModel, passes the row position, and
 * applies the binding at once.
 */
package com.daldalio.cloudschool.face.ui.staff;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemStaffContactBinding;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;

public class StaffContactAdapter extends BaseDataBindingAdapter<StaffContact, ListItemStaffContactBinding> {

    public StaffContactAdapter() {
        super(R.layout.list_item_staff_contact);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStaffContactBinding> helper, StaffContact staffContact) {
        ListItemStaffContactBinding binding = helper.getDataBinding();
        // A holder without a data binding is left unbound.
        if (binding == null) {
            return;
        }
        // A new item view model is made on each bind, so the join info starts collapsed every time
        // a row is bound again.
        StaffContactItemViewModel itemViewModel = new StaffContactItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(binding, staffContact, helper.getLayoutPosition());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }
}
