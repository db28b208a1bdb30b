/*
 * Item view model for one sign record row; its only behavior is a click that toasts the row's
 * layout position.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.content.Context;

import com.daldalio.cloudschool.face.databinding.ListItemSignRecordBinding;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordAdapter;
import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.util.toast.ToastUtil;

/**
 * 考勤列表item绑定
 */
public class StudentItemViewModel extends BaseItemViewModel<SignRecordAdapter, ListItemSignRecordBinding, SignRecord> {

    public BindingCommand onItemClicked;

    private int position;

    public StudentItemViewModel(Context context, SignRecordAdapter adapter) {
        super(context, adapter);
        onItemClicked = new BindingCommand<>(() -> ToastUtil.showToast(context, "layout position = " + position));
    }

    @Override
    public void bindViewModelAndEntity(ListItemSignRecordBinding dataBinding, SignRecord model, int layoutPosition) {
        // Updated on every bind, so a reused item view model reports its current position rather
        // than the one it was first bound at; the record itself is not read.
        this.position = layoutPosition;
    }
}
