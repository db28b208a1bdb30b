/*
 * Binds Campus rows through a new CampusItemViewModel for each row, which receives this adapter so
 * it can reach the adapter's state. The adapter keeps the selected campus id and two edit flags,
 * and changing the selection redraws every row.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemCampusBinding;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;

public class CampusAdapter extends BaseDataBindingAdapter<Campus, ListItemCampusBinding> {

    /**
     * Starts at 0, and CampusChooseActivity sets it back to 0 after a failed campus change.
     */
    private long selectedCampusId = 0;

    private boolean withEdit;
    /**
     * When true, convert hides each row's edit layout; when false, it shows it.
     */
    public boolean isXXX = false;

    public CampusAdapter(boolean withEdit) {
        super(R.layout.list_item_campus);
        this.withEdit = withEdit;
    }

    public CampusAdapter() {
        this(false);
    }

    public boolean isWithEdit() {
        return withEdit;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemCampusBinding> helper, Campus item) {
        ListItemCampusBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }
        CampusItemViewModel itemViewModel = new CampusItemViewModel(getContext(), this);
        itemViewModel.bindViewModelAndEntity(binding, item, helper.getLayoutPosition());
        binding.setItemViewModel(itemViewModel);
        // Applies the new item at once, so a recycled row does not briefly show its previous
        // campus.
        binding.executePendingBindings();

        binding.editLayout.setVisibility(isXXX  ? View.GONE : View.VISIBLE);
    }

    public long getSelected() {
        return selectedCampusId;
    }

    public void setSelected(long selectedCampusId) {
        this.selectedCampusId = selectedCampusId;
        notifyDataSetChanged();
    }
}
