/*
 * Renders each Organization row by building a new OrganizationItemViewModel in convert, giving it
 * this adapter and the row's layout position, then binding it into the row layout. The adapter
 * keeps the selected company id, and setSelected stores a new one and redraws every row. withEdit
 * is fixed when the adapter is built.
 */
package com.daldalio.cloudschool.face.ui.organization;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemOrganizationBinding;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;

public class OrganizationAdapter extends BaseDataBindingAdapter<Organization, ListItemOrganizationBinding> {
    private boolean withEdit;
    /**
     * 0 stands for no selection, and it is the value the choose screen resets to when a switch
     * fails.
     */
    private long selectedCompanyId = 0;

    public OrganizationAdapter(boolean withEdit) {
        super(R.layout.list_item_organization);
        this.withEdit = withEdit;
    }

    public OrganizationAdapter() {
        this(false);
    }

    public boolean isWithEdit() {
        return withEdit;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemOrganizationBinding> helper, Organization item) {
        ListItemOrganizationBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }
        OrganizationItemViewModel viewModel = new OrganizationItemViewModel(getContext(), this);
        viewModel.bindViewModelAndEntity(binding, item, helper.getLayoutPosition());
        binding.setItemViewModel(viewModel);
        binding.executePendingBindings();
    }

    public long getSelected(){
        return selectedCompanyId;
    }

    public void setSelected(long companyId) {
        this.selectedCompanyId = companyId;
        // Every row is redrawn because neither the old nor the new selected row is tracked by
        // position.
        notifyDataSetChanged();
    }
}
