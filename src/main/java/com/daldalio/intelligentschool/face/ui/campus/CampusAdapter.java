/*
 * List adapter for campus rows that also holds the currently selected campus id. convert builds a
 * new CampusItemViewModel for each bound row. That view model reads getSelected() to decide the
 * highlight and is set into the row binding. setSelected redraws every row so the highlight moves.
 */
package com.daldalio.intelligentschool.face.ui.campus;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.databinding.ListItemCampusW1Binding;
import com.daldalio.intelligentschool.face.entity.Campus;

public class CampusAdapter extends BaseDataBindingAdapter<Campus, ListItemCampusW1Binding> {

    //当前选中的卖场id
    private String selectedCampusId = "";

    public CampusAdapter() {
        super(R.layout.list_item_campus_w1);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemCampusW1Binding> holder, Campus item) {
        ListItemCampusW1Binding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }

        // A fresh item view model per bind, so a recycled row carries no state from its previous
        // campus.
        CampusItemViewModel itemViewModel = new CampusItemViewModel(getContext(), this);
        int position = holder.getLayoutPosition();
        itemViewModel.bindViewModelAndEntity(binding, item, position);
        binding.setItemViewModel(itemViewModel);
        // Applies the bound values right away, so a recycled row does not briefly show the old
        // campus.
        binding.executePendingBindings();
    }

    public String getSelected() {
        return selectedCampusId;
    }

    public void setSelected(String selectedCampusId) {
        this.selectedCampusId = selectedCampusId;
        // Full refresh, because the previously selected row and the new one both change and their
        // positions are not tracked.
        notifyDataSetChanged();
    }
}
