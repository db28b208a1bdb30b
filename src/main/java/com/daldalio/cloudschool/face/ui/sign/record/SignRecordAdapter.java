/*
 * Binds SignRecord rows to list_item_sign_record through data binding, building a new
 * SignRecordItemViewModel for each row it binds. Those item view models read the fullDate flag to
 * choose between the full and the short check-in time.
 */
package com.daldalio.cloudschool.face.ui.sign.record;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemSignRecordBinding;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;

/**
 * 考勤列表适配器
 */
public class SignRecordAdapter extends BaseDataBindingAdapter<SignRecord,
        ListItemSignRecordBinding> {

    /**
     * Defaults to the short time; SignRecordActivity turns it on.
     */
    private boolean fullDate = false;

    public SignRecordAdapter() {
        super(R.layout.list_item_sign_record);
    }

    public boolean isFullDate() {
        return fullDate;
    }

    public void setFullDate(boolean fullDate) {
        this.fullDate = fullDate;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemSignRecordBinding> helper,
                           SignRecord item) {
        ListItemSignRecordBinding binding = helper.getDataBinding();
        // Without a binding there is nothing to fill, so the row is left unbound.
        if (binding == null) {
            return;
        }
        SignRecordItemViewModel itemViewModel = new SignRecordItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(binding, item, helper.getLayoutPosition());
        binding.setItemViewModel(itemViewModel);
        binding.executePendingBindings();
    }
}
