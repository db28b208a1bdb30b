/*
 * Shows a list of students, binding each row through a new StudentContactItemViewModel built in
 * convert. filterMode is only stored and exposed through its getter and setter, and each row view
 * model receives this adapter.
 */
package com.daldalio.cloudschool.face.ui.student;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemStudentContactBinding;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;

/**
 * Description: 学员列表Adapter
 */
public class StudentContactAdapter extends BaseDataBindingAdapter<StudentContact,
        ListItemStudentContactBinding> {
    
    /**
     * 过滤模式
     */
    private boolean filterMode = false;
    
    public StudentContactAdapter() {
        // Every row uses this one layout.
        super(R.layout.list_item_student_contact);
    }
    
    public boolean isFilterMode() {
        return filterMode;
    }
    
    public void setFilterMode(boolean mode) {
        this.filterMode = mode;
    }
    
    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentContactBinding> holder,
                           StudentContact data) {
        ListItemStudentContactBinding binding = holder.getDataBinding();
        // Rows without a data binding are left unbound.
        if (binding == null) {
            return;
        }
        // A fresh view model is made on every bind, so no state carries over between recycled
        // rows.
        StudentContactItemViewModel viewModel = new StudentContactItemViewModel(getContext(), this);
        // Subtracts the header count to get the data index. For example, layout position 3 with
        // one header gives index 2.
        viewModel.bindViewModelAndEntity(binding, data, holder.getLayoutPosition()
                - getHeaderLayoutCount());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }
}
