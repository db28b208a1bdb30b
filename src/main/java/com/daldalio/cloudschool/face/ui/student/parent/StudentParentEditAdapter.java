/*
 * Binds editable StudentParent rows, giving each row a new StudentParentItemViewModel. Item view
 * models read the createOrEdit flag to decide whether to show the unbound marker. setOftenContact
 * makes the chosen row the only often contact and redraws the list.
 */
package com.daldalio.cloudschool.face.ui.student.parent;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemStudentParentBinding;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;

public class StudentParentEditAdapter extends BaseDataBindingAdapter<StudentParent, ListItemStudentParentBinding> {

    /**
     * While true, rows hide the unbound marker.
     */
    private boolean createOrEdit = false;

    public StudentParentEditAdapter() {
        super(R.layout.list_item_student_parent);
    }

    public boolean isCreateOrEdit() {
        return createOrEdit;
    }

    public void setCreateOrEdit(boolean createOrEdit) {
        this.createOrEdit = createOrEdit;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ListItemStudentParentBinding> holder, StudentParent item) {
        ListItemStudentParentBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        StudentParentItemViewModel viewModel = new StudentParentItemViewModel(getContext(), this);
        viewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }

    public boolean setOftenContact(int position) {
        StudentParent item = getItemOrNull(position);
        // Returns false and changes nothing when the row already is the often contact. An
        // out-of-range position yields a null item and still runs the loop, which clears the flag
        // on every row.
        if (item != null && item.isOftenContact()) {
            return false;
        }

        // 只能选中1个
        for (int i = 0; i < getItemCount(); i++) {
            item = getItemOrNull(i);
            if (item != null) {
                item.setOftenContact(position == i);
            }
        }

        // A full refresh is used because two rows change, and each row's delete button, tag and
        // check image depend on the flag.
        notifyDataSetChanged();

        return true;

    }
}
