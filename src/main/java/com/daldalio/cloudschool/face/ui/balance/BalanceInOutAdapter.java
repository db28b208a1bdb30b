/*
 * Binds each income or expense record to a list row through data binding. For every bound row,
 * convert builds a fresh BalanceInOutItemViewModel, gives it the binding, the entity and the row's
 * layout position, then sets it on the binding.
 */
package com.daldalio.cloudschool.face.ui.balance;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.databinding.ListItemBalanceInOutBinding;
import com.daldalio.cloudschool.face.entity.IncomeExpenditure;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;

public class BalanceInOutAdapter extends BaseDataBindingAdapter<IncomeExpenditure, ListItemBalanceInOutBinding> {

    public BalanceInOutAdapter() {
        super(R.layout.list_item_balance_in_out);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemBalanceInOutBinding> holder, IncomeExpenditure item) {
        ListItemBalanceInOutBinding binding = holder.getDataBinding();
        // A row without a binding is left unbound.
        if (binding != null) {
            BalanceInOutItemViewModel itemViewModel = new BalanceInOutItemViewModel(getContext(), this);
            itemViewModel.bindViewModelAndEntity(binding, item, holder.getLayoutPosition());
            binding.setItemViewModel(itemViewModel);
            // Applies the bindings immediately, so a recycled row does not keep showing the
            // previous record's values until the next frame.
            binding.executePendingBindings();
        }
    }
}
