/*
 * Binds each sign record row by creating a SignRecordItemViewModel for the record, giving it the
 * adapter and the row position, and setting it on the row layout. The fullDate flag is stored on
 * the adapter for whatever reads it; SignRecordActivity switches it on.
 */
package com.daldalio.intelligentschool.face.ui.sign.record;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.databinding.ListItemSignRecordW1Binding;
import com.daldalio.intelligentschool.face.entity.SignRecord;

public class SignRecordAdapter extends BaseDataBindingAdapter<SignRecord, ListItemSignRecordW1Binding> {

    private boolean fullDate = false;

    public boolean isFullDate() {
        return fullDate;
    }

    public void setFullDate(boolean fullDate) {
        this.fullDate = fullDate;
    }

    public SignRecordAdapter() {
        super(R.layout.list_item_sign_record_w1);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemSignRecordW1Binding> helper, SignRecord item) {
        ListItemSignRecordW1Binding dataBinding = helper.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        // A new item view model is made on every bind and receives this adapter and the current
        // layout position.
        SignRecordItemViewModel viewModel = new SignRecordItemViewModel(getContext(), this);
        viewModel.bindViewModelAndEntity(dataBinding, item, helper.getLayoutPosition());
        dataBinding.setItemViewModel(viewModel);
        // Applies the bindings at once instead of on the next frame, so a recycled row does not
        // briefly show the previous record.
        dataBinding.executePendingBindings();
    }
}
